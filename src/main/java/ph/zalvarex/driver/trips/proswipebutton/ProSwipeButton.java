package ph.zalvarex.driver.trips.proswipebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.tasks.TaskRunnable;
import home.tasks.SwipeAnimationListener;
import ph.zalvarex.driver.R;
import touch.MultiTouchListener;

/**
 * A button that acts when swiped: the driver drags its thumb (arrowHintContainer) along the track
 * (contentContainer, with the label contentText) from the start edge, as touch.MultiTouchListener
 * kind 2 follows the finger; let go past swipeDistance of the width, the swipe is confirmed to
 * mTouchesListener. The start edge is the left one when the layout_direction setting is "0".
 */
public class ProSwipeButton extends RelativeLayout {
    /** Hears of each confirmed swipe. */
    public interface OnSwipeListener {
        void onSwipeConfirm();
    }

    public float swipeDistance = 0.85f;
    public final Context buttonContext;
    public final RelativeLayout contentContainer;
    public final TextView contentText;
    /** The view that slides in when the label changes: the label. */
    public final View slidingView;
    public final LinearLayout arrowHintContainer;
    public final AppCompatImageView arrowImage;
    public OnSwipeListener mTouchesListener;

    public ProSwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        buttonContext = context;
        contentContainer = new RelativeLayout(context);
        contentContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.cabme_app_yellow));
        contentText = new TextView(context);
        contentText.setTextColor(ContextCompat.getColor(context, R.color.app_text));
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LayoutParams centered = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centered.addRule(CENTER_IN_PARENT);
        contentContainer.addView(contentText, centered);
        addView(contentContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        slidingView = contentText;

        arrowHintContainer = new LinearLayout(context);
        arrowHintContainer.setGravity(Gravity.CENTER);
        arrowHintContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.app_primary));
        arrowImage = new AppCompatImageView(context, null);
        arrowImage.setImageResource(android.R.drawable.ic_media_ff);
        arrowHintContainer.addView(arrowImage);
        int thumbWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        addView(arrowHintContainer, new LayoutParams(thumbWidth, LayoutParams.MATCH_PARENT));
        setOnTouchListener(new MultiTouchListener(this, 2));
    }

    public CharSequence getText() {
        return contentText.getText();
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        mTouchesListener = listener;
    }

    /** Shows the new label: the label goes out quickly, then slides in (SwipeAnimationListener kind 1). */
    public void updateText(Context context, String text) {
        contentText.setText(text);
        Animation exit = new AlphaAnimation(1f, 0f);
        exit.setDuration(150);
        exit.setAnimationListener(new SwipeAnimationListener(this, 1));
        slidingView.startAnimation(exit);
    }

    /** Back to the start: the thumb at the start edge, the label shown and the arrow in its own colour. */
    public void reset() {
        arrowHintContainer.setX(startsLeft() ? 0f : getWidth() - arrowHintContainer.getWidth());
        contentText.setAlpha(1f);
        arrowImage.clearColorFilter();
    }

    /** The thumb was let go where it started. */
    public void showNeutral() {
        reset();
    }

    /** The thumb went far enough: it stays at the far edge, the label fades and the swipe is confirmed. */
    public static void showCompletedByMoving(ProSwipeButton button) {
        LinearLayout thumb = button.arrowHintContainer;
        thumb.setX(button.startsLeft() ? button.getWidth() - thumb.getWidth() : 0f);
        button.contentText.setAlpha(0f);
        button.arrowImage.setColorFilter(ContextCompat.getColor(button.buttonContext, R.color.cabme_app_yellow));
        if (button.mTouchesListener != null) {
            button.mTouchesListener.onSwipeConfirm();
        }
    }

    /** The thumb was let go short of the far edge: it slides back to the start, then all is as at first (TaskRunnable kind 11). */
    public static void slideNeutralState(ProSwipeButton button) {
        button.arrowHintContainer.animate().x(button.startsLeft() ? 0f : button.getWidth() - button.arrowHintContainer.getWidth())
            .setDuration(200).withEndAction(new TaskRunnable(11, button, button.arrowImage));
    }

    private boolean startsLeft() {
        return getResources().getString(R.string.layout_direction).equals("0");
    }
}
