// Stand-in for Material's NavigationMenuPresenter, under the name the code uses: c runs an item's
// action, e marks the checked item and h() refreshes the menu.
package w5;

import android.view.MenuItem;

public class q_2 {
  public Adapter e;
  public Menu c;

  public void h() {
  }

  public static class Adapter {
    public boolean c;
    public MenuItem checked;

    public void b(MenuItem item) {
      checked = item;
    }
  }

  public interface Menu {
    boolean q(MenuItem item, q_2 presenter, int flags);
  }
}
