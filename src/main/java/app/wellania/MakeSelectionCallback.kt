package app.wellania

import ph.zalvarex.driver.home.managevehicles.AddVehicleFragment

/** Takes a pick from the add vehicle form's make or year list into the form. */
class MakeSelectionCallback(val fragment: AddVehicleFragment) {

    /** A new make clears the model, which belonged to the make before. */
    fun onMakeSelected(position: Int) {
        val make = fragment.makeAdapter.makes[position]
        fragment.selectedMakeIndex = position
        fragment.make = make
        fragment.model = null
        fragment.binding.tvMakeType.text = make.name
        fragment.binding.tvModelType.text = ""
        fragment.pickerDialog.dismiss()
    }

    fun onYearSelected(year: String) {
        fragment.binding.tvYearType.text = year
        fragment.pickerDialog.dismiss()
    }
}
