/*
 * Called with a serializable payload and an untyped event emitter when an event is dispatched.
 */
package unnamed;

import java.io.Serializable;

public interface EventDispatchCallback {
    void onDispatch(Serializable serializable, Object eventEmitter);
}
