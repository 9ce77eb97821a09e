package cache

import android.graphics.Bitmap
import android.util.LruCache

import imageloader.CacheEntry
import images.LoadedImage

// Entry size per kind: kilobytes for bitmaps (0) and loaded images (1), the entry's own size otherwise.
class BitmapCache(maxSize: Int, @JvmField val kind: Int) :
    LruCache<Any, Any>(maxSize) {
    /**
     * Sizes must use the same unit as maxSize. Integer division counts bitmaps under 1024 bytes as
     * 0, and turns 8,294,400 bytes into 8100.
     */
    public override fun sizeOf(key: Any, value: Any): Int {
        return when (kind) {
            0 -> {
                (value as Bitmap).getByteCount() / 1024
            }

            1 -> {
                (value as LoadedImage).bitmap.getByteCount() / 1024
            }

            else -> {
                (value as CacheEntry).size
            }
        }
    }
}
