// Stand-in for Compose's Dp value.
package units

data class DpValue(val value: Float)
