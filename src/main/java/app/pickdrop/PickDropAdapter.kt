/*
 * Shows a list of address strings as rows in a RecyclerView. Row 1 is titled and tinted as the
 * drop-off, and every other row as a pickup. getItemViewType sorts each position into first,
 * middle or last. onCreateViewHolder inflates one layout for every type and wires its views into a
 * PickDropViewHolder. onBindViewHolder then uses the type and position together to set each row's
 * top connector line. All three read the shared addresses list with !!, so a null list throws as
 * soon as the adapter is queried.
 */
package app.pickdrop

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import ph.zalvarex.driver.R
import ph.zalvarex.driver.trips.RequestReceiveActivity

class PickDropAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val activity: RequestReceiveActivity
    /**
     * Elements are cast to String in onBindViewHolder, so a non-String entry throws there.
     */
    val addresses: ArrayList<*>?
    val typeLast = 2
    val typeMiddle = 1

    constructor(activity: RequestReceiveActivity, addresses: ArrayList<*>?) {
        this.activity = activity
        this.addresses = addresses
    }

    override fun getItemCount(): Int {
        return addresses!!.size
    }

    override
    fun getItemViewType(position: Int): Int {
        return when {
            // Position 0 is tested first, so a single-item list gives type 0 rather than typeLast.
            // With three items the types are 0, 1, 2; with two items they are 0, 2.
            position == 0 -> 0
            position == addresses!!.size - 1 -> typeLast
            else -> typeMiddle
        }
    }

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = addresses!![position]
        // This cast holds because onCreateViewHolder only ever returns PickDropViewHolder.
        holder as PickDropViewHolder
        val vh: PickDropViewHolder = holder
        val address = item as String

        // Position 1 is the drop-off entry, every other row is a pickup entry
        if (position == 1) {
            vh.title.text = activity.resources.getString(R.string.drop_address)
            vh.circle.setColorFilter(
                ContextCompat.getColor(activity, R.color.cabme_app_yellow),
                PorterDuff.Mode.SRC_IN
            )

        } else {
            vh.title.text = activity.resources.getString(R.string.pickup_address)
            // Recycled holders may still carry the drop-off tint, so it is cleared for pickup
            // rows.
            vh.circle.clearColorFilter()
        }

        vh.subtitle.text = address

        when (vh.itemViewType) {
            0 -> {
                vh.topLine.background = ContextCompat.getDrawable(activity, R.drawable.app_doted_line)

            }
            typeMiddle -> {
                if (position != 1) {
                    vh.topLine.background = ContextCompat.getDrawable(activity, R.drawable.app_doted_line)

                }
                // Position 1 is a middle row only when the list has three or more items. Its line
                // stays visible there.
                if (position == 1) {
                    vh.topLine.visibility = View.VISIBLE
                }
            }
            typeLast -> {
                if (position != 1) {
                    vh.topLine.background = ContextCompat.getDrawable(activity, R.drawable.app_doted_line)
                }
                // Position 1 is the last row only when the list has exactly two items. Its top
                // line is hidden then.
                if (position == 1) {
                    vh.topLine.visibility = View.GONE
                }

            }
        }
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.app_pick_drop_location, parent, false)
        val viewHolder = PickDropViewHolder(view)
        viewHolder.subtitle = view.findViewById(R.id.item_subtitle)
        viewHolder.title = view.findViewById(R.id.address_title)
        viewHolder.topLine = view.findViewById(R.id.v_top)
        viewHolder.circle = view.findViewById(R.id.v_circle)

        return viewHolder
    }
}
