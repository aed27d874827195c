/*
 * Runs posted work chosen by kind. Kind 25 casts the target to CacheQueryTask and runs it; any
 * other kind does nothing.
 */
package unnamed;

public class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 25:
                ((CacheQueryTask) target).run();
                break;
        }
    }
}
