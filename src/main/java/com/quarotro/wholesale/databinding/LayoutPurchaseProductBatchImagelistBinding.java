/*
 * Binds one item of the layout_purchase_product_batch_imagelist layout: a root ConstraintLayout
 * holding ImageViews found under R.id.add_picture, R.id.iv_item_sign_out and R.id.iv_picture.
 * inflate builds the tree and passes it to bind. bind returns an instance only when all three
 * ImageViews exist, and otherwise throws a NullPointerException naming the first absent id.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * @ Description: 批量录入商品图片列表内部的每一个适配器布局
 **/
public final class LayoutPurchaseProductBatchImagelistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All three image fields are plain ImageView. Nothing here changes their visibility or
     * content, so the caller decides which one to show.
     */
    @NonNull
    public final ImageView addPicture;

    @NonNull
    public final ImageView ivItemSignOut;

    @NonNull
    public final ImageView ivPicture;

    private LayoutPurchaseProductBatchImagelistBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addPicture, @NonNull ImageView ivItemSignOut, @NonNull ImageView ivPicture) {
        this.rootView = rootView;
        this.addPicture = addPicture;
        this.ivItemSignOut = ivItemSignOut;
        this.ivPicture = ivPicture;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPurchaseProductBatchImagelistBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPurchaseProductBatchImagelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the item's own root, which
        // bind needs. Attaching, if asked for, is done by addView on a parent that must be
        // non-null.
        View root = inflater.inflate(R.layout.layout_purchase_product_batch_imagelist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPurchaseProductBatchImagelistBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Lookups run in the order add_picture, iv_item_sign_out, iv_picture, and the first null
        // leaves id set to that view's id.
        missingId: {
            id = R.id.add_picture;
            ImageView addPicture = rootView.findViewById(id);
            if (addPicture == null) {
                break missingId;
            }

            id = R.id.iv_item_sign_out;
            ImageView ivItemSignOut = rootView.findViewById(id);
            if (ivItemSignOut == null) {
                break missingId;
            }

            id = R.id.iv_picture;
            ImageView ivPicture = rootView.findViewById(id);
            if (ivPicture == null) {
                break missingId;
            }

            // The root is cast only here, after all three lookups have returned non-null.
            return new LayoutPurchaseProductBatchImagelistBinding((ConstraintLayout) rootView, addPicture,
                    ivItemSignOut, ivPicture);
        }
        // Resolves the missing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
