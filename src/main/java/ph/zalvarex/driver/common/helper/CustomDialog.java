package ph.zalvarex.driver.common.helper;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ph.zalvarex.driver.R;

/**
 * The app's shared dialog, injected where screens show one: a message with one or two buttons;
 * each button closes it, then runs its action.
 */
public class CustomDialog extends BaseDialogFragment {
  private String message;
  private String firstButton;
  private String secondButton;
  private Runnable onFirst;
  private Runnable onSecond;

  /** Shows message; the second button shows only where secondButton is not null. */
  public void show(Activity activity, String message, String firstButton, Runnable onFirst,
      String secondButton, Runnable onSecond) {
    this.message = message;
    this.firstButton = firstButton;
    this.onFirst = onFirst;
    this.secondButton = secondButton;
    this.onSecond = onSecond;
    setLayoutId(R.layout.app_dialog_custom);
    show(activity.getFragmentManager(), "CustomDialog");
  }

  @Override
  public void initViews(View v) {
    super.initViews(v);
    ((TextView) v.findViewById(R.id.tv_message)).setText(message);
    TextView first = v.findViewById(R.id.btn_first);
    first.setText(firstButton);
    first.setOnClickListener(new CustomDialogClickListener(this, 0));
    TextView second = v.findViewById(R.id.btn_second);
    second.setText(secondButton);
    second.setVisibility(secondButton == null ? View.GONE : View.VISIBLE);
    second.setOnClickListener(new CustomDialogClickListener(this, 1));
  }

  public static void onFirstButtonClick(CustomDialog customDialog, View view) {
    customDialog.dismiss();
    if (customDialog.onFirst != null) {
      customDialog.onFirst.run();
    }
  }

  public static void onSecondButtonClick(CustomDialog customDialog, View view) {
    customDialog.dismiss();
    if (customDialog.onSecond != null) {
      customDialog.onSecond.run();
    }
  }

  /** A button of a CustomDialog was pressed: the dialog closes. */
  public static void onDialogButtonClick(CustomDialog customDialog, android.content.DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
