// Stand-in for a Compose scroll state holder.
package scrolling

class ScrollOwner(val scroll: Scroll) {
    fun interface Scroll {
        fun position(): Int
    }
}
