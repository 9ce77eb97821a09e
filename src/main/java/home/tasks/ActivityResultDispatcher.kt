/*
 * Routes an activity result to the handler picked by action, casting both the result and target to
 * the types that handler expects, so a mismatched pair fails with ClassCastException. Action 0
 * reports denied permissions to MainActivity, and 1 maps a Y7.r result to a state for a callback.
 * Actions 2 and 3 turn Google Pay status codes into success, cancel or failure handling on each
 * launcher activity's view model. The remaining actions pass the result through unchanged to a
 * callback or activity.
 */
package home.tasks

import C7.Q1_2
import T.X_2
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import c7.A_2
import c7.J_2
import c7.L_2
import c7.S_2
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.link.LinkActivity
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import org.json.JSONObject
import ph.zalvarex.driver.home.MainActivity

class ActivityResultDispatcher(val target: Any, val action: Int): ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when(action){
           0->{
               // The result must be a Boolean. Only false calls onPermissionDenied; true does
               // nothing.
               val allGranted = result
               allGranted as Boolean
               if (!allGranted) {
                   val activity = target as MainActivity
                   activity.onPermissionDenied();
               }
           }
            1->{
                // A result that is not a Y7.r throws ClassCastException here, before any callback
                // runs.
                val result = result as Y7.r
                // Only the three listed subtypes are mapped; any other result throws
                // NoWhenBranchMatchedException.
                val state = when(result)
                {
                    is Y7.o_2->{
                        Y7.g_2.a
                    }
                    is Y7.p_2->{
                        // A p_2 result becomes an h state built from the payment method's a and
                        // the four fields of its c. If c is null, it becomes an i_2 error state
                        // instead.
                        val paymentMethod = result.a
                        val instantDebitsData = paymentMethod.c
                        if (instantDebitsData == null) {
                            Y7.i_2(
                                IllegalArgumentException("instant debits data cannot be null")
                            )
                        } else {
                            Y7.h(
                                paymentMethod.a,
                                instantDebitsData.a,
                                instantDebitsData.b,
                                instantDebitsData.c,
                                instantDebitsData.d
                            )
                        }
                    }
                    is Y7.q_2->{
                        // q_2 already carries a throwable, which is passed on unchanged.
                        Y7.i_2(result.a)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                // The callback receives whichever of g_2.a, h or i_2 the branch above produced.
                val callback= target as g8.f_2
                callback.invoke(state)
            }
            2->{
                val googlePayResult = result as c5.a_2
                val activity =target as GooglePayLauncherActivity
                val status = googlePayResult.b
                val statusCode = status.a
                val eventReporter = activity.c
                // Only status code 0 reads payment data. Any other code ends in a cancel or
                // failure state posted to S0.
                if (statusCode != 0) {
                    // 16 is CommonStatusCodes.CANCELED
                    if (statusCode != 16) {
                        val statusMessage = status.b
                        // The failure is logged with the status message (empty when null) and the
                        // code as extra fields before the error state is posted.
                        android.support.v4.media.session.a_2.K(
                            eventReporter.value as a8.f_2,
                            a8.c_2.GOOGLE_PAY_FAILED,
                            null,
                            mapOf(
                                Pair("status_message", statusMessage ?: ""),
                                Pair("status_code", statusCode.toString())
                            ),
                            2
                        )
                        val viewModel = activity.p()
                        // The message joins code and text. For example, code 8 with a null message
                        // gives "Google Pay failed with error 8: ".
                        val error = RuntimeException("Google Pay failed with error $statusCode: ${statusMessage ?: ""}")
                        viewModel.S0.o(c7.o_2(error))
                    } else {
                        val viewModel = activity.p()
                        // Cancellation posts m_2.a without logging an event.
                        viewModel.S0.o(c7.m_2.a)
                    }
                } else {
                    val paymentData = googlePayResult.a as a5.l_2?
                    if (paymentData != null) {
                        // The payment data's JSON text t is parsed and handed to Q1_2.b1.k, and
                        // the resulting params go to the A_2 coroutine.
                        val params = Q1_2.b1.k(JSONObject(paymentData.t))
                        // statusBarColor is null when the activity has no window, and it is passed
                        // to n9.a_2 as is.
                        val statusBarColor = activity.window?.statusBarColor
                        val host = n9.a_2(activity, statusBarColor)
                        val viewModel = activity.p()
                        // A_2 runs in the view model's scope with Z as its coroutine context.
                        viewModel.viewModelScope.launch(viewModel.Z, block = A_2(viewModel, params, host, null))
                    } else {
                        // A success code that arrives without payment data is logged as missing
                        // intent data and then treated as a failure.
                        android.support.v4.media.session.a_2.K(
                            eventReporter.value as a8.f_2,
                            a8.e_2.GOOGLE_PAY_MISSING_INTENT_DATA,
                            null,
                            null,
                            6
                        )
                        val viewModel = activity.p()
                        val error = RuntimeException("Google Pay missing result data.")
                        viewModel.S0.o(c7.o_2(error))
                    }
                }
            }
            3->{
                val googlePayResult = result as c5.a_2
                val activity =target as GooglePayPaymentMethodLauncherActivity
                val status = googlePayResult.b
                val statusCode = status.a
                val eventReporter = activity.c
                if (statusCode != 0) {
                    // 16 is CommonStatusCodes.CANCELED
                    if (statusCode != 16) {
                        val statusMessage = status.b
                        android.support.v4.media.session.a_2.K(
                            eventReporter.value as a8.f_2,
                            a8.c_2.GOOGLE_PAY_FAILED,
                            null,
                            mapOf(
                                Pair("status_message", statusMessage ?: ""),
                                Pair("status_code", statusCode.toString())
                            ),
                            2
                        )
                        val viewModel = activity.p()
                        val error = RuntimeException("Google Pay failed with error $statusCode: ${statusMessage ?: ""}")
                        // Status 7 maps to error code 3, status 10 maps to 2, and any other
                        // failing code maps to 1. For example, status 8 gives 1.
                        val errorCode = if (statusCode == 7) 3 else if (statusCode == 10) 2 else 1
                        viewModel.X.i(null, L_2(errorCode, error))
                    } else {
                        // Cancellation sends J_2.a to X rather than an error.
                        activity.p().X.i(null, J_2.a)
                    }
                } else {
                    val paymentData = googlePayResult.a as a5.l_2?
                    if (paymentData != null) {
                        // Unlike action 2, this does not parse the data here. The raw payment data
                        // goes to S_2 in the activity's lifecycle scope.
                        activity.lifecycleScope.launch(block = S_2(activity, paymentData, null))
                    } else {
                        android.support.v4.media.session.a_2.K(
                            eventReporter.value as a8.f_2,
                            a8.e_2.GOOGLE_PAY_MISSING_INTENT_DATA,
                            null,
                            null,
                            6
                        )
                        val error = RuntimeException("Google Pay failed with missing data.")
                        // Missing data uses error code 1, the same code an unmapped failure status
                        // gets.
                        activity.p().X.i(null, L_2(1, error))
                    }
                }
            }
            4->{
                // The value reaches the F7.f_2 callback without any mapping.
                val value = result as M8.C_2
                val callback = target as F7.f_2
                callback.invoke(value)

            }
            5->{
                val value = result as U7.b_2
                val activity = target as Stripe3ds2TransactionActivity
                // The Stripe3ds2TransactionActivity handles the U7.b_2 value itself through o.
                activity.o(value)
            }
            6->{
                val value = result
                val state = target as X_2
                // The function is read from X_2's value when the result arrives, so whatever is
                // stored there at that moment is called.
                val callback = state.value as (Any?) -> Any?
                callback.invoke(value)

            }
            else->{
                // Every action above 6 or below 0 lands here and forwards the result to
                // LinkActivity's m.
                val result = result as e7.n_2
                val activity =target as LinkActivity
                activity.m(result)
            }
        }
    }
}
