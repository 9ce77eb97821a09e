/*
 * Holds the views of a document card and the DocumentsModel it shows; the concrete subclass sets
 * the model through setDocument and fills the image, tap text and expiry text from it.
 */
package ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ph.zalvarex.driver.common.custompalette.FontTextView;
import ph.zalvarex.driver.home.datamodel.DocumentsModel;

public abstract class DocumentItemBindingBase extends ViewDataBinding {

    public final RelativeLayout detailsLayout;

    public final RelativeLayout expireLayout;

    public final ImageView documentImage;

    public final FontTextView expiryText;

    public final FontTextView tapText;

    public final FontTextView titleText;

    /**
     * Read by ViewDocumentBinding.executeBindings; a null value sends null to the image loader and
     * to both texts.
     */
    public DocumentsModel document;

    /**
     * The argument order differs from the field order; ViewDocumentBinding passes its own
     * arguments through in this same order.
     */
    public DocumentItemBindingBase(View root, FontTextView titleText, ImageView documentImage, RelativeLayout expireLayout, RelativeLayout detailsLayout, FontTextView expiryText, FontTextView tapText) {
        super(root, 1, null);
        this.titleText = titleText;
        this.documentImage = documentImage;
        this.expireLayout = expireLayout;
        this.detailsLayout = detailsLayout;
        this.expiryText = expiryText;
        this.tapText = tapText;
    }

    /**
     * In ViewDocumentBinding this stores the model, sets bit 0x1 and schedules a rebind.
     */
    public abstract void setDocument(DocumentsModel document);

}
