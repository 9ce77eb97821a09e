// Stand-in for Google Pay's payment data, under the name the code uses: t is its JSON.
package a5

class l_2(@JvmField val t: String)
