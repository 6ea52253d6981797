/*
 * Binds the batch-entry head layout. In this order, bind finds an ImageButton under
 * R.id.imageButton_del, a TextView under R.id.product_add_tips, a ConstraintLayout under
 * R.id.relativeLayout and a TextView under R.id.textView_number, then casts the root to
 * ConstraintLayout. The two inflate overloads differ only in whether a parent is given and whether
 * the new root is added to it. Both end in bind, so every instance holds all four views, none of
 * them null.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * 描述：商品进货批量录入布局
 */
public final class LayoutPurchaseProductBatchHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.imageButton_del; like the other fields here, it is final and set once by
     * the private constructor.
     */
    @NonNull
    public final ImageButton imageButtonDel;

    @NonNull
    public final TextView productAddTips;

    /**
     * Same id and type as relativeLayout in the child item binding. findViewById checks rootView
     * before its descendants, so if the root itself carried this id, the field would hold the
     * root.
     */
    @NonNull
    public final ConstraintLayout relativeLayout;

    /**
     * Same id as textViewNumber in the child item binding.
     */
    @NonNull
    public final TextView textViewNumber;

    private LayoutPurchaseProductBatchHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton imageButtonDel, @NonNull TextView productAddTips,
            @NonNull ConstraintLayout relativeLayout, @NonNull TextView textViewNumber) {
        this.rootView = rootView;
        this.imageButtonDel = imageButtonDel;
        this.productAddTips = productAddTips;
        this.relativeLayout = relativeLayout;
        this.textViewNumber = textViewNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPurchaseProductBatchHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPurchaseProductBatchHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the new root. When attachToParent is true, the
        // root is added by hand, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_purchase_product_batch_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPurchaseProductBatchHeadBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Lookups stop at the first null. For example, if product_add_tips is missing, id holds
        // R.id.product_add_tips, and relativeLayout and textView_number are never searched.
        missingId: {
            id = R.id.imageButton_del;
            ImageButton imageButtonDel = rootView.findViewById(id);
            if (imageButtonDel == null) {
                break missingId;
            }

            id = R.id.product_add_tips;
            TextView productAddTips = rootView.findViewById(id);
            if (productAddTips == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            ConstraintLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.textView_number;
            TextView textViewNumber = rootView.findViewById(id);
            if (textViewNumber == null) {
                break missingId;
            }

            // Reached only after all four views are found; the cast of the root to
            // ConstraintLayout happens here.
            return new LayoutPurchaseProductBatchHeadBinding((ConstraintLayout) rootView, imageButtonDel,
                    productAddTips, relativeLayout, textViewNumber);
        }
        // Turns the id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
