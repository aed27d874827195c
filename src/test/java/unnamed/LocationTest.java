/*
 * Robolectric tests of location requests sent through Wrapper objects to a location service built
 * on the shadowed LocationManager. The constructor simulates one fixed GPS location. current()
 * runs a current-location request with a chosen set of service features and returns whatever the
 * task source was completed with. The tests cover the settings check, each path for getting the
 * current location, and the argument checks of the updates request.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.internal.LocationServiceStandIn;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    LocationServiceStandIn service;
    /**
     * One query is shared by every request, and tests change its fields between calls.
     */
    LocationQuery query = new LocationQuery();

    public LocationTest() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        location.setLatitude(52.5);
        location.setLongitude(13.4);
        shadowOf(manager).simulateLocation(location);
        service = new LocationServiceStandIn(manager);
    }

    Object current(ApiFeature... features) {
        TaskSource source = new TaskSource();
        new Wrapper(0, query).accept(new LocationClientImpl(new LocationService(service), features), source);
        // The result is read at once, so the request must complete before accept returns;
        // otherwise this gives null.
        return source.task.result;
    }

    @Test
    public void settingsCheckResolvesNullAndReachesService() {
        query.priority = 100;
        TaskSource source = new TaskSource();
        new Wrapper(25, new SettingsRequest(List.of(query)))
                .accept(new LocationSettingsClient(new LocationSettingsService(service)), source);
        // The settings check completes synchronously with a null result, and the service receives
        // the query with its priority unchanged.
        assertTrue(source.task.complete);
        assertNull(source.task.result);
        assertEquals(100, service.settingsRequest.get(0).priority);
    }

    @Test
    public void currentLocationThroughEachPath() {
        // durationMillis 0 would fail the updates request, so these take transactions 92 and 87.
        assertEquals(location, current(new ApiFeature("location_updates_with_callback", 1)));
        assertEquals(location, current(new ApiFeature("location_updates_with_callback", 0),
                new ApiFeature("get_current_location", 2)));
        // With a positive duration, the updates path accepts granularity 2 and throttle behavior
        // 2.
        query.durationMillis = 1000;
        query.granularity = 2;
        query.throttleBehavior = 2;
        assertEquals(location, current(new ApiFeature("get_current_location", 1)));
        // No update receiver is left registered once the location has been delivered.
        assertTrue(service.updateReceivers.isEmpty());
    }

    @Test
    public void updatesRequestChecksArguments() {
        ApiFeature old = new ApiFeature("get_current_location", 1);
        // A durationMillis left at 0 is rejected first.
        Exception e = assertThrows(IllegalArgumentException.class, () -> current(old));
        assertTrue(e.getMessage().contains("durationMillis"));
        query.durationMillis = 1000;
        // Granularity 5, and then throttle behavior 3, are each rejected with the bad value in the
        // message.
        query.granularity = 5;
        e = assertThrows(IllegalArgumentException.class, () -> current(old));
        assertTrue(e.getMessage().contains("granularity 5"));
        query.granularity = 0;
        query.throttleBehavior = 3;
        e = assertThrows(IllegalArgumentException.class, () -> current(old));
        assertTrue(e.getMessage().contains("throttle behavior 3"));
    }
}
