// Stand-in for AndroidX Fragment's DialogFragment: the framework DialogFragment, which its
// activity's FragmentManager runs.
package androidx.fragment.app;

public class DialogFragment extends android.app.DialogFragment {
}
