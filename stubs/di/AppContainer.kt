// Stand-in for a Stripe SDK feature's dependency container, under the name the code uses.
package di

import javax.inject.Provider

class AppContainer(
    val environment: Any?,
    val sessionManagerProvider: Provider<Any?>,
    val loggerProvider: Provider<Any?>,
    val storageProvider: Provider<Any?>,
    val savedStateHandle: Any?,
)
