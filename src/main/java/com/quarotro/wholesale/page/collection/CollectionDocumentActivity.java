/*
 * Shows a paged list of receipt documents with a right-side filter drawer, loading pages through a
 * pay presenter and filter options through a sale presenter. onCreate binds the views, builds both
 * presenters and calls initAll. The initView, initData and initEvent overrides then build the
 * adapters, set both dates to today, send the first requests and attach the listeners. The query
 * fields (payType, empId, orderStatus, memberId, startTime, endTime, currentPage) are shared
 * state. The drawer, the date pickers, the member picker, swipe refresh and load-more each write
 * to them before calling receiveList. Replies come into onPresenterResult, where one request code
 * rebuilds the drawer items and another merges a page into recordsList.
 */
package com.quarotro.wholesale.page.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.collection.CollectionDocumentAdapter;
import com.quarotro.wholesale.adapter.product.ProdScreenListAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.bean.ProdScreenListBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ReceiveListBean;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.iview.IPayView;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.page.returns.SelectCustomActivity;
import com.quarotro.wholesale.presenter.PayPresenterImpl;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 收款单据
 */
public class CollectionDocumentActivity extends BaseActivity implements IProdSale.View, IPayView.View {
    @BindView(R.id.ic_title_back)
    ImageView icTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_title_filter)
    ImageView ivTitleFilter;
    @BindView(R.id.recyclerView)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.screen_list)
    RecyclerView screenList;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.tv_filter_name)
    TextView tvFilterName;
    @BindView(R.id.rl_factory)
    RelativeLayout rlFactory;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.tv_eliminate)
    TextView tvEliminate;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_price_name)
    TextView tvPriceName;
    @BindView(R.id.tv_count_name)
    TextView tvCountName;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;

    /**
     * One-based page index sent with each list request. Refresh paths set it back to 1, load-more
     * raises it, and a failed list request above page 1 lowers it again.
     */
    private int currentPage = 1;
    /**
     * Rows asked for per request. When a page after the first returns fewer rows than this,
     * onPresenterResult treats it as the end of the data.
     */
    private int pageSize = 20;
    /**
     * Empty means no payment filter. filterSearch fills it with the checked option's attrID as
     * text.
     */
    private String payType = "";//支付方式
    /**
     * Unlike payType and empId, an attrID of 0 is kept here as "0". Only -1 leaves it empty.
     */
    private String orderStatus = "";//订单状态
    /**
     * Empty means no clerk filter. It is filled the same way as payType.
     */
    private String empId = "";//员工id
    /**
     * Held as yyyy-MM-dd text, the same pattern the date pickers parse. initData sets it to today,
     * and the start picker updates it.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Set by refreshData so the next list reply clears recordsList before adding rows. That reply
     * resets it.
     */
    private boolean isRefresh = false;
    /**
     * Filled from the member picker result in onActivityResult and cleared by resetFilter.
     */
    private String memberId = "";
    private CollectionDocumentAdapter collectionDocumentAdapter;

    private ProdSalePresenterImpl mPresenter;
    /**
     * Filter groups from the conditions reply, kept so resetFilter can rebuild the drawer without
     * a new request. It stays null until that reply arrives, and initScreenListData then leaves
     * the drawer empty.
     */
    private List<ProductFliterEntity> fliterEntities;
    private PayPresenterImpl payPresenter;

    /**
     * The list adapter is built on this same list, and item clicks read it by position.
     * onPresenterResult clears it on reloads.
     */
    private List<ReceiveListBean.Records> recordsList = new ArrayList<>();
    private ProdScreenListAdapter prodScreenListAdapter;
    /**
     * Flat list that mixes group title rows and option rows, shared with the drawer adapter and
     * rebuilt in place by initScreenListData.
     */
    private List<ProdScreenListBean> screenListData = new ArrayList<>();
    /**
     * Column count of the drawer grid. getSpanSize lets title rows fill all columns and option
     * rows take one.
     */
    private int mSpanCount = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer_collection_document);
        // Must follow setContentView so the @BindView fields can find their views, and must come
        // before any field is used.
        ButterKnife.bind(this);
        // Both presenters are created before initAll because initData sends requests through them.
        mPresenter = new ProdSalePresenterImpl(this);
        payPresenter = new PayPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvTitleName.setText("收款单据");
        tvFilterName.setText("会员");
        // Both adapters are created here, and initEvent attaches listeners to them. This must
        // therefore run before initEvent.
        initRecyclerView();
        initScreenList();
    }

    /**
     * 初始化recycleView
     */
    private void initRecyclerView() {
        //加载更多View
        ProgressView progressView = new ProgressView(mContext);
        progressView.setIndicatorId(0);
        progressView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
        // A progress footer for loading and a text footer for the end of data. onPresenterResult
        // switches between them with loadMoreComplete and loadMoreEnd.
        recyclerView.setFootLoadingView(progressView);

        //没有更多数据View
        TextView imageView = new TextView(mContext);
        imageView.setText("已经到底啦~");
        recyclerView.setFootEndView(imageView);

        //创建线性布局
        LinearLayoutManager layout = new LinearLayoutManager(this);
        //垂直方向
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        //添加自定义分割线
        LineSpaceItemDecoration lineSpaceItemDecoration = new LineSpaceItemDecoration(0, 2);
        recyclerView.addItemDecoration(lineSpaceItemDecoration);
        layout.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);

        // Built on recordsList itself, so the click handler in initEvent can index recordsList by
        // the adapter position.
        collectionDocumentAdapter = new CollectionDocumentAdapter(R.layout.item_collection_document, recordsList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layout);
        recyclerView.setAdapter(collectionDocumentAdapter);

        //下拉刷新
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color,
                R.color.them_color, R.color.them_color);
    }

    private void initScreenList() {
        // Locked closed so the drawer cannot be swiped open. The filter icon opens it with
        // openDrawer, and filterSearch or resetFilter close it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        prodScreenListAdapter = new ProdScreenListAdapter(screenListData);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, mSpanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With mSpanCount 3, an option row takes one column, so three options share a row.
                // Any other type, such as a title row, takes all 3 columns and stands alone.
                return prodScreenListAdapter.getItemViewType(position) == R.layout.product_attrs_child_item ? 1 : mSpanCount;
            }
        });
        screenList.setLayoutManager(gridLayoutManager);
        screenList.setAdapter(prodScreenListAdapter);
        // The span lookup counts a view type equal to the child layout id as an option row and
        // treats every other type as full width.
        prodScreenListAdapter.setLayouts(R.layout.product_screen_title_item);
        prodScreenListAdapter.setLayouts(R.layout.product_attrs_child_item);
    }

    @Override
    public void initData() {
        super.initData();
        // Both bounds start at today's date in yyyy-MM-dd, so the first query covers only today.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String format1 = format.format(new Date(System.currentTimeMillis()));
        startTime = format1;
        endTime = format1;
        tvStartDate.setText(format1);
        tvEndDate.setText(format1);

        // The conditions request and the first page request go out back to back. The drawer stays
        // empty until the conditions reply is handled.
        mPresenter.getOrderCondition(mContext);
        receiveList();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 without setting isRefresh. The reply handler
                // clears recordsList because swipeRefresh is still showing its spinner.
                currentPage = 1;
                receiveList();
            }
        });

        recyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is raised before the request. If the request fails, the failure
                // branch of onPresenterResult lowers it again so the same page is asked for next
                // time.
                currentPage++;
                receiveList();
            }
        });

        collectionDocumentAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position indexes recordsList directly. The detail page receives the
                // id under the key receiveOrderId.
                String orderID = recordsList.get(position).getReceiveOrderId();
                Intent intent = new Intent(CollectionDocumentActivity.this, CollectionDocumentDetailsActivity.class);
                intent.putExtra("receiveOrderId", orderID);
                startActivity(intent);
            }
        });
        initScreenListEvent();
    }

    private void initScreenListEvent() {
        drawerLayout.addDrawerListener(drawerListener);
        prodScreenListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Selecting an option is left to the adapter. filterSearch later reads the checked
                // state from screenListData.
                prodScreenListAdapter.setOnItemClick(position);
            }
        });

        prodScreenListAdapter.setOnItemChildClickListener(new BaseRecyclerViewAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position) {
                // A child click acts only on rows whose group has more than six options (isShow).
                // It toggles the group name with isWhole, setWhole and removeWhole, then redraws
                // the whole grid.
                ProdScreenListBean prodScreenListBean = screenListData.get(position);
                if (prodScreenListBean.isShow()) {
                    String name = prodScreenListBean.getName();
                    boolean b = prodScreenListAdapter.isWhole(name);
                    if (b) {
                        prodScreenListAdapter.removeWhole(name);
                    } else {
                        prodScreenListAdapter.setWhole(name);
                    }
                    prodScreenListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.ic_title_back, R.id.rl_factory,
            R.id.tv_start, R.id.tv_start_date, R.id.tv_end, R.id.tv_end_date,
            R.id.tv_query, R.id.tv_eliminate, R.id.iv_title_filter})
    public void onClicks(final View v) {
        switch (v.getId()) {
            case R.id.ic_title_back://返回
                finish();
                break;
            case R.id.iv_title_filter://筛选
                // The check keeps an already open drawer from being opened again.
                if (!drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.openDrawer(GravityCompat.END);
                }
                break;
            case R.id.rl_factory://会员
                Intent intent = new Intent(this, SelectCustomActivity.class);
                // Request code 0 is the one onActivityResult matches to read the chosen member.
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_start:
            case R.id.tv_start_date://开始日期
                if (isFastClick()) return;
                DateSelectionPopWin dateSelectionPopWin = new DateSelectionPopWin.Builder(this
                        , new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            // Both dates are parsed with yyyy-MM-dd and compared as longs. A start
                            // after the end shows a toast and keeps the old start, while an equal
                            // date passes, so a one-day range is allowed. If parsing throws, the
                            // check is skipped and the date is accepted.
                            Long aLong = StringUtil.stringToLong(dateDesc, "yyyy-MM-dd");
                            Long aLong1 = StringUtil.stringToLong(tvEndDate.getText().toString(), "yyyy-MM-dd");
                            if (aLong > aLong1) {
                                showCustomToast("开始日期不能晚于截止日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // An accepted start date reloads page 1 at once through refreshData,
                        // without waiting for the query button.
                        startTime = dateDesc;
                        tvStartDate.setText(dateDesc);
                        refreshData();
                    }
                }).dateChose(tvStartDate.getText().toString()).build();
                dateSelectionPopWin.showPopWin(this);
                break;
            case R.id.tv_end:
            case R.id.tv_end_date://截止日期
                if (isFastClick()) return;
                DateSelectionPopWin dateSelectionPopWin1 = new DateSelectionPopWin.Builder(this
                        , new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            // Mirrors the start check: an end before the start is rejected, and an
                            // end equal to the start passes.
                            Long aLong = StringUtil.stringToLong(dateDesc, "yyyy-MM-dd");
                            Long aLong1 = StringUtil.stringToLong(tvStartDate.getText().toString(), "yyyy-MM-dd");
                            if (aLong < aLong1) {
                                showCustomToast("截止日期不能早于开始日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // An accepted end date also triggers an immediate reload from page 1.
                        endTime = dateDesc;
                        tvEndDate.setText(dateDesc);
                        refreshData();
                    }
                }).dateChose(tvEndDate.getText().toString()).build();
                dateSelectionPopWin1.showPopWin(this);
                break;
            case R.id.tv_query://查询
                filterSearch();
                break;
            case R.id.tv_eliminate://清除
                resetFilter();
                break;
            default:
                break;
        }
    }

    private void initScreenListData() {
        // Cleared first so that a rebuild replaces the old rows instead of adding to them.
        screenListData.clear();
        if (fliterEntities == null) {
            return;
        }
        for (ProductFliterEntity fliterEntity : fliterEntities) {
            String name = fliterEntity.getName();

            // Groups with these three names are never shown in the drawer.
            if (name.equals("状态")
                    || name.equals("结清状态")
                    || name.equals("店铺")) {
                continue;
            }
            // Summary text on the title row. It is 全部 except for the order status group, which
            // starts at 已支付 to match the option checked by default below.
            String s = "全部";
            if (name.equals("订单状态")) {
                s = "已支付";
            }
            List<FliterItemBean> voList = fliterEntity.getVoList();
            //判断分类集合中的数据数量大于6，分类需要显示更多
            boolean isShow = voList.size() > 6;
            // The title row carries isShow: a group with 7 options gets true, and one with 6 gets
            // false.
            ProdScreenListBean prodScreenListBean = new ProdScreenListBean(R.layout.product_screen_title_item
                    , fliterEntity.getName(), s, isShow);
            screenListData.add(prodScreenListBean);

            for (int i = 0; i < voList.size(); i++) {
                FliterItemBean itemBean = voList.get(i);
                // The option row records its group name and its index i within voList, not its
                // place in screenListData.
                ProdScreenListBean childBean = new ProdScreenListBean(R.layout.product_attrs_child_item
                        , fliterEntity.getName(), itemBean, i);
                String attrName = itemBean.getAttrName();
                // Default checks: 全部 in the clerk and payment groups, and 已支付 in order status. In
                // order status the options 已退款 and 部分退 are skipped and never added.
                if (name.equals("店员") && attrName.equals("全部")) {
                    childBean.setChecked(true);
                } else if (name.equals("支付方式") && attrName.equals("全部")) {
                    childBean.setChecked(true);
                } else if (name.equals("订单状态")) {
                    if (attrName.equals("已支付")) {
                        childBean.setChecked(true);
                    } else if (attrName.equals("已退款")
                            || attrName.equals("部分退")) {
                        continue;
                    }
                }
                screenListData.add(childBean);
            }
        }
    }

    /**
     * 重置筛选
     */
    private void resetFilter() {
        // Clears every query field except the two dates, then reloads page 1. The date range stays
        // as it was.
        payType = "";
        empId = "";
        orderStatus = "";
        memberId = "";
        currentPage = 1;
        refreshData();

        // Clears the member name shown in the drawer, matching the cleared memberId.
        tvFactory.setText("");

        // Rebuilding from the stored fliterEntities restores the default checked options.
        initScreenListData();
        prodScreenListAdapter.notifyDataSetChanged();
        drawerLayout.closeDrawer(GravityCompat.END);
    }

    private void filterSearch() {
        // The three drawer-driven fields are cleared first, so a group with nothing usable checked
        // falls back to empty. memberId and the dates are set elsewhere and are kept.
        payType = "";
        empId = "";
        orderStatus = "";
        for (ProdScreenListBean bean : screenListData) {
            if (bean.isChild() && bean.isChecked()) {
                String parentTitle = bean.getName();
                int attrID = bean.getFliterItemBean().getAttrID();
                // Example: a checked option in 支付方式 with attrID 3 sets payType to "3", while
                // attrID 0 leaves it empty. Checked options in groups with other names are
                // ignored.
                if (attrID != 0) {//判断是否是全部 0为全部
                    switch (parentTitle) {
                        case "店员":
                            empId = attrID + "";
                            break;
                        case "支付方式":
                            payType = attrID + "";
                            break;
                    }
                }
                // Order status uses -1 as its no-filter value. attrID 0 therefore sets orderStatus
                // to "0", and only -1 leaves it empty.
                if (attrID != -1) {//判断 全部消除筛选条件 -1为全部
                    switch (parentTitle) {
                        case "订单状态":
                            orderStatus = attrID + "";
                            break;
                    }
                }
            }
        }
        // The filter applies from page 1 and replaces the list through refreshData.
        refreshData();

        //关闭侧滑
        drawerLayout.closeDrawer(GravityCompat.END);
    }

    /**
     * 收款单据列表查询
     */
    private void receiveList() {
        // Every reload path ends here and sends all the current query fields and the page
        // together.
        payPresenter.receiveList(mContext, currentPage, pageSize, payType, empId, startTime, endTime, memberId, orderStatus);
    }

    private void refreshData() {
        // Tells the next list reply to replace recordsList instead of adding to it.
        isRefresh = true;
        currentPage = 1;
        receiveList();
    }

    @Override
    public void onPresenterResult(int requestCode, int status, Bundle bundle) {
        super.onPresenterResult(requestCode, status, bundle);
        // Status 0 takes the success branch. Any other status goes to the failure branch below.
        if (status == 0) {
            switch (requestCode) {
                case 199://筛选条件
                    if (bundle != null) {
                        CommonRespBean resp = (CommonRespBean) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (resp != null) {
                            // The reply data is cast unchecked to a list of filter groups, then
                            // the drawer rows are rebuilt from it.
                            fliterEntities = (List<ProductFliterEntity>) resp.getData();
                            initScreenListData();
                            prodScreenListAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case 245://收款单据列表
                    // Either refresh path empties recordsList before the new page is added, so a
                    // reload shows only fresh rows.
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                        recordsList.clear();
                    }
                    if (isRefresh) {
                        isRefresh = false;
                        recordsList.clear();
                    }
                    if (bundle != null) {
                        ReceiveListBean resp = (ReceiveListBean) bundle.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                        if (resp != null) {
                            ReceiveListBean.Obj obj = resp.getObj();
                            if (obj != null) {
                                // The totals bar is hidden when the count is zero or the reply has
                                // no obj. Otherwise it shows the count and the price passed
                                // through StringUtil.formatAmountFen2Yuan.
                                if (obj.getTotalCount() == 0) {
                                    llTotal.setVisibility(View.INVISIBLE);
                                } else {
                                    llTotal.setVisibility(View.VISIBLE);
                                    tvTotalCount.setText(obj.getTotalCount() + "");
                                    tvTotalPrice.setText(StringUtil.formatAmountFen2Yuan(obj.getTotalPrice() + ""));
                                }
                            } else {
                                llTotal.setVisibility(View.INVISIBLE);
                            }

                            // One more clear when both the requested page and the returned page
                            // are 1.
                            if (currentPage == 1) {
                                if (resp.getCurrentPage() == 1) {
                                    recordsList.clear();
                                }
                            }
                            List<ReceiveListBean.Records> records = resp.getRecords();
                            // New rows are handed to the adapter with addNewData. The size check
                            // below uses this page's record count.
                            collectionDocumentAdapter.addNewData(records);
                            int size = records.size();
                            // Example: with pageSize 20, page 3 returning 12 rows calls
                            // loadMoreEnd and returns before the empty-view and loadMoreComplete
                            // steps. Page 1 returning 12 rows does not end loading.
                            if (size < pageSize && currentPage != 1) {
                                recyclerView.loadMoreEnd();
                                return;
                            }

                            // The empty-state view depends on the total in recordsList, not on
                            // this page alone.
                            if (recordsList.size() == 0) {
                                notAnyRecord.setVisibility(View.VISIBLE);
                            } else {
                                notAnyRecord.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Ends the current load-more so the next scroll to the bottom can ask for
                    // another page.
                    recyclerView.loadMoreComplete();
                    break;
            }
        } else {
            // A failed list request stops the spinner and lowers the page number. Example: if page
            // 3 fails, currentPage drops to 2 and the next load-more asks for page 3 again. Page 1
            // stays at 1.
            if (requestCode == 245) {
                swipeRefresh.setRefreshing(false);
                if (currentPage > 1) {
                    currentPage--;
                }
                recyclerView.loadMoreComplete();
            }
            // On failure, a server message under "msg" is shown if present; with no message no
            // toast appears.
            if (bundle != null && bundle.containsKey("msg")) {
                String string = bundle.getString("msg");
                showCustomToast(string);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK is handled. The member name is shown and memberId
        // stored, but no reload starts, so the member applies from the next request.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            if (data != null) {
                String memberName = data.getStringExtra("memberName");
                tvFactory.setText(memberName);
                memberId = data.getStringExtra("memberId");
            }
        }
    }

    /**
     * 内容布局对应的监听
     */
    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        /**
         * 当抽屉滑动状态改变的时候被调用
         * 状态值是STATE_IDLE（闲置--0）, STATE_DRAGGING（拖拽的--1）, STATE_SETTLING（固定--2）中之一。
         * 抽屉打开的时候，点击抽屉，drawer的状态就会变成STATE_DRAGGING，然后变为STATE_IDLE
         */
        @Override
        public void onDrawerStateChanged(int newState) {
        }

        /**
         * 当抽屉被滑动的时候调用此方法
         * slideOffset 表示 滑动的幅度（1-0）
         */
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        /**
         * 当一个抽屉被完全打开的时候被调用
         */
        @Override
        public void onDrawerOpened(View drawerView) {
            // A clickable drawer view takes taps on its blank areas, so they do not reach the list
            // underneath.
            drawerView.setClickable(true);
        }

        /**
         * 当一个抽屉完全关闭的时候调用此方法
         */
        @Override
        public void onDrawerClosed(View drawerView) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initScreenListEvent.
        drawerLayout.removeDrawerListener(drawerListener);
    }

}
