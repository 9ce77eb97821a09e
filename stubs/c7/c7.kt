// Stand-ins for the Stripe SDK's Google Pay launcher results and its confirm and create steps,
// under the names the code uses; no payment service is reached here.
package c7

import kotlinx.coroutines.CoroutineScope

class o_2(val error: Throwable)

class m_2 private constructor() {
    companion object { @JvmField val a = m_2() }
}

class L_2(val errorCode: Int, val error: Throwable)

class J_2 private constructor() {
    companion object { @JvmField val a = J_2() }
}

class A_2(val viewModel: Any, val params: Any, val host: Any, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class S_2(val activity: Any, val paymentData: Any, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
