package unnamed;

import android.os.Parcel;

public class SettingsParcels {
    // A presence marker, then the request.
    static void writeTyped(Parcel data, SettingsRequest request) {
        data.writeInt(1);
        request.writeToParcel(data, 0);
    }
}
