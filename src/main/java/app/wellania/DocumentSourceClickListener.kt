/*
 * Handles taps on the two options of a bottom sheet that picks the source of a document image for
 * ViewDriverDocumentFragment. Kind 0 opens the camera and has it save into a new file that is
 * shared through FileProvider. Any other kind opens the gallery picker. Both paths set
 * fragment.imageFile before launching and dismiss the sheet afterwards. The result reaches the
 * fragment's onActivityResult under request code 1888 for the camera or 1 for the gallery.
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
import ph.zalvarex.driver.home.managevehicles.ViewDriverDocumentFragment

class DocumentSourceClickListener(
    private val fragment: ViewDriverDocumentFragment,
    private val bottomSheet: BottomSheetDialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                fragment.apply {
                    imageFile = commonMethods.cameraFilePath(requireContext())
                    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // The authority is the package name plus ".provider", so it must match a
                    // FileProvider declared with that authority; uri stays null when the fragment
                    // has no activity.
                    val uri: Uri? = activity?.let { FileProvider.getUriForFile(it, it.packageName + ".provider", imageFile) }
                    // A failure while granting permissions is only printed, and the camera intent
                    // is still launched below.
                    try {
                        // Let every camera app write to the shared file
                        val list: List<ResolveInfo>? = activity?.packageManager
                            ?.queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY)
                        if (list != null) {
                            for (info in list) {
                                val packageName = info.activityInfo.packageName
                                // Read and write access goes to each package that can handle the
                                // capture intent, so whichever camera app the user picks can write
                                // the file.
                                activity?.grantUriPermission(
                                    packageName,
                                    uri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                )
                            }
                        }
                        cameraIntent.putExtra("return-data", true)
                        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // EXTRA_OUTPUT asks the camera to store the full image at uri.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    startActivityForResult(cameraIntent, 1888)
                    activity?.let { commonMethods.refreshGallery(it, imageFile) }
                }
                bottomSheet.dismiss()
            }
            else -> {
                fragment.apply {
                    imageFile = commonMethods.getDefaultFileName(requireContext())
                    // ACTION_PICK on the external images content URI lets the user choose an
                    // existing photo.
                    val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    imageFile = commonMethods.getDefaultFileName(requireContext())
                    startActivityForResult(photoPickerIntent, 1)
                }
                bottomSheet.dismiss()
            }
        }
    }
}
