package ph.zalvarex.driver.common.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** The app's local database, injected into the screens that keep data offline. */
public class Sqlite {
  public static final String DATABASE = "driver.db";
  private final Context context;

  public Sqlite(Context context) {
    this.context = context;
  }

  /** Keeps the trip's distance so far, in kilometres, as the one row of trip_distance. */
  public void updateDistanceInLocal(double distance) {
    SQLiteDatabase database = context.openOrCreateDatabase(DATABASE, Context.MODE_PRIVATE, null);
    database.execSQL("CREATE TABLE IF NOT EXISTS trip_distance (id INTEGER PRIMARY KEY, distance REAL)");
    database.execSQL("INSERT OR REPLACE INTO trip_distance (id, distance) VALUES (1, ?)", new Object[]{distance});
    database.close();
  }
}
