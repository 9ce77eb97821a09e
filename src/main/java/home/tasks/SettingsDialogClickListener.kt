/*
 * Handles the two buttons of a dialog shown over MainActivity. Action 0 records "yes" through
 * sessionManager.setDialogShown and closes the dialog. Any other action opens this app's details
 * settings in a new task and then closes the dialog.
 */
package home.tasks

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import ph.zalvarex.driver.home.MainActivity

class SettingsDialogClickListener(val activity: MainActivity, val dialog: Dialog, val action :Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            0->{
                activity.sessionManager.setDialogShown("yes")
                dialog.dismiss()
            }
            else->{
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", activity.packageName, null)
                intent.data = uri
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
                dialog.dismiss()
            }
        }
    }
}
