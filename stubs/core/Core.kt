// Stand-ins for WorkManager's work id and controller, and a library's view effects.
package core

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.tasks.WorkIdentifier

class WorkId(val workSpecId: String, val generation: Int)

interface WorkController {
    fun stopWork(id: WorkIdentifier, reason: Int)
}

object ViewEffects {
    fun applyToImage(context: Context, image: AppCompatImageView) = image.clearColorFilter()
    fun applyToView(context: Context, view: View) { view.alpha = 1f }
}
