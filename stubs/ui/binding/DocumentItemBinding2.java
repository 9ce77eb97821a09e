// Stand-in for the first-commit binding of view_document_layout (a document card) until the
// documents issue brings it in: the members that DataBinderMapperImpl uses.
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import I1.i_2;
import ph.zalvarex.driver.common.custompalette.FontTextView;

public final class DocumentItemBinding2 extends i_2 {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags;
  public final ImageView documentImage;
  public final FontTextView titleText;
  public final FontTextView statusText;

  public DocumentItemBinding2(View root, FontTextView expiryText, ImageView documentImage,
      RelativeLayout expiryLayout, RelativeLayout imageLayout, FontTextView titleText,
      FontTextView statusText) {
    super(root, 0, null);
    this.documentImage = documentImage;
    this.titleText = titleText;
    this.statusText = statusText;
  }

  @Override
  public boolean e() {
    return false;
  }
}
