/*
 * Exposes the views of the dialog_select_pic layout: a RelativeLayout root, a LinearLayout, an
 * image RecyclerView and two TextViews. All lookups happen in bind; the inflate overloads only
 * produce the tree and forward it. A layout change that drops or renames one of these IDs
 * therefore surfaces as an exception at bind time rather than later.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class DialogSelectPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite its name this field is a LinearLayout, matching the view found under
   * R.id.relativeLayout.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvModify;

  private DialogSelectPicBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout relativeLayout, @NonNull RecyclerView rvImage, @NonNull TextView tvBack,
      @NonNull TextView tvModify) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.rvImage = rvImage;
    this.tvBack = tvBack;
    this.tvModify = tvModify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Lookups run relativeLayout, rv_image, tv_back, tv_modify; if rv_image and tv_modify are both
    // missing, the exception names rv_image.
    missingId: {
      id = R.id.relativeLayout;
      LinearLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      return new DialogSelectPicBinding((RelativeLayout) rootView, relativeLayout, rvImage, tvBack,
          tvModify);
    }
    // Reached only through a break, so id is the single missing ID, and the views found before it
    // are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
