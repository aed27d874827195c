/*
 * Holds the one-time outcome of a task, either a result or an exception, guarded by one lock.
 * Every completion goes through tryComplete: only the first call wins, it wakes threads waiting on
 * the lock, and then it flushes the failure listeners. A listener added after completion is
 * flushed at once, and flushing always empties the list. So each listener hears a failure at most
 * once and hears nothing on success. resolve returns the stored result or rethrows the stored
 * exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionException;

public class TaskImpl {
    public final Object lock = new Object();
    public boolean complete;
    public Exception exception;
    public Object result;
    private final List<FailureListener> listeners = new ArrayList<>();

    public boolean trySetResult(Object value) {
        return tryComplete(value, null);
    }

    // A cancelled task fails with a CancellationException.
    public boolean trySetCanceled() {
        return tryComplete(null, new CancellationException());
    }

    private boolean tryComplete(Object value, Exception error) {
        synchronized (lock) {
            if (complete) {
                // A later completion is refused, so the first outcome is kept.
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            // Wakes any thread that is waiting on lock for the outcome.
            lock.notifyAll();
            flushListeners();
            return true;
        }
    }

    // Called once complete: failure listeners hear the exception, then are dropped.
    public void flushListeners() {
        synchronized (lock) {
            if (exception != null) {
                for (FailureListener listener : listeners) {
                    listener.onFailure(exception);
                }
            }
            listeners.clear();
        }
    }

    public void addListener(FailureListener listener) {
        synchronized (lock) {
            listeners.add(listener);
            if (complete) {
                flushListeners();
            }
        }
    }

    // A checked exception is wrapped in a CompletionException.
    public Object resolve() {
        synchronized (lock) {
            if (exception != null) {
                throw exception instanceof RuntimeException ? (RuntimeException) exception : new CompletionException(exception);
            }
            return result;
        }
    }
}
