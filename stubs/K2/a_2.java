// Stand-in for AndroidX ViewBinding's binding interface, under the name the code uses; c() is
// its root view.
package K2;

import android.view.View;

public interface a_2 {
  View c();
}
