/*
 * Shows a paged, pull-to-refresh list of return orders for a date range, plus a right-side drawer
 * of filter groups built from server-supplied conditions. Requests go through
 * ProdSalePresenterImpl, and replies come back in onPresenterResult keyed by what: 142 carries a
 * page of return orders and 199 carries the filter groups. The fields currentPage, memberId,
 * payType, storeEmpId and merchantId form the query state that searchSaleOrder sends. The date
 * pickers, the member picker, filterSearch and resetFilter change that state, and refreshData
 * restarts the query from page one.
 */
package com.quarotro.wholesale.page.returns;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.product.ProdScreenListAdapter;
import com.quarotro.wholesale.adapter.returns.ReturnReceiptAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.ProdScreenListBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.SaleOrderEntity;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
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
 * Implements IProdSale.View so the presenter can report results through onPresenterResult. The
 * cross-store permission read in initData decides whether a store group appears in the drawer at
 * all.
 */
public class ReturnReceiptActivity extends BaseActivity implements IProdSale.View {
    @BindView(R.id.ic_title_back)
    ImageView icTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_title_order)
    ImageView ivTitleOrder;
    @BindView(R.id.screen_list)
    RecyclerView screenList;
    @BindView(R.id.drawer_layout)
    MyDrawerLayout drawerLayout;
    @BindView(R.id.recyclerView)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.tv_filter_name)
    TextView tvFilterName;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.rl_factory)
    RelativeLayout rlFactory;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_eliminate)
    TextView tvEliminate;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_query)
    TextView tvQuery;



    /**
     * Created in onCreate before initAll, so the init methods can already issue requests through
     * it.
     */
    private ProdSalePresenterImpl mPresenter;
    /**
     * The page requested next, counting from 1. Load-more raises it before the request, and a
     * failed page-list request lowers it again.
     */
    private int currentPage = 1;
    /**
     * Sent as the page size and also used to detect the last page: a later page that returns fewer
     * than 20 records ends load-more.
     */
    private int pageSize = 20;
    /**
     * These query parameters start as empty strings and are sent as they are. Only memberId is set
     * from the member picker, and only payType and storeEmpId are set from the drawer.
     */
    private String salesOrderNo ="";
    private String memberId ="";
    private String payType="";
    private String storeEmpId="";
    private ReturnReceiptAdapter mAdapter;
    /**
     * The same list instance is handed to ReturnReceiptAdapter. The click handler and the
     * empty-state check read rows from this list by position.
     */
    private List<SaleOrderEntity.RecordsBean> recordsBeans = new ArrayList<>();
    /**
     * Set by refreshData so that the next page-list reply clears the old rows before new ones are
     * added.
     */
    private boolean isRefresh = false;
    private ProdScreenListAdapter prodScreenListAdapter;
    /**
     * A flat list of title rows and child rows. Each group's title row comes first, followed by
     * its options in server order.
     */
    private List<ProdScreenListBean> screenListData = new ArrayList<>();
    /**
     * The title rows span all 3 columns and the option rows take 1 column each, so options are
     * laid out three per row.
     */
    private int mSpanCount = 3;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    /**
     * The store id sent with each query. A store tap in the drawer, filterSearch or resetFilter
     * can change it.
     */
    public long merchantId;
    /**
     * The store id from the cached login info. resetFilter restores merchantId to this value.
     */
    public long loginMerchantId;
    /**
     * 跨店退货权限，非0时不显示店铺筛选
     */
    private int crossStoreReturnOrder=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs before the presenter and initAll, so the @BindView fields are
        // filled before any setup code reads them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_receipt);
        ButterKnife.bind(this);
        mPresenter = new ProdSalePresenterImpl(this);
        initAll();

    }

    @Override
    public void initView() {
        super.initView();
        ivTitleOrder.setImageResource(R.mipmap.ic_white_filter);
        tvTitleName.setText("退货单据");
        tvFilterName.setText("会员");
        initRecyclerView();
        initScreenList();

    }

    private void initRecyclerView() {
        // The footer views are given to RefreshRecyclerView: a progress indicator while a page
        // loads, and a text view shown after loadMoreEnd.
        ProgressView loadingView = new ProgressView(mContext);
        loadingView.setIndicatorId(0);
        loadingView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
        recyclerView.setFootLoadingView(loadingView);
        TextView footEndView = new TextView(mContext);
        footEndView.setText("已经到底啦~");
        recyclerView.setFootEndView(footEndView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new LineSpaceItemDecoration(0,0));
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        // The adapter receives recordsBeans itself and not a copy made here, which is why later
        // code can index recordsBeans by adapter position.
        mAdapter = new ReturnReceiptAdapter(R.layout.item_return_order, recordsBeans);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
    }
    private void initScreenList() {
        // The drawer is locked closed, so it cannot be swiped open. It opens only from the filter
        // icon in the title bar.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        prodScreenListAdapter = new ProdScreenListAdapter(screenListData);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, mSpanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only the option rows take a single cell. Every other view type, including the
                // group titles, spans the full row.
                if (prodScreenListAdapter.getItemViewType(position) == R.layout.product_attrs_child_item)
                    return 1;
                else return mSpanCount;
            }
        });
        screenList.setLayoutManager(gridLayoutManager);
        screenList.setAdapter(prodScreenListAdapter);
        // Both item layouts are registered with the adapter, because each ProdScreenListBean
        // carries one of these layout ids as its view type.
        prodScreenListAdapter.setLayouts(R.layout.product_screen_title_item);
        prodScreenListAdapter.setLayouts(R.layout.product_attrs_child_item);
    }
    @Override
    public void initData() {
        super.initData();
        // Both date fields start as today's date in yyyy-MM-dd form. The pickers later compare
        // against these strings using the same pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String todayDate = sdf.format(new Date(System.currentTimeMillis()));
        tvStartDate.setText(todayDate);
        tvEndDate.setText(todayDate);
        //获取数据
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        // If no login info is cached, both merchantId and loginMerchantId stay 0, and "0" is what
        // gets sent.
        if(loginInfoBean !=null){
            merchantId = loginInfoBean.getMerchantId();
            loginMerchantId = loginInfoBean.getMerchantId();
            List<LoginMenuBean> loginMenuBeans = loginInfoBean.getMenuList();
            // Scans the menus until it finds menuId 5 and reads its cross-store return permission.
            // Any later matches are ignored because of the break.
            for (LoginMenuBean menuBean : loginMenuBeans) {
                if (menuBean.getMenuId() == 5) {
                    crossStoreReturnOrder = menuBean.getPerms().getCrossStoreReturnOrder();
                    break;
                }
            }
        }
        // Filter conditions are requested for the login store, and the first page of orders is
        // requested at the same time. The two replies arrive separately as what 199 and what 142.
        mPresenter.getOrderCondition(mContext,loginMerchantId+"");
        searchSaleOrder();
    }
    @Override
    public void initEvent() {
        super.initEvent();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts from page 1. The rows are cleared in
                // onPresenterResult only when the reply arrives, because isRefreshing is still
                // true at that point.
                currentPage = 1;
                searchSaleOrder();
            }
        });
        recyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is raised before the request. If the request fails,
                // onPresenterResult lowers it again, so a retry asks for the same page.
                currentPage++;
                searchSaleOrder();
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                pagerStatistics("btn_retreat_receipts_details");
                // Reads from recordsBeans by position, relying on the adapter showing that same
                // list.
                SaleOrderEntity.RecordsBean recordsBean = recordsBeans.get(position);
                Intent intent = new Intent(ReturnReceiptActivity.this,ReturnReceiptDetailsActivity.class);
                intent.putExtra("salesOrderId", recordsBean.getSalesOrderId());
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
                // The adapter records the tap first. The code below then reacts only to option
                // rows in the store group.
                prodScreenListAdapter.setOnItemClick(position);
                if (screenListData.get(position).isChild()) {
                    // Choosing a store takes effect at once: merchantId changes, and the
                    // conditions are fetched again for that store. The what 199 reply then
                    // rebuilds the drawer list with that store checked. No order query runs until
                    // the user taps query.
                    if (screenListData.get(position).getName().equals("店铺")) {
                        merchantId = screenListData.get(position).getFliterItemBean().getAttrID();
                        mPresenter.getOrderCondition(mContext,merchantId+"");
                    }
                }
            }


        });
        prodScreenListAdapter.setOnItemChildClickListener(new BaseRecyclerViewAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerViewAdapter baseRecyclerViewAdapter, View view, int position) {
                ProdScreenListBean prodScreenListBean = screenListData.get(position);
                // Only title rows with isShow set react. A tap toggles the adapter's whole state
                // for that group name, and then the entire list is redrawn.
                if (prodScreenListBean.isShow()) {
                    String name = prodScreenListBean.getName();
                    if (prodScreenListAdapter.isWhole(name)) {
                        prodScreenListAdapter.removeWhole(name);
                    } else {
                        prodScreenListAdapter.setWhole(name);
                    }
                    prodScreenListAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    @OnClick({R.id.ic_title_back, R.id.iv_title_order,R.id.tv_start_date,R.id.tv_start,R.id.tv_end_date,R.id.tv_end,R.id.tv_query,R.id.tv_eliminate,R.id.rl_factory})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_title_back:
                finish();
                break;
            case R.id.iv_title_order:
                // The drawer opens from the end edge. Tapping the icon while the drawer is already
                // open does nothing.
                if (!drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.openDrawer(Gravity.END);
                }
                break;
            case R.id.tv_start_date:
            case R.id.tv_start:
                DateSelectionPopWin.Builder builder = new DateSelectionPopWin.Builder(this, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            // A chosen start date later than the current end date is rejected with
                            // a toast and leaves both fields unchanged. If either string fails to
                            // parse, the exception is printed and the new date is accepted anyway.
                            if (StringUtil.stringToLong(dateDesc, "yyyy-MM-dd") > StringUtil.stringToLong(tvEndDate.getText().toString(), "yyyy-MM-dd")) {
                                showCustomToast("开始日期不能晚于截止日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tvStartDate.setText(dateDesc);
                        // A valid date change reloads page 1 straight away, using whatever member,
                        // payment, clerk and store values are currently stored.
                        refreshData();
                    }
                });
                builder.dateChose(tvStartDate.getText().toString()).build().showPopWin(this);
                break;
            case R.id.tv_end_date:
            case R.id.tv_end:
                DateSelectionPopWin.Builder builders = new DateSelectionPopWin.Builder(this, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            // The end date gets the mirror rule: an end date earlier than the
                            // start date is refused. An equal date is allowed, because the
                            // comparison is strict.
                            if (StringUtil.stringToLong(dateDesc, "yyyy-MM-dd") < StringUtil.stringToLong(tvStartDate.getText().toString(), "yyyy-MM-dd")) {
                                showCustomToast("截止日期不能早于开始日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tvEndDate.setText(dateDesc);
                        refreshData();
                    }
                });
                builders.dateChose(tvEndDate.getText().toString()).build().showPopWin(this);
                break;
            case R.id.tv_query:
                filterSearch();
                break;
            case R.id.tv_eliminate:
                resetFilter();
                break;
            case R.id.rl_factory:
                // Request code 0 is matched in onActivityResult, which is where the picked member
                // arrives.
                startActivityForResult(new Intent(this, SelectCustomActivity.class), 0);
                break;
            default:
                break;
        }
    }
    /**
     * 退货单据列表查询
     */
    private void searchSaleOrder() {
        pagerStatistics("btn_retreat_receipts_search");
        String startDate = tvStartDate.getText().toString();
        String endDate = tvEndDate.getText().toString();
        // merchantId is sent as a string. Every filter value goes out exactly as stored, including
        // empty strings.
        mPresenter.returnOrderList(mContext,currentPage,pageSize,memberId,salesOrderNo,startDate,endDate,payType,storeEmpId,merchantId+"");
    }
    /**
     * 筛选条件刷新数据
     */
    private void refreshData(){
        // Resets to page 1 and marks the reply as a refresh, so the old rows are dropped instead
        // of having the new page appended to them.
        currentPage=1;
        isRefresh=true;
        searchSaleOrder();
    }
    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data updates the member. The new memberId is used by the
        // next query, such as tapping query or changing a date; picking a member does not start
        // one.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            String memberName = data.getStringExtra("memberName");
            tvFactory.setText(memberName);
            memberId = data.getStringExtra("memberId");
        }
    }
    @Override
    public void onPresenterResult(int what, int status, Bundle bundle) {
        super.onPresenterResult(what, status, bundle);
        // Status 0 is the success path. Any other status goes to the else branch, which rolls back
        // paging and shows the msg text if the bundle has one.
        if(status == 0){
            switch (what) {
                case 142:
                    //结束刷新动画
                    if(swipeRefresh.isRefreshing()){
                        swipeRefresh.setRefreshing(false);
                        // There are three separate clears for a page-1 result: an active swipe
                        // refresh, the isRefresh flag, and the server reporting page 1 for a local
                        // page-1 request. Any one of them is enough to replace the old rows.
                        recordsBeans.clear();
                    }
                    if(isRefresh){
                        isRefresh=false;
                        recordsBeans.clear();
                    }
                    if (bundle != null) {
                        SaleOrderEntity saleOrderEntity = (SaleOrderEntity) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (saleOrderEntity != null) {
                            SaleOrderEntity.ObjBean obj = saleOrderEntity.getObj();
                            if (obj != null) {
                                // An empty or missing total count hides the totals bar but keeps
                                // its space, because it is set INVISIBLE and not GONE. A present
                                // total shows the count, and the actual price is converted from
                                // fen to yuan.
                                if (TextUtils.isEmpty(obj.getTotalCount())) {
                                    llTotal.setVisibility(View.INVISIBLE);
                                } else {
                                    llTotal.setVisibility(View.VISIBLE);
                                    tvTotalCount.setText(obj.getTotalCount());
                                    tvTotalPrice.setText(StringUtil.formatAmountFen2Yuan(obj.getActualPrice()));
                                }
                            } else {
                                llTotal.setVisibility(View.INVISIBLE);
                            }
                            if(currentPage==1&&saleOrderEntity.getCurrentPage()==1){
                                //刷新
                                recordsBeans.clear();
                            }
                            //判断是否有数据
                            List<SaleOrderEntity.RecordsBean> records = saleOrderEntity.getRecords();
                            // The empty-state check that follows reads recordsBeans after
                            // addNewData, so it reflects the list the adapter was given at
                            // construction.
                            mAdapter.addNewData(records);
                            if (recordsBeans.size() == 0) {
                                notAnyRecord.setVisibility(View.VISIBLE);
                            } else {
                                notAnyRecord.setVisibility(View.GONE);
                            }
                            // For example, with pageSize 20, page 3 returning 12 rows calls
                            // loadMoreEnd and shows the end footer. Page 1 never ends load-more,
                            // even when it returns fewer than 20 rows.
                            if(records.size()<pageSize&&currentPage!=1){
                                recyclerView.loadMoreEnd();
                            }else{
                                recyclerView.loadMoreComplete();
                            }
                        }else {
                            recyclerView.loadMoreComplete();
                        }
                    }else {
                        recyclerView.loadMoreComplete();
                    }
                    break;
                case 199:
                    if (bundle != null) {
                        CommonRespBean data = (CommonRespBean) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if(data!=null){
                            // The condition payload is kept in fliterEntities so that resetFilter
                            // can rebuild the drawer list later without waiting for a new reply.
                            fliterEntities=(List<ProductFliterEntity>) data.getData();
                            initScreenListData();
                            prodScreenListAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }else{
            if (what == 142) {
                // For example, if loading page 3 fails, currentPage goes back to 2, so the next
                // load-more asks for page 3 again. Page 1 is never lowered.
                if (currentPage > 1) {
                    currentPage--;
                }
                recyclerView.loadMoreComplete();
            }
            if (bundle != null&&bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }

    }
    private List<ProductFliterEntity> fliterEntities;
    private void initScreenListData() {
        // The drawer list is rebuilt from scratch on each call. Any checked state not restored by
        // the rules below is lost.
        screenListData.clear();
        //判断需要哪些状态
        for (ProductFliterEntity productFliterEntity : fliterEntities) {
            String name = productFliterEntity.getName();
            // The groups "状态", "结清状态" and "订单状态" are never shown in this drawer.
            if (name.equals("状态") || name.equals("结清状态") || name.equals("订单状态")) {
                continue;
            }
            String defaultFilter = "全部";
            List<FliterItemBean> fliterItemBeans = productFliterEntity.getVoList();
            //所有名字默认都用全部
            boolean isFastCheckoutDay = false;
            // isFastCheckoutDay is passed to the title row. It becomes true when the payment group
            // has more than 7 options, or when the store group or any other group has more than 6.
            if (name.equals("支付方式")) {
                if (fliterItemBeans.size() > 7) {
                    isFastCheckoutDay = true;
                }
            } else if (name.equals("店铺")) {
                // With a nonzero cross-store permission, the whole store group is skipped, and
                // merchantId stays as it was set elsewhere.
                if (crossStoreReturnOrder == 0) {
                    if (fliterItemBeans.size() > 6) {
                        isFastCheckoutDay = true;
                    }
                    // The store title shows the name of the option whose id equals merchantId. If
                    // no option matches, it shows "全部".
                    for (int j = 0; j < fliterItemBeans.size(); j++) {
                        if(merchantId==fliterItemBeans.get(j).getAttrID()){
                            defaultFilter=fliterItemBeans.get(j).getAttrName();
                            break;
                        }else{
                            defaultFilter="全部";
                        }
                    }
                }else {
                    continue;
                }
            } else {
                if (fliterItemBeans.size() > 6) {
                    isFastCheckoutDay = true;
                }
            }

            //添加父容器
            screenListData.add(new ProdScreenListBean(R.layout.product_screen_title_item, productFliterEntity.getName(), defaultFilter,isFastCheckoutDay));
            for (int i = 0; i < fliterItemBeans.size(); i++) {
                FliterItemBean fliterItemBean = fliterItemBeans.get(i);
                //创建1级item对象
                ProdScreenListBean prodScreenListBean = new ProdScreenListBean(R.layout.product_attrs_child_item, productFliterEntity.getName(), fliterItemBean, i);
                String attname = fliterItemBean.getAttrName();
                // Default checks: the "全部" option is checked in the clerk and payment groups, and
                // in the store group the option matching merchantId is checked. Any other checked
                // state is not restored here.
                if (name.equals("店员") && attname .equals("全部")) {//默认全部
                    prodScreenListBean.setChecked(true);
                } else {
                    //（支付方式, 不显示“扫码”）
                    if (name.equals("支付方式")) {
                        if(attname.equals("全部")){
                            prodScreenListBean.setChecked(true);
                        }else {
                            if (attname .equals("扫码")) {
                                // A payment option named "扫码" is skipped before it is added, so it
                                // never appears in the list.
                                continue;
                            }
                        }
                    }else if(name.equals("店铺")){
                        if(merchantId==fliterItemBean.getAttrID()){
                            prodScreenListBean.setChecked(true);
                        }
                    }
                }
                screenListData.add(prodScreenListBean);
            }
        }
    }

    /**
     * 重置搜索条件
     */
    private void resetFilter(){
        //先清空空选中的条件,再设置默认条件
        payType="";
        // The clerk and payment filters are cleared, the store returns to the login store, and the
        // member field is emptied. The date fields are kept.
        storeEmpId="";
        currentPage=1;
        merchantId=loginMerchantId;
        memberId ="";
        tvFactory.setText("");
        // Conditions are fetched again for the login store. Until that reply arrives, the drawer
        // is rebuilt from the cached fliterEntities so the defaults show straight away.
        mPresenter.getOrderCondition(mContext,merchantId+"");
        if (fliterEntities != null) {
            initScreenListData();
        }
        prodScreenListAdapter.notifyDataSetChanged();
        // The reset query runs at once with the cleared values, and then the drawer closes.
        refreshData();
        drawerLayout.closeDrawer(Gravity.END);
    }
    /**
     * 筛选条件查询
     */

    private void filterSearch(){
        //先清空空选中的条件,再设置默认条件
        payType="";
        // payType and storeEmpId are cleared before the scan, so any group with nothing checked,
        // or with only an id-0 option checked, sends an empty value. merchantId is not cleared.
        storeEmpId="";
        for (ProdScreenListBean screenListData : screenListData) {
            if (screenListData.isChild()) {
                if (screenListData.isChecked()) {
                    //判断
                    String name = screenListData.getName();
                    int attrID = screenListData.getFliterItemBean().getAttrID();
                    // Options with id 0 are skipped. In the store group, this leaves merchantId at
                    // its previous value instead of setting it to 0.
                    if(attrID==0){
                        continue;
                    }
                    // When a group has more than one checked option, the last one in list order
                    // wins, because each match overwrites the field.
                    switch (name) {
                        case "店员":
                            storeEmpId = attrID+"";
                            break;
                        case "支付方式":
                            payType = attrID+"";
                            break;
                        case "店铺":
                            merchantId=attrID;
                            break;
                    }
                }
            }
        }
        // The new filter values are applied by reloading from page 1, and then the drawer is
        // closed.
        refreshData();
        drawerLayout.closeDrawer(Gravity.END);
    }
    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(View drawerView) {
            // Making the drawer panel clickable means taps on it are handled by the panel and do
            // not reach the list behind it.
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
        // The drawer listener added in initScreenListEvent is removed here, so the drawer no
        // longer holds a reference to it.
        drawerLayout.removeDrawerListener(drawerListener);
    }

    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    @Override
    public RxFragment getRxFragmentLife() {
        // This activity offers no RxFragment to the lifecycle code that asks for one.
        return null;
    }
}
