/*
 * Collects Class-keyed providers in insertion order and rejects null providers with
 * NullPointerException.
 */
package di.provider;

import java.util.LinkedHashMap;

// Class: MapBuilder
public final class MapBuilder {
    /**
     * (int)(11 / 0.75 + 1) gives 15, so 11 entries fit without a resize; a repeated key replaces
     * its provider but keeps its first position.
     */
    public final LinkedHashMap map = new LinkedHashMap<>((int) (11 / 0.75F + 1.0F));

    public final void put(Class cls, Provider provider) {
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        map.put(cls, provider);
    }
}
