/*
 * Base client bound to a LocationSettingsService; it adds no behaviour of its own.
 */
package unnamed;

public class LocationSettingsClient extends com.google.android.gms.common.internal.BaseGmsClient {
    public LocationSettingsClient(LocationSettingsService service) {
        super(service);
    }
}
