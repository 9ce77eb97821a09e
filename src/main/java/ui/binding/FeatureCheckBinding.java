/*
 * Shows one FeaturesInCarModel as a checkbox plus a name label. The constructor marks bit 0x2 and
 * requests a rebind. executeBindings then copies the model's name and selected state into the
 * views whenever 0x1 or 0x2 is pending. onFieldChange reports every change as unhandled, so edits
 * inside the model set no bit here.
 */
package ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import ph.zalvarex.driver.common.custompalette.FontTextView;
import ph.zalvarex.driver.home.managevehicles.FeaturesInCarModel;

public final class FeatureCheckBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final FontTextView nameText;

    /**
     * Only 0x1 and 0x2 matter: executeBindings acts on mask 0x3, and the constructor sets 0x2.
     */
    public long dirtyFlags = -1;

    public FeaturesInCarModel model;

    public FeatureCheckBinding(View root) {
        // With a null id map, mapBindings must fill all three slots: 0 the root RelativeLayout, 1
        // the name text, 2 the checkbox.
        this(root, mapBindings(root, 3, null));
    }

    private FeatureCheckBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.checkBox = (CheckBox) bindings[2];
        this.nameText = (FontTextView) bindings[1];
        this.checkBox.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override public final void executeBindings() {
        long flags;
        String modelName = null;boolean modelGetIsSelected = false;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        FeaturesInCarModel model = this.model;

            // A null model leaves the name null and the selection false, so the box ends up
            // unchecked and the label is set to null.
            if ((flags & 0x3) != 0 && model != null) {
                modelName = model.getName();
                modelGetIsSelected = model.getIsSelected();
            }

        if ((flags & 0x3) != 0) {
            // The comparison comes first, so setChecked runs only when the state actually differs.
            if (this.checkBox.isChecked() != modelGetIsSelected) {
                this.checkBox.setChecked(modelGetIsSelected);
            }
            TextViewBindingAdapter.setText(this.nameText, modelName);
        }
    }

    @Override public final boolean hasPendingBindings() {
            synchronized(this) {
                if(dirtyFlags == 0L) {return false;}
                }return true;

    }

    @Override public final boolean onFieldChange(Observable dataBindable, int fieldId) {

        return false;
    }

}
