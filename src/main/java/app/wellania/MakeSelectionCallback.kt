package app.wellania

import ph.zalvarex.driver.home.managevehicles.AddVehicleFragment

/**
 * The add vehicle form's side of its make and year lists: a make row's click
 * (VehicleSelectionClickListener kind 1) finds the form here, and a picked year goes into it.
 */
class MakeSelectionCallback(val fragment: AddVehicleFragment) {

    fun onYearSelected(year: String) {
        fragment.binding.tvYearType.text = year
        fragment.pickerDialog.dismiss()
    }
}
