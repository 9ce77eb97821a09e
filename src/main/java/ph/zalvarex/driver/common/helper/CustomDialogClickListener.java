/*
 * Binds a CustomDialog and a handler index into one listener, so a single class can serve both of
 * the dialog's buttons; the click's view is passed on to the static handler unchanged.
 */
package ph.zalvarex.driver.common.helper;

import android.view.View;

// Dispatches a click to one of two CustomDialog handlers, chosen by index.
public final class CustomDialogClickListener implements View.OnClickListener {

    public final int handlerIndex;

    public final CustomDialog dialog;

    public CustomDialogClickListener(CustomDialog customDialog, int handlerIndex) {

        this.handlerIndex = handlerIndex;

        this.dialog = customDialog;

    }

    @Override

    public final void onClick(View view) {

        switch (this.handlerIndex) {

            case 0:

                CustomDialog.onFirstButtonClick(this.dialog, view);

                return;

            // Any index other than 0, not just 1, reaches the second handler.
            default:

                CustomDialog.onSecondButtonClick(this.dialog, view);

                return;

        }

    }

}
