// Stand-in for Compose's fillMaxWidth modifier, under the name the code uses: the modifier is returned as it is.

package androidx.compose.foundation.layout

object c_2 {
    @JvmStatic
    fun c(modifier: modifier.Modifier, fraction: Float) = modifier
}
