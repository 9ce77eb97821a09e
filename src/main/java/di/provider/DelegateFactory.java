/*
 * Lets a provider be handed out before its real source exists: setDelegate stores the target once,
 * and get() then forwards every call to it.
 */
package di.provider;

// Class: DelegateFactory
public final class DelegateFactory implements Factory {
    public Provider delegate;

    public static void setDelegate(Provider delegateFactory, Provider provider) {
        // The argument must be a DelegateFactory or the cast throws; a second call throws, so the
        // target cannot be replaced.
        DelegateFactory factory = (DelegateFactory) delegateFactory;
        if (factory.delegate != null) {
            throw new IllegalStateException();
        }
        factory.delegate = provider;
    }

    @Override
    public final Object get() {
        Provider provider = this.delegate;
        // Calling get() before setDelegate throws, so any cycle must be wired before first use.
        if (provider == null) {
            throw new IllegalStateException();
        }
        return provider.get();
    }
}
