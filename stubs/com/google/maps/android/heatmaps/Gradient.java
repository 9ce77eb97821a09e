// Stand-in for Maps SDK Utility's heat map Gradient: its colours and where each starts (0 to 1).
package com.google.maps.android.heatmaps;

public class Gradient {
  public final int[] mColors;
  public final float[] mStartPoints;

  public Gradient(int[] colors, float[] startPoints) {
    mColors = colors;
    mStartPoints = startPoints;
  }
}
