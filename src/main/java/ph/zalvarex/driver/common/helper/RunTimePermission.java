package ph.zalvarex.driver.common.helper;

import android.content.Context;

/** Holds the context that runtime permission checks are made against. */
public class RunTimePermission {
  public Context context;
}
