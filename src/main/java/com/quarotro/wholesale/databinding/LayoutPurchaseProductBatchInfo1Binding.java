/*
 * Binds the layout_purchase_product_batch_info_1 layout: a ClearEditText under
 * R.id.purchase_product_restock_price and a RelativeLayout under R.id.relativeLayout2, both ids
 * the child item binding also looks up. inflate builds the tree and passes it to bind. bind checks
 * the two ids in order, and either builds the instance or throws a NullPointerException naming the
 * first missing one.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class LayoutPurchaseProductBatchInfo1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only editable field here, typed as the app's ClearEditText.
     */
    @NonNull
    public final ClearEditText purchaseProductRestockPrice;

    @NonNull
    public final RelativeLayout relativeLayout2;

    private LayoutPurchaseProductBatchInfo1Binding(@NonNull ConstraintLayout rootView,
            @NonNull ClearEditText purchaseProductRestockPrice, @NonNull RelativeLayout relativeLayout2) {
        this.rootView = rootView;
        this.purchaseProductRestockPrice = purchaseProductRestockPrice;
        this.relativeLayout2 = relativeLayout2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPurchaseProductBatchInfo1Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPurchaseProductBatchInfo1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the new root is returned. When attachToParent is true, parent
        // must be non-null, because it receives addView.
        View root = inflater.inflate(R.layout.layout_purchase_product_batch_info_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPurchaseProductBatchInfo1Binding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // If purchase_product_restock_price is missing, id stays at that value, and
        // relativeLayout2 is never searched.
        missingId: {
            id = R.id.purchase_product_restock_price;
            ClearEditText purchaseProductRestockPrice = rootView.findViewById(id);
            if (purchaseProductRestockPrice == null) {
                break missingId;
            }

            id = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = rootView.findViewById(id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after both views are found.
            return new LayoutPurchaseProductBatchInfo1Binding((ConstraintLayout) rootView, purchaseProductRestockPrice,
                    relativeLayout2);
        }
        // getResourceName gives the missing id's resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
