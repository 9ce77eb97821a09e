// Stand-in for the Kotlin standard library's compareBy comparator, under the name the code uses.
package E9

class a_2(val selector: (Any?) -> Comparable<*>?, val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?) = compareValues(selector(first), selector(second))
}
