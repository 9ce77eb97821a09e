// Stand-in for a library Runnable merged under the name the code uses: kind 27 has a navigation
// view's back orchestrator start listening for back.
package F0

import com.google.android.material.navigation.NavigationView

class l_2(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 27) (target as NavigationView.BackOrchestrator).startListening()
    }
}
