// Stand-in for the countdown ring library's view (LinearTimer's LinearTimerView), which no
// registry here serves as a jar: a grey ring on which the part already filled is drawn in yellow,
// clockwise from the top.
package io.github.krtkush.lineartimer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class LinearTimerView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF ring = new RectF();
  private float preFillAngle;

  public LinearTimerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setStyle(Paint.Style.STROKE);
  }

  /** The filled part of the ring, in degrees from 0 to 360. */
  public void setPreFillAngle(float angle) {
    preFillAngle = angle;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float stroke = getWidth() / 12f;
    paint.setStrokeWidth(stroke);
    ring.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
    paint.setColor(Color.LTGRAY);
    canvas.drawOval(ring, paint);
    paint.setColor(0xFFF5C518);
    canvas.drawArc(ring, -90, preFillAngle, false, paint);
  }
}
