/*
 * Binds a DocumentsModel to a document card: its document URL goes to an image loader and to the
 * tap text, and its expiry date goes to the expiry text. setDocument and onFieldChange set dirty
 * bits, and executeBindings takes and clears them under the lock and refreshes only the parts
 * whose masks are hit. dirtyFlags starts at 0 and the constructor requests no rebind, so nothing
 * is written until setDocument or onFieldChange sets a bit.
 */
package ui.binding;

import androidx.databinding.Observable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.custompalette.FontTextView;
import ph.zalvarex.driver.home.datamodel.DocumentsModel;
import ph.zalvarex.driver.home.datamodel.RiderDetailsModelList;

public final class ViewDocumentBinding extends DocumentItemBindingBase {

    /**
     * Maps resource ids to slot indexes for views on the card; the constructor here receives its
     * views as arguments.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * 0x1 covers both parts, 0x2 the URL-driven image and tap text, and 0x4 the expiry text.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.rlt_mapview, 4);
        viewIdMap.put(R.id.card_view1, 5);
        viewIdMap.put(R.id.rltTapToAdd, 6);
        viewIdMap.put(R.id.ivCamera, 7);
        viewIdMap.put(R.id.rlt_expiredate, 8);
        viewIdMap.put(R.id.tv_expiredate, 9);
        viewIdMap.put(R.id.tv_req, 10);
        viewIdMap.put(R.id.img_make_arrow, 11);
        viewIdMap.put(R.id.rltNext, 12);
        viewIdMap.put(R.id.btnNext, 13);
    }

    public ViewDocumentBinding(View root, FontTextView titleText, ImageView documentImage, RelativeLayout expireLayout, RelativeLayout detailsLayout, FontTextView expiryText, FontTextView tapText) {
        super(root, titleText, documentImage, expireLayout, detailsLayout, expiryText, tapText);

    }

    @Override public final void executeBindings() {
        long flags;
        DocumentsModel document = null;String documentGetDocumentUrl = null;String documentGetExpiredDate = null;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        document = this.document;

            // Example: onFieldChange id 13 sets 0x2; 0x2 & 0xb is nonzero and 0x2 & 0xd is zero,
            // so only the URL is read and passed on. setDocument's 0x1 refreshes both parts.
            if ((flags & 0xf) != 0) {
                if ((flags & 0xb) != 0 && document != null) {
                    documentGetDocumentUrl = document.getDocumentUrl();
                }
                if ((flags & 0xd) != 0 && document != null) {
                    documentGetExpiredDate = document.getExpiredDate();
                }
            }

        if ((flags & 0xb) != 0) {
            // Both calls get the same string, which is null when document is null.
            RiderDetailsModelList.loadImage(this.documentImage,documentGetDocumentUrl);
            DocumentsModel.changeText(this.tapText,documentGetDocumentUrl);
        }
        if ((flags & 0xd) != 0) {
            TextViewBindingAdapter.setText(this.expiryText, documentGetExpiredDate);
        }
    }

    @Override public final boolean hasPendingBindings() {
            synchronized(this) {
                if(dirtyFlags == 0L) {return false;}
                }return true;

    }

    @Override public final boolean onFieldChange(Observable dataBindable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 13: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 14: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override public final void setDocument(DocumentsModel documentsModel) {
        // The dirty bit is set before requestRebind, so the scheduled pass sees it. Notification
        // uses id 35.
        updateRegistration(0, documentsModel);
        this.document = documentsModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

}
