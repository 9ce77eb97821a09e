/*
 * Covers vehicles on both sides of signup against one server that holds an active driver. A new
 * driver fills in the car details form, gets a required-field error first, then saves a vehicle
 * and is sent on to the documents screen with the session's driver status updated. The active
 * driver opens the list of vehicles, edits the year of the existing one, adds a second, then
 * deletes it, and after each step the test checks both the rows shown and the screen's
 * vehicleList.
 */
package ph.zalvarex.driver

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.zalvarex.driver.SignupPaths.activeDriver
import ph.zalvarex.driver.SignupPaths.carDetails
import ph.zalvarex.driver.SignupPaths.fill
import ph.zalvarex.driver.SignupPaths.form
import ph.zalvarex.driver.SignupPaths.manageVehicles
import ph.zalvarex.driver.SignupPaths.pick
import ph.zalvarex.driver.SignupPaths.rows
import ph.zalvarex.driver.SignupPaths.waitFor
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.home.managevehicles.DocumentDetails
import server.DriverApiServer
import ui.binding.FeatureCheckBinding
import ui.binding.VehicleTypeItemBinding

/** A new driver's first vehicle, and an active driver's vehicles, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class VehiclesTest {
    /**
     * The server is started once for both tests with the active driver, whose vehicle NBC1234 the
     * second test edits.
     */
    companion object {
        private lateinit var server: DriverApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // Only the active driver is seeded here; the new driver in the first test is signed up
            // by carDetails with its own number.
            server = SignupPaths.startServer(activeDriver())
        }

        @AfterClass @JvmStatic
        fun stopServer() = SignupPaths.stopServer(server)
    }

    @Test
    fun newDriverAddsTheirFirstVehicleAndGoesOnToDocuments() {
        val screen = carDetails(server, "9170000011", "Juan")
        val form = form(screen)

        // Saving an empty form marks the make field as required and saves nothing.
        form.binding.btnAddVehicle.performClick()
        assertEquals(form.getString(R.string.field_required), form.binding.tvMakeType.error)

        // The second vehicle type row and the third feature row are ticked below; the saved
        // vehicle's types and options are checked against those positions.
        fill(form, "Honda", "City", "2020", "ABC1234")
        (form.binding.rvVehicleType.getChildAt(1).getTag(R.id.dataBinding) as VehicleTypeItemBinding).checkBox.performClick()
        (form.binding.rvFeaturesList.getChildAt(2).getTag(R.id.dataBinding) as FeatureCheckBinding).checkBox.performClick()
        form.binding.btnAddVehicle.performClick()
        // Waits until saving has started the next screen.
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }

        assertEquals(DocumentDetails::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // Saving the first vehicle moves the session's driver status on to Document_details.
        assertEquals("Document_details", SessionManager().driverStatus)
        val saved = screen.vehicleList.single()
        assertEquals(listOf("Honda", "City", "2020", "ABC1234"), listOf(saved.make.name, saved.model.name, saved.year, saved.licenseNumber))
        // Only the ticked type is saved: the second row is SUV.
        assertEquals(listOf("SUV"), saved.vehicleTypes.map { it.name })
        // Request options keep their order, and only the third, the one ticked, is selected.
        assertEquals(listOf(false, false, true), saved.requestOptions.map { it.isSelected })
    }

    @Test
    fun activeDriverEditsAVehicleAndAddsAndDeletesAnother() {
        val screen = manageVehicles()
        // The active driver starts with a single vehicle, NBC1234.
        assertEquals("NBC1234", rows(screen)[0].licenseText.text.toString())

        rows(screen)[0].editIcon.performClick()
        val edit = form(screen)
        assertEquals("2019", edit.binding.tvYearType.text.toString())
        // The form opens filled with the vehicle's year, 2019, and only the year is changed.
        pick(edit, edit.binding.rltYear, "2021")
        edit.binding.btnAddVehicle.performClick()
        // The edit is done once the screen's list holds the new year and still only one row,
        // meaning it replaced the vehicle rather than adding one.
        waitFor { screen.vehicleList[0].year == "2021" && rows(screen).size == 1 }
        assertEquals("Vios", rows(screen)[0].nameText.text.toString())

        // Opening the form from the add button gives an empty form, unlike the edit icon.
        screen.binding.content.imageView.performClick()
        val add = form(screen)
        assertEquals("", add.binding.tvMakeType.text.toString())
        fill(add, "Toyota", "Innova", "2022", "XYZ9876")
        add.binding.btnAddVehicle.performClick()
        // The new vehicle comes after the existing one in the list.
        waitFor { rows(screen).size == 2 }
        assertEquals("XYZ9876", rows(screen)[1].licenseText.text.toString())

        rows(screen)[1].deleteIcon.performClick()
        waitFor { rows(screen).size == 1 }
        // Deleting the second row removes only XYZ9876 from the screen's list.
        assertEquals(listOf("NBC1234"), screen.vehicleList.map { it.licenseNumber })
    }
}
