// Stand-in for Jetpack Compose's composable lambda, under the names the code uses: it keeps its key
// and content; nothing composes it here.

package composable

class ComposableLambda(val key: Int, val content: Any?)

object ComposableLambdas {
    @JvmStatic
    fun composableLambda(key: Int, content: Any?, composer: runtime.Composer) = ComposableLambda(key, content)
}
