/*
 * Sends requests to start and stop location updates to the bound location service, and keeps for
 * each listener the binder transport the service delivers to, so that a later removal can name
 * that same transport.
 */
package unnamed;

import android.location.LocationListener;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// A client connected to the location service, with the features that the service advertises.
public class LocationClientImpl extends com.google.android.gms.common.internal.BaseGmsClient {
    final ApiFeature[] features;
    /**
     * A ConcurrentHashMap rejects null keys, so each transport's listener must be non-null.
     */
    final Map<LocationListener, LocationListenerTransport> transports = new ConcurrentHashMap<>();

    public LocationClientImpl(LocationService service, ApiFeature[] features) {
        super(service);
        this.features = features;
    }

    ApiFeature[] getAvailableFeatures() {
        return features;
    }

    // Transaction 88: the request and the transport that receives the locations.
    void requestLocationUpdates(LocationListenerTransport transport, LocationQuery request, TaskSource source) {
        // Mapped before the transaction, and the entry stays in place if the call fails.
        transports.put(transport.box.listener, transport);
        try {
            // The cast requires the service that getService returns to be a LocationService.
            BinderProxyBase service = (LocationService) getService();
            Parcel data = service.obtainData();
            // After the token come a presence marker and the query's fields, then the transport
            // binder; the service reads them in that order.
            LocationParcels.writeTyped(data, request);
            data.writeStrongBinder(transport);
            // Nothing follows the exception header in the reply, so it is recycled at once.
            service.transactForReply(data, 88).recycle();
        } catch (RuntimeException | RemoteException e) {
            source.setException(e);
            return;
        }
        source.setResult(null);
    }

    // Transaction 89: the service stops sending locations to the listener's transport.
    void removeLocationUpdates(LocationListener listener) throws RemoteException {
        BinderProxyBase service = (LocationService) getService();
        Parcel data = service.obtainData();
        // remove drops the mapping and yields the binder to send; for an unmapped listener it
        // yields null, and that null is what gets written.
        data.writeStrongBinder(transports.remove(listener));
        service.transactForReply(data, 89).recycle();
    }
}
