// Stand-in for AndroidX OnApplyWindowInsetsListener, under the name the code uses.
package y1;

import android.view.View;

public interface t_2 {
  w0_2 h(View view, w0_2 insets);
}
