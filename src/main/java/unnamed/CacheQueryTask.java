/*
 * Reads every cached message, keeps the ones the filter accepts in the order the cache returns
 * them, and hands that list to the callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class CacheQueryTask {
    public final TimestampedCache cache;
    public final TimestampFilter filter;
    public final Function1 callback;

    /** flags is unused: the one caller passes 0. */
    public CacheQueryTask(TimestampedCache cache, TimestampFilter filter, Function1 callback, int flags) {
        this.cache = cache;
        this.filter = filter;
        this.callback = callback;
    }

    /**
     * The callback runs on whatever thread calls run, and it receives an empty list, not nothing,
     * when no message passes the filter.
     */
    public void run() {
        List<String> kept = new ArrayList<>();
        for (String message : cache.readAll()) {
            if (filter.accept(message)) {
                kept.add(message);
            }
        }
        callback.invoke(kept);
    }
}
