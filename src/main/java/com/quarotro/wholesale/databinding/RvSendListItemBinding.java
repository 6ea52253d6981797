/*
 * Wraps one row of the send-list layout so callers reach its five text views and one plain view
 * through final fields instead of repeated lookups. Either inflate overload builds the row from
 * R.layout.rv_send_list_item and passes it to bind. Calling bind directly attaches to a row that
 * was inflated elsewhere. bind resolves each child once, in a fixed order, and throws
 * NullPointerException naming the first id it cannot find, so every field of a returned binding is
 * non-null.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class RvSendListItemBinding implements ViewBinding {
  /**
   * Holds the same object that bind received; getRoot hands it back so the caller can add the row
   * or return it as the item view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvActiveContent;

  @NonNull
  public final TextView tvActiveName;

  @NonNull
  public final TextView tvSendDate;

  @NonNull
  public final TextView tvSendNumber;

  @NonNull
  public final TextView tvSendStutas;

  @NonNull
  public final View view9;

  private RvSendListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvActiveContent, @NonNull TextView tvActiveName,
      @NonNull TextView tvSendDate, @NonNull TextView tvSendNumber,
      @NonNull TextView tvSendStutas, @NonNull View view9) {
    this.rootView = rootView;
    this.tvActiveContent = tvActiveContent;
    this.tvActiveName = tvActiveName;
    this.tvSendDate = tvSendDate;
    this.tvSendNumber = tvSendNumber;
    this.tvSendStutas = tvSendStutas;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static RvSendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens below through addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rv_send_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSendListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_active_content;
      TextView tvActiveContent = rootView.findViewById(id);
      if (tvActiveContent == null) {
        break missingId;
      }

      id = R.id.tv_active_name;
      TextView tvActiveName = rootView.findViewById(id);
      if (tvActiveName == null) {
        break missingId;
      }

      id = R.id.tv_send_date;
      TextView tvSendDate = rootView.findViewById(id);
      if (tvSendDate == null) {
        break missingId;
      }

      id = R.id.tv_send_number;
      TextView tvSendNumber = rootView.findViewById(id);
      if (tvSendNumber == null) {
        break missingId;
      }

      id = R.id.tv_send_stutas;
      TextView tvSendStutas = rootView.findViewById(id);
      if (tvSendStutas == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException instead of the missing-view error.
      return new RvSendListItemBinding((ConstraintLayout) rootView, tvActiveContent, tvActiveName,
          tvSendDate, tvSendNumber, tvSendStutas, view9);
    }
    // getResourceName returns the full package:type/entry form, so a missing date view is reported
    // with a name ending in id/tv_send_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
