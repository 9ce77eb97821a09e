package listeners

import ph.zalvarex.driver.home.datamodel.Model
import ph.zalvarex.driver.home.managevehicles.AddVehicleFragment

/** Takes a pick from the add vehicle form's model list into the form; kind tells the list it serves. */
class ModelSelectionCallback(val fragment: AddVehicleFragment, val kind: Int) {

    fun onModelSelected(model: Model) {
        fragment.model = model
        fragment.binding.tvModelType.text = model.name
        fragment.pickerDialog.dismiss()
    }
}
