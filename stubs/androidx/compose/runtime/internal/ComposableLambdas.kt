// Stand-in for Compose's composable lambda factory (Compose for Android is not to be had): it keeps
// the key and the block; nothing composes it here.
package androidx.compose.runtime.internal

class ComposableLambdaInstance(val key: Int, val tracked: Boolean, val block: Any)

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any) = ComposableLambdaInstance(key, tracked, block)
