/*
 * Frees a MediaPlayer's resources as soon as playback completes.
 */
package app.trips.callbacks;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
  @Override
  public final void onCompletion(MediaPlayer mp) {
    mp.release();
  }
}
