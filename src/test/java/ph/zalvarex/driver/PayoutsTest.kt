/*
 * Drives the payout screens end to end under Robolectric against a local API server that is
 * started once for the class. The three tests cover saving bank details, adding a PayPal method
 * with its address and making it primary, and paying an owed amount through the payment page. Each
 * test signs in a different driver, so payouts stored by one test never show in another. Screens
 * are reached from the home drawer, and each test waits on the main looper for network answers. It
 * then checks both what the list shows and what the server stored. After another screen closes,
 * the list screen is paused and resumed by hand so it shows fresh data.
 */
package ph.zalvarex.driver

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.net.URL
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation
import ph.zalvarex.driver.HomePaths.openFromDrawer
import ph.zalvarex.driver.HomePaths.signInToHome
import ph.zalvarex.driver.SignupPaths.idle
import ph.zalvarex.driver.SignupPaths.latestAlert
import ph.zalvarex.driver.SignupPaths.nextScreen
import ph.zalvarex.driver.SignupPaths.waitFor
import ph.zalvarex.driver.common.views.PaymentWebViewActivity
import ph.zalvarex.driver.home.fragments.payment.PayToAdminActivity
import ph.zalvarex.driver.home.payouts.BankDetailsActivity
import ph.zalvarex.driver.home.payouts.PayoutAddressDetailsActivity
import ph.zalvarex.driver.home.payouts.PayoutBankDetailsActivity
import ph.zalvarex.driver.home.payouts.PayoutEmailActivity
import server.DriverApiServer
import server.PayoutApi

