package ph.zalvarex.driver.common.database;

/** The app's local database, injected into the screens that keep data offline. */
public class Sqlite {
}
