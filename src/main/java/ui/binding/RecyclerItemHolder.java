/*
 * Holds a layout, a toolbar binding, a title and a RecyclerView as a plain ViewBinding, with no
 * data to bind. The two constructors differ only in the order of their last two parameters and in
 * the variant they record. getRoot returns the layout for either variant.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import header.ToolbarBinding;
import ph.zalvarex.driver.common.custompalette.FontTextView;

public final class RecyclerItemHolder implements ViewBinding {

    // 0 or 1, depending on which constructor built this holder.
    public final int variant;

    public final RelativeLayout layout;

    public final ToolbarBinding toolbar;

    public final RecyclerView recyclerView;

    public final FontTextView title;

    /**
     * Title before RecyclerView records variant 1.
     */
    public RecyclerItemHolder(RelativeLayout layout, ToolbarBinding toolbar, FontTextView title, RecyclerView recyclerView) {
        this.variant = 1;
        this.layout = layout;
        this.toolbar = toolbar;
        this.title = title;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return layout;
            default:
                return layout;
        }
    }

    /**
     * RecyclerView before title records variant 0.
     */
    public RecyclerItemHolder(RelativeLayout layout, ToolbarBinding toolbar,  RecyclerView recyclerView,FontTextView title) {
        this.variant = 0;
        this.layout = layout;
        this.toolbar = toolbar;
        this.recyclerView= recyclerView;
        this.title = title;
    }
}
