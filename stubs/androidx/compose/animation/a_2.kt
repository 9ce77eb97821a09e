// Stand-in for Compose's AnimatedVisibility, under the name the code uses; nothing renders it here.
@file:JvmName("a_2")

package androidx.compose.animation

fun d(flag: Boolean, modifier: modifier.Modifier?, value: Any?, value2: Any?, value3: Any?, composableLambda: composable.ComposableLambda?, composer: runtime.Composer, value4: Int, value5: Int) {}
