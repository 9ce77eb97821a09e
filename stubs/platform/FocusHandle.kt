// Stand-in for a Compose focus handle, under the name the code uses: target is the view that activate() focuses.

package platform

class FocusHandle(@JvmField val target: Target)

class Target(val view: android.view.View) {
    fun activate() = view.requestFocus()
}
