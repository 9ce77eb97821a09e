/*
 * Sets the single commonMethods field of a DownloadTask. The create method wraps one provider, and
 * injectMembers reads it and assigns the value through the static injectCommonMethods, which can
 * also be called directly with a ready value.
 */
package ph.zalvarex.driver.home.map.drawpolyline;

import dagger.MembersInjector;

import di.provider.Provider;

import ph.zalvarex.driver.common.util.CommonMethods;

public final class DownloadTask_MembersInjector implements MembersInjector {
    private final Provider commonMethodsProvider;

    public DownloadTask_MembersInjector(Provider commonMethodsProvider) {
        this.commonMethodsProvider = commonMethodsProvider;
    }

    public static MembersInjector create(Provider commonMethodsProvider) {
        return new DownloadTask_MembersInjector(commonMethodsProvider);
    }

    public static void injectCommonMethods(DownloadTask instance, CommonMethods commonMethods) {
        instance.commonMethods = commonMethods;
    }

    // Untyped entry point of the injector interface
    public void injectMembers(Object instance) {
        // A non-DownloadTask argument fails with ClassCastException at this cast.
        injectMembers((DownloadTask) instance);
    }

    public void injectMembers(DownloadTask instance) {
        injectCommonMethods(instance, (CommonMethods) this.commonMethodsProvider.get());
    }
}
