package unnamed;

public class LocationSettingsClient extends com.google.android.gms.common.internal.a {
    public LocationSettingsClient(LocationSettingsService service) {
        super(service);
    }
}
