/*
 * Wraps the SMS management screen's layout, activity_sms_management, in an object that holds typed
 * references to its views, so callers reach them without repeated lookups. Callers either inflate,
 * which builds the view tree and then hands its root to bind, or call bind directly on a tree that
 * already exists. bind finds each required view by id below the root and stops at the first one
 * absent, throwing with that view's resource name; otherwise it passes them all to the private
 * constructor. The included title section is wrapped in its own TitleSmsManagerBinding rather than
 * exposed as a plain view.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public final class ActivitySmsManagementBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's root must be one or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ibSmsBuy;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  /**
   * Sub-binding for the included title layout, built from the view found under the include id, so
   * the title's children are reached through this object.
   */
  @NonNull
  public final TitleSmsManagerBinding include;

  @NonNull
  public final LinearLayout llContentNum;

  @NonNull
  public final RefreshRecyclerView rvAutoSend;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendList;

  @NonNull
  public final TextView tvSmsBalance;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  private ActivitySmsManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ibSmsBuy, @NonNull ImageView imageView22, @NonNull ImageView imageView23,
      @NonNull ImageView imageView24, @NonNull TitleSmsManagerBinding include,
      @NonNull LinearLayout llContentNum, @NonNull RefreshRecyclerView rvAutoSend,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView textView32, @NonNull TextView tvSend,
      @NonNull TextView tvSendList, @NonNull TextView tvSmsBalance, @NonNull View view6,
      @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.ibSmsBuy = ibSmsBuy;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.include = include;
    this.llContentNum = llContentNum;
    this.rvAutoSend = rvAutoSend;
    this.swiperefresh = swiperefresh;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView32 = textView32;
    this.tvSend = tvSend;
    this.tvSendList = tvSendList;
    this.tvSmsBalance = tvSmsBalance;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though the inflater is told not to attach, so it can still build
    // the root's layout params from that parent; attaching is then done by hand below, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sms_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the lookups see the same tree whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivitySmsManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call; control
    // lands after the block with id still holding the id that failed, so the first missing view in
    // this order is the one reported.
    missingId: {
      id = R.id.ib_sms_buy;
      Button ibSmsBuy = (Button) rootView.findViewById(id);
      if (ibSmsBuy == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = (ImageView) rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = (ImageView) rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = (ImageView) rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because the include's root type comes from the included layout;
      // only its absence aborts here, and the view is then handed to TitleSmsManagerBinding.bind
      // for its own children.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleSmsManagerBinding binding_include = TitleSmsManagerBinding.bind(include);

      id = R.id.ll_content_num;
      LinearLayout llContentNum = (LinearLayout) rootView.findViewById(id);
      if (llContentNum == null) {
        break missingId;
      }

      id = R.id.rv_auto_send;
      RefreshRecyclerView rvAutoSend = (RefreshRecyclerView) rootView.findViewById(id);
      if (rvAutoSend == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = (TextView) rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = (TextView) rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_list;
      TextView tvSendList = (TextView) rootView.findViewById(id);
      if (tvSendList == null) {
        break missingId;
      }

      id = R.id.tv_SmsBalance;
      TextView tvSmsBalance = (TextView) rootView.findViewById(id);
      if (tvSmsBalance == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new ActivitySmsManagementBinding((ConstraintLayout) rootView, ibSmsBuy, imageView22,
          imageView23, imageView24, binding_include, llContentNum, rvAutoSend, swiperefresh,
          textView18, textView19, textView32, tvSend, tvSendList, tvSmsBalance, view6, view7,
          view8);
    }
    // getResourceName yields the full name in the form package:id/entry, for example ending in
    // id/tv_send when that view is absent, so the exception names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
