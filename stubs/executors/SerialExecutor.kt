// Stand-in for WorkManager's serial executor: runs the next queued task.
package executors

import java.util.ArrayDeque

class SerialExecutor {
    private val tasks = ArrayDeque<Runnable>()

    fun execute(task: Runnable) = tasks.add(task)

    fun scheduleNext() = tasks.poll()?.run()
}
