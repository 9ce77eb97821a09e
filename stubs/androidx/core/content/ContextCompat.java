// Stand-in for AndroidX Core's ContextCompat, which no registry here serves as a jar: the
// framework calls it wraps.
package androidx.core.content;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

public class ContextCompat {
  public static int checkSelfPermission(Context context, String permission) {
    return context.checkPermission(permission, Process.myPid(), Process.myUid());
  }

  public static int getColor(Context context, int id) {
    return context.getColor(id);
  }

  public static android.graphics.drawable.Drawable getDrawable(Context context, int id) {
    return context.getDrawable(id);
  }

  public static ComponentName startForegroundService(Context context, Intent intent) {
    if (Build.VERSION.SDK_INT >= 26) {
      return context.startForegroundService(intent);
    }
    return context.startService(intent);
  }
}
