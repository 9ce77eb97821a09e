/*
 * Feeds a RecyclerView with weekly payment statements, each drawn as a row showing the week and
 * the currency-prefixed driver earnings, with an optional progress row at the end. Rows are
 * appended one at a time through addStatement, which reports each insertion to the list.
 * getItemViewType picks the row kind from the showProgress flag and the position, and both
 * onCreateViewHolder and onBindViewHolder switch on that kind. The currency and showProgress
 * fields are only read at bind time, so a change shows only on rows bound or rebound after it.
 */
package Vb

import app.ui.ClickHandler
import helpers.CollectionHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.network.AppController
import ph.zalvarex.driver.home.datamodel.WeeklyTripStatement
import ph.zalvarex.driver.home.paymentstatement.PaymentStatementActivity

class PaymentStatementAdapter(context: PaymentStatementActivity?, val paymentActivity: PaymentStatementActivity?, val statementActivity: PaymentStatementActivity?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val statements : ArrayList<WeeklyTripStatement.Statement>? = ArrayList()
    /**
     * When true, the last list position is drawn as a progress row instead of a statement; setting
     * it does not itself notify the RecyclerView.
     */
    var showProgress = false
    /**
     * Put before each earnings value, joined by one space, when a statement row is bound.
     */
    var currency: String? = null

    init {
        // Runs dependency injection on this adapter as soon as it is constructed.
        AppController.appComponent.inject(this)
    }

    fun addStatement(statement: WeeklyTripStatement.Statement){
        statements?.add(statement)
        // Reports the insertion at the new last index, so the third add reports position 2.
        notifyItemInserted(statements?.size!! - 1)
    }

    fun addAll(weeklyTriplist: ArrayList<WeeklyTripStatement.Statement>){
        // Adds one item at a time, so each element sends its own insert notification rather than
        // one range update.
        for (result in weeklyTriplist) {
            addStatement(result)
        }
    }


    override fun getItemCount(): Int {
        return statements?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Fails fast on a position outside the list
        statements?.get(position)!!
        // With 5 statements and showProgress true, position 4 becomes PROGRESS while positions 0
        // to 3 stay STATEMENT.
        return if (position == statements?.size!! - 1 && showProgress) PROGRESS else STATEMENT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val result = statements?.get(position)
        when (getItemViewType(position)) {
            STATEMENT -> {
                val statementViewHolder = holder as StatementViewHolder
                val week = result?.week
                statementViewHolder.statementWeekTextView.text = week
                var driverEarnings = CollectionHelper.concat(currency, " ", result?.driverEarnings)
                statementViewHolder.statementDriverEarningTextView.text = driverEarnings
                // The click handler receives this row's statement and the adapter, tagged with the
                // constant 8.
                statementViewHolder.statementBox.setOnClickListener(ClickHandler(8, result, this))

            }
            PROGRESS -> {
                 val progressViewHolder = holder as PaymentStatementAdapter.ProgressViewHolder
                // The progress row shows only its text, with the spinner hidden.
                progressViewHolder.progressBar.visibility = View.GONE
                progressViewHolder.progressText.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: RecyclerView.ViewHolder? = null
        when (viewType) {
            STATEMENT -> {
                val pay_statement_itemlayout = inflater.inflate(R.layout.pay_statement_itemlayout, parent, false)
                return StatementViewHolder(pay_statement_itemlayout)
            }
            PROGRESS -> {
                 val item_progress = inflater.inflate(R.layout.item_progress, parent, false)
                return ProgressViewHolder(item_progress)


            }
        }
        // Any viewType other than STATEMENT or PROGRESS reaches this non-null assertion on a null
        // holder and throws.
        return view!!
}

    class StatementViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        var statementWeekTextView: TextView = itemView.findViewById(R.id.statementWeek)
        var statementDriverEarningTextView: TextView = itemView.findViewById(R.id.statementDriverEarning)
        var statementBox: LinearLayout = itemView.findViewById(R.id.statementBox)

    }

    /**
     * Declared inner, so each instance keeps a reference to its adapter, unlike
     * StatementViewHolder.
     */
    internal inner class ProgressViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        var progressText: TextView = itemView.findViewById(R.id.progress_text)
    }

    companion object {
        const val STATEMENT = 0
        const val PROGRESS = 1
    }
}
