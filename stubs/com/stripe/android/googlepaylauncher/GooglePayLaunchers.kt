// Stand-ins for the Stripe SDK's Google Pay launcher screens, with the members the result
// callback uses: c the error reporter, p() the view model.
package com.stripe.android.googlepaylauncher

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

class GooglePayLauncherActivity : AppCompatActivity() {
    lateinit var c: Lazy<*>
    private val viewModel = LauncherViewModel()

    fun p() = viewModel

    class LauncherViewModel : ViewModel() {
        val S0 = Results()
        val Z = Dispatchers.IO
    }

    class Results {
        val state = MutableStateFlow<Any?>(null)
        fun o(result: Any?) { state.value = result }
    }
}

class GooglePayPaymentMethodLauncherActivity : AppCompatActivity() {
    lateinit var c: Lazy<*>
    private val viewModel = MethodViewModel()

    fun p() = viewModel

    class MethodViewModel : ViewModel() {
        val X = Results()
    }

    class Results {
        var result: Any? = null
        fun i(key: String?, value: Any?) { result = value }
    }
}
