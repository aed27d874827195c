/*
 * Binder-side receiver for one updates request: each location the service sends is passed to the
 * box's listener on whatever thread onLocation runs.
 */
package unnamed;

import android.location.Location;

// Receives the locations of an updates request and hands them to the box's listener.
public class LocationListenerTransport extends StatusCallback {
    final ListenerBox box;

    public LocationListenerTransport(ListenerBox box, TaskSource source) {
        super(2, source);
        this.box = box;
    }

    @Override
    void onLocation(Location location) {
        box.listener.onLocationChanged(location);
    }
}
