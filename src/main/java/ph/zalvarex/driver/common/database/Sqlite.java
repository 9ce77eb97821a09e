package ph.zalvarex.driver.common.database;

import android.content.Context;

/** The app's local database, injected into the screens that keep data offline. */
public class Sqlite {
  private final Context context;

  public Sqlite(Context context) {
    this.context = context;
  }
}
