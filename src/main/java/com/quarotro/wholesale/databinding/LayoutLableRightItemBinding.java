/*
 * Binds the view tree of layout_lable_right_item: a CheckBox, an ImageView, two RadioButtons and a
 * RadioGroup under a LinearLayout root. inflate inflates the layout and passes it to bind. bind
 * looks up the five child IDs in a fixed order inside a labeled block and builds the binding only
 * when all of them are present.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class LayoutLableRightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbLableName;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final RadioButton rbBig;

  @NonNull
  public final RadioButton rbSmall;

  @NonNull
  public final RadioGroup rgFontSize;

  private LayoutLableRightItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbLableName, @NonNull ImageView itemImg, @NonNull LinearLayout linItem,
      @NonNull RadioButton rbBig, @NonNull RadioButton rbSmall, @NonNull RadioGroup rgFontSize) {
    this.rootView = rootView;
    this.cbLableName = cbLableName;
    this.itemImg = itemImg;
    this.linItem = linItem;
    this.rbBig = rbBig;
    this.rbSmall = rbSmall;
    this.rgFontSize = rgFontSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLableRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLableRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment happens through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_lable_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLableRightItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a break leaves it holding the ID that just failed.
    // For example, if cb_lable_name is found but item_img is not, the exception names item_img and
    // rb_big, rb_small and rg_font_size are never searched.
    int id;
    missingId: {
      id = R.id.cb_lable_name;
      CheckBox cbLableName = rootView.findViewById(id);
      if (cbLableName == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      // This cast sits after the first two lookups, so a root that is not a LinearLayout and also
      // lacks cb_lable_name fails with a NullPointerException rather than a ClassCastException.
      // linItem is the same object as the root.
      LinearLayout linItem = (LinearLayout) rootView;

      id = R.id.rb_big;
      RadioButton rbBig = rootView.findViewById(id);
      if (rbBig == null) {
        break missingId;
      }

      id = R.id.rb_small;
      RadioButton rbSmall = rootView.findViewById(id);
      if (rbSmall == null) {
        break missingId;
      }

      id = R.id.rg_font_size;
      RadioGroup rgFontSize = rootView.findViewById(id);
      if (rgFontSize == null) {
        break missingId;
      }

      return new LayoutLableRightItemBinding((LinearLayout) rootView, cbLableName, itemImg, linItem,
          rbBig, rbSmall, rgFontSize);
    }
    // This is reached only through a break, and the name comes from whichever ID failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
