/*
 * Wraps a Runnable and runs it unchanged, so any exception it throws reaches the caller of run.
 */
package unnamed;

public class CompletionTask implements Runnable {
    private final Runnable work;

    public CompletionTask(Runnable work) {
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
