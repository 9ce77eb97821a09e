// Stand-ins for Stripe SDK text pieces, under the names the code uses: TextLambda holds an error
// text for a composable that shows it.

package text

interface TextResource

class TextLambda(val text: String?, val kind: Int)
