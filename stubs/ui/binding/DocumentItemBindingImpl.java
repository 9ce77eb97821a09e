// Stand-in for the first-commit binding of manage_documents_layout (a document row) until the
// documents issue brings it in: the members that DataBinderMapperImpl uses.
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import I1.i_2;
import ph.zalvarex.driver.common.custompalette.FontTextView;

public final class DocumentItemBindingImpl extends i_2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  public final RelativeLayout documentLayout;
  public final FontTextView titleText;
  public final FontTextView statusText;

  public DocumentItemBindingImpl(View root, RelativeLayout documentLayout, FontTextView titleText,
      FontTextView statusText) {
    super(root, 0, null);
    this.documentLayout = documentLayout;
    this.titleText = titleText;
    this.statusText = statusText;
  }

  @Override
  public boolean e() {
    return false;
  }
}
