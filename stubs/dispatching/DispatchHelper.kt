// Stand-in for kotlinx.coroutines' dispatch helpers and its limited-parallelism dispatcher, under
// the names the code uses.
package dispatching

import app.coroutines.BaseDispatcher
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

object DispatchHelper {
    fun yieldDispatch(dispatcher: BaseDispatcher, context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)

    fun checkParallelism(parallelism: Int) = require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
}

/** Runs the blocks on [dispatcher], at most [parallelism] at a time. */
class LimitedDispatcher(private val dispatcher: BaseDispatcher, private val parallelism: Int) : BaseDispatcher() {
    private val queue = ConcurrentLinkedQueue<Runnable>()
    private val running = AtomicInteger()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.add(block)
        startWorker(context)
    }

    private fun startWorker(context: CoroutineContext) {
        if (running.incrementAndGet() > parallelism) {
            running.decrementAndGet()
            return
        }
        dispatcher.dispatch(context, Runnable {
            while (true) (queue.poll() ?: break).run()
            running.decrementAndGet()
            if (queue.isNotEmpty()) startWorker(context)
        })
    }
}
