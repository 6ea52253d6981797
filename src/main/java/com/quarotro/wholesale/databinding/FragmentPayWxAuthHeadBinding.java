/*
 * Gives typed access to the views of the fragment_pay_wx_auth_head layout. Both inflate overloads
 * build the layout and pass its root to bind. bind looks up each required child by id and only
 * then constructs the immutable holder; it also accepts a root inflated elsewhere. The root
 * LinearLayout is stored twice, as rootView and as linAuthHead.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class FragmentPayWxAuthHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linAuthHead;

  @NonNull
  public final TextView tvStepFive;

  @NonNull
  public final TextView tvStepFour;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTwo;

  /**
   * Private, so instances come only from bind, once every view has been found.
   */
  private FragmentPayWxAuthHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linAuthHead, @NonNull TextView tvStepFive,
      @NonNull TextView tvStepFour, @NonNull TextView tvStepOne, @NonNull TextView tvStepThree,
      @NonNull TextView tvStepTwo) {
    this.rootView = rootView;
    this.linAuthHead = linAuthHead;
    this.tvStepFive = tvStepFive;
    this.tvStepFour = tvStepFour;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayWxAuthHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayWxAuthHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout params. Attaching
    // happens below, so the root is added once, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay_wx_auth_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayWxAuthHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // No lookup is made here: the root itself is cast, which throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout linAuthHead = (LinearLayout) rootView;

      // Checks run in this order, so if tv_step_five and tv_step_two are both absent, only
      // tv_step_five is reported.
      id = R.id.tv_step_five;
      TextView tvStepFive = rootView.findViewById(id);
      if (tvStepFive == null) {
        break missingId;
      }

      id = R.id.tv_step_four;
      TextView tvStepFour = rootView.findViewById(id);
      if (tvStepFour == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      TextView tvStepOne = rootView.findViewById(id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_three;
      TextView tvStepThree = rootView.findViewById(id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tv_step_two;
      TextView tvStepTwo = rootView.findViewById(id);
      if (tvStepTwo == null) {
        break missingId;
      }

      return new FragmentPayWxAuthHeadBinding((LinearLayout) rootView, linAuthHead, tvStepFive,
          tvStepFour, tvStepOne, tvStepThree, tvStepTwo);
    }
    // The id left by the failing step becomes a name such as package:id/tv_step_four, which the
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
