/*
 * Binds layout_id_card_take, a ConstraintLayout tree with nested ConstraintLayout containers, two
 * Guideline views and six image views, to typed fields. Both inflate methods send the new tree to
 * bind. bind finds each child by id, takes the root by a cast, and throws naming the first view it
 * cannot find. Callers then use the image fields and the container fields directly, with getRoot
 * returning the outer layout.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class LayoutIdCardTakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id inside the root, so it is a nested container, unlike clIdCardTake.
   */
  @NonNull
  public final ConstraintLayout clIdCard;

  /**
   * Also a nested ConstraintLayout located by id. It must be present or bind throws.
   */
  @NonNull
  public final ConstraintLayout clIdCardOnHand;

  /**
   * The root itself, cast in bind; it and getRoot refer to one object.
   */
  @NonNull
  public final ConstraintLayout clIdCardTake;

  /**
   * A Guideline is a View, so each of the two guidelines is required by bind like the image views.
   */
  @NonNull
  public final Guideline guideLine050IDCard;

  @NonNull
  public final Guideline guideLine050OnHand;

  @NonNull
  public final ImageView ivHandingIdCard;

  @NonNull
  public final ImageView ivIdCardBackTake;

  @NonNull
  public final ImageView ivIdCardFontTake;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final ImageView ivIdCardHandTake;

  @NonNull
  public final ImageView ivIdCardOpposite;

  private LayoutIdCardTakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIdCard, @NonNull ConstraintLayout clIdCardOnHand,
      @NonNull ConstraintLayout clIdCardTake, @NonNull Guideline guideLine050IDCard,
      @NonNull Guideline guideLine050OnHand, @NonNull ImageView ivHandingIdCard,
      @NonNull ImageView ivIdCardBackTake, @NonNull ImageView ivIdCardFontTake,
      @NonNull ImageView ivIdCardFront, @NonNull ImageView ivIdCardHandTake,
      @NonNull ImageView ivIdCardOpposite) {
    // Assignments only; every argument has already been checked non-null by bind.
    this.rootView = rootView;
    this.clIdCard = clIdCard;
    this.clIdCardOnHand = clIdCardOnHand;
    this.clIdCardTake = clIdCardTake;
    this.guideLine050IDCard = guideLine050IDCard;
    this.guideLine050OnHand = guideLine050OnHand;
    this.ivHandingIdCard = ivHandingIdCard;
    this.ivIdCardBackTake = ivIdCardBackTake;
    this.ivIdCardFontTake = ivIdCardFontTake;
    this.ivIdCardFront = ivIdCardFront;
    this.ivIdCardHandTake = ivIdCardHandTake;
    this.ivIdCardOpposite = ivIdCardOpposite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdCardTakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdCardTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same tree as attaching
    // directly, but keeps root as the returned view.
    View root = inflater.inflate(R.layout.layout_id_card_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdCardTakeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so on any break it holds the id that returned null. The
    // order decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.cl_id_card;
      ConstraintLayout clIdCard = rootView.findViewById(id);
      if (clIdCard == null) {
        break missingId;
      }

      id = R.id.cl_id_card_on_hand;
      ConstraintLayout clIdCardOnHand = rootView.findViewById(id);
      if (clIdCardOnHand == null) {
        break missingId;
      }

      // The cast comes after cl_id_card and cl_id_card_on_hand are found, so a
      // non-ConstraintLayout root throws ClassCastException only once both lookups pass.
      ConstraintLayout clIdCardTake = (ConstraintLayout) rootView;

      id = R.id.guideLine050IDCard;
      Guideline guideLine050IDCard = rootView.findViewById(id);
      if (guideLine050IDCard == null) {
        break missingId;
      }

      id = R.id.guideLine050OnHand;
      Guideline guideLine050OnHand = rootView.findViewById(id);
      if (guideLine050OnHand == null) {
        break missingId;
      }

      id = R.id.iv_handing_id_card;
      ImageView ivHandingIdCard = rootView.findViewById(id);
      if (ivHandingIdCard == null) {
        break missingId;
      }

      id = R.id.iv_id_card_back_take;
      ImageView ivIdCardBackTake = rootView.findViewById(id);
      if (ivIdCardBackTake == null) {
        break missingId;
      }

      // Looked up by iv_id_card_font_take, which is distinct from iv_id_card_front below. Both ids
      // must exist.
      id = R.id.iv_id_card_font_take;
      ImageView ivIdCardFontTake = rootView.findViewById(id);
      if (ivIdCardFontTake == null) {
        break missingId;
      }

      id = R.id.iv_id_card_front;
      ImageView ivIdCardFront = rootView.findViewById(id);
      if (ivIdCardFront == null) {
        break missingId;
      }

      id = R.id.iv_id_card_hand_take;
      ImageView ivIdCardHandTake = rootView.findViewById(id);
      if (ivIdCardHandTake == null) {
        break missingId;
      }

      id = R.id.iv_id_card_opposite;
      ImageView ivIdCardOpposite = rootView.findViewById(id);
      if (ivIdCardOpposite == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as clIdCardTake.
      return new LayoutIdCardTakeBinding((ConstraintLayout) rootView, clIdCard, clIdCardOnHand,
          clIdCardTake, guideLine050IDCard, guideLine050OnHand, ivHandingIdCard, ivIdCardBackTake,
          ivIdCardFontTake, ivIdCardFront, ivIdCardHandTake, ivIdCardOpposite);
    }
    // For example, if iv_id_card_back_take is missing but the earlier views exist, the message
    // ends in ":id/iv_id_card_back_take".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
