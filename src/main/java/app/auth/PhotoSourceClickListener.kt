/*
 * Handles a photo-source choice in a bottom sheet for Register. Action 0 creates a camera file
 * path and opens the camera with it; any other action sets a default file name and opens the
 * gallery.
 */
package app.auth

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import ph.zalvarex.driver.home.signinsignup.Register

class PhotoSourceClickListener(
    val dialog: BottomSheetDialog, val register: Register, val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                dialog.dismiss()
                // photoFile must be set before the intent starts, because the next line
                // force-unwraps it.
                register.photoFile = register.commonMethods.cameraFilePath(register)
                register.commonMethods.cameraIntent(register.photoFile!!, register)
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
                register.apply { photoFile = commonMethods.getDefaultFileName(this) }
                register.apply {photoFile = commonMethods.getDefaultFileName(this) }
                register.commonMethods.galleryIntent(register)
                dialog.dismiss()
            }
        }
    }
}
