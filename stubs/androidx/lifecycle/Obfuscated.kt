// Stand-ins for AndroidX Lifecycle internals under the names the code uses: i_2 a holder whose
// m is cleared, m0_2.c enables saved-state handles on an x0_2 owner.
package androidx.lifecycle

class i_2 {
    @JvmField var m: Any? = null
}

class x0_2 {
    var savedStateHandlesEnabled = false
}

object m0_2 {
    @JvmStatic fun c(owner: x0_2) { owner.savedStateHandlesEnabled = true }
}
