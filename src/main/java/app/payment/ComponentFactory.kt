/*
 * Builds one of eleven kinds of component on demand, chosen by caseIndex inside get(), from two
 * injected inputs. The branch casts source and provider to the types it expects, so a wrong
 * pairing fails with ClassCastException when get() is called, not when the factory is constructed.
 * Each branch unwraps its inputs by calling get() or reading instance, then builds the result.
 * Three branches build AppInfoParams the same way and differ only in the provider type and the tag
 * given to the first ConfigSupplier. Branch 7 takes another ComponentFactory as its provider.
 */
package app.payment

import addressevents.AddressEventReporter
import analytics.ApiClient
import analytics.ApiClientProvider
import analytics.RegistryHandler
import android.app.Application
import android.content.Context
import api.AnalyticsExecutor
import api.AppInfoParams
import api.ContextSource
import api.LauncherProvider
import com.stripe.android.link.LinkActivityContract
import com.stripe.android.link.NativeLinkActivityContract
import com.stripe.android.link.WebLinkActivityContract
import di.provider.Factory
import di.provider.InstanceFactory
import di.provider.Provider
import di.provider.ScopedProvider
import forms.ConfigSupplier
import inject.TypedProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import launch.LinkLauncher
import linkflow.CoordinatorFactory
import linkflow.CoordinatorFactoryProvider
import linkmodule.LinkModule
import links.LinkSettings
import linkweb.WebLinkSettings
import modes.ToggleMode
import modules.BufferPool
import paymentconfig.ConfigurationProvider
import providers.CaseProvider
import stores.LinkStore
import urls.ReturnUrl

/**
 * Injection factory; [caseIndex] selects which component is built from [source] and [provider].
 */
class ComponentFactory(
        val source: Any?,
        val provider: Provider<*>,
        val caseIndex: Int
) : Factory {

    /**
     * Nothing is cached here: each call unwraps the inputs again and repeats the chosen branch's
     * construction.
     */
    override fun get(): Any? {
        return when (caseIndex) {
            0 -> {
                val context = (source as Factory).get() as Context
                val executor = provider.get() as AnalyticsExecutor
                PaymentAnalytics(context, executor)
            }

            1 -> {
                val settings = (source as InstanceFactory).instance as LinkSettings
                val store = (provider as TypedProvider).get() as LinkStore
                LinkLauncher(settings, store)
            }

            2 -> {
                val enabled = provider.get() as Boolean
                // The cast only checks that source is a BufferPool and its value is never used.
                // The result depends solely on the Boolean, so true gives ToggleMode.ENABLED and
                // false gives DISABLED.
                source as BufferPool
                if (enabled) ToggleMode.ENABLED else ToggleMode.DISABLED
            }

            3 -> {
                val context = (source as Factory).get() as Context
                val paymentConfiguration = provider as ConfigurationProvider
                val packageManager = context.packageManager
                val packageName = context.packageName
                val appPackage = packageName ?: ""
                // If getPackageInfo throws for this package name, the exception is swallowed and
                // packageInfo becomes null instead of escaping get().
                val packageInfo = runCatching {
                    context.packageManager.getPackageInfo(context.packageName, 0)
                }.getOrNull()
                // The tag is 0 here, 1 in branch 5 and 3 in createPackageInfoSource, and the
                // context supplier always gets 2. Apart from the provider type, these tags are the
                // only difference between the three AppInfoParams builders.
                val configSupplier = ConfigSupplier(paymentConfiguration, 0)
                val contextSource = ContextSource(context)
                val contextSupplier = ConfigSupplier(contextSource, 2)
                AppInfoParams(packageManager, packageInfo, appPackage, configSupplier, contextSupplier)
            }

            4 -> {
                val factory = (source as CoordinatorFactoryProvider).get() as CoordinatorFactory
                val coroutineScope = provider.get() as CoroutineScope
                // Adding Dispatchers.IO keeps the provided scope's Job and other elements but
                // replaces its dispatcher. Coroutines launched in the combined scope therefore run
                // on the IO dispatcher unless they pick another.
                factory.create(coroutineScope + Dispatchers.IO)
            }

            5 -> {
                // The context here must be an Application held by an InstanceFactory. Branch 3, by
                // contrast, takes any Context produced by a Factory.
                val application: Context = (source as InstanceFactory).instance as Application
                val paymentConfiguration = provider as CaseProvider
                val packageManager = application.packageManager
                val packageName = application.packageName
                val appPackage = packageName ?: ""
                val packageInfo = runCatching {
                    application.packageManager.getPackageInfo(application.packageName, 0)
                }.getOrNull()
                val configSupplier = ConfigSupplier(paymentConfiguration, 1)
                val contextSource = ContextSource(application)
                val contextSupplier = ConfigSupplier(contextSource, 2)
                AppInfoParams(packageManager, packageInfo, appPackage, configSupplier, contextSupplier)
            }

            6 -> {
                // Source is wrapped with ScopedProvider.lazy rather than called here, so building
                // the handler does not itself request the registry.
                val lazyRegistry = ScopedProvider.lazy(source as Provider<*>)
                val defaultReturnUrl = provider.get() as ReturnUrl
                RegistryHandler(17, lazyRegistry, defaultReturnUrl)
            }

            7 -> {
                val nativeContract = (source as CaseProvider).get() as NativeLinkActivityContract
                // The provider must itself be a ComponentFactory whose get() yields a
                // WebLinkActivityContract, which in this class is what branch 8 returns.
                val webContract = (provider as ComponentFactory).get() as WebLinkActivityContract
                LinkActivityContract(nativeContract, webContract, LinkModule(0))
            }

            8 -> {
                val apiClient = (source as ApiClientProvider).get() as ApiClient
                val webSettings = (provider as LauncherProvider).get() as WebLinkSettings
                WebLinkActivityContract(apiClient, webSettings)
            }

            9 -> {
                // Source is only type-checked as a LinkModule, and the reporter from the provider
                // is returned unchanged.
                val reporter = provider.get() as AddressEventReporter
                source as LinkModule
                reporter
            }

            else -> createPackageInfoSource((source as InstanceFactory).instance as Context, provider as CaseProvider)
        }
    }

    /**
     * Every caseIndex outside 0 to 9 falls through to createPackageInfoSource. JvmStatic also
     * exposes that method as a static member for Java callers, so they can build AppInfoParams
     * without an instance.
     */
    companion object {
        @JvmStatic
        fun createPackageInfoSource(context: Context, paymentConfiguration: CaseProvider): AppInfoParams {
            val packageManager = context.packageManager
            val packageName = context.packageName
            val appPackage = packageName ?: ""
            // This uses the same fallback as branches 3 and 5: if the lookup throws, packageInfo
            // is null and the params are still built.
            val packageInfo = runCatching {
                context.packageManager.getPackageInfo(context.packageName, 0)
            }.getOrNull()
            val configSupplier = ConfigSupplier(paymentConfiguration, 3)
            val contextSource = ContextSource(context)
            val contextSupplier = ConfigSupplier(contextSource, 2)
            return AppInfoParams(packageManager, packageInfo, appPackage, configSupplier, contextSupplier)
        }
    }
}
