/*
 * One listener per button, with kind choosing the action. Any kind other than 3 opens a picker.
 * Kind 3 checks the six text fields and marks every blank one with an error. It also marks make
 * and model whenever the fragment's make or model object is null, even if the text is filled in.
 * Only when every check passes does it send the add or update request, and the fragment receives
 * the result.
 */
package vehicleviews

import android.view.View
import android.widget.TextView
import app.vehicles.VehicleTypeAdapter
import callback.ApiCallback
import helpers.CollectionHelper
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.util.Enums
import ph.zalvarex.driver.common.util.RequestCallback
import ph.zalvarex.driver.home.datamodel.VehiclesModel
import ph.zalvarex.driver.home.managevehicles.AddVehicleFragment
import ph.zalvarex.driver.home.managevehicles.ManageVehicles

/**
 * The add vehicle form's clicks: kinds 0 to 2 open the make, model or year picker, and 3 saves the
 * vehicle once every field is filled in, marking the empty ones.
 */
class ActionClickListener(val fragment: AddVehicleFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind other than 3 goes to showPickerDialog, including values outside 0 to 2.
        if (kind != 3) {
            fragment.showPickerDialog(kind)
            return
        }
        val binding = fragment.binding
        val fields = listOf<TextView>(
            binding.tvMakeType, binding.tvModelType, binding.tvYearType,
            binding.tvLicenseType, binding.tvVehicleColor, binding.tvVehicleName
        )
        // isBlank means text made only of spaces counts as empty. All blank fields are marked in
        // one pass instead of stopping at the first.
        val empty = fields.filter { it.text.isBlank() }
        empty.forEach { it.error = fragment.getString(R.string.field_required) }
        val make = fragment.make
        val model = fragment.model
        // The field's text can be filled while the matching object is still null, so that object
        // is checked on its own.
        if (make == null) binding.tvMakeType.error = fragment.getString(R.string.field_required)
        if (model == null) binding.tvModelType.error = fragment.getString(R.string.field_required)
        // The method returns only after every mark is set, so the user sees all the missing fields
        // at once.
        if (empty.isNotEmpty() || make == null || model == null) return

        // The fragment must be attached to a ManageVehicles, or this cast fails.
        val activity = fragment.activity as ManageVehicles
        // With no selectedVehicleId, the id sent is the empty string. Otherwise it is the id of
        // the VehiclesModel that CollectionHelper.find returns for it.
        val vehicleId = activity.selectedVehicleId?.let {
            (CollectionHelper.find(it, activity.vehicleList) as VehiclesModel).id.toString()
        } ?: ""
        // Later this is joined by id with commas: types with ids 2 and 5 become "2,5", and an
        // empty selection becomes "".
        val vehicleTypes = (binding.rvVehicleType.adapter as VehicleTypeAdapter).selectedTypes
        // The progress dialog opens before the call is enqueued. The result goes to the fragment,
        // cast to ApiCallback, tagged ADD_UPDATE_VEHICLE.
        fragment.commonMethods.showProgressDialog(activity)
        fragment.apiService.addUpdateVehicle(
            vehicleId, make.id, model.id, binding.tvYearType.text.toString(),
            binding.tvLicenseType.text.toString(), binding.tvVehicleColor.text.toString(),
            binding.tvVehicleName.text.toString(), vehicleTypes.joinToString(",") { it.id.toString() },
            fragment.selectedFeatures.joinToString(",")
        ).enqueue(RequestCallback(Enums.ADD_UPDATE_VEHICLE, fragment as ApiCallback))
    }
}
