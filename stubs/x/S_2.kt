// Stand-in for a Compose easing, under the name the code uses.
package x

class S_2 {
    companion object {
        @JvmField
        val a = S_2()
    }
}
