/*
 * Serializable wrapper that holds one serializable payload, fixed at construction.
 */
package unnamed;

import java.io.Serializable;

public class QueuedEvent implements Serializable {
    public final Serializable payload;

    public QueuedEvent(Serializable payload) {
        this.payload = payload;
    }
}
