// Stand-in for Material's password-visibility end icon, under the name the code uses: the field's
// EditText, and refreshIconState(), which has no icon to redraw here.
package app.ui.fields;

import android.widget.EditText;

public class PasswordToggleField {
  public EditText editText;

  public void refreshIconState() {
  }
}
