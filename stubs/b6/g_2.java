// Stand-in for a library view holder with a clearable text field f, under the name the code uses.
package b6;

import android.widget.TextView;

public class g_2 {
  public TextView f;
}
