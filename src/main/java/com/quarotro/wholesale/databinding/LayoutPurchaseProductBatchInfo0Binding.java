/*
 * Binds the layout_purchase_product_batch_info_0 layout: two ClearEditText fields, two
 * RelativeLayout containers and a TextView, all found by ids that the child item binding also
 * looks up. inflate creates the tree without attaching it, adds it to the given parent if asked,
 * and passes it to bind. bind searches the five ids in order and stops at the first one missing,
 * throwing a NullPointerException with its resource name. If all five are found, it casts the root
 * to ConstraintLayout and builds the instance.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

/**
 * Holds final references set once by the private constructor. Instances come only from bind, so no
 * field is ever null.
 */
public final class LayoutPurchaseProductBatchInfo0Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ClearEditText purchaseProductName;

    @NonNull
    public final ClearEditText purchaseProductSectionNumbers;

    /**
     * Typed RelativeLayout, as is relativeLayout1. If the view under the id is another class, the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout relativeLayout0;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final TextView textView1;

    private LayoutPurchaseProductBatchInfo0Binding(@NonNull ConstraintLayout rootView,
            @NonNull ClearEditText purchaseProductName, @NonNull ClearEditText purchaseProductSectionNumbers,
            @NonNull RelativeLayout relativeLayout0, @NonNull RelativeLayout relativeLayout1,
            @NonNull TextView textView1) {
        this.rootView = rootView;
        this.purchaseProductName = purchaseProductName;
        this.purchaseProductSectionNumbers = purchaseProductSectionNumbers;
        this.relativeLayout0 = relativeLayout0;
        this.relativeLayout1 = relativeLayout1;
        this.textView1 = textView1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPurchaseProductBatchInfo0Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so no layout params are built for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPurchaseProductBatchInfo0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the new root, and parent is used only for
        // layout params. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_purchase_product_batch_info_0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPurchaseProductBatchInfo0Binding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Example: if purchase_product_name is present and purchase_product_section_numbers is
        // absent, the break leaves id at R.id.purchase_product_section_numbers. The message names
        // that view, and the last three ids are not searched.
        missingId: {
            id = R.id.purchase_product_name;
            ClearEditText purchaseProductName = rootView.findViewById(id);
            if (purchaseProductName == null) {
                break missingId;
            }

            id = R.id.purchase_product_section_numbers;
            ClearEditText purchaseProductSectionNumbers = rootView.findViewById(id);
            if (purchaseProductSectionNumbers == null) {
                break missingId;
            }

            id = R.id.relativeLayout0;
            RelativeLayout relativeLayout0 = rootView.findViewById(id);
            if (relativeLayout0 == null) {
                break missingId;
            }

            id = R.id.relativeLayout1;
            RelativeLayout relativeLayout1 = rootView.findViewById(id);
            if (relativeLayout1 == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            // Reached only after all five lookups return non-null.
            return new LayoutPurchaseProductBatchInfo0Binding((ConstraintLayout) rootView, purchaseProductName,
                    purchaseProductSectionNumbers, relativeLayout0, relativeLayout1, textView1);
        }
        // Turns the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
