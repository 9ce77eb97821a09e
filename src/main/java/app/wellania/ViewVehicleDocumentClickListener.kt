/*
 * Handles a click on the vehicle-document screen by running one of three actions, picked by the id
 * the listener was built with. Id 0 asks for camera permission through
 * RuntimePermissionDialogFragment, using a different permission array on Android 13 and later. Id
 * 1 opens a date picker dialog whose OK button hands the chosen date to MultiActionClickListener.
 * Any other id submits the document. It reads state from the fragment and its ManageVehicles
 * activity, stores the document and vehicle ids in the session manager, and starts
 * ImageCompressAsyncTask with the image path and expiry date.
 */
package app.wellania

import helpers.CollectionHelper
import android.app.Dialog
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.DatePicker
import android.widget.TextView
import android.widget.Toast
import java.util.Calendar
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.dependencies.module.ImageCompressAsyncTask
import ph.zalvarex.driver.common.util.RuntimePermissionDialogFragment
import ph.zalvarex.driver.home.datamodel.DocumentsModel
import ph.zalvarex.driver.home.datamodel.VehiclesModel
import ph.zalvarex.driver.home.managevehicles.ManageVehicles
import ph.zalvarex.driver.home.managevehicles.ViewVehicleDocumentFragment

/**
 * Holds the fragment whose state every action reads or writes; id is fixed at construction, so
 * each clickable view gets its own listener instance.
 */
