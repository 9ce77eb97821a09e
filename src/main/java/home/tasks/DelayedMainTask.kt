/*
 * Waits two seconds, then runs mainTask with the activity on the main thread.
 */
package home.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ph.zalvarex.driver.home.MainActivity

class DelayedMainTask(private val activity: MainActivity) {
    suspend fun run() {
        delay(2000)
        withContext(Dispatchers.Main) { mainTask(activity) }
    }
}
