/*
 * Supplies the shared executor for cache work; it is built when the class first loads, and one
 * thread runs every task queued on IO.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CacheExecutors {
    /** One daemon thread, so cache reads run in order and never keep the process alive. */
    public static final Executor IO = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "cache-io");
        thread.setDaemon(true);
        return thread;
    });
}
