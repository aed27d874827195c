package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

// A client connected to the location service, with the features that the service advertises.
public class LocationClientImpl extends com.google.android.gms.common.internal.a {
    final ApiFeature[] features;

    public LocationClientImpl(LocationService service, ApiFeature[] features) {
        super(service);
        this.features = features;
    }

    ApiFeature[] i() {
        return features;
    }

    // Transaction 88: the request and the transport that receives the locations.
    void requestLocationUpdates(LocationListenerTransport transport, LocationQuery request, TaskSource source) {
        try {
            BinderProxyBase service = (LocationService) q();
            Parcel data = service.obtainData();
            LocationParcels.writeTyped(data, request);
            data.writeStrongBinder(transport);
            service.transactForReply(data, 88).recycle();
        } catch (RuntimeException | RemoteException e) {
            source.setException(e);
            return;
        }
        source.setResult(null);
    }
}
