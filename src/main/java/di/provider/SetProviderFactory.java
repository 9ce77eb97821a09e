/*
 * Builds an unmodifiable set from two provider lists: each single provider yields one value, and
 * each collection provider yields a collection whose items are all added. Collection providers are
 * resolved first, so their sizes can size the HashSet before anything is inserted. A null value
 * from either kind aborts with NullPointerException, and duplicates collapse into one element.
 */
package di.provider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

// Class: SetProviderFactory
public final class SetProviderFactory implements Factory {
    public static final int EMPTY;
    public final List singleProviders;
    public final List collectionProviders;

    static {
        EMPTY = 0;
        InstanceFactory.of(Collections.EMPTY_SET);
    }

    public SetProviderFactory(List singleProviders, List collectionProviders) {
        this.singleProviders = singleProviders;
        this.collectionProviders = collectionProviders;
    }

    @Override
    public final Object get() {
        List singles = this.singleProviders;
        // Starts as the count of single providers and grows by each collection's size; this is an
        // upper bound, since duplicates may merge.
        int size = singles.size();
        List collections = this.collectionProviders;
        ArrayList arrayList = new ArrayList<>(collections.size());
        int collectionCount = collections.size();
        for (int i = 0; i < collectionCount; i++) {
            // Each collection provider is called exactly once; its result is kept in arrayList so
            // the later pass does not call it again.
            Collection collection = (Collection) ((Provider) collections.get(i)).get();
            size += collection.size();
            arrayList.add(collection);
        }
        // Same sizing rule as MapProviderFactory: 2 singles plus one 4-item collection give size
        // 6, and 6 / 0.75 + 1 gives capacity 9.
        HashSet set = new HashSet<>(size < 3 ? size + 1
                : size < 1073741824 ? (int) (size / 0.75F + 1.0F) : Integer.MAX_VALUE);
        int singleCount = singles.size();
        for (int i = 0; i < singleCount; i++) {
            Object value = ((Provider) singles.get(i)).get();
            // A single provider returning null throws here, before anything from the collections
            // is added.
            Objects.requireNonNull(value);
            set.add(value);
        }
        int resolvedCount = arrayList.size();
        for (int i = 0; i < resolvedCount; i++) {
            for (Object value : (Collection) arrayList.get(i)) {
                Objects.requireNonNull(value);
                set.add(value);
            }
        }
        return Collections.unmodifiableSet(set);
    }
}
