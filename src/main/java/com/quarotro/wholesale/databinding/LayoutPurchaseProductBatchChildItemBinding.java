/*
 * Wraps one inflated batch-entry row and exposes its root ConstraintLayout and 28 child views as
 * final public fields, so callers reach each view without looking it up again. Both inflate
 * overloads build the view tree from R.layout.layout_purchase_product_batch_child_item and pass it
 * to bind. bind finds every child by id and calls the private constructor only after all of them
 * are found, so an instance never exists with a missing view. Several ids looked up here are also
 * looked up by the head, footer, info_0 and info_1 bindings in this package.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

/**
 * 描述：商品进货批量录入适配器布局
 */
public final class LayoutPurchaseProductBatchChildItemBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and handed out through getRoot. bind casts the view
     * it is given to ConstraintLayout, so a tree whose root is any other type fails with
     * ClassCastException before this field is set.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.imageButton2. Like every public field here, it is final, set once in the
     * constructor and non-null, because bind rejects a tree that lacks the view.
     */
    @NonNull
    public final ImageButton imageButton2;

    /**
     * Found under R.id.imageButton_add; the resource name is spelled differently from the field
     * name.
     */
    @NonNull
    public final ImageButton imageButtonAdd;

    @NonNull
    public final ImageView imageView20;

    /**
     * Found under R.id.linearLayout_imgs. The declared type must match the view's real class, or
     * the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout linearLayoutImgs;

    /**
     * Typed ImageView, not a button, and found under R.id.purchase_product_add.
     */
    @NonNull
    public final ImageView purchaseProductAdd;

    /**
     * Found under R.id.purchase_product_add_text, the same id the footer binding looks up.
     */
    @NonNull
    public final TextView purchaseProductAddText;

    /**
     * Found under R.id.purchase_product_entity_price and typed as the app's ClearEditText, as are
     * the micro mall, name, restock price and section number fields and the three textInputLayout
     * fields.
     */
    @NonNull
    public final ClearEditText purchaseProductEntityPrice;

    /**
     * purchaseProductFlow0 and purchaseProductFlow1 are both LinearLayout, found under
     * R.id.purchase_product_flow0 and R.id.purchase_product_flow1.
     */
    @NonNull
    public final LinearLayout purchaseProductFlow0;

    @NonNull
    public final LinearLayout purchaseProductFlow1;

    @NonNull
    public final ClearEditText purchaseProductMicroMall;

    /**
     * Same id and type as purchaseProductName in the info_0 binding.
     */
    @NonNull
    public final ClearEditText purchaseProductName;

    /**
     * Same id and type as purchaseProductRestockPrice in the info_1 binding.
     */
    @NonNull
    public final ClearEditText purchaseProductRestockPrice;

    /**
     * Same id and type as purchaseProductSectionNumbers in the info_0 binding.
     */
    @NonNull
    public final ClearEditText purchaseProductSectionNumbers;

    /**
     * Typed ConstraintLayout, although relativeLayout0 to relativeLayout4 are RelativeLayout. The
     * head binding looks up the same id, also as a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout relativeLayout;

    /**
     * relativeLayout0 and relativeLayout1 share their ids with the info_0 binding, and
     * relativeLayout2 with the info_1 binding. relativeLayout3 and relativeLayout4 are found only
     * here.
     */
    @NonNull
    public final RelativeLayout relativeLayout0;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final RelativeLayout relativeLayout3;

    @NonNull
    public final RelativeLayout relativeLayout4;

    /**
     * Typed LinearLayout and found under R.id.relativeLayout_btn.
     */
    @NonNull
    public final LinearLayout relativeLayoutBtn;

    /**
     * Typed ClearEditText, not a layout class, and found under R.id.textInputLayout; the same
     * holds for textInputLayout2 and textInputLayout3.
     */
    @NonNull
    public final ClearEditText textInputLayout;

    @NonNull
    public final ClearEditText textInputLayout2;

    @NonNull
    public final ClearEditText textInputLayout3;

    /**
     * Same id and type as textView1 in the info_0 binding.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView textView27;

    @NonNull
    public final TextView textView28;

    /**
     * Found under R.id.textView_number, an id the head binding also looks up.
     */
    @NonNull
    public final TextView textViewNumber;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     * It stores each reference as given, with no further checks.
     */
    private LayoutPurchaseProductBatchChildItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton imageButton2, @NonNull ImageButton imageButtonAdd, @NonNull ImageView imageView20,
            @NonNull LinearLayout linearLayoutImgs, @NonNull ImageView purchaseProductAdd,
            @NonNull TextView purchaseProductAddText, @NonNull ClearEditText purchaseProductEntityPrice,
            @NonNull LinearLayout purchaseProductFlow0, @NonNull LinearLayout purchaseProductFlow1,
            @NonNull ClearEditText purchaseProductMicroMall, @NonNull ClearEditText purchaseProductName,
            @NonNull ClearEditText purchaseProductRestockPrice,
            @NonNull ClearEditText purchaseProductSectionNumbers, @NonNull ConstraintLayout relativeLayout,
            @NonNull RelativeLayout relativeLayout0, @NonNull RelativeLayout relativeLayout1,
            @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
            @NonNull RelativeLayout relativeLayout4, @NonNull LinearLayout relativeLayoutBtn,
            @NonNull ClearEditText textInputLayout, @NonNull ClearEditText textInputLayout2,
            @NonNull ClearEditText textInputLayout3, @NonNull TextView textView1,
            @NonNull TextView textView26, @NonNull TextView textView27, @NonNull TextView textView28,
            @NonNull TextView textViewNumber) {
        this.rootView = rootView;
        this.imageButton2 = imageButton2;
        this.imageButtonAdd = imageButtonAdd;
        this.imageView20 = imageView20;
        this.linearLayoutImgs = linearLayoutImgs;
        this.purchaseProductAdd = purchaseProductAdd;
        this.purchaseProductAddText = purchaseProductAddText;
        this.purchaseProductEntityPrice = purchaseProductEntityPrice;
        this.purchaseProductFlow0 = purchaseProductFlow0;
        this.purchaseProductFlow1 = purchaseProductFlow1;
        this.purchaseProductMicroMall = purchaseProductMicroMall;
        this.purchaseProductName = purchaseProductName;
        this.purchaseProductRestockPrice = purchaseProductRestockPrice;
        this.purchaseProductSectionNumbers = purchaseProductSectionNumbers;
        this.relativeLayout = relativeLayout;
        this.relativeLayout0 = relativeLayout0;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayoutBtn = relativeLayoutBtn;
        this.textInputLayout = textInputLayout;
        this.textInputLayout2 = textInputLayout2;
        this.textInputLayout3 = textInputLayout3;
        this.textView1 = textView1;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textViewNumber = textViewNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater does not turn
     * the root's layout_ attributes into layout params, so the root has none until it is added to
     * a container.
     */
    @NonNull
    public static LayoutPurchaseProductBatchChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPurchaseProductBatchChildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater uses parent only to build layout params and
        // returns the new root rather than the parent; attaching is done on the next line instead.
        View root = inflater.inflate(R.layout.layout_purchase_product_batch_child_item, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. The view is added before bind runs, so it is already in parent if
        // bind later throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes any tree that is already inflated and neither inflates nor attaches anything. rootView
     * must be the layout's root ConstraintLayout for the final cast to succeed.
     */
    @NonNull
    public static LayoutPurchaseProductBatchChildItemBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // In this labeled block, each successful lookup falls through to the next, and only a null
        // result breaks out and skips the return. Example: if imageButton2 and imageButton_add are
        // found but imageView20 is not, id holds R.id.imageView20 at the throw, and the remaining
        // 25 ids are never searched.
        missingId: {
            id = R.id.imageButton2;
            // findViewById checks rootView itself and then its descendants, and returns null when
            // no view carries the id. The result is cast to the declared type on assignment.
            ImageButton imageButton2 = rootView.findViewById(id);
            if (imageButton2 == null) {
                break missingId;
            }

            id = R.id.imageButton_add;
            ImageButton imageButtonAdd = rootView.findViewById(id);
            if (imageButtonAdd == null) {
                break missingId;
            }

            id = R.id.imageView20;
            ImageView imageView20 = rootView.findViewById(id);
            if (imageView20 == null) {
                break missingId;
            }

            id = R.id.linearLayout_imgs;
            LinearLayout linearLayoutImgs = rootView.findViewById(id);
            if (linearLayoutImgs == null) {
                break missingId;
            }

            id = R.id.purchase_product_add;
            ImageView purchaseProductAdd = rootView.findViewById(id);
            if (purchaseProductAdd == null) {
                break missingId;
            }

            id = R.id.purchase_product_add_text;
            TextView purchaseProductAddText = rootView.findViewById(id);
            if (purchaseProductAddText == null) {
                break missingId;
            }

            id = R.id.purchase_product_entity_price;
            ClearEditText purchaseProductEntityPrice = rootView.findViewById(id);
            if (purchaseProductEntityPrice == null) {
                break missingId;
            }

            id = R.id.purchase_product_flow0;
            LinearLayout purchaseProductFlow0 = rootView.findViewById(id);
            if (purchaseProductFlow0 == null) {
                break missingId;
            }

            id = R.id.purchase_product_flow1;
            LinearLayout purchaseProductFlow1 = rootView.findViewById(id);
            if (purchaseProductFlow1 == null) {
                break missingId;
            }

            id = R.id.purchase_product_micro_mall;
            ClearEditText purchaseProductMicroMall = rootView.findViewById(id);
            if (purchaseProductMicroMall == null) {
                break missingId;
            }

            id = R.id.purchase_product_name;
            ClearEditText purchaseProductName = rootView.findViewById(id);
            if (purchaseProductName == null) {
                break missingId;
            }

            id = R.id.purchase_product_restock_price;
            ClearEditText purchaseProductRestockPrice = rootView.findViewById(id);
            if (purchaseProductRestockPrice == null) {
                break missingId;
            }

            id = R.id.purchase_product_section_numbers;
            ClearEditText purchaseProductSectionNumbers = rootView.findViewById(id);
            if (purchaseProductSectionNumbers == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            ConstraintLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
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

            id = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = rootView.findViewById(id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.relativeLayout3;
            RelativeLayout relativeLayout3 = rootView.findViewById(id);
            if (relativeLayout3 == null) {
                break missingId;
            }

            id = R.id.relativeLayout4;
            RelativeLayout relativeLayout4 = rootView.findViewById(id);
            if (relativeLayout4 == null) {
                break missingId;
            }

            id = R.id.relativeLayout_btn;
            LinearLayout relativeLayoutBtn = rootView.findViewById(id);
            if (relativeLayoutBtn == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            ClearEditText textInputLayout = rootView.findViewById(id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.textInputLayout2;
            ClearEditText textInputLayout2 = rootView.findViewById(id);
            if (textInputLayout2 == null) {
                break missingId;
            }

            id = R.id.textInputLayout3;
            ClearEditText textInputLayout3 = rootView.findViewById(id);
            if (textInputLayout3 == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView26;
            TextView textView26 = rootView.findViewById(id);
            if (textView26 == null) {
                break missingId;
            }

            id = R.id.textView27;
            TextView textView27 = rootView.findViewById(id);
            if (textView27 == null) {
                break missingId;
            }

            id = R.id.textView28;
            TextView textView28 = rootView.findViewById(id);
            if (textView28 == null) {
                break missingId;
            }

            id = R.id.textView_number;
            TextView textViewNumber = rootView.findViewById(id);
            if (textViewNumber == null) {
                break missingId;
            }

            // Reached only when all 28 lookups succeeded. The root is cast here, after the
            // lookups, so a root of the wrong type shows up as ClassCastException rather than as
            // the missing-view error.
            return new LayoutPurchaseProductBatchChildItemBinding((ConstraintLayout) rootView, imageButton2,
                    imageButtonAdd, imageView20, linearLayoutImgs, purchaseProductAdd, purchaseProductAddText,
                    purchaseProductEntityPrice, purchaseProductFlow0, purchaseProductFlow1, purchaseProductMicroMall,
                    purchaseProductName, purchaseProductRestockPrice, purchaseProductSectionNumbers, relativeLayout,
                    relativeLayout0, relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4,
                    relativeLayoutBtn, textInputLayout, textInputLayout2, textInputLayout3, textView1, textView26,
                    textView27, textView28, textViewNumber);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view as the layout does rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks any expected child fails here, at bind time, instead of leaving a
        // null field for later code.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
