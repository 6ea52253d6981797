/*
 * Shows a paged list of balance records for a start and end date, with a totals row above the
 * list. After a 200 ms delay, initData sets both dates to today and calls searchSaleOrder, which
 * passes the page, page size and dates to the presenter. The presenter answers through
 * onPresenterResult, which merges the records into listData and creates or updates the adapter.
 * The fields currentPage and isRefresh connect these steps. onRefresh resets to page 1 and marks
 * the next result to replace the list, and onLoadMore asks for the following page. Date pickers,
 * an EventBus action and becoming unhidden all start a page-1 reload.
 */
package com.quarotro.wholesale.page.mine.payment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.BuildConfig;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.BalanceOrderListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.BalanceOrderEntity;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IPayView;
import com.quarotro.wholesale.presenter.PayPresenterImpl;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.quarotro.wholesale.widget.filter.FilterOrderUtils;
import com.quarotro.wholesale.widget.filter.SecondBean;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance acts as the presenter's view, the swipe-to-refresh listener and the list's
 * load-more listener, so all three callbacks share the paging fields below.
 */
public class BalanceOrderListFragment extends BaseFragment implements IPayView.View, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
    /**
     * Attaches an empty argument bundle.
     */
    public static BalanceOrderListFragment newInstance() {
        Bundle args = new Bundle();
        BalanceOrderListFragment fragment = new BalanceOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Attaches the caller's bundle as it is.
     */
    public static BalanceOrderListFragment newInstance(Bundle args) {
        BalanceOrderListFragment fragment = new BalanceOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.lin_total_num)
    LinearLayout linTotalNum;

    @BindView(R.id.sale_order_list)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;

    @BindView(R.id.drawer_layout)
    MyDrawerLayout drawerLayout;
    /**
     * Page numbers start at 1; onRefresh and the EventBus handler reset the page to 1, and
     * onLoadMore adds one before each request.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * Set before a page-1 request; the result handler clears the list when this is true and a
     * non-empty page arrives, then resets it.
     */
    private boolean isRefresh = false;

    String customId = "";
    String state = "";
    String closing = "0";
    String purchaseId = "";

    /**
     * Dates as yyyy-MM-dd strings; both stay empty until initData's delayed runnable fills them
     * in, and onBaseEvent uses that emptiness to skip early refreshes.
     */
    String startTime = "";
    String endTime = "";
    String payType = "";

    String storeEmpId = "";
    BalanceOrderListAdapter mAdapter;
    /**
     * The same list object is handed to the adapter when it is created, and later results change
     * it in place before setDatas is called.
     */
    List<BalanceOrderEntity.RecordsBean> listData;
    List<SecondBean> fliterListData;
    private List<ProductFliterEntity> fliterEntityList;
    private IPayView.Presenter mPresenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built with this fragment as its view, so every presenter result comes back through
        // onPresenterResult.
        mPresenter = new PayPresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_balance_order_list, container, false);
        ButterKnife.bind(this, view);
        setStatusBarDraw(R.drawable.appcenter_top_bac);
        // Matched by the unregister in onDestroyView, so the subscription lasts as long as the
        // view does.
        EventBusUtil.register(this);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onBaseEvent(EventBase eventBase) {
        // Reacts only to the "refresh_pur_order" action; TextUtils.isEmpty guards the null case
        // before equals is called.
        if (eventBase != null && !TextUtils.isEmpty(eventBase.getAction()) && eventBase.getAction().equals("refresh_pur_order")){
            // An event that arrives before the 200 ms default-date runnable has run finds both
            // dates empty and is ignored, because a query needs the dates.
            if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)){
                return;
            } else{
                isRefresh = true;
                currentPage = 1;
                searchSaleOrder();
            }
        }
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
        // Each time the fragment is shown again, page 1 is reloaded with the current dates.
        if (!hidden) {
            onRefresh();
        }
    }

    @Override
    public void initView() {
        super.initView();
        swiperefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
        swiperefresh.setOnRefreshListener(this);

        // Enlarges the tap area of both date labels by 30, as the base helper measures it, so they
        // are easier to hit.
        expandTouchArea(tvStartTime, 30);
        expandTouchArea(tvEndTime, 30);

        // Keeps the drawer closed and stops the user from swiping it open.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void initEvent() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // getActivity() can be null once the fragment is detached, so a late click does
                // nothing.
                if (getActivity() != null) {
                    // With more than one back-stack entry, this fragment is popped; otherwise it
                    // is the last one and the hosting activity is finished.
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
        // The dates and the first request wait 200 ms; the Handler runs the code on the thread
        // that calls initData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 设置默认时间
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date nowDate = new Date(System.currentTimeMillis());
                // Start and end get the same day string, formatted with the device's default
                // locale, so the first query covers just today.
                startTime = sdf.format(nowDate);
                endTime = sdf.format(nowDate);

                tvStartTime.setText(startTime);
                tvEndTime.setText(endTime);

                searchSaleOrder();
            }
        }, 200);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
        // Clears the selection held in the FilterOrderUtils singleton so it does not carry over
        // after this view is gone.
        FilterOrderUtils.getInstance().clearSelect();
    }


    @OnClick({R.id.tv_end_time, R.id.tv_start_time})
    public void onClicks(View v) {
        // Drops taps that come too quickly after the previous one, so a double tap cannot open two
        // pickers.
        if (isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_end_time:
                // The picker opens on the label's current date. The picked end date and the start
                // label are both parsed as yyyy-MM-dd millis; an earlier end date shows a toast
                // and keeps the old value.
                new DateSelectionPopWin.Builder(mContext, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            long s1 = StringUtil.stringToLong(dateDesc, "yyyy-MM-dd");
                            long s2 = StringUtil.stringToLong(tvStartTime.getText().toString(), "yyyy-MM-dd");
                            // Strict comparison, so an end date on the same day as the start is
                            // accepted.
                            if (s1 < s2) {
                                showCustomToast("截止日期不能早于开始日期");
                                return;
                            }
                        } catch (ParseException e) {
                            // If either string fails to parse, the error is logged and the picked
                            // date is still applied below.
                            e.printStackTrace();
                        }

                        endTime = dateDesc;
                        tvEndTime.setText(endTime);
                        // A changed date reloads from page 1.
                        onRefresh();
                    }
                })
                        .dateChose(tvEndTime.getText().toString())
                        .build()
                        .showPopWin(getActivity());
                break;
            case R.id.tv_start_time:
                new DateSelectionPopWin.Builder(getContext(), new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            long s1 = StringUtil.stringToLong(dateDesc, "yyyy-MM-dd");
                            long s2 = StringUtil.stringToLong(tvEndTime.getText().toString(), "yyyy-MM-dd");
                            // Mirror of the end-date check: a start later than the end is
                            // rejected, and the same day is allowed.
                            if (s1 > s2) {
                                showCustomToast("开始日期不能晚于截止日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        startTime = dateDesc;
                        tvStartTime.setText(startTime);
                        onRefresh();
                    }
                }).dateChose(tvStartTime.getText().toString())
                        .build()
                        .showPopWin(getActivity());
                break;

            default:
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
    public void onPresenterResult(int requestCode, int resultCode, Bundle data) {
        super.onPresenterResult(requestCode, resultCode, data);
        // Stops the swipe spinner for every result, including request codes this method does not
        // handle.
        swiperefresh.setRefreshing(false);
        // Only request code 248 with a non-null bundle goes on; if the bundle lacks
        // KEY_DISPOSABLE, nothing more happens here.
        if (requestCode == 248 && data != null) {
            try {
                if (data.containsKey(PayPresenterImpl.KEY_DISPOSABLE)) {
                    BalanceOrderEntity entity = (BalanceOrderEntity) data.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);

                    if (entity != null) {
                        // Non-empty page: the totals are updated and the records are merged into
                        // the list.
                        if (entity.getRecords() != null && entity.getRecords().size() > 0) {
                            initTotalData(entity.getObj());
                            if (listData == null) {
                                listData = new ArrayList<>();
                            }
                            // A refresh or a server page of 1 replaces the list, and later pages
                            // are appended. For example, 20 records on page 1 plus 5 from page 2
                            // after onLoadMore leaves 25 rows.
                            if (isRefresh || entity.getCurrentPage() == 1) {
                                listData.clear();
                                isRefresh = false;
                            }
                            listData.addAll(entity.getRecords());

                            initAdapter();

                            notAnyRecord.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            // Marks the load as finished so scrolling to the end can call
                            // onLoadMore again.
                            recyclerView.loadMoreComplete();
                        } else {
                            if (entity.getRecords() != null && entity.getRecords().size() != 0) {
                                tvTotalNum.setText("0");
                                tvTotalPrice.setText("0");
                                notAnyRecord.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                initTotalData(null);
                                recyclerView.loadMoreComplete();
                            } else {
                                // Empty page when rows already exist: during a refresh, the date
                                // range has no records, so the empty state is shown. Otherwise it
                                // is the end of paging and loadMoreEnd shows the end footer.
                                if (listData != null && listData.size() > 0) {
                                    if (isRefresh) {
                                        tvTotalNum.setText("0");
                                        tvTotalPrice.setText("0");
                                        notAnyRecord.setVisibility(View.VISIBLE);
                                        recyclerView.setVisibility(View.GONE);
                                        initTotalData(null);
                                        recyclerView.loadMoreComplete();
                                    } else {
                                        recyclerView.loadMoreEnd();
                                    }
                                } else {
                                    // Empty page and nothing loaded before: the empty state with
                                    // zero totals is shown.
                                    tvTotalNum.setText("0");
                                    tvTotalPrice.setText("0");
                                    notAnyRecord.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                    initTotalData(null);
                                    recyclerView.loadMoreComplete();
                                }
                            }
                        }
                    } else {
                        // No entity in the bundle is treated the same way as an empty result.
                        tvTotalNum.setText("0");
                        tvTotalPrice.setText("0");
                        notAnyRecord.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        initTotalData(null);
                        recyclerView.loadMoreComplete();
                    }
                }
            } catch (Exception e) {
                // Any exception while handling the result shows the empty state and zero totals
                // but leaves listData as it was.
                e.printStackTrace();
                notAnyRecord.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                initTotalData(null);
                recyclerView.loadMoreComplete();
            }
        }
    }

    /**
     * On the first call, the footers, load-more listener, layout manager and adapter are set up;
     * later calls just pass listData to the adapter. It does nothing while listData is null.
     */
    private void initAdapter(){
        try {
            if (listData == null) {
                return;
            }
            if (mAdapter == null) {
                // Footer shown while the next page loads, coloured with the theme colour.
                ProgressView footView = new ProgressView(mContext);
                footView.setIndicatorId(0);
                footView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
                recyclerView.setFootLoadingView(footView);

                // Footer shown once loadMoreEnd is called.
                TextView textView1 = new TextView(mContext);
                textView1.setText("已经到底啦~");
                recyclerView.setFootEndView(textView1);

                // This is the only place where the load-more listener is registered, so paging
                // cannot start until a first non-empty result has created the adapter.
                recyclerView.setLoadMoreListener(this);

                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                mAdapter = new BalanceOrderListAdapter(getActivity(), listData);
                layoutManager.setSmoothScrollbarEnabled(true);
                // Nested scrolling is turned off and the size is marked fixed, so the list scrolls
                // by itself and content changes do not trigger a relayout of the view's size.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(layoutManager);

                recyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.setDatas(listData);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a bean, the totals row is shown with its count and formatted amount. With null, the row
     * is hidden and the values are reset to "0" and "0.00". This overwrites the "0" price that
     * callers set just before.
     */
    private void initTotalData(BalanceOrderEntity.ObjBean voBean) {
        try {
            if (voBean != null) {
                try {
                    linTotalNum.setVisibility(View.VISIBLE);
                    // The count is converted to text by string concatenation.
                    tvTotalNum.setText(voBean.getTotalCount() + "");

                    // The amount becomes a string before StringUtil formats it. A
                    // NumberFormatException is logged and leaves the count already set above.
                    tvTotalPrice.setText(StringUtil.formatAmountFen2Yuan(voBean.getTotalAmount()+""));

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                linTotalNum.setVisibility(View.GONE);
                tvTotalNum.setText("0");
                tvTotalPrice.setText("0.00");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the current page, page size, dates and app version name to the presenter. It does
     * nothing before onCreateView has created the presenter, and its answer arrives later in
     * onPresenterResult.
     */
    private void searchSaleOrder() {
        if (mPresenter != null) {
            mPresenter.settlementList(mContext, currentPage, pageSize, startTime, endTime, BuildConfig.VERSION_NAME);
        }
    }

    @Override
    public void onRefresh() {
        // Called by the swipe gesture and by the date pickers; the flag makes the coming result
        // replace the list.
        isRefresh = true;
        currentPage = 1;
        searchSaleOrder();
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page before the request, so that page's result is appended.
        currentPage += 1;
        searchSaleOrder();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }


    /**
     * Returning false leaves the back press unconsumed by this fragment.
     */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }


}
