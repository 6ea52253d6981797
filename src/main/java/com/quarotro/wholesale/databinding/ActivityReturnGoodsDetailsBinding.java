/*
 * Binds the activity_return_goods_details layout. An inflate overload inflates it; bind then
 * resolves a nested TitleReturnOrderDetailsBinding, a LinearLayout, a RecyclerView and four
 * TextViews under the root, and the private constructor stores them in public final fields. If any
 * of those seven is absent, bind throws NullPointerException naming the first missing id, and no
 * binding is returned.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ActivityReturnGoodsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a TitleReturnOrderDetailsBinding built from the included layout, not the included view
   * itself.
   */
  @NonNull
  public final TitleReturnOrderDetailsBinding include5;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvTime;

  private ActivityReturnGoodsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleReturnOrderDetailsBinding include5, @NonNull LinearLayout linearLayout8,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView2, @NonNull TextView textView4,
      @NonNull TextView tvMember, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.include5 = include5;
    this.linearLayout8 = linearLayout8;
    this.recyclerView = recyclerView;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.tvMember = tvMember;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment happens solely through the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_return_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnGoodsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was null, so the
    // constructor call is skipped.
    missingId: {
      id = R.id.include5;
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      TitleReturnOrderDetailsBinding binding_include5 = TitleReturnOrderDetailsBinding.bind(include5);

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = rootView.findViewById(id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityReturnGoodsDetailsBinding((ConstraintLayout) rootView, binding_include5,
          linearLayout8, recyclerView, textView2, textView4, tvMember, tvTime);
    }
    // The lookup order fixes which id is reported. If both tv_member and tv_time are missing, the
    // break happens at tv_member, so only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
