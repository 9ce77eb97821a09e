// Stand-in for Compose UI's semantics actions, under the name the code uses: j sets the text substitution.
package L0

object i_2 {
    @JvmField val j = "SetTextSubstitution"
}
