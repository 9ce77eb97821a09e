/*
 * Implements TextWatcher with empty before-change and on-change hooks; only afterTextChanged does
 * any work, checking the edited text with TextUtils.isEmpty.
 */
package app.trips.callbacks

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

class EmptyCheckTextWatcher : TextWatcher {
  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
  }

  override fun afterTextChanged(s: Editable) {
    TextUtils.isEmpty(s.toString())
  }
}
