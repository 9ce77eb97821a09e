package app.wellania

import android.app.Dialog
import android.view.View

/**
 * Closes a dialog, leaving the screen as it was: the cancel button of the expiry date picker of a
 * driver's document (id 3) and of a vehicle's (id 4).
 */
class DialogDismissListener(val dialog: Dialog, val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
