/*
 * Handles a dialog button press by running the step chosen by action on target, which is cast to
 * the activity type that step needs. The steps resolve location settings, finish or leave a
 * screen, open the system app details screen, or send the driver back to MainActivity after a
 * trip. Any action without its own branch hands the press to CustomDialog.onDialogButtonClick. The
 * which argument is used only in that last branch.
 */
package home.tasks

import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.provider.Settings
import ph.zalvarex.driver.common.helper.CustomDialog
import ph.zalvarex.driver.common.util.CommonKeys
import ph.zalvarex.driver.home.MainActivity
import ph.zalvarex.driver.home.facebookAccountKit.FacebookAccountKitActivity
import ph.zalvarex.driver.home.map.AppUtils
import ph.zalvarex.driver.home.payouts.BankDetailsActivity
import ph.zalvarex.driver.home.payouts.PayoutBankDetailsActivity
import ph.zalvarex.driver.trips.CancelYourTripActivity
import ph.zalvarex.driver.trips.RequestReceiveActivity
import ph.zalvarex.driver.trips.rating.PaymentAmountPage

class DialogClickListener(val target: Any, val action: Int): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when(action){
            0->{
                val activity = target as MainActivity
                try{
                    // the settings resolution asks the driver to turn location on
                    activity.GPSCallbackStatus.startResolutionForResult(activity, 100)
                }
                catch(e1: IntentSender.SendIntentException){
                    // If the resolution cannot be sent, the location settings screen is opened
                    // directly instead.
                    AppUtils.openLocationEnableScreen(activity.mContext)
                    e1.printStackTrace()
                }
            }
            1->{
                val activity = target as FacebookAccountKitActivity
                activity.finish()
            }
            2->{
                dialog.dismiss()
                val activity = target as BankDetailsActivity
                activity.onBackPressed()
            }
            3->{
                // Opens the system app details screen for the package named in this URI.
                val uri = Uri.parse("package:com.example.driver")
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                val activity = target as PayoutBankDetailsActivity
                activity.startActivity(intent)
            }
            4->{
                dialog.dismiss()
                val activity = target as CancelYourTripActivity
                // Trip ID, trip status and the chat flag are cleared before leaving, so
                // MainActivity starts with no trip stored in the session.
                activity.sessionManager.clearTripID()
                activity.sessionManager.clearTripStatus()
                activity.sessionManager.setDriverAndRiderAbleToChat(false)
                activity.startActivity(Intent(activity.applicationContext, MainActivity::class.java))
                activity.finish()
            }
            5->{
                dialog.dismiss()
                val activity = target as RequestReceiveActivity
                val i = Intent(activity, MainActivity::class.java)
                // CLEAR_TOP reuses a MainActivity already in the back stack and removes the
                // activities above it.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(i)
                activity.finish()
            }
            6->{
                dialog.dismiss()
                // The global in-trip flag is reset before navigating. Unlike actions 4 and 5, this
                // page is not finished.
                CommonKeys.IS_ALREADY_IN_TRIP = false
                val activity = target as PaymentAmountPage
                activity.startActivity(Intent(activity.applicationContext, MainActivity::class.java))
            }
            else->{
                CustomDialog.onDialogButtonClick(target as CustomDialog, dialog, which)
            }
        }
    }
}
