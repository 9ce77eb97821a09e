// Stand-in for the Stripe SDK's payment sheet screen, under the name the code uses: its layout kind
// and sizes, its content, and the flows of whether it shows wallets and of its title.
package app.ui.buttons

import androidx.compose.ui.unit.Dp
import app.payment.ResolvableText
import kotlinx.coroutines.flow.StateFlow

interface ButtonStyle {
    enum class TYPE { STATIC, DYNAMIC }

    fun kind(): TYPE

    fun bottomPadding(): Dp

    fun width(): Dp

    fun widthOffset(): Dp

    fun isPressed(): Boolean

    fun Content()

    fun showsWallets(complete: Boolean): StateFlow<Boolean>

    fun title(complete: Boolean, walletsShown: Boolean): StateFlow<ResolvableText?>
}
