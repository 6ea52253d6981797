/*
 * Binds the fragment_home2 layout: it inflates a view tree or accepts one already inflated, finds
 * each required child by id, and keeps them in public final fields so callers reach views without
 * their own findViewById calls. Both inflate overloads end in bind, which walks the ids in a fixed
 * order and either builds the object through the private constructor or throws on the first id
 * that is absent. The root itself must be a SwipeRefreshLayout and is stored twice, as rootView
 * behind getRoot and as the public swiperefresh field. An instance holds no other state and never
 * changes its references after construction.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lorretec.pagemenulayoutandroidx.IndicatorView;
import com.lorretec.pagemenulayoutandroidx.PageMenuLayout;
import com.quarotro.wholesale.R;

/**
 * Every field is non-null once an instance exists, because the constructor is private and bind
 * only calls it after all lookups have succeeded.
 */
public final class FragmentHome2Binding implements ViewBinding {
  /**
   * The top view of the layout; getRoot returns it, and bind obtains it by casting the view it is
   * given, not by searching for it.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CheckBox cbShowHide;

  @NonNull
  public final LinearLayout homeEntrance;

  @NonNull
  public final ImageView ivMyAccount;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivTutorials;

  @NonNull
  public final LinearLayout linDataTop;

  @NonNull
  public final LinearLayout linHomeCenter;

  @NonNull
  public final LinearLayout linHomeTop;

  @NonNull
  public final LinearLayout linMenuOne;

  @NonNull
  public final LinearLayout linPurchase;

  @NonNull
  public final LinearLayout linPurchaseData;

  @NonNull
  public final LinearLayout linSale;

  @NonNull
  public final LinearLayout linSaleLeader;

  @NonNull
  public final LinearLayout linShop;

  @NonNull
  public final LinearLayout linStock;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final LinearLayout linUpProd;

  @NonNull
  public final LinearLayout linVideoLearn;

  @NonNull
  public final LinearLayout llStoreManagement;

  @NonNull
  public final IndicatorView mainHomeEntranceIndicator;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PageMenuLayout pagemenu;

  @NonNull
  public final RecyclerView recyclerViewQuestion;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both, so changing
   * one of them in a layout file means checking the cast in bind as well.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView tvActualCount;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvHomeInfo;

  @NonNull
  public final TextView tvHomeStoreName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPayTips;

  @NonNull
  public final TextView tvProfitLable;

  @NonNull
  public final TextView tvProfitMargin;

  /**
   * Stores the references in parameter order and checks nothing; non-null values are guaranteed by
   * bind, and the argument order must stay in step with the call at the end of bind.
   */
  private FragmentHome2Binding(@NonNull SwipeRefreshLayout rootView, @NonNull CheckBox cbShowHide,
      @NonNull LinearLayout homeEntrance, @NonNull ImageView ivMyAccount,
      @NonNull ImageView ivScanCode, @NonNull ImageView ivShop, @NonNull ImageView ivTutorials,
      @NonNull LinearLayout linDataTop, @NonNull LinearLayout linHomeCenter,
      @NonNull LinearLayout linHomeTop, @NonNull LinearLayout linMenuOne,
      @NonNull LinearLayout linPurchase, @NonNull LinearLayout linPurchaseData,
      @NonNull LinearLayout linSale, @NonNull LinearLayout linSaleLeader,
      @NonNull LinearLayout linShop, @NonNull LinearLayout linStock,
      @NonNull LinearLayout linTitle, @NonNull LinearLayout linUpProd,
      @NonNull LinearLayout linVideoLearn, @NonNull LinearLayout llStoreManagement,
      @NonNull IndicatorView mainHomeEntranceIndicator, @NonNull NestedScrollView nestedScrollView,
      @NonNull PageMenuLayout pagemenu, @NonNull RecyclerView recyclerViewQuestion,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView tvActualCount,
      @NonNull TextView tvActualPrice, @NonNull TextView tvHomeInfo,
      @NonNull TextView tvHomeStoreName, @NonNull TextView tvMore, @NonNull TextView tvPayTips,
      @NonNull TextView tvProfitLable, @NonNull TextView tvProfitMargin) {
    this.rootView = rootView;
    this.cbShowHide = cbShowHide;
    this.homeEntrance = homeEntrance;
    this.ivMyAccount = ivMyAccount;
    this.ivScanCode = ivScanCode;
    this.ivShop = ivShop;
    this.ivTutorials = ivTutorials;
    this.linDataTop = linDataTop;
    this.linHomeCenter = linHomeCenter;
    this.linHomeTop = linHomeTop;
    this.linMenuOne = linMenuOne;
    this.linPurchase = linPurchase;
    this.linPurchaseData = linPurchaseData;
    this.linSale = linSale;
    this.linSaleLeader = linSaleLeader;
    this.linShop = linShop;
    this.linStock = linStock;
    this.linTitle = linTitle;
    this.linUpProd = linUpProd;
    this.linVideoLearn = linVideoLearn;
    this.llStoreManagement = llStoreManagement;
    this.mainHomeEntranceIndicator = mainHomeEntranceIndicator;
    this.nestedScrollView = nestedScrollView;
    this.pagemenu = pagemenu;
    this.recyclerViewQuestion = recyclerViewQuestion;
    this.swiperefresh = swiperefresh;
    this.tvActualCount = tvActualCount;
    this.tvActualPrice = tvActualPrice;
    this.tvHomeInfo = tvHomeInfo;
    this.tvHomeStoreName = tvHomeStoreName;
    this.tvMore = tvMore;
    this.tvPayTips = tvPayTips;
    this.tvProfitLable = tvProfitLable;
    this.tvProfitMargin = tvProfitMargin;
  }

