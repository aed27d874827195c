package unnamed;

import android.location.Location;
import android.location.LocationListener;

// Takes the first location of an updates request for the task; later ones are dropped.
public class LocationCallbackBridge implements LocationListener {
    final TaskSource source;

    public LocationCallbackBridge(LocationClientImpl client, TaskSource source) {
        this.source = source;
    }

    @Override
    public void onLocationChanged(Location location) {
        source.task.trySetResult(location);
    }
}
