/*
 * Maps integer codes to kinds both ways: each constant holds its value, and BY_VALUE looks
 * constants up by that value.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public enum OptionKind {
    UNKNOWN(0),
    JPEG(1);

    /**
     * Filled once by the static block after the constants exist: BY_VALUE.get(1) gives JPEG, and a
     * value not listed gives null.
     */
    public static final Map<Integer, OptionKind> BY_VALUE = new HashMap<>();

    static {
        for (OptionKind kind : values()) {
            BY_VALUE.put(kind.value, kind);
        }
    }

    public final int value;

    OptionKind(int value) {
        this.value = value;
    }
}
