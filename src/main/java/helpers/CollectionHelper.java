package helpers;

import android.util.Log;

/** Small shared helpers. */
public final class CollectionHelper {
  private CollectionHelper() {
  }

  /** Logs a labelled message as an error under the given tag. */
  public static void logMessage(String label, String message, String tag) {
    Log.e(tag, label + message);
  }
}
