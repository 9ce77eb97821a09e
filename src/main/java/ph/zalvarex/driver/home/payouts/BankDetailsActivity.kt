/*
 * Shows a driver's bank details, passed in through the launching intent, and reacts to the result
 * of an API request through the ApiCallback methods. onCreate inflates the layout and runs
 * dependency injection. It then hands both the model and a MultiTargetHandler presenter to the
 * generated binding, setting a dirty bit for each and requesting a rebind. commonMethods is first
 * read only after the injection call. Both callbacks hide the progress dialog first, so it never
 * stays on screen after a response.
 */
package ph.zalvarex.driver.home.payouts

import androidx.databinding.DataBindingUtil
import app.ui.click.ClickDispatcher
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import callback.ApiCallback
import ui.binding.BankDetailsBinding
import ui.binding.BankDetailsBindingBase
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.common.custompalette.FontTextView
import ph.zalvarex.driver.common.model.JsonResponse
import ph.zalvarex.driver.common.network.AppController
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.common.views.CommonActivity
import ph.zalvarex.driver.common.views.applySystemBarsPadding
import ph.zalvarex.driver.home.datamodel.BankDetailsModel
import ph.zalvarex.driver.home.interfaces.ApiService
import handlers.MultiTargetHandler
import home.tasks.DialogClickListener

class BankDetailsActivity : CommonActivity(), ApiCallback {
  var accountNumber: String? = null
  var accountName: String? = null
  var bankCode: String? = null
  var bankBranch: String? = null
  var accountType: String? = null
  /**
   * Nullable only until onCreate assigns it. Every later access uses !!, so reading it before
   * onCreate throws.
   */
  var binding: BankDetailsBindingBase? = null
  lateinit var bankDetailsModel: BankDetailsModel
  lateinit var commonMethods: CommonMethods
  lateinit var sessionManager: SessionManager
  lateinit var dialog: AlertDialog
  lateinit var apiService: ApiService

  lateinit var presenter: MultiTargetHandler
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.inflate(
      layoutInflater,
      R.layout.activity_bank_details,
      null,
      false
    )
    setContentView(binding!!.root)
    binding!!.root.applySystemBarsPadding()
    AppController.getAppComponent().inject(this)
    dialog = commonMethods.getAlertDialog(this)
    commonMethods.setheaderText(
      resources.getString(R.string.bank_details),
      binding!!.toolbar.title as FontTextView
    )
    // A missing or differently typed extra makes this cast throw, which stops onCreate before any
    // binding happens.
    bankDetailsModel = intent.getSerializableExtra("bankdetailsModel") as BankDetailsModel
    val backButton: ImageView = binding!!.toolbar.backButton as ImageView
    val modelBinding = this.binding as BankDetailsBinding
    // Registers the model under local field id 0, so the binding observes later changes to it and
    // not just this first value.
    modelBinding.updateRegistration(0, bankDetailsModel)
    modelBinding.bankDetails = bankDetailsModel
    // Mark the model as changed and schedule a rebind
    synchronized(modelBinding) {
      modelBinding.dirtyFlags = modelBinding.dirtyFlags or 1L
    }
    modelBinding.notifyPropertyChanged(3)
    modelBinding.requestRebind()
    presenter = MultiTargetHandler(this, this)
    val presenterBinding = this.binding as BankDetailsBinding
    presenterBinding.presenter = presenter
    // Mark the presenter as changed and schedule a rebind
    synchronized(presenterBinding) {
      presenterBinding.dirtyFlags = presenterBinding.dirtyFlags or 2L
    }
    presenterBinding.notifyPropertyChanged(17)
    presenterBinding.requestRebind()
    backButton.setOnClickListener(ClickDispatcher(this, 9))
  }

  /**
   * Only hides the progress dialog, so a failed request shows the user no message.
   */
  override fun onFailure(jsonResp: JsonResponse, data: String) {
    commonMethods.hideProgressDialog()
  }

  override fun onSuccess(jsonResp: JsonResponse, data: String) {
    commonMethods.hideProgressDialog()
    // When jsonResp.isOnline is false, only the data string is shown. For example, an offline
    // response with empty data shows nothing at all.
    if (!jsonResp.isOnline) {
      if (!TextUtils.isEmpty(data)) {
        commonMethods.showMessage(this, dialog, data)
      }
    } else {
      if (jsonResp.isSuccess) {
        // A new, non-cancelable dialog is built here instead of reusing dialog, so the only way to
        // close it is the positive button's DialogClickListener.
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setMessage(resources.getString(R.string.bank_details_success_message))
        alertDialog.setCancelable(false)
        alertDialog.setButton(
          DialogInterface.BUTTON_POSITIVE, resources.getString(R.string.ok),
          DialogClickListener(this, 2)
        )
        alertDialog.show()
      } else if (!TextUtils.isEmpty(jsonResp.statusMsg)) {
        commonMethods.showMessage(this, dialog, jsonResp.statusMsg)
      }
    }
  }

  companion object {
    const val DEFAULT_RESULT_CODE = 0
  }
}
