/*
 * Wraps one inflated order-detail layout whose root is a RelativeLayout, keeping references to its
 * action texts, status images, button row, detail container, item list, title bar and text fields.
 * Either inflate overload loads the layout and passes its root to bind. bind resolves the children
 * by id and returns an instance only if all are found, otherwise it throws with the name of the
 * first id that was missing. Unlike the sibling layouts, the root has no separate public field and
 * is reachable only through getRoot.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class FragmentPurchaseOrderDetialBinding implements ViewBinding {
  /**
   * The layout root, also the view returned by getRoot. It has no public alias here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so bind requires a TextView or subclass under this id. A plain ImageView
   * there would throw ClassCastException.
   */
  @NonNull
  public final TextView ivOrderAgain;

  @NonNull
  public final TextView ivOrderPrint;

  @NonNull
  public final TextView ivOrderRemove;

  @NonNull
  public final ImageView ivOrderState;

  @NonNull
  public final ImageView ivOrderYichuli;

  @NonNull
  public final LinearLayout linBottomBtn;

  @NonNull
  public final LinearLayout linOrderDetial;

  @NonNull
  public final RecyclerView recyclerOrderDetial;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFactory;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvPurchaseEmp;

  @NonNull
  public final TextView tvPurchaseRemark;

  @NonNull
  public final TextView tvShoulePay;

  /**
   * Private, so an instance comes only from bind with views already checked for null.
   */
  private FragmentPurchaseOrderDetialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivOrderAgain, @NonNull TextView ivOrderPrint,
      @NonNull TextView ivOrderRemove, @NonNull ImageView ivOrderState,
      @NonNull ImageView ivOrderYichuli, @NonNull LinearLayout linBottomBtn,
      @NonNull LinearLayout linOrderDetial, @NonNull RecyclerView recyclerOrderDetial,
      @NonNull TitleBar titleBar, @NonNull TextView tvFactory, @NonNull TextView tvPurchaseDate,
      @NonNull TextView tvPurchaseEmp, @NonNull TextView tvPurchaseRemark,
      @NonNull TextView tvShoulePay) {
    this.rootView = rootView;
    this.ivOrderAgain = ivOrderAgain;
    this.ivOrderPrint = ivOrderPrint;
    this.ivOrderRemove = ivOrderRemove;
    this.ivOrderState = ivOrderState;
    this.ivOrderYichuli = ivOrderYichuli;
    this.linBottomBtn = linBottomBtn;
    this.linOrderDetial = linOrderDetial;
    this.recyclerOrderDetial = recyclerOrderDetial;
    this.titleBar = titleBar;
    this.tvFactory = tvFactory;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvPurchaseEmp = tvPurchaseEmp;
    this.tvPurchaseRemark = tvPurchaseRemark;
    this.tvShoulePay = tvShoulePay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseOrderDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseOrderDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself. The optional parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_purchase_order_detial, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since addView is called on it directly when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseOrderDetialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw. Falling through the whole block is
    // the only way to reach the return.
    missingId: {
      id = R.id.iv_order_again;
      // findViewById searches the root and its subtree and casts the result to the declared type.
      TextView ivOrderAgain = rootView.findViewById(id);
      if (ivOrderAgain == null) {
        break missingId;
      }

      id = R.id.iv_order_print;
      TextView ivOrderPrint = rootView.findViewById(id);
      if (ivOrderPrint == null) {
        break missingId;
      }

      id = R.id.iv_order_remove;
      TextView ivOrderRemove = rootView.findViewById(id);
      if (ivOrderRemove == null) {
        break missingId;
      }

      id = R.id.iv_order_state;
      ImageView ivOrderState = rootView.findViewById(id);
      if (ivOrderState == null) {
        break missingId;
      }

      id = R.id.iv_order_yichuli;
      ImageView ivOrderYichuli = rootView.findViewById(id);
      if (ivOrderYichuli == null) {
        break missingId;
      }

      id = R.id.lin_bottom_btn;
      LinearLayout linBottomBtn = rootView.findViewById(id);
      if (linBottomBtn == null) {
        break missingId;
      }

      id = R.id.lin_order_detial;
      LinearLayout linOrderDetial = rootView.findViewById(id);
      if (linOrderDetial == null) {
        break missingId;
      }

      id = R.id.recycler_order_detial;
      RecyclerView recyclerOrderDetial = rootView.findViewById(id);
      if (recyclerOrderDetial == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_factory;
      TextView tvFactory = rootView.findViewById(id);
      if (tvFactory == null) {
        break missingId;
      }

      id = R.id.tv_purchase_date;
      TextView tvPurchaseDate = rootView.findViewById(id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      id = R.id.tv_purchase_emp;
      TextView tvPurchaseEmp = rootView.findViewById(id);
      if (tvPurchaseEmp == null) {
        break missingId;
      }

      id = R.id.tv_purchase_remark;
      TextView tvPurchaseRemark = rootView.findViewById(id);
      if (tvPurchaseRemark == null) {
        break missingId;
      }

      id = R.id.tv_shoule_pay;
      TextView tvShoulePay = rootView.findViewById(id);
      if (tvShoulePay == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has passed. A root that is not a
      // RelativeLayout therefore fails with ClassCastException only once all ids are present.
      return new FragmentPurchaseOrderDetialBinding((RelativeLayout) rootView, ivOrderAgain,
          ivOrderPrint, ivOrderRemove, ivOrderState, ivOrderYichuli, linBottomBtn, linOrderDetial,
          recyclerOrderDetial, titleBar, tvFactory, tvPurchaseDate, tvPurchaseEmp, tvPurchaseRemark,
          tvShoulePay);
    }
    // id still holds the id of the failed lookup. For example, a missing status image leaves it at
    // R.id.iv_order_state, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
