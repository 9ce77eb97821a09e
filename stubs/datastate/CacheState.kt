// Stand-ins for AndroidX DataStore's cache states: uninitialized, read failed, data and final.
package datastate

abstract class CacheState(val version: Int)

object UninitializedState : CacheState(-1)

class ReadFailedState(version: Int, val error: Throwable) : CacheState(version)

class DataState(version: Int, val value: Any?) : CacheState(version)

class FinalState(version: Int) : CacheState(version)
