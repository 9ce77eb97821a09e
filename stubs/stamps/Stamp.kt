// Stand-in for a Stripe SDK parcelable value, under the name the code uses; its creator reads
// nothing.
package stamps

import specs.EmptyCreator

class Stamp {
    companion object { @JvmField val CREATOR = EmptyCreator(::Stamp) }
}
