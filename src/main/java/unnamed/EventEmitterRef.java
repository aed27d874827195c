/*
 * Accepts an untyped payload; EventRouter.dispatchTo delivers payloads to it.
 */
package unnamed;

public interface EventEmitterRef {
    void receive(Object payload);
}
