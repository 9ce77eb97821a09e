// Stand-in for Compose's State, under the name the code uses: value is what it holds.
package T

class X_2(@JvmField val value: Any?)
