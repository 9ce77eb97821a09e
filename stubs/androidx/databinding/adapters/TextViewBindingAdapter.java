// Stand-in for AndroidX data binding's TextViewBindingAdapter.setText: sets the text only when it
// changed, so the cursor stays where it is.
package androidx.databinding.adapters;

import android.widget.TextView;

public final class TextViewBindingAdapter {
  private TextViewBindingAdapter() {
  }

  public static void setText(TextView view, CharSequence text) {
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
