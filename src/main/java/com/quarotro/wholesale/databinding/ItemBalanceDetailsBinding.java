/*
 * Binds the item_balance_details layout, whose root is a RelativeLayout holding a LinearLayout and
 * five TextViews, into final typed fields. Either inflate overload creates the tree and passes its
 * root to bind. bind looks up the six ids in order and returns a binding only when all are
 * present; otherwise it throws, naming the first missing id.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ItemBalanceDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed LinearLayout, so the lin_date element must be a LinearLayout or a subclass; a
     * different type makes bind throw ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final LinearLayout linDate;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvGive;

    @NonNull
    public final TextView tvStore;

    @NonNull
    public final TextView tvType;

    private ItemBalanceDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout linDate, @NonNull TextView tvAmount, @NonNull TextView tvDate,
            @NonNull TextView tvGive, @NonNull TextView tvStore, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.linDate = linDate;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvGive = tvGive;
        this.tvStore = tvStore;
        this.tvType = tvType;
    }

    /**
     * Returns a RelativeLayout, matching this layout's root element, rather than the
     * ConstraintLayout roots used by several other bindings here.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates without attaching so bind gets the layout root rather than the parent; with
     * attachToParent true the root is added by hand, which needs a non-null parent.
     */
    @NonNull
    public static ItemBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_balance_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBalanceDetailsBinding bind(@NonNull View rootView) {
        // Look up every required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.lin_date;
            LinearLayout linDate = rootView.findViewById(id);
            if (linDate == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_give;
            TextView tvGive = rootView.findViewById(id);
            if (tvGive == null) {
                break missingId;
            }

            id = R.id.tv_store;
            TextView tvStore = rootView.findViewById(id);
            if (tvStore == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all six lookups have passed; a root of
            // another type throws ClassCastException here.
            return new ItemBalanceDetailsBinding((RelativeLayout) rootView, linDate, tvAmount,
                    tvDate, tvGive, tvStore, tvType);
        }
        // The numeric id held at the break is turned into its full resource name, so a missing
        // tv_type is reported as package:id/tv_type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
