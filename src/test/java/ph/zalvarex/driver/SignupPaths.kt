package ph.zalvarex.driver

import android.app.Activity
import android.app.AlertDialog
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.widget.RadioButton
import android.widget.EditText
import com.hbb20.CountryCodePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ph.zalvarex.driver.common.custompalette.FontEditText
import ph.zalvarex.driver.home.facebookAccountKit.FacebookAccountKitActivity
import ph.zalvarex.driver.home.managevehicles.AddVehicleFragment
import ph.zalvarex.driver.home.managevehicles.ManageVehicles
import ph.zalvarex.driver.home.signinsignup.MobileActivity
import ph.zalvarex.driver.home.signinsignup.Register
import ph.zalvarex.driver.home.signinsignup.RegisterCarDetailsActivity
import ph.zalvarex.driver.home.signinsignup.SigninActivity
import ph.zalvarex.driver.home.signinsignup.SigninSignupHomeActivity
import ph.zalvarex.driver.home.splash.SplashActivity
import server.DriverApiServer
import server.VehicleApi
import ui.binding.GenderSelectBinding
import ui.binding.VehicleItemBinding

/**
 * Steps through the screens as a driver does, from the app's start to sign-up, sign-in and the first
 * vehicle, and what every test shares: the stand-in server, its drivers, waiting and the next screen.
 */
