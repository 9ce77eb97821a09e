// Stand-ins for Compose's scroll-focus flags, under the names the code uses: the holder keeps the
// last snapshot.
package flags

class FlagSnapshot(val first: Int, val hasFocus: Boolean, val canScroll: Boolean, val enabled: Boolean)

class FlagHolder(val hasFocus: Boolean, val enabled: Boolean, private val scrollable: Boolean) {
    var snapshot: FlagSnapshot? = null

    fun canScroll() = scrollable

    fun update(snapshot: FlagSnapshot) {
        this.snapshot = snapshot
    }
}
