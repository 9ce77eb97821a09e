// Stand-in for a library's popup with a delayed long-press task, under the name
// touch.MultiTouchListener uses; nothing on the app's jobs reaches it.
package widget;

import android.os.Handler;
import android.widget.PopupWindow;

public class PopupHolder {
  public PopupWindow popupWindow;
  public Handler handler;
  public Runnable delayedTask;
}
