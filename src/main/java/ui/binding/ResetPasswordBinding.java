/*
 * Holds the new-password screen's views, which the caller passes in. Every field except root is
 * typed only as View, so a caller must cast a field before using any text or error methods on it.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/** The new-password screen's views: the two entries, their errors, the progress and next arrow. */
public final class ResetPasswordBinding implements ViewBinding {
  public final RelativeLayout root;
  public final View backButton;
  public final View passwordEdit;
  public final View passwordError;
  public final View confirmPasswordEdit;
  public final View confirmPasswordError;
  public final View progressBar;
  public final View nextArrow;

  /**
   * Several arguments share the View type, so swapping two of them, such as passwordEdit and
   * confirmPasswordEdit, compiles but binds the wrong views.
   */
  public ResetPasswordBinding(RelativeLayout root, View backButton, View passwordEdit, View passwordError,
      View confirmPasswordEdit, View confirmPasswordError, View progressBar, View nextArrow) {
    this.root = root;
    this.backButton = backButton;
    this.passwordEdit = passwordEdit;
    this.passwordError = passwordError;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.confirmPasswordError = confirmPasswordError;
    this.progressBar = progressBar;
    this.nextArrow = nextArrow;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
