/*
 * Tests the task machinery. A kind 20 Wrapper completes its TaskImpl once and throws on later
 * attempts, and cancelling fails the task with CancellationException. Failure listeners fire once
 * whether added before or after the failure, and a future value can be set only once. An init
 * transform maps a holder's result, and onStop cancels scoped work.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionException;
import java.util.concurrent.FutureTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    @Test
    public void completesOnceAndKeepsFirst() {
        Wrapper source = new Wrapper(20);
        source.setResult("first");
        // Later completions throw IllegalStateException, unlike TaskImpl's try methods, which
        // return false.
        assertThrows(IllegalStateException.class, () -> source.setResult("late"));
        assertThrows(IllegalStateException.class, () -> source.setException(new Exception()));
        assertThrows(IllegalStateException.class, source::cancel);
        assertEquals("first", ((TaskImpl) source.target).resolve());

        TaskSource canceled = new TaskSource();
        canceled.cancel();
        assertThrows(CancellationException.class, canceled.task::resolve);
    }

    @Test
    public void failureReachesListenersOnce() {
        TaskSource source = new TaskSource();
        TaskSource before = new TaskSource();
        TaskSource after = new TaskSource();
        // A kind 29 CallbackAdapter forwards a failure into another TaskSource, so that source's
        // exception shows the listener ran.
        source.task.addListener(new CallbackAdapter(29, before));
        Exception error = new Exception();
        source.setException(error);
        source.task.addListener(new CallbackAdapter(29, after));
        // The listener added after the failure was run at once by addListener.
        assertSame(error, before.task.exception);
        assertSame(error, after.task.exception);

        TaskSource done = new TaskSource();
        done.setResult(1);
        done.task.addListener(new CallbackAdapter(29, before)); // a call would throw
    }

    @Test
    public void secondFutureValueThrows() {
        Wrapper wrapper = new Wrapper(0, new ListFutureImpl());
        wrapper.setFutureValue(new FutureCompleter());
        assertThrows(IllegalStateException.class, () -> wrapper.setFutureValue(new FutureCompleter()));
    }

    @Test
    public void initTransformResolvesHolder() {
        Wrapper wrapper = new Wrapper(new InitContext(), value -> (Integer) value + 1);
        InitTaskResult init = new InitTaskResult();
        init.holder = new TaskImpl();
        init.holder.trySetResult(41);
        // The transform adds 1 to the holder's result 41, giving 42.
        assertEquals(42, wrapper.then(init));

        init.holder = new TaskImpl();
        // Setting exception directly, while complete stays false, still makes resolve throw, and a
        // checked IOException comes out wrapped in CompletionException.
        init.holder.exception = new IOException();
        assertThrows(CompletionException.class, () -> wrapper.then(init));
    }

    @Test
    public void onStopCancelsWork() {
        FutureTask<Void> work = new FutureTask<>(() -> {}, null);
        new Wrapper(0, new ScopedWorker(work)).onStop(new LifecycleSource());
        // Stopping the lifecycle cancels the FutureTask the ScopedWorker holds.
        assertTrue(work.isCancelled());
    }
}