  /**
   * Narrows the ViewBinding return type to SwipeRefreshLayout, so callers can use refresh features
   * on the root without casting.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets LayoutParams that suit it;
   * attaching is done separately so that the inflated root, not the parent, is what reaches bind.
   */
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters: with true, LayoutInflater returns the parent instead of the
    // inflated view, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree already built from this layout, such as one a fragment received, and
   * requires its root to be a SwipeRefreshLayout or the cast near the end fails.
   */
  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out with its id.
    int id;
    // A successful pass returns from inside the block, so the code after it runs only on failure,
    // with id left holding the id that was just tried.
    missingId: {
      // Only the first absent id in this order is reported; if both iv_shop and tv_more were
      // missing, the message would name iv_shop.
      id = R.id.cb_show_hide;
      // findViewById searches rootView and its descendants; the result is cast to CheckBox on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // the missing-view exception.
      CheckBox cbShowHide = rootView.findViewById(id);
      if (cbShowHide == null) {
        break missingId;
      }

      id = R.id.home_entrance;
      LinearLayout homeEntrance = rootView.findViewById(id);
      if (homeEntrance == null) {
        break missingId;
      }

      id = R.id.iv_my_account;
      ImageView ivMyAccount = rootView.findViewById(id);
      if (ivMyAccount == null) {
        break missingId;
      }

      id = R.id.iv_scan_code;
      ImageView ivScanCode = rootView.findViewById(id);
      if (ivScanCode == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_tutorials;
      ImageView ivTutorials = rootView.findViewById(id);
      if (ivTutorials == null) {
        break missingId;
      }

      id = R.id.lin_data_top;
      LinearLayout linDataTop = rootView.findViewById(id);
      if (linDataTop == null) {
        break missingId;
      }

      id = R.id.lin_home_center;
      LinearLayout linHomeCenter = rootView.findViewById(id);
      if (linHomeCenter == null) {
        break missingId;
      }

      id = R.id.lin_home_top;
      LinearLayout linHomeTop = rootView.findViewById(id);
      if (linHomeTop == null) {
        break missingId;
      }

      id = R.id.lin_menu_one;
      LinearLayout linMenuOne = rootView.findViewById(id);
      if (linMenuOne == null) {
        break missingId;
      }

      id = R.id.lin_purchase;
      LinearLayout linPurchase = rootView.findViewById(id);
      if (linPurchase == null) {
        break missingId;
      }

      id = R.id.lin_purchase_data;
      LinearLayout linPurchaseData = rootView.findViewById(id);
      if (linPurchaseData == null) {
        break missingId;
      }

      id = R.id.lin_sale;
      LinearLayout linSale = rootView.findViewById(id);
      if (linSale == null) {
        break missingId;
      }

      id = R.id.lin_sale_leader;
      LinearLayout linSaleLeader = rootView.findViewById(id);
      if (linSaleLeader == null) {
        break missingId;
      }

      id = R.id.lin_shop;
      LinearLayout linShop = rootView.findViewById(id);
      if (linShop == null) {
        break missingId;
      }

      id = R.id.lin_stock;
      LinearLayout linStock = rootView.findViewById(id);
      if (linStock == null) {
        break missingId;
      }

      id = R.id.lin_title;
      LinearLayout linTitle = rootView.findViewById(id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.lin_up_prod;
      LinearLayout linUpProd = rootView.findViewById(id);
      if (linUpProd == null) {
        break missingId;
      }

      id = R.id.lin_video_learn;
      LinearLayout linVideoLearn = rootView.findViewById(id);
      if (linVideoLearn == null) {
        break missingId;
      }

      id = R.id.ll_store_management;
      LinearLayout llStoreManagement = rootView.findViewById(id);
      if (llStoreManagement == null) {
        break missingId;
      }

      id = R.id.main_home_entrance_indicator;
      IndicatorView mainHomeEntranceIndicator = rootView.findViewById(id);
      if (mainHomeEntranceIndicator == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pagemenu;
      PageMenuLayout pagemenu = rootView.findViewById(id);
      if (pagemenu == null) {
        break missingId;
      }

      id = R.id.recyclerView_question;
      RecyclerView recyclerViewQuestion = rootView.findViewById(id);
      if (recyclerViewQuestion == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is taken, so a root of any other class throws
      // ClassCastException at this point, after the earlier lookups have already passed.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      // Lookups continue after the root cast; the 32 findViewById calls in this method cover every
      // field except swiperefresh.
      id = R.id.tv_actual_count;
      TextView tvActualCount = rootView.findViewById(id);
      if (tvActualCount == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = rootView.findViewById(id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_home_info;
      TextView tvHomeInfo = rootView.findViewById(id);
      if (tvHomeInfo == null) {
        break missingId;
      }

      id = R.id.tv_home_storeName;
      TextView tvHomeStoreName = rootView.findViewById(id);
      if (tvHomeStoreName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_pay_tips;
      TextView tvPayTips = rootView.findViewById(id);
      if (tvPayTips == null) {
        break missingId;
      }

      id = R.id.tv_profit_lable;
      TextView tvProfitLable = rootView.findViewById(id);
      if (tvProfitLable == null) {
        break missingId;
      }

      id = R.id.tv_profit_margin;
      TextView tvProfitMargin = rootView.findViewById(id);
      if (tvProfitMargin == null) {
        break missingId;
      }

      // Reached only when all lookups have found a view; rootView is cast once more here for the
      // private root field.
      return new FragmentHome2Binding((SwipeRefreshLayout) rootView, cbShowHide, homeEntrance,
          ivMyAccount, ivScanCode, ivShop, ivTutorials, linDataTop, linHomeCenter, linHomeTop,
          linMenuOne, linPurchase, linPurchaseData, linSale, linSaleLeader, linShop, linStock,
          linTitle, linUpProd, linVideoLearn, llStoreManagement, mainHomeEntranceIndicator,
          nestedScrollView, pagemenu, recyclerViewQuestion, swiperefresh, tvActualCount,
          tvActualPrice, tvHomeInfo, tvHomeStoreName, tvMore, tvPayTips, tvProfitLable,
          tvProfitMargin);
    }
    // Turns the failed numeric id back into its resource name, in package:id/entry form; with
    // tv_more absent, the message ends in id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
