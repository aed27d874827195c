/*
 * Builds request parcels that begin with the interface descriptor and sends them over the held
 * binder, returning the reply once any exception the service reported has been rethrown;
 * subclasses only supply the descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// The caller's side of a service interface reached through a binder.
public class BinderProxyBase implements IInterface {
    public String descriptor;
    public IBinder remote;

    public BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        // The interface token must come before any argument, because the receiving side checks it
        // before reading the rest.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    // Throws what the service reported; the caller recycles the reply.
    public Parcel transactForReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking two-way call that returns once the reply has been
            // filled.
            remote.transact(code, data, reply, 0);
        } finally {
            // The request is recycled even when transact throws, so a caller must not touch data
            // after passing it in.
            data.recycle();
        }
        // This reads the exception header, so the returned parcel is positioned at the first
        // result value.
        reply.readException();
        return reply;
    }
}
