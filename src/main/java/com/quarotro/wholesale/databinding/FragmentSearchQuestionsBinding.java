/*
 * Binds the fragment_search_questions layout, whose root must be a LinearLayout, to three typed
 * view fields. inflate creates the layout and passes its root to bind. bind resolves prod_edit,
 * recyclerView and swipeRefresh in that order, then either returns a binding holding all three or
 * throws naming the first one that is absent.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public final class FragmentSearchQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText prodEdit;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentSearchQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText prodEdit, @NonNull RefreshRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.prodEdit = prodEdit;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards, so the return value is always the layout
    // root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_search_questions, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // A break skips the constructor and falls through to the throw. The root is cast to
    // LinearLayout only after all three lookups succeed, so a root of another type passes the
    // lookups and then fails with ClassCastException.
    missingId: {
      id = R.id.prod_edit;
      ClearEditText prodEdit = rootView.findViewById(id);
      if (prodEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentSearchQuestionsBinding((LinearLayout) rootView, prodEdit, recyclerView,
          swipeRefresh);
    }
    // id still holds the failed lookup; for example, if prod_edit was found but recyclerView was
    // not, the message ends with the resource name of R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
