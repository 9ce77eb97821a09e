// Stand-in for a Jetpack Compose style, under the name the code uses; only its type is used.

package styles

interface Style
