// Stand-ins for state holders under the names the code uses: ValueFlow is read with getValue and
// changed with compareAndSet; StateFlowHolder holds one value.
package flow

import java.util.concurrent.atomic.AtomicReference

class ValueFlow(initial: Any?) {
    private val current = AtomicReference(initial)

    fun getValue(): Any? = current.get()

    fun compareAndSet(expect: Any?, update: Any?) = current.compareAndSet(expect, update)
}

class StateFlowHolder(val value: Any?)
