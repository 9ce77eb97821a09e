// Stand-in for the binder mapper of AndroidX data binding's base adapters library, which has no
// layouts of its own.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import I1.b_2;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends b_2 {
  @Override
  public ViewDataBinding b(View view, int layoutId) {
    return null;
  }
}
