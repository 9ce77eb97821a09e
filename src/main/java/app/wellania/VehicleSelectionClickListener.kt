package app.wellania

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.vehicleadapters.MakeAdapter
import app.vehicleadapters.MakeViewHolder
import app.vehicleadapters.ModelAdapter
import app.vehicleadapters.ModelViewHolder
import com.google.android.material.bottomsheet.l_2
import ph.zalvarex.driver.common.util.Enums
import ph.zalvarex.driver.common.util.RequestCallback
import ph.zalvarex.driver.home.datamodel.Make
import ph.zalvarex.driver.home.datamodel.Model
import ph.zalvarex.driver.home.managevehicles.AddVehicleFragment
import ph.zalvarex.driver.home.managevehicles.ManageVehicles
import ph.zalvarex.driver.trips.RequestAcceptActivity

/**
 * Kind selects the branch: 0 sheet item, 1 make row, 2 model row, anything else the toll view.
 * owner, primary and secondary are cast per kind, so wrong types throw ClassCastException on
 * click.
 */
class VehicleSelectionClickListener(
    private val owner: Any,
    private val primary: Any,
    private val secondary: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val dialog = primary as l_2
                val binding = secondary as AddVehicleFragment
                ManageVehicles.onSheetItemClick(owner as ManageVehicles, dialog, binding)
            }

            1 -> {
                val adapter = owner as MakeAdapter
                val listener = adapter.callback
                // With no adapter callback the click does nothing.
                if (listener != null) {
                    // Position is read at click time and used to index vehicleDetails.make, so the
                    // adapter list and that list must share order.
                    val adapterPosition = (secondary as MakeViewHolder).adapterPosition
                    val selectedMake = primary as Make
                    val fragment = listener.fragment
                    // Stored here because a later model click uses it to index models under this
                    // make.
                    fragment.selectedMakePosition = adapterPosition
                    fragment.selectedMake = selectedMake
                    fragment.selectionDialog?.dismiss()
                    val binding = fragment.binding
                    // The name comes from vehicleDetails at the same position, not from
                    // selectedMake.
                    val name = (fragment.activity as ManageVehicles).vehicleDetails.make[adapterPosition].name
                    binding.vehicleMake.setText(name)
                    (fragment.activity as ManageVehicles).onMakeSelected()
                    fragment.onSelectionChanged()
                    // A new make clears the previously chosen model
                    fragment.binding.vehicleModel.setText("")
                    (fragment.activity as ManageVehicles).vehicleDetails.make[adapterPosition].isSelected = true
                }
            }

            2 -> {
                val adapter = owner as ModelAdapter
                val listener = adapter.callback
                if (listener != null) {
                    val adapterPosition = (secondary as ModelViewHolder).adapterPosition
                    val selectedModel = primary as Model
                    val fragment = listener.fragment as AddVehicleFragment
                    fragment.selectionDialog?.dismiss()
                    fragment.selectedModel = selectedModel
                    val binding = fragment.binding
                    // Relies on selectedMakePosition from an earlier make click; the model
                    // position indexes that make's model list.
                    val name = (fragment.activity as ManageVehicles).vehicleDetails
                        .make[fragment.selectedMakePosition].model[adapterPosition].name
                    binding.vehicleModel.setText(name)
                    (fragment.activity as ManageVehicles).onModelSelected(fragment.selectedMakePosition)
                    fragment.onSelectionChanged()
                    (fragment.activity as ManageVehicles).vehicleDetails
                        .make[fragment.selectedMakePosition].model[adapterPosition].isSelected = true
                }
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here.
                val acceptActivity = owner as RequestAcceptActivity
                acceptActivity.viewModel?.apply {
                    commonMethods.showProgressDialog(acceptActivity)
                    // accessToken must be non-null; the !! throws otherwise, before the views
                    // switch.
                    apiService.getToll_reasons(sessionManager().accessToken!!)
                        .o(RequestCallback(Enums.REQ_TOLL_REASON, this))
                }
                (primary as ConstraintLayout).visibility = View.GONE
                (secondary as ConstraintLayout).visibility = View.VISIBLE
                // Static flag, shared by every RequestAcceptActivity instance.
                RequestAcceptActivity.isTollViewVisible = true
            }
        }
    }
}
