package crypto.ecdh

import com.nimbusds.jose.jwk.Curve
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

class EcKeyPairFactory(
    val errorReporter: J8.d_2
) {
    /**
     * The curve is P-256. Any generator or curve failure is reported first, then
     * rethrown wrapped in B9.f_2.
     */
    fun generateKeyPair(): KeyPair =
        runCatching {
            KeyPairGenerator.getInstance(ALGORITHM)
                .apply {
                    initialize(ECGenParameterSpec(Curve.P_256.stdName))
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
