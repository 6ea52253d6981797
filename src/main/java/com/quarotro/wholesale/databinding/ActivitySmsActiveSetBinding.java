/*
 * Binds the activity_sms_active_set layout, whose root is a ConstraintLayout. Its edit fields,
 * containers, TextViews, two CheckBoxes, a RecyclerView, a Guideline, five plain Views and one
 * included title section are exposed as public final fields. inflate builds the tree and calls
 * bind, which looks up thirty-one ids in the order the fields are declared. It stops at the first
 * absent id and throws, so a partial binding is never returned. The fields are set once by the
 * private constructor and are read directly by callers to fill or wire up the screen.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class ActivitySmsActiveSetBinding implements ViewBinding {
  /**
   * Root passed to bind; its class must be ConstraintLayout or the cast in bind throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etActiveEnd;

  @NonNull
  public final ClearEditText etActiveName;

  @NonNull
  public final ClearEditText etActiveStar;

  @NonNull
  public final ClearEditText etAnniversary;

  @NonNull
  public final ClearEditText etDiscount;

  /**
   * ConstraintLayout helper that is never drawn; holding it lets code reposition it, for example
   * with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline279;

  /**
   * Nested TitleSmsManagerBinding built from the include view rather than the raw view.
   */
  @NonNull
  public final TitleSmsManagerBinding include;

  /**
   * The six containers from ll_active to ll_tips are typed as LinearLayout, so a different
   * container class at any of these ids fails the cast in bind.
   */
  @NonNull
  public final LinearLayout llActive;

  @NonNull
  public final LinearLayout llAnniversarySales;

  @NonNull
  public final LinearLayout llAnniversaryYear;

  @NonNull
  public final LinearLayout llFullreductionName;

  @NonNull
  public final LinearLayout llFullreductionValue;

  @NonNull
  public final LinearLayout llTips;

  /**
   * No adapter or layout manager is set here; both come from the caller.
   */
  @NonNull
  public final RecyclerView memberSec;

  @NonNull
  public final TextView smsCancel;

  @NonNull
  public final TextView smsSend;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvActiveName;

  /**
   * Typed as CheckBox, so isChecked and setOnCheckedChangeListener are usable without a cast; the
   * same holds for tvDateStart.
   */
  @NonNull
  public final CheckBox tvDateEnd;

  @NonNull
  public final CheckBox tvDateStart;

  @NonNull
  public final TextView tvSmsContent;

  @NonNull
  public final TextView tvZhi;

  /**
   * view2 through view6 are typed only as View, so any view class at those ids satisfies the
   * lookup, but only View methods are reachable without a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Takes the root and every found view in declaration order and only stores them; bind has
   * already checked each one for null.
   */
  private ActivitySmsActiveSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etActiveEnd, @NonNull ClearEditText etActiveName,
      @NonNull ClearEditText etActiveStar, @NonNull ClearEditText etAnniversary,
      @NonNull ClearEditText etDiscount, @NonNull Guideline guideline279,
      @NonNull TitleSmsManagerBinding include, @NonNull LinearLayout llActive,
      @NonNull LinearLayout llAnniversarySales, @NonNull LinearLayout llAnniversaryYear,
      @NonNull LinearLayout llFullreductionName, @NonNull LinearLayout llFullreductionValue,
      @NonNull LinearLayout llTips, @NonNull RecyclerView memberSec, @NonNull TextView smsCancel,
      @NonNull TextView smsSend, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView tvActiveName, @NonNull CheckBox tvDateEnd, @NonNull CheckBox tvDateStart,
      @NonNull TextView tvSmsContent, @NonNull TextView tvZhi, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.etActiveEnd = etActiveEnd;
    this.etActiveName = etActiveName;
    this.etActiveStar = etActiveStar;
    this.etAnniversary = etAnniversary;
    this.etDiscount = etDiscount;
    this.guideline279 = guideline279;
    this.include = include;
    this.llActive = llActive;
    this.llAnniversarySales = llAnniversarySales;
    this.llAnniversaryYear = llAnniversaryYear;
    this.llFullreductionName = llFullreductionName;
    this.llFullreductionValue = llFullreductionValue;
    this.llTips = llTips;
    this.memberSec = memberSec;
    this.smsCancel = smsCancel;
    this.smsSend = smsSend;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvActiveName = tvActiveName;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvSmsContent = tvSmsContent;
    this.tvZhi = tvZhi;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Returns the ConstraintLayout root, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build LayoutParams
   * from.
   */
  @NonNull
  public static ActivitySmsActiveSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsActiveSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects; when
    // attachToParent is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_sms_active_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsActiveSetBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it names the view that was not found.
    int id;
    // Every null check breaks out of this labeled block, skipping the constructor call and landing
    // on the throw below.
    missingId: {
      id = R.id.et_active_end;
      // findViewById is generic, so its result is cast to ClearEditText here; a view of another
      // class at this id throws ClassCastException instead of reaching the null check.
      ClearEditText etActiveEnd = rootView.findViewById(id);
      if (etActiveEnd == null) {
        break missingId;
      }

      id = R.id.et_active_name;
      ClearEditText etActiveName = rootView.findViewById(id);
      if (etActiveName == null) {
        break missingId;
      }

      id = R.id.et_active_star;
      ClearEditText etActiveStar = rootView.findViewById(id);
      if (etActiveStar == null) {
        break missingId;
      }

      id = R.id.et_anniversary;
      ClearEditText etAnniversary = rootView.findViewById(id);
      if (etAnniversary == null) {
        break missingId;
      }

      id = R.id.et_discount;
      ClearEditText etDiscount = rootView.findViewById(id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.guideline279;
      Guideline guideline279 = rootView.findViewById(id);
      if (guideline279 == null) {
        break missingId;
      }

      id = R.id.include;
      // Kept as a plain View because it only feeds TitleSmsManagerBinding.bind.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Built before the later lookups; if any of those fails, this nested binding is discarded
      // with the exception.
      TitleSmsManagerBinding binding_include = TitleSmsManagerBinding.bind(include);

      id = R.id.ll_active;
      LinearLayout llActive = rootView.findViewById(id);
      if (llActive == null) {
        break missingId;
      }

      id = R.id.ll_anniversary_sales;
      LinearLayout llAnniversarySales = rootView.findViewById(id);
      if (llAnniversarySales == null) {
        break missingId;
      }

      id = R.id.ll_anniversary_year;
      LinearLayout llAnniversaryYear = rootView.findViewById(id);
      if (llAnniversaryYear == null) {
        break missingId;
      }

      id = R.id.ll_fullreduction_name;
      LinearLayout llFullreductionName = rootView.findViewById(id);
      if (llFullreductionName == null) {
        break missingId;
      }

      id = R.id.ll_fullreduction_value;
      LinearLayout llFullreductionValue = rootView.findViewById(id);
      if (llFullreductionValue == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.member_sec;
      RecyclerView memberSec = rootView.findViewById(id);
      if (memberSec == null) {
        break missingId;
      }

      id = R.id.sms_cancel;
      TextView smsCancel = rootView.findViewById(id);
      if (smsCancel == null) {
        break missingId;
      }

      id = R.id.sms_send;
      TextView smsSend = rootView.findViewById(id);
      if (smsSend == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_active_name;
      TextView tvActiveName = rootView.findViewById(id);
      if (tvActiveName == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      // Cast to CheckBox; a plain TextView at tv_date_end throws ClassCastException here rather
      // than taking the break.
      CheckBox tvDateEnd = rootView.findViewById(id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      CheckBox tvDateStart = rootView.findViewById(id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tv_sms_content;
      TextView tvSmsContent = rootView.findViewById(id);
      if (tvSmsContent == null) {
        break missingId;
      }

      id = R.id.tv_zhi;
      TextView tvZhi = rootView.findViewById(id);
      if (tvZhi == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout assumes bind received this layout's root; any other
      // root class throws ClassCastException.
      return new ActivitySmsActiveSetBinding((ConstraintLayout) rootView, etActiveEnd, etActiveName,
          etActiveStar, etAnniversary, etDiscount, guideline279, binding_include, llActive,
          llAnniversarySales, llAnniversaryYear, llFullreductionName, llFullreductionValue, llTips,
          memberSec, smsCancel, smsSend, textView1, textView2, textView3, textView4, textView5,
          tvActiveName, tvDateEnd, tvDateStart, tvSmsContent, tvZhi, view2, view3, view4, view5,
          view6);
    }
    // Maps the numeric id to its resource name. For example, if every view up to tv_sms_content is
    // present but tv_zhi is not, id still holds R.id.tv_zhi and the message ends with a name of
    // the form package:id/tv_zhi.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the NonNull result holds and a layout lacking any
    // required id fails at bind time rather than on later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
