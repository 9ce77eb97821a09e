// Stand-in for the Stripe card scan screen's view binding.
package scanbinding

import androidx.constraintlayout.widget.ConstraintLayout

class CardScanBinding(val root: ConstraintLayout)
