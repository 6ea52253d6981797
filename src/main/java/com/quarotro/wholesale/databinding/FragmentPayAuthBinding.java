/*
 * Gives typed access to the eight required views of the fragment_pay_auth layout under a
 * LinearLayout root: two LinearLayout groups, a title bar and five text views. inflate builds the
 * hierarchy and passes it to bind. bind searches the root for each id in order and constructs the
 * binding only when every one is present. A caller therefore receives either a complete binding
 * whose fields are all non-null or an exception naming the first missing view.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class FragmentPayAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * linAliInfo and linWechartInfo are LinearLayouts found by id under the root, so they are
   * separate containers from rootView even though they share its type.
   */
  @NonNull
  public final LinearLayout linAliInfo;

  @NonNull
  public final LinearLayout linWechartInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAliMesg;

  @NonNull
  public final TextView tvAliState;

  @NonNull
  public final TextView tvWeChartMesg;

  @NonNull
  public final TextView tvWeChartState;

  @NonNull
  public final TextView tvWeChat;

  /**
   * Private, so bind is the only caller. It passes views it has already null-checked, which is
   * what makes the NonNull annotations hold.
   */
  private FragmentPayAuthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linAliInfo,
      @NonNull LinearLayout linWechartInfo, @NonNull TitleBar titleBar, @NonNull TextView tvAliMesg,
      @NonNull TextView tvAliState, @NonNull TextView tvWeChartMesg,
      @NonNull TextView tvWeChartState, @NonNull TextView tvWeChat) {
    this.rootView = rootView;
    this.linAliInfo = linAliInfo;
    this.linWechartInfo = linWechartInfo;
    this.titleBar = titleBar;
    this.tvAliMesg = tvAliMesg;
    this.tvAliState = tvAliState;
    this.tvWeChartMesg = tvWeChartMesg;
    this.tvWeChartState = tvWeChartState;
    this.tvWeChat = tvWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation because attachToRoot is false.
    // Attaching happens through addView, so a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_pay_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each step records its id before the lookup, so a break leaves id naming the failed view. The
    // checks stop at the first null, so later missing views go unreported.
    missingId: {
      id = R.id.lin_ali_info;
      LinearLayout linAliInfo = rootView.findViewById(id);
      if (linAliInfo == null) {
        break missingId;
      }

      id = R.id.lin_wechart_info;
      LinearLayout linWechartInfo = rootView.findViewById(id);
      if (linWechartInfo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_ali_mesg;
      TextView tvAliMesg = rootView.findViewById(id);
      if (tvAliMesg == null) {
        break missingId;
      }

      id = R.id.tv_ali_state;
      TextView tvAliState = rootView.findViewById(id);
      if (tvAliState == null) {
        break missingId;
      }

      id = R.id.tv_we_chart_mesg;
      TextView tvWeChartMesg = rootView.findViewById(id);
      if (tvWeChartMesg == null) {
        break missingId;
      }

      id = R.id.tv_we_chart_state;
      TextView tvWeChartState = rootView.findViewById(id);
      if (tvWeChartState == null) {
        break missingId;
      }

      // The last of the eight lookups. Only after it succeeds does control reach the constructor
      // call below.
      id = R.id.tv_we_chat;
      TextView tvWeChat = rootView.findViewById(id);
      if (tvWeChat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with a different root element fails
      // with ClassCastException even when every child was found.
      return new FragmentPayAuthBinding((LinearLayout) rootView, linAliInfo, linWechartInfo,
          titleBar, tvAliMesg, tvAliState, tvWeChartMesg, tvWeChartState, tvWeChat);
    }
    // Turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
