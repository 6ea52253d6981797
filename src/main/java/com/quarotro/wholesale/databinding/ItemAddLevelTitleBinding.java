/*
 * Binds the item_add_level_title layout, a ConstraintLayout root holding two guidelines, one
 * ImageView and two TextViews, and exposes each of them as a final field. The inflate overloads
 * create the tree and delegate to bind, which looks up the five ids in a fixed order. bind
 * constructs the binding only if every view exists; otherwise it throws, naming the first absent
 * id.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ItemAddLevelTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline30;

    @NonNull
    public final Guideline guideline7;

    @NonNull
    public final ImageView icProdBack;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvTitleName;

    /**
     * Reached only from bind after every view has been found, so each stored reference is
     * non-null.
     */
    private ItemAddLevelTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline30, @NonNull Guideline guideline7,
            @NonNull ImageView icProdBack, @NonNull TextView tvComplete,
            @NonNull TextView tvTitleName) {
        this.rootView = rootView;
        this.guideline30 = guideline30;
        this.guideline7 = guideline7;
        this.icProdBack = icProdBack;
        this.tvComplete = tvComplete;
        this.tvTitleName = tvTitleName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a detached tree with no parent, so the root carries no layout params from a
     * container until it is added to one.
     */
    @NonNull
    public static ItemAddLevelTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent serves only for layout params during inflation, since attaching is always refused
     * there; attachToParent true then calls parent.addView, so it requires a non-null parent.
     */
    @NonNull
    public static ItemAddLevelTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_add_level_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view in rootView's subtree, the root itself included, and throws on the first
     * id it cannot find.
     */
    @NonNull
    public static ItemAddLevelTitleBinding bind(@NonNull View rootView) {
        // Look up every required view; the first missing one is reported by its resource name.
        int id;
        // id is reassigned before each lookup, so at a break it names exactly the view that was
        // null. For example, if only tv_complete is absent, the first three lookups pass and id
        // equals R.id.tv_complete when the block is left.
        missingId: {
            id = R.id.guideline30;
            Guideline guideline30 = rootView.findViewById(id);
            if (guideline30 == null) {
                break missingId;
            }

            id = R.id.guideline7;
            Guideline guideline7 = rootView.findViewById(id);
            if (guideline7 == null) {
                break missingId;
            }

            id = R.id.ic_prod_back;
            ImageView icProdBack = rootView.findViewById(id);
            if (icProdBack == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView tvComplete = rootView.findViewById(id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tv_title_name;
            TextView tvTitleName = rootView.findViewById(id);
            if (tvTitleName == null) {
                break missingId;
            }

            return new ItemAddLevelTitleBinding((ConstraintLayout) rootView, guideline30, guideline7,
                    icProdBack, tvComplete, tvTitleName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
