package ph.zalvarex.driver.common.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import ph.zalvarex.driver.home.datamodel.UserLocationModel;

/**
 * The app's local database, injected into the screens that keep data offline: the locations of
 * the trip in progress, oldest first, and the trip's distance so far.
 */
public class Sqlite extends SQLiteOpenHelper {
  public static final String DATABASE = "driver.db";
  private static final String LOCATIONS = "user_location";

  public Sqlite(Context context) {
    super(context, DATABASE, null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE " + LOCATIONS + " (lat REAL, lng REAL, last_time TEXT)");
    db.execSQL("CREATE TABLE trip_distance (id INTEGER PRIMARY KEY, distance REAL)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  public void AddUserLocation(UserLocationModel location) {
    ContentValues values = new ContentValues();
    values.put("lat", location.getLat());
    values.put("lng", location.getLng());
    values.put("last_time", location.getLastTime());
    getWritableDatabase().insert(LOCATIONS, null, values);
  }

  public ArrayList<UserLocationModel> ViewUserLocation() {
    ArrayList<UserLocationModel> locations = new ArrayList<>();
    try (Cursor cursor = getReadableDatabase().query(LOCATIONS, new String[] {"lat", "lng", "last_time"},
        null, null, null, null, "rowid")) {
      while (cursor.moveToNext()) {
        locations.add(new UserLocationModel(cursor.getDouble(0), cursor.getDouble(1), cursor.getString(2)));
      }
    }
    return locations;
  }

  /** Deletes the stored locations at these coordinates. */
  public void deleteUsingLatLng(double lat, double lng) {
    getWritableDatabase().delete(LOCATIONS, "lat = ? AND lng = ?", new String[] {String.valueOf(lat), String.valueOf(lng)});
  }

  /** How many locations are stored. */
  public int checkUser() {
    return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), LOCATIONS);
  }

  /** Forgets the stored locations. */
  public void DeleteUser() {
    getWritableDatabase().delete(LOCATIONS, null, null);
  }

  /** Keeps the trip's distance so far, in kilometres, as the one row of trip_distance. */
  public void updateDistanceInLocal(double distance) {
    getWritableDatabase().execSQL("INSERT OR REPLACE INTO trip_distance (id, distance) VALUES (1, ?)", new Object[]{distance});
  }
}
