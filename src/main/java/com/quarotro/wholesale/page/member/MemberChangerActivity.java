/*
 * Shows member recharge records for a date range, optionally narrowed to one employee picked from
 * a searchable drawer list, with totals above a paged list. The date pickers, the employee drawer,
 * pull-to-refresh and load-more all end in queryRecharge. It sends currentPage, pageSize, both
 * dates, empId and the merchant id to the member presenter. Results come back through
 * onPresenterResult, keyed by presenter id: one branch fills the totals and appends to or replaces
 * the record list, the other reloads the staff list. currentPage and isRefresh are shared between
 * the triggers and the result handler, so any reset must happen before the query is sent.
 */
package com.quarotro.wholesale.page.member;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.factory.RechangerEmpAdapter;
import com.quarotro.wholesale.adapter.member.MemberRechrgeAdapter;
import com.quarotro.wholesale.adapter.statistics.recharge.RechargeRecords;
import com.quarotro.wholesale.base.BaseShopActivity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.RechargeStatisticsEntity;
import com.quarotro.wholesale.bean.RecordsListBean;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.bean.StaffItemBean;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.iview.IDataStatistics;
import com.quarotro.wholesale.iview.IMemberManage;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.presenter.DataStatisticsPresenterImpl;
import com.quarotro.wholesale.presenter.MemberManagerPresenterImpl;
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
import java.util.stream.Collectors;

/**
 * Acts as the view for the three presenters created in onCreate; each is handed this activity, and
 * the results handled here arrive in onPresenterResult.
 */
public class MemberChangerActivity extends BaseShopActivity implements IDataStatistics.View, IProdSale.View, IMemberManage.View {


