/*
 * Handles a button press in a RequestAcceptActivity dialog, choosing one of three actions by mode.
 * It can open the system location settings, clear the stored trip and go to MainActivity, or just
 * go to MainActivity.
 */
package app.trips.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import ph.zalvarex.driver.home.MainActivity;
import ph.zalvarex.driver.trips.RequestAcceptActivity;

public final class RequestAcceptDialogListener implements DialogInterface.OnClickListener {
    // 0: open location settings, 1: clear the trip and go home, otherwise: go home
    public final int mode;
    public final RequestAcceptActivity activity;

    public RequestAcceptDialogListener(RequestAcceptActivity requestAcceptActivity, int mode) {
        this.mode = mode;
        this.activity = requestAcceptActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        RequestAcceptActivity requestAcceptActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Unlike the other modes, the dialog is not dismissed and the activity is not
                // finished here.
                requestAcceptActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                break;
            case 1:
                dialogInterface.dismiss();
                // Trip id, trip status and the chat flag are all reset before leaving, so
                // MainActivity starts with no trip in the session.
                requestAcceptActivity.getSessionManager().clearTripID();
                requestAcceptActivity.getSessionManager().clearTripStatus();
                requestAcceptActivity.getSessionManager().setDriverAndRiderAbleToChat(false);
                requestAcceptActivity.startActivity(new Intent(requestAcceptActivity.getApplicationContext(), MainActivity.class));
                // finish after startActivity removes the request screen, so Back from MainActivity
                // does not lead to it.
                requestAcceptActivity.finish();
                break;
            default:
                dialogInterface.dismiss();
                requestAcceptActivity.startActivity(new Intent(requestAcceptActivity.getApplicationContext(), MainActivity.class));
                requestAcceptActivity.finish();
                break;
        }
    }
}