class ViewVehicleDocumentClickListener(val fragment: ViewVehicleDocumentFragment, val id: Int) :
    View.OnClickListener {

    // id selects which of the fragment's click actions runs
    override fun onClick(view: View?) {
        when (id) {
            // TIRAMISU is API 33; from that level on, the Android 13 permission array is checked
            // instead of CAMERA_PERMISSION_ARRAY.
            0 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                RuntimePermissionDialogFragment.checkPermissionStatus(fragment.requireActivity(), fragment.requireActivity().supportFragmentManager, fragment, RuntimePermissionDialogFragment.ANDROID13_CAMERA_PERMISSION_ARRAY, 0, 0)
            } else {
                RuntimePermissionDialogFragment.checkPermissionStatus(fragment.requireActivity(),fragment.requireActivity().supportFragmentManager,fragment,RuntimePermissionDialogFragment.CAMERA_PERMISSION_ARRAY,0,0)
            }
            1 -> {
                // The same calendar sets the picker's minimum date and is also passed to the OK
                // button's listener.
                val calendar = Calendar.getInstance()
                val mCustomDialog = Dialog(fragment.requireActivity())
                mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                mCustomDialog.setContentView(R.layout.dialog_datepicker)
                val datePickerCancel = mCustomDialog.findViewById<View>(R.id.datepicker_cancel) as TextView
                val datePckerDate = mCustomDialog.findViewById<View>(R.id.datePicker) as DatePicker
                val datePickerOk = mCustomDialog.findViewById<View>(R.id.datepicker_ok) as TextView
                datePickerCancel.setOnClickListener(
                    DialogDismissListener(
                        mCustomDialog,
                        4
                    )
                )
                // Uses the current time as the lower bound, so dates before today can't be chosen.
                datePckerDate.minDate = calendar.timeInMillis
                datePickerOk.setOnClickListener(
                    MultiActionClickListener(
                        calendar,
                        datePckerDate,
                        fragment,
                        mCustomDialog,
                        1
                    )
                )
                mCustomDialog.show()
            }
            else -> {
                    // While the session manager reports a trip, nothing is submitted or navigated
                    // and only the toast at the end is shown.
                    if (!fragment.sessionManager.isTrip) {
                    // Outside add and edit mode there is nothing to submit, so the click just goes
                    // back through the hosting ManageVehicles activity.
                    if (!fragment.isAddingVehicle && !fragment.isEditingVehicle) {
                        (fragment.activity as ManageVehicles).onBackPressed()
                    } else {
                        // A non-empty selectedDocument skips the image and expiry checks of the
                        // else branch and submits at once; null or empty falls through to
                        // validation.
                        val selectedDocument = fragment.selectedDocument
                        if (selectedDocument != null && !selectedDocument.equals("", false)) {
                            val imageSizeLimit = fragment.imageSizeLimit
                            val document_expiry_date = fragment.binding.expiryText.text.toString()
                            // Each cast of fragment.activity to ManageVehicles throws if the
                            // fragment is detached or hosted by another activity.
                            fragment.commonMethods!!.showProgressDialog(fragment.activity as ManageVehicles)
                            // The document id is looked up in two steps: vehicleKeys picks the
                            // vehicle, then that vehicle's document picks the documents entry.
                            // Each cast throws if find returns null or another type.
                            fragment.sessionManager!!.setDocumentId(
                                (CollectionHelper.find(
                                    ((CollectionHelper.find(
                                        (fragment.activity as ManageVehicles).vehicleKeys,
                                        (fragment.activity as ManageVehicles).vehicleList
                                    ) as VehiclesModel).document),
                                    (fragment.activity as ManageVehicles).documents
                                ) as DocumentsModel).documentId.toString())
                            // Repeats the outer step of the lookup above, so the vehicle id and
                            // the document id come from the same vehicleKeys match.
                            fragment.sessionManager!!.setVehicleId(
                                (CollectionHelper.find(
                                    (fragment.activity as ManageVehicles).vehicleKeys,
                                    (fragment.activity as ManageVehicles).vehicleList
                                ) as VehiclesModel).id)
                            // Both ids are stored before the task starts; the task gets the size
                            // limit, the image path and the expiry date as read from expiryText,
                            // which may be empty here.
                            ImageCompressAsyncTask(imageSizeLimit, fragment.activity as ManageVehicles, fragment.imagePath, fragment, document_expiry_date).execute()
                        } else {
                            val imageSizeLimit = fragment.imageSizeLimit
                            val document_expiry_date = fragment.binding.expiryText.text.toString()
                            // The upload needs an image, and the expiry date when the document
                            // requires one; the first missing one is asked for.
                            if (TextUtils.isEmpty(fragment.imagePath) || (document_expiry_date.isEmpty() && fragment.expiryRequired == "1")) {
                                // The image is checked first, so with imagePath empty and expiry
                                // empty while expiryRequired is "1", only the upload-document
                                // toast appears.
                                if (TextUtils.isEmpty(fragment.imagePath)) {
                                    Toast.makeText(fragment.context, fragment.resources.getString(R.string.please_upload_legal_document), Toast.LENGTH_SHORT).show()
                                } else if (document_expiry_date.isEmpty() && fragment.expiryRequired == "1") {
                                    // Expiry counts as required only when expiryRequired equals
                                    // the string "1"; with "0" an empty date is let through to the
                                    // upload.
                                    Toast.makeText(fragment.context, fragment.resources.getString(R.string.please_expiry_date), Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                // Same submit steps as the selected-document branch, reached only
                                // after both checks pass.
                                fragment.commonMethods!!.showProgressDialog(fragment.activity as ManageVehicles)
                                fragment.sessionManager!!.setDocumentId(
                                    (CollectionHelper.find(
                                        (CollectionHelper.find(
                                            (fragment.activity as ManageVehicles).vehicleKeys,
                                            (fragment.activity as ManageVehicles).vehicleList
                                        ) as VehiclesModel).document,
                                        (fragment.activity as ManageVehicles).documents
                                    ) as DocumentsModel).documentId.toString())
                                fragment.sessionManager!!.setVehicleId((CollectionHelper.find(
                                    (fragment.activity as ManageVehicles).vehicleKeys,
                                    (fragment.activity as ManageVehicles).vehicleList
                                ) as VehiclesModel).id)
                                ImageCompressAsyncTask(
                                    imageSizeLimit,
                                    fragment.activity as ManageVehicles,
                                    fragment.imagePath,
                                    fragment,
                                    document_expiry_date
                                ).execute()
                            }
                        }
                    }
                } else {
                    Toast.makeText(fragment.requireContext(), "you can't update document While  you are in trip ", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
