/*
 * Memoizes one provider: the first get() calls the wrapped provider under a lock and caches the
 * result, and later calls only read the volatile field. After the value is stored, the wrapped
 * provider reference is cleared. The static helpers scoped() and lazy() wrap a provider only when
 * it is not already of the needed kind.
 */
package di.provider;

import java.util.Objects;

import dagger.Lazy;

// Class: ScopedProvider
public final class ScopedProvider implements Provider, Lazy {
    /**
     * Sentinel distinct from every real value, including null, so a provider that returns null
     * still counts as initialized and is not called again.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = ScopedProvider.UNINITIALIZED;
    public volatile Provider factory;

    public ScopedProvider(Provider factory) {
        this.factory = factory;
    }

    /**
     * An existing Lazy is returned as it is; only other providers get wrapped.
     */
    public static Lazy lazy(Provider provider) {
        if (provider instanceof Lazy) {
            return (Lazy) provider;
        }
        return new ScopedProvider(Objects.requireNonNull(provider));
    }

    /**
     * Rejects null; an existing ScopedProvider is returned unchanged, so repeated calls never nest
     * one cache inside another.
     */
    public static Provider scoped(Provider provider) {
        Objects.requireNonNull(provider);
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        return new ScopedProvider(provider);
    }

    @Override
    public final Object get() {
        // Fast path: once a value is cached this single volatile read is all a call costs, with no
        // lock taken.
        Object current = this.instance;
        if (current == UNINITIALIZED) {
            Object result;
            synchronized (this) {
                // Re-read under the lock, since another thread may have filled the cache between
                // the unlocked read and entering the block.
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = factory.get();
                    Object latest = this.instance;
                    // The factory may have re-entered get() and already stored a value.
                    if (latest != UNINITIALIZED && latest != result) {
                        // A recursive call that produced the same object is accepted; only a
                        // different object fails.
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + latest + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Cleared after the value is published; it is never read again, because
                    // instance no longer holds the sentinel.
                    factory = null;
                }
            }
            return result;
        }
        return current;
    }
}
