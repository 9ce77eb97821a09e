package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * The incoming request screen (layout app_activity_request_receive): the countdown ring
 * (linearTimer) in its round frame (roundedLayout), the seconds left, the pickup and drop list
 * and the decline button.
 */
public final class RequestReceiveBinding implements ViewBinding {
    public final LinearLayout root;
    public final View roundedLayout;
    public final View linearTimer;
    public final TextView countdownText;
    public final RecyclerView pickDropList;
    public final Button declineButton;

    public RequestReceiveBinding(LinearLayout root, View roundedLayout, View linearTimer,
            TextView countdownText, RecyclerView pickDropList, Button declineButton) {
        this.root = root;
        this.roundedLayout = roundedLayout;
        this.linearTimer = linearTimer;
        this.countdownText = countdownText;
        this.pickDropList = pickDropList;
        this.declineButton = declineButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
