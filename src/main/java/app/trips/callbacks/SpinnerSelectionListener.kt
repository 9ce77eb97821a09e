/*
 * Gives a spinner a selection listener that ignores both selecting and clearing.
 */
package app.trips.callbacks

import android.view.View
import android.widget.AdapterView

class SpinnerSelectionListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parentView: AdapterView<*>, view: View?, position: Int, id: Long) {
    }

    override fun onNothingSelected(parentView: AdapterView<*>) {
    }
}
