// Stand-ins under the name the code uses: Material's colour helpers (a theme colour, and a colour
// laid over another at an alpha) and Stripe SDK composables that nothing renders here.
@file:JvmName("CommonUi")

package common

import android.graphics.Color
import android.util.TypedValue
import android.view.View

fun getThemeColor(view: View, attr: Int): Int {
    val value = TypedValue()
    view.context.theme.resolveAttribute(attr, value, true)
    return value.data
}

fun layerColors(alpha: Float, background: Int, foreground: Int): Int {
    val a = Color.alpha(foreground) / 255f * alpha
    fun mix(top: Int, bottom: Int) = (top * a + bottom * (1 - a)).toInt()
    return Color.argb(
        maxOf(Color.alpha(background), (a * 255).toInt()),
        mix(Color.red(foreground), Color.red(background)),
        mix(Color.green(foreground), Color.green(background)),
        mix(Color.blue(foreground), Color.blue(background)),
    )
}

fun IconLabel(text: String?, flag: Boolean, composer: runtime.Composer, changed: Int) {}

fun TextDialog(title: String?, flag: Boolean, message: String?, resource: text.TextResource?, callback: functions.Callback?, composer: runtime.Composer, changed: Int) {}

fun ElementSection(flag: Boolean, element: elements.Element?, identifier: elements.IdentifierSpec?, spec: elements.FieldSpec?, modifier: modifiers.UiModifier?, composer: runtime.Composer, changed: Int) {}
