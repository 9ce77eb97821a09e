// Stand-ins for AndroidX Core's content capture session helpers, under the names the code uses:
// each keeps its owner.
package z1

interface f_2

class h(val owner: Any?)

class g_2(val owner: Any?)
