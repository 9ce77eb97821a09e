// Stand-in for WorkManager's constraint tracker: its current state.
package trackers

class StateTracker(var currentState: Any?)
