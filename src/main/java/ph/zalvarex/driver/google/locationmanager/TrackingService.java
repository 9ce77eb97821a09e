/*
 * A started foreground service that ties location tracking to its own lifetime. onCreate posts the
 * ongoing notification, creating a low-importance channel first on Android O and later, then
 * builds the LocationTracker and starts GpsService. onDestroy stops the tracker's distance tracker
 * and then GpsService, so both end with this service. It asks to be recreated after the system
 * kills it, and it refuses binding.
 */
package ph.zalvarex.driver.google.locationmanager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import app.tracking.LocationTracker;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.home.map.GpsService;

/**
 * Runs in the foreground while the driver is online: its tracking controller meters the trip's
 * distance, and GpsService publishes the driver's position.
 */
public class TrackingService extends Service {
    private static final String CHANNEL = "tracking";
    public CommonMethods commonMethods;
    public SessionManager sessionManager;
    private LocationTracker locationTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        AppController.getAppComponent().inject(this);
        Notification.Builder notification = new Notification.Builder(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a notification needs an existing channel; creating one whose id
            // already exists makes no second channel, so a repeated onCreate is fine.
            getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL, getString(R.string.tracking_channel), NotificationManager.IMPORTANCE_LOW));
            notification.setChannelId(CHANNEL);
        }
        startForeground(1, notification.setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setContentTitle(getString(R.string.app_name)).setContentText(getString(R.string.tracking_notice)).build());
        locationTracker = new LocationTracker(this);
        startService(new Intent(this, GpsService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY: after the system kills the process it recreates the service, possibly with
        // a null intent, which is never read here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        locationTracker.getDistanceTracker().stop();
        stopService(new Intent(this, GpsService.class));
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
