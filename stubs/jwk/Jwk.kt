// Stand-ins for the JOSE library's EC JSON web key and its curve table.
package jwk

import java.math.BigInteger
import java.security.AlgorithmParameters
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.util.Base64

class Base64Value(private val text: String) {
    fun toBigInteger() = BigInteger(1, Base64.getUrlDecoder().decode(text))
}

class EcKeyData(val curve: String, val x: Base64Value, val y: Base64Value) {
    companion object {
        /**
         * A missing key is read as the text "null", where the JOSE library's parse throws.
         */
        fun fromMap(map: Map<String, Any?>) =
            EcKeyData(map["crv"].toString(), Base64Value(map["x"].toString()), Base64Value(map["y"].toString()))
    }
}

object CurveParameters {
    fun specFor(curve: String): ECParameterSpec? =
        mapOf("P-256" to "secp256r1", "P-384" to "secp384r1", "P-521" to "secp521r1")[curve]?.let {
            AlgorithmParameters.getInstance("EC").apply { init(ECGenParameterSpec(it)) }.getParameterSpec(ECParameterSpec::class.java)
        }
}
