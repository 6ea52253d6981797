/*
 * Wraps dialog_img_code, a RelativeLayout root holding two Buttons, an inner RelativeLayout, an
 * EditText, an ImageView, a LinearLayout and two TextViews, as typed final fields. Creation runs
 * through inflate into bind, or straight to bind for an existing tree. bind checks the eight
 * children in declaration order and throws on the first one it cannot find. Because the
 * constructor is private and bind rejects nulls, every field of a returned binding is non-null.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class DialogImgCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnSure;

  /**
   * A separate RelativeLayout from rootView, found by the id dialog_view_layout inside the root.
   */
  @NonNull
  public final RelativeLayout dialogViewLayout;

  @NonNull
  public final EditText edtImgCode;

  @NonNull
  public final ImageView imCode;

  /**
   * Declared as a TextView, and bind assigns the lookup result to that type. The layout element
   * with id iv_notice must therefore be a TextView or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivNotice;

  @NonNull
  public final LinearLayout linPayAmount;

  @NonNull
  public final TextView tvPayAmountTitle;

  private DialogImgCodeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnSure, @NonNull RelativeLayout dialogViewLayout,
      @NonNull EditText edtImgCode, @NonNull ImageView imCode, @NonNull TextView ivNotice,
      @NonNull LinearLayout linPayAmount, @NonNull TextView tvPayAmountTitle) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnSure = btnSure;
    this.dialogViewLayout = dialogViewLayout;
    this.edtImgCode = edtImgCode;
    this.imCode = imCode;
    this.ivNotice = ivNotice;
    this.linPayAmount = linPayAmount;
    this.tvPayAmountTitle = tvPayAmountTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the return value is the layout's root, which bind needs.
    // Adding to parent comes next and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_img_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks here with id naming that view. For example, if im_code is absent,
    // id equals R.id.im_code and the searches from iv_notice onward never run.
    missingId: {
      id = R.id.btn_cancle;
      Button btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.dialog_view_layout;
      RelativeLayout dialogViewLayout = rootView.findViewById(id);
      if (dialogViewLayout == null) {
        break missingId;
      }

      id = R.id.edt_img_code;
      EditText edtImgCode = rootView.findViewById(id);
      if (edtImgCode == null) {
        break missingId;
      }

      id = R.id.im_code;
      ImageView imCode = rootView.findViewById(id);
      if (imCode == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      TextView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.lin_pay_amount;
      LinearLayout linPayAmount = rootView.findViewById(id);
      if (linPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount_title;
      TextView tvPayAmountTitle = rootView.findViewById(id);
      if (tvPayAmountTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new DialogImgCodeBinding((RelativeLayout) rootView, btnCancle, btnSure,
          dialogViewLayout, edtImgCode, imCode, ivNotice, linPayAmount, tvPayAmountTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
