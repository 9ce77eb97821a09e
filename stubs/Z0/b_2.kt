// Stand-in for Compose's density, under the name the code uses: a is pixels per dp.
package Z0

fun interface b_2 {
    fun a(): Float
}
