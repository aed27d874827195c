/*
 * Turns one reply from a location service into the outcome of a TaskSource. onTransact reads the
 * parcel and either hands the location on to setResult or fails the source with the status in the
 * message.
 */
package unnamed;

import android.location.Location;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

// Receives from the location service (transaction 1) a status, 0 for success, then a location.
public class StatusCallback extends Binder {
    final TaskSource source;

    // Kind 2 is the only one built: a status and a location.
    public StatusCallback(int kind, TaskSource source) {
        this.source = source;
    }

    void onLocation(Location location) {
        source.setResult(location);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            // For codes it does not know, Binder's default returns false, which marks the call as
            // not handled.
            return super.onTransact(code, data, reply, flags);
        }
        // The status int has to be read first, because the parcel is read in the order it was
        // written.
        int status = data.readInt();
        if (status == 0) {
            onLocation(data.readTypedObject(Location.CREATOR));
        } else {
            source.setException(new IllegalStateException("location service status " + status));
        }
        // Returning true tells the binder that this call was handled.
        return true;
    }
}
