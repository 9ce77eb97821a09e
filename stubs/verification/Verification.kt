// Stand-ins for the Stripe SDK's verification model and its job, under the names the code uses: no
// verification service is here, so the job only marks the model as run.
package verification

import kotlinx.coroutines.CoroutineScope

class VerificationModel {
    @Volatile
    var ran = false
}

class VerificationJob(val model: VerificationModel, val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.ran = true
    }
}
