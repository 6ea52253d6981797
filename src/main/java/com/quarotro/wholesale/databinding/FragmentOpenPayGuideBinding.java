/*
 * Binds the fragment_open_pay_guide layout, exposing its ConstraintLayout root and 35 required
 * child views as public final fields: a CheckBox, nested ConstraintLayouts, a LinearLayout,
 * ImageViews, TextViews and a TitleBar. Control passes from either inflate overload to bind. Bind
 * resolves every id under the root in a fixed order and only then calls the private constructor,
 * so each field is non-null once an instance exists. At the first missing view it stops looking
 * and throws a NullPointerException naming that id. An instance only holds references and never
 * changes the views it holds.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class FragmentOpenPayGuideBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot. Because getRoot returns the
   * ConstraintLayout type rather than a plain View, callers can use layout-specific methods
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * The three clGuide fields are typed ConstraintLayout, so the views with those ids must be
   * ConstraintLayouts or subclasses of it. Any other view type fails with ClassCastException
   * during lookup rather than yielding null.
   */
  @NonNull
  public final ConstraintLayout clGuide1;

  @NonNull
  public final ConstraintLayout clGuide2;

  @NonNull
  public final ConstraintLayout clGuide3;

  /**
   * Field names follow the layout ids: camelCase ids such as imGuide1 keep their spelling, while
   * snake_case ids like cb_agree, title_bar and tv_agreement become camelCase fields.
   */
  @NonNull
  public final ImageView imGuide1;

  @NonNull
  public final ImageView imGuide2;

  @NonNull
  public final ImageView imGuide3;

  @NonNull
  public final ImageView imGuideDetail1;

  @NonNull
  public final ImageView imGuideDetail2;

  @NonNull
  public final ImageView imGuideDetail3;

  @NonNull
  public final ImageView imGuideDetail4;

  @NonNull
  public final ImageView imGuideTitleBg;

  @NonNull
  public final ImageView imGuideTitleBg1;

  @NonNull
  public final ImageView imIcIndex1;

  @NonNull
  public final ImageView imIcIndex2;

  @NonNull
  public final ImageView imIcIndex3;

  @NonNull
  public final ImageView imIcIndex4;

  @NonNull
  public final ImageView imZheng;

  /**
   * llService is the only LinearLayout among the children, and bind requires its view to be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout llService;

  /**
   * title_bar is the same id that the notice binding looks up. Each binding searches only its own
   * root's subtree, so the two layouts never satisfy each other's checks.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGuide2SubHint;

  @NonNull
  public final TextView tvGuide2SubTitle;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvGuideTitle1;

  @NonNull
  public final TextView tvIndex1Hint;

  @NonNull
  public final TextView tvIndex1Title;

  @NonNull
  public final TextView tvIndex2Hint;

  @NonNull
  public final TextView tvIndex2Title;

  @NonNull
  public final TextView tvIndex3Hint;

  @NonNull
  public final TextView tvIndex3Title;

  @NonNull
  public final TextView tvIndex4Hint;

  @NonNull
  public final TextView tvIndex4Title;

  @NonNull
  public final TextView tvService;

  /**
   * Bind passes the views to this private constructor in the order they are declared. To add a
   * view, add a field, a parameter here and a lookup in bind, all in matching positions. Many
   * parameters share one type, so swapping two of them still compiles but binds the wrong views.
   */
  private FragmentOpenPayGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgree, @NonNull ConstraintLayout clGuide1,
      @NonNull ConstraintLayout clGuide2, @NonNull ConstraintLayout clGuide3,
      @NonNull ImageView imGuide1, @NonNull ImageView imGuide2, @NonNull ImageView imGuide3,
      @NonNull ImageView imGuideDetail1, @NonNull ImageView imGuideDetail2,
      @NonNull ImageView imGuideDetail3, @NonNull ImageView imGuideDetail4,
      @NonNull ImageView imGuideTitleBg, @NonNull ImageView imGuideTitleBg1,
      @NonNull ImageView imIcIndex1, @NonNull ImageView imIcIndex2, @NonNull ImageView imIcIndex3,
      @NonNull ImageView imIcIndex4, @NonNull ImageView imZheng, @NonNull LinearLayout llService,
      @NonNull TitleBar titleBar, @NonNull TextView tvAgreement, @NonNull TextView tvConfirm,
      @NonNull TextView tvGuide2SubHint, @NonNull TextView tvGuide2SubTitle,
      @NonNull TextView tvGuideTitle, @NonNull TextView tvGuideTitle1,
      @NonNull TextView tvIndex1Hint, @NonNull TextView tvIndex1Title,
      @NonNull TextView tvIndex2Hint, @NonNull TextView tvIndex2Title,
      @NonNull TextView tvIndex3Hint, @NonNull TextView tvIndex3Title,
      @NonNull TextView tvIndex4Hint, @NonNull TextView tvIndex4Title, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.clGuide1 = clGuide1;
    this.clGuide2 = clGuide2;
    this.clGuide3 = clGuide3;
    this.imGuide1 = imGuide1;
    this.imGuide2 = imGuide2;
    this.imGuide3 = imGuide3;
    this.imGuideDetail1 = imGuideDetail1;
    this.imGuideDetail2 = imGuideDetail2;
    this.imGuideDetail3 = imGuideDetail3;
    this.imGuideDetail4 = imGuideDetail4;
    this.imGuideTitleBg = imGuideTitleBg;
    this.imGuideTitleBg1 = imGuideTitleBg1;
    this.imIcIndex1 = imIcIndex1;
    this.imIcIndex2 = imIcIndex2;
    this.imIcIndex3 = imIcIndex3;
    this.imIcIndex4 = imIcIndex4;
    this.imZheng = imZheng;
    this.llService = llService;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvConfirm = tvConfirm;
    this.tvGuide2SubHint = tvGuide2SubHint;
    this.tvGuide2SubTitle = tvGuide2SubTitle;
    this.tvGuideTitle = tvGuideTitle;
    this.tvGuideTitle1 = tvGuideTitle1;
    this.tvIndex1Hint = tvIndex1Hint;
    this.tvIndex1Title = tvIndex1Title;
    this.tvIndex2Hint = tvIndex2Hint;
    this.tvIndex2Title = tvIndex2Title;
    this.tvIndex3Hint = tvIndex3Hint;
    this.tvIndex3Title = tvIndex3Title;
    this.tvIndex4Hint = tvIndex4Hint;
    this.tvIndex4Title = tvIndex4Title;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; no view is created or replaced after bind.
    return rootView;
  }

  @NonNull
  public static FragmentOpenPayGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root element's layout_ attributes into
    // LayoutParams. The caller must supply those when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenPayGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView then reuses the LayoutParams the
    // inflater built from parent. Passing true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_open_pay_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOpenPayGuideBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing: cb_agree
      // is checked first and tvService last. For example, with both imZheng and tvService absent,
      // the message names imZheng, because the block is left before tvService is looked up.
      id = R.id.cb_agree;
      // findViewById is generic, so the assignment carries a cast. An id that belongs to a view of
      // another class throws ClassCastException here instead of breaking out with a null.
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.clGuide1;
      ConstraintLayout clGuide1 = rootView.findViewById(id);
      if (clGuide1 == null) {
        break missingId;
      }

      id = R.id.clGuide2;
      ConstraintLayout clGuide2 = rootView.findViewById(id);
      if (clGuide2 == null) {
        break missingId;
      }

      id = R.id.clGuide3;
      ConstraintLayout clGuide3 = rootView.findViewById(id);
      if (clGuide3 == null) {
        break missingId;
      }

      id = R.id.imGuide1;
      ImageView imGuide1 = rootView.findViewById(id);
      if (imGuide1 == null) {
        break missingId;
      }

      id = R.id.imGuide2;
      ImageView imGuide2 = rootView.findViewById(id);
      if (imGuide2 == null) {
        break missingId;
      }

      id = R.id.imGuide3;
      ImageView imGuide3 = rootView.findViewById(id);
      if (imGuide3 == null) {
        break missingId;
      }

      id = R.id.imGuideDetail1;
      ImageView imGuideDetail1 = rootView.findViewById(id);
      if (imGuideDetail1 == null) {
        break missingId;
      }

      id = R.id.imGuideDetail2;
      ImageView imGuideDetail2 = rootView.findViewById(id);
      if (imGuideDetail2 == null) {
        break missingId;
      }

      id = R.id.imGuideDetail3;
      ImageView imGuideDetail3 = rootView.findViewById(id);
      if (imGuideDetail3 == null) {
        break missingId;
      }

      id = R.id.imGuideDetail4;
      ImageView imGuideDetail4 = rootView.findViewById(id);
      if (imGuideDetail4 == null) {
        break missingId;
      }

      id = R.id.imGuideTitleBg;
      ImageView imGuideTitleBg = rootView.findViewById(id);
      if (imGuideTitleBg == null) {
        break missingId;
      }

      id = R.id.imGuideTitleBg1;
      ImageView imGuideTitleBg1 = rootView.findViewById(id);
      if (imGuideTitleBg1 == null) {
        break missingId;
      }

      id = R.id.imIcIndex1;
      ImageView imIcIndex1 = rootView.findViewById(id);
      if (imIcIndex1 == null) {
        break missingId;
      }

      id = R.id.imIcIndex2;
      ImageView imIcIndex2 = rootView.findViewById(id);
      if (imIcIndex2 == null) {
        break missingId;
      }

      id = R.id.imIcIndex3;
      ImageView imIcIndex3 = rootView.findViewById(id);
      if (imIcIndex3 == null) {
        break missingId;
      }

      id = R.id.imIcIndex4;
      ImageView imIcIndex4 = rootView.findViewById(id);
      if (imIcIndex4 == null) {
        break missingId;
      }

      id = R.id.imZheng;
      ImageView imZheng = rootView.findViewById(id);
      if (imZheng == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // Trace: if every view up to tv_agreement is found but tvConfirm is not, id now holds
      // R.id.tvConfirm. The break skips the remaining thirteen lookups, and the exception text
      // names tvConfirm.
      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGuide2SubHint;
      TextView tvGuide2SubHint = rootView.findViewById(id);
      if (tvGuide2SubHint == null) {
        break missingId;
      }

      id = R.id.tvGuide2SubTitle;
      TextView tvGuide2SubTitle = rootView.findViewById(id);
      if (tvGuide2SubTitle == null) {
        break missingId;
      }

      id = R.id.tvGuideTitle;
      TextView tvGuideTitle = rootView.findViewById(id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tvGuideTitle1;
      TextView tvGuideTitle1 = rootView.findViewById(id);
      if (tvGuideTitle1 == null) {
        break missingId;
      }

      id = R.id.tvIndex1Hint;
      TextView tvIndex1Hint = rootView.findViewById(id);
      if (tvIndex1Hint == null) {
        break missingId;
      }

      id = R.id.tvIndex1Title;
      TextView tvIndex1Title = rootView.findViewById(id);
      if (tvIndex1Title == null) {
        break missingId;
      }

      id = R.id.tvIndex2Hint;
      TextView tvIndex2Hint = rootView.findViewById(id);
      if (tvIndex2Hint == null) {
        break missingId;
      }

      id = R.id.tvIndex2Title;
      TextView tvIndex2Title = rootView.findViewById(id);
      if (tvIndex2Title == null) {
        break missingId;
      }

      id = R.id.tvIndex3Hint;
      TextView tvIndex3Hint = rootView.findViewById(id);
      if (tvIndex3Hint == null) {
        break missingId;
      }

      id = R.id.tvIndex3Title;
      TextView tvIndex3Title = rootView.findViewById(id);
      if (tvIndex3Title == null) {
        break missingId;
      }

      id = R.id.tvIndex4Hint;
      TextView tvIndex4Hint = rootView.findViewById(id);
      if (tvIndex4Hint == null) {
        break missingId;
      }

      id = R.id.tvIndex4Title;
      TextView tvIndex4Title = rootView.findViewById(id);
      if (tvIndex4Title == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a ConstraintLayout. The argument list
      // must follow the constructor's parameter order exactly, since neighbouring arguments of the
      // same type would swap silently.
      return new FragmentOpenPayGuideBinding((ConstraintLayout) rootView, cbAgree, clGuide1,
          clGuide2, clGuide3, imGuide1, imGuide2, imGuide3, imGuideDetail1, imGuideDetail2,
          imGuideDetail3, imGuideDetail4, imGuideTitleBg, imGuideTitleBg1, imIcIndex1, imIcIndex2,
          imIcIndex3, imIcIndex4, imZheng, llService, titleBar, tvAgreement, tvConfirm,
          tvGuide2SubHint, tvGuide2SubTitle, tvGuideTitle, tvGuideTitle1, tvIndex1Hint,
          tvIndex1Title, tvIndex2Hint, tvIndex2Title, tvIndex3Hint, tvIndex3Title, tvIndex4Hint,
          tvIndex4Title, tvService);
    }
    // Reached only through a break, so id holds the last value assigned, which is the missing
    // view's id. getResourceName turns it into a full name of the form package:id/tvConfirm for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
