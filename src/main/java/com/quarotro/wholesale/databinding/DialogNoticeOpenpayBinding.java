/*
 * Holds typed references to the views of the dialog_notice_openpay layout so callers reach them
 * without repeated lookups. A caller either passes a LayoutInflater to inflate, which inflates the
 * layout and hands its root to bind, or calls bind directly on a root it already has. bind looks
 * up every required child by ID in a fixed order and throws as soon as one is absent. On success
 * the private constructor stores the root and all seventeen children in final fields, and getRoot
 * returns that root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class DialogNoticeOpenpayBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as the binding's root; bind casts it to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView betaCancelButton;

  @NonNull
  public final TextView betaConfirmButton;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardBackTake;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final ImageView ivIdCardFrontTake;

  @NonNull
  public final ImageView ivPayCardFront;

  @NonNull
  public final ImageView ivPayCardFrontTake;

  @NonNull
  public final ImageView ivStoreFront;

  @NonNull
  public final ImageView ivStoreFrontTake;

  @NonNull
  public final ImageView ivStoreGet;

  @NonNull
  public final ImageView ivStoreGetTake;

  @NonNull
  public final ImageView ivStoreIn;

  @NonNull
  public final ImageView ivStoreInTake;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView title;

  /**
   * Bound as a LinearLayout, so the element with ID tv_content must be one; the assignment in bind
   * casts without a check and throws ClassCastException otherwise.
   */
  @NonNull
  public final LinearLayout tvContent;

  private DialogNoticeOpenpayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView betaCancelButton, @NonNull TextView betaConfirmButton,
      @NonNull ImageView ivIdCardBack, @NonNull ImageView ivIdCardBackTake,
      @NonNull ImageView ivIdCardFront, @NonNull ImageView ivIdCardFrontTake,
      @NonNull ImageView ivPayCardFront, @NonNull ImageView ivPayCardFrontTake,
      @NonNull ImageView ivStoreFront, @NonNull ImageView ivStoreFrontTake,
      @NonNull ImageView ivStoreGet, @NonNull ImageView ivStoreGetTake,
      @NonNull ImageView ivStoreIn, @NonNull ImageView ivStoreInTake,
      @NonNull LinearLayout linearLayout4, @NonNull TextView title,
      @NonNull LinearLayout tvContent) {
    this.rootView = rootView;
    this.betaCancelButton = betaCancelButton;
    this.betaConfirmButton = betaConfirmButton;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardBackTake = ivIdCardBackTake;
    this.ivIdCardFront = ivIdCardFront;
    this.ivIdCardFrontTake = ivIdCardFrontTake;
    this.ivPayCardFront = ivPayCardFront;
    this.ivPayCardFrontTake = ivPayCardFrontTake;
    this.ivStoreFront = ivStoreFront;
    this.ivStoreFrontTake = ivStoreFrontTake;
    this.ivStoreGet = ivStoreGet;
    this.ivStoreGetTake = ivStoreGetTake;
    this.ivStoreIn = ivStoreIn;
    this.ivStoreInTake = ivStoreInTake;
    this.linearLayout4 = linearLayout4;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeOpenpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must place getRoot() into a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeOpenpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams for the root.
    // Attaching is done separately below because inflate would otherwise return the parent instead
    // of the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_notice_openpay, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeOpenpayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that returned null.
    int id;
    // Each failed lookup breaks to the exception after this block; reaching the return inside
    // means all seventeen views were found.
    missingId: {
      id = R.id.beta_cancel_button;
      TextView betaCancelButton = rootView.findViewById(id);
      if (betaCancelButton == null) {
        break missingId;
      }

      id = R.id.beta_confirm_button;
      TextView betaConfirmButton = rootView.findViewById(id);
      if (betaConfirmButton == null) {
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

      id = R.id.iv_pay_card_front;
      ImageView ivPayCardFront = rootView.findViewById(id);
      if (ivPayCardFront == null) {
        break missingId;
      }

      id = R.id.iv_pay_card_front_take;
      ImageView ivPayCardFrontTake = rootView.findViewById(id);
      if (ivPayCardFrontTake == null) {
        break missingId;
      }

      id = R.id.iv_store_front;
      ImageView ivStoreFront = rootView.findViewById(id);
      if (ivStoreFront == null) {
        break missingId;
      }

      id = R.id.iv_store_front_take;
      ImageView ivStoreFrontTake = rootView.findViewById(id);
      if (ivStoreFrontTake == null) {
        break missingId;
      }

      id = R.id.iv_store_get;
      ImageView ivStoreGet = rootView.findViewById(id);
      if (ivStoreGet == null) {
        break missingId;
      }

      id = R.id.iv_store_get_take;
      ImageView ivStoreGetTake = rootView.findViewById(id);
      if (ivStoreGetTake == null) {
        break missingId;
      }

      id = R.id.iv_store_in;
      ImageView ivStoreIn = rootView.findViewById(id);
      if (ivStoreIn == null) {
        break missingId;
      }

      id = R.id.iv_store_in_take;
      ImageView ivStoreInTake = rootView.findViewById(id);
      if (ivStoreInTake == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      LinearLayout tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new DialogNoticeOpenpayBinding((ConstraintLayout) rootView, betaCancelButton,
          betaConfirmButton, ivIdCardBack, ivIdCardBackTake, ivIdCardFront, ivIdCardFrontTake,
          ivPayCardFront, ivPayCardFrontTake, ivStoreFront, ivStoreFrontTake, ivStoreGet,
          ivStoreGetTake, ivStoreIn, ivStoreInTake, linearLayout4, title, tvContent);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    // If only iv_store_get were missing, the first ten lookups succeed, id is set to
    // R.id.iv_store_get, the null check breaks, and the message names iv_store_get.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than returning null, so every public field of
    // a returned binding refers to a found view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
