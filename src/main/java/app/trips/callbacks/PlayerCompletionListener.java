package app.trips.callbacks;

import kotlin.reflect.KProperty;

import android.media.MediaPlayer;

import ph.zalvarex.driver.trips.RequestReceiveActivity;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
  @Override
  public final void onCompletion(MediaPlayer mp) {
    KProperty<?>[] properties = RequestReceiveActivity.delegatedProperties;
    // Released as soon as playback completes, so this player cannot be started or stopped
    // afterwards.
    mp.release();
  }
}
