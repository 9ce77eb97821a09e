package ph.zalvarex.driver.common.views

import androidx.appcompat.app.AppCompatActivity
import ph.zalvarex.driver.common.configs.SessionManager

/** The base of every screen. */
open class CommonActivity : AppCompatActivity() {
    lateinit var local: SessionManager
}
