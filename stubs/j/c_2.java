// Stand-in for AppCompat's ActionBarDrawerToggle, under the name the code uses; b is its drawer.
package j;

import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 {
  public final DrawerLayout b;

  public c_2(DrawerLayout drawer) {
    this.b = drawer;
  }
}
