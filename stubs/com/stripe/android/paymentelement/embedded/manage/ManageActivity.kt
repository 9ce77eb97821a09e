// Stand-ins for library internals that ActionDispatchFunction's other cases name, under the names
// the code uses (Stripe SDK, AndroidX, Compose, kotlinx.serialization); nothing on the app's jobs reaches them.
package com.stripe.android.paymentelement.embedded.manage

abstract class ManageActivity {
    abstract fun q(): Navigator

    interface Navigator { val c: State; fun a(action: T7.r) }
    interface State { val b: () -> Any? }
}
