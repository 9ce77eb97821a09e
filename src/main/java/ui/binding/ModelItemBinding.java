/*
 * Abstract data-binding base for a model row, holding its image and name views and the Model that
 * a subclass reads when it binds them.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import ph.zalvarex.driver.common.custompalette.FontTextView;
import ph.zalvarex.driver.home.datamodel.Model;

/**
 * List item binding for a model: an image and the name.
 */
public abstract class ModelItemBinding extends ViewDataBinding {
    public final ImageView image;
    
    public final FontTextView nameText;
    
    /**
     * A plain field: assigning it sets no dirty flag by itself.
     */
    public Model model;

    public ModelItemBinding(View root,
                            ImageView image,
                            FontTextView nameText) {
        super(root, 0, null);
        this.image = image;
        this.nameText = nameText;
    }
}
