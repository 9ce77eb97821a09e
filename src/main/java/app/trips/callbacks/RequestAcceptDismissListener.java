/*
 * Does nothing when a dialog is dismissed; the listener has an empty body.
 */
package app.trips.callbacks;

import android.content.DialogInterface;

public final class RequestAcceptDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
