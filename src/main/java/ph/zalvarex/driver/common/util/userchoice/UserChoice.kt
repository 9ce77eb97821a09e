package ph.zalvarex.driver.common.util.userchoice

import android.app.AlertDialog
import android.content.Context
import model.Language
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.common.network.AppController
import ph.zalvarex.driver.common.util.CommonMethods

/** Lets the user pick one item from a list and hands the pick to the caller. */
class UserChoice {
    lateinit var sessionManager: SessionManager
    lateinit var commonMethods: CommonMethods

    init {
        AppController.getAppComponent().inject(this)
    }

    /** The pick arrives as (language name, type, language code). */
    fun getUsersLanguages(context: Context, languages: ArrayList<Language>, type: String, callback: UserChoiceSuccessResponse) {
        val names = languages.map { it.languageName }.toTypedArray()
        AlertDialog.Builder(context)
            .setItems(names) { _, which ->
                callback.onSuccessUserSelected(languages[which].languageName, type, languages[which].languageCode)
            }
            .show()
    }
}
