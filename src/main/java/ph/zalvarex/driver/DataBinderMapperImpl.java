/*
 * Turns an inflated view plus its layout resource id into the matching ViewDataBinding for twelve
 * layouts. The id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to an index from 1 to 12, and
 * the view's tag must then equal "layout/<name>_0" for that layout. The binding is then created in
 * one of two ways. Most layouts pass the view to a constructor. Four layouts build the binding
 * inline: mapBindings gathers child views, the binding is stored on the root view, its dirty mask
 * is reset under its lock, and requestRebind is called. Unknown ids give null, and
 * collectDependencies names one further androidx mapper.
 */
package ph.zalvarex.driver;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import ui.binding.RiderItemBindingImpl;
import ui.binding.MakeItemBindingImpl;
import ui.binding.DocumentItemBindingImpl;
import ui.binding.TickItemBinding;
import ui.binding.PaypalItemBinding;
import ui.binding.FeatureCheckBinding;
import ui.binding.VehicleTypeItemBinding;
import ui.binding.VehicleItemBinding;
import ui.binding.ViewDocumentBinding;
import ui.binding.YearItemBinding;
import ui.binding.BankDetailsBinding;
import ui.binding.TripDetailBinding;

import T.d0_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.List;

import ph.zalvarex.driver.common.custompalette.FontTextView;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal index used in the switch below.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

    static {
        // Indices must stay unique and within 1 to 12, with one switch case each; an index with no
        // case would fall to the default branch and return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_details, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_accept, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.driver_details_layout, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.make_layout, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_documents_layout, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_layout, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payout_details_list, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_filters, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_layout, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicles_layout, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_document_layout, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.year_layout, 12);
    }

    @Override
    public final List collectDependencies() {
        // The list holds exactly one mapper, the androidx base-adapters one, created fresh on each
        // call.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int i) {
        // Parameter i is a layout resource id, not the index; SparseIntArray.get returns 0 for an
        // id never put, which the check below treats as unknown. Example: R.layout.make_layout
        // gives 4.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        // Unknown layouts return null without touching the view, so a view lacking a tag is only
        // an error for the twelve known layouts.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // Tags are compared with equals, so a non-String tag never matches and ends in the
            // IllegalArgumentException for that layout.
            if (tag != null) {
                switch (localizedLayoutId) {
                    // Cases 1 to 4, 6 and 8 to 10 hand the view straight to a one-argument
                    // constructor; cases 5, 7, 11 and 12 build the binding inline.
                    case 1:
                        // Only the "_0" variant of each layout is accepted. Example:
                        // R.layout.activity_bank_details maps to 1, and the tag
                        // "layout/activity_bank_details_0" yields a BankDetailsBinding, while any
                        // other tag throws.
                        if ("layout/activity_bank_details_0".equals(tag)) {
                            return new BankDetailsBinding(view);
                        }
                        // d0_2.i builds the message from the received tag and this prefix; the
                        // same pattern repeats in every case.
                        throw new IllegalArgumentException(d0_2.i(tag, "The tag for activity_bank_details is invalid. Received: "));
                    case 2:
                        if ("layout/activity_request_accept_0".equals(tag)) {
                            return new TripDetailBinding(view);
                        }
                        throw new IllegalArgumentException(d0_2.i(tag, "The tag for activity_request_accept is invalid. Received: "));
                    case 3:
                        if ("layout/driver_details_layout_0".equals(tag)) {
                            return new RiderItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException(d0_2.i(tag, "The tag for driver_details_layout is invalid. Received: "));
                    case 4:
                        if ("layout/make_layout_0".equals(tag)) {
                            return new MakeItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException(d0_2.i(tag, "The tag for make_layout is invalid. Received: "));
                    case 5:
                        if ("layout/manage_documents_layout_0".equals(tag)) {
                            // mapBindings collects six views into an array whose slots follow
                            // DocumentItemBindingImpl.sViewsWithIds; each cast must match the view
                            // type at that slot, or a ClassCastException follows.
                            Object[] g8 = ViewDataBinding.mapBindings(view, 6, DocumentItemBindingImpl.sViewsWithIds);
                            ImageView imageView = (ImageView) g8[3];
                            ImageView imageView2 = (ImageView) g8[5];
                            RelativeLayout relativeLayout = (RelativeLayout) g8[4];
                            RelativeLayout relativeLayout2 = (RelativeLayout) g8[0];
                            FontTextView fontTextView = (FontTextView) g8[1];
                            FontTextView fontTextView2 = (FontTextView) g8[2];
                            DocumentItemBindingImpl obj = new DocumentItemBindingImpl(view, relativeLayout2, fontTextView, fontTextView2);
                            // All dirty bits are set while the views are wired up, before the
                            // narrower mask below replaces them.
                            obj.mDirtyFlags = -1L;
                            // The tags on these three views are cleared once mapBindings has
                            // located them.
                            obj.documentLayout.setTag(null);
                            obj.nameText.setTag(null);
                            obj.statusText.setTag(null);
                            // Stores the binding on the root view under R.id.dataBinding, so the
                            // view carries a reference to it.
                            view.setTag(R.id.dataBinding, obj);
                            // Then reset under the binding's own lock to the single bit 4L (bit 2)
                            // before requestRebind() runs.
                            synchronized (obj) {
                                obj.mDirtyFlags = 4L;
                            }
                            // requestRebind comes only after the mask is narrowed, so the
                            // scheduled rebind sees the final mask rather than the all-ones value.
                            obj.requestRebind();
                            return obj;
                        }
                        throw new IllegalArgumentException(d0_2.i(tag, "The tag for manage_documents_layout is invalid. Received: "));
                    case 6:
                        if ("layout/model_layout_0".equals(tag)) {
                            return new TickItemBinding(view);
                        }
                        throw new IllegalArgumentException(d0_2.i(tag, "The tag for model_layout is invalid. Received: "));
                    case 7:
                        if ("layout/payout_details_list_0".equals(tag)) {
                            // Five views are gathered using PaypalItemBinding.viewIdMap; only slot
                            // 0, the RelativeLayout, reaches the constructor.
                            Object[] g9 = ViewDataBinding.mapBindings(view, 5, PaypalItemBinding.viewIdMap);
                            ImageView imageView3 = (ImageView) g9[1];
                            RelativeLayout relativeLayout3 = (RelativeLayout) g9[0];
                            FontTextView fontTextView3 = (FontTextView) g9[4];
                            FontTextView fontTextView4 = (FontTextView) g9[3];
                            FontTextView fontTextView5 = (FontTextView) g9[2];
                            PaypalItemBinding obj2 = new PaypalItemBinding(view, relativeLayout3);
                            // Same sequence as case 5: all bits set, the layout's tag cleared, the
                            // binding stored on the root view, then the narrower mask and a
                            // rebind.
                            obj2.dirtyFlags = -1L;
                            obj2.layout.setTag(null);
                            view.setTag(R.id.dataBinding, obj2);
                            // Initial mask is the single bit 2L (bit 1), set under the lock before
                            // requestRebind().
                            synchronized (obj2) {
                                obj2.dirtyFlags = 2L;
                            }
                            obj2.requestRebind();
                            return obj2;
                        }
                        throw new IllegalArgumentException(d0_2.i(tag, "The tag for payout_details_list is invalid. Received: "));
                    case 8:
                        if ("layout/update_filters_0".equals(tag)) {
                            return new FeatureCheckBinding(view);
                        }
                        throw new IllegalArgumentException(d0_2.i(tag, "The tag for update_filters is invalid. Received: "));
                    case 9:
                        if ("layout/vehicle_layout_0".equals(tag)) {
                            return new VehicleTypeItemBinding(view);
                        }
                        throw new IllegalArgumentException(d0_2.i(tag, "The tag for vehicle_layout is invalid. Received: "));
                    case 10:
                        if ("layout/vehicles_layout_0".equals(tag)) {
                            return new VehicleItemBinding(view);
                        }
                        throw new IllegalArgumentException(d0_2.i(tag, "The tag for vehicles_layout is invalid. Received: "));
                    case 11:
                        if ("layout/view_document_layout_0".equals(tag)) {
                            // Fourteen views are gathered with ViewDocumentBinding.viewIdMap; the
                            // constructor receives slots 13, 1, 8, 6, 3 and 2, in that order.
                            Object[] g10 = ViewDataBinding.mapBindings(view, 14, ViewDocumentBinding.viewIdMap);
                            FontTextView fontTextView6 = (FontTextView) g10[13];
                            CardView cardView = (CardView) g10[5];
                            ImageView imageView4 = (ImageView) g10[11];
                            ImageView imageView5 = (ImageView) g10[7];
                            ImageView imageView6 = (ImageView) g10[1];
                            RelativeLayout relativeLayout4 = (RelativeLayout) g10[8];
                            RelativeLayout relativeLayout5 = (RelativeLayout) g10[4];
                            RelativeLayout relativeLayout6 = (RelativeLayout) g10[12];
                            RelativeLayout relativeLayout7 = (RelativeLayout) g10[6];
                            FontTextView fontTextView7 = (FontTextView) g10[9];
                            FontTextView fontTextView8 = (FontTextView) g10[3];
                            FontTextView fontTextView9 = (FontTextView) g10[10];
                            FontTextView fontTextView10 = (FontTextView) g10[2];
                            ViewDocumentBinding obj3 = new ViewDocumentBinding(view, fontTextView6, imageView6, relativeLayout4, relativeLayout7, fontTextView8, fontTextView10);
                            obj3.dirtyFlags = -1L;
                            obj3.documentImage.setTag(null);
                            ((RelativeLayout) g10[0]).setTag(null);
                            obj3.titleText.setTag(null);
                            obj3.tapText.setTag(null);
                            // setRootTag stores the binding on the root view, as case 5 does with
                            // setTag(R.id.dataBinding, ...).
                            obj3.setRootTag(view);
                            // Initial mask is the single bit 8L (bit 3), set under the lock before
                            // requestRebind().
                            synchronized (obj3) {
                                obj3.dirtyFlags = 8L;
                            }
                            obj3.requestRebind();
                            return obj3;
                        }
                        throw new IllegalArgumentException(d0_2.i(tag, "The tag for view_document_layout is invalid. Received: "));
                    case 12:
                        if ("layout/year_layout_0".equals(tag)) {
                            // Three views are gathered with YearItemBinding.viewIdMap; slots 2 and
                            // 1 go to the constructor, and the root LinearLayout in slot 0 only
                            // has its tag cleared.
                            Object[] g11 = ViewDataBinding.mapBindings(view, 3, YearItemBinding.viewIdMap);
                            ImageView imageView7 = (ImageView) g11[2];
                            FontTextView fontTextView11 = (FontTextView) g11[1];
                            YearItemBinding obj4 = new YearItemBinding(view, imageView7, fontTextView11);
                            obj4.dirtyFlags = -1L;
                            ((LinearLayout) g11[0]).setTag(null);
                            obj4.setRootTag(view);
                            // Initial mask is the single bit 1L (bit 0), set under the lock before
                            // requestRebind().
                            synchronized (obj4) {
                                obj4.dirtyFlags = 1L;
                            }
                            obj4.requestRebind();
                            return obj4;
                        }
                        throw new IllegalArgumentException(d0_2.i(tag, "The tag for year_layout is invalid. Received: "));
                    // Unreachable while every lookup value has a case; a lookup entry added
                    // without a case would silently return null here.
                    default:
                        return null;
                }
            }
            // A known layout whose view has no tag is a hard failure, unlike an unknown layout id.
            throw new RuntimeException("view must have a tag");
        }
        // Reached for any layout id not in the lookup; no binding is made.
        return null;
    }
}
