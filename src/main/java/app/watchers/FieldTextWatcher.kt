/*
 * A single TextWatcher class serves many unrelated fields: the integer mode picks the handler, and
 * parameter holds the object that handler casts to. Modes 2 and 4 act in onTextChanged, while the
 * other modes act in afterTextChanged. Any mode outside 0 to 10 falls through to the Stripe
 * handler. If the object passed as parameter does not match the type that its mode casts to, a
 * ClassCastException is thrown on the first edit.
 */
package app.watchers

import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import b6.g_2
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.view.BecsDebitAccountNumberEditText
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CvcEditText
import com.stripe.android.view.PostalCodeEditText
import com.stripe.android.view.StripeEditText
import java.util.Locale
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.custompalette.FontEditText
import ph.zalvarex.driver.home.facebookAccountKit.FacebookAccountKitActivity
import ph.zalvarex.driver.home.fragments.payment.PayToAdminActivity
import ph.zalvarex.driver.home.payouts.PayoutEmailActivity

class FieldTextWatcher : TextWatcher
{
    // Mode values 0 to 10 are handled explicitly; mode 5 does nothing, and any other value takes
    // the Stripe path.
    val mode: Int
    val parameter: Any

    constructor(parameter: Any, mode: Int)
    {
        this.mode = mode
        this.parameter = parameter
    }

    // This constructor fixes mode 3, so each edit calls the activity's updateEmail. The view
    // argument is never stored.
    constructor(activity: PayoutEmailActivity, view: EditText)
    {
        mode = 3
        this.parameter = activity
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int)
    {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int)
    {
        // Modes other than 4 and 2 do nothing before the text settles.
        when (mode)
        {
            4 -> filterCountries(charSequence, start, before, count)
            2 -> clearTextViewError(charSequence, start, before, count)
            else -> {}
        }
    }

    override fun afterTextChanged(s: Editable?)
    {
        when (mode)
        {
            0 -> updateCardColor(s)
            1 -> keepDefaultPrefix(s)
            2, 4, 5 -> {}
            3 -> onEditablePayoutEmail(s)
            // For modes 6 to 10 the zero arguments only fill the handler signatures, and the
            // handlers never read them.
            6 -> clearLayoutError(s.toString(), 0, 0, 0)
            7 -> hideAccountNumberError(0, 0, 0, s)
            8 -> hideCardErrorIcon(0, 0, 0, s)
            9 -> onCvcChanged(0, 0, 0, s)
            10 -> hidePostalCodeError(0, 0, 0, s)
            else -> onEditableStripe(s)
        }
    }

    private fun updateCardColor(editable: Editable?) {
        val activity: FacebookAccountKitActivity = parameter as FacebookAccountKitActivity
        val binding = activity.binding

        if (binding.emailInput.getText().toString().length > 5) {
            val color : Int = ContextCompat.getColor(activity.applicationContext, R.color.cabme_app_yellow)
            binding.cardView.setCardBackgroundColor(color)
        } else {
            val color : Int = ContextCompat.getColor(activity.applicationContext, R.color.cabme_app_yellow_disable)
            binding.cardView.setCardBackgroundColor(color)
        }
    }

    // When the text no longer starts with the activity's default string, the whole field is reset
    // to just that string. Anything typed after it is discarded, not only the damaged prefix. The
    // setText call fires this watcher again, but the new text now starts with the prefix, so there
    // is no second reset.
    private fun keepDefaultPrefix(s: Editable?) {

        val text : String = s.toString()
        val activity: PayToAdminActivity = parameter as PayToAdminActivity

        // Restore the default prefix when the text no longer starts with it
        if (!text.startsWith(activity.defaultEditTextString)) {
            (activity.binding.input as FontEditText).setText(activity.defaultEditTextString)
            // The cursor is placed at the end of the restored text so that typing continues after
            // the prefix.
            Selection.setSelection(
                (activity.binding.input as FontEditText).getText(),
                (activity.binding.input as FontEditText).getText().length
            )
        }
    }

    private fun onEditablePayoutEmail(editable: Editable?) {
        (parameter as PayoutEmailActivity).updateEmail()
    }

    // This is the fallback for unlisted modes. If T0 is null nothing is called, and a null
    // editable is passed as an empty string.
    private fun onEditableStripe(editable: Editable?) {
        (parameter as StripeEditText).T0?.a(editable?.toString() ?: "")
    }

    private fun clearTextViewError(s: CharSequence, start: Int, before: Int, count: Int) {
        (parameter as TextView).setError( null )
    }

    // The query is lower-cased in the default locale and loses one leading '+', so "+1" searches
    // for "1". The adapter's list a is replaced by the result of adapter.a(query) before the
    // adapter is notified.
    private fun filterCountries(s: CharSequence, start: Int, before: Int, count: Int) {

        val text : String = s.toString()
        val adapter: g_2 = parameter as g_2
        val emptyView: View = adapter.c

        // The empty view is hidden first, so it is visible only when the new result list is empty.
        emptyView.visibility = View.GONE
        var query : String = text.lowercase(Locale.getDefault())
        if (query.isNotEmpty() && query[0] == '+')
            query = query.substring(1)
        adapter.a = adapter.a(query)
        if (adapter.a.size == 0)
            emptyView.visibility = View.VISIBLE
        adapter.notifyDataSetChanged()

        // The check uses the raw text, not the query, so a lone "+" still counts as non-blank and
        // shows X.
        if (s.toString().trim { it <= ' ' }.equals(""))
            adapter.X.visibility = View.GONE
        else
            adapter.X.visibility = View.VISIBLE
    }

    private fun clearLayoutError(s: CharSequence, start: Int, before: Int, count: Int) {
        // The error is turned off only once the field has text; clearing the field leaves the
        // layout's error state unchanged.
        if (!TextUtils.isEmpty(s.toString()))
        {
            (parameter as TextInputLayout).setErrorEnabled( false )
        }
    }

    // Any edit clears the flag; the text itself is not examined.
    private fun hideAccountNumberError(start: Int, before: Int, count: Int, s: CharSequence?)
    {
        (parameter as BecsDebitAccountNumberEditText).shouldShowError = false
    }

    private fun hideCardErrorIcon(start: Int, before: Int, count: Int, s: CharSequence?)
    {
        (parameter as CardMultilineWidget).shouldShowErrorIcon = false
    }

    private fun onCvcChanged(start: Int, before: Int, count: Int, s: CharSequence?)
    {
        (parameter as CvcEditText).let { cvcEditText ->
            cvcEditText.shouldShowError = false
            // After the error is cleared, completionCallback runs only when g1.d returns true for
            // the value read through CvcEditText.e.
            if (cvcEditText.g1.d(CvcEditText.e(cvcEditText).d))
                cvcEditText.completionCallback.invoke()
        }
    }

    private fun hidePostalCodeError(start: Int, before: Int, count: Int, s: CharSequence?)
    {
        (parameter as PostalCodeEditText).shouldShowError = false
    }
}
