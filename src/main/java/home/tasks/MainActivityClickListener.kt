/*
 * Handles clicks on MainActivity's views, with action choosing the response. The responses include
 * opening or installing the rider app, requesting location permissions, and opening the app
 * details, MIUI permission or overlay permission screens. Action 4 shows the driver profile, and
 * any unlisted action checks connectivity before starting OnlineCoroutine. Results from the
 * settings screens return under request codes 2086 and 2084, and permission results return under
 * the activity's own request code fields.
 */
package home.tasks

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ph.zalvarex.driver.R
import ph.zalvarex.driver.home.MainActivity
import ph.zalvarex.driver.home.profile.DriverProfile
import java.util.Locale

class MainActivityClickListener(val activity: MainActivity, val action :Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            0->{
                // getLaunchIntentForPackage returns null when the rider package is not installed.
                // In that case, the store listing for that package is opened instead.
                val launchIntent =
                    activity.packageManager.getLaunchIntentForPackage(activity.resources.getString(R.string.package_rider))
                if(launchIntent == null)
                {
                    val storeIntent = Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id="+activity.resources.getString(R.string.package_rider)))
                    activity.startActivity(storeIntent)
                }
                else
                {
                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                    activity.startActivity(launchIntent);
                }
            }
            1->{
                // Only background location is requested here, and the result arrives under
                // backgroundLocationRequestCode.
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf<String>("android.permission.ACCESS_BACKGROUND_LOCATION"),
                    activity.backgroundLocationRequestCode
                )
            }
            2->{
                val intent: Intent
                val manufacturer = Build.MANUFACTURER
                val locale = Locale.ROOT
                // Lowercasing with Locale.ROOT keeps the match independent of the device locale.
                // For example, a Turkish locale would lowercase "I" differently.
                val manufacturerSubString = manufacturer.lowercase(locale)
                // Only a manufacturer of exactly "xiaomi" gets the MIUI permission editor for this
                // package. Every other device gets the standard app details screen.
                if ("xiaomi" == manufacturerSubString) {
                    intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                    intent.setClassName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.permissions.PermissionsEditorActivity"
                    )
                    intent.putExtra("extra_pkgname", activity.packageName)
                    activity.startActivityForResult(intent, 2086)
                } else {
                    intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + activity.packageName)
                    )
                    activity.startActivityForResult(intent, 2086)
                }
                // PermissionSettingsCoroutine is launched in the activity's lifecycle scope right
                // after the settings screen is started.
                activity.lifecycleScope.launch(block = PermissionSettingsCoroutine(activity, null))
            }
            3->{
                // Coarse and fine location are requested together under locationRequestCode.
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf<String>("android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"),
                    activity.locationRequestCode
                )
            }
            4->{
                activity.startActivity(Intent(activity, DriverProfile::class.java))
                // The slide animation replaces the default transition, and afterwards d() is
                // called on the root DrawerLayout.
                activity.overridePendingTransition(R.anim.ub__slide_in_right, R.anim.ub__slide_out_left)
                (activity.binding().root as DrawerLayout).d()
            }
            5->{
                // If already granted, only the prompt is closed. Otherwise, when the rationale should be shown
                // the snackbar is shown rather than a new request.
                if (activity.hasBackgroundLocationPermission()) {
                    activity.locationAllowDialog.dismiss();
                } else {
                    val snackbar = activity.snackbar

                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        snackbar.show()
                    } else {
                        ActivityCompat.requestPermissions(activity,arrayOf<String>("android.permission.ACCESS_BACKGROUND_LOCATION"),activity.backgroundLocationRequestCode)
                    }
                }
            }
            // Actions 6 and 7 open the same app details screen, and NEW_TASK starts it in its own
            // task.
            6,7->{
                val intent = Intent();
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
                intent.data = Uri.fromParts("package", activity.packageName, null);
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
                activity.startActivity(intent);
            }
            8->{
                // Results from the overlay permission screen return under request code 2084.
                val myIntent =Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())
                )
                activity.startActivityForResult(myIntent,2084)
            }
           else ->{
                // Connectivity is checked again on every click and stored on the activity, rather
                // than reusing an earlier value.
                activity.isInternetAvailable = activity.getCommonMethods().isOnline(activity)
                if (activity.isInternetAvailable) {
                    activity.lifecycleScope.launch(block = OnlineCoroutine(activity, null))
                } else {
                    // When offline, only the no_connection message is shown and OnlineCoroutine is
                    // not started.
                    activity.getCommonMethods().showMessage(
                        activity.applicationContext,
                        activity.getDialog(),
                        activity.resources.getString(
                            R.string.no_connection
                        )
                    )
                }
            }
        }
    }
}
