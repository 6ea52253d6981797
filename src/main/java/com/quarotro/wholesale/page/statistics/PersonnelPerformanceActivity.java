/*
 * Shows per-employee sales and task amounts for a date range, with a right-hand drawer for picking
 * one employee by name. initView sets the range from the first of the current month to today,
 * initData reads cached permissions and sends the first performance request and a staff search,
 * and initEvent wires refresh, paging, shop and drawer listeners. Both presenters report back
 * through onPresenterResult: request code 223 carries a performance page and 147 the staff list.
 * currentPage, isRefresh, empName and achievementBeanList are shared between the request methods
 * and that handler, and must agree for the list to be cleared or appended correctly.
 */
package com.quarotro.wholesale.page.statistics;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.factory.ReturnGoodsEmpAdapter;
import com.quarotro.wholesale.adapter.statistics.PersonnelPerformanceAdapter;
import com.quarotro.wholesale.base.BaseShopActivity;
import com.quarotro.wholesale.bean.AchievementBean;
import com.quarotro.wholesale.bean.AchievementEntity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements the views of both presenters, so the performance results and the staff-search results
 * arrive at the same onPresenterResult and are told apart by request code.
 */
public class PersonnelPerformanceActivity extends BaseShopActivity implements IDataStatistics.View, IProdSale.View {

