/*
 * Predicate over messages that keeps those whose timestamp is at least the stored date, using
 * Wrapper.isTimestampAtLeast.
 */
package unnamed;

public class TimestampFilter {
    public final long date;

    /** The owner is not needed: the test is the static Wrapper.isTimestampAtLeast. */
    public TimestampFilter(Wrapper owner, long date) {
        this.date = date;
    }

    public boolean accept(String message) {
        return Wrapper.isTimestampAtLeast(date, message);
    }
}
