/*
 * Adapts one RecyclerView to two unrelated lists, picked once by the constructor used and stored
 * in kind, which every override checks to choose layout, binding and item id. Kind 0 shows
 * referrals with a status line built from trip and day counts, and the list key passed in decides
 * which status rules apply. Kind 1 shows shipping options, highlights the row at selectedPosition,
 * and selectItem moves that highlight and reports the chosen item through host. For kind 1, items
 * and host must be set on the fields before the list is shown or a row is picked.
 */
package referral

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import imageloader.ImageLoader

import app.ui.ClickHandler

import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.util.CommonKeys
import ph.zalvarex.driver.home.datamodel.CompletedOrPendingReferrals
import ph.zalvarex.driver.home.fragments.Referral.ShowReferralOptionsActivity

import shippingmodel.ShippingOption

import shippingview.ShippingOptionView
import shippingview.ShippingOptionViewHolder

// kind 0 lists referrals for a ShowReferralOptionsActivity, kind 1 lists shipping options.
class ReferralAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set only in a constructor and never changed, so one adapter never mixes the two row types.
     */
    @JvmField
    val kind: Int

    /**
     * Starts null for kind 1, and getItemCount dereferences it with !!, so it must be assigned
     * before the RecyclerView first asks for the count.
     */
    @JvmField
    var items: List<Any?>? = null

    // The activity for kind 0, the selection callback for kind 1.
    @JvmField
    var host: Any? = null

    /**
     * Kind 1 starts with row 0 highlighted; kind 0 stores the list key passed to the constructor
     * here.
     */
    @JvmField
    var selectedPosition = 0

    /**
     * Leaves items and host null; the caller fills them through the public fields.
     */
    constructor() {
        kind = 1
    }

    /**
     * position is compared with CommonKeys.incompleteReferralArray and
     * CommonKeys.completedReferralArray in onBindViewHolder.
     */
    constructor(
        activity: ShowReferralOptionsActivity,
        mReferralOptions: MutableList<CompletedOrPendingReferrals>?,
        position: Int
    ) {
        this.kind = 0
        this.items = mReferralOptions
        this.selectedPosition = position
        this.host = activity
    }

    override fun getItemCount(): Int {
        return when (this.kind) {
            // Both kinds count the same list, so the split has no effect on the result.
            0 -> items!!.size
            else -> items!!.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.kind) {
            0 -> {
                val viewHolder = holder as ReferralViewHolder
                val completedOrPendingReferrals = items!![position] as CompletedOrPendingReferrals?

                viewHolder.nameText.setText(completedOrPendingReferrals!!.name)
                viewHolder.amountText.setText(completedOrPendingReferrals.earnableAmount)

                // For kind 0, selectedPosition names the list on screen, not a selected row. A
                // reused row shows its status line again unless this referral hides it.
                viewHolder.statusText.setVisibility(android.view.View.VISIBLE)
                // A pending referral gets a status line only if trips remain and the day limit is
                // either absent or not yet zero; remainingTrips 0 or remainingDays 0 hides it.
                if (this.selectedPosition == CommonKeys.incompleteReferralArray) {
                    if (completedOrPendingReferrals.remainingTrips != 0L &&
                        (completedOrPendingReferrals.remainingDays == null ||
                                completedOrPendingReferrals.remainingDays != 0L)
                    ) {
                        var daysLeft = (host as ShowReferralOptionsActivity).resources
                            .getString(R.string.days_left)
                        var tripsLeft = (host as ShowReferralOptionsActivity).getString(R.string.trips)
                        // Singular wording is used only for exactly one day or one trip.
                        if (completedOrPendingReferrals.remainingDays != null &&
                            completedOrPendingReferrals.remainingDays == 1L
                        ) {
                            daysLeft = (host as ShowReferralOptionsActivity)
                                .resources.getString(R.string.day_left)
                        }
                        if (completedOrPendingReferrals.remainingTrips == 1L) {
                            tripsLeft = (host as ShowReferralOptionsActivity)
                                .resources.getString(R.string.trip_left)
                        }
                        // The text reads "<days> <days word> | <need_to_complete> <trips> <trips
                        // word>", without the days part when no day limit is given.
                        var remainingDaysText = if (completedOrPendingReferrals.remainingDays == null) "" else
                            completedOrPendingReferrals.remainingDays.toString() + " " + daysLeft + " | "
                        // Example: remainingDays 1 and remainingTrips 3 give "1 <day_left> |
                        // <need_to_complete> 3 <trips>", and remainingDays null gives only the
                        // part after the bar.
                        remainingDaysText += (host as ShowReferralOptionsActivity)
                            .getString(R.string.need_to_complete) + " " +
                                completedOrPendingReferrals.remainingTrips + " " + tripsLeft
                        viewHolder.statusText.setText(StringBuilder(remainingDaysText))
                    } else {
                        viewHolder.statusText.setVisibility(android.view.View.GONE)
                    }
                } else if (this.selectedPosition == CommonKeys.completedReferralArray) {
                    // Status is compared with exact strings, so any other value leaves the line
                    // visible with whatever it showed before.
                    if (completedOrPendingReferrals.status == "Expired") {
                        viewHolder.statusText.setTextColor(
                            ContextCompat.getColor(
                                (host as ShowReferralOptionsActivity),
                                R.color.cabme_app_yellow
                            )
                        )
                        viewHolder.statusText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                (host as ShowReferralOptionsActivity),
                                R.drawable.app_ic_alert_warning
                            ),
                            null,
                            null,
                            null
                        )
                        viewHolder.statusText.setText(
                            (host as ShowReferralOptionsActivity)
                                .getString(R.string.referral_expired)
                        )
                    } else if (completedOrPendingReferrals.status == "Completed") {
                        viewHolder.statusText.setVisibility(android.view.View.GONE)
                    }
                }

                // A failed image load is only printed, so the name, amount and status set above
                // stay on the row.
                try {
                    ImageLoader.get()
                        .load(completedOrPendingReferrals.profileImage)
                        .into(viewHolder.profileImageView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                val shippingHolder = holder as ShippingOptionViewHolder
                val shippingMethod = items!![position] as ShippingOption?
                shippingHolder.shippingOptionView.setShippingMethod(shippingMethod!!)
                // Only the row equal to selectedPosition is drawn as selected, and rebinding after
                // selectItem clears the old one.
                shippingHolder.shippingOptionView.setSelected(position == this.selectedPosition)
                shippingHolder.shippingOptionView
                    .setOnClickListener(
                        ClickHandler(
                            14,
                            this@ReferralAdapter,
                            shippingHolder
                        )
                    )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.kind) {
            0 -> {
                // attachToRoot is false because the RecyclerView adds the row to itself.
                val row = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.add_recyclerview_adapter_referral_friends_status_single_row,
                    parent,
                    false
                )
                ReferralViewHolder(row)
            }

            else -> {
                val context = parent.getContext()
                // Kind 1 builds its row view in code and uses no layout file.
                val shippingOptionView = ShippingOptionView(context)
                ShippingOptionViewHolder(shippingOptionView)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        when (this.kind) {
            // Kind 1 derives ids from ShippingOption.hashCode, so options that are equal by
            // hashCode get the same id.
            0 -> return super.getItemId(position)
            else -> return (items!![position] as ShippingOption).hashCode().toLong()
        }
    }

    /**
     * Cast is unchecked: host must hold a one-argument function, which only kind 1 sets, or the
     * call fails with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun selectItem(position: Int) {
        val previousPosition = this.selectedPosition
        // Picking the row that is already selected does nothing, so the callback fires only on a
        // real change.
        if (previousPosition != position) {
            // Both the old and the new row are redrawn, so the old highlight goes away and the new
            // one appears.
            notifyItemChanged(previousPosition)
            notifyItemChanged(position)
            this.selectedPosition = position
            (host as (Any?) -> Any?).invoke(items!![position])
        }
    }
}
