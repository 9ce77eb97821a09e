/*
 * Collects and checks a new driver's details, then stores the session from the server's answer and
 * moves on to the screen for the driver's status. The number fields are filled from the session.
 * Text watchers and the gender listener call back into this activity, and refreshForm recolours
 * the register button as fields change. Click listeners get this activity and a code: 0 for the
 * photo, 1 for emailLabel, 2 for back and 3 for the register button. Each validate method reads
 * one field, and all of them except mobile and password also set or clear an error.
 */
package ph.zalvarex.driver.home.signinsignup

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.RadioGroup
import android.widget.RelativeLayout
import app.auth.FieldTextWatcher
import app.auth.GenderCheckListener
import app.auth.PhotoSourceClickListener
import app.auth.RegisterClickListener
import callback.ApiCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import header.ToolbarBinding
import java.io.File
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.common.custompalette.FontEditText
import ph.zalvarex.driver.common.model.JsonResponse
import ph.zalvarex.driver.common.network.AppController
import ph.zalvarex.driver.common.util.CommonKeys
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.common.util.RuntimePermissionDialogFragment
import ph.zalvarex.driver.common.views.CommonActivity
import ph.zalvarex.driver.home.interfaces.ApiService
import ui.binding.GenderSelectBinding
import ui.binding.ProfileEditBinding
import ui.binding.ProfileImageBinding

/**
 * The sign-up form for a verified number: name, email, password, city, referral code, gender and a
 * photo. The server registers the driver, who then goes on as after signing in.
 */
class Register : CommonActivity(), ApiCallback, RuntimePermissionDialogFragment.RuntimePermissionRequestedListener {
    lateinit var apiService: ApiService
    lateinit var sessionManager: SessionManager
    lateinit var commonMethods: CommonMethods
    lateinit var gson: Gson
    lateinit var binding: ProfileEditBinding
    lateinit var dialog: AlertDialog
    lateinit var lastNameInput: FontEditText
    var online = false
    /**
     * refreshForm counts the form as ready only once this is non-null and non-empty.
     */
    var gender: String? = null
    /**
     * The camera result is shown from this file, so it must point at the shot before that result
     * arrives.
     */
    var photoFile: File? = null

    val firstName: String
        get() = binding.addressInput.text.toString().trim()
    val lastName: String
        get() = lastNameInput.text.toString().trim()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppController.getAppComponent().inject(this)
        dialog = commonMethods.getAlertDialog(this)
        val root = layoutInflater.inflate(R.layout.app_activity_register, null) as RelativeLayout
        binding = ProfileEditBinding(root, root.findViewById(R.id.et_country_code),
            GenderSelectBinding.bindGender(root.findViewById(R.id.rlt_gender)),
            ToolbarBinding(root.findViewById(R.id.toolbar), root.findViewById(R.id.back), root.findViewById(R.id.tv_title)),
            ProfileImageBinding.bind(root.findViewById(R.id.rlt_profile)), root.findViewById(R.id.tv_title),
            root.findViewById(R.id.mobile_number), root.findViewById(R.id.passwordtext), root.findViewById(R.id.emaitext),
            root.findViewById(R.id.emailInputLayout), root.findViewById(R.id.et_referral), root.findViewById(R.id.rv_city),
            root.findViewById(R.id.tv_signin), root.findViewById(R.id.ccp), root.findViewById(R.id.input_first),
            root.findViewById(R.id.passwordInputLayout), root.findViewById(R.id.cityText),
            GenderSelectBinding.bindButton(root.findViewById(R.id.rlt_submit)))
        lastNameInput = root.findViewById(R.id.input_last)
        setContentView(binding.root)

