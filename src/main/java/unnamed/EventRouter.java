/*
 * dispatchTo never reads its router argument, so that argument may be null; the payload goes
 * straight to the emitter.
 */
package unnamed;

public class EventRouter {
    public static void dispatchTo(EventRouter router, EventEmitterRef emitter, Object payload) {
        emitter.receive(payload);
    }
}
