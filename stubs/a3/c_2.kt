// Stand-in for a pooled buffer, under the name the code uses: b and c are what it refers to.
package a3

class c_2 {
    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null
}
