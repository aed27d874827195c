package unnamed;

import java.util.concurrent.Future;

/**
 * Wraps a Future in a Controller that the worker hands out.
 */
public class ScopedWorker {
    public final Controller controller;

    public ScopedWorker(Future<?> work) {
        controller = new Controller(work);
    }

    public static class Controller {
        private final Future<?> work;

        Controller(Future<?> work) {
            this.work = work;
        }

        // Cancels the work, interrupting it if it is running.
        public void stop() {
            // On work that has already finished or been cancelled, cancel has no effect.
            work.cancel(true);
        }
    }
}
