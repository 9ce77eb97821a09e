// Stand-in for Material Components' BottomSheetDialog: a plain dialog.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;

public class BottomSheetDialog extends Dialog {
  public BottomSheetDialog(Context context) {
    super(context);
  }

  public BottomSheetDialog(Context context, int theme) {
    super(context, theme);
  }
}
