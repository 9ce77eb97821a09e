// Stand-in for AppCompat's AlertController, under the name the code uses: the three buttons
// (i_3, l, o) with their messages (k, n, q), the handler F and the dialog b.
package j;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class h {
  public View i_3;
  public Message k;
  public View l;
  public Message n;
  public View o;
  public Message q;
  public Handler F;
  public Object b;
}
