package home.tasks

import androidx.drawerlayout.widget.DrawerLayout
import kotlinx.coroutines.CoroutineScope
import ph.zalvarex.driver.home.MainActivity
import kotlin.coroutines.Continuation

/** Run as the app's permission settings open from the drawer: the drawer closes behind them. */
class PermissionSettingsCoroutine(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.binding().root as DrawerLayout).d()
    }
}
