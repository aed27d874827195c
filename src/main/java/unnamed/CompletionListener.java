/*
 * A single callback, with no arguments, invoked when some work has finished.
 */
package unnamed;

public interface CompletionListener {
    void onCompleted();
}
