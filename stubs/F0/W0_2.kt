// Stand-in for Compose UI's semantics node entry, under the name the code uses: a holds the node,
// whose d.a is its configuration map and g its id.
package F0

class W0_2(@JvmField val a: Node?) {
    class Node(@JvmField val d: Config, @JvmField val g: Int)

    class Config(@JvmField val a: Map<Any, Any?>)
}
