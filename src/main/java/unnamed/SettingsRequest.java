/*
 * Parcels a list of location queries so the service can check the device settings against them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

// Asks whether the device's settings satisfy these location requests.
public class SettingsRequest implements Parcelable {
    public final List<LocationQuery> requests;

    public SettingsRequest(List<LocationQuery> requests) {
        this.requests = requests;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeTypedList writes the count, then each query behind its presence marker, in
        // LocationQuery's field order.
        out.writeTypedList(requests);
    }
}
