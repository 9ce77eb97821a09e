// Stand-in for AndroidX Navigation's fragment navigator, under the name the code uses.
package navigation.fragment

class FragmentNavigator(private val verbose: Boolean = false) {
    fun isVerboseLoggingEnabled() = verbose
}
