// Stand-in for an image loader's loaded image.
package images;

import android.graphics.Bitmap;

public class LoadedImage {
  public Bitmap bitmap;
}
