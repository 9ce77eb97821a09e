// Stand-in for the JOSE library's exception.
package crypto

class CryptoException(message: String?, cause: Throwable? = null) : Exception(message, cause)
