/*
 * Binds the views of the fragment_user_info layout to typed fields, so callers avoid repeated
 * findViewById lookups. Callers get an instance in one of two ways: an inflate overload inflates
 * the layout and passes its root to bind, or they call bind directly on a view that already holds
 * this layout. bind looks up fourteen child ids in a fixed order and builds the instance only when
 * every lookup succeeds. Otherwise it throws, naming the first id it did not find. All fields are
 * final and set once in the private constructor, so the binding keeps the views found at bind time
 * and never refreshes them.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class FragmentUserInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is typed as LinearLayout because bind casts the view it is
   * given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edtCardName;

  @NonNull
  public final ClearEditText edtCardNum;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardBackTake;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final ImageView ivIdCardFrontTake;

  @NonNull
  public final LinearLayout linIdCard;

  @NonNull
  public final LinearLayout linNotice;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCardNotice;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private, so instances come only from bind, which calls this only after every argument was
   * found in the view tree.
   */
  private FragmentUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edtCardName, @NonNull ClearEditText edtCardNum,
      @NonNull ImageView ivIdCardBack, @NonNull ImageView ivIdCardBackTake,
      @NonNull ImageView ivIdCardFront, @NonNull ImageView ivIdCardFrontTake,
      @NonNull LinearLayout linIdCard, @NonNull LinearLayout linNotice,
      @NonNull TitleBar titleBar, @NonNull TextView tvCardNotice, @NonNull TextView tvDateEnd,
      @NonNull TextView tvDateStart, @NonNull TextView tvNextStep, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.edtCardName = edtCardName;
    this.edtCardNum = edtCardNum;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardBackTake = ivIdCardBackTake;
    this.ivIdCardFront = ivIdCardFront;
    this.ivIdCardFrontTake = ivIdCardFrontTake;
    this.linIdCard = linIdCard;
    this.linNotice = linNotice;
    this.titleBar = titleBar;
    this.tvCardNotice = tvCardNotice;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvNextStep = tvNextStep;
    this.tvWechat = tvWechat;
  }

  /**
   * Returns the exact view that was passed to bind, which is the freshly inflated layout root when
   * the binding came from inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is off, so the inflater can build layout params
    // for the root that suit the parent's type. Attaching, when asked for, is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. The final cast to LinearLayout throws
   * ClassCastException if rootView is of another type, but only after all lookups have passed.
   */
  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so after a break id holds exactly the id whose
      // lookup returned null. For example, if edt_card_num is absent, edt_card_name is found first
      // and id is left at edt_card_num.
      id = R.id.edt_card_name;
      ClearEditText edtCardName = rootView.findViewById(id);
      if (edtCardName == null) {
        break missingId;
      }

      id = R.id.edt_card_num;
      ClearEditText edtCardNum = rootView.findViewById(id);
      if (edtCardNum == null) {
        break missingId;
      }

      id = R.id.iv_id_card_back;
      ImageView ivIdCardBack = rootView.findViewById(id);
      if (ivIdCardBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card_back_take;
      ImageView ivIdCardBackTake = rootView.findViewById(id);
      if (ivIdCardBackTake == null) {
        break missingId;
      }

      id = R.id.iv_id_card_front;
      ImageView ivIdCardFront = rootView.findViewById(id);
      if (ivIdCardFront == null) {
        break missingId;
      }

      id = R.id.iv_id_card_front_take;
      ImageView ivIdCardFrontTake = rootView.findViewById(id);
      if (ivIdCardFrontTake == null) {
        break missingId;
      }

      id = R.id.lin_id_card;
      LinearLayout linIdCard = rootView.findViewById(id);
      if (linIdCard == null) {
        break missingId;
      }

      id = R.id.lin_notice;
      LinearLayout linNotice = rootView.findViewById(id);
      if (linNotice == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_card_notice;
      TextView tvCardNotice = rootView.findViewById(id);
      if (tvCardNotice == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      TextView tvDateEnd = rootView.findViewById(id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView tvDateStart = rootView.findViewById(id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new FragmentUserInfoBinding((LinearLayout) rootView, edtCardName, edtCardNum,
          ivIdCardBack, ivIdCardBackTake, ivIdCardFront, ivIdCardFrontTake, linIdCard, linNotice,
          titleBar, tvCardNotice, tvDateEnd, tvDateStart, tvNextStep, tvWechat);
    }
    // getResourceName gives the full package, type and entry name, so the message names the
    // missing view rather than a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
