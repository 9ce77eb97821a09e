// Stand-in for the pieces of AndroidX WorkManager that the code names (its AAR is not to be had):
// the worker base, the direct executor and the log tag prefix.
package androidx.work

import java.util.concurrent.Executor

abstract class ListenableWorker

enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}

object Logger {
    fun tagWithPrefix(tag: String): String = "WM-$tag".take(23)
}