    @BindView(R.id.ic_title_back)
    ImageView icTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_shop_list)
    CheckBox tvShopList;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_count_name)
    TextView tvCountName;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_price_name)
    TextView tvPriceName;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;

    private PersonnelPerformanceAdapter personnelPerformanceAdapter;
    /**
     * One-based page sent with each performance request. Swipe refresh and refreshData reset it to
     * 1, load-more raises it by one, and a failed request lowers it again, never below 1.
     */
    private int currentPage = 1;
    /**
     * Records per page. A short page after the first one is taken as the end of the list.
     */
    private int pageSize = 20;
    /**
     * Employee filter sent with the performance request. It is set when a drawer item is picked
     * and emptied when the filter text is cleared.
     */
    private String empName = "";
    /**
     * Set by refreshData so that the next performance result clears the list before appending.
     * This is separate from the swipe-refresh path, which is detected through
     * swipeRefresh.isRefreshing.
     */
    private boolean isRefresh = false;
    /**
     * List handed to the performance adapter at construction. The result handler clears it
     * directly before the new records are added.
     */
    private List<AchievementBean> achievementBeanList = new ArrayList<>();

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.iv_title_filter)
    ImageView ivTitleFilter;
    @BindView(R.id.tv_filter_cancel)
    TextView tvFilterCancel;
    @BindView(R.id.emp_recycler)
    RecyclerView empRecycler;
    /**
     * Staff list handed to the drawer adapter. The item click reads the chosen employee from it by
     * position.
     */
    private List<StaffItemBean> empList = new ArrayList<>();
    private ReturnGoodsEmpAdapter empAdapter;

    @BindView(R.id.et_filter_emp)
    ClearEditText etFilterEmp;
    /**
     * Cross-store permission from the cached menu entry with id 9. Zero lets the shop dropdown
     * open, and any other value shows the no-permission toast instead.
     */
    private int crossStoreSummary = 0;
    private DataStatisticsPresenterImpl mPresenter;
    private ProdSalePresenterImpl salePresenter;
    /**
     * Latest text in the drawer's filter box. It is the keyword for the staff search, and an empty
     * value also clears the employee filter on the performance list.
     */
    private String empFilterName = "";

    /**
     * Runs the debounced filter-text event (what == 1). When the text is empty it drops the
     * employee filter and reloads the performance list from page 1. In every case it reruns the
     * staff search with the current text.
     */
    private Handler taskHandler = new Handler(new WeakReference<Handler.Callback>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                if (empFilterName.length() == 0) {
                    empName = "";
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
        setContentView(R.layout.activity_personnel_performance);
        ButterKnife.bind(this);
        mPresenter = new DataStatisticsPresenterImpl(this);
        salePresenter = new ProdSalePresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvTitleName.setText("人员业绩");
        tvCountName.setText("销售额");
        tvPriceName.setText("任务额");
        initShopData(true, tvShopList);
        // 截止日期
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
        tvEndDate.setText(format);
        //开始日期
        Calendar cal = Calendar.getInstance();
        // Adding zero months leaves the month unchanged, and setting the day to 1 gives the first
        // of this month. Opened on the 17th, the range is the 1st to the 17th of the same month.
        cal.add(Calendar.MONTH, 0);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        //当月第一天
        String firstDay = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.getTime());
        tvStartDate.setText(firstDay);
        //初始化选择员工
        initEmpChoice();

        initRecyclerView();
    }

    /**
     * description:初始化选择员工
     */
    private void initEmpChoice() {
        // Locked closed so edge swipes cannot open the drawer. openDrawer and closeDrawer still
        // work, so only the filter icon opens it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        empAdapter = new ReturnGoodsEmpAdapter(R.layout.item_member_choice, empList);
        empRecycler.setLayoutManager(new LinearLayoutManager(this));
        empRecycler.setAdapter(empAdapter);
    }

    private void initRecyclerView() {
        // Footer shown while the next page loads. The text view below is shown once loadMoreEnd is
        // called.
        ProgressView loadingView = new ProgressView(mContext);
        loadingView.setIndicatorId(0);
        loadingView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
        recyclerView.setFootLoadingView(loadingView);

        TextView endView = new TextView(mContext);
        endView.setText("已经到底啦~");
        recyclerView.setFootEndView(endView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.addItemDecoration(new LineSpaceItemDecoration(0, 0));
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        // The adapter is built on achievementBeanList, which the result handler clears and checks
        // for emptiness.
        personnelPerformanceAdapter = new PersonnelPerformanceAdapter(R.layout.item_personnel_performance, achievementBeanList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(personnelPerformanceAdapter);
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
    }

    @Override
    public void initData() {
        super.initData();
        // Login info is cached under a per-user key. If it is missing, the defaults stay:
        // crossStoreSummary 0 and the shop selector enabled.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfoBean != null) {
            List<LoginMenuBean> menuList = loginInfoBean.getMenuList();
            for (LoginMenuBean menuBean : menuList) {
                // Menu id 9 carries the statistics permissions. The loop stops at the first match.
                if (menuBean.getMenuId() == 9) {
                    LoginMenuBean.Perms perms = menuBean.getPerms();
                    crossStoreSummary = perms.getCrossStoreSummary();
                    // A nonzero cross-store staff-achievement flag disables the shop selector
                    // checkbox.
                    if (perms.getCrossStoreStaffAchievement() != 0) {
                        tvShopList.setEnabled(false);
                    }
                    break;
                }
            }
        }
        // First request uses page 1, no employee filter and the default date range. The staff
        // search uses the empty filter text.
        empAchievement();
        staffSearch();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        setOnShopSelestListener(new onShopSelestListener() {
            @Override
            public void onShopItemClick(ShopSearchBean shopItem) {
                // Choosing a shop empties the filter box. The TextWatcher then schedules the
                // debounced reset of the employee filter and a new staff search.
                etFilterEmp.setText("");
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the page is reset here. The old rows are cleared when the result arrives,
                // because the spinner is still refreshing at that point.
                currentPage = 1;
                empAchievement();
            }
        });

        recyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request. A failed request rolls it back in
                // onPresenterResult.
                currentPage += 1;
                empAchievement();
            }
        });
        initEmpChoiceEvent();
    }

    /**
     * description:初始化选择员工相关监听
     */
    private void initEmpChoiceEvent() {
        drawerLayout.addDrawerListener(drawerListener);
        etFilterEmp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                empFilterName = s.toString();
                // Removing the pending message before posting a new one means only the last change
                // within 500 ms triggers work. For example, three characters typed 200 ms apart
                // fire once, 500 ms after the third.
                taskHandler.removeMessages(1);
                taskHandler.sendEmptyMessageDelayed(1, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        empAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Picking an employee filters the list by that name and reloads from page 1.
                // Writing the name into the box also schedules a debounced staff search with it.
                StaffItemBean staffItem = empList.get(position);
                empName = staffItem.getEmpName();
                etFilterEmp.setText(empName);
                refreshData();
                drawerLayout.closeDrawer(Gravity.END);
            }
        });
    }

    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
            // A clickable drawer view consumes taps, so they do not reach the list underneath it.
            drawerView.setClickable(true);
        }

        @Override
        public void onDrawerClosed(@NonNull View drawerView) {

        }

        @Override
        public void onDrawerStateChanged(int newState) {

        }
    };

    /**
     * Both the label and the value view of each date open the same picker. The shop checkbox opens
     * the shop dropdown only when the permission allows it.
     */
    @OnClick({R.id.ic_title_back, R.id.tv_start, R.id.tv_end, R.id.tv_start_date, R.id.tv_end_date,
            R.id.iv_title_filter, R.id.tv_filter_cancel, R.id.tv_shop_list})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_title_back:
                finish();
                break;
            case R.id.tv_start:
            case R.id.tv_start_date:
                new DateSelectionPopWin.Builder(this, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            // A start later than the current end is rejected with a toast and the
                            // old value is kept. If either string fails to parse, the check is
                            // skipped and the date is applied anyway.
                            long startTime = StringUtil.stringToLong(dateDesc, "yyyy-MM-dd");
                            long endTime = StringUtil.stringToLong(tvEndDate.getText().toString(), "yyyy-MM-dd");
                            if (startTime > endTime) {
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
            case R.id.tv_end:
            case R.id.tv_end_date:
                new DateSelectionPopWin.Builder(this, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            // Mirrors the start-date check. Equal dates pass, so a single-day
                            // range is allowed.
                            long endTime = StringUtil.stringToLong(dateDesc, "yyyy-MM-dd");
                            long startTime = StringUtil.stringToLong(tvStartDate.getText().toString(), "yyyy-MM-dd");
                            if (endTime < startTime) {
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
                if (!drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.openDrawer(Gravity.END);
                }
                break;
            case R.id.tv_filter_cancel:
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.tv_shop_list:
                if (crossStoreSummary == 0) {
                    // The dropdown needs at least one shop in the base activity's list. The window
                    // is dimmed to half brightness while it is shown.
                    if (shopSearchBeanList.size() != 0) {
                        tvShopList.setChecked(true);
                        // The popup is shifted left by its own width and up by 20 pixels relative
                        // to the checkbox.
                        shopPopupWindow.showAsDropDown(tvShopList, -popupWindowWidth, -20, Gravity.END);
                        PopupWindowUtils.darkenBackground(getWindow(), 0.5f);
                    } else {
                        showCustomToast("请先创建目标店铺");
                    }
                } else {
                    showCustomToast("您没有跨店查统计权限，请联系店长添加");
                }
                break;
        }
    }

    /**
     * Reads the trimmed dates from the two text views, so the displayed range is always the one
     * queried. The merchant id is sent as a string, and the result is handled under request code
     * 223.
     */
    private void empAchievement() {
        String startDate = tvStartDate.getText().toString().trim();
        String endDate = tvEndDate.getText().toString().trim();
        mPresenter.empAchievement(mContext, currentPage, pageSize, startDate,
                endDate, empName, loginMerchantId + "");
    }

    /**
     * Restarts the list at page 1 and flags the next result to replace the rows instead of
     * extending them.
     */
    private void refreshData() {
        isRefresh = true;
        currentPage = 1;
        empAchievement();
    }

    /**
     * Searches staff by the current filter text. The result is handled under request code 147 and
     * replaces the drawer list.
     */
    private void staffSearch() {
        salePresenter.staffSearch(mContext, empFilterName, loginMerchantId + "");
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // A result code of 0 means success. Any other code goes to the failure branch below.
        if (resultCode == 0) {
            switch (requestCode) {
                // 员工列表
                case 147:
                    if (bundle != null) {
                        CommonRespBean respBean = (CommonRespBean) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (respBean != null) {
                            // The response data is cast without a check to a staff list, and it
                            // replaces the drawer adapter's contents.
                            List<StaffItemBean> staffItemBeans = (List<StaffItemBean>) respBean.getData();
                            empAdapter.replaceData(staffItemBeans);
                        }
                    }
                    break;
                // 人员业绩
                case 223:
                    // Either refresh path clears the old rows before the new page is appended.
                    // Without this, a refreshed page 1 would be added after the existing rows.
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                        achievementBeanList.clear();
                    }
                    if (isRefresh) {
                        isRefresh = false;
                        achievementBeanList.clear();
                    }
                    if (bundle != null) {
                        AchievementEntity achievementEntity = (AchievementEntity) bundle.getSerializable(DataStatisticsPresenterImpl.KEY_DISPOSABLE);
                        if (achievementEntity != null) {
                            AchievementEntity.Obj obj = achievementEntity.getObj();
                            if (obj != null) {
                                // The sales total comes from getPrice and the task total from
                                // getPrepareWorkAmount, matching the labels set in initView. With
                                // no summary object, both show 0.00.
                                tvTotalCount.setText(StringUtil.formatAmountFen2Yuan(obj.getPrice() + ""));
                                tvTotalPrice.setText(StringUtil.formatAmountFen2Yuan(obj.getPrepareWorkAmount() + ""));
                            } else {
                                tvTotalCount.setText("0.00");
                                tvTotalPrice.setText("0.00");
                            }
                            // Also clears the list when page 1 was requested and the response
                            // reports page 1, covering the first load, which sets neither refresh
                            // flag.
                            if (currentPage == 1 && achievementEntity.getCurrentPage() == 1) {
                                achievementBeanList.clear();
                            }
                            List<AchievementBean> beanList = achievementEntity.getRecords();
                            personnelPerformanceAdapter.addNewData(beanList);
                            // The empty-state view is decided after the new records are added, so
                            // it shows only when the whole list is empty.
                            if (achievementBeanList.size() == 0) {
                                notAnyRecord.setVisibility(View.VISIBLE);
                            } else {
                                notAnyRecord.setVisibility(View.GONE);
                            }
                            // A short page beyond the first ends paging: page 3 returning 12 of 20
                            // records calls loadMoreEnd and returns. A short first page falls
                            // through to loadMoreComplete.
                            if (beanList.size() < pageSize && currentPage != 1) {
                                recyclerView.loadMoreEnd();
                                return;
                            }
                        }
                    }
                    // Also reached when the bundle or entity is null, so the load-more footer is
                    // always released.
                    recyclerView.loadMoreComplete();
                    break;
            }
        } else {
            // On failure the server message is shown only when the bundle has one. A failed
            // performance request steps the page back and resets the refresh and paging indicators.
            if (requestCode == 223) {
                if (currentPage > 1) {
                    currentPage -= 1;
                }
                isRefresh = false;
                swipeRefresh.setRefreshing(false);
                recyclerView.loadMoreComplete();
            }
            if (bundle != null && bundle.containsKey("msg")) {
                String message = bundle.getString("msg");
                showCustomToast(message);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending debounced filter message so the staff search does not run after the
        // screen is destroyed.
        taskHandler.removeCallbacksAndMessages(null);
    }
}
