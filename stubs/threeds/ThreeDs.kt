// Stand-ins for the Stripe 3DS2 SDK's ACS data and its platform support levels.
package threeds

import java.security.interfaces.ECPublicKey

class AcsPayload(val acsUrl: String, val acsEphemPubKey: ECPublicKey, val sdkEphemPubKey: ECPublicKey)

class PlatformSupport(val level: Int, val flags: Byte)

class LegacyPlatformSupport(val level: Int)
