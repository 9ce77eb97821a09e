// Stand-ins for the Stripe SDK's fraud detection data: the device's details, the ids and the request.
package fraud

import android.content.Context
import java.util.TimeZone

class DeviceInfo(context: Context) {
    val screen: String = context.resources.displayMetrics.let { "${it.widthPixels}w_${it.heightPixels}h_${it.densityDpi}dpi" }
    val timeZone: String = TimeZone.getDefault().id
    val timeZoneOffset: String = (TimeZone.getDefault().rawOffset / 3_600_000).toString()
    val packageName: String = context.packageName
    val versionName: String? = context.packageManager.getPackageInfo(context.packageName, 0).versionName
}

class FraudIds(val guid: String?, val muid: String?, val sid: String?)

class FraudRequest(val guid: String, val params: Map<String, Any>)
