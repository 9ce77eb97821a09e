/*
 * Abstract data-binding base for a rider row, holding the profile image and name views and the
 * rider entry whose image and name a subclass writes into them.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import ph.zalvarex.driver.common.custompalette.FontTextView;
import ph.zalvarex.driver.home.datamodel.RiderDetailsModelList;

/**
 * Data binding for a rider item: profile image and name.
 */
public abstract class RiderItemBinding extends ViewDataBinding {
    public final ImageView profileImage;
    
    public final FontTextView nameText;
    
    /**
     * Assigning this field sets no dirty flag by itself.
     */
    public RiderDetailsModelList rider;

    public RiderItemBinding(View root,
                            ImageView profileImage,
                            FontTextView nameText) {
        super(root, 0, null);
        this.profileImage = profileImage;
        this.nameText = nameText;
    }
}
