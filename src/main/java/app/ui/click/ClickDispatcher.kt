/*
 * One click listener class serves many screens: the target object and the integer selector set at
 * construction decide which action runs on each click. Each selector casts the target to one
 * expected type, so a mismatched pair throws ClassCastException only when the view is clicked.
 * Actions include clearing or masking text fields, refreshing, dismissing a snackbar, closing
 * screens through their back handling, and the multi-state button of the trip payment page. Any
 * selector without its own branch, negatives included, falls through to the target's ClickAction
 * callback.
 */
package app.ui.click

import actions.ClickAction
import android.app.Activity
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.fields.ClearableTextField
import app.ui.fields.PasswordToggleField
import app.ui.fields.RefreshableHolder
import com.google.android.material.datepicker.k_2
import com.google.android.material.snackbar.Snackbar
import com.stripe.android.view.CardBrandView
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.database.AddFirebaseDatabase
import ph.zalvarex.driver.common.util.CommonKeys
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.common.util.Enums
import ph.zalvarex.driver.common.util.RequestCallback
import ph.zalvarex.driver.common.util.userchoice.UserChoice
import ph.zalvarex.driver.common.views.SupportActivityCommon
import ph.zalvarex.driver.home.MainActivity
import ph.zalvarex.driver.home.managevehicles.DocumentDetails
import ph.zalvarex.driver.home.paymentstatement.DailyEarningDetails
import ph.zalvarex.driver.home.paymentstatement.PayStatementDetails
import ph.zalvarex.driver.home.paymentstatement.PaymentStatementActivity
import ph.zalvarex.driver.home.payouts.BankDetailsActivity
import ph.zalvarex.driver.home.payouts.PayoutBankDetailsActivity
import ph.zalvarex.driver.home.payouts.PayoutEmailActivity
import ph.zalvarex.driver.home.splash.SplashActivity
import ph.zalvarex.driver.trips.rating.Comments
import ph.zalvarex.driver.trips.rating.PaymentAmountPage
import ph.zalvarex.driver.trips.tripsdetails.YourTrips

/**
 * Both fields are fixed for the listener's lifetime, and the target must have the type the
 * selector's branch casts to.
 */
