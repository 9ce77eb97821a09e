// Stand-ins for WorkManager's processor and its execution listener, under the names the code uses.
package app.tasks

import core.WorkId

class TaskProcessor {
    val lock = Any()
    val listeners = ArrayList<CompletionListener>()
}

interface CompletionListener {
    fun onFinished(id: WorkId, needsReschedule: Boolean)
}
