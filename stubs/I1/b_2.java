// Stand-in for AndroidX data binding's DataBinderMapper, under the name the code uses: b() makes
// the binding of a layout's inflated root, a() lists the mappers of the libraries it builds on.
package I1;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class b_2 {
  public List a() {
    return Collections.emptyList();
  }

  /** The binding for the root of layoutId, or null when the layout is not this mapper's. */
  public abstract ViewDataBinding b(View view, int layoutId);
}
