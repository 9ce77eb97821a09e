// Stand-ins for AndroidX Navigation (its AARs are not to be had): a back stack entry, a destination
// and the navigator state of the transitions in progress.
package androidx.navigation

import kotlinx.coroutines.flow.MutableStateFlow

class NavBackStackEntry(val destination: NavDestination)

class NavDestination(val route: String?)

class NavigatorState {
    val transitionsInProgress = MutableStateFlow<Set<NavBackStackEntry>>(emptySet())

    fun markTransitionComplete(entry: NavBackStackEntry) {
        transitionsInProgress.value = transitionsInProgress.value - entry
    }
}
