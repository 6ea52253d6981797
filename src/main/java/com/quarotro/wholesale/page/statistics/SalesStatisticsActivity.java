/*
 * Shows sales statistics for a chosen date range as a paged, pull-to-refresh list with totals,
 * optionally narrowed to one staff member picked from a side drawer. Two presenters do the work:
 * one loads statistics pages, the other searches staff by name. Both reply through
 * onPresenterResult, which tells them apart by request code (221 for statistics, 147 for staff).
 * The fields currentPage, isRefresh and salesStatisticsList are shared between the request methods
 * and that callback. They decide whether a reply replaces the list or is appended to it, and
 * whether the page number is rolled back after a failure.
 */
package com.quarotro.wholesale.page.statistics;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.factory.ReturnGoodsEmpAdapter;
import com.quarotro.wholesale.adapter.statistics.SalesStatisticsAdapter;
import com.quarotro.wholesale.base.BaseShopActivity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.SalesStatisticsEntity;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.bean.StaffItemBean;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.iview.IDataStatistics;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.presenter.DataStatisticsPresenterImpl;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.util.PopupWindowUtils;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 销售统计
 */
public class SalesStatisticsActivity extends BaseShopActivity implements IDataStatistics.View, IProdSale.View {

    @BindView(R.id.ic_title_back)
    ImageView icProdBack;
    @BindView(R.id.tv_title_name)
    TextView tvName;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.recyclerView)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.et_filter_emp)
    ClearEditText etFilterEmp;
    @BindView(R.id.tv_filter_cancel)
    TextView tvFilterCancel;
    @BindView(R.id.emp_recycler)
    RecyclerView empRecycler;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_shop_list)
    CheckBox tvShopList;

    private DataStatisticsPresenterImpl mPresenter;
    private ProdSalePresenterImpl salePresenter;//商品出售接口层
    /**
     * Page sent with the next statistics request: refreshes reset it to 1, load-more raises it
     * before the request, and a failed reply lowers it again when above 1.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * Staff name sent with each statistics request; stays empty until a staff row is picked and is
     * emptied again when the filter text is cleared.
     */
    private String empName = "";
    /**
     * Set by refreshData and consumed by the next statistics reply, which then clears the list
     * before adding the new page.
     */
    private boolean isRefresh = false;
    private SalesStatisticsAdapter salesStatisticsAdapter;
    /**
     * Backing list handed to the statistics adapter; item clicks and the empty-view check read
     * rows from it by position.
     */
    private List<SalesStatisticsEntity.Record> salesStatisticsList = new ArrayList<>();
    private List<StaffItemBean> empList = new ArrayList<>();
    /**
     * Latest text of the staff filter box; the debounce callback and staffSearch read it.
     */
    private String empFilterName = "";
    private ReturnGoodsEmpAdapter empAdapter;
    /**
     * Stays 0 unless the cached login menu with id 9 supplies a value; the shop-list click opens
     * the shop popup only while it is 0.
     */
    private int crossStoreSummary = 0;

    //输入停止500ms后再按店员名称查询
    private Handler taskHandler = new Handler(new WeakReference<Handler.Callback>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(msg.what == 1){
                // An emptied filter also drops the selected staff name and reloads statistics from
                // page 1; the staff list is re-queried in every case.
                if(empFilterName.length() == 0) {
                    empName="";
                    refreshData();
                }
                staffSearch();
            }
            return false;
        }
    }).get());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_statistics);
        ButterKnife.bind(this);
        mPresenter = new DataStatisticsPresenterImpl(this);
        salePresenter = new ProdSalePresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvName.setText("销售统计");
        //设置开始日期和截止日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String today = sdf.format(new Date(System.currentTimeMillis()));
        tvStartDate.setText(today);
        tvEndDate.setText(today);
        //设置商店信息数据
        initShopData(true, tvShopList);
        //初始化店员选择
        initEmpChoice();
        //初始化RecyclerView
        initRecyclerView();
    }

    //初始化店员选择
    private void initEmpChoice() {
        // Locked closed so a swipe cannot open the staff drawer; it opens only through openDrawer
        // from the filter icon, which the lock allows.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        empAdapter = new ReturnGoodsEmpAdapter(R.layout.item_member_choice, empList);
        empRecycler.setLayoutManager(new LinearLayoutManager(this));
        empRecycler.setAdapter(empAdapter);
    }

    //初始化RecyclerView
    private void initRecyclerView() {
        //加载动画视图
        ProgressView progressView = new ProgressView(mContext);
        //设置加载指示器的ID
        progressView.setIndicatorId(0);
        //设置加载指示器的颜色
        progressView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
        // The loading footer shows while a next page is requested; the end footer is shown once
        // loadMoreEnd is called.
        recyclerView.setFootLoadingView(progressView);

        TextView footEndView = new TextView(mContext);
        footEndView.setText("已经到底啦~");
        recyclerView.setFootEndView(footEndView);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.addItemDecoration(new LineSpaceItemDecoration(0, 0));
        manager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);

        salesStatisticsAdapter = new SalesStatisticsAdapter(R.layout.item_sales_statistics, salesStatisticsList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(salesStatisticsAdapter);
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the cached login info and copies the cross-store permission from the first menu
        // whose id is 9; without cached info the value stays 0.
        String loginKey = CacheManager.buildKeyByUser(mContext, "yidiantong");
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext, loginKey);
        if (null != loginInfoBean) {
            List<LoginMenuBean> menuList = loginInfoBean.getMenuList();
            for (LoginMenuBean loginMenuBean : menuList) {
                if (loginMenuBean.getMenuId() == 9) {
                    //跨店统计汇总权限
                    crossStoreSummary = loginMenuBean.getPerms().getCrossStoreSummary();
                    break;
                }
            }
        }
        // First load: page 1, today to today, no staff name; the list is still empty, so no
        // clearing is needed.
        salesStatistics();//加载销售统计数据
        staffSearch();//查询店员信息
    }

    @Override
    public void initEvent() {
        super.initEvent();
        setOnShopSelestListener(new onShopSelestListener() {
            @Override
            public void onShopItemClick(ShopSearchBean shopSearchBean) {
                // Clearing the filter box fires its text watcher, so after 500 ms the staff name
                // is dropped, statistics reload and staff are re-queried for the newly chosen
                // shop.
                etFilterEmp.setText("");
            }
        });
        //下拉刷新
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // isRefresh is not set here; the reply clears the list because the swipe spinner
                // is still showing when it arrives.
                currentPage = 1;
                salesStatistics();
            }
        });
        //设置加载监听器
        recyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                currentPage++;
                salesStatistics();
            }
        });
        //列表条目点击事件
        salesStatisticsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SalesStatisticsEntity.Record record = salesStatisticsList.get(position);
                // Flips only the clicked record's fold flag and redraws that row alone.
                record.setFold(!record.isFold());
                salesStatisticsAdapter.notifyItemChanged(position);
            }
        });
        //初始化店员选择事件
        initEmpChoiceEvent();
    }

    //初始化店员选择事件
    private void initEmpChoiceEvent() {
        drawerLayout.addDrawerListener(drawerListener);
        etFilterEmp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                empFilterName = s.toString();
                taskHandler.removeMessages(1);
                taskHandler.sendEmptyMessageDelayed(1, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //列表条目点击事件
        empAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                StaffItemBean empItemBean = empList.get(position);
                // Setting the box text also fires the watcher, so 500 ms later staff are searched
                // with this name; refreshData reloads statistics right away with the new staff
                // filter.
                empName = empItemBean.getEmpName();
                etFilterEmp.setText(empName);
                refreshData();
                drawerLayout.closeDrawer(GravityCompat.END);
            }
        });
    }

    @OnClick({R.id.ic_title_back, R.id.tv_start_date, R.id.tv_end_date, R.id.tv_start, R.id.tv_end,
            R.id.iv_title_filter, R.id.tv_shop_list, R.id.tv_filter_cancel})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.ic_title_back:
                finish();
                break;
            case R.id.tv_start_date:
            case R.id.tv_start://开始时间
                new DateSelectionPopWin.Builder(this, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            // The start date must not be after the end date; if either string
                            // fails to parse, the trace is printed and the picked date is still
                            // accepted and loaded.
                            long choseDate = StringUtil.stringToLong(dateDesc, "yyyy-MM-dd");
                            long endDate = StringUtil.stringToLong(tvEndDate.getText().toString(), "yyyy-MM-dd");
                            if (choseDate > endDate) {
                                showCustomToast("开始日期不能晚于截止日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tvStartDate.setText(dateDesc);
                        refreshData();
                    }
                }).dateChose(tvStartDate.getText().toString()).build().showPopWin(this);
                break;
            case R.id.tv_end_date:
            case R.id.tv_end://截止时间
                new DateSelectionPopWin.Builder(this, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            // Same check in reverse: an end date before the start date keeps the
                            // old end date and shows a toast.
                            long choseDate = StringUtil.stringToLong(dateDesc, "yyyy-MM-dd");
                            long startDate = StringUtil.stringToLong(tvStartDate.getText().toString(), "yyyy-MM-dd");
                            if (choseDate < startDate) {
                                showCustomToast("截止日期不能早于开始日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tvEndDate.setText(dateDesc);
                        refreshData();
                    }
                }).dateChose(tvEndDate.getText().toString()).build().showPopWin(this);
                break;
            case R.id.iv_title_filter:
                //导购员筛选
                if (!drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.openDrawer(GravityCompat.END);
                }
                break;
            case R.id.tv_shop_list:
                //店铺列表
                if (crossStoreSummary == 0) {
                    if (shopSearchBeanList.size() == 0) {
                        showCustomToast("请先创建目标店铺");
                        break;
                    }
                    tvShopList.setChecked(true);
                    shopPopupWindow.showAsDropDown(tvShopList, -popupWindowWidth, -20, GravityCompat.END);
                    PopupWindowUtils.darkenBackground(getWindow(), 0.5f);
                } else {
                    showCustomToast("您没有跨店查统计权限，请联系店长添加");
                }
                break;
            case R.id.tv_filter_cancel:
                //取消
                drawerLayout.closeDrawer(GravityCompat.END);
                break;
        }
    }

    /**
     * 获取并显示查询的销售统计
     */
    private void salesStatistics() {
        String startDate = tvStartDate.getText().toString();
        String endDate = tvEndDate.getText().toString();
        // Sends the current page, fixed page size 20, both date strings, staff name and merchant
        // id as a string; the reply arrives with request code 221.
        mPresenter.salesStatistics(mContext, currentPage, pageSize, startDate, endDate, empName, loginMerchantId + "");
    }

    private void refreshData() {
        isRefresh = true;
        currentPage = 1;
        salesStatistics();
    }

    private void staffSearch() {
        salePresenter.staffSearch(mContext, empFilterName, loginMerchantId + "");
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // Only resultCode 0 is treated as success; any other code goes to the failure branch
        // below.
        if (resultCode == 0) {
            switch (requestCode) {
                case 147://店员查询结果
                    if (null != bundle) {
                        CommonRespBean<List<StaffItemBean>> respBean = (CommonRespBean<List<StaffItemBean>>) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (respBean != null) {
                            List<StaffItemBean> empData = respBean.getData();
                            empAdapter.replaceData(empData);
                        }
                    }
                    break;
                case 221://销售统计结果
                    // A finished pull-to-refresh both stops the spinner and clears the list, so
                    // page 1 replaces the old rows instead of being appended.
                    if (swipeRefresh.isRefreshing()) {//将下拉刷新去除
                        swipeRefresh.setRefreshing(false);
                        salesStatisticsList.clear();
                    }
                    if (isRefresh) {
                        isRefresh = false;
                        salesStatisticsList.clear();
                    }
                    if (null != bundle) {
                        SalesStatisticsEntity salesStatisticsEntity = (SalesStatisticsEntity) bundle.getSerializable(DataStatisticsPresenterImpl.KEY_DISPOSABLE);
                        if (salesStatisticsEntity != null) {
                            SalesStatisticsEntity.Obj obj = salesStatisticsEntity.getObj();
                            if (obj != null) {
                                tvTotalCount.setText(obj.getActualCount() + "");
                                tvTotalPrice.setText(StringUtil.formatAmountFen2Yuan(obj.getActualPrice() + ""));
                            } else {
                                tvTotalCount.setText("0");
                                tvTotalPrice.setText("0.00");
                            }
                            // Clears again when both the requested page and the page in the reply
                            // are 1, which covers the first load, since that load neither
                            // refreshes nor sets isRefresh.
                            if (currentPage == 1 && salesStatisticsEntity.getCurrentPage() == 1) {
                                salesStatisticsList.clear();
                            }
                            List<SalesStatisticsEntity.Record> records = salesStatisticsEntity.getRecords();
                            salesStatisticsAdapter.addNewData(records);
                            // The empty view depends on the row list after the new records are
                            // added, not on this reply alone.
                            if (salesStatisticsList.size() == 0) {
                                notAnyRecord.setVisibility(View.VISIBLE);
                            } else {
                                notAnyRecord.setVisibility(View.GONE);
                            }
                            // A short page past page 1 ends paging. With pageSize 20, page 3
                            // returning 7 records calls loadMoreEnd and skips loadMoreComplete. A
                            // short page 1 never ends paging here.
                            if (records.size() < pageSize && currentPage != 1) {//没有更多数据则显示加载完毕
                                recyclerView.loadMoreEnd();
                                break;
                            }
                        }
                    }
                    recyclerView.loadMoreComplete();
                    break;
            }
        } else {
            // A failed statistics request stops the spinner, undoes the page increment from
            // load-more and re-enables loading. A "msg" from any failed request is shown as a
            // toast.
            if (requestCode == 221) {
                swipeRefresh.setRefreshing(false);
                if (currentPage > 1) {
                    currentPage--;
                }
                recyclerView.loadMoreComplete();
            }
            if (null != bundle && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override
        public void onDrawerOpened(View drawerView) {
            // Making the open drawer clickable lets it consume touches, so taps on its empty space
            // do not reach the list beneath it.
            drawerView.setClickable(true);
        }

        @Override
        public void onDrawerClosed(View drawerView) {
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending debounce message so the staff search and statistics reload cannot run
        // after the activity is destroyed.
        taskHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

}
