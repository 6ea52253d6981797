/*
 * Holds typed references to the views of the dialog_login_trys layout, so callers do not have to
 * look them up by id. Either inflate overload builds the view tree and passes its root to bind.
 * bind resolves every required child once and stores it in a final field. getRoot then returns the
 * outer RelativeLayout so it can be placed on screen.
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

public final class DialogLoginTrysBinding implements ViewBinding {
  /**
   * Outer view of the inflated layout. bind casts the given root to RelativeLayout, so a root of
   * any other type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final RelativeLayout dialogViewLayout;

  @NonNull
  public final TextView tvNoticeContent;

  private DialogLoginTrysBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull RelativeLayout dialogViewLayout,
      @NonNull TextView tvNoticeContent) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.dialogViewLayout = dialogViewLayout;
    this.tvNoticeContent = tvNoticeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes do not become LayoutParams until
   * something else adds it to a container.
   */
  @NonNull
  public static DialogLoginTrysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginTrysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so bind
    // receives the inflated root rather than the parent. With attachToParent true and parent null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_login_trys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginTrysBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break the variable holds the id of the first
    // missing view in this order. For example, if btn_left is found but btn_right is not, the
    // message names btn_right.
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

      return new DialogLoginTrysBinding((RelativeLayout) rootView, btnLeft, btnRight,
          dialogViewLayout, tvNoticeContent);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
