// Stand-in for library calls merged into one class, under the names the code uses: K reports an
// error event (mask 2 leaves the error out, 4 the params), o enqueues a work chain's work.
package android.support.v4.media.session

object a_2 {
    @JvmStatic fun K(reporter: a8.f_2, event: Any, error: Throwable?, params: Map<String, String>?, mask: Int) =
        reporter.report(event, if (mask and 2 != 0) null else error, if (mask and 4 != 0) emptyMap() else params!!)

    @JvmStatic fun o(database: androidx.work.impl.WorkDatabase, configuration: Any?, chain: workmanager.WorkChain) {
        chain.enqueued = true
    }
}
