/*
 * Finds the row's four views once, when the holder is created. Binding a row then only sets text
 * and the image on the views already held here, with no further lookups.
 */
package referral

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ph.zalvarex.driver.R

/** A referred friend's row: name, amount, status line and photo. */
class ReferralViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val nameText: TextView = view.findViewById(R.id.tv_name)
    val amountText: TextView = view.findViewById(R.id.tv_amount)
    val statusText: TextView = view.findViewById(R.id.tv_status)
    val profileImageView: ImageView = view.findViewById(R.id.iv_profile)
}
