// Stand-in for AndroidX Lifecycle's view model provider: one instance of each class per owner.
package models

import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class ModelProviders private constructor(private val store: MutableMap<KClass<*>, Any>) {
    fun get(modelClass: KClass<*>): Any = store.getOrPut(modelClass) { modelClass.java.getDeclaredConstructor().newInstance() }

    companion object {
        private val stores = java.util.WeakHashMap<Any, MutableMap<KClass<*>, Any>>()

        @JvmStatic fun create(owner: Any, factory: ViewModelProvider.Factory, mask: Int) =
            ModelProviders(stores.getOrPut(owner) { HashMap() })
    }
}
