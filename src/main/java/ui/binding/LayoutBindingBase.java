package ui.binding;

import databinding.DataBindingBase;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Passes 0 and null to DataBindingBase and only exposes the layout.
 */
public abstract class LayoutBindingBase extends DataBindingBase {

    public final RelativeLayout layout;

    public LayoutBindingBase(View root, RelativeLayout layout) {
        super(root, 0, null);
        this.layout = layout;
    }

}
