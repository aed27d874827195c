/*
 * Tells whether the calling thread's looper is the main looper.
 */
package unnamed;

import android.os.Looper;

public class ThreadChecks {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
