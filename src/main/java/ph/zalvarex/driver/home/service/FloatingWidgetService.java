package ph.zalvarex.driver.home.service;

import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;

import ph.zalvarex.driver.common.configs.SessionManager;

/**
 * Holds what the app component injects and the bubble's window state that TaskRunnable kind 3
 * reads; its service comes with the floating bubble's job.
 */
public class FloatingWidgetService {
    public SessionManager sessionManager;
    public View floatingView;
    public String logTag = "FloatingWidgetService";
    public WindowManager windowManager;
    public Point screenSize = new Point();

    /** How far above the screen's bottom the bubble sits when centred. */
    public int getVerticalOffset() {
        return 0;
    }
}
