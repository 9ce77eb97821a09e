package app.pickdrop

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A row of the pickup and drop list; PickDropAdapter finds its views. */
class PickDropViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var title: TextView
    lateinit var subtitle: TextView
    lateinit var topLine: View
    lateinit var circle: ImageView
}
