// Stand-in for AndroidX DrawerLayout's drawer listener, under the name the code uses: c() on a
// slide, a() when a drawer opens, b() when it closes.
package Q1;

import android.view.View;

public interface c_2 {
  void c(View drawerView, float slideOffset);

  void a(View drawerView);

  void b(View drawerView);
}
