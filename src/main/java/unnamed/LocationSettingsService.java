/*
 * Binder proxy that writes the same interface token as LocationService.
 */
package unnamed;

import android.os.IBinder;

public class LocationSettingsService extends BinderProxyBase {
    public LocationSettingsService(IBinder remote) {
        super(remote, LocationService.DESCRIPTOR);
    }
}
