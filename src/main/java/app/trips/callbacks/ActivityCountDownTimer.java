/*
 * Runs a countdown in one of two modes. In mode 0 it ignores ticks and, when time runs out, sets
 * canClearOtp on a RequestAcceptActivity. In mode 1 it passes each tick, and a final 0, to a
 * RequestReceiveActivity's updateCountdown.
 */
package app.trips.callbacks;

import android.os.CountDownTimer;

import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.trips.RequestAcceptActivity;
import ph.zalvarex.driver.trips.RequestReceiveActivity;
import trip.RequestTimer;

public class ActivityCountDownTimer extends CountDownTimer {
    // 0: RequestAcceptActivity timer, 1: RequestReceiveActivity timer
    public final int mode;
    public CommonActivity activity;
    /**
     * Builds a mode 1 timer with no activity; activity must be set before the first tick, because
     * onTick casts it to RequestReceiveActivity.
     */
    public ActivityCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mode = 1;
    }
    private final void ignoreTick(long millis) {
    }
    @Override
    public final void onFinish() {
        switch (this.mode) {
            case 0:
                ((RequestAcceptActivity) this.activity).canClearOtp = true;
                break;
            default:
                // When RequestTimer.state is 2, the final 0 is not reported, so the display keeps
                // its last tick.
                if (RequestTimer.state != 2) {
                    ((RequestReceiveActivity) this.activity).updateCountdown(0L);
                    break;
                }
                break;
        }
    }
     @Override
    public final void onTick(long tick) {
         switch (this.mode) {
             case 0:
                 return;
             default:
                 ((RequestReceiveActivity) this.activity).updateCountdown(tick);
         }
    }
    /**
     * A total of 100 ms against a 1000 ms interval makes onFinish fire after about 100 ms.
     */
    public ActivityCountDownTimer(RequestAcceptActivity activity) {
        super(100L, 1000L);
        this.mode = 0;
        this.activity = activity;
    }
}
