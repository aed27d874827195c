/*
 * Returns the context's main executor, which runs the tasks given to it on the app's main thread.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public class ContextExecutors {
    public static Executor mainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
