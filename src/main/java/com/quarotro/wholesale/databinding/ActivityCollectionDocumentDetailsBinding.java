/*
 * Binds the activity_collection_document_details layout to thirteen typed fields: include5, bound
 * through CustomerDetailsTitleBinding, plus twelve TextViews. inflate creates the view tree
 * without attaching it, attaches it when requested, and delegates to bind, which checks every id
 * in declaration order and throws for the first one it cannot find. The root must be a
 * LinearLayout, which getRoot then returns without a cast.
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

public final class ActivityCollectionDocumentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included title layout; its inner views are reached through this nested binding
   * rather than through fields of this class.
   */
  @NonNull
  public final CustomerDetailsTitleBinding include5;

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
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmp;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  /**
   * Every parameter is stored unchanged; the constructor does no checks because bind has already
   * rejected any null.
   */
  private ActivityCollectionDocumentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomerDetailsTitleBinding include5, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvEmp, @NonNull TextView tvMember, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPay, @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.include5 = include5;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvEmp = tvEmp;
    this.tvMember = tvMember;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Shared by both inflate overloads; the one-argument form calls it with a null parent and false.
   */
  @NonNull
  public static ActivityCollectionDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collection_document_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionDocumentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.include5;
      // The include is fetched as a plain View because only its presence is checked here; its
      // inner views are resolved by the nested bind call.
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      // This nested bind runs before textView1 is looked up, so an exception from it surfaces
      // ahead of any missing TextView in this layout.
      CustomerDetailsTitleBinding binding_include5 = CustomerDetailsTitleBinding.bind(include5);

      id = R.id.textView1;
      // Each cast assumes the view class used in the layout; a mismatch raises ClassCastException
      // here rather than the missing-view exception.
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_emp;
      TextView tvEmp = (TextView) rootView.findViewById(id);
      if (tvEmp == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = (TextView) rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = (TextView) rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check; a root of another class throws
      // ClassCastException even though all thirteen lookups passed.
      return new ActivityCollectionDocumentDetailsBinding((LinearLayout) rootView, binding_include5,
          textView1, textView2, textView3, textView4, textView5, tvAmount, tvDate, tvEmp, tvMember,
          tvOrderStatus, tvPay, tvPayType);
    }
    // id here is the one that failed: if tv_emp is absent, the earlier lookups pass, id becomes
    // tv_emp's id, the break fires, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
