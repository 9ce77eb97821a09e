/*
 * Handles four kinds of taps whose arguments arrive untyped as owner, primary and secondary and
 * are cast for each kind. Kind 0 forwards a bottom-sheet item click to
 * ManageVehicles.onSheetItemClick. Kind 1 records a chosen make on the AddVehicleFragment behind a
 * MakeAdapter, and kind 2 records a model of the chosen make. Any other kind requests toll reasons
 * and swaps two layouts. Make and model clicks update the catalog held by the ManageVehicles
 * activity, so a model click depends on an earlier make click having set selectedMakeIndex.
 * Passing the wrong argument types for a kind throws ClassCastException.
 */
package app.wellania

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.vehicles.MakeAdapter
import app.vehicles.ModelAdapter
import app.vehicles.BindingViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import ph.zalvarex.driver.common.util.Enums
import ph.zalvarex.driver.common.util.RequestCallback
import ph.zalvarex.driver.home.datamodel.Make
import ph.zalvarex.driver.home.datamodel.Model
import ph.zalvarex.driver.home.managevehicles.AddVehicleFragment
import ph.zalvarex.driver.home.managevehicles.ManageVehicles
import ph.zalvarex.driver.trips.RequestAcceptActivity

class VehicleSelectionClickListener(
    private val owner: Any,
    private val primary: Any,
    private val secondary: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // For kind 0, primary must be the sheet dialog and secondary the
                // AddVehicleFragment.
                val dialog = primary as BottomSheetDialog
                val fragment = secondary as AddVehicleFragment
                ManageVehicles.onSheetItemClick(owner as ManageVehicles, dialog, fragment)
            }

            1 -> {
                val adapter = owner as MakeAdapter
                val listener = adapter.listener
                // If the adapter has no listener, the click does nothing.
                if (listener != null) {
                    // Position is read at click time and used to index catalog.make, so the
                    // adapter list and that list must share order.
                    val adapterPosition = (secondary as BindingViewHolder<*>).adapterPosition
                    val selectedMake = primary as Make
                    val fragment = listener.fragment
                    // Kind 2 later uses this index to find the model list; for example, tapping
                    // the third make stores 2.
                    fragment.selectedMakeIndex = adapterPosition
                    fragment.make = selectedMake
                    fragment.pickerDialog.dismiss()
                    val binding = fragment.binding
                    // The name comes from catalog at the same position, not from
                    // selectedMake.
                    val name = (fragment.activity as ManageVehicles).catalog.make[adapterPosition].name
                    binding.tvMakeType.setText(name)
                    (fragment.activity as ManageVehicles).onMakeSelected()
                    fragment.onSelectionChanged()
                    // A new make clears the previously chosen model
                    fragment.binding.tvModelType.setText("")
                    (fragment.activity as ManageVehicles).catalog.make[adapterPosition].isSelected = true
                }
            }

            2 -> {
                val adapter = owner as ModelAdapter
                val listener = adapter.listener
                if (listener != null) {
                    val adapterPosition = (secondary as BindingViewHolder<*>).adapterPosition
                    val selectedModel = primary as Model
                    // For model clicks, the listener's fragment must be an AddVehicleFragment.
                    val fragment = listener.fragment as AddVehicleFragment
                    fragment.pickerDialog.dismiss()
                    fragment.model = selectedModel
                    val binding = fragment.binding
                    // Relies on selectedMakeIndex from an earlier make click; the model
                    // position indexes that make's model list.
                    val name = (fragment.activity as ManageVehicles).catalog
                        .make[fragment.selectedMakeIndex].model[adapterPosition].name
                    binding.tvModelType.setText(name)
                    (fragment.activity as ManageVehicles).onModelSelected(fragment.selectedMakeIndex)
                    fragment.onSelectionChanged()
                    (fragment.activity as ManageVehicles).catalog
                        .make[fragment.selectedMakeIndex].model[adapterPosition].isSelected = true
                }
            }

            else -> {
                // In this branch, owner must be RequestAcceptActivity and both primary and
                // secondary must be ConstraintLayouts.
                val acceptActivity = owner as RequestAcceptActivity
                // When viewModel is null, no progress dialog appears and no request is sent, but
                // the layouts below are still swapped.
                acceptActivity.viewModel?.apply {
                    commonMethods.showProgressDialog(acceptActivity)
                    // Inside apply, this is the view model, so it receives the REQ_TOLL_REASON
                    // result.
                    apiService.getToll_reasons(sessionManager().accessToken!!)
                        .enqueue(RequestCallback(Enums.REQ_TOLL_REASON, this))
                }
                (primary as ConstraintLayout).visibility = View.GONE
                (secondary as ConstraintLayout).visibility = View.VISIBLE
                // The flag lives on the RequestAcceptActivity companion, so it records for every
                // instance that the toll view is showing.
                RequestAcceptActivity.isTollViewVisible = true
            }
        }
    }
}
