// Stand-in for the camera library's preview screen: V0 is the chosen slot of W0, Y shows the
// label X0 gives it.
package com.github.florent37.camerafragment;

import android.app.Activity;
import android.widget.TextView;

public class PreviewActivity extends Activity {
  public int V0;
  public int[] W0 = new int[0];
  public String[] X0 = new String[0];
  public TextView Y;
}
