// Stand-in for AndroidX Navigation's controller under the name the code uses: it keeps the back
// stack.
package navigation.runtime

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

class BackStackController {
    val backStack = ArrayDeque<NavBackStackEntry>()

    fun addEntryToBackStack(destination: NavDestination, arguments: Bundle?, entry: NavBackStackEntry, extraEntries: List<NavBackStackEntry>) {
        backStack.addAll(extraEntries)
        backStack.addLast(entry)
    }
}
