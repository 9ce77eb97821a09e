// Stand-ins for Jetpack Compose layout scopes, under the names the code uses; only their types are used.

package scopes

interface ContentScope

interface ContentArrangement
