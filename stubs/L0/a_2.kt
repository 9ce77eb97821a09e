// Stand-in for Compose UI's accessibility action, under the name the code uses: b is its action.
package L0

class a_2(@JvmField val a: String?, @JvmField val b: Function<Boolean>?)
