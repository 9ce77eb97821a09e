// Stand-in for AndroidX Navigation's NavController: shows fragments in one container of an
// activity, each action leading to a new fragment of its destination, and keeps the way back on
// the activity's back stack.
package androidx.navigation;

import android.app.Activity;
import android.app.Fragment;
import android.util.SparseArray;

import java.util.function.Supplier;

public class NavController {
  private final Activity activity;
  private final int containerId;
  private final SparseArray<Supplier<? extends Fragment>> actions = new SparseArray<>();

  public NavController(Activity activity, int containerId) {
    this.activity = activity;
    this.containerId = containerId;
  }

  /** The graph's action actionId, which leads to a fragment that destination makes. */
  public void addAction(int actionId, Supplier<? extends Fragment> destination) {
    actions.put(actionId, destination);
  }

  /** Shows the fragment of the start destination. */
  public void setStartDestination(Fragment start) {
    activity.getFragmentManager().beginTransaction().replace(containerId, start).commit();
  }

  /** Follows the action, the way back going on the back stack. */
  public void navigate(int actionId) {
    activity.getFragmentManager().beginTransaction()
        .replace(containerId, actions.get(actionId).get())
        .addToBackStack(null)
        .commit();
  }
}
