// Stand-in for an image loader's memory cache, under the name the code uses: up to maxSize bytes
// of bitmaps, least recently used first out.
package O8

import android.graphics.Bitmap
import android.util.LruCache

class b_2(maxSize: Int, val kind: Int) : LruCache<String, Bitmap>(maxSize) {
    override fun sizeOf(key: String, value: Bitmap) = value.byteCount
}
