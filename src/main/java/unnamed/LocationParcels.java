/*
 * Used for the query in an updates request; the reading side must take in the int 1 before the
 * object's fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationParcels {
    // A presence marker, then the object.
    static void writeTyped(Parcel data, Parcelable value) {
        data.writeInt(1);
        value.writeToParcel(data, 0);
    }
}
