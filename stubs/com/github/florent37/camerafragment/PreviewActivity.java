// Stand-in for the camera library's preview screen: V0 is the chosen slot of W0, Y shows the
// label X0 gives it; Z is its media controller and t its button panel.
package com.github.florent37.camerafragment;

import android.app.Activity;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;

public class PreviewActivity extends Activity {
  public int V0;
  public int[] W0 = new int[0];
  public String[] X0 = new String[0];
  public TextView Y;
  public MediaController Z;
  public View t;
}
