package ph.zalvarex.driver.common.network;

import android.app.Application;
import android.content.Context;

import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.dependencies.component.AppComponent;
import ph.zalvarex.driver.common.dependencies.component.DaggerAppComponent;
import ph.zalvarex.driver.common.dependencies.module.ApplicationModule;
import ph.zalvarex.driver.common.dependencies.module.NetworkModule;

/**
 * Builds the app's dependency graph at start. The API server's address is the base_url setting;
 * the system property of the same name, where set, takes its place.
 */
public class AppController extends Application {
  public static AppComponent appComponent;
  private static AppController instance;

  public static AppComponent getAppComponent() {
    return appComponent;
  }

  public static Context getContext() {
    return instance.getApplicationContext();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    String baseUrl = System.getProperty("base_url", getString(R.string.base_url));
    appComponent = DaggerAppComponent.builder()
        .applicationModule(new ApplicationModule(this))
        .networkModule(new NetworkModule(baseUrl))
        .build();
  }
}
