// Stand-in for a library's suspending requester, under the name the code uses; no service backs it here.
package F7

open class V_2 {
    open suspend fun L(key: String?, request: Q6.f_2, context: C9.u_2): Result<Any?> =
        Result.failure(UnsupportedOperationException("No requester for kind ${request.a}"))
}
