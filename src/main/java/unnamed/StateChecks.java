/*
 * Throws an IllegalStateException carrying the message whenever the condition is false.
 */
package unnamed;

public class StateChecks {
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
