// Stand-in for AndroidX Fragment: the framework Fragment, which its activity's FragmentManager runs.
package androidx.fragment.app;

import android.content.Context;

public class Fragment extends android.app.Fragment {
  public final FragmentActivity requireActivity() {
    if (getActivity() == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
    }
    // Casts the framework activity, so a non-FragmentActivity host throws ClassCastException.
    return (FragmentActivity) getActivity();
  }

  public final Context requireContext() {
    Context context = getContext();
    if (context == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to a context.");
    }
    return context;
  }
}
