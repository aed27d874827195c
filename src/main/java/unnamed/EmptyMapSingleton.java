/*
 * Exposes the shared immutable empty map from String to List of String; any put on it throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class EmptyMapSingleton {
    public static final Map<String, List<String>> INSTANCE = Collections.emptyMap();
}
