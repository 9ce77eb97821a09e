// Stand-in for Jetpack Compose's state holders (Compose for Android is not to be had here).
package androidx.compose.runtime

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}
