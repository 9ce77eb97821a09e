// Stand-ins for WorkManager's job scheduler helpers, on the framework JobScheduler.
package jobs

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context

/**
 * forWorkManager builds on the framework JobScheduler here, while WorkManager's helper of that
 * name takes its own scheduler.
 */
class JobSchedulerAccess(private val scheduler: JobScheduler) {
    fun cancelAll() = scheduler.cancelAll()

    companion object {
        @JvmStatic fun forWorkManager(context: Context) = JobSchedulerAccess(context.getSystemService(JobScheduler::class.java))
    }
}

object SystemJobs {
    /**
     * Returns all pending jobs, while WorkManager keeps only its own service's jobs.
     */
    @JvmStatic fun pendingJobs(context: Context, scheduler: JobScheduler?): List<JobInfo>? = scheduler?.allPendingJobs

    @JvmStatic fun cancelJob(scheduler: JobScheduler?, id: Int) { scheduler?.cancel(id) }
}
