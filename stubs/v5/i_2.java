// Stand-in for the floating action button's helper, under the name ViewPreDrawListener's last
// mode uses: s the button, o its last rotation, p() follows a new rotation.
package v5;

import android.view.View;

public class i_2 {
  public View s;
  public float o;

  public void p() {
  }
}
