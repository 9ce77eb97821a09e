/*
 * Wraps one fixed object as both a Provider and a Lazy, so get() returns that same object on every
 * call.
 */
package di.provider;

import dagger.Lazy;

// Class: InstanceFactory
public final class InstanceFactory implements Factory, Lazy {
    /**
     * Built through the constructor rather than of(), so it skips the null check and its get()
     * returns null.
     */
    public static final InstanceFactory NULL_INSTANCE = new InstanceFactory(null);
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    /**
     * The public route for real values: a null argument throws NullPointerException instead of
     * producing a null-returning factory.
     */
    public static InstanceFactory of(Object obj) {
        if (obj == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceFactory(obj);
    }

    @Override
    public final Object get() {
        return instance;
    }
}
