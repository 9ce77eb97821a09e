// Stand-ins for saved view states, under the names the code uses: each reads its super state
// through the framework's BaseSavedState, and the creator reads the rest.
package entries

import android.os.Parcel
import android.view.View

class TextEntry(parcel: Parcel) : View.BaseSavedState(parcel) {
    var label: String? = null
    var count = 0
}

class TextPair(parcel: Parcel) : View.BaseSavedState(parcel) {
    var first: String? = null
    var second: String? = null
    var code = 0
}

class NumberEntry(parcel: Parcel) : View.BaseSavedState(parcel) {
    var code = 0
    var name: String? = null
    var level = 0
    var note: String? = null
}

class NoteEntry(parcel: Parcel) : View.BaseSavedState(parcel) {
    var first: String? = null
    var second: String? = null
    var third: String? = null
    var fourth: String? = null
}

class RawEntry(parcel: Parcel) : View.BaseSavedState(parcel)
