package ph.zalvarex.driver

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.zalvarex.driver.HomePaths.openFromDrawer
import ph.zalvarex.driver.HomePaths.signInToHome
import ph.zalvarex.driver.SignupPaths.fillRegister
import ph.zalvarex.driver.SignupPaths.submitRegister
import ph.zalvarex.driver.SignupPaths.verifiedForm
import ph.zalvarex.driver.SignupPaths.waitFor
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.home.managevehicles.AddVehicleFragment
import ph.zalvarex.driver.home.managevehicles.DocumentDetails
import ph.zalvarex.driver.home.managevehicles.ManageVehicles
import ph.zalvarex.driver.home.signinsignup.RegisterCarDetailsActivity
import server.DriverApiServer
import server.VehicleApi
import ui.binding.FeatureCheckBinding
import ui.binding.VehicleItemBinding
import ui.binding.VehicleTypeItemBinding

/** A new driver's first vehicle, and an active driver's vehicles, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class VehiclesTest {
    companion object {
        private lateinit var server: DriverApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = SignupPaths.startServer(DriverApiServer.Driver().apply {
                userId = "1"; firstName = "Maria"; mobileNumber = "9171234567"; countryCode = "63"; password = "secret1"; status = "Active"
                vehicles.add(VehicleApi.Vehicle().apply {
                    id = 1; makeId = 1; modelId = 11; year = "2019"; licenseNumber = "NBC1234"
                    vehicleColor = "White"; vehicleName = "Vios"; vehicleStatus = "Active"
                })
            })
        }

        @AfterClass @JvmStatic
        fun stopServer() = SignupPaths.stopServer(server)
    }

    /** The vehicle form once [screen] shows it. */
    private fun form(screen: ManageVehicles): AddVehicleFragment {
        waitFor { (screen.fragmentManager.findFragmentById(R.id.vehicles_container) as? AddVehicleFragment)?.view != null }
        return screen.fragmentManager.findFragmentById(R.id.vehicles_container) as AddVehicleFragment
    }

    /** The rows of the vehicle list, while [screen] shows it. */
    private fun rows(screen: ManageVehicles): List<VehicleItemBinding> {
        val list = screen.fragmentManager.findFragmentById(R.id.vehicles_container)?.view as? RecyclerView ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).getTag(R.id.dataBinding) as VehicleItemBinding }
    }

    /** Opens the form's picker with [field] and picks the row that reads [name]. */
    private fun pick(form: AddVehicleFragment, field: View, name: String) {
        field.performClick()
        val rows = form.rvVehicleDesc
        (0 until rows.childCount).map { rows.getChildAt(it) as ViewGroup }
            .first { (it.getChildAt(0) as TextView).text == name }.performClick()
    }

    private fun fill(form: AddVehicleFragment, make: String, model: String, year: String, plate: String) {
        pick(form, form.binding.rltMake, make)
        pick(form, form.binding.rltModel, model)
        pick(form, form.binding.rltYear, year)
        form.binding.tvLicenseType.setText(plate)
        form.binding.tvVehicleColor.setText("Red")
        form.binding.tvVehicleName.setText("$make $model")
    }

    @Test
    fun newDriverAddsTheirFirstVehicleAndGoesOnToDocuments() {
        val register = verifiedForm(server, "9170000011")
        fillRegister(register, "Juan")
        submitRegister(register)
        waitFor { shadowOf(register).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(RegisterCarDetailsActivity::class.java, shadowOf(register).nextStartedActivity).setup().get()
        val form = form(screen)

        form.binding.btnAddVehicle.performClick()
        assertEquals(form.getString(R.string.field_required), form.binding.tvMakeType.error)

        fill(form, "Honda", "City", "2020", "ABC1234")
        (form.binding.rvVehicleType.getChildAt(1).getTag(R.id.dataBinding) as VehicleTypeItemBinding).checkBox.performClick()
        (form.binding.rvFeaturesList.getChildAt(2).getTag(R.id.dataBinding) as FeatureCheckBinding).checkBox.performClick()
        form.binding.btnAddVehicle.performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }

        assertEquals(DocumentDetails::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("Document_details", SessionManager().driverStatus)
        val saved = screen.vehicleList.single()
        assertEquals(listOf("Honda", "City", "2020", "ABC1234"), listOf(saved.make.name, saved.model.name, saved.year, saved.licenseNumber))
        assertEquals(listOf("SUV"), saved.vehicleTypes.map { it.name })
        assertEquals(listOf(false, false, true), saved.requestOptions.map { it.isSelected })
    }

    @Test
    fun activeDriverEditsAVehicleAndAddsAndDeletesAnother() {
        val screen = openFromDrawer(signInToHome("9171234567", "secret1"), R.id.tv_manage_vehicles, ManageVehicles::class.java)
        waitFor { rows(screen).size == 1 }
        assertEquals("NBC1234", rows(screen)[0].licenseText.text.toString())

        rows(screen)[0].editIcon.performClick()
        val edit = form(screen)
        assertEquals("2019", edit.binding.tvYearType.text.toString())
        pick(edit, edit.binding.rltYear, "2021")
        edit.binding.btnAddVehicle.performClick()
        waitFor { screen.vehicleList[0].year == "2021" && rows(screen).size == 1 }
        assertEquals("Vios", rows(screen)[0].nameText.text.toString())

        screen.binding.content.imageView.performClick()
        val add = form(screen)
        assertEquals("", add.binding.tvMakeType.text.toString())
        fill(add, "Toyota", "Innova", "2022", "XYZ9876")
        add.binding.btnAddVehicle.performClick()
        waitFor { rows(screen).size == 2 }
        assertEquals("XYZ9876", rows(screen)[1].licenseText.text.toString())

        rows(screen)[1].deleteIcon.performClick()
        waitFor { rows(screen).size == 1 }
        assertEquals(listOf("NBC1234"), screen.vehicleList.map { it.licenseNumber })
    }
}
