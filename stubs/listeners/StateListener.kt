// Stand-in for WorkManager's constraint state listener.
package listeners

interface StateListener {
    fun onStateChanged(state: Any?)
}
