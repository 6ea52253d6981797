/*
 * Binds the fragment_barcode layout, whose root is a ConstraintLayout. The root holds a
 * label-select ImageView, a RefreshRecyclerView inside a SwipeRefreshLayout, a RelativeLayout and
 * three TextViews. bind looks up all seven children by id under the root. It returns a complete
 * binding or throws NullPointerException for the first missing one. inflate creates the tree and
 * passes its root to bind.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public final class FragmentBarcodeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which is the type getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectLabel;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAli;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvPrintLabel;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Private, and filled only by bind once all seven lookups succeed.
   */
  private FragmentBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectLabel, @NonNull RefreshRecyclerView recyclerView,
      @NonNull RelativeLayout rlAli, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textView1, @NonNull TextView tvPrintLabel, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.ivSelectLabel = ivSelectLabel;
    this.recyclerView = recyclerView;
    this.rlAli = rlAli;
    this.swipeRefresh = swipeRefresh;
    this.textView1 = textView1;
    this.tvPrintLabel = tvPrintLabel;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ConstraintLayout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_barcode, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after this block, with id naming the view that was not
    // found.
    missingId: {
      id = R.id.iv_select_label;
      ImageView ivSelectLabel = rootView.findViewById(id);
      if (ivSelectLabel == null) {
        break missingId;
      }

      // Ids such as recyclerView, swipeRefresh and textView1 keep their camelCase spelling in
      // R.id. swipeRefresh here is distinct from the lowercase swiperefresh of the balance order
      // list layout.
      id = R.id.recyclerView;
      RefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_ali;
      RelativeLayout rlAli = rootView.findViewById(id);
      if (rlAli == null) {
        break missingId;
      }

      // Lookups run in this order, so with both swipeRefresh and tv_total_count absent, the error
      // would name swipeRefresh.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_print_label;
      TextView tvPrintLabel = rootView.findViewById(id);
      if (tvPrintLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after all
      // the lookups have passed.
      return new FragmentBarcodeBinding((ConstraintLayout) rootView, ivSelectLabel, recyclerView,
          rlAli, swipeRefresh, textView1, tvPrintLabel, tvTotalCount);
    }
    // For example, a missing textView1 is reported as "com.quarotro.wholesale:id/textView1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
