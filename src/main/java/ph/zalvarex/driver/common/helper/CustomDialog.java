package ph.zalvarex.driver.common.helper;

/** The app's shared dialog helper, injected where screens show one. */
public class CustomDialog {

  /** A button of a CustomDialog was pressed: the dialog closes. */
  public static void onDialogButtonClick(CustomDialog customDialog, android.content.DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
