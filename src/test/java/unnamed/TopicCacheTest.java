/*
 * Checks that Wrapper.querySince reads a file of JSON lines, each holding a timestamp, and hands a
 * Kotlin callback only the well-formed recent lines in file order; the test waits on a latch
 * because the callback may arrive on another thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopicCacheTest {
    /**
     * Builds one line of the file, a JSON object with only a timestamp field; for example
     * message(1000) gives {"timestamp":1000}.
     */
    private static String message(long timestamp) {
        return "{\"timestamp\":" + timestamp + "}";
    }

    @Test
    public void querySinceGivesMessagesOfTheLastDay() throws Exception {
        long now = System.currentTimeMillis();
        long hour = 3600000L;
        File file = File.createTempFile("topics", ".txt");
        file.deleteOnExit();
        // In file order: 48 hours old, one hour old, malformed JSON, and current, so the query
        // must skip a bad line rather than fail.
        List<String> lines = Arrays.asList(message(now - 48 * hour), message(now - hour), "{broken", message(now));
        Files.write(file.toPath(), lines);
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<Object> received = new AtomicReference<>();

        new Wrapper(file).querySince(new Date(now - 72 * hour), list -> {
            received.set(list);
            latch.countDown();
            // The callback is a Kotlin function returning Unit, so the Java lambda has to return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });

        // Fails after five seconds instead of hanging if the callback never runs.
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        // Only the one-hour-old and current lines are expected, so the 48-hour-old line is left
        // out even though the given date reaches back 72 hours.
        assertEquals(Arrays.asList(lines.get(1), lines.get(3)), received.get());
    }
}
