/*
 * Writes the message, a newline and the throwable's stack trace as one log entry under a fixed
 * tag.
 */
package unnamed;

import android.util.Log;

public final class PlatformLogger {
    /** level is an android.util.Log priority, e.g. 5 for WARN. */
    public static void log(int level, String message, Throwable t) {
        Log.println(level, "PlatformLogger", message + '\n' + Log.getStackTraceString(t));
    }
}
