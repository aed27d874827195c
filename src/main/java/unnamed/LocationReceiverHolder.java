/*
 * Parcels a single binder for the service to call back on.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

// Where the location service sends its answer. Only the status callback (kind 4) is built.
public class LocationReceiverHolder implements Parcelable {
    final IBinder callback;

    public LocationReceiverHolder(int kind, IBinder listener, StatusCallback statusCallback,
            PendingIntent pendingIntent, IBinder locationCallback) {
        // Only statusCallback is kept, so kind, listener, pendingIntent and locationCallback
        // change nothing; StatusCallback must be a binder, since it is stored in an IBinder field.
        this.callback = statusCallback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The parcel holds just this binder, with no kind and no presence marker in front of it.
        out.writeStrongBinder(callback);
    }
}
