// Stand-in for Material's calendar view, under the name the code uses: e is the selector shown
// (1 days, 2 years) and n() switches it.
package com.google.android.material.datepicker;

public class j_2 {
  public int e = 1;

  public void n(int selector) {
    e = selector;
  }
}
