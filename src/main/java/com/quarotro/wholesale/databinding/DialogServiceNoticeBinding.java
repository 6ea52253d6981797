/*
 * Gives typed access to the dialog_service_notice layout: a RelativeLayout root, an inner
 * LinearLayout and six TextViews. The inflate overloads create the tree without attaching it to
 * the parent unless asked. bind then resolves all seven IDs in sequence and constructs the object
 * only when none is missing, and the field values never change after construction.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class DialogServiceNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancle;

  /**
   * The only bound child that is not a TextView; the ID dialog_view_layout must resolve to a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout dialogViewLayout;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWechart;

  @NonNull
  public final TextView tvWechartCopy;

  private DialogServiceNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancle, @NonNull LinearLayout dialogViewLayout,
      @NonNull TextView tvCallPhone, @NonNull TextView tvExpireDate, @NonNull TextView tvPhone,
      @NonNull TextView tvWechart, @NonNull TextView tvWechartCopy) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.dialogViewLayout = dialogViewLayout;
    this.tvCallPhone = tvCallPhone;
    this.tvExpireDate = tvExpireDate;
    this.tvPhone = tvPhone;
    this.tvWechart = tvWechart;
    this.tvWechartCopy = tvWechartCopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller receives an unattached root whose XML layout_ attributes
    // were not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service_notice, parent, false);
    if (attachToParent) {
      // parent is dereferenced without a check, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // With seven checks in sequence, a layout missing tv_phone and tv_wechart_copy reports
    // tv_phone, the earlier of the two, and the later lookups never run.
    missingId: {
      id = R.id.btn_cancle;
      TextView btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.dialog_view_layout;
      LinearLayout dialogViewLayout = rootView.findViewById(id);
      if (dialogViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = rootView.findViewById(id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_wechart;
      TextView tvWechart = rootView.findViewById(id);
      if (tvWechart == null) {
        break missingId;
      }

      id = R.id.tv_wechart_copy;
      TextView tvWechartCopy = rootView.findViewById(id);
      if (tvWechartCopy == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's RelativeLayout root; a view of another
      // class passes every lookup yet throws ClassCastException here.
      return new DialogServiceNoticeBinding((RelativeLayout) rootView, btnCancle, dialogViewLayout,
          tvCallPhone, tvExpireDate, tvPhone, tvWechart, tvWechartCopy);
    }
    // The message contains the resource name of the ID, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
