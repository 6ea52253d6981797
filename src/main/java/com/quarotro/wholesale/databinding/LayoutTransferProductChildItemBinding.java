/*
 * Wraps an inflated transfer product child row whose root is a SwipeMenuLayout from the swipe-menu
 * library, exposing two ImageViews, an EditText, a TextView title, a delete TextView and an inner
 * LinearLayout. inflate turns the layout resource into a view tree and passes it to bind, which
 * looks up the children by ID and throws on the first one absent. The root is held twice,
 * privately for getRoot and publicly as linProductItemSw, so both refer to the same swipe
 * container.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class LayoutTransferProductChildItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout linProductItem;

  /**
   * The same object as the root; bind assigns it from a cast of rootView rather than from an ID
   * lookup.
   */
  @NonNull
  public final SwipeMenuLayout linProductItemSw;

  @NonNull
  public final TextView tvDeleteSom;

  /**
   * Unlike the other tv fields this is an EditText, so its text is user-editable; bind casts the
   * view with ID tv_prd_num to EditText.
   */
  @NonNull
  public final EditText tvPrdNum;

  @NonNull
  public final TextView tvProductTitle;

  private LayoutTransferProductChildItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivReduce,
      @NonNull LinearLayout linProductItem, @NonNull SwipeMenuLayout linProductItemSw,
      @NonNull TextView tvDeleteSom, @NonNull EditText tvPrdNum,
      @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.linProductItem = linProductItem;
    this.linProductItemSw = linProductItemSw;
    this.tvDeleteSom = tvDeleteSom;
    this.tvPrdNum = tvPrdNum;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferProductChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only; with attachToParent true the root is added
   * afterwards by hand, which requires a non-null parent.
   */
  @NonNull
  public static LayoutTransferProductChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_transfer_product_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferProductChildItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = (ImageView) rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.lin_product_item;
      LinearLayout linProductItem = (LinearLayout) rootView.findViewById(id);
      if (linProductItem == null) {
        break missingId;
      }

      // The root itself becomes this field with no lookup, so it can never be the reported missing
      // view; a root that is not a SwipeMenuLayout throws ClassCastException here, before the
      // remaining lookups run.
      SwipeMenuLayout linProductItemSw = (SwipeMenuLayout) rootView;

      id = R.id.tv_delete_som;
      TextView tvDeleteSom = (TextView) rootView.findViewById(id);
      if (tvDeleteSom == null) {
        break missingId;
      }

      id = R.id.tv_prd_num;
      EditText tvPrdNum = (EditText) rootView.findViewById(id);
      if (tvPrdNum == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = (TextView) rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // Reached only after all five ID lookups succeed; linProductItemSw and the root argument are
      // the same view.
      return new LayoutTransferProductChildItemBinding((SwipeMenuLayout) rootView, ivAdd,
          ivReduce, linProductItem, linProductItemSw, tvDeleteSom, tvPrdNum, tvProductTitle);
    }
    // The ID left in id is the one whose lookup failed, so the message names it by resource name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
