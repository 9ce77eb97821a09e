/*
 * Holds references to the views of a ride summary screen, grouped as toolbar, header, body and
 * footer, for a caller that has already found them. The constructor only stores its arguments, and
 * getRoot() returns the root ConstraintLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import header.ToolbarBinding;
import androidx.viewbinding.ViewBinding;
import ph.zalvarex.driver.common.custompalette.FontTextView;

public final class RideSummaryBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ToolbarBinding toolbar;

    public final ConstraintLayout headerLayout;
    public final ImageView bannerImage;
    public final FontTextView titleText;
    public final ImageView avatarImage;

    public final ConstraintLayout bodyLayout;
    public final ScrollView scrollView;
    public final FontTextView dateText;
    public final FontTextView durationText;
    public final FontTextView distanceText;
    /**
     * priceList belongs to the body group and listView to the footer. Both are RecyclerViews, so
     * only the argument each came from tells them apart.
     */
    public final RecyclerView priceList;

    public final ConstraintLayout footerLayout;
    public final RecyclerView listView;
    public final FontTextView amountText;

    /**
     * Argument order differs from the field grouping: the three layouts follow the toolbar, then
     * come the images, the title, both lists, the scroll view and the four remaining text views.
     * Five parameters are FontTextView and two are RecyclerView, so swapped arguments compile and
     * bind silently to the wrong field.
     */
    public RideSummaryBinding(ConstraintLayout root,
                              ToolbarBinding toolbar,
                              ConstraintLayout headerLayout,
                              ConstraintLayout bodyLayout,
                              ConstraintLayout footerLayout,
                              ImageView bannerImage,
                              ImageView avatarImage,
                              FontTextView titleText,
                              RecyclerView priceList,
                              RecyclerView listView,
                              ScrollView scrollView,
                              FontTextView dateText,
                              FontTextView durationText,
                              FontTextView distanceText,
                              FontTextView amountText) {
        this.root = root;
        this.toolbar = toolbar;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.bannerImage = bannerImage;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.priceList = priceList;
        this.listView = listView;
        this.scrollView = scrollView;
        this.dateText = dateText;
        this.durationText = durationText;
        this.distanceText = distanceText;
        this.amountText = amountText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
