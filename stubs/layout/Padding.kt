// Stand-in for Jetpack Compose padding values, under the name the code uses; only its type is used.

package layout

interface Padding
