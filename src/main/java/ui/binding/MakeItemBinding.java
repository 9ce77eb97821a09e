/*
 * Abstract data-binding base for a make row: its image and name views, plus the Make whose name a
 * subclass writes.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import ph.zalvarex.driver.common.custompalette.FontTextView;
import ph.zalvarex.driver.home.datamodel.Make;

/**
 * List item binding for a make: an image and the name.
 */
public abstract class MakeItemBinding extends ViewDataBinding {
    public final ImageView logoImage;
    
    public final FontTextView nameText;
    
    /**
     * A plain field: assigning it sets no dirty flag, so the name changes only on a later
     * executeBindings() pass.
     */
    public Make make;

    public MakeItemBinding(View root,
                           ImageView logoImage,
                           FontTextView nameText) {
        super(root, 0, null);
        this.logoImage = logoImage;
        this.nameText = nameText;
    }
}
