/*
 * Binds a ManualBookingDialog and a handler index into one listener, so a single class can serve
 * both buttons; the clicked view goes unchanged to the chosen static handler.
 */
package ph.zalvarex.driver.common.helper;

import android.view.View;

// Dispatches a click to one of two ManualBookingDialog handlers, chosen by index.
public final class ManualBookingClickListener implements View.OnClickListener {

    public final int handlerIndex;

    public final ManualBookingDialog dialog;

    public ManualBookingClickListener(ManualBookingDialog manualBookingDialog, int handlerIndex) {

        this.handlerIndex = handlerIndex;

        this.dialog = manualBookingDialog;

    }

    @Override

    public final void onClick(View view) {

        switch (this.handlerIndex) {

            case 0:

                ManualBookingDialog.onFirstButtonClick(this.dialog, view);

                return;

            // Every index except 0 falls through to the second handler, so an index of 5 behaves
            // like 1.
            default:

                ManualBookingDialog.onSecondButtonClick(this.dialog, view);

                return;

        }

    }

}