        (binding.phoneField as FontEditText).setText(sessionManager.countryCode)
        (binding.nameInput as FontEditText).setText(sessionManager.phoneNumber)
        // Each edit in these six fields calls back with its field. refreshForm checks only five of
        // them and leaves out nameInput, the mobile field.
        for (field in listOf(binding.addressInput, lastNameInput, binding.emailInput, binding.nameError, binding.nameInput, binding.zipInput)) {
            (field as FontEditText).addTextChangedListener(FieldTextWatcher(this, field))
        }
        ((binding.photoSection as GenderSelectBinding).contentView as RadioGroup).setOnCheckedChangeListener(GenderCheckListener(this))
        (binding.avatarSection as ProfileImageBinding).profileImage.setOnClickListener(RegisterClickListener(this, 0))
        binding.emailLabel.setOnClickListener(RegisterClickListener(this, 1))
        binding.headerSection.backButton.setOnClickListener(RegisterClickListener(this, 2))
        (binding.footerSection as GenderSelectBinding).contentView.setOnClickListener(RegisterClickListener(this, 3))
        // Runs once at start, so the button shows the right colour before any edit.
        refreshForm()
    }

    fun validateFirstName(): Boolean = required(binding.addressInput as FontEditText, R.string.error_msg_firstname)

    fun validateLastName(): Boolean = required(lastNameInput, R.string.error_msg_lastname)

    fun validateEmail(): Boolean {
        val email = binding.emailInput.text.toString().trim()
        val valid = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        (binding.emailLayout as TextInputLayout).error = if (valid) null else getString(R.string.error_msg_email)
        return valid
    }

    /**
     * No error is shown here. The length is counted after trim, so 123456 passes and 12345 fails.
     */
    fun validateMobile(): Boolean = binding.nameInput.let { (it as FontEditText).text.toString().trim().length > 5 }

    /**
     * nameError holds the password. It follows the same more-than-five-characters rule after trim,
     * and it also sets no error.
     */
    fun validatePassword(): Boolean = binding.nameError.text.toString().trim().length > 5

    fun validateCity(): Boolean = required(binding.zipInput as FontEditText, R.string.error_msg_city)

    private fun required(field: FontEditText, message: Int): Boolean {
        // A field of only spaces counts as empty. Setting a null error clears any earlier message.
        val filled = field.text.toString().trim().isNotEmpty()
        field.error = if (filled) null else getString(message)
        return filled
    }

    /** The register button shows ready once every field holds text and a gender is chosen. */
    fun refreshForm() {
        val fields = listOf(binding.addressInput, lastNameInput, binding.emailInput, binding.nameError, binding.zipInput)
        // Example: all five fields filled but gender null gives the disabled colour. Once gender
        // holds a value, the next call gives the plain yellow.
        val ready = fields.all { it.text.toString().trim().isNotEmpty() } && !gender.isNullOrEmpty()
        val color = if (ready) R.color.cabme_app_yellow else R.color.cabme_app_yellow_disable
        (binding.footerSection as GenderSelectBinding).contentView.setBackgroundColor(getColor(color))
    }

    /**
     * The request code is not read, so any granted permission opens the same sheet.
     * PhotoSourceClickListener gets the sheet and this activity, with code 0 for camera and 1 for
     * gallery.
     */
    override fun permissionGranted(requestCodeForCallbackIdentificationCode: Int) {
        val sheet = BottomSheetDialog(this)
        sheet.setContentView(R.layout.app_bottom_sheet_photo_source)
        sheet.findViewById<View>(R.id.tv_camera).setOnClickListener(PhotoSourceClickListener(sheet, this, 0))
        sheet.findViewById<View>(R.id.tv_gallery).setOnClickListener(PhotoSourceClickListener(sheet, this, 1))
        sheet.show()
    }

    override fun permissionDenied(requestCodeForCallbackIdentificationCode: Int) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the current image as it is.
        if (resultCode != RESULT_OK) return
        val image = (binding.avatarSection as ProfileImageBinding).profileImage
        if (requestCode == CommonKeys.CHOOSE_IMAGE_CAMERA_REQUEST) {
            // The camera result carries no data, so the image is read from photoFile.
            image.setImageURI(Uri.fromFile(photoFile))
        } else if (requestCode == CommonKeys.CHOOSE_IMAGE_GALLERY_REQUEST && data?.data != null) {
            // Reached only when the gallery result carries a URI; a gallery result without one is
            // ignored.
            image.setImageURI(data.data)
        }
    }

    /** Stores the new driver's session, then opens the screen for the driver's status. */
    override fun onSuccess(jsonResp: JsonResponse, data: String) {
        commonMethods.hideProgressDialog()
        // Stores the token, user id and status before the next screen is chosen. The choice
        // follows screenFor: "Document_details" opens DocumentDetails, while null or an unknown
        // value such as "car_details" opens MainActivity.
        val loginDetails = SigninActivity.signedIn(sessionManager, gson, jsonResp.strResponse)
        startActivity(Intent(this, SigninActivity.screenFor(loginDetails.driverStatus)))
        // Closes this activity and the ones below it in the task, so back does not return to the
        // sign-up screens.
        finishAffinity()
    }

    override fun onFailure(jsonResp: JsonResponse, data: String) {
        commonMethods.hideProgressDialog()
        commonMethods.showMessage(this, dialog, if (jsonResp.isOnline) jsonResp.statusMsg else getString(R.string.Interneterror))
    }
}
