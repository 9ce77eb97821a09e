package ph.zalvarex.driver.home.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import floatingwidget.DragTouchListener;
import floatingwidget.SlideTimer;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.home.MainActivity;

/**
 * The app's bubble over other apps while an online driver is away from it. DragTouchListener
 * drags it, and SlideTimer slides it to a side edge; a tap returns to the app, and dropping it on
 * the close target at the bottom stops the service.
 */
public class FloatingWidgetService extends Service {
    public SessionManager sessionManager;
    public WindowManager windowManager;
    public View floatingWidget;
    public View floatingIcon;
    public View dragTarget;
    public Point displaySize = new Point();
    public int initialTouchX;
    public int initialTouchY;
    public int initialX;
    public int initialY;
    public String tag = "FloatingWidgetService";

    @Override
    public void onCreate() {
        super.onCreate();
        AppController.getAppComponent().inject(this);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getSize(displaySize);
        LayoutInflater inflater = LayoutInflater.from(this);
        floatingWidget = inflater.inflate(R.layout.floating_widget, null);
        floatingIcon = floatingWidget.findViewById(R.id.floating_icon);
        dragTarget = inflater.inflate(R.layout.floating_target, null);
        dragTarget.setVisibility(View.GONE);
        int targetSize = getResources().getDimensionPixelSize(R.dimen.floating_target_size);
        windowManager.addView(dragTarget, overlayParams(targetSize, (displaySize.x - targetSize) / 2, displaySize.y - getVerticalOffset()));
        windowManager.addView(floatingWidget, overlayParams(WindowManager.LayoutParams.WRAP_CONTENT, 0, displaySize.y / 4));
        floatingWidget.setOnTouchListener(new DragTouchListener(this));
    }

    private static WindowManager.LayoutParams overlayParams(int size, int x, int y) {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size, type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = y;
        return params;
    }

    public int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : getResources().getDimensionPixelSize(id);
    }

    /** How far above the screen's bottom the bubble sits when centred: just above the close target. */
    public int getVerticalOffset() {
        return getStatusBarHeight() + getResources().getDimensionPixelSize(R.dimen.floating_target_size);
    }

    /** Slides the bubble to the side edge nearer to where the finger left it. */
    public void snapToEdge(int touchX) {
        new SlideTimer(this, 1, touchX < displaySize.x / 2 ? 0 : 1).start();
    }

    public void onWidgetClick() {
        startActivity(new Intent(this, MainActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    @Override
    public void onDestroy() {
        windowManager.removeView(floatingWidget);
        windowManager.removeView(dragTarget);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