object SignupPaths {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done], while a request goes to the server and back (seconds, on a busy machine). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * The [screen] that [from] opened, once it is the screen started last (an earlier screen's
     * permission requests stay queued beneath it), set up.
     */
    fun <T : Activity> nextScreen(from: Activity, screen: Class<T>): T {
        waitFor { shadowOf(from).peekNextStartedActivity()?.component?.className == screen.name }
        return Robolectric.buildActivity(screen, shadowOf(from).nextStartedActivity).setup().get()
    }

    /** Runs [block] with no network connection, then gives the phone its connection back; what [block] gives. */
    fun <T> offline(block: () -> T): T {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        try {
            return block()
        } finally {
            shadowOf(connectivity).setActiveNetworkInfo(network)
        }
    }

    fun latestAlert() = ShadowDialog.getLatestDialog() as? AlertDialog

    fun welcome(): SigninSignupHomeActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash screen opens the next one once the server has checked the app's version.
        return nextScreen(splash, SigninSignupHomeActivity::class.java)
    }

    fun signinScreen(welcome: SigninSignupHomeActivity): SigninActivity {
        welcome.binding.logoView.performClick()
        return nextScreen(welcome, SigninActivity::class.java)
    }

    /** From the app's start, the sign-in screen, where the driver types [mobile] and [password] and signs in; that screen. */
    fun signIn(mobile: String, password: String): SigninActivity {
        val activity = signinScreen(welcome())
        (activity.binding.titleText as CountryCodePicker).setCountryForNameCode("PH")
        (activity.binding.logoView as EditText).setText(mobile)
        (activity.binding.progressView as EditText).setText(password)
        (activity.binding.subtitleText as GenderSelectBinding).contentView.performClick()
        return activity
    }

    /** Taps sign up on the welcome screen: the verification screen and the phone number screen it opens. */
    fun signUp(welcome: SigninSignupHomeActivity): Pair<FacebookAccountKitActivity, MobileActivity> {
        (welcome.binding.progressView as View).performClick()
        return accountKit(welcome)
    }

    /** The verification screen that [caller] opened, and the phone number screen it opens first. */
    fun accountKit(caller: Activity): Pair<FacebookAccountKitActivity, MobileActivity> {
        val kit = nextScreen(caller, FacebookAccountKitActivity::class.java)
        val mobile = nextScreen(kit, MobileActivity::class.java)
        return Pair(kit, mobile)
    }

    fun enterNumber(mobile: MobileActivity, number: String) {
        (mobile.binding.countryCodePicker as CountryCodePicker).setCountryForNameCode("PH")
        mobile.binding.phoneInput.setText(number)
        mobile.binding.nextButton.performClick()
    }

    /** Hands the phone number screen's answer back to the verification screen. */
    fun returnNumber(kit: FacebookAccountKitActivity, mobile: MobileActivity) {
        waitFor { mobile.isFinishing }
        shadowOf(kit).receiveResult(mobile.intent, shadowOf(mobile).resultCode, shadowOf(mobile).resultIntent)
    }

    fun enterCode(kit: FacebookAccountKitActivity, code: String) {
        val boxes = listOf(kit.binding.nameInput, kit.binding.codeInput, kit.binding.passwordInput, kit.binding.phoneInput)
        boxes.forEachIndexed { i, box ->
            box.requestFocus()
            box.setText(code[i].toString())
        }
        kit.binding.nameCard.performClick()
    }

    /** Hands the verified number back to the screen that opened the verification. */
    fun returnVerified(caller: Activity, kit: FacebookAccountKitActivity) {
        assertTrue(kit.isFinishing)
        shadowOf(caller).receiveResult(kit.intent, shadowOf(kit).resultCode, shadowOf(kit).resultIntent)
    }

    fun code(server: DriverApiServer, mobile: String): String = server.sentCode("63", mobile)

    /** Welcome, sign up, a free number and the code the server sent: the registration form. */
    fun verifiedForm(server: DriverApiServer, number: String): Register {
        val welcome = welcome()
        val (kit, mobile) = signUp(welcome)
        assertEquals(0, kit.usableType)
        enterNumber(mobile, number)
        returnNumber(kit, mobile)
        enterCode(kit, code(server, number))
        returnVerified(welcome, kit)
        return nextScreen(welcome, Register::class.java)
    }

    fun fillRegister(register: Register, firstName: String) {
        (register.binding.addressInput as FontEditText).setText(firstName)
        register.lastNameInput.setText("Cruz")
        (register.binding.emailInput as FontEditText).setText("juan@example.com")
        (register.binding.nameError as FontEditText).setText("secret99")
        (register.binding.zipInput as FontEditText).setText("Manila")
        register.findViewById<RadioButton>(R.id.rd_male).isChecked = true
    }

    fun submitRegister(register: Register) = (register.binding.footerSection as GenderSelectBinding).contentView.performClick()

    /** A new driver signs up from the app's start: the first vehicle's screen that opens. */
    fun carDetails(server: DriverApiServer, number: String, firstName: String): RegisterCarDetailsActivity {
        val register = verifiedForm(server, number)
        fillRegister(register, firstName)
        submitRegister(register)
        return nextScreen(register, RegisterCarDetailsActivity::class.java)
    }

    /** The vehicle form once [screen] shows it. */
    fun form(screen: ManageVehicles): AddVehicleFragment {
        waitFor { (screen.fragmentManager.findFragmentById(R.id.vehicles_container) as? AddVehicleFragment)?.view != null }
        return screen.fragmentManager.findFragmentById(R.id.vehicles_container) as AddVehicleFragment
    }

    /** The rows of the vehicle list, while [screen] shows it. */
    fun rows(screen: ManageVehicles): List<VehicleItemBinding> {
        val list = screen.fragmentManager.findFragmentById(R.id.vehicles_container)?.view as? RecyclerView ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).getTag(R.id.dataBinding) as VehicleItemBinding }
    }

    /** Opens the form's picker with [field] and picks the row that reads [name]. */
    fun pick(form: AddVehicleFragment, field: View, name: String) {
        field.performClick()
        val rows = form.rvVehicleDesc
        (0 until rows.childCount).map { rows.getChildAt(it) as ViewGroup }
            .first { (it.getChildAt(0) as TextView).text == name }.performClick()
    }

    fun fill(form: AddVehicleFragment, make: String, model: String, year: String, plate: String) {
        pick(form, form.binding.rltMake, make)
        pick(form, form.binding.rltModel, model)
        pick(form, form.binding.rltYear, year)
        form.binding.tvLicenseType.setText(plate)
        form.binding.tvVehicleColor.setText("Red")
        form.binding.tvVehicleName.setText("$make $model")
    }

    /** An active driver of the stand-in server, with the calling code 63 and the password "pass word". */
    fun driver(id: String, mobile: String, firstName: String = "Maria") = DriverApiServer.Driver().apply {
        userId = id; this.firstName = firstName; mobileNumber = mobile; countryCode = "63"; password = "pass word"; status = "Active"
    }

    /** An active driver with one vehicle. */
    fun activeDriver() = driver("1", "9171234567").apply {
        vehicles.add(VehicleApi.Vehicle().apply {
            id = 1; makeId = 1; modelId = 11; year = "2019"; licenseNumber = "NBC1234"
            vehicleColor = "White"; vehicleName = "Vios"; vehicleStatus = "Active"
        })
    }

    /** The active driver signs in from the app's start and opens manage vehicles, which lists the vehicle. */
    fun manageVehicles(): ManageVehicles {
        val screen = HomePaths.openFromDrawer(HomePaths.signInToHome("9171234567", "pass word"), R.id.tv_manage_vehicles, ManageVehicles::class.java)
        waitFor { rows(screen).size == 1 }
        return screen
    }

    /** Starts the stand-in server on a free port with [drivers] and points the app, its directions and static maps at it. */
    fun startServer(vararg drivers: DriverApiServer.Driver): DriverApiServer {
        val server = DriverApiServer.start(0)
        drivers.forEach(server::addDriver)
        System.setProperty("base_url", server.baseUrl())
        System.setProperty("directions_url", server.baseUrl() + "directions")
        System.setProperty("static_map_url", server.staticMapUrl())
        return server
    }

    fun stopServer(server: DriverApiServer) {
        server.stop()
        System.clearProperty("base_url")
        System.clearProperty("directions_url")
        System.clearProperty("static_map_url")
    }
}
