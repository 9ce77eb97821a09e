// Stand-ins for a library list and its item, under the names the code uses.
package y

interface D_2

interface t_2 {
    fun get(index: Int): D_2
}
