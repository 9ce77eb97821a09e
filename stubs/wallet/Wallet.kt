// Stand-ins for the Stripe SDK's wallet buttons' models, under the names the code uses: they count
// reloads and keep the selection; no wallet is reached here.
package wallet

enum class WalletPlacement { SheetTopWallet }

class WalletCoordinator {
    var closed = false

    fun close() {
        closed = true
    }
}

open class WalletListModel {
    var reloads = 0

    fun reload() {
        reloads++
    }
}

class WalletSheetModel : WalletListModel() {
    var selection: Pair<Any?, WalletPlacement>? = null

    fun select(option: Any?, placement: WalletPlacement) {
        selection = option to placement
    }
}
