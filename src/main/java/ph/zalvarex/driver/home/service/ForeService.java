package ph.zalvarex.driver.home.service;

import android.view.WindowManager;

import floatingwidget.WidgetTouchListener;

/** The bubble with WidgetTouchListener's plain drag and tap in place of DragTouchListener's. */
public class ForeService extends FloatingWidgetService {
    @Override
    public void onCreate() {
        super.onCreate();
        floatingWidget.setOnTouchListener(new WidgetTouchListener((WindowManager.LayoutParams) floatingWidget.getLayoutParams(), this));
    }
}
