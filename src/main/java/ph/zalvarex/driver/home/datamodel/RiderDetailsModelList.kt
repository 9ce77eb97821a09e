package ph.zalvarex.driver.home.datamodel

import android.graphics.BitmapFactory
import android.widget.ImageView
import java.io.IOException
import java.net.URL

/** A rider of a trip; the bindings load its photo, and a document's image, with loadImage. */
class RiderDetailsModelList {
    companion object {
        /** Shows the image at url in view, fetched off the main thread; none for an empty url. */
        @JvmStatic
        fun loadImage(view: ImageView, url: String?) {
            view.setImageDrawable(null)
            if (url.isNullOrEmpty()) return
            Thread {
                val bitmap = try {
                    URL(url).openStream().use(BitmapFactory::decodeStream)
                } catch (e: IOException) {
                    null
                }
                view.post { view.setImageBitmap(bitmap) }
            }.start()
        }
    }
}
