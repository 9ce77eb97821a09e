// Stand-in for the angads25 toggle library's LabeledSwitch (an AAR): a framework Switch that a
// tap turns on and off; setOn/isOn are its state.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class LabeledSwitch extends Switch {
  public LabeledSwitch(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOn(boolean on) {
    setChecked(on);
  }

  public boolean isOn() {
    return isChecked();
  }
}
