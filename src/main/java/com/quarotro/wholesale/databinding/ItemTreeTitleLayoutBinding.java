/*
 * Wraps an inflated item_tree_title_layout view with a RelativeLayout root and holds its CheckBox,
 * two TextViews and LinearLayout as final fields. The inflate overloads create the view and pass
 * it to bind. bind resolves the four IDs in a fixed order and builds the binding only once all of
 * them are found.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ItemTreeTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox mCbDesc;

  @NonNull
  public final TextView mTvFilter;

  @NonNull
  public final TextView mTvSelected;

  @NonNull
  public final LinearLayout rlTop;

  private ItemTreeTitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox mCbDesc,
      @NonNull TextView mTvFilter, @NonNull TextView mTvSelected, @NonNull LinearLayout rlTop) {
    this.rootView = rootView;
    this.mCbDesc = mCbDesc;
    this.mTvFilter = mTvFilter;
    this.mTvSelected = mTvSelected;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied at inflate time and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tree_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreeTitleLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Each lookup stores its ID before searching. On the first null, the break skips the
    // constructor call and the code below reports that ID, so if mTvFilter and rlTop were both
    // absent only mTvFilter would be named.
    missingId: {
      id = R.id.mCbDesc;
      CheckBox mCbDesc = rootView.findViewById(id);
      if (mCbDesc == null) {
        break missingId;
      }

      id = R.id.mTvFilter;
      TextView mTvFilter = rootView.findViewById(id);
      if (mTvFilter == null) {
        break missingId;
      }

      id = R.id.mTvSelected;
      TextView mTvSelected = rootView.findViewById(id);
      if (mTvSelected == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ItemTreeTitleLayoutBinding((RelativeLayout) rootView, mCbDesc, mTvFilter,
          mTvSelected, rlTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
