/*
 * Binds the item_barcode layout, a ConstraintLayout root holding one EditText, four ImageViews and
 * one TextView, so each can be reached through a final field. The inflate overloads create the
 * tree and hand its root to bind. bind looks up the six ids in a fixed order and builds the
 * binding only when each lookup returns a view; otherwise it throws, naming the first missing id.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ItemBarcodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only input field in this binding. The binding itself attaches no listeners, so reading
     * or watching its text is left to the caller.
     */
    @NonNull
    public final EditText etNumber;

    @NonNull
    public final ImageView ivLabelAdd;

    @NonNull
    public final ImageView ivLabelLess;

    @NonNull
    public final ImageView ivProdDefault;

    @NonNull
    public final ImageView ivSelectLabel;

    @NonNull
    public final TextView tvName;

    /**
     * Only bind calls this, after null-checking each view, so every field holds a non-null
     * reference for the binding's lifetime.
     */
    private ItemBarcodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNumber,
            @NonNull ImageView ivLabelAdd, @NonNull ImageView ivLabelLess,
            @NonNull ImageView ivProdDefault, @NonNull ImageView ivSelectLabel,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.etNumber = etNumber;
        this.ivLabelAdd = ivLabelAdd;
        this.ivLabelLess = ivLabelLess;
        this.ivProdDefault = ivProdDefault;
        this.ivSelectLabel = ivSelectLabel;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with a null parent, so the root gets no layout params from a container at
     * this point.
     */
    @NonNull
    public static ItemBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is never requested from the inflater, so bind always receives the layout root;
     * when attachToParent is true the root is added by hand, which needs a non-null parent.
     */
    @NonNull
    public static ItemBarcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_barcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBarcodeBinding bind(@NonNull View rootView) {
        // Look up every required view; the first missing one is reported by its resource name.
        int id;
        // Lookups start with et_number and end with tv_name; whichever is the first to come back
        // null decides the id named in the error, even if later ones are missing too.
        missingId: {
            id = R.id.et_number;
            EditText etNumber = rootView.findViewById(id);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.iv_label_add;
            ImageView ivLabelAdd = rootView.findViewById(id);
            if (ivLabelAdd == null) {
                break missingId;
            }

            id = R.id.iv_label_less;
            ImageView ivLabelLess = rootView.findViewById(id);
            if (ivLabelLess == null) {
                break missingId;
            }

            id = R.id.iv_prod_default;
            ImageView ivProdDefault = rootView.findViewById(id);
            if (ivProdDefault == null) {
                break missingId;
            }

            id = R.id.iv_select_label;
            ImageView ivSelectLabel = rootView.findViewById(id);
            if (ivSelectLabel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemBarcodeBinding((ConstraintLayout) rootView, etNumber, ivLabelAdd,
                    ivLabelLess, ivProdDefault, ivSelectLabel, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
