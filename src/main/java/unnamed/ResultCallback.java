/*
 * Reports the outcome of an encoding: either an untyped result or the error.
 */
package unnamed;

public interface ResultCallback {
    void onEncodingDone(Object result);
    void onEncodingError(Throwable error);
}
