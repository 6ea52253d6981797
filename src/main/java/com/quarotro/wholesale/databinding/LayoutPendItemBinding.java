/*
 * Binds the view tree of layout_pend_item: a CheckBox and five TextViews under a LinearLayout
 * root, which is also exposed as linPendItem. inflate inflates the layout and then delegates to
 * bind. bind looks up check_box_bcp, tv_pend_factory, tv_pend_maker, tv_pend_num, tv_pend_price
 * and tv_pend_time in that order, and builds the binding only if every lookup succeeds.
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
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class LayoutPendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxBcp;

  @NonNull
  public final LinearLayout linPendItem;

  @NonNull
  public final TextView tvPendFactory;

  @NonNull
  public final TextView tvPendMaker;

  @NonNull
  public final TextView tvPendNum;

  @NonNull
  public final TextView tvPendPrice;

  @NonNull
  public final TextView tvPendTime;

  private LayoutPendItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBoxBcp,
      @NonNull LinearLayout linPendItem, @NonNull TextView tvPendFactory,
      @NonNull TextView tvPendMaker, @NonNull TextView tvPendNum, @NonNull TextView tvPendPrice,
      @NonNull TextView tvPendTime) {
    this.rootView = rootView;
    this.checkBoxBcp = checkBoxBcp;
    this.linPendItem = linPendItem;
    this.tvPendFactory = tvPendFactory;
    this.tvPendMaker = tvPendMaker;
    this.tvPendNum = tvPendNum;
    this.tvPendPrice = tvPendPrice;
    this.tvPendTime = tvPendTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true, addView does it, and
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_pend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPendItemBinding bind(@NonNull View rootView) {
    // Before each lookup id is set to the ID being searched, so the break that follows a null
    // result carries the failing ID. If the checkbox and tv_pend_factory are found but
    // tv_pend_maker is missing, the message names tv_pend_maker and the last three IDs are never
    // searched.
    int id;
    missingId: {
      id = R.id.check_box_bcp;
      CheckBox checkBoxBcp = rootView.findViewById(id);
      if (checkBoxBcp == null) {
        break missingId;
      }

      // The root cast comes after the checkbox lookup, so a non-LinearLayout root without
      // check_box_bcp throws NullPointerException rather than ClassCastException.
      LinearLayout linPendItem = (LinearLayout) rootView;

      id = R.id.tv_pend_factory;
      TextView tvPendFactory = rootView.findViewById(id);
      if (tvPendFactory == null) {
        break missingId;
      }

      id = R.id.tv_pend_maker;
      TextView tvPendMaker = rootView.findViewById(id);
      if (tvPendMaker == null) {
        break missingId;
      }

      id = R.id.tv_pend_num;
      TextView tvPendNum = rootView.findViewById(id);
      if (tvPendNum == null) {
        break missingId;
      }

      id = R.id.tv_pend_price;
      TextView tvPendPrice = rootView.findViewById(id);
      if (tvPendPrice == null) {
        break missingId;
      }

      id = R.id.tv_pend_time;
      TextView tvPendTime = rootView.findViewById(id);
      if (tvPendTime == null) {
        break missingId;
      }

      // This is reached only after all six lookups return non-null views, and linPendItem is the
      // same object as the root.
      return new LayoutPendItemBinding((LinearLayout) rootView, checkBoxBcp, linPendItem,
          tvPendFactory, tvPendMaker, tvPendNum, tvPendPrice, tvPendTime);
    }
    // The failing int ID is turned into its resource name so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
