package ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Passes 0 and null to ViewDataBinding and only exposes the layout.
 */
public abstract class LayoutBindingBase extends ViewDataBinding {

    public final RelativeLayout layout;

    public LayoutBindingBase(View root, RelativeLayout layout) {
        super(root, 0, null);
        this.layout = layout;
    }

}
