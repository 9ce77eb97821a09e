/*
 * Places Compose content into an activity's content area. If the first child of
 * android.R.id.content is already a ComposeView, only that view's content is replaced. Otherwise
 * it builds a new ComposeView, sets on the decor view any owners t0_2 and l0.d_2 report missing,
 * using the activity, and installs the view as the content view.
 */
package e;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.t0_2;

public abstract class ComponentActivityKt {
    /**
     * Wrap-content width and height, applied when a new ComposeView becomes the content view.
     */
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public static void a(ComponentActivity activity, b0.b_2 content) {
        ViewGroup contentRoot = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = contentRoot.getChildAt(0);
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;

        // Reuse an existing ComposeView if the activity already has one
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }

        ComposeView root = new ComposeView(activity, null, 6);
        root.setParentCompositionContext(null);
        root.setContent(content);

        View decorView = activity.getWindow().getDecorView();
        // Each owner is set only when the decor view has none, so owners already attached are
        // kept.
        if (t0_2.a(decorView) == null) {
            t0_2.f(decorView, activity);
        }
        if (t0_2.b(decorView) == null) {
            t0_2.g(decorView, activity);
        }
        if (l0.d_2.k(decorView) == null) {
            l0.d_2.t(decorView, activity);
        }

        activity.setContentView(root, a);
    }
}
