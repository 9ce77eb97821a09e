/*
 * Holds a read-only view of the given map for subclasses; later changes to the wrapped
 * LinkedHashMap still show through that view.
 */
package di.provider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// Class: MapProviderBase
public abstract class MapProviderBase implements Factory {
    public final Map map;

    public MapProviderBase(LinkedHashMap map) {
        this.map = Collections.unmodifiableMap(map);
    }
}
