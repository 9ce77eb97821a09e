/*
 * Binds a no-internet alert callback and a handler index into one DialogInterface listener, so a
 * single class can serve both alert buttons. The dialog and the pressed-button code are passed to
 * the handler as received.
 */
package ph.zalvarex.driver.common.util;

import android.content.DialogInterface;

// Dispatches a no-internet alert button click to one of two handlers, chosen by index.
public final class NoInternetDialogClickListener implements DialogInterface.OnClickListener {

    public final int handlerIndex;

    public final CommonMethods.INoInternetCustomAlertCallback callback;

    public NoInternetDialogClickListener(CommonMethods.INoInternetCustomAlertCallback iNoInternetCustomAlertCallback, int handlerIndex) {

        this.handlerIndex = handlerIndex;

        this.callback = iNoInternetCustomAlertCallback;

    }

    @Override

    public final void onClick(DialogInterface dialogInterface, int which) {

        switch (this.handlerIndex) {

            case 0:

                CommonMethods.Companion.handleFirstButtonClick(this.callback, dialogInterface, which);

                return;

            // Any index other than 0 selects the second handler; the which value from Android is
            // not used to choose.
            default:

                CommonMethods.Companion.handleSecondButtonClick(this.callback, dialogInterface, which);

                return;

        }

    }

}
