// Stand-in for WorkManager's enqueue helper: whether a chain's enqueued work needs scheduling.
package enqueue

object EnqueueHelper {
    @JvmStatic fun processContinuation(chain: workmanager.WorkChain) = chain.enqueued
}
