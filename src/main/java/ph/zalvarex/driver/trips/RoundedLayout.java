/*
 * Clips its background and children to the oval inscribed in its bounds, and can run an endless
 * scale pulse about its centre.
 */
package ph.zalvarex.driver.trips;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

/** A round frame around the request's countdown ring, which pulses while the request waits. */
public class RoundedLayout extends FrameLayout {
    private final Path outline = new Path();

    public RoundedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        // The path is reused on each draw and rebuilt from the current size, so a resize still
        // gives the right oval.
        outline.reset();
        outline.addOval(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // Saving and restoring keeps the clip from spreading to whatever is drawn after this view.
        canvas.save();
        canvas.clipPath(outline);
        super.draw(canvas);
        canvas.restore();
    }

    /** Pulses the frame until stopAnimation. */
    public void startAnimation() {
        // Scales from 100% to 105% about the centre. With 600 ms each way and REVERSE, one full
        // pulse lasts 1.2 s.
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.05f, 1f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(600);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        startAnimation(pulse);
    }

    public void stopAnimation() {
        clearAnimation();
    }
}
