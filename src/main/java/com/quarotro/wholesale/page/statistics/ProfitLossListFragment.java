/*
 * Shows a paged, pull-to-refresh list of profit/loss records filtered by a start date, an end date
 * and a selected shop, and opens a record's detail page on tap. Every request goes through
 * searchSaleOrder with the current page, page size, dates and merchant id, and its outcome comes
 * back in onPresenterResult. That method merges the rows into listData and hands them to a lazily
 * built adapter. Swipe, date picks, shop picks and re-showing the fragment all call onRefresh,
 * which resets to page 1. onLoadMore asks for the next page. isRefresh decides whether a result
 * replaces or extends the list.
 */
package com.quarotro.wholesale.page.statistics;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.ProfitLossListAdapter;
import com.quarotro.wholesale.base.BaseShopFragment;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.bean.StockYkTableEntity;
import com.quarotro.wholesale.iview.IStockManager;
import com.quarotro.wholesale.presenter.StockManagerPresenterImpl;
import com.quarotro.wholesale.util.PopupWindowUtils;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * <pre>
 *     desc   : 盈亏单列表
 * </pre>
 */
public class ProfitLossListFragment extends BaseShopFragment implements IStockManager.View, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_shop_list)
    CheckBox tvShopList;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.sale_order_list)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;

    /**
     * Created in onCreateView with this fragment as its view; searchSaleOrder sends nothing while
     * it is null.
     */
    private IStockManager.Presenter mPresenter;

    /**
     * One-based page number: onRefresh resets it to 1, and onLoadMore increments it before
     * requesting, so two load-mores after a refresh ask for page 3.
     */
    private int currentPage = 1;
    /**
     * Rows requested per page, sent unchanged with every request.
     */
    private int pageSize = 20;
    /**
     * Set by onRefresh and cleared when a non-empty result replaces the list or a load-more starts.
     */
    private boolean isRefresh = false;  //是否刷新
    /**
     * Dates travel as yyyy-MM-dd strings. They stay empty until the delayed task in initData sets
     * both to today, and the date pickers update them afterwards.
     */
    String startTime = "";
    String endTime = "";
    /**
     * Rows of every page loaded since the last replacing refresh. Created on the first non-empty
     * result; the adapter receives this same list object.
     */
    List<StockYkTableEntity.RecordsBean> listData;
    ProfitLossListAdapter mAdapter;

    /**
     * Stays 0 when there is no cached login info or no matching menu entry. 0 lets the shop
     * dropdown open, and any other value shows a toast instead.
     */
    private int crossStoreSummary;              //跨店分析权限

    public static ProfitLossListFragment newInstance() {
        // Fragment starts with an empty argument bundle.
        Bundle args = new Bundle();
        ProfitLossListFragment fragment = new ProfitLossListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ProfitLossListFragment newInstance(Bundle args) {
        ProfitLossListFragment fragment = new ProfitLossListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPresenter = new StockManagerPresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_profit_loss_list, container, false);
        // Binds the annotated views and the onClicks handler to the inflated layout; no bound
        // field may be used before this runs.
        ButterKnife.bind(this, view);
        setStatusBarDraw(R.drawable.appcenter_top_bac);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAll();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        hideSoftInput();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the list reloads from page 1 with the current
        // dates and shop.
        if (!hidden) {
            onRefresh();
        }
    }

    @Override
    public void initView() {
        super.initView();
        initShopData(false, tvShopList);
        // Picking a shop from the dropdown reloads page 1.
        setOnShopSelestListener(new onShopSelestListener() {
            @Override
            public void onShopItemClick(ShopSearchBean shopSearchBean) {
                onRefresh();
            }
        });
        // The same color is repeated so the refresh spinner never changes color.
        swiperefresh.setColorSchemeResources(R.color.them_color,
                R.color.them_color, R.color.them_color, R.color.them_color);
        swiperefresh.setOnRefreshListener(this);
        expandTouchArea(tvStartTime,30);
        expandTouchArea(tvEndTime,30);
    }

    @Override
    public void initEvent() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                if (getActivity() != null) {
                    // Pops this fragment only when another entry sits beneath it on the back
                    // stack; otherwise the whole host activity is closed.
                    if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                        pop();
                    } else {
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onRightClick(View v) {
            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Date setup and the first query run 200 ms later on the current thread's looper, while
        // the permission lookup below runs right away.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                long timeOne = System.currentTimeMillis();
                Date dateObj = new Date(timeOne);
                // Both dates start as today, so the first query covers a single day.
                startTime = sdf.format(dateObj);
                endTime = sdf.format(dateObj);
                tvStartTime.setText(startTime);
                tvEndTime.setText(endTime);
                // First query: currentPage is 1 and isRefresh is false, but listData is still
                // null, so the rows are simply added.
                searchSaleOrder();
            }
        }, 200L);

        LoginInfoBean loginInfo = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfo != null) {
            // Stops at the first menu entry whose id is 9 and copies its cross-store flag; other
            // entries are ignored.
            for (LoginMenuBean item : loginInfo.getMenuList()) {
                if (item.getMenuId() == 9) {
                    crossStoreSummary = item.getPerms().getCrossStoreSummary();  //跨店汇总
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.tv_start_time, R.id.tv_shop_list, R.id.tv_end_time})
    public void onClicks(View v) {
        // Taps arriving within the base class's fast-click window are dropped.
        if (isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_shop_list:
                if (crossStoreSummary == 0) {       //crossStoreSummary  0：查询全部   1：只能查询登陆用户所在的店铺
                    // With no shops loaded, a toast is shown instead of the popup.
                    if (shopSearchBeanList.size() == 0) {
                        showCustomToast("请先创建目标店铺");
                    } else {
                        // Marks the checkbox, drops the shop popup from the checkbox's end edge
                        // shifted by popupWindowWidth, and dims the window to half brightness.
                        tvShopList.setChecked(true);
                        shopPopupWindow.showAsDropDown(tvShopList, -popupWindowWidth, -20, Gravity.END);
                        PopupWindowUtils.darkenBackground(getActivity().getWindow(), 0.5f);
                    }
                } else {
                    showCustomToast("您没有跨店盈亏查询的权限，请联系店长添加");
                }
                break;
            case R.id.tv_start_time:
                new DateSelectionPopWin.Builder(getContext(), new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            // Compares the picked date with the end label in milliseconds. A later
                            // start is rejected with a toast and nothing changes, while an equal
                            // date is accepted. On a ParseException the error is only logged and
                            // the pick is accepted.
                            if (StringUtil.stringToLong(dateDesc, "yyyy-MM-dd") > StringUtil.stringToLong(tvEndTime.getText().toString(), "yyyy-MM-dd")) {
                                showCustomToast("开始日期不能晚于截止日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Stores the accepted start date and reloads from page 1.
                        startTime = dateDesc;
                        tvStartTime.setText(startTime);
                        onRefresh();
                    }
                }).dateChose(tvStartTime.getText().toString()).build().showPopWin(getActivity());
                break;
            case R.id.tv_end_time:
                new DateSelectionPopWin.Builder(mContext, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            // Mirror of the start check: an end date before the start label is
                            // rejected, an equal one is accepted, and a parse failure lets the
                            // pick through.
                            if (StringUtil.stringToLong(dateDesc, "yyyy-MM-dd") < StringUtil.stringToLong(tvStartTime.getText().toString(), "yyyy-MM-dd")) {
                                showCustomToast("截止日期不能早于开始日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        endTime = dateDesc;
                        tvEndTime.setText(endTime);
                        onRefresh();
                    }
                }).dateChose(tvEndTime.getText().toString()).build().showPopWin(getActivity());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPresenterResult(int presenter, int returnCode, Bundle bundle) {
        super.onPresenterResult(presenter, returnCode, bundle);
        // Stops the refresh spinner for every presenter result, including results for other
        // request codes.
        swiperefresh.setRefreshing(false);
        // Only result code 166 with a non-null bundle changes the list. A bundle without the key
        // below leaves the views untouched.
        if (presenter == 166 && bundle != null) {
            try {
                if (bundle.containsKey(StockManagerPresenterImpl.KEY_DISPOSABLE)) {
                    StockYkTableEntity data = (StockYkTableEntity) bundle.getSerializable(StockManagerPresenterImpl.KEY_DISPOSABLE);
                    if (data != null) {
                        // Non-empty page: its rows are added, replacing the old ones after a
                        // refresh, and the adapter is updated.
                        if (data.getRecords() != null && data.getRecords().size() > 0) {        //有数据
                            if (listData == null) {
                                listData = new ArrayList<>();
                            }
                            // A refresh replaces the rows instead of appending them. The flag is
                            // cleared once a non-empty page arrives or a load-more starts, so
                            // after an empty refresh it stays set until one of those happens.
                            if (isRefresh) {
                                listData.clear();
                                isRefresh = false;
                            }
                            // For example, a first page of 20 rows followed by a load-more of 20
                            // leaves 40 rows.
                            listData.addAll(data.getRecords());
                            initAdapter();
                            notAnyRecord.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            // Resets the footer so that scrolling to the bottom can trigger
                            // onLoadMore again.
                            recyclerView.loadMoreComplete();
                        } else {
                            if (data.getRecords() != null && data.getRecords().size() != 0) {
                                notAnyRecord.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                recyclerView.loadMoreComplete();
                            } else {
                                // Null or empty records with rows already on screen: after a
                                // refresh, the no-record view replaces the list, but listData
                                // keeps the old rows. After a load-more, the end footer is shown
                                // instead, marking that no further pages exist.
                                if (listData != null && listData.size() > 0) {      //没有搜索到更多数据
                                    if (isRefresh) {                                //第一页全是空白页，显示无记录页面
                                        notAnyRecord.setVisibility(View.VISIBLE);
                                        recyclerView.setVisibility(View.GONE);
                                        recyclerView.loadMoreComplete();
                                    } else {
                                        recyclerView.loadMoreEnd();
                                    }
                                } else {
                                    // Nothing has ever loaded, so the no-record view is shown.
                                    notAnyRecord.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                    recyclerView.loadMoreComplete();
                                }
                            }
                        }
                    } else {
                        // A null entity is shown the same way as an empty result.
                        notAnyRecord.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        recyclerView.loadMoreComplete();
                    }
                }
            } catch (Exception e) {
                // Any exception while reading or applying the result falls back to the no-record
                // view.
                e.printStackTrace();
                notAnyRecord.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                recyclerView.loadMoreComplete();
            }
        }
    }

    /**
     * The first call builds the footers, layout manager, adapter and item click handler. Later
     * calls only pass the same list to setDatas.
     */
    private void initAdapter() {
        try {
            if (listData == null) {
                return;
            }
            if (mAdapter == null) {

                //上拉加载更多
                ProgressView footLoadingView = new ProgressView(mContext);
                footLoadingView.setIndicatorId(0);
                footLoadingView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
                recyclerView.setFootLoadingView(footLoadingView);
                TextView footView = new TextView(mContext);
                footView.setText("已经到底啦~");
                recyclerView.setFootEndView(footView);
                // The load-more listener is registered only here, so paging becomes possible after
                // the first non-empty page.
                recyclerView.setLoadMoreListener( this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mAdapter = new ProfitLossListAdapter(getActivity(), listData);

                layoutManager.setSmoothScrollbarEnabled(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(mAdapter);

                mAdapter.setItemListener(new ProfitLossListAdapter.ItemListener() {
                    @Override
                    public void onItemClick(StockYkTableEntity.RecordsBean info) {
                        Bundle bundle = new Bundle();
                        // The detail page receives the tapped record's id and the merchant id held
                        // by the base class.
                        bundle.putString("checkOrderId", info.getCheckOrderId());       //盈亏单id
                        bundle.putLong("merchantId", loginMerchantId);                  //商家id
                        start(ProfitLossDetialFragment.newInstance(bundle));
                    }
                });

            } else {
                mAdapter.setDatas(listData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据日期，查询盈亏单
     */
    private void searchSaleOrder() {
        if (mPresenter != null) {
            // The request carries the current page, page size, date range and merchant id; its
            // outcome arrives in onPresenterResult.
            mPresenter.profitLossList(mContext, currentPage, pageSize, startTime, endTime, loginMerchantId);
        }
    }

    @Override
    public void onRefresh() {
        // Makes the next non-empty result replace the list instead of extending it.
        isRefresh = true;
        currentPage = 1;
        searchSaleOrder();
    }

    @Override
    public void onLoadMore() {
        // Clears the refresh flag so results are appended. With page 1 shown, this requests page
        // 2, and currentPage stays advanced even if that page comes back empty.
        isRefresh = false;
        currentPage++;
        searchSaleOrder();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning false leaves the back press to the default handling.
        return false;
    }
}
