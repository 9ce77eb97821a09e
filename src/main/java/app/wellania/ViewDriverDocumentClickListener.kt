/*
 * Handles taps on the driver document screen, with id choosing the action. Id 0 asks for camera
 * permissions, using a separate permission array from Android 13 on. Id 1 opens a date picker
 * whose OK button hands the chosen expiry date to MultiActionClickListener id 0. Any other id is
 * the save action: it is refused during a trip, closes the screen when nothing changed, checks
 * that a new document has its image and any required expiry date, and otherwise shows progress,
 * stores the document id in the session and starts ImageCompressAsyncTask.
 */
package app.wellania

import android.app.Dialog
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.DatePicker
import android.widget.TextView
import android.widget.Toast
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.dependencies.module.ImageCompressAsyncTask
import ph.zalvarex.driver.common.util.RuntimePermissionDialogFragment
import ph.zalvarex.driver.home.datamodel.DocumentsModel
import ph.zalvarex.driver.home.managevehicles.DocumentDetails
import ph.zalvarex.driver.home.managevehicles.ViewDriverDocumentFragment
import helpers.CollectionHelper
import java.util.Calendar

class ViewDriverDocumentClickListener(
    val fragment: ViewDriverDocumentFragment,
    val id: Int,
): View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                    // Android 13 and later ask for a separate camera permission set
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Both branches pass 0 for the last two arguments, so only the permission
                    // array depends on the Android version.
                    RuntimePermissionDialogFragment.checkPermissionStatus(fragment.requireActivity(), fragment.requireActivity().supportFragmentManager,fragment,RuntimePermissionDialogFragment.ANDROID13_CAMERA_PERMISSION_ARRAY,0,0)
                }else{
                    RuntimePermissionDialogFragment.checkPermissionStatus(fragment.requireActivity(), fragment.requireActivity().supportFragmentManager,fragment,RuntimePermissionDialogFragment.CAMERA_PERMISSION_ARRAY, 0,0)
                }
            }

            1  -> {
                // myCalendar is shared with the OK listener, which overwrites it with the picked
                // date; here it only supplies the current time for minDate.
                val myCalendar = Calendar.getInstance()
                val dialog  = Dialog(fragment.requireActivity())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_datepicker)
                val cancel = dialog.findViewById<View>(R.id.datepicker_cancel) as TextView
                val datePicker = dialog.findViewById<View>(R.id.datePicker) as DatePicker
                val ok = dialog.findViewById<View>(R.id.datepicker_ok) as TextView
                cancel.setOnClickListener(DialogDismissListener(dialog,3))
                // Setting minDate to the current time stops dates before today from being picked
                // as an expiry.
                datePicker.minDate=(myCalendar.timeInMillis)
                // Id 0 makes the OK listener write the date into expiryText as yyyy-MM-dd, set
                // isUploading to true and dismiss this dialog.
                ok.setOnClickListener( MultiActionClickListener(myCalendar,datePicker,fragment,dialog,0))
                dialog.show()
            }

            else  -> {
                if (!fragment.sessionManager.isTrip) {
                    // When neither flag is set, the screen closes without saving anything.
                    if (fragment.isUploading || fragment.imageSelected) {

                        val documentUrl: String? = fragment.documentUrl
                        val imageSizeLimit: Int = fragment.imageSizeLimit

                        // A non-null, non-empty documentUrl means the document already exists, so
                        // an update may carry only a new image or only a new expiry date.
                        if (documentUrl != null && !documentUrl.equals(
                                "",
                                false
                            )) {
                            // For example, imageSelected true with an empty imagePath and
                            // isUploading false still goes back, since there is neither an image
                            // nor a date to send.
                            if (fragment.imagePath == ""&& !fragment.isUploading) {
                                //No new image and no new expiry date, so just go back
                                (fragment.activity as DocumentDetails).onBackPressed()
                            } else {
                                val str: String = fragment.binding.expiryText.text.toString()
                                fragment.getCommonMethods()
                                    .showProgressDialog(fragment.activity as DocumentDetails)
                                // The document id comes from the entry found for the activity's
                                // currentPosition in its documentList; the cast to DocumentsModel
                                // throws if that entry is another type, and every cast here needs
                                // fragment.activity to be a DocumentDetails.
                                fragment.sessionManager.documentId = (CollectionHelper.find((fragment.activity as DocumentDetails).currentPosition, (fragment.activity as DocumentDetails).documentList) as DocumentsModel).documentId.toString()
                                ImageCompressAsyncTask(imageSizeLimit,fragment.activity as DocumentDetails,
                                    fragment.imagePath,fragment,str).execute()
                            }
                        } else {
                            // With expiryRequired other than "1", an empty expiry text passes the
                            // check below, so an image path alone is enough to start the upload.
                            val str: String = fragment.binding.expiryText.text.toString()
                            // A new document needs an image, and the expiry date when the
                            // document requires one; the first missing one is asked for.
                            if (TextUtils.isEmpty(fragment.imagePath) || (str.length <= 0 && fragment.expiryRequired == "1")) {
                                // The image is checked first, so when both the image and a
                                // required date are missing, only the upload-document toast
                                // appears.
                                if (TextUtils.isEmpty(fragment.imagePath)) {
                                    //No document image was chosen
                                    Toast.makeText(
                                        fragment.getContext(),
                                        fragment.getResources().getString(R.string.please_upload_legal_document),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else if (str.length == 0) {
                                    //No expiry date was selected
                                    Toast.makeText(
                                        fragment.getContext(),
                                        fragment.getResources().getString(R.string.please_expiry_date),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                //The image and any expiry date needed were given, so upload the document
                                fragment.getCommonMethods()
                                    .showProgressDialog(fragment.activity as DocumentDetails)
                                fragment.sessionManager.documentId =
                                    (CollectionHelper.find((fragment.activity as DocumentDetails).currentPosition, (fragment.activity as DocumentDetails).documentList) as DocumentsModel).documentId.toString()
                                // This is the same upload call as the existing-document branch.
                                ImageCompressAsyncTask(
                                    imageSizeLimit,
                                    fragment.activity as DocumentDetails,
                                    fragment.imagePath,fragment, str
                                ).execute()
                            }
                        }

                    } else {
                        //Nothing was changed, so just close the screen
                        (fragment.activity as DocumentDetails).onBackPressed()
                    }
                } else {
                    Toast.makeText(fragment.activity as DocumentDetails, "you can't update document While  you are in trip ", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
