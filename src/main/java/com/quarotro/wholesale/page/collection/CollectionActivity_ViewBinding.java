/*
 * Connects CollectionActivity to its layout: each annotated field is assigned the view found by
 * id. Most of them get a click listener that forwards the clicked view to the activity's onClicks:
 * the title buttons, member controls, digit and symbol keys, settlement and cancel. The views
 * carrying listeners are also kept in private fields here, so that unbind can detach those
 * listeners after clearing the activity's fields. Construction must happen after the activity's
 * layout is set, since every lookup is required and fails when an id is absent or its view has
 * another type.
 */
package com.quarotro.wholesale.page.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

/**
 * Fields of the activity are assigned directly from this class, so they must not be private in
 * CollectionActivity.
 */
public class CollectionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private CollectionActivity target;

  /**
   * One entry per view that got a listener, twenty in all; unbind sets the activity fields to null
   * before clearing listeners, so these separate references are what it uses to reach the views.
   */
  private View icTitleBackClickView;
  private View ivTitleOrderClickView;
  private View rlMemberNameClickView;
  private View tvNumber1ClickView;
  private View tvNumber2ClickView;
  private View tvNumber3ClickView;
  private View llBlueClearClickView;
  private View tvNumber4ClickView;
  private View tvNumber5ClickView;
  private View tvNumber6ClickView;
  private View llBlueDeleteClickView;
  private View tvNumber7ClickView;
  private View tvNumber8ClickView;
  private View tvNumber9ClickView;
  private View tvNumber0ClickView;
  private View tvSpotClickView;
  private View llBluePlusClickView;
  private View tvSettlementClickView;
  private View ivMemberDeleteClickView;
  private View tvCancelClickView;

  /**
   * Binding against the window's decor view searches the whole window, so ids anywhere in the
   * activity's content are found.
   */
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view across lookup, cast and listener setup.
    View view;
    // The description names both the field and the onClicks method, so a failure message points at
    // both bindings that need this id.
    view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icTitleBack' and method 'onClicks'");
    // castView checks the already-found view against ImageView and fails with the field
    // description if the type differs.
    target.icTitleBack = Utils.castView(view, R.id.ic_title_back, "field 'icTitleBack'", ImageView.class);
    icTitleBackClickView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so after a click
    // any other debounced click is dropped until the flag is reset on the main thread; a fast
    // double tap on any of these views reaches onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Views without a click binding are looked up and cast in one step.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_order, "field 'ivTitleOrder' and method 'onClicks'");
    target.ivTitleOrder = Utils.castView(view, R.id.iv_title_order, "field 'ivTitleOrder'", ImageView.class);
    ivTitleOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tvMemberName gets no listener; clicks on the member row are bound through rlMemberName
    // below.
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_member_name, "field 'rlMemberName' and method 'onClicks'");
    target.rlMemberName = Utils.castView(view, R.id.rl_member_name, "field 'rlMemberName'", RelativeLayout.class);
    rlMemberNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tvTotalNumber'", TextView.class);
    target.tvTotalAdd = Utils.findRequiredViewAsType(source, R.id.tv_total_add, "field 'tvTotalAdd'", TextView.class);
    // Every digit key sends its view to the same onClicks, so the keys are told apart only by the
    // view passed in, for example by its id.
    view = Utils.findRequiredView(source, R.id.tv_number_1, "field 'tvNumber1' and method 'onClicks'");
    target.tvNumber1 = Utils.castView(view, R.id.tv_number_1, "field 'tvNumber1'", TextView.class);
    tvNumber1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_2, "field 'tvNumber2' and method 'onClicks'");
    target.tvNumber2 = Utils.castView(view, R.id.tv_number_2, "field 'tvNumber2'", TextView.class);
    tvNumber2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_3, "field 'tvNumber3' and method 'onClicks'");
    target.tvNumber3 = Utils.castView(view, R.id.tv_number_3, "field 'tvNumber3'", TextView.class);
    tvNumber3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Keys such as ll_blue_clear are LinearLayouts, so onClicks receives a LinearLayout rather
    // than a TextView for them.
    view = Utils.findRequiredView(source, R.id.ll_blue_clear, "field 'llBlueClear' and method 'onClicks'");
    target.llBlueClear = Utils.castView(view, R.id.ll_blue_clear, "field 'llBlueClear'", LinearLayout.class);
    llBlueClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_4, "field 'tvNumber4' and method 'onClicks'");
    target.tvNumber4 = Utils.castView(view, R.id.tv_number_4, "field 'tvNumber4'", TextView.class);
    tvNumber4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_5, "field 'tvNumber5' and method 'onClicks'");
    target.tvNumber5 = Utils.castView(view, R.id.tv_number_5, "field 'tvNumber5'", TextView.class);
    tvNumber5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_6, "field 'tvNumber6' and method 'onClicks'");
    target.tvNumber6 = Utils.castView(view, R.id.tv_number_6, "field 'tvNumber6'", TextView.class);
    tvNumber6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blue_delete, "field 'llBlueDelete' and method 'onClicks'");
    target.llBlueDelete = Utils.castView(view, R.id.ll_blue_delete, "field 'llBlueDelete'", LinearLayout.class);
    llBlueDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_7, "field 'tvNumber7' and method 'onClicks'");
    target.tvNumber7 = Utils.castView(view, R.id.tv_number_7, "field 'tvNumber7'", TextView.class);
    tvNumber7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_8, "field 'tvNumber8' and method 'onClicks'");
    target.tvNumber8 = Utils.castView(view, R.id.tv_number_8, "field 'tvNumber8'", TextView.class);
    tvNumber8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_9, "field 'tvNumber9' and method 'onClicks'");
    target.tvNumber9 = Utils.castView(view, R.id.tv_number_9, "field 'tvNumber9'", TextView.class);
    tvNumber9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_0, "field 'tvNumber0' and method 'onClicks'");
    target.tvNumber0 = Utils.castView(view, R.id.tv_number_0, "field 'tvNumber0'", TextView.class);
    tvNumber0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tv_spot joins the same handler as the digits.
    view = Utils.findRequiredView(source, R.id.tv_spot, "field 'tvSpot' and method 'onClicks'");
    target.tvSpot = Utils.castView(view, R.id.tv_spot, "field 'tvSpot'", TextView.class);
    tvSpotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blue_plus, "field 'llBluePlus' and method 'onClicks'");
    target.llBluePlus = Utils.castView(view, R.id.ll_blue_plus, "field 'llBluePlus'", LinearLayout.class);
    llBluePlusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Settlement goes through the same debounced path, so a quick second tap right after the first
    // is dropped before onClicks.
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onClicks'");
    target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    tvSettlementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Order of lookups only affects which missing id fails first.
    target.tvAddNumber = Utils.findRequiredViewAsType(source, R.id.tv_add_number, "field 'tvAddNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_member_delete, "field 'ivMemberDelete' and method 'onClicks'");
    target.ivMemberDelete = Utils.castView(view, R.id.iv_member_delete, "field 'ivMemberDelete'", ImageView.class);
    ivMemberDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The drawer, member search field and member list get no listener here.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // The cast fails if the layout uses a class other than ClearEditText for edt_member.
    target.edtMember = Utils.findRequiredViewAsType(source, R.id.edt_member, "field 'edtMember'", ClearEditText.class);
    target.memberRecycler = Utils.findRequiredViewAsType(source, R.id.member_recycler, "field 'memberRecycler'", RecyclerView.class);
    // Last listener set in the constructor; its view is also the last one cleared in unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClicks'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and then detaches every listener set in the constructor.
   */
  @Override
  public void unbind() {
    CollectionActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before clearing, so the binding counts as cleared even if a later step
    // throws.
    this.target = null;

    // After this the activity's fields no longer hold views, and code using them afterwards sees
    // null.
    target.icTitleBack = null;
    target.tvTitleName = null;
    target.ivTitleOrder = null;
    target.tvMemberName = null;
    target.rlMemberName = null;
    target.tvNumber = null;
    target.tvTotalNumber = null;
    target.tvTotalAdd = null;
    target.tvNumber1 = null;
    target.tvNumber2 = null;
    target.tvNumber3 = null;
    target.llBlueClear = null;
    target.tvNumber4 = null;
    target.tvNumber5 = null;
    target.tvNumber6 = null;
    target.llBlueDelete = null;
    target.tvNumber7 = null;
    target.tvNumber8 = null;
    target.tvNumber9 = null;
    target.tvNumber0 = null;
    target.tvSpot = null;
    target.llBluePlus = null;
    target.tvSettlement = null;
    target.tvAddNumber = null;
    target.ivMemberDelete = null;
    target.drawerLayout = null;
    target.edtMember = null;
    target.memberRecycler = null;
    target.tvCancel = null;

    // The anonymous listeners hold the activity, so clearing them removes that reference from each
    // view; setting the copy to null then drops this binding's hold on the view.
    icTitleBackClickView.setOnClickListener(null);
    icTitleBackClickView = null;
    ivTitleOrderClickView.setOnClickListener(null);
    ivTitleOrderClickView = null;
    rlMemberNameClickView.setOnClickListener(null);
    rlMemberNameClickView = null;
    tvNumber1ClickView.setOnClickListener(null);
    tvNumber1ClickView = null;
    tvNumber2ClickView.setOnClickListener(null);
    tvNumber2ClickView = null;
    tvNumber3ClickView.setOnClickListener(null);
    tvNumber3ClickView = null;
    llBlueClearClickView.setOnClickListener(null);
    llBlueClearClickView = null;
    tvNumber4ClickView.setOnClickListener(null);
    tvNumber4ClickView = null;
    tvNumber5ClickView.setOnClickListener(null);
    tvNumber5ClickView = null;
    tvNumber6ClickView.setOnClickListener(null);
    tvNumber6ClickView = null;
    llBlueDeleteClickView.setOnClickListener(null);
    llBlueDeleteClickView = null;
    tvNumber7ClickView.setOnClickListener(null);
    tvNumber7ClickView = null;
    tvNumber8ClickView.setOnClickListener(null);
    tvNumber8ClickView = null;
    tvNumber9ClickView.setOnClickListener(null);
    tvNumber9ClickView = null;
    tvNumber0ClickView.setOnClickListener(null);
    tvNumber0ClickView = null;
    tvSpotClickView.setOnClickListener(null);
    tvSpotClickView = null;
    llBluePlusClickView.setOnClickListener(null);
    llBluePlusClickView = null;
    tvSettlementClickView.setOnClickListener(null);
    tvSettlementClickView = null;
    ivMemberDeleteClickView.setOnClickListener(null);
    ivMemberDeleteClickView = null;
    // A view given a listener in the constructor needs both a field above and a matching pair of
    // lines here, or its listener stays attached after unbind.
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
  }
}
