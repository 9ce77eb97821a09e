// Stand-ins for WorkManager's continuation, runtime and scheduling, under the
// names the code uses; no work runs here.
package workmanager

import android.content.Context
import androidx.work.impl.WorkDatabase

class WorkRuntime(val context: Context, val database: WorkDatabase, val configuration: Any?, val schedulers: List<Any>)

class WorkChain(val workManager: WorkRuntime, val parents: List<WorkChain> = emptyList()) {
    var enqueued = false

    companion object {
        @JvmStatic fun hasCycles(chain: WorkChain, visited: MutableSet<WorkChain>): Boolean =
            !visited.add(chain) || chain.parents.any { hasCycles(it, HashSet(visited)) }
    }
}

object SchedulerRunner {
    @JvmStatic fun schedule(configuration: Any?, database: WorkDatabase, schedulers: List<Any>) {}
}
