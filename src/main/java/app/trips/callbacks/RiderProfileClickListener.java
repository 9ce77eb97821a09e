/*
 * Handles taps on a RiderProfilePage by mode. Mode 0 opens CancelYourTripActivity, mode 1 phones
 * the rider shown on the page, and any other value acts like Back.
 */
package app.trips.callbacks;

import T.d0_2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ph.zalvarex.driver.home.datamodel.RiderDetailsModelList;
import ph.zalvarex.driver.trips.CancelYourTripActivity;
import ph.zalvarex.driver.trips.RiderProfilePage;

public final class RiderProfileClickListener implements View.OnClickListener {
    // 0: cancel trip, 1: call the rider, otherwise: go back
    public final int mode;
    public final RiderProfilePage page;

    public RiderProfileClickListener(RiderProfilePage riderProfilePage, int mode) {
        this.mode = mode;
        this.page = riderProfilePage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RiderProfilePage riderProfilePage = this.page;
        switch (this.mode) {
            case 0:
                riderProfilePage.startActivity(new Intent(riderProfilePage.getApplicationContext(), CancelYourTripActivity.class));
                break;
            case 1:
                try {
                    // Without CALL_PHONE this tap only requests the permission, using request code
                    // 1, and places no call.
                    if (ContextCompat.checkSelfPermission(riderProfilePage, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(riderProfilePage, new String[]{"android.permission.CALL_PHONE"}, 1);
                    } else {
                        Intent intent = new Intent("android.intent.action.CALL");
                        StringBuilder sb = new StringBuilder("tel:");
                        // The number is the mobile number of the rider at riderIndex in the page's
                        // ride data, appended after the "tel:" scheme.
                        sb.append(((RiderDetailsModelList) riderProfilePage.getRideData().getRiderDetails().get(riderProfilePage.riderIndex)).getMobile_number());
                        intent.setData(Uri.parse(sb.toString()));
                        riderProfilePage.startActivity(intent);
                    }
                    // This break stops mode 1 from falling through to the Back action.
                    break;
                } catch (Exception e) {
                    d0_2.w("callThisNo: Error=", e.getLocalizedMessage(), "TAGA");
                    break;
                }
            default:
                riderProfilePage.onBackPressed();
                break;
        }
    }
}
