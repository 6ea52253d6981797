/*
 * Binds the fragment_label_imposition_self layout, whose root must be a LinearLayout, holding its
 * list and three text views in public fields. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and hand it to bind. bind either builds the instance or
 * throws on the first id that is not found.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class FragmentLabelImpositionSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLable;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvLableSize;

  @NonNull
  public final TextView tvReview;

  /**
   * Reachable only through bind, which ensures that every argument is non-null.
   */
  private FragmentLabelImpositionSelfBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewLable, @NonNull TextView textView1,
      @NonNull TextView tvLableSize, @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.recyclerViewLable = recyclerViewLable;
    this.textView1 = textView1;
    this.tvLableSize = tvLableSize;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabelImpositionSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabelImpositionSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value; with true the
    // parent would come back instead.
    View root = inflater.inflate(R.layout.fragment_label_imposition_self, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabelImpositionSelfBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Ids are checked in this order, and the first one missing is the one named in the
      // exception.
      id = R.id.recycler_view_lable;
      RecyclerView recyclerViewLable = rootView.findViewById(id);
      if (recyclerViewLable == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_lable_size;
      TextView tvLableSize = rootView.findViewById(id);
      if (tvLableSize == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new FragmentLabelImpositionSelfBinding((LinearLayout) rootView, recyclerViewLable,
          textView1, tvLableSize, tvReview);
    }
    // id still holds the failed lookup; with tv_review absent the message would end in
    // id/tv_review.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
