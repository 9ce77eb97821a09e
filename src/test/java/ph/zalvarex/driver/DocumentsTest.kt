/*
 * Drives the driver app's document screens against one DriverApiServer that the class starts for
 * all its tests. Each test reaches a ViewDocumentFragment through a list row and supplies a photo
 * by answering the gallery or camera intent that the fragment starts. It sets an expiry date
 * through the date dialog and taps the title to submit. Results are checked on the app's side (the
 * row's status text and the session) and on the server's side (the image bytes and date it
 * received). Each stored image must be at most LIMIT bytes, even though the photo it came from is
 * larger.
 */
package ph.zalvarex.driver

import android.Manifest
import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.DatePicker
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.io.OutputStream
import kotlin.random.Random
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ph.zalvarex.driver.SignupPaths.activeDriver
import ph.zalvarex.driver.SignupPaths.carDetails
import ph.zalvarex.driver.SignupPaths.fill
import ph.zalvarex.driver.SignupPaths.form
import ph.zalvarex.driver.SignupPaths.manageVehicles
import ph.zalvarex.driver.SignupPaths.nextScreen
import ph.zalvarex.driver.SignupPaths.rows
import ph.zalvarex.driver.SignupPaths.waitFor
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.home.MainActivity
import ph.zalvarex.driver.home.managevehicles.DocumentDetails
import ph.zalvarex.driver.home.managevehicles.ViewDocumentFragment
import server.DriverApiServer
import ui.binding.DocumentItemBindingImpl

