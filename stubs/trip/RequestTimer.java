// Stand-in for the countdown ring library's timer (LinearTimer), under the name the code uses:
// it counts down through ActivityCountDownTimer mode 1, which hands each tick to the screen.
// state is the timer's status: 0 initialized, 1 active, 2 paused, 3 finished.
package trip;

import android.os.SystemClock;

import app.trips.callbacks.ActivityCountDownTimer;
import ph.zalvarex.driver.common.views.CommonActivity;

public final class RequestTimer {
  public static int state;
  private final ActivityCountDownTimer countDown;
  private final long duration;
  private long end;

  public RequestTimer(CommonActivity listener, long duration, long interval) {
    countDown = new ActivityCountDownTimer(duration, interval);
    countDown.activity = listener;
    this.duration = duration;
    state = 0;
  }

  public void startTimer() {
    state = 1;
    end = SystemClock.elapsedRealtime() + duration;
    countDown.start();
  }

  /** pauseTimer: stops the count; throws IllegalStateException unless it is running. */
  public void b() {
    if (state == 1 && SystemClock.elapsedRealtime() >= end) {
      state = 3;
    }
    if (state != 1) {
      throw new IllegalStateException("The timer is not running.");
    }
    countDown.cancel();
    state = 2;
  }
}
