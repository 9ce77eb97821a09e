/*
 * Fills a document row from its DocumentsModel. onFieldChange() turns change notices into bits in
 * mDirtyFlags, and executeBindings() copies and clears those bits under a lock, then writes only
 * the views whose masks match. Bit 1 (field id 0) refreshes both name and status, while bit 2
 * (field 11) refreshes the name alone. hasPendingBindings() reports whether any bit is waiting.
 */
package ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.Observable;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.custompalette.FontTextView;
import ph.zalvarex.driver.home.datamodel.DocumentsModel;

public final class DocumentItemBindingImpl extends DocumentItemBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    /**
     * Starts at 0, and the constructor sets no bits. hasPendingBindings() reports nothing pending
     * until onFieldChange() or another writer sets a flag.
     */
    public long mDirtyFlags = 0L;
    
    /**
     * Compared against fieldId in onFieldChange(). Field 0 sets bit 1, and field 11 sets bit 2.
     */
    private static final int FIELD_ALL = 0;
    private static final int FIELD_DOCUMENT_NAME = 11;

    static {
        sViewsWithIds.put(R.id.iv_car, 3);
        sViewsWithIds.put(R.id.rlt_edit, 4);
        sViewsWithIds.put(R.id.iv_documents, 5);
    }

    public DocumentItemBindingImpl(View root, RelativeLayout documentLayout, FontTextView nameText,
            FontTextView statusText) {
        super(root, documentLayout, nameText, statusText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the same lock means a bit set by onFieldChange() during
            // this pass is kept for the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        
        DocumentsModel document = this.document;

        String documentName = null;

        // Mask 7 covers bits 1, 2 and 4. With a null document the name stays null but is still
        // passed to setText, so the name view is set to null.
        if ((dirtyFlags & 7L) != 0 && document != null) {
            documentName = document.getDocumentName();
        }
        
        if ((dirtyFlags & 7L) != 0) {
            // Set document name
            TextViewBindingAdapter.setText(this.nameText, documentName);
        }
        
        // Mask 5 leaves out bit 2. After a field 11 notice the flags are 2: 2 & 7 = 2 writes the
        // name, while 2 & 5 = 0 leaves the status untouched.
        if ((dirtyFlags & 5L) != 0) {
            DocumentsModel.setStatus(this.statusText, document);
        }
    }

    @Override
    public final boolean onFieldChange(Observable object, int fieldId) {
        DocumentsModel model = (DocumentsModel) object;
        if (fieldId == FIELD_ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        
        if (fieldId == FIELD_DOCUMENT_NAME) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
