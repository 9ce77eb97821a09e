// Stand-in for Material's clear-text end icon of a text field, under the name the code uses: the
// field's EditText, and refreshIconState(), which has no icon to redraw here.
package app.ui.fields;

import android.widget.EditText;

public class ClearableTextField {
  public EditText editText;

  public void refreshIconState() {
  }
}
