// A plain stand-in for the device's location service: another program (com.google.android.gms)
// that is not rebuilt. It answers this project's transactions in this project's parcel layout.
package com.google.android.gms.location.internal;

import android.location.LocationManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocationQuery;

public class LocationServiceStandIn extends Binder {
    final LocationManager manager;
    public List<LocationQuery> settingsRequest;
    public final List<IBinder> updateReceivers = new ArrayList<>();

    public LocationServiceStandIn(LocationManager manager) {
        this.manager = manager;
    }

    // 1: settings check; 87: current location to a callback, 92: through a receiver holder;
    // 88: location updates to a listener transport, 89: their end.
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 92) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.location.internal.ILocationService");
        if (code == 89) {
            updateReceivers.remove(data.readStrongBinder());
            reply.writeNoException();
            return true;
        }
        data.readInt(); // the presence marker of the settings request or of the query
        if (code == 1) {
            settingsRequest = data.createTypedArrayList(LocationQuery.CREATOR);
            return true;
        }
        LocationQuery.CREATOR.createFromParcel(data);
        if (code == 92) {
            data.readInt();
        }
        IBinder receiver = data.readStrongBinder();
        reply.writeNoException();
        if (code == 88) {
            updateReceivers.add(receiver);
        } else {
            reply.writeStrongBinder(null); // no cancel token
        }
        // A success status, then the location.
        Parcel out = Parcel.obtain();
        out.writeInt(0);
        out.writeTypedObject(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER), 0);
        receiver.transact(1, out, null, FLAG_ONEWAY);
        out.recycle();
        return true;
    }
}
