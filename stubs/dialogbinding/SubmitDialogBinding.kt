// Stand-in for the Stripe 3DS2 submit dialog's view binding.
package dialogbinding

import android.widget.FrameLayout
import com.google.android.material.progressindicator.CircularProgressIndicator

class SubmitDialogBinding(val root: FrameLayout, val progressBar: CircularProgressIndicator)
