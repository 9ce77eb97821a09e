/*
 * Turns an EC key agreement into a 256-bit secret key by running the ECDH shared secret through
 * Concat KDF with SHA-256. Any failure is first reported through the error reporter, cast to
 * J8.d_2, and then rethrown wrapped in B9.f_2.
 */
package crypto.ecdh

import com.nimbusds.jose.crypto.impl.ConcatKDF
import com.nimbusds.jose.crypto.impl.ECDH
import com.nimbusds.jose.util.Base64URL
import java.io.Serializable
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import javax.crypto.SecretKey

class SharedSecretDeriver(
    val errorReporter: J8.e_2
) : Serializable {
    fun deriveSecret(
        acsPublicKey: ECPublicKey,
        sdkPrivateKey: ECPrivateKey?,
        agreementInfo: String
    ): SecretKey =
        runCatching {
            // The algorithm ID and party U info are empty. Party V info is the Base64URL text of
            // agreementInfo's bytes, and SuppPubInfo holds the key length 256.
            ConcatKDF("SHA-256").deriveKey(
                ECDH.deriveSharedSecret(acsPublicKey, sdkPrivateKey, null),
                256,
                ConcatKDF.encodeDataWithLength(null as ByteArray?),
                ConcatKDF.encodeDataWithLength(null as ByteArray?),
                ConcatKDF.encodeDataWithLength(Base64URL.encode(agreementInfo.toByteArray())),
                ConcatKDF.encodeIntData(256),
                ConcatKDF.encodeNoData()
            )
        }.onFailure { throwable ->
            (errorReporter as J8.d_2).d(throwable)
        }.getOrElse { throwable ->
            throw B9.f_2(throwable)
        }
}
