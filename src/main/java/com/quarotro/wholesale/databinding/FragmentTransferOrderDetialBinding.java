/*
 * Binds the views of the fragment_transfer_order_detial layout into final typed fields, rooted at
 * a RelativeLayout. Either inflate overload inflates that layout, optionally adds it to a parent,
 * and passes the result to bind. bind can also be called on its own for a root that is already
 * inflated. bind checks the required ids one by one in field order and stops at the first one it
 * cannot find, throwing with that resource's name; otherwise it builds the binding through the
 * private constructor. Unlike the main transfer binding, the root is not exposed as a named field
 * here, only through getRoot.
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

public final class FragmentTransferOrderDetialBinding implements ViewBinding {
  /**
   * Backs getRoot. It is set from the view given to bind after a cast to RelativeLayout, so bind
   * on a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView even though its name uses the iv prefix. The same holds for ivOrderRemove,
   * while ivOrderState below is a real ImageView.
   */
  @NonNull
  public final TextView ivOrderPrint;

  @NonNull
  public final TextView ivOrderRemove;

  @NonNull
  public final ImageView ivOrderState;

  @NonNull
  public final LinearLayout linBottomBtn;

  @NonNull
  public final LinearLayout linOrderDetial;

  @NonNull
  public final RecyclerView recyclerOrderDetial;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGetStore;

  @NonNull
  public final TextView tvGetStoreLable;

  @NonNull
  public final TextView tvOrderGetLable;

  @NonNull
  public final TextView tvOrderToLable;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTitleNum;

  @NonNull
  public final TextView tvToStore;

  @NonNull
  public final TextView tvToStoreLable;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvTransferGetEmp;

  @NonNull
  public final TextView tvTransferGetEmpLable;

  @NonNull
  public final TextView tvTransferGetTime;

  @NonNull
  public final TextView tvTransferGetTimeLable;

  @NonNull
  public final TextView tvTransferToEmp;

  @NonNull
  public final TextView tvTransferToEmpLable;

  @NonNull
  public final TextView tvTransferToTime;

  @NonNull
  public final TextView tvTransferToTimeLable;

  /**
   * Only bind calls this, after every argument has passed its null check. The order of arguments
   * must match the order of the fields, since all but the root share the TextView type and the
   * compiler cannot catch a swap.
   */
  private FragmentTransferOrderDetialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivOrderPrint, @NonNull TextView ivOrderRemove,
      @NonNull ImageView ivOrderState, @NonNull LinearLayout linBottomBtn,
      @NonNull LinearLayout linOrderDetial, @NonNull RecyclerView recyclerOrderDetial,
      @NonNull TitleBar titleBar, @NonNull TextView tvGetStore, @NonNull TextView tvGetStoreLable,
      @NonNull TextView tvOrderGetLable, @NonNull TextView tvOrderToLable,
      @NonNull TextView tvReject, @NonNull TextView tvTitleNum, @NonNull TextView tvToStore,
      @NonNull TextView tvToStoreLable, @NonNull TextView tvTransfer,
      @NonNull TextView tvTransferGetEmp, @NonNull TextView tvTransferGetEmpLable,
      @NonNull TextView tvTransferGetTime, @NonNull TextView tvTransferGetTimeLable,
      @NonNull TextView tvTransferToEmp, @NonNull TextView tvTransferToEmpLable,
      @NonNull TextView tvTransferToTime, @NonNull TextView tvTransferToTimeLable) {
    this.rootView = rootView;
    this.ivOrderPrint = ivOrderPrint;
    this.ivOrderRemove = ivOrderRemove;
    this.ivOrderState = ivOrderState;
    this.linBottomBtn = linBottomBtn;
    this.linOrderDetial = linOrderDetial;
    this.recyclerOrderDetial = recyclerOrderDetial;
    this.titleBar = titleBar;
    this.tvGetStore = tvGetStore;
    this.tvGetStoreLable = tvGetStoreLable;
    this.tvOrderGetLable = tvOrderGetLable;
    this.tvOrderToLable = tvOrderToLable;
    this.tvReject = tvReject;
    this.tvTitleNum = tvTitleNum;
    this.tvToStore = tvToStore;
    this.tvToStoreLable = tvToStoreLable;
    this.tvTransfer = tvTransfer;
    this.tvTransferGetEmp = tvTransferGetEmp;
    this.tvTransferGetEmpLable = tvTransferGetEmpLable;
    this.tvTransferGetTime = tvTransferGetTime;
    this.tvTransferGetTimeLable = tvTransferGetTimeLable;
    this.tvTransferToEmp = tvTransferToEmp;
    this.tvTransferToEmpLable = tvTransferToEmpLable;
    this.tvTransferToTime = tvTransferToTime;
    this.tvTransferToTimeLable = tvTransferToTimeLable;
  }

  /**
   * Gives the ViewBinding contract the typed root, so callers can use RelativeLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the XML root's layout_ attributes are not applied until
   * some caller adds the view with its own params.
   */
  @NonNull
  public static FragmentTransferOrderDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view afterwards. That way the View handed
   * to bind is the layout's own root, which the RelativeLayout cast in bind requires.
   */
  @NonNull
  public static FragmentTransferOrderDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_order_detial, parent, false);
    // Precondition: if attachToParent is true, parent cannot be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses findViewById on the whole subtree under rootView. A view found under a
   * matching id but of another class fails at its assignment with ClassCastException, before the
   * null check runs.
   */
  @NonNull
  public static FragmentTransferOrderDetialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and lands on the resource-name lookup, so
    // the throw is reached only when some required view is absent.
    missingId: {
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
      // This is the only lookup here whose declared type is ImageView; all the others except the
      // layouts, list and title bar are TextViews.
      ImageView ivOrderState = rootView.findViewById(id);
      if (ivOrderState == null) {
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

      id = R.id.tv_get_store;
      TextView tvGetStore = rootView.findViewById(id);
      if (tvGetStore == null) {
        break missingId;
      }

      id = R.id.tv_get_store_lable;
      TextView tvGetStoreLable = rootView.findViewById(id);
      if (tvGetStoreLable == null) {
        break missingId;
      }

      id = R.id.tv_order_get_lable;
      TextView tvOrderGetLable = rootView.findViewById(id);
      if (tvOrderGetLable == null) {
        break missingId;
      }

      id = R.id.tv_order_to_lable;
      TextView tvOrderToLable = rootView.findViewById(id);
      if (tvOrderToLable == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_title_num;
      TextView tvTitleNum = rootView.findViewById(id);
      if (tvTitleNum == null) {
        break missingId;
      }

      id = R.id.tv_to_store;
      TextView tvToStore = rootView.findViewById(id);
      if (tvToStore == null) {
        break missingId;
      }

      id = R.id.tv_to_store_lable;
      TextView tvToStoreLable = rootView.findViewById(id);
      if (tvToStoreLable == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_transfer_get_emp;
      TextView tvTransferGetEmp = rootView.findViewById(id);
      if (tvTransferGetEmp == null) {
        break missingId;
      }

      id = R.id.tv_transfer_get_emp_lable;
      TextView tvTransferGetEmpLable = rootView.findViewById(id);
      if (tvTransferGetEmpLable == null) {
        break missingId;
      }

      id = R.id.tv_transfer_get_time;
      TextView tvTransferGetTime = rootView.findViewById(id);
      if (tvTransferGetTime == null) {
        break missingId;
      }

      id = R.id.tv_transfer_get_time_lable;
      TextView tvTransferGetTimeLable = rootView.findViewById(id);
      if (tvTransferGetTimeLable == null) {
        break missingId;
      }

      id = R.id.tv_transfer_to_emp;
      TextView tvTransferToEmp = rootView.findViewById(id);
      if (tvTransferToEmp == null) {
        break missingId;
      }

      id = R.id.tv_transfer_to_emp_lable;
      TextView tvTransferToEmpLable = rootView.findViewById(id);
      if (tvTransferToEmpLable == null) {
        break missingId;
      }

      id = R.id.tv_transfer_to_time;
      TextView tvTransferToTime = rootView.findViewById(id);
      if (tvTransferToTime == null) {
        break missingId;
      }

      id = R.id.tv_transfer_to_time_lable;
      TextView tvTransferToTimeLable = rootView.findViewById(id);
      if (tvTransferToTimeLable == null) {
        break missingId;
      }

      // Reached only when all twenty-four child lookups returned non-null.
      return new FragmentTransferOrderDetialBinding((RelativeLayout) rootView, ivOrderPrint,
          ivOrderRemove, ivOrderState, linBottomBtn, linOrderDetial, recyclerOrderDetial, titleBar,
          tvGetStore, tvGetStoreLable, tvOrderGetLable, tvOrderToLable, tvReject, tvTitleNum,
          tvToStore, tvToStoreLable, tvTransfer, tvTransferGetEmp, tvTransferGetEmpLable,
          tvTransferGetTime, tvTransferGetTimeLable, tvTransferToEmp, tvTransferToEmpLable,
          tvTransferToTime, tvTransferToTimeLable);
    }
    // id holds the lookup that just failed, because it is reassigned before each findViewById.
    // Example: if every view through tv_reject exists but tv_title_num does not, the message names
    // tv_title_num. Views checked later are not examined at all.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the message, so callers see which layout id is absent instead
    // of a later failure when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
