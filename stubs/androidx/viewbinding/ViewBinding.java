// Stand-in for AndroidX ViewBinding's binding interface: getRoot() is its root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
