// Stand-in for the Stripe SDK's selection-to-confirmation mapper, under the name the code uses: no
// payment option can be confirmed here, so there is none.
package mapping

import selection.SelectedOption
import sheetconfig.SheetSettings

object SelectionMapper {
    fun toConfirmation(option: SelectedOption, settings: SheetSettings, linkId: String?): Any? = null
}
