/*
 * Turns the current direction result into trip distance figures and a styled static map image. The
 * distance is divided by 1000, and activity.finalDistance is set to the largest of three distance
 * measures. It then builds a static map URL from the pickup point, markers and path, downloads the
 * image or falls back to activity.statmap, writes it as StaticMap.png and passes that file to
 * ImageCompressAsyncTask. run() performs the network and file I/O itself, on whatever thread calls
 * it.
 */
package app.trips.callbacks

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.os.NetworkOnMainThreadException
import android.text.TextUtils
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.dependencies.module.ImageCompressAsyncTask
import ph.zalvarex.driver.common.util.CommonMethods.Companion.DebuggableLogE
import ph.zalvarex.driver.home.datamodel.StepsClass
import ph.zalvarex.driver.trips.RequestAcceptActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.regex.Pattern

class StaticMapCoroutine(private val activity: RequestAcceptActivity) {

  fun run() {

    // Each read uses !!, so a null directionDataModel throws before anything on the activity is
    // updated.
    val distance = activity.directionDataModel!!.distances
    val overviewpolyline = activity.directionDataModel!!.overviewPolyline
    val steps:  java.util.ArrayList<StepsClass> = activity.directionDataModel!!.stepPoints
    activity.totalDuration = activity.directionDataModel!!.totalDuration

    // updateTripDistance receives the raw string, which may still be empty; the "0" fallback below
    // applies only to the local parsing.
    activity.updateTripDistance(distance)

    val distance2: String
    // An empty distance becomes "0", so toFloat() gets a number and the distance counts as zero.
    distance2 = if (TextUtils.isEmpty(distance)) {
      "0"
    } else distance

    println("value " + distance2.toFloat() / 1000)
    // stepsList is cleared and refilled in place, so anything holding the same list instance sees
    // the new steps.
    activity.stepsList.clear()
    activity.stepsList.addAll(steps)
    // For example, "12345" becomes 12.345.
    activity.googleDistance = (distance2.toFloat()
      .toDouble() / 1000).toFloat()
    try {
      // If twoDForm writes a comma as the decimal separator, replacing it with a dot lets
      // toFloat() parse it, so "12,35" becomes 12.35. If any step here throws, googleDistance
      // keeps the unrounded value set above.
      var splitdecimals =
        activity.twoDForm.format(activity.googleDistance.toDouble())
      val pt = Pattern.compile(",")
      val matcher = pt.matcher(splitdecimals)
      splitdecimals = matcher.replaceAll(".")
      activity.googleDistance = splitdecimals.toFloat()

    } catch (e: Exception) {
      e.printStackTrace()
    }
    println("Get calculatedDistance " + activity.calculatedDistance)
    println("Get distanceCalculatedEvery10Sec " + activity.distanceCalculatedEvery10Sec)
    println("Get googleDistance " + activity.googleDistance)
    // the largest of the three measured distances is used
    when {
      // Ties go to the earlier branch. For example, calculated 3.2, every-10-second 3.5 and Google
      // 3.4 give finalDistance 3.5; if all three are equal, calculatedDistance wins.
      activity.calculatedDistance >= activity.distanceCalculatedEvery10Sec && activity.calculatedDistance >= activity.googleDistance -> {
        activity.finalDistance = activity.calculatedDistance
      }
      activity.distanceCalculatedEvery10Sec >= activity.calculatedDistance && activity.distanceCalculatedEvery10Sec >= activity.googleDistance -> {
        activity.finalDistance = activity.distanceCalculatedEvery10Sec
      }
      else -> {
        activity.finalDistance = activity.googleDistance
      }
    }

    // The base URL comes from the static_map_url system property when set, otherwise from the
    // string resource. The pickup latitude and longitude follow directly after size=640x250&, and
    // the activity's marker and path fragments come after them.
    val strBuilder =
      StringBuilder(System.getProperty("static_map_url", activity.getString(R.string.static_map_url)) + "?size=640x250&" + activity.pickuplatlng.latitude + "," + activity.pickuplatlng.longitude)
    strBuilder.append(activity.staticMapMarkers)
    strBuilder.append(activity.staticMapPath)
    // Fixed style rules set colors, lightness, saturation or visibility for one feature and
    // element pair each.
    strBuilder.append("&style=feature:administrative|element:geometry.fill|color:0xf6f6f4")
    strBuilder.append("&style=feature:administrative|element:geometry.stroke|color:0xf6f6f4")
    strBuilder.append("&style=feature:administrative|element:labels.text.fill|color:0x8d8d8d")
    strBuilder.append("&style=feature:landscape.man_made|element:geometry.fill|color:0xf6f6f4")
    strBuilder.append("&style=feature:landscape.man_made|element:geometry.stroke|color:0xcfd4d5")
    strBuilder.append("&style=feature:landscape.natural|element:geometry.fill|color:0xf6f6f4")
    strBuilder.append("&style=feature:landscape.natural|element:labels.text.fill|color:0x8d8d8d")
    strBuilder.append("&style=feature:landscape.natural.terrain|element:geometry|color:0xececec|visibility:off")
    strBuilder.append("&style=feature:landscape.natural.terrain|element:geometry.fill|color:0xf6f6f4")
    strBuilder.append("&style=feature:poi|element:geometry.fill|color:0xdde2e3")
    strBuilder.append("&style=feature:poi|element:labels.text.fill|color:0x8d8d8d")
    strBuilder.append("&style=feature:poi.park|element:geometry.fill|color:0xc3eea5")
    strBuilder.append("&style=feature:poi.par|element:geometry.stroke|color:0xbae6a1")
    strBuilder.append("&style=feature:poi.sports_complex|element:geometry.fill|color:0xf1f1eb")
    strBuilder.append("&style=feature:poi.sports_complex|element:geometry.stroke|color:0xf1f1eb")
    strBuilder.append("&style=feature:road.arterial|element:geometry.fill|color:0xfcfcfc")
    strBuilder.append("&style=feature:road.highway|element:geometry.fill|color:0xeceeed")
    strBuilder.append("&style=feature:road.highway|element:geometry.stroke|color:0xeceeed")
    strBuilder.append("&style=feature:road.highway.controlled_access|element:geometry.fill|color:0xeceeed")
    strBuilder.append("&style=feature:road.local|element:geometry.fill|color:0xfcfcfc")
    strBuilder.append("&style=feature:transit.line|element:geometry.fill|color:0xc3d3d4")
    strBuilder.append("&style=feature:transit.line|element:labels.text.fill|color:0xececec")
    strBuilder.append("&style=feature:transit.station|element:labels.text.fill|color:0xc3d4d6")
    strBuilder.append("&style=feature:water|element:geometry.fill|color:0xcad2d3")
    strBuilder.append("&style=feature:administrative.neighborhood|element:labels.text.fill|lightness:25")
    strBuilder.append("&style=feature:poi|element:labels.icon|saturation:-100")
    strBuilder.append("&style=feature:poi|element:labels.icon|saturation:-45|lightness:10|visibility:on")
    strBuilder.append("&style=feature:road.highway|element:labels.icon|visibility:on")
    strBuilder.append("&style=feature:transit|element:labels.icon|saturation:-70")
    strBuilder.append("&style=feature:transit.station.airport|element:geometry.fill|saturation:-100|lightness:-5")
    // The session's map key and the default locale end the query; Locale.toString() gives forms
    // such as en_US.
    strBuilder.append("&key=")
    strBuilder.append(activity.sessionManager.googleMapKey)
    strBuilder.append("&language=")
    strBuilder.append(Locale.getDefault())
    val url = strBuilder.toString()
    // the API key is left out of the logged URL
    val loggableUrl = url.substringBefore("&key=")
    DebuggableLogE("static map", loggableUrl)
    println("Static Map Url : $loggableUrl")
    // myBitmap is assigned on every path: either decoded from the response or taken from
    // activity.statmap in one of the catch blocks.
    var myBitmap: Bitmap
    try {
      val input: InputStream
      val url =
        URL(url)
      val connection =
        url.openConnection() as HttpURLConnection
      connection.doInput = true
      connection.connect()
      try {
        input = connection.inputStream
        // A null decode trips !!, which the generic catch handles. Every failure in this block
        // falls back to activity.statmap; the stream and the connection are closed either way.
        myBitmap = input.use { BitmapFactory.decodeStream(it) }!!
      } finally {
        connection.disconnect()
      }
    } catch (e: IOException) {
      e.printStackTrace()
      myBitmap = activity.statmap
    } catch (e: NetworkOnMainThreadException) {
      e.printStackTrace()
      myBitmap = activity.statmap
    } catch (e: Exception) {
      e.printStackTrace()
      myBitmap = activity.statmap
    }

    val fileName = "StaticMap"


     // At either SDK level the target is StaticMap.png in the app-specific Pictures directory, and
     // any existing copy is deleted first so the new image replaces it.
     val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
       val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
       var file = File(dir, "$fileName.png")
       if (file.exists()) {
         file.delete()
         file = File(dir, "$fileName.png")
         DebuggableLogE("file exist", "$file,Bitmap= StaticMap")
       }

      file
     } else {
       val mydir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
       var file = File(mydir, "$fileName.png")

       if (file.exists()) {
         file.delete()
         file = File(mydir, "$fileName.png")
         DebuggableLogE("file exist", "$file,Bitmap= StaticMap")
       }
       file
     }
    try {
      val fos = FileOutputStream(file)
      // PNG is lossless, so the quality value 100 does not change the output; a failed write is
      // only logged, and the path is still passed on below.
      myBitmap.compress(Bitmap.CompressFormat.PNG,
                        100,
                        fos)
      fos.flush()
      fos.close()
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }

    DebuggableLogE("file", "$file")
    // The saved file's absolute path is handed to ImageCompressAsyncTask, which is started with
    // execute().
    ImageCompressAsyncTask(500, activity, file.absolutePath,
                           activity, "").execute()

  }

}
