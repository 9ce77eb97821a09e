package listeners

import ph.zalvarex.driver.home.managevehicles.AddVehicleFragment

/**
 * The add vehicle form's side of its model list: a model row's click (VehicleSelectionClickListener
 * kind 2) finds the form here; kind tells the list it serves.
 */
class ModelSelectionCallback(val fragment: AddVehicleFragment, val kind: Int)
