// Stand-in for the Stripe SDK's primary button container binding: a frame holding the button.
package app.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.stripe.android.paymentsheet.ui.PrimaryButton

class PrimaryButtonContainerBinding(val root: FrameLayout, val primaryButton: PrimaryButton) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PrimaryButtonContainerBinding {
            // Built in code, where a generated binding inflates its layout resource.
            val root = FrameLayout(inflater.context)
            val button = PrimaryButton(inflater.context)
            root.addView(button)
            if (attachToParent) parent?.addView(root)
            return PrimaryButtonContainerBinding(root, button)
        }
    }
}