class ClickDispatcher(@JvmField val target: Any, @JvmField val selector: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (selector) {
            // Selectors 0, 17 and 18 pass the clicked view along with the target to that class's
            // static handler.
            0 -> UserChoice.handleClick(target as UserChoice, view)
            1 -> {
                val field = target as ClearableTextField
                val editText = field.editText
                // With no edit text the click does nothing; otherwise the text is cleared and the
                // field's icon state is refreshed.
                if (editText != null) {
                    editText.text?.clear()
                    field.refreshIconState()
                }
            }
            2 -> (target as RefreshableHolder).refresh()
            3 -> {
                val toggle = target as PasswordToggleField
                val editText = toggle.editText
                if (editText != null) {
                    // The cursor position is saved before the transformation is swapped and
                    // restored afterwards; a negative value means there is no selection and is not
                    // restored.
                    val selectionEnd = editText.selectionEnd
                    val current = toggle.editText
                    // Masked text becomes plain (null transformation), and any other state becomes
                    // masked, so each click flips it.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        toggle.editText!!.transformationMethod = null
                    } else {
                        toggle.editText!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        toggle.editText!!.setSelection(selectionEnd)
                    }
                    toggle.refreshIconState()
                }
            }
            4 -> (target as Snackbar).dispatchDismiss(3)
            // Selectors 5 to 11 and 14 each close their screen through its own back handling.
            5 -> (target as DocumentDetails).onBackPressed()
            6 -> (target as DailyEarningDetails).onBackPressed()
            7 -> (target as PayStatementDetails).onBackPressed()
            8 -> (target as PaymentStatementActivity).onBackPressed()
            9 -> (target as BankDetailsActivity).onBackPressed()
            10 -> (target as PayoutBankDetailsActivity).onBackPressed()
            11 -> (target as PayoutEmailActivity).onBackPressed()
            12 -> {
                val activity: Activity = target as SplashActivity
                // The store page is opened first, and then the splash screen finishes so it does
                // not stay open behind it.
                CommonMethods.openPlayStore(activity)
                activity.finish()
            }
            13 -> (target as k_2).n()
            14 -> (target as Comments).onBackPressed()
            15 -> {
                val page = target as PaymentAmountPage
                // The payment button's current label picks the action: the cash-collected label,
                // the payment-done label, or anything else.
                if (page.binding.paymentButtonLayout.paymentButton.text.toString() ==
                    page.resources.getString(R.string.cashcollected)
                ) {
                    // Connectivity is checked again on each click and stored on the page before
                    // branching.
                    page.isInternetAvailable = page.commonMethods.isOnline(page.applicationContext)
                    if (page.isInternetAvailable) {
                        // The request goes out only if the page has not already made one; the
                        // progress dialog is shown first, and the reply reaches the page through
                        // RequestCallback tagged REQ_CASH_COLLECTED.
                        if (!page.cashCollectRequested) {
                            page.commonMethods.showProgressDialog(page)
                            val apiService = page.apiService
                            // Both session values are asserted non-null, so a missing trip id or
                            // token throws here instead of sending a request.
                            val tripId = page.sessionManager.tripId!!
                            val accessToken = page.sessionManager.accessToken!!
                            apiService.cashCollected(tripId, accessToken)
                                .enqueue(RequestCallback(Enums.REQ_CASH_COLLECTED, page))
                        }
                    } else {
                        val noConnection = page.resources.getString(R.string.no_connection)
                        val goOnline = page.resources.getString(R.string.go_online)
                        // Offline: a snackbar with duration 0 is built on the payment button, and
                        // its built-in text is hidden so that only the custom inflated layout,
                        // inserted at index 0, shows the message.
                        val snackbar = Snackbar.make(page.binding.paymentButtonLayout.paymentButton, "", 0)
                        val snackbarView = snackbar.view
                        val layout = snackbarView as Snackbar.SnackbarLayout
                        (layout.findViewById<View>(R.id.snackbar_text) as TextView).visibility = View.INVISIBLE
                        val customView = page.layoutInflater.inflate(R.layout.snackbar, null)
                        val background = customView.findViewById<View>(R.id.snackbar) as RelativeLayout
                        val actionButton = customView.findViewById<View>(R.id.snack_button) as TextView
                        val message = customView.findViewById<View>(R.id.snackbar_text) as TextView
                        background.setBackgroundColor(page.resources.getColor(R.color.textblack))
                        // The custom action button is coloured and labelled but stays gone, so
                        // only the no-connection message is visible.
                        actionButton.visibility = View.GONE
                        actionButton.setTextColor(page.resources.getColor(R.color.ub__ui_core_warning))
                        actionButton.text = goOnline
                        message.setTextColor(page.resources.getColor(R.color.white))
                        message.text = noConnection
                        layout.addView(customView, 0)
                        snackbarView.setBackgroundColor(page.resources.getColor(R.color.textblack))
                        snackbar.show()
                    }
                } else if (page.binding.paymentButtonLayout.paymentButton.text.toString() ==
                    page.resources.getString(R.string.payment_done)
                ) {
                    // Payment done clears the in-trip flag before the main screen is opened.
                    CommonKeys.IS_ALREADY_IN_TRIP = false
                    page.startActivity(Intent(page.applicationContext, MainActivity::class.java))
                } else {
                    // For any other label, the trip's tracking and trip nodes are removed through
                    // AddFirebaseDatabase, and the session's trip id and status are cleared before
                    // the main screen opens.
                    AddFirebaseDatabase().removeLiveTrackingNodesAfterCompletedTrip(page)
                    AddFirebaseDatabase().removeNodesAfterCompletedTrip(page)
                    page.sessionManager.clearTripID()
                    page.sessionManager.clearTripStatus()
                    page.startActivity(Intent(page.applicationContext, MainActivity::class.java))
                }
            }
            16 -> {
                val cardBrandView = target as CardBrandView
                val showing = cardBrandView.c.isShowing
                val popup = cardBrandView.c
                // Dismisses when currently showing and shows otherwise, so each click toggles the
                // popup.
                if (showing) {
                    popup.dismiss()
                } else {
                    popup.show()
                }
            }
            17 -> SupportActivityCommon.handleClick(target as SupportActivityCommon, view)
            18 -> YourTrips.handleClick(target as YourTrips, view)
            else -> (target as ClickAction).onClick.invoke()
        }
    }
}