/** Payout methods and paying the admin, from the home screen's drawer, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PayoutsTest {
    companion object {
        /**
         * This is set in startServer before any test runs and is shared by all three tests.
         */
        private lateinit var server: DriverApiServer

        private val banker = SignupPaths.driver("1", "9171234567")
        private val switcher = SignupPaths.driver("2", "9181234567")
        /**
         * Only this driver owes money, 500, which is what makes the pay-to-admin entry appear and
         * what the payment test pays part of.
         */
        private val debtor = SignupPaths.driver("3", "9191234567").apply { oweAmount = "500" }

        @BeforeClass @JvmStatic
        fun startServer() {
            server = SignupPaths.startServer(banker, switcher, debtor)
        }

        @AfterClass @JvmStatic
        fun stopServer() = SignupPaths.stopServer(server)
    }

    /** From the app's start, signs in as [driver] to the home screen. */
    private fun home(driver: DriverApiServer.Driver) = signInToHome(driver.mobileNumber, driver.password)

    /** The payout list's rows: each header, and each method's value with a star for the primary one. */
    private fun rows(screen: PayoutBankDetailsActivity): List<String> {
        val list = screen.findViewById<ViewGroup>(R.id.rv_payout_list)
        // Header rows are plain TextViews and give their own text, while method rows give the
        // tv_paypal value plus " *" when tv_default is visible, so a primary bank row reads
        // "001234567890 *".
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            (row as? TextView)?.text?.toString() ?: (row.findViewById<TextView>(R.id.tv_paypal).text.toString()
                + if (row.findViewById<View>(R.id.tv_default).visibility == View.VISIBLE) " *" else "")
        }
    }

    /** Shows the screen again after another one closed. */
    private fun back(screen: Activity) = with(ShadowInstrumentation.getInstrumentation()) {
        // The tests rely on this pause and resume to make the list screen load again once the
        // screen opened on top of it has finished.
        callActivityOnPause(screen)
        callActivityOnResume(screen)
    }

    @Test
    fun bankDetailsAreSavedAtTheServerAndListedAsThePrimaryMethod() {
        val home = home(banker)
        // Nothing owed: no pay-to-admin entry.
        assertEquals(View.GONE, home.findViewById<View>(R.id.tv_pay_to_admin).visibility)
        val list = openFromDrawer(home, R.id.tv_payout, PayoutBankDetailsActivity::class.java)
        list.findViewById<View>(R.id.btn_add_bank).performClick()
        val bank = nextScreen(list, BankDetailsActivity::class.java)
        idle()
        with(bank.binding!!) {
            holderNameText.setText("Juan Cruz")
            submitButton.performClick()
            // With only the holder name filled in, submitting must stop and show a dialog that
            // names the account number followed by the required text.
            assertEquals(bank.getString(R.string.account_number) + " " + bank.getString(R.string.required), shadowOf(bank.dialog).message)
            accountNumberText.setText("001234567890")
            bankNameText.setText("BDO")
            bankLocationText.setText("Makati")
            bankCodeText.setText("BNORPHMM")
            submitButton.performClick()
        }
        // The save goes over the network, so the test waits for the success alert; confirming that
        // alert must close the bank screen.
        waitFor { latestAlert()?.let { shadowOf(it).message } == bank.getString(R.string.bank_details_success_message) }
        latestAlert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(bank.isFinishing)

        // single() also checks that exactly one payout was stored for this driver.
        val saved = server.payouts.payoutsOf(banker).single()
        assertEquals("bank_transfer", saved.payoutMethod)
        assertEquals(mapOf("account_holder_name" to "Juan Cruz", "account_number" to "001234567890", "bank_name" to "BDO",
            "bank_location" to "Makati", "bank_code" to "BNORPHMM"), saved.details)
        back(list)
        // The list is expected to hold one header row and one method row, with the bank account
        // marked primary.
        waitFor { rows(list) == listOf("Bank transfer", "001234567890 *") }
    }

    @Test
    fun aPayPalEmailWithItsAddressIsAddedAndMadeThePrimaryMethod() {
        // This seeds an existing primary bank payout at the server, so the new PayPal method has
        // one to take over from.
        server.payouts.payoutsOf(switcher).add(PayoutApi.Payout(100, "bank_transfer", mutableMapOf(
            "account_number" to "0099887766", "bank_name" to "BPI", "account_holder_name" to "Juan Cruz")).apply { isDefault = true })
        val list = openFromDrawer(home(switcher), R.id.tv_payout, PayoutBankDetailsActivity::class.java)
        waitFor { rows(list) == listOf("Bank transfer", "0099887766 *") }

        list.findViewById<View>(R.id.btn_add_paypal).performClick()
        val address = nextScreen(list, PayoutAddressDetailsActivity::class.java)
        listOf(R.id.et_address to "12 Ayala Ave", R.id.et_city to "Makati", R.id.et_state to "Metro Manila", R.id.et_postal_code to "1226")
            .forEach { (id, text) -> address.findViewById<EditText>(id).setText(text) }
        // The chooser opens a second after the screen's last one at the soonest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        address.findViewById<View>(R.id.tv_country).performClick()
        waitFor { latestAlert()?.listView != null }
        val countries = latestAlert()!!.listView
        // The row is found by its label rather than a fixed index, so the order of the country
        // list does not matter.
        val philippines = (0 until countries.adapter.count).first { countries.adapter.getItem(it) == "Philippines" }
        shadowOf(countries).performItemClick(philippines)
        assertEquals("Philippines", address.findViewById<TextView>(R.id.tv_country).text.toString())
        address.findViewById<View>(R.id.btn_next).performClick()
        // Next must close the address screen and open the email screen.
        assertTrue(address.isFinishing)

        val email = nextScreen(address, PayoutEmailActivity::class.java)
        // Without an @ the field shows the email error and submit stays disabled, and a valid
        // address clears both.
        email.emailText.setText("juan.example.com")
        assertEquals(email.getString(R.string.error_msg_email), email.emailText.error)
        assertFalse(email.submitButton.isEnabled)
        email.emailText.setText("juan@example.com")
        assertNull(email.emailText.error)
        assertTrue(email.submitButton.isEnabled)
        email.submitButton.performClick()
        waitFor { email.isFinishing }
        // The stored details join the address fields with the email, and the country is saved as
        // the code PH while the screen showed the name.
        val paypal = server.payouts.payoutsOf(switcher).single { it.payoutMethod == "paypal" }
        assertEquals(mapOf("email" to "juan@example.com", "address1" to "12 Ayala Ave", "city" to "Makati", "state" to "Metro Manila",
            "postal_code" to "1226", "country" to "PH"), paypal.details)

        back(list)
        waitFor { rows(list) == listOf("Bank transfer", "0099887766 *", "PayPal", "juan@example.com") }
        (list.findViewById<ViewGroup>(R.id.rv_payout_list)).getChildAt(3).performClick()
        // The row tapped just above is index 3, the email row, coming after the bank header, the
        // bank value and the PayPal header; its alert's first button makes it primary.
        latestAlert()!!.findViewById<View>(R.id.btn_first).performClick()
        waitFor { rows(list) == listOf("Bank transfer", "0099887766", "PayPal", "juan@example.com *") }
        // After the switch, exactly one payout at the server may be primary.
        assertEquals(listOf("paypal"), server.payouts.payoutsOf(switcher).filter { it.isDefault }.map { it.payoutMethod })
    }

    @Test
    fun payingTheAdminOpensThePaymentPageWhichReportsUnpaidUntilTheGatewayPays() {
        val pay = openFromDrawer(home(debtor), R.id.tv_pay_to_admin, PayToAdminActivity::class.java)
        val owed = pay.findViewById<TextView>(R.id.tv_owe_amount)
        // The 500 owed is shown with the peso sign and two decimals.
        waitFor { owed.text.toString() == "You owe ₱500.00" }
        val amount = pay.findViewById<EditText>(R.id.et_amount)
        // Clearing the field still leaves the peso sign, so the typed digits go after it.
        amount.setText("")
        assertEquals("₱", amount.text.toString())
        amount.append("200")
        pay.findViewById<View>(R.id.btn_pay).performClick()

        val page = nextScreen(pay, PaymentWebViewActivity::class.java)
        val url = shadowOf(page.binding.webView).lastLoadedUrl
        // The page URL carries the id of the single payment the server recorded.
        assertEquals(server.baseUrl() + "payment_page?id=" + server.payouts.payments.single().id, url)
        // The web view shows what the page answers.
        val html = URL(url).readText()
        assertTrue(html, html.contains("₱200.00") && html.contains("<p id=\"status\">Unpaid</p>"))
        // Opening the page does not settle the debt, so the amount stays at 500 until the server
        // marks the payment paid.
        assertEquals(500.0, server.payouts.oweAmount(debtor), 0.0)

        server.payouts.markPaid(server.payouts.payments.single())
        back(pay)
        // After the payment is marked paid and the screen resumes, it shows 500 - 200 = 300.
        waitFor { owed.text.toString() == "You owe ₱300.00" }
    }
}
