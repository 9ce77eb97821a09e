// Stand-in for the Stripe SDK's derived state flow, under the name the code uses: its value is
// computed on each read, and collectors get the distinct values of the flow it comes from.
package paymentsheet.flows

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class DerivedStateFlow<T>(private val compute: () -> T, private val source: Flow<T>) : StateFlow<T> {
    override val value: T
        get() = compute()

    override val replayCache: List<T>
        get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        source.onStart { emit(value) }.distinctUntilChanged().collect(collector)
        awaitCancellation()
    }
}
