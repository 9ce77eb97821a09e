// Stand-in for a library wrapper R8 merged under the name the code uses: it holds the object it
// wraps (a view for the keyboard controller, a framework ContentInfo).
package n8

class i_2(val target: Any?)
