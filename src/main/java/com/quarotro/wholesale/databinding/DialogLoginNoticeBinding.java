/*
 * Provides typed access to dialog_login_notice: two Buttons, an inner RelativeLayout and two
 * TextViews inside a RelativeLayout root. The inflate overloads create the tree and call bind.
 * bind finds the five children by id, throws with the name of the first missing one, and otherwise
 * builds the binding through the private constructor.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class DialogLoginNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  /**
   * Distinct from rootView: it is the descendant with id dialog_view_layout, not the root itself.
   */
  @NonNull
  public final RelativeLayout dialogViewLayout;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticePhone;

  private DialogLoginNoticeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull RelativeLayout dialogViewLayout,
      @NonNull TextView tvNoticeContent, @NonNull TextView tvNoticePhone) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.dialogViewLayout = dialogViewLayout;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticePhone = tvNoticePhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root. addView below attaches it when
    // asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_login_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginNoticeBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants, so the root itself would match if it
    // carried one of these ids. A null result from any search jumps out with id naming that view.
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.dialog_view_layout;
      RelativeLayout dialogViewLayout = rootView.findViewById(id);
      if (dialogViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_notice_content;
      TextView tvNoticeContent = rootView.findViewById(id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_notice_phone;
      TextView tvNoticePhone = rootView.findViewById(id);
      if (tvNoticePhone == null) {
        break missingId;
      }

      return new DialogLoginNoticeBinding((RelativeLayout) rootView, btnLeft, btnRight,
          dialogViewLayout, tvNoticeContent, tvNoticePhone);
    }
    // Reached only through a break. The message joins the fixed text with the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
