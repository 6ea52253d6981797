/*
 * Binds the three views of the fragment_feed_back layout, edtSuggess, titleBar and tvSend, to
 * final fields under a LinearLayout root. Both inflate overloads end in bind. bind returns a
 * binding only when every view is found and otherwise throws with the missing view's id name.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

/**
 *
 *  意见反馈
 */
public final class FragmentFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSuggess;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSend;

  /**
   * Only bind calls this, after each of the three lookups has succeeded.
   */
  private FragmentFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSuggess,
      @NonNull TitleBar titleBar, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edtSuggess = edtSuggess;
    this.titleBar = titleBar;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent. The attaching
    // done in the next step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order edt_suggess, title_bar, tv_send. The id of the first one missing is
    // what the exception reports.
    missingId: {
      id = R.id.edt_suggess;
      EditText edtSuggess = rootView.findViewById(R.id.edt_suggess);
      if (edtSuggess == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, or it throws
      // ClassCastException.
      return new FragmentFeedBackBinding((LinearLayout) rootView, edtSuggess, titleBar, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
