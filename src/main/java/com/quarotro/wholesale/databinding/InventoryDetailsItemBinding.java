/*
 * Holds typed references to the sixteen child views of the inventory_details_item layout and to
 * its ConstraintLayout root, so callers reach them without repeated lookups. Either inflate
 * overload builds the view tree and passes its root to bind, and bind can also be called directly
 * on a view that already holds this layout. bind looks up each id in a fixed order and builds an
 * instance only when every lookup succeeds; otherwise it throws, naming the first id it could not
 * find. Every field is final and set once in the private constructor, so an instance never holds a
 * null view.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class InventoryDetailsItemBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it is reachable only through getRoot, which returns it with its
     * ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline57;

    @NonNull
    public final Guideline guideline59;

    @NonNull
    public final Guideline guideline60;

    @NonNull
    public final Guideline guideline61;

    @NonNull
    public final Guideline guideline62;

    @NonNull
    public final Guideline guideline63;

    @NonNull
    public final Guideline guideline64;

    @NonNull
    public final Guideline guideline65;

    @NonNull
    public final TextView tvColor;

    @NonNull
    public final TextView tvInventoryOnlineOffline;

    @NonNull
    public final TextView tvProductCode;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvStock;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument;
     * the constructor just copies each reference into the matching field.
     */
    private InventoryDetailsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline2, @NonNull Guideline guideline3,
            @NonNull Guideline guideline57, @NonNull Guideline guideline59,
            @NonNull Guideline guideline60, @NonNull Guideline guideline61,
            @NonNull Guideline guideline62, @NonNull Guideline guideline63,
            @NonNull Guideline guideline64, @NonNull Guideline guideline65,
            @NonNull TextView tvColor, @NonNull TextView tvInventoryOnlineOffline,
            @NonNull TextView tvProductCode, @NonNull TextView tvProductName,
            @NonNull TextView tvSize, @NonNull TextView tvStock) {
        this.rootView = rootView;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline57 = guideline57;
        this.guideline59 = guideline59;
        this.guideline60 = guideline60;
        this.guideline61 = guideline61;
        this.guideline62 = guideline62;
        this.guideline63 = guideline63;
        this.guideline64 = guideline64;
        this.guideline65 = guideline65;
        this.tvColor = tvColor;
        this.tvInventoryOnlineOffline = tvInventoryOnlineOffline;
        this.tvProductCode = tvProductCode;
        this.tvProductName = tvProductName;
        this.tvSize = tvSize;
        this.tvStock = tvStock;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
     * ConstraintLayout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the root's layout_ attributes from the XML
     * are not turned into layout params until the view is later added to a container.
     */
    @NonNull
    public static InventoryDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so parent only supplies layout params and bind
     * receives the layout root rather than the parent. Attaching is then done by addView, so
     * attachToParent true needs a non-null parent.
     */
    @NonNull
    public static InventoryDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.inventory_details_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree, the view itself included, contains all sixteen ids. Lookups
     * follow field order, so if both guideline2 and tv_size are absent, the error names
     * guideline2.
     */
    @NonNull
    public static InventoryDetailsItemBinding bind(@NonNull View rootView) {
        // Look up every required view; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the failing
        // resource id. The block can only be left by a break or by the final return, so the code
        // after it runs only on failure.
        missingId: {
            id = R.id.guideline2;
            Guideline guideline2 = rootView.findViewById(id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = rootView.findViewById(id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.guideline57;
            Guideline guideline57 = rootView.findViewById(id);
            if (guideline57 == null) {
                break missingId;
            }

            id = R.id.guideline59;
            Guideline guideline59 = rootView.findViewById(id);
            if (guideline59 == null) {
                break missingId;
            }

            id = R.id.guideline60;
            Guideline guideline60 = rootView.findViewById(id);
            if (guideline60 == null) {
                break missingId;
            }

            id = R.id.guideline61;
            Guideline guideline61 = rootView.findViewById(id);
            if (guideline61 == null) {
                break missingId;
            }

            id = R.id.guideline62;
            Guideline guideline62 = rootView.findViewById(id);
            if (guideline62 == null) {
                break missingId;
            }

            id = R.id.guideline63;
            Guideline guideline63 = rootView.findViewById(id);
            if (guideline63 == null) {
                break missingId;
            }

            id = R.id.guideline64;
            Guideline guideline64 = rootView.findViewById(id);
            if (guideline64 == null) {
                break missingId;
            }

            id = R.id.guideline65;
            Guideline guideline65 = rootView.findViewById(id);
            if (guideline65 == null) {
                break missingId;
            }

            id = R.id.tv_color;
            TextView tvColor = rootView.findViewById(id);
            if (tvColor == null) {
                break missingId;
            }

            id = R.id.tv_inventory_online_offline;
            TextView tvInventoryOnlineOffline = rootView.findViewById(id);
            if (tvInventoryOnlineOffline == null) {
                break missingId;
            }

            id = R.id.tv_product_code;
            TextView tvProductCode = rootView.findViewById(id);
            if (tvProductCode == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = rootView.findViewById(id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = rootView.findViewById(id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tv_stock;
            TextView tvStock = rootView.findViewById(id);
            if (tvStock == null) {
                break missingId;
            }

            // The cast runs only after every lookup has passed, so a root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view error.
            return new InventoryDetailsItemBinding((ConstraintLayout) rootView, guideline2,
                    guideline3, guideline57, guideline59, guideline60, guideline61, guideline62,
                    guideline63, guideline64, guideline65, tvColor, tvInventoryOnlineOffline,
                    tvProductCode, tvProductName, tvSize, tvStock);
        }
        // Converts the numeric id into its full resource name in the form package:id/entry, so a
        // missing tv_stock appears as its name rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        // For a missing tv_stock, the message reads "Missing required view with ID: " followed by
        // that package:id/tv_stock name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
