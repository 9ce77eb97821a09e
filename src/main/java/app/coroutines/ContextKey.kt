package app.coroutines

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

/**
 * Key that always refers to the topmost base key of a chain of keys.
 */
class ContextKey<E : Element>(

    /**
     * Base key; when it is itself a [ContextKey], its [topmostKey] is kept instead.
     * */
    baseKey: Key<*>,

    /**
     * Attempt to cast [Element] to [E] using this.
     * */
    val safeCast: (Element) -> E?

) : Key<E> {

    /**
     * Resolved once at construction, so a chain of keys of any depth collapses to its single root
     * key.
     */
    val topmostKey: Key<*> =
        if (baseKey is ContextKey<*>) baseKey.topmostKey
        else baseKey
}
