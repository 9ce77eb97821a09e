// Stand-in for a Stripe SDK parcelable record, under the name the code uses.
package messages

import android.os.Parcelable

class MessageContact(val first: Parcelable?, val second: Parcelable?)
