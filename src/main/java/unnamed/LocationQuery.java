/*
 * Carries every setting of a location request across a parcel. writeToParcel and CREATOR must list
 * the fields in the same order and with the same types, or every field after a mismatch is read
 * wrongly.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

// A request for locations.
public class LocationQuery implements Parcelable {
    /**
     * Every field is public and mutable; LocationRequestBuilder fills a new instance one field at
     * a time.
     */
    public int priority;
    public int granularity;
    public int throttleBehavior;
    public long intervalMillis;
    public long minUpdateIntervalMillis;
    public long durationMillis;
    public long maxUpdateAgeMillis;
    public boolean waitForAccurateLocation;
    public boolean bypass;
    public WorkSource workSource;

    public static final Creator<LocationQuery> CREATOR = new Creator<LocationQuery>() {
        @Override
        public LocationQuery createFromParcel(Parcel in) {
            // Reads in the order writeToParcel writes: three ints, four longs, two booleans, then
            // the optional WorkSource.
            LocationQuery query = new LocationQuery();
            query.priority = in.readInt();
            query.granularity = in.readInt();
            query.throttleBehavior = in.readInt();
            query.intervalMillis = in.readLong();
            query.minUpdateIntervalMillis = in.readLong();
            query.durationMillis = in.readLong();
            query.maxUpdateAgeMillis = in.readLong();
            query.waitForAccurateLocation = in.readBoolean();
            query.bypass = in.readBoolean();
            // readTypedObject takes in the presence marker that writeTypedObject wrote, so a null
            // WorkSource comes back as null.
            query.workSource = in.readTypedObject(WorkSource.CREATOR);
            return query;
        }

        @Override
        public LocationQuery[] newArray(int size) {
            return new LocationQuery[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(priority);
        out.writeInt(granularity);
        out.writeInt(throttleBehavior);
        out.writeLong(intervalMillis);
        out.writeLong(minUpdateIntervalMillis);
        out.writeLong(durationMillis);
        out.writeLong(maxUpdateAgeMillis);
        out.writeBoolean(waitForAccurateLocation);
        out.writeBoolean(bypass);
        // The flags are passed on to the WorkSource's own writer.
        out.writeTypedObject(workSource, flags);
    }
}
