/*
 * Acts on the two choices of a bottom sheet that picks where a vehicle document image comes from.
 * Id 0 creates a camera file on the fragment, exposes it through a FileProvider URI, lets camera
 * apps write to it and starts the capture; any other id opens the gallery picker. Both requests
 * are started from the fragment, so their results return to it, and the bottom sheet is then
 * dismissed.
 */
package app.wellania

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import ph.zalvarex.driver.home.managevehicles.ViewVehicleDocumentFragment

class VehicleDocumentSourceClickListener(val dialogFragment: ViewVehicleDocumentFragment, val bottomSheet: BottomSheetDialog, val id: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                // imageFile must be set before the URI is built below, because the URI points at
                // this file.
                dialogFragment.imageFile = dialogFragment.commonMethods!!.cameraFilePath(dialogFragment.requireContext())
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The authority is the package name plus .provider, which must match a
                // FileProvider declared for the app; the URI is null when the fragment has no
                // activity.
                val mImageUri: Uri? = dialogFragment.activity?.let { FileProvider.getUriForFile(
                    it,
                    it.packageName + ".provider",
                    dialogFragment.imageFile
                ) }

                // Pass on the grant permission to write into the specified location to the Third-party application
                try {
                    // Grant permission for all potential write URIs (just in case)
                    val resInfoList: List<ResolveInfo>? =
                        dialogFragment.activity?.packageManager
                            ?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    if (resInfoList != null) {
                        // Each activity that can take the capture intent is given read and write
                        // access to the URI, because the camera app, not this app, writes the
                        // photo into the file.
                        for (resolveInfo in resInfoList) {
                            val packageName: String = resolveInfo.activityInfo.packageName
                            dialogFragment.activity?.grantUriPermission(
                                packageName,
                                mImageUri,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                        }
                    }

                    //Give option to return data.
                    intent.putExtra("return-data", true)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                //Tell where to save the image
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri)
                // Request code 1888 is the code the fragment receives back with the camera result.
                dialogFragment.startActivityForResult(intent, 1888)
                //Refresh the gallery so the new image shows up there
                dialogFragment.activity?.let { dialogFragment.commonMethods!!.refreshGallery(it, dialogFragment.imageFile) }
                //Dismiss the dialog
                bottomSheet.dismiss()
            }

            else -> {
                dialogFragment.imageFile = dialogFragment.commonMethods!!.getDefaultFileName(dialogFragment.requireContext())
                dialogFragment.imageFile = dialogFragment.commonMethods!!.getDefaultFileName(dialogFragment.requireContext())
                // Request code 1 marks a gallery pick; no output file is passed, so the picked
                // image comes back as a content URI in the result.
                dialogFragment.startActivityForResult( Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1)
                bottomSheet.dismiss()
            }
        }
    }
}
