// Stand-ins for library internals that ActionDispatchFunction's other cases name, under the names
// the code uses (Stripe SDK, AndroidX, Compose, kotlinx.serialization); nothing on the app's jobs reaches them.
package com.stripe.android.customersheet

abstract class CustomerSheetActivity {
    abstract fun p(): ViewModel

    interface ViewModel { val V0: State; val U0: Flow }
    interface State { val b: () -> Any? }
    interface Flow { val value: Any?; fun g(expected: Any?, update: Any?): Boolean }
}
