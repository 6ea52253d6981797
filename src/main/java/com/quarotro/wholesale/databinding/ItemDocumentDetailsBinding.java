/*
 * Binds the item_document_details layout, a LinearLayout root holding an ImageView, a plain View
 * and five TextViews, into final fields. Either inflate overload creates the tree and hands its
 * root to bind. bind looks up the seven ids in order and constructs the binding only if all are
 * present; otherwise it throws, naming the first id not found. Since each field is set once in the
 * private constructor, an instance never holds a null view.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ItemDocumentDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivProductPicture;

    /**
     * Declared as plain View, so any element type with id lin_father is accepted; callers must
     * cast it to use subtype methods.
     */
    @NonNull
    public final View linFather;

    @NonNull
    public final TextView tvProdStock;

    @NonNull
    public final TextView tvProductSizeColor;

    @NonNull
    public final TextView tvProductTitle;

    @NonNull
    public final TextView tvStockPd;

    @NonNull
    public final TextView tvStockYk;

    /**
     * Reached only through bind once all seven lookups have passed, so each argument is non-null.
     */
    private ItemDocumentDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivProductPicture, @NonNull View linFather,
            @NonNull TextView tvProdStock, @NonNull TextView tvProductSizeColor,
            @NonNull TextView tvProductTitle, @NonNull TextView tvStockPd,
            @NonNull TextView tvStockYk) {
        this.rootView = rootView;
        this.ivProductPicture = ivProductPicture;
        this.linFather = linFather;
        this.tvProdStock = tvProdStock;
        this.tvProductSizeColor = tvProductSizeColor;
        this.tvProductTitle = tvProductTitle;
        this.tvStockPd = tvStockPd;
        this.tvStockYk = tvStockYk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent or attachment, so the root has no container-supplied layout params
     * yet.
     */
    @NonNull
    public static ItemDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach so that bind receives the layout root; attachToParent
     * true then adds the root by hand, so parent must be non-null.
     */
    @NonNull
    public static ItemDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_document_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDocumentDetailsBinding bind(@NonNull View rootView) {
        // Look up every required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_product_picture;
            ImageView ivProductPicture = rootView.findViewById(id);
            if (ivProductPicture == null) {
                break missingId;
            }

            id = R.id.lin_father;
            // Unlike the other lookups, this assignment cannot fail on type, because the target
            // type is View.
            View linFather = rootView.findViewById(id);
            if (linFather == null) {
                break missingId;
            }

            id = R.id.tv_prod_stock;
            TextView tvProdStock = rootView.findViewById(id);
            if (tvProdStock == null) {
                break missingId;
            }

            id = R.id.tv_product_size_color;
            TextView tvProductSizeColor = rootView.findViewById(id);
            if (tvProductSizeColor == null) {
                break missingId;
            }

            id = R.id.tv_product_title;
            TextView tvProductTitle = rootView.findViewById(id);
            if (tvProductTitle == null) {
                break missingId;
            }

            id = R.id.tv_stock_pd;
            TextView tvStockPd = rootView.findViewById(id);
            if (tvStockPd == null) {
                break missingId;
            }

            id = R.id.tv_stock_yk;
            TextView tvStockYk = rootView.findViewById(id);
            if (tvStockYk == null) {
                break missingId;
            }

            // Built only after all seven lookups pass; a root that is not a LinearLayout throws
            // ClassCastException here instead of the missing-view error.
            return new ItemDocumentDetailsBinding((LinearLayout) rootView, ivProductPicture,
                    linFather, tvProdStock, tvProductSizeColor, tvProductTitle, tvStockPd,
                    tvStockYk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
