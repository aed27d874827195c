/*
 * Acts as the listener of an updates request and ties completing the task to unregistering from
 * the client's transport map.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.RemoteException;

// Takes the first location of an updates request for the task, then ends the updates.
public class LocationCallbackBridge implements LocationListener {
    final LocationClientImpl client;
    final TaskSource source;

    public LocationCallbackBridge(LocationClientImpl client, TaskSource source) {
        this.client = client;
        this.source = source;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Removal is requested only when trySetResult accepts the location, so a location the task
        // no longer takes triggers nothing.
        if (source.task.trySetResult(location)) {
            try {
                // Passes this bridge as the listener, so it must be the listener its transport was
                // mapped under, or the client finds no transport to send.
                client.removeLocationUpdates(this);
            } catch (RemoteException e) {
                // A service that is gone sends no more locations.
            }
        }
    }
}
