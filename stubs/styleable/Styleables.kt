// Stand-in for Material's styleable arrays, under the name the code uses: the radio button's
// attributes, declared in res/values/i20.xml.
@file:JvmName("Styleables")

package styleable

@JvmField
val RADIO_BUTTON: IntArray = ph.zalvarex.driver.R.styleable.MaterialRadioButton
