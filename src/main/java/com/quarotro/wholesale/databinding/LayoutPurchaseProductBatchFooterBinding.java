/*
 * Binds the batch-entry footer layout: its root ConstraintLayout, a LinearLayout under
 * R.id.confirm_btn and a TextView under R.id.purchase_product_add_text. inflate builds the tree
 * and passes it to bind, which checks both ids in that order. bind builds the instance only when
 * both views are present, and otherwise throws a NullPointerException naming the first absent id.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * 描述：商品进货批量录入布局
 */
public final class LayoutPurchaseProductBatchFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed LinearLayout, not a Button, and found under R.id.confirm_btn.
     */
    @NonNull
    public final LinearLayout confirmBtn;

    /**
     * Shares its id with purchaseProductAddText in the child item binding.
     */
    @NonNull
    public final TextView purchaseProductAddText;

    private LayoutPurchaseProductBatchFooterBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout confirmBtn, @NonNull TextView purchaseProductAddText) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.purchaseProductAddText = purchaseProductAddText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPurchaseProductBatchFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent, so the root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPurchaseProductBatchFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so parent only supplies layout params. parent must be non-null when
        // attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.layout_purchase_product_batch_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPurchaseProductBatchFooterBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // If confirm_btn is absent, id still holds R.id.confirm_btn at the break, and
        // purchase_product_add_text is never searched.
        missingId: {
            id = R.id.confirm_btn;
            LinearLayout confirmBtn = rootView.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.purchase_product_add_text;
            TextView purchaseProductAddText = rootView.findViewById(id);
            if (purchaseProductAddText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both lookups, so a root of another
            // type throws ClassCastException here.
            return new LayoutPurchaseProductBatchFooterBinding((ConstraintLayout) rootView, confirmBtn,
                    purchaseProductAddText);
        }
        // The resource name of the missing id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
