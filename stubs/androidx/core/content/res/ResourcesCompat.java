// Stand-in for AndroidX Core's ResourcesCompat (an AAR): the callback a downloadable font is handed
// to once it is retrieved.
package androidx.core.content.res;

import android.graphics.Typeface;

public final class ResourcesCompat {
  private ResourcesCompat() {
  }

  public abstract static class FontCallback {
    public abstract void onFontRetrieved(Typeface typeface);
  }
}