/**
 * Documents against the stand-in server: a new driver's, chosen from the gallery and taken with
 * the camera, and a vehicle's. The camera and the gallery are other apps: the test plays them,
 * with a photo it makes, far larger than an upload may be.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentsTest {
    /**
     * A single server instance, created with an active driver, serves every test in this class.
     */
    companion object {
        private lateinit var server: DriverApiServer
        /**
         * The upload ceiling in bytes: 500 × 1024 = 512,000. The tests assert that the picked
         * photo is larger than this and that each stored image is at most this size.
         */
        private const val LIMIT = 500 * 1024

        @BeforeClass @JvmStatic
        fun startServer() {
            server = SignupPaths.startServer(activeDriver())
        }

        @AfterClass @JvmStatic
        fun stopServer() = SignupPaths.stopServer(server)
    }

    /**
     * Writes a 900×900 JPEG of random opaque pixels at quality 100 to [out] and closes the stream.
     * Random pixels compress poorly, so the file is large; the first test asserts that it exceeds
     * LIMIT. The fixed seed gives the same pixels on every run.
     */
    private fun photo(out: OutputStream) {
        val random = Random(7)
        // OR-ing 0xFF into the top byte sets full alpha on each ARGB pixel.
        val bitmap = Bitmap.createBitmap(IntArray(900 * 900) { random.nextInt() or (0xFF shl 24) }, 900, 900, Bitmap.Config.ARGB_8888)
        out.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }

    /** The fragment that [screen] shows in [container] once it is [type] with its view. */
    private fun <T : Fragment> shown(screen: Activity, container: Int, type: Class<T>): T {
        // Polls until the container holds a fragment of [type] whose view exists. Checking the
        // view as well means the caller never gets a fragment that has not yet created its view.
        waitFor { type.isInstance(screen.fragmentManager.findFragmentById(container)) && screen.fragmentManager.findFragmentById(container).view != null }
        return type.cast(screen.fragmentManager.findFragmentById(container))
    }

    /** The rows of the documents list that [screen] shows in [container]. */
    private fun documentRows(screen: Activity, container: Int): List<DocumentItemBindingImpl> {
        // Returns an empty list while the fragment or its view is missing, so waitFor can poll on
        // the row count. Only the children that the RecyclerView has laid out are read, each
        // through the binding stored under the R.id.dataBinding tag.
        val list = screen.fragmentManager.findFragmentById(container)?.view?.findViewById<RecyclerView>(R.id.rv_docs) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).getTag(R.id.dataBinding) as DocumentItemBindingImpl }
    }

    /** Taps the document's image and picks [source] (R.id.tv_camera or R.id.tv_gallery) in the sheet. */
    private fun chooseSource(document: ViewDocumentFragment, source: Int): Intent {
        document.binding.detailsLayout.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(source).performClick()
        // Takes the intent that the tapped choice started off the activity's queue, so the caller
        // can check its action and answer it with receiveResult.
        return shadowOf(document.activity).nextStartedActivity
    }

    /** Plays the camera: the photo goes where the app's intent asks, through the app's file provider. */
    private fun takePhoto(document: ViewDocumentFragment) {
        val shot = chooseSource(document, R.id.tv_camera)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.action)
        // The photo is written to the EXTRA_OUTPUT URI that the app put in the intent, through the
        // activity's content resolver, as a camera app would.
        photo(document.activity.contentResolver.openOutputStream(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!)
        // The result carries no data intent, because the image is already at the app's URI.
        shadowOf(document.activity).receiveResult(shot, Activity.RESULT_OK, null)
    }

    private fun chooseExpiry(document: ViewDocumentFragment, year: Int, month: Int, day: Int) {
        document.binding.expireLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // DatePicker months are zero-based, so (2031, 5, 30) means 30 June and is shown as
        // 2031-06-30.
        dialog.findViewById<DatePicker>(R.id.datePicker).updateDate(year, month, day)
        dialog.findViewById<View>(R.id.datepicker_ok).performClick()
    }

    /**
     * Grants camera and media-image access on the application, so the app's permission checks see
     * both as granted when a source is chosen.
     */
    private fun grantCamera(activity: Activity) =
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)

    @Test
    fun newDriverUploadsTheirDocumentsAndGoesOnAsPending() {
        // Signs up a new driver up to car details, fills and adds the vehicle, and lands on
        // DocumentDetails.
        val cars = carDetails(server, "9170000021", "Maria")
        val form = form(cars)
        fill(form, "Honda", "City", "2020", "ABC1234")
        form.binding.btnAddVehicle.performClick()
        val screen = nextScreen(cars, DocumentDetails::class.java)
        grantCamera(screen)
        // Waits until both document rows are laid out; both start as Not uploaded.
        waitFor { documentRows(screen, R.id.documents_container).size == 2 }
        val rows = documentRows(screen, R.id.documents_container)
        assertEquals(listOf("Driver's licence", "NBI clearance"), rows.map { it.nameText.text.toString() })
        assertEquals(listOf("Not uploaded", "Not uploaded"), rows.map { it.statusText.text.toString() })

        rows[0].documentLayout.performClick()
        val licence = shown(screen, R.id.documents_container, ViewDocumentFragment::class.java)
        // A date alone is not enough: the document's photo is asked for.
        chooseExpiry(licence, 2031, 5, 30)
        licence.binding.titleText.performClick()
        assertEquals(licence.getString(R.string.please_upload_legal_document), ShadowToast.getTextOfLatestToast())
        val pick = chooseSource(licence, R.id.tv_gallery)
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The gallery's answer is a file URI to a photo made in the cache directory. Its length is
        // compared with LIMIT after the upload.
        val picked = File(screen.cacheDir, "licence.jpg").also { photo(it.outputStream()) }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The date is chosen again once the photo is in, and the expiry text then reads
        // 2031-06-30.
        chooseExpiry(licence, 2031, 5, 30)
        assertEquals("2031-06-30", licence.binding.expiryText.text.toString())
        licence.binding.titleText.performClick()
        // The upload completes off the main thread, so the test polls until the first row reads
        // Pending.
        waitFor { documentRows(screen, R.id.documents_container).firstOrNull()?.statusText?.text == "Pending" }
        val upload = server.documents.driverUpload(SessionManager().userId, 1)
        // The stored image is at most LIMIT bytes while the picked file is larger, so the app sent
        // fewer bytes than the file holds.
        assertTrue(picked.length() > LIMIT && upload.image.size <= LIMIT)
        assertEquals("2031-06-30", upload.expiredDate)
        // With one of the two documents uploaded, the session status is Document_details. After
        // the second upload it becomes Pending and MainActivity opens.
        assertEquals("Document_details", SessionManager().driverStatus)

        documentRows(screen, R.id.documents_container)[1].documentLayout.performClick()
        val clearance = shown(screen, R.id.documents_container, ViewDocumentFragment::class.java)
        takePhoto(clearance)
        clearance.binding.titleText.performClick()
        // No date is chosen for the clearance; submitting the photo alone is enough for the screen
        // to open home.
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("Pending", SessionManager().driverStatus)
        assertTrue(server.documents.driverUpload(SessionManager().userId, 2).image.size <= LIMIT)
    }

    @Test
    fun driverPhotographsAVehicleDocumentThatNeedsItsExpiryDate() {
        val screen = manageVehicles()
        grantCamera(screen)
        rows(screen)[0].documentIcon.performClick()
        waitFor { documentRows(screen, R.id.vehicles_container).size == 2 }
        documentRows(screen, R.id.vehicles_container)[0].documentLayout.performClick()
        val registration = shown(screen, R.id.vehicles_container, ViewDocumentFragment::class.java)
        takePhoto(registration)

        // Vehicle documents need a date: submitting with only the photo shows please_expiry_date,
        // and the server holds no upload yet.
        registration.binding.titleText.performClick()
        assertEquals(registration.getString(R.string.please_expiry_date), ShadowToast.getTextOfLatestToast())
        assertEquals(null, server.documents.vehicleUpload("1", 1, 3))

        // Month 0 is January, so the date the server stores is 2030-01-31.
        chooseExpiry(registration, 2030, 0, 31)
        registration.binding.titleText.performClick()
        waitFor { documentRows(screen, R.id.vehicles_container).firstOrNull()?.statusText?.text == "Pending" }
        val upload = server.documents.vehicleUpload("1", 1, 3)
        assertTrue(upload.image.size <= LIMIT)
        assertEquals("2030-01-31", upload.expiredDate)
    }
}
