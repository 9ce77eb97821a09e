package crypto.ecdh

import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

class EcKeyPairFactory(
    val errorReporter: J8.d_2
) {
    /**
     * The curve name comes from k6.a_2.c.b. Any generator or curve failure is reported first, then
     * rethrown wrapped in B9.f_2.
     */
    fun generateKeyPair(): KeyPair =
        runCatching {
            KeyPairGenerator.getInstance(ALGORITHM)
                .apply {
                    initialize(ECGenParameterSpec(k6.a_2.c.b))
                }.generateKeyPair()
        }.onFailure { throwable ->
            errorReporter.d(throwable)
        }.getOrElse { throwable ->
            throw B9.f_2(throwable)
        }

    companion object {
        const val ALGORITHM = "EC"
    }
}
