/*
 * Binds the purchase stock dialog layout (R.layout.dialog_pro_purchase_stock) to typed fields:
 * image views, text views, an EditText, a CheckBox, two RecyclerViews, nested layouts and three
 * plain View elements. inflate creates the view tree and passes its root to bind. bind resolves
 * each child by ID in a fixed order and throws on the first one that is absent.
 * rlProdPurchaseStock is the one field not looked up: it is the root itself, so getRoot() and that
 * field refer to the same RelativeLayout. Construction succeeds only when every lookup and cast
 * succeeds, so all fields are non-null afterwards.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * Holds 24 public view fields plus the private root; all are final and assigned once by the
 * private constructor.
 */
public final class DialogProPurchaseStockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBoxMul;

  @NonNull
  public final RelativeLayout dialogContent;

  @NonNull
  public final LinearLayout dialogTop;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivProdCloth;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linTopProd;

  /**
   * Same object as rootView; bind assigns the root here instead of calling findViewById, so this
   * field can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rlProdPurchaseStock;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvSize;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvPrdCode;

  @NonNull
  public final TextView tvPrdName;

  @NonNull
  public final TextView tvPrdNum;

  @NonNull
  public final TextView tvPrdPrice;

  @NonNull
  public final TextView tvSizes;

  /**
   * Typed as EditText, so the layout element with tv_stock must be an EditText or a subclass, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvStock;

  /**
   * view, viewTwo and viewThree are stored as plain View with no cast, so any widget type carrying
   * these IDs is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Parameter order must match the argument order in bind's return statement; many neighbouring
   * parameters share a type (for example the TextViews), so a swap would still compile but store
   * the wrong view in a field.
   */
  private DialogProPurchaseStockBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBoxMul, @NonNull RelativeLayout dialogContent,
      @NonNull LinearLayout dialogTop, @NonNull ImageView ivAdd, @NonNull ImageView ivProdCloth,
      @NonNull ImageView ivReduce, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linTopProd, @NonNull RelativeLayout rlProdPurchaseStock,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvColor,
      @NonNull RecyclerView rvSize, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvGive, @NonNull TextView tvPrdCode, @NonNull TextView tvPrdName,
      @NonNull TextView tvPrdNum, @NonNull TextView tvPrdPrice, @NonNull TextView tvSizes,
      @NonNull EditText tvStock, @NonNull View view, @NonNull View viewThree,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.checkBoxMul = checkBoxMul;
    this.dialogContent = dialogContent;
    this.dialogTop = dialogTop;
    this.ivAdd = ivAdd;
    this.ivProdCloth = ivProdCloth;
    this.ivReduce = ivReduce;
    this.linBottom = linBottom;
    this.linTopProd = linTopProd;
    this.rlProdPurchaseStock = rlProdPurchaseStock;
    this.rlTitle = rlTitle;
    this.rvColor = rvColor;
    this.rvSize = rvSize;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGive = tvGive;
    this.tvPrdCode = tvPrdCode;
    this.tvPrdName = tvPrdName;
    this.tvPrdNum = tvPrdNum;
    this.tvPrdPrice = tvPrdPrice;
    this.tvSizes = tvSizes;
    this.tvStock = tvStock;
    this.view = view;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProPurchaseStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProPurchaseStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment is handled separately, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_pro_purchase_stock, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProPurchaseStockBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    // Lookups run in field order; on the first null the break leaves id set to that child's ID,
    // and the lines after the block use it for the error.
    missingId: {
      id = R.id.check_box_mul;
      CheckBox checkBoxMul = (CheckBox) rootView.findViewById(id);
      if (checkBoxMul == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      RelativeLayout dialogContent = (RelativeLayout) rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_top;
      LinearLayout dialogTop = (LinearLayout) rootView.findViewById(id);
      if (dialogTop == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_prod_cloth;
      ImageView ivProdCloth = (ImageView) rootView.findViewById(id);
      if (ivProdCloth == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = (ImageView) rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = (LinearLayout) rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_top_prod;
      LinearLayout linTopProd = (LinearLayout) rootView.findViewById(id);
      if (linTopProd == null) {
        break missingId;
      }

      // The root is reused here rather than searched for; this cast also throws ClassCastException
      // if the layout's root is another type, and it happens before the remaining children are
      // checked.
      RelativeLayout rlProdPurchaseStock = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = (RecyclerView) rootView.findViewById(id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_size;
      RecyclerView rvSize = (RecyclerView) rootView.findViewById(id);
      if (rvSize == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = (TextView) rootView.findViewById(id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_prd_code;
      TextView tvPrdCode = (TextView) rootView.findViewById(id);
      if (tvPrdCode == null) {
        break missingId;
      }

      id = R.id.tv_prd_name;
      TextView tvPrdName = (TextView) rootView.findViewById(id);
      if (tvPrdName == null) {
        break missingId;
      }

      id = R.id.tv_prd_num;
      TextView tvPrdNum = (TextView) rootView.findViewById(id);
      if (tvPrdNum == null) {
        break missingId;
      }

      id = R.id.tv_prd_price;
      TextView tvPrdPrice = (TextView) rootView.findViewById(id);
      if (tvPrdPrice == null) {
        break missingId;
      }

      id = R.id.tv_sizes;
      TextView tvSizes = (TextView) rootView.findViewById(id);
      if (tvSizes == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      EditText tvStock = (EditText) rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is needed because the field type is View; only presence is checked.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = rootView.findViewById(id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // rlProdPurchaseStock is passed twice, once as the root and once as its own field, so
      // getRoot() and rlProdPurchaseStock return the same object.
      return new DialogProPurchaseStockBinding(rlProdPurchaseStock, checkBoxMul, dialogContent,
          dialogTop, ivAdd, ivProdCloth, ivReduce, linBottom, linTopProd, rlProdPurchaseStock,
          rlTitle, rvColor, rvSize, tvCancel, tvConfirm, tvGive, tvPrdCode, tvPrdName, tvPrdNum,
          tvPrdPrice, tvSizes, tvStock, view, viewThree, viewTwo);
    }
    // Resolves the integer id left by the failed lookup to a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
