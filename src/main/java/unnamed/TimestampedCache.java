/*
 * Reads back the messages cached in one file, one line per message. Any read failure yields an
 * empty list rather than an exception.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/** Cached messages, one JSON message a line of the file. */
public class TimestampedCache {
    public final File file;

    public TimestampedCache(File file) {
        this.file = file;
    }

    /** A file not written yet holds no messages. */
    public List<String> readAll() {
        try {
            // Files.readAllLines decodes as UTF-8, and bytes that are not valid UTF-8 also end in
            // the empty list.
            return Files.readAllLines(file.toPath());
        } catch (IOException e) {
            return Collections.emptyList();
        }
    }
}
