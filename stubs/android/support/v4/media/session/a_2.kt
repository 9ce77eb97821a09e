// Stand-in for library calls merged into one class, under the names the code uses: K reports an
// error event (mask 2 leaves the error out, 4 the params), o enqueues a work chain's work, e is a
// Stripe SDK composable that nothing renders here, z gives the Link result value for a
// configuration, which is the configuration itself, as no Link account is reached here.
package android.support.v4.media.session

object a_2 {
    @JvmStatic fun K(reporter: a8.f_2, event: Any, error: Throwable?, params: Map<String, String>?, mask: Int) =
        reporter.report(event, if (mask and 2 != 0) null else error, if (mask and 4 != 0) emptyMap() else params!!)

    @JvmStatic fun o(database: androidx.work.impl.WorkDatabase, configuration: Any?, chain: workmanager.WorkChain) {
        chain.enqueued = true
    }

    @JvmStatic fun e(modifier: modifiers.UiModifier?, enabled: Boolean, checked: Boolean, onCheckedChange: Function1<*, *>?, leadingIcon: icons.IconSpec?, trailingIcon: icons.IconSpec?, composer: runtime.Composer?, changed: Int) {
    }

    @JvmStatic fun z(configuration: Any?): Any? = configuration
}
