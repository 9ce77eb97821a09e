package crypto.ecdh

import java.io.Serializable
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import javax.crypto.SecretKey

class SharedSecretDeriver(
    val errorReporter: J8.e_2
) : Serializable {
    /**
     * errorReporter must also be a J8.d_2, or the cast fails; any failure is reported there, then
     * rethrown wrapped in B9.f_2.
     */
    fun deriveSecret(
        acsPublicKey: ECPublicKey,
        sdkPrivateKey: ECPrivateKey?,
        agreementInfo: String
    ): SecretKey =
        runCatching {
            Wb.a_2(16).v(
                h6.e_2.c(sdkPrivateKey, acsPublicKey),
                Wb.a_2.w(null),
                Wb.a_2.w(null),
                Wb.a_2.w(u6.b_2.d(agreementInfo.toByteArray(u6.f_2.a)).a()),
                jb.a_2.v(256),
                ByteArray(0)
            )
        }.onFailure { throwable ->
            (errorReporter as J8.d_2).d(throwable)
        }.getOrElse { throwable ->
            throw B9.f_2(throwable)
        }
}
