// Stand-ins for the Stripe SDK's payment sheet composables and theme values that
// app.paymentsheet.compose names; nothing is drawn here. isBright tells a light colour by its
// luminance.
package app.payment

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun ResolvableText.resolve() = text

fun isBright(color: Color) =
    0.299 * android.graphics.Color.red(color.argb) + 0.587 * android.graphics.Color.green(color.argb) + 0.114 * android.graphics.Color.blue(color.argb) > 186

class SheetColors(val subtitle: Color)

class SheetShapes(val borderStrokeWidth: Dp)

/**
 * These give a fixed subtitle colour and a 1 dp stroke whatever the theme, where the SDK reads
 * such values from its current theme.
 */
fun sheetColors() = SheetColors(Color.DarkGray)

fun sheetShapes() = SheetShapes(1.dp)

object SelectableButtonDefaults {
    val height = 48.dp
    val shape = RectangleShape
}

fun DisableInteraction(disabled: Boolean) {}

fun ErrorMessage(error: String, modifier: Modifier) {}

fun Mandate(text: String?, modifier: Modifier) {}

fun SheetHeaderText(text: String, modifier: Modifier) {}

fun SheetContentPadding() {}

fun SheetTopBar(viewModel: SheetViewModel, processing: Boolean) {}

fun SheetScaffold(topBar: () -> Unit, content: () -> Unit, modifier: Modifier, scrollState: Any?) {}

fun ProcessingStateIndicator(state: ProcessingState?) {}

fun ProvideEventReporter(reporter: EventReporter, content: () -> Unit) {}

fun GooglePayButton(buttonType: Any?, allowCreditCards: Boolean, billingAddressParameters: Any?, enabled: Boolean, onPressed: () -> Unit, modifier: Modifier?, appearance: WalletButtonAppearance) {}

fun LinkButton(email: String?, enabled: Boolean, onClick: () -> Unit, modifier: Modifier?) {}
