// Stand-in for the image loading library the code names (get().load(url).into(view)): fetches
// the image on a thread of its own and shows it in the view; an empty URL leaves the view as it is.
package imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageLoader {
  private static final ImageLoader INSTANCE = new ImageLoader();

  public static ImageLoader get() {
    return INSTANCE;
  }

  public Request load(String url) {
    return new Request(url);
  }

  public static final class Request {
    private final String url;

    Request(String url) {
      this.url = url;
    }

    public void into(ImageView view) {
      if (url == null || url.isEmpty()) {
        return;
      }
      new Thread(() -> {
        try (InputStream in = new URL(url).openStream()) {
          Bitmap bitmap = BitmapFactory.decodeStream(in);
          view.post(() -> view.setImageBitmap(bitmap));
        } catch (IOException e) {
          e.printStackTrace();
        }
      }).start();
    }
  }
}
