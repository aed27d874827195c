/*
 * Collects location request settings and copies them into a new LocationQuery; the constructor
 * fixes priority and interval, and the rest stay 0, false or null until set.
 */
package unnamed;

import android.os.WorkSource;

public class LocationRequestBuilder {
    final int priority;
    final long intervalMillis;
    long minUpdateIntervalMillis;
    WorkSource workSource;
    public long durationMillis;
    public int granularity;
    public long maxUpdateAgeMillis;
    public int throttleBehavior;
    public boolean waitForAccurateLocation;
    public boolean bypass;

    public LocationRequestBuilder(int priority, long intervalMillis) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
    }

    void setMinUpdateIntervalMillis(long millis) {
        minUpdateIntervalMillis = millis;
    }

    void setWorkSource(WorkSource source) {
        workSource = source;
    }

    /**
     * Each call builds a new query from the current values, so later builder changes never reach
     * queries already built, though the WorkSource reference is shared; new
     * LocationRequestBuilder(p, 10000).build() has interval 10000 and minimum interval 0.
     */
    LocationQuery build() {
        LocationQuery query = new LocationQuery();
        query.priority = priority;
        query.intervalMillis = intervalMillis;
        query.minUpdateIntervalMillis = minUpdateIntervalMillis;
        query.workSource = workSource;
        query.durationMillis = durationMillis;
        query.granularity = granularity;
        query.maxUpdateAgeMillis = maxUpdateAgeMillis;
        query.throttleBehavior = throttleBehavior;
        query.waitForAccurateLocation = waitForAccurateLocation;
        query.bypass = bypass;
        return query;
    }
}
