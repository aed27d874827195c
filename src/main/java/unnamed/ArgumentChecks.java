/*
 * Throws IllegalArgumentException when a required condition is false, and returns without effect
 * otherwise.
 */
package unnamed;

public class ArgumentChecks {
    static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The message is formatted only on failure, so checkFormat(n > 0, "bad %d", n) builds no
     * string while n is positive.
     */
    static void checkFormat(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(format, args));
        }
    }
}
