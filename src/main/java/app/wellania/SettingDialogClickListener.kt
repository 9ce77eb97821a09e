/*
 * Runs one of two account actions from a settings confirmation dialog. Kind 0 logs out using the
 * session type and access token, and any other kind deletes the account using the access token.
 * Both show a progress dialog and enqueue the call with the activity as the callback target. Both
 * then dismiss the dialog at once without waiting for the response.
 */
package app.wellania

import android.app.Dialog
import android.view.View
import ph.zalvarex.driver.common.util.Enums
import ph.zalvarex.driver.common.util.RequestCallback
import ph.zalvarex.driver.home.managevehicles.SettingActivity

class SettingDialogClickListener(
    private val activity: SettingActivity,
    private val dialog: Dialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                activity.apply {
                    commonMethods.showProgressDialog(activity)
                    // The !! operators require a stored type and token; if either is null, this
                    // throws before the request is enqueued.
                    apiService.logout(sessionManager.type!!, sessionManager.accessToken!!)
                        .enqueue(RequestCallback(Enums.REQ_LOGOUT, activity))
                }
                dialog.dismiss()
            }

            else -> {
                activity.apply {
                    commonMethods.showProgressDialog(activity)
                    // The callback tells results apart by request code: Enums.REQ_LOGOUT for
                    // logout and 154 for this call.
                    apiService.deleteAccount(sessionManager.accessToken!!)
                        .enqueue(RequestCallback(154, activity))
                }
                dialog.dismiss()
            }
        }
    }
}
