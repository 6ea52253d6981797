/*
 * Binds the activity_drawer_collection layout, whose root is a DrawerLayout, to a holder with a
 * ClearEditText, a RecyclerView and a TextView. Either inflate overload hands the root to bind.
 * bind takes the root itself as drawerLayout, then looks up three child ids in order and reports
 * the first missing one by name.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class ActivityDrawerCollectionBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ClearEditText edtMember;

  @NonNull
  public final RecyclerView memberRecycler;

  @NonNull
  public final TextView tvCancel;

  private ActivityDrawerCollectionBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ClearEditText edtMember,
      @NonNull RecyclerView memberRecycler, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.edtMember = edtMember;
    this.memberRecycler = memberRecycler;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the DrawerLayout root; attaching to parent,
    // when asked, happens after this line.
    View root = inflater.inflate(R.layout.activity_drawer_collection, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerCollectionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      // The drawer is the root itself and is not looked up, so no id is set for it and it can
      // never cause the missing-view error. The cast throws ClassCastException if the root is not
      // a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edt_member;
      ClearEditText edtMember = rootView.findViewById(id);
      if (edtMember == null) {
        break missingId;
      }

      id = R.id.member_recycler;
      RecyclerView memberRecycler = rootView.findViewById(id);
      if (memberRecycler == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot() and drawerLayout return the same object.
      return new ActivityDrawerCollectionBinding((DrawerLayout) rootView, drawerLayout, edtMember,
          memberRecycler, tvCancel);
    }
    // For example, if edt_member and member_recycler are found but tv_cancel is not, id still
    // holds R.id.tv_cancel and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
