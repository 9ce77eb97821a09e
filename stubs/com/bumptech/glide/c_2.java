// Stand-in, under the name the code uses, for the base of the payment sheet's manage-screen
// action ToggleEditAction.
package com.bumptech.glide;

public class c_2 {
  protected c_2() {
  }
}
