// Stand-ins for Compose Material's button, text and theme (the default light colours); nothing is
// drawn here.
package androidx.compose.material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight

class Colors(val primary: Color, val surface: Color)

class TextStyle

class Typography(val caption: TextStyle)

object MaterialTheme {
    /**
     * Fixed here; Compose reads these from the composition's theme.
     */
    val colors = Colors(Color(-0x9dff12), Color.White)
    val typography = Typography(TextStyle())
}

object ContentAlpha {
    const val disabled = 0.38f
}

class ButtonColors(val backgroundColor: Color, val disabledBackgroundColor: Color)

object ButtonDefaults {
    fun buttonColors(backgroundColor: Color, disabledBackgroundColor: Color) = ButtonColors(backgroundColor, disabledBackgroundColor)
}

/**
 * Content never runs here, unlike Compose.
 */
fun Button(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape, border: Any?, colors: ButtonColors, content: RowScope.() -> Unit) {}

fun Text(text: String, modifier: Modifier = Modifier, color: Color? = null, fontWeight: FontWeight? = null, style: TextStyle? = null) {}
