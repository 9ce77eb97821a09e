package app.ui

import android.content.Intent
import android.view.View
import Vb.PaymentStatementAdapter
import ph.zalvarex.driver.home.datamodel.WeeklyTripStatement
import ph.zalvarex.driver.home.paymentstatement.PayStatementDetails

/**
 * A click on a list row; kind picks the branch and says what first and second are. Kind 8, a
 * weekly statement row of PaymentStatementAdapter, opens that week's statement details.
 */
class ClickHandler(val kind: Int, val first: Any?, val second: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            8 -> {
                val statement = first as WeeklyTripStatement.Statement
                val adapter = second as PaymentStatementAdapter
                val activity = adapter.statementActivity!!
                activity.startActivity(
                    Intent(activity, PayStatementDetails::class.java).putExtra(STATEMENT, statement)
                )
            }
        }
    }

    companion object {
        /** The extra that carries the statement to PayStatementDetails. */
        const val STATEMENT = "statement"
    }
}
