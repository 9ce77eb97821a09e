// Stand-in for the Stripe SDK's payment sheet configuration, under the name the code uses.
package sheetconfig

class SheetSettings(
    val displayName: String?, val customer: Any?, val wallet: Any?, val colors: Any?, val billing: Any?, val allowDelayed: Boolean,
    val allowShipping: Boolean, val appearance: Any?, val networks: List<*>?, val allowRemoveLast: Boolean, val order: List<*>?,
    val external: List<*>?, val brands: Any?, val custom: List<*>?,
)
