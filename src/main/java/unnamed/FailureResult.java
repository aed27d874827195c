/*
 * Holder whose only field is the throwable, fixed at construction.
 */
package unnamed;

/** The failed outcome of a parse; holds what was thrown. */
public class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
