/*
 * Routes taps on the vehicle management screen: kind 0 starts adding a new vehicle, and every
 * other kind acts as back navigation on the owning ManageVehicles.
 */
package app.wellania

import android.view.View
import ph.zalvarex.driver.R
import ph.zalvarex.driver.home.managevehicles.ManageVehicles

class ManageVehiclesClickListener(private val owner: ManageVehicles, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Both fields are set before navigate runs.
                owner.selectedVehicleId = null
                owner.isAddVehicle = true
                owner.navController.navigate(R.id.action_vehicleFragment_to_addVehicle)
            }

            1 -> { owner.onBackPressed() }
            else -> { owner.onBackPressed() }
        }
    }
}
