// Stand-in for Google Pay's task result, under the name the code uses: a the payment data, b the status (a code, b message).
package c5

class a_2(@JvmField val a: Any?, @JvmField val b: Status) {
    class Status(@JvmField val a: Int, @JvmField val b: String?)
}
