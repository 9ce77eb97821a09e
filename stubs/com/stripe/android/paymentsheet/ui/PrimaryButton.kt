// Stand-in for the Stripe SDK's primary button: a framework button that keeps the states it is
// given and is enabled as its ui state says. No payment is made here.
package com.stripe.android.paymentsheet.ui

import android.content.Context
import android.widget.Button
import app.payment.PrimaryButtonUiState

class PrimaryButton(context: Context) : Button(context) {
    var viewModel: Any? = null
    var processingState: Any? = null

    fun bind(viewModel: Any?, context: Context) {
        this.viewModel = viewModel
    }

    fun updateUiState(state: PrimaryButtonUiState?) {
        isEnabled = state?.enabled == true
    }

    fun updateProcessingState(state: Any?) {
        processingState = state
    }
}
