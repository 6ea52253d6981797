/*
 * Binds the inventory_details_title layout: a ConstraintLayout root holding two guidelines, two
 * ImageViews and a ClearEditText. inflate builds the view tree and hands its root to bind. bind
 * looks up the five ids in order and builds an instance only when each one is found; otherwise it
 * throws, naming the first missing id.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class InventoryDetailsTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline129;

    @NonNull
    public final Guideline guideline130;

    @NonNull
    public final ImageView icMore;

    @NonNull
    public final ImageView icTitleBack;

    /**
     * Typed as ClearEditText, so the prod_edit element must be that class or a subclass; any other
     * type makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final ClearEditText prodEdit;

    private InventoryDetailsTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline129, @NonNull Guideline guideline130,
            @NonNull ImageView icMore, @NonNull ImageView icTitleBack,
            @NonNull ClearEditText prodEdit) {
        this.rootView = rootView;
        this.guideline129 = guideline129;
        this.guideline130 = guideline130;
        this.icMore = icMore;
        this.icTitleBack = icTitleBack;
        this.prodEdit = prodEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent; use the three-argument overload to have a container supply
     * layout params for the root.
     */
    @NonNull
    public static InventoryDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Because the inflater never attaches, the view passed to bind is always the layout root;
     * attachToParent then adds it by hand and needs a non-null parent.
     */
    @NonNull
    public static InventoryDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.inventory_details_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already holding this layout's tree; it fails on the first of the five ids
     * not found in rootView or its descendants.
     */
    @NonNull
    public static InventoryDetailsTitleBinding bind(@NonNull View rootView) {
        // Look up every required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.guideline129;
            Guideline guideline129 = rootView.findViewById(id);
            if (guideline129 == null) {
                break missingId;
            }

            id = R.id.guideline130;
            Guideline guideline130 = rootView.findViewById(id);
            if (guideline130 == null) {
                break missingId;
            }

            id = R.id.ic_more;
            ImageView icMore = rootView.findViewById(id);
            if (icMore == null) {
                break missingId;
            }

            id = R.id.ic_title_back;
            ImageView icTitleBack = rootView.findViewById(id);
            if (icTitleBack == null) {
                break missingId;
            }

            id = R.id.prod_edit;
            ClearEditText prodEdit = rootView.findViewById(id);
            if (prodEdit == null) {
                break missingId;
            }

            // The ConstraintLayout cast is deferred until all five lookups have passed.
            return new InventoryDetailsTitleBinding((ConstraintLayout) rootView, guideline129,
                    guideline130, icMore, icTitleBack, prodEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
