package home.tasks

import app.util.MultiTypeHandler
import kotlinx.coroutines.CoroutineScope
import ph.zalvarex.driver.home.MainActivity
import kotlin.coroutines.Continuation

/**
 * Run when the driver taps the status switch: the driver goes as the switch now stands. Going
 * online syncs with the server through updateDriverStatus; going offline is sent here.
 */
class OnlineCoroutine(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val online = activity.labeledSwitch.isOn
        // MultiTypeHandler's driver status role reads only its target.
        MultiTypeHandler(activity, 3).updateDriverStatus(online)
        if (!online) {
            activity.syncDriverStatus()
        }
    }
}
