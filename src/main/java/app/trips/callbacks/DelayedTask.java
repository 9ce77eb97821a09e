/*
 * Runs one delayed action from a Timer. In mode 0 it stops and releases a MediaPlayer; in any
 * other mode it posts an ActivityRunnable to a RequestAcceptActivity's handler.
 */
package app.trips.callbacks;

import android.media.MediaPlayer;

import java.util.TimerTask;

import ph.zalvarex.driver.trips.RequestAcceptActivity;
import runnables.ActivityRunnable;

public final class DelayedTask extends TimerTask {
    // 0: stop and release a MediaPlayer, otherwise: post work to a RequestAcceptActivity
    public final int mode;

    /**
     * Must be a MediaPlayer for mode 0 and a RequestAcceptActivity otherwise; a mismatch throws
     * ClassCastException in run.
     */
    public final Object target;

    public DelayedTask(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MediaPlayer mediaPlayer = (MediaPlayer) this.target;
                mediaPlayer.stop();
                mediaPlayer.release();
                break;
            default:
                RequestAcceptActivity requestAcceptActivity = (RequestAcceptActivity) this.target;
                // run executes on the Timer's own thread, so the activity work goes through its
                // handler instead of running here.
                requestAcceptActivity.handler.post(new ActivityRunnable(requestAcceptActivity, 20));
                break;
        }
    }
}
