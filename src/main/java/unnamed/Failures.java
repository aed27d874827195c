/*
 * Creates the exception with the given message; its stack trace is captured here, so the top frame
 * is illegalArgument.
 */
package unnamed;

public final class Failures {
    /** Builds, and does not throw, the exception. */
    public static IllegalArgumentException illegalArgument(String message) {
        return new IllegalArgumentException(message);
    }
}
