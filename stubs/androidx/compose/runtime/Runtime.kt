// Stand-ins for Jetpack Compose's runtime functions (Compose for Android is not to be had). No
// composition runs here: remember computes its value at once, effects do not start, a collected
// flow's state reads the flow's current value, and a composition local without a provider fails
// as Compose's does.
package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

fun <T> mutableStateOf(value: T): MutableState<T> = object : MutableState<T> {
    override var value = value
}

fun <T> remember(calculation: () -> T): T = calculation()

fun <T> remember(key: Any?, calculation: () -> T): T = calculation()

fun <T> remember(first: Any?, second: Any?, calculation: () -> T): T = calculation()

fun <T> StateFlow<T>.collectAsState(): State<T> = object : State<T> {
    override val value: T
        get() = this@collectAsState.value
}

fun LaunchedEffect(key: Any?, block: suspend CoroutineScope.() -> Unit) {}

fun LaunchedEffect(first: Any?, second: Any?, block: suspend CoroutineScope.() -> Unit) {}

class ProvidedValue<T>(val local: ProvidableCompositionLocal<T>, val value: T)

class ProvidableCompositionLocal<T>(private val name: String) {
    val current: T
        get() = throw IllegalStateException("CompositionLocal $name not present")

    infix fun provides(value: T) = ProvidedValue(this, value)
}

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {}
