/*
 * Exposes a single action, releaseLatch, which takes no arguments and returns nothing.
 */
package unnamed;

public interface LatchSignal {
    void releaseLatch();
}
