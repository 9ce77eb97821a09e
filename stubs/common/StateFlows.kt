// Stand-ins for the Stripe SDK's state flow helpers, under the names the code uses: a flow derived
// from others whose value is the transform of their current values.
@file:JvmName("StateFlows")

package common

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import paymentsheet.flows.DerivedStateFlow

fun mapAsStateFlow(flow: StateFlow<*>, transform: (Any?) -> Any?) =
    DerivedStateFlow({ transform(flow.value) }, flow.map { transform(it) })

private fun derived(flows: List<StateFlow<*>>, transform: (List<Any?>) -> Any?) =
    DerivedStateFlow({ transform(flows.map { it.value }) }, combine(flows) { transform(it.toList()) })

fun combineAsStateFlow(first: StateFlow<*>, second: StateFlow<*>, transform: (Any?, Any?) -> Any?) =
    derived(listOf(first, second)) { transform(it[0], it[1]) }

fun combineAsStateFlow(first: StateFlow<*>, second: StateFlow<*>, third: StateFlow<*>, transform: (Any?, Any?, Any?) -> Any?) =
    derived(listOf(first, second, third)) { transform(it[0], it[1], it[2]) }

fun combineAsStateFlow(
    transform: (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
    first: StateFlow<*>, second: StateFlow<*>, third: StateFlow<*>, fourth: StateFlow<*>, fifth: StateFlow<*>, sixth: StateFlow<*>,
) = derived(listOf(first, second, third, fourth, fifth, sixth)) { transform(it[0], it[1], it[2], it[3], it[4], it[5]) }

class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float)
