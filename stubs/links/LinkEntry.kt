// Stand-in for a Stripe SDK parcelable record, under the name the code uses.
package links

import android.os.Parcelable

class LinkEntry(val name: String?, val value: Parcelable?)
