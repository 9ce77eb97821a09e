/*
 * Builds the app's shared helpers: most methods make a new object on each call, while the context
 * and the preferences come from the Application passed in. The module keeps no state, so any reuse
 * of what it returns rests with its callers.
 */
package ph.zalvarex.driver.common.dependencies.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.database.Sqlite;
import ph.zalvarex.driver.common.helper.CustomDialog;
import ph.zalvarex.driver.common.helper.RunTimePermission;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.userchoice.UserChoice;

/** The app's shared helpers; each is made once through the component's scoped providers. */
public final class AppContainerModule {

  public SessionManager providesSessionManager() {
    return new SessionManager();
  }

  public Context providesContext(Application application) {
    return application;
  }

  public CustomDialog providesCustomDialog() {
    return new CustomDialog();
  }

  public UserChoice providesUserChoice() {
    return new UserChoice();
  }

  public SharedPreferences providesSharedPreferences(Application application) {
    return application.getSharedPreferences(SessionManager.PREFERENCES_NAME, Context.MODE_PRIVATE);
  }

  public Sqlite providesSqlite() {
    // Takes its context from AppController's static instance, so this may run only after
    // AppController.onCreate has set that instance.
    return new Sqlite(AppController.getContext());
  }

  public JsonResponse providesJsonResponse() {
    return new JsonResponse();
  }

  public RunTimePermission providesRunTimePermission() {
    return new RunTimePermission();
  }
}
