// Stand-ins for WorkManager's work controller (its work id is in WorkId.kt), and a library's view effects.
package core

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.tasks.WorkIdentifier

interface WorkController {
    fun stopWork(id: WorkIdentifier, reason: Int)
}

object ViewEffects {
    fun applyToImage(context: Context, image: AppCompatImageView) = image.clearColorFilter()
    fun applyToView(context: Context, view: View) { view.alpha = 1f }
}