    @BindView(R.id.ic_title_back)
    ImageView icProdBack;
    @BindView(R.id.tv_title_name)
    TextView tvName;
    @BindView(R.id.tv_shop_list)
    CheckBox tvShopList;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_total_give_amoumt)
    TextView tvTotalGiveAmoumt;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.recyclerView)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.emp_recycler)
    RecyclerView empRecycler;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.et_filter_emp)
    ClearEditText etFilterEmp;
    @BindView(R.id.tv_count_name)
    TextView tvCountName;
    @BindView(R.id.tv_price_name)
    TextView tvPriceName;
    @BindView(R.id.tv_filter_cancel)
    TextView tvFilterCancel;


    private DataStatisticsPresenterImpl mPresenter;
    private MemberRechrgeAdapter memberRechargeAdapter;


    private RechangerEmpAdapter empAdapter;

    private ProdSalePresenterImpl salePresenter;
    private MemberManagerPresenterImpl memberPresenter;


    /**
     * 1-based page of the latest records request. Load-more increments it, refreshes reset it to
     * 1, and a failed load-more steps it back.
     */
    private int currentPage = 1;

    /**
     * Rows asked for per page; a page shorter than this, after page 1, marks the list as ended.
     */
    private int pageSize = 20;


    /**
     * The selected employee. An empty name with id 0 is the no-selection state, and the id goes
     * out as a string, so that state is sent as "0".
     */
    private String empName = "";
    private int empId = 0;

    /**
     * Set by refreshData so the next successful records result clears the list before appending.
     * It is cleared once used, and again by load-more.
     */
    private boolean isRefresh = false;


    /**
     * Backing list for the staff drawer adapter; the item click handler reads it by position.
     */
    private List<StaffItemBean> empList = new ArrayList<>();
    /**
     * Records gathered across pages. The records adapter is built on this list, and the result
     * handler clears it or appends to it.
     */
    private List<RecordsListBean.RecordsBean> memberRecordsList = new ArrayList<>();
    /**
     * Current text of the staff filter box; staffSearch reads it when the delayed message fires.
     */
    private String empFilterName = "";


    /**
     * Copied from the login menu permissions in initData; the shop list button opens the shop
     * popup only while this is 0.
     */
    private int crossStoreSummary = 0;//是否允许跨店统计


    /**
     * 输入停顿后再延迟搜索员工
     */
    private Handler taskHandler = new Handler(new WeakReference<>(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // The filter TextWatcher posts message 1 with a 500 ms delay after removing any
            // pending copy, so only the last keystroke's message ever arrives. Returning false
            // lets Handler.handleMessage run as well.
            if (msg.what == 1) {//延迟发送搜索的消息
                staffSearch();
            }
            return false;
        }
    }).get());


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_changer);
        // Binding must come before anything reads the @BindView fields, including the init calls
        // that follow.
        ButterKnife.bind(this);

        mPresenter = new DataStatisticsPresenterImpl(this);
        salePresenter = new ProdSalePresenterImpl(this);
        memberPresenter = new MemberManagerPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvName.setText("会员充值记录");

        tvCountName.setText("充值数");
        tvPriceName.setText("充值额");


        initShopData(true, tvShopList);

        // Both dates start at today in yyyy-MM-dd, the same pattern the date pickers compare with,
        // so the first query covers a single day.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String dateStr = formatter.format(new Date(System.currentTimeMillis()));
        tvStartDate.setText(dateStr);
        tvEndDate.setText(dateStr);


        initEmpChoice();
        initRecyclerView();
    }


    private void initEmpChoice() {
        // Locked closed, the drawer can't be swiped open; only the filter icon opens it, through
        // openDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        empAdapter = new RechangerEmpAdapter(R.layout.item_member_choice, empList);
        empRecycler.setLayoutManager(new LinearLayoutManager(this));
        empRecycler.setAdapter(empAdapter);
    }


    private void initRecyclerView() {
        // Footer views for the refresh list: a spinner tinted with the theme color while a page
        // loads, and an end text once loadMoreEnd is called.
        ProgressView progressView = new ProgressView(mContext);
        progressView.setIndicatorId(0);
        progressView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
        recyclerView.setFootLoadingView(progressView);

        TextView view = new TextView(mContext);
        view.setText("已经到底啦~");
        recyclerView.setFootEndView(view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new LineSpaceItemDecoration(0, 0));
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        notAnyRecord.setVisibility(View.GONE);

        // The adapter is built on memberRecordsList, and the result handler keeps handing it that
        // same accumulated list.
        memberRechargeAdapter = new MemberRechrgeAdapter(R.layout.item_recharge_details, memberRecordsList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(memberRechargeAdapter);


        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
    }


    /**
     * Wraps each record in a RechargeRecords0 that carries its list index and false. For example,
     * three records give three entries indexed 0, 1 and 2, in the same order.
     */
    public List<MultiItemEntity> getSectionData(List<RechargeStatisticsEntity.Records> recordsList) {
        List<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < recordsList.size(); i++) {
            RechargeStatisticsEntity.Records category = recordsList.get(i);
            RechargeRecords.RechargeRecords0 secondLevel = new RechargeRecords.RechargeRecords0(category, i, false);
            res.add(secondLevel);
        }
        return res;
    }


    @Override
    public void initData() {
        super.initData();
        // Reads the cached login info and takes crossStoreSummary from the first menu entry whose
        // id is 9. With no cache, or no such entry, the field stays 0.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfoBean != null) {
            for (LoginMenuBean menuBean : loginInfoBean.getMenuList()) {
                if (menuBean.getMenuId() == 9) {
                    crossStoreSummary = menuBean.getPerms().getCrossStoreSummary();
                    break;
                }
            }
        }
        // On start, the records query and a staff search run once each; empFilterName is still
        // empty here, so the staff search is unfiltered.
        queryRecharge();
        staffSearch();
    }


    private void staffSearch() {
        // Sends the current filter text and the merchant id; the reply is handled in the 147
        // branch of onPresenterResult.
        salePresenter.staffSearch(mContext, empFilterName, loginMerchantId + "");
    }


    @Override
    public void initEvent() {
        super.initEvent();

        setOnShopSelestListener(new onShopSelestListener() {
            @Override
            public void onShopItemClick(ShopSearchBean shopSearchBean) {
                // Clearing the filter text goes through the TextWatcher, which schedules a new
                // staff search with an empty filter.
                etFilterEmp.setText("");
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {//下拉数据刷新数据
                // isRefresh is left alone here. The result handler still clears the list, because
                // the swipe spinner is showing when the reply arrives.
                currentPage = 1;
                queryRecharge();
            }
        });
        recyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more asks for the next page and appends it. isRefresh is reset so the new
                // page does not wipe the pages already shown.
                isRefresh = false;
                currentPage += 1;
                queryRecharge();
            }
        });


        initEmpChoiceEvent();
    }


    private void initEmpChoiceEvent() {
        drawerLayout.addDrawerListener(drawerListener);
        //添加搜索框的效果
        etFilterEmp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke replaces the pending search. If three letters are typed 200 ms
                // apart, one search runs, 500 ms after the third, using the full text.
                empFilterName = s.toString();
                taskHandler.removeMessages(1);
                taskHandler.sendEmptyMessageDelayed(1, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        empAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggles the tapped employee and unchecks every other one, so at most one stays
                // checked; tapping the checked employee again clears the selection.
                StaffItemBean employeeBean = empList.get(position);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // On API 24 and above, the map step sets the flags in place on each item; the
                    // collected list is not kept. Below API 24 the flags are left as they were.
                    empList.stream().map(item -> {
                        if (item.getEmpId() == (employeeBean.getEmpId())) {
                            item.set_check(!item.is_check());
                        } else {
                            item.set_check(false);
                        }
                        return item;
                    }).collect(Collectors.toList());
                }
                empAdapter.replaceData(empList);
                // The selection is read back from the flag. If it is checked, this employee is
                // stored; if not, the 0 and empty-name state returns. Either way the records
                // reload from page 1 and the drawer closes.
                if (empList.get(position).is_check()) {
                    empName = employeeBean.getEmpName();
                    empId = (employeeBean.getEmpId());
                } else {
                    empName = "";
                    empId = (0);
                }
                refreshData();
                drawerLayout.closeDrawer(GravityCompat.END);
            }
        });
    }


    /**
     * 抽屉打开后拦截点击，避免点击穿透到下层界面
     */
    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {

        @Override
        public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
            drawerView.setClickable(true);
        }

        @Override
        public void onDrawerClosed(@NonNull View drawerView) {

        }

        @Override
        public void onDrawerStateChanged(int newState) {

        }
    };


    private int secIndex = -1;

    /**
     * Each date's label and its value view open the same picker, preset to the date shown.
     */
    @OnClick({R.id.ic_title_back, R.id.tv_start, R.id.tv_end, R.id.tv_start_date, R.id.tv_end_date, R.id.iv_title_filter, R.id.tv_filter_cancel, R.id.tv_shop_list})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.ic_title_back:
                finish();
                break;
            case R.id.tv_start:
            case R.id.tv_start_date:
                new DateSelectionPopWin.Builder(this, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        // A start date that parses later than the current end date is rejected
                        // with a toast. Equal dates pass, since the comparison is strict. If
                        // either string fails to parse, the check is skipped and the date is still
                        // applied.
                        try {
                            if (StringUtil.stringToLong(dateDesc, "yyyy-MM-dd") >
                                    StringUtil.stringToLong(tvEndDate.getText().toString(), "yyyy-MM-dd")) {
                                showCustomToast("开始日期不能晚于截止日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tvStartDate.setText(dateDesc);
                        refreshData();
                    }
                }).dateChose(tvStartDate.getText().toString()).build()
                        .showPopWin(this);
                break;
            case R.id.tv_end:
            case R.id.tv_end_date:
                new DateSelectionPopWin.Builder(this, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        // Mirrors the start picker: an end date earlier than the start is
                        // rejected, an equal date passes, and a parse failure skips the check.
                        try {
                            if (StringUtil.stringToLong(dateDesc, "yyyy-MM-dd") <
                                    StringUtil.stringToLong(tvStartDate.getText().toString(), "yyyy-MM-dd")) {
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
                // openDrawer works while the drawer is locked closed; the lock only blocks swipe
                // gestures.
                if (!drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.openDrawer(GravityCompat.END);
                }
                break;
            case R.id.tv_filter_cancel: {
                drawerLayout.closeDrawer(GravityCompat.END);
            }
            break;
            case R.id.tv_shop_list: {
                // The shop popup opens only while crossStoreSummary is 0 and the shop list has
                // entries. The check box is set so the button stays marked while the popup shows
                // over a dimmed window.
                if (crossStoreSummary == 0) {
                    if (shopSearchBeanList.size() != 0) {
                        tvShopList.setChecked(true);
                        shopPopupWindow.showAsDropDown(tvShopList, -popupWindowWidth, -20, GravityCompat.END);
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
    }


    /**
     * Used by every filter change (dates and employee). It restarts at page 1 and flags the result
     * handler to replace the list rather than append to it.
     */
    private void refreshData() {
        isRefresh = true;
        currentPage = 1;
        queryRecharge();
    }


    private void queryRecharge() {
        // The query dates are taken straight from the labels, so those labels must keep the
        // yyyy-MM-dd text the pickers write.
        String startTime = tvStartDate.getText().toString();
        String endTime = tvEndDate.getText().toString();
        if (mPresenter != null) {
            // empId and the merchant id are sent as strings; the reply is handled in the 275
            // branch of onPresenterResult.
            memberPresenter.queryRecharge(mContext, currentPage, pageSize, startTime, endTime, empId + "", loginMerchantId + "");
        }
    }


    @Override
    public void onPresenterResult(int presenterId, int resultCode, Bundle bundle) {
        super.onPresenterResult(presenterId, resultCode, bundle);
        // A resultCode of 0 is success; every other code goes to the failure branch.
        switch (resultCode) {
            case 0: {//请求成功
                switch (presenterId) {
                    case 275:
                        // The list is cleared here, before appending, for pull-to-refresh (spinner
                        // showing) and for refreshData (isRefresh); load-more replies keep the
                        // list.
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                            memberRecordsList.clear();
                        }
                        if (isRefresh) {
                            isRefresh = false;
                            memberRecordsList.clear();
                        }
                        if (bundle != null) {
                            RecordsListBean data = (RecordsListBean) bundle.getSerializable(MemberManagerPresenterImpl.KEY_DISPOSABLE);
                            if (data != null) {
                                RecordsListBean.ObjBean obj = data.getObj();
                                if (obj != null) {
                                    // Totals come from the response as a whole, not from the page
                                    // just loaded; a null obj shows zero count and amounts.
                                    tvTotalCount.setText(data.getTotalRecords() + "");
                                    tvTotalGiveAmoumt.setText(StringUtil.formatAmountFen2Yuan(obj.getGiveAmount() + ""));
                                    tvTotalPrice.setText(StringUtil.formatAmountFen2Yuan(obj.getRechargeAmount() + ""));
                                } else {
                                    tvTotalCount.setText("0");
                                    tvTotalPrice.setText("0.00");
                                    tvTotalGiveAmoumt.setText("0.00");
                                }
                                // A first page confirmed by both the request and the response
                                // always replaces the list. This covers the initial load, which
                                // sets neither flag.
                                if (currentPage == 1 && data.getCurrentPage() == 1) {
                                    memberRecordsList.clear();
                                    Log.e("swipeRefresh", "3");
                                }
                                List<RecordsListBean.RecordsBean> list = data.getRecords();
                                if (list.size() > 0) {
                                    memberRecordsList.addAll(list);
                                }
                                // The empty-state view follows the size of the accumulated list,
                                // not of the page just received.
                                memberRechargeAdapter.replaceData(memberRecordsList);
                                if (memberRecordsList.size() == 0) {
                                    notAnyRecord.setVisibility(View.VISIBLE);
                                } else {
                                    notAnyRecord.setVisibility(View.GONE);
                                }
                                // For example, page 3 returning 7 of 20 rows ends load-more and
                                // returns before loadMoreComplete. A short first page does not end
                                // it, so pulling up later asks for page 2, and an empty page 2
                                // ends it.
                                if (list.size() < pageSize && currentPage != 1) {
                                    recyclerView.loadMoreEnd();
                                    return;
                                }
                            }
                        }
                        recyclerView.loadMoreComplete();
                        break;
                    case 147: {
                        if (bundle != null) {
                            CommonRespBean data = (CommonRespBean) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                            if (data != null) {
                                // Marks the employee whose id matches empId as checked in the
                                // fresh list, so the current selection stays visible after a new
                                // search.
                                List<StaffItemBean> list = (List<StaffItemBean>) data.getData();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    list.stream().map(employeeBean -> {
                                        if (employeeBean.getEmpId() == empId) {
                                            employeeBean.set_check(true);
                                        } else {
                                            employeeBean.set_check(false);
                                        }
                                        return employeeBean;
                                    }).collect(Collectors.toList());
                                }
                                empAdapter.replaceData(list);
                            }
                        }
                    }
                    break;
                }
            }
            break;

            default: {//请求失败
                // A failed records request stops the spinner or, for load-more, steps currentPage
                // back so the next pull asks for the same page again. For example, a failure on
                // page 4 leaves currentPage at 3, and the next load-more requests 4.
                if (presenterId == 275) {
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    } else if (currentPage > 1) {
                        currentPage -= 1;
                    }
                    recyclerView.loadMoreComplete();
                }
                if (bundle != null) {
                    // A failure from either presenter that carries a msg entry is shown as a
                    // toast.
                    if (bundle.containsKey("msg")) {
                        showCustomToast(bundle.getString("msg"));
                    }
                }
            }
            break;
        }
    }


    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed search so staffSearch can't run after the activity is
        // destroyed.
        taskHandler.removeCallbacksAndMessages(null);
    }
}
