// Stand-ins for the state holders the merged library code reads, under the names the code uses.
package flow

open class ValueFlow(open val value: Any?)

class MutableValueFlow(override var value: Any?) : ValueFlow(value)
