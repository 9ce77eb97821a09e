// Stand-in for Compose UI's semantics properties, under the name the code uses: u is the text.
package L0

object r {
    @JvmField val u = "Text"
}
