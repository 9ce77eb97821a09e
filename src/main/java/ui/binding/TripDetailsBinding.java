/*
 * Inflates the trip details layout and gathers the views a caller needs into one object. inflate()
 * looks up each required child of the inflated root in a fixed order, each lookup nested inside
 * the previous one's success, and builds the binding only when every child is present. When any
 * child is absent, control falls out of the nesting to a single throw that names the missing id.
 * Some lookups only prove that a view exists and are not stored, while the header view is wrapped
 * as a ToolbarBinding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import header.ToolbarBinding;
import androidx.viewbinding.ViewBinding;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.custompalette.FontTextView;

public final class TripDetailsBinding implements ViewBinding {
    /**
     * The inflated view, cast to RelativeLayout; getRoot() returns it.
     */
    public final RelativeLayout rootView;

    /**
     * Taken from id btnrate, the first lookup; if it fails, inflate() throws before any other view
     * is checked.
     */
    public final Button rateButton;

    /**
     * From the view with id carname.
     */
    public final FontTextView carNameText;

    /**
     * Built by ToolbarBinding.bind() from the included view with id common_header.
     */
    public final ToolbarBinding toolbar;

    /**
     * From id rlt_mapview; the other rlt_ layouts are checked in inflate() but not stored.
     */
    public final RelativeLayout mapLayout;

    /**
     * From id route_image.
     */
    public final ImageView routeImage;

    /**
     * From id rvPrice. No adapter or layout manager is set in this class.
     */
    public final RecyclerView priceList;

    /**
     * From id seatcount.
     */
    public final FontTextView seatCountText;

    /**
     * From id trip_amount.
     */
    public final FontTextView amountText;

    /**
     * From id trip_date.
     */
    public final FontTextView dateText;

    /**
     * From id trip_duration.
     */
    public final FontTextView durationText;

    /**
     * From id trip_km.
     */
    public final FontTextView distanceText;

    /**
     * From id tv_drop_address.
     */
    public final FontTextView dropAddressText;

    /**
     * From id tv_pick_Address, spelled with a capital A.
     */
    public final FontTextView pickAddressText;

    /**
     * From id tv_tripid.
     */
    public final FontTextView tripIdText;

    /**
     * From id tv_tripstatus.
     */
    public final FontTextView tripStatusText;

    /**
     * Parameters follow the field order. Ten of the sixteen are FontTextView, so two swapped text
     * arguments still compile and silently bind each field to the other's view.
     */
    public TripDetailsBinding(RelativeLayout rootView, Button rateButton,
            FontTextView carNameText, ToolbarBinding toolbar,
            RelativeLayout mapLayout, ImageView routeImage,
            RecyclerView priceList, FontTextView seatCountText,
            FontTextView amountText, FontTextView dateText,
            FontTextView durationText, FontTextView distanceText,
            FontTextView dropAddressText, FontTextView pickAddressText,
            FontTextView tripIdText, FontTextView tripStatusText) {
        this.rootView = rootView;
        this.rateButton = rateButton;
        this.carNameText = carNameText;
        this.toolbar = toolbar;
        this.mapLayout = mapLayout;
        this.routeImage = routeImage;
        this.priceList = priceList;
        this.seatCountText = seatCountText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.durationText = durationText;
        this.distanceText = distanceText;
        this.dropAddressText = dropAddressText;
        this.pickAddressText = pickAddressText;
        this.tripIdText = tripIdText;
        this.tripStatusText = tripStatusText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Builds the binding with no parent. It throws NullPointerException naming the first required
     * id not found, and ClassCastException if a found view is not of the expected type.
     */
    public static TripDetailsBinding inflate(LayoutInflater inflater) {
        // With a null parent the root comes back detached and gets no layout params from its
        // layout_ attributes; the caller attaches it.
        View root = inflater.inflate(R.layout.app_activity_trip_details, null, false);
        // id is reassigned before every lookup, so it always holds the id of the lookup tried
        // last, which the final throw reads to name the missing view.
        int id = R.id.btnrate;
        Button rateButton = (Button) ViewBindings.findChildViewById(root, id);
        if (rateButton != null) {
            // cancel, card_view and card_view1 must exist, but none of them is stored in the
            // binding.
            id = R.id.cancel;
            TextView cancelText = (TextView) ViewBindings.findChildViewById(root, id);
            if (cancelText != null) {
                // card_view and card_view1 are both cast to CardView; their order here only
                // decides which id a failure reports first.
                id = R.id.card_view;
                CardView cardView = (CardView) ViewBindings.findChildViewById(root, id);
                if (cardView != null) {
                    id = R.id.card_view1;
                    CardView cardView1 = (CardView) ViewBindings.findChildViewById(root, id);
                    if (cardView1 != null) {
                        id = R.id.carname;
                        FontTextView carNameText = (FontTextView) ViewBindings.findChildViewById(root, id);
                        if (carNameText != null) {
                            // The header is fetched as a plain View and handed to
                            // ToolbarBinding.bind() right away, before the remaining lookups run,
                            // so that call happens even when a later lookup fails and inflate()
                            // throws.
                            id = R.id.common_header;
                            View toolbarView = ViewBindings.findChildViewById(root, id);
                            if (toolbarView != null) {
                                // bind() runs inside the null check, so it never receives a null
                                // view.
                                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                // dest_point, driver_name, imagelayout, iv_profileimage,
                                // pickup_point, profilelayout and relativeLayout2 are likewise
                                // presence checks only.
                                id = R.id.dest_point;
                                ImageView destPoint = (ImageView) ViewBindings.findChildViewById(root, id);
                                if (destPoint != null) {
                                    id = R.id.driver_name;
                                    FontTextView driverName = (FontTextView) ViewBindings.findChildViewById(root, id);
                                    if (driverName != null) {
                                        id = R.id.imagelayout;
                                        RelativeLayout imageLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                        if (imageLayout != null) {
                                            id = R.id.iv_profileimage;
                                            ImageView profileImage = (ImageView) ViewBindings.findChildViewById(root, id);
                                            if (profileImage != null) {
                                                id = R.id.pickup_point;
                                                ImageView pickupPoint = (ImageView) ViewBindings.findChildViewById(root, id);
                                                if (pickupPoint != null) {
                                                    id = R.id.profilelayout;
                                                    RelativeLayout profileLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                    if (profileLayout != null) {
                                                        id = R.id.relativeLayout2;
                                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                        if (relativeLayout2 != null) {
                                                            // Of the rlt_ layouts only rlt_mapview, found after
                                                            // rlt_address and rlt_droplocation, is kept;
                                                            // rlt_picklocation, rlt_price and rlt_timingdetails
                                                            // are only checked.
                                                            id = R.id.rlt_address;
                                                            RelativeLayout rltAddress = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                            if (rltAddress != null) {
                                                                id = R.id.rlt_droplocation;
                                                                RelativeLayout rltDrop = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                if (rltDrop != null) {
                                                                    id = R.id.rlt_mapview;
                                                                    RelativeLayout mapLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                    if (mapLayout != null) {
                                                                        id = R.id.rlt_picklocation;
                                                                        RelativeLayout rltPick = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                        if (rltPick != null) {
                                                                            id = R.id.rlt_price;
                                                                            RelativeLayout rltPrice = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                            if (rltPrice != null) {
                                                                                id = R.id.rlt_timingdetails;
                                                                                RelativeLayout rltTiming = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                if (rltTiming != null) {
                                                                                    // From route_image through tv_tripstatus, every
                                                                                    // lookup becomes a constructor argument.
                                                                                    id = R.id.route_image;
                                                                                    ImageView routeImage = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                                    if (routeImage != null) {
                                                                                        id = R.id.rvPrice;
                                                                                        RecyclerView priceList = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                                                                        if (priceList != null) {
                                                                                            // The FontTextView casts require that class at each
                                                                                            // of these ids. A plain TextView at any of them
                                                                                            // makes the cast throw ClassCastException instead of
                                                                                            // the NullPointerException below.
                                                                                            id = R.id.seatcount;
                                                                                            FontTextView seatCountText = (FontTextView) ViewBindings.findChildViewById(root, id);
                                                                                            if (seatCountText != null) {
                                                                                                id = R.id.trip_amount;
                                                                                                FontTextView amountText = (FontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                if (amountText != null) {
                                                                                                id = R.id.trip_date;
                                                                                                FontTextView dateText = (FontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                if (dateText != null) {
                                                                                                id = R.id.trip_duration;
                                                                                                FontTextView durationText = (FontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                if (durationText != null) {
                                                                                                // For example, if trip_km is absent,
                                                                                                // findChildViewById returns null here and id still
                                                                                                // equals R.id.trip_km. Every enclosing block is then
                                                                                                // skipped, and the throw names trip_km's resource
                                                                                                // name.
                                                                                                id = R.id.trip_km;
                                                                                                FontTextView distanceText = (FontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                if (distanceText != null) {
                                                                                                id = R.id.tv_drop_address;
                                                                                                FontTextView dropAddressText = (FontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                if (dropAddressText != null) {
                                                                                                id = R.id.tv_pick_Address;
                                                                                                FontTextView pickAddressText = (FontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                if (pickAddressText != null) {
                                                                                                id = R.id.tv_tripid;
                                                                                                FontTextView tripIdText = (FontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                if (tripIdText != null) {
                                                                                                id = R.id.tv_tripstatus;
                                                                                                FontTextView tripStatusText = (FontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                if (tripStatusText != null) {
                                                                                                // vr_line is the last check and is not stored. It is
                                                                                                // cast to TextView, so the layout must use a
                                                                                                // TextView or a subclass at that id.
                                                                                                id = R.id.vr_line;
                                                                                                TextView unusedLine = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                if (unusedLine != null) {
                                                                                                        // Reached only when every lookup above returned a
                                                                                                        // view; the root cast requires the layout root to be
                                                                                                        // a RelativeLayout.
                                                                                                        return new TripDetailsBinding((RelativeLayout) root, rateButton,
                                                                                                                carNameText, toolbar, mapLayout, routeImage, priceList, seatCountText,
                                                                                                                amountText, dateText, durationText, distanceText, dropAddressText,
                                                                                                                pickAddressText, tripIdText, tripStatusText);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because the success path returns above;
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
