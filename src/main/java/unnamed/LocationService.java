/*
 * Binder proxy for the location service interface; it stamps each request with DESCRIPTOR as its
 * interface token.
 */
package unnamed;

import android.os.IBinder;

public class LocationService extends BinderProxyBase {
    static final String DESCRIPTOR = "com.google.android.gms.location.internal.ILocationService";

    public LocationService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
