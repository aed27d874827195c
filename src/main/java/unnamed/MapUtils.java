/*
 * Turns one Kotlin Pair into an immutable map with a single entry; put or remove on it throws.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

public final class MapUtils {
    public static <K, V> Map<K, V> mapOf(Pair<K, V> pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
