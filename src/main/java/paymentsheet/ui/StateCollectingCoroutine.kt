/*
 * Collects the holder's sheetState for as long as the launching scope lives, passing each value to
 * a ConfigCollector built with the interactor and view model.
 */
package paymentsheet.ui

import kotlinx.coroutines.CoroutineScope
import paymentsheet.state.SheetInteractor
import paymentsheet.viewmodel.SheetViewModel

class StateCollectingCoroutine(
    val stateHolder: SheetStateHolder,
    val interactor: SheetInteractor,
    val viewModel: SheetViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        stateHolder.sheetState.collect(ConfigCollector(0, interactor, viewModel))
    }
}
