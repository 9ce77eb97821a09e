// Stand-in for Compose UI's annotated string, under the name the code uses: its text.
package N0

class f_2(val kind: Int, val text: String, val spans: Any?) : CharSequence by text
