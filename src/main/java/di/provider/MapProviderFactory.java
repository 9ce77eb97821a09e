/*
 * Turns a map of providers into an unmodifiable map of their current values, calling each provider
 * once per get() and keeping the keys' insertion order.
 */
package di.provider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// Class: MapProviderFactory
public final class MapProviderFactory extends MapProviderBase {
    public static final int EMPTY;

    static {
        EMPTY = 0;
        InstanceFactory.of(Collections.EMPTY_MAP);
    }

    @Override
    public final Object get() {
        Map providers = this.map;
        int size = providers.size();
        // Capacity is size+1 below 3 entries, otherwise size/0.75+1, e.g. 12 providers give 16+1 =
        // 17; at 2^30 entries or more it is capped at Integer.MAX_VALUE.
        Map linkedHashMap = new LinkedHashMap<>(size < 3 ? size + 1
                : size < 1073741824 ? (int) (size / 0.75F + 1.0F) : Integer.MAX_VALUE);
        for (Map.Entry entry : (Set<Map.Entry>) providers.entrySet()) {
            linkedHashMap.put(entry.getKey(), ((Provider) entry.getValue()).get());
        }
        return Collections.unmodifiableMap(linkedHashMap);
    }

    public MapProviderFactory(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }
}
