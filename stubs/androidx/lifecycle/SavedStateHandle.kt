// Stand-ins for AndroidX Lifecycle's saved state handle and creation extras: values kept by key.
package androidx.lifecycle

class SavedStateHandle {
    private val values = mutableMapOf<String, Any?>()

    operator fun <T> get(key: String): T? = @Suppress("UNCHECKED_CAST") (values[key] as T?)

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }
}

class CreationExtras

fun CreationExtras.createSavedStateHandle() = SavedStateHandle()
