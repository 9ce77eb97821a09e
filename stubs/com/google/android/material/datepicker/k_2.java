// Stand-in for a Material date picker button's owner, under the name the code uses: n() is the
// step a click runs before the library's own code fails.
package com.google.android.material.datepicker;

public class k_2 {
  public void n() {
  }
}
