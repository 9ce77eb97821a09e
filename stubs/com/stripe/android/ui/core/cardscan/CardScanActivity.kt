// Stand-in for the Stripe SDK's card scan screen.
package com.stripe.android.ui.core.cardscan

import android.app.Activity

class CardScanActivity : Activity()
