// Stand-in for AndroidX Activity's back gesture event, under the name the code uses: where the
// touch is and how far the gesture has gone.
package d;

public final class b_2 {
  public final float x;
  public final float y;
  public final float progress;

  public b_2(float x, float y, float progress) {
    this.x = x;
    this.y = y;
    this.progress = progress;
  }
}
