/*
 * Abstract data-binding base for a document row: it holds the row layout, the name and status
 * views, and the DocumentsModel whose values a subclass writes into them.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import ph.zalvarex.driver.common.custompalette.FontTextView;
import ph.zalvarex.driver.home.datamodel.DocumentsModel;

/**
 * Data binding for a document item: name and status.
 */
public abstract class DocumentItemBinding extends ViewDataBinding {
    public final RelativeLayout documentLayout;
    
    public final FontTextView nameText;
    
    public final FontTextView statusText;
    
    /**
     * The subclass's executeBindings() reads this field. Assigning it sets no dirty bit, so the
     * views change only on a pass whose flags are set.
     */
    public DocumentsModel document;

    public DocumentItemBinding(View root,
                               RelativeLayout documentLayout,
                               FontTextView nameText,
                               FontTextView statusText) {
        super(root, 1, null);
        
        this.documentLayout = documentLayout;
        this.nameText = nameText;
        this.statusText = statusText;
    }
}
