package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The device quirks in effect; the code that knows the device fills quirks. */
public class QuirkRegistry {
    private static final QuirkRegistry INSTANCE = new QuirkRegistry();

    /**
     * Copy-on-write, so get can iterate while another thread adds quirks, with no
     * ConcurrentModificationException.
     */
    public final List<Object> quirks = new CopyOnWriteArrayList<>();

    public static QuirkRegistry instance() {
        return INSTANCE;
    }

    /** The held quirk of the given class, or null. */
    public Object get(Class type) {
        // Returns the first match in insertion order; an instance of a subclass also matches its
        // superclass.
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
