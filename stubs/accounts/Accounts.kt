// Stand-ins for Stripe SDK parcelable records, under the names the code uses. AccountInfo's fields
// are not known here, so its creator reads nothing.
package accounts

import java.security.interfaces.ECPublicKey
import specs.EmptyCreator

class AccountInfo {
    companion object { @JvmField val CREATOR = EmptyCreator(::AccountInfo) }
}

class AccountKeys(val url: String?, val firstKey: ECPublicKey?, val secondKey: ECPublicKey?)

class AccountRecord(val id: String?, val info: AccountInfo, val first: String?, val second: String?, val third: String?, val fourth: String?)

class DetailRecord(val first: String?, val second: String?, val third: String?, val fourth: String?, val fifth: String?)

class TokenRecord(val token: String?)

class FlagRecord(val name: String?, val flag: Boolean)

class FlagOnly(val flag: Boolean)

object EmptyAccount

object NoneAccount
