// Stand-ins for the Stripe SDK's embedded form pieces, under the names the code uses: its results,
// and the confirm handler's overrides, selection, settings, session and confirmer. No payment is
// made here: the confirmer only keeps the requests it is given.
package form

import confirm.ConfirmRequest
import selection.SelectedOption

class FormDismissed private constructor() {
    companion object {
        @JvmField
        val INSTANCE = FormDismissed()
    }
}

class FormFailed(val error: Throwable?)

class Overrides(val onConfirm: (() -> Unit)?)

class SelectionHolder(val state: Any?)

class SelectionStore(val holder: SelectionHolder)

fun interface SelectionSink {
    fun publish(option: SelectedOption?)
}

class FormSettings(
    val displayName: String?, val customerSpec: Any?, val walletSpec: Any?, val colorSpec: Any?, val billingSpec: Any?,
    val allowDelayed: Boolean, val allowShipping: Boolean, val appearanceSpec: Any?, val networkList: List<*>?,
    val allowRemoveLast: Boolean, val orderList: List<*>?, val externalList: List<*>?, val brandSpec: Any?,
    val customList: List<*>?, val modeSpec: Any?,
)

class LinkState(val id: String?)

class FormSession(val linkState: LinkState?, val activity: Any?, val billingDefaults: Any?)

class Confirmer {
    val requests = mutableListOf<ConfirmRequest>()

    fun start(request: ConfirmRequest) {
        requests += request
    }
}

class FormConfirmHandler(
    val overrides: Overrides, val selectionStore: SelectionStore, val selectionSink: SelectionSink, val config: FormSettings,
    val session: FormSession, val extras: Any?, val confirmer: Confirmer,
)
