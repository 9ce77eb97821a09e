// Stand-in for AndroidX RecyclerView's ViewHolder under the obfuscated name the code uses.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class f0_2 extends RecyclerView.ViewHolder {
  public f0_2(View itemView) {
    super(itemView);
  }
}
