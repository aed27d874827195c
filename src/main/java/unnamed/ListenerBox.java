/*
 * Pairs a location listener with a new CallbackKey; because CallbackKey uses identity equality,
 * two boxes for the same listener have different keys.
 */
package unnamed;

import android.location.LocationListener;

public class ListenerBox {
    public final LocationListener listener;
    public final CallbackKey key = new CallbackKey();

    public ListenerBox(LocationListener listener) {
        this.listener = listener;
    }
}
