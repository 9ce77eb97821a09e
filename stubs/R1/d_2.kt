// Stand-in for Compose's fling decay, under the name the code uses: a is its easing, b the
// deceleration in pixels per second squared.
package R1

class d_2(val kind: Int) {
    @JvmField
    var a: Any? = null

    @JvmField
    var b = 0f
}
