// Stand-in for AndroidX data binding's TextViewBindingAdapter.setText, under the name the code
// uses: sets the text only when it changed, so the cursor stays where it is.
package adapters;

import android.widget.TextView;

public final class BindingAdapters {
  private BindingAdapters() {
  }

  public static void setTextValue(TextView view, CharSequence text) {
    CharSequence old = view.getText();
    if (text == old || (text == null && old.length() == 0)) {
      return;
    }
    if (text != null && text.toString().contentEquals(old)) {
      return;
    }
    view.setText(text);
  }
}
