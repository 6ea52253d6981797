/*
 * Shows a paged list of employee commissions for one month, with a pull-to-refresh gesture, paging
 * at the end of the list, a month picker and a shop picker. initView sets the title and writes the
 * current month into tvDate. initData reads a cross-store permission from the cached login data
 * and requests the first page using the month in tvDate. initEvent connects shop selection,
 * pull-to-refresh and load-more to that same request. Replies arrive in onPresenterResult under
 * request code 225. There currentPage, isRefresh and the refresh spinner's state decide whether a
 * page replaces commissionFormList or is added to it.
 */
package com.quarotro.wholesale.page.statistics;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.statistics.EmployeeCommissionAdapter;
import com.quarotro.wholesale.base.BaseShopActivity;
import com.quarotro.wholesale.bean.EmployeeCommissionBean;
import com.quarotro.wholesale.bean.EmployeeCommissionEntity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.iview.IDataStatistics;
import com.quarotro.wholesale.presenter.DataStatisticsPresenterImpl;
import com.quarotro.wholesale.util.PopupWindowUtils;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EmployeeCommissionActivity extends BaseShopActivity implements IDataStatistics.View {

    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_shop_list)
    CheckBox tvShopList;
    @BindView(R.id.recyclerView)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;

    private DataStatisticsPresenterImpl mPresenter;
    /**
     * The 1-based page to request; load-more raises it before asking, and a failed request lowers
     * it again.
     */
    private int currentPage=1;
    /**
     * Any page after the first that returns fewer records than this is taken as the last page.
     */
    private int pageSize=20;
    private EmployeeCommissionAdapter employeeCommissionAdapter;
    /**
     * Not reassigned anywhere in this class, so every request sends an empty name filter.
     */
    private String empName="";
    /**
     * Set by refreshData so that the next successful reply clears the list before new records are
     * added.
     */
    private boolean isRefresh = false;
    /**
     * Given to the adapter at creation; the reply handler clears this list and checks its size
     * after adding records.
     */
    private List<EmployeeCommissionBean> commissionFormList = new ArrayList<>();
    /**
     * A value of 0 lets the shop picker open, while any other value shows a no-permission toast;
     * it stays 0 when no cached login or matching menu is found.
     */
    private int crossStoreSummary = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_commission);
        // Binding has to happen before initAll, because the init methods use the bound views.
        ButterKnife.bind(this);
        mPresenter = new DataStatisticsPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvName.setText("员工提成");

        initShopData(true, tvShopList);

        // Gives a four-digit year, a dash and a two-digit month; this text is sent as the
        // request's date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        String date = format.format(new Date(System.currentTimeMillis()));
        tvDate.setText(date);
        initRecyclerView();
    }

    private void initRecyclerView() {
        ProgressView loadingView = new ProgressView(mContext);
        // The footer spinner and the end-of-list text are what the list shows while paging and
        // after loadMoreEnd.
        loadingView.setIndicatorId(0);
        loadingView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
        recyclerView.setFootLoadingView(loadingView);

        TextView endView = new TextView(mContext);
        endView.setText("已经到底啦~");
        recyclerView.setFootEndView(endView);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new LineSpaceItemDecoration(0, 0));
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        // Nested scrolling is turned off so the list does not pass its scrolling on to an
        // enclosing scroll parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        employeeCommissionAdapter = new EmployeeCommissionAdapter(R.layout.item_employee_commission, commissionFormList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(employeeCommissionAdapter);
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);

    }

    @Override
    public void initData() {
        super.initData();
        // The user-scoped cache entry holds the login data, which includes the menus and their
        // permissions.
        LoginInfoBean loginInfo = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (null != loginInfo){
            for (LoginMenuBean menuBean : loginInfo.getMenuList()){
                // Only the first menu with id 9 is read; the loop stops there.
                if (menuBean.getMenuId() == 9){
                    crossStoreSummary = menuBean.getPerms().getCrossStoreSummary();
                    break;
                }
            }
        }
        empCommission();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Choosing another shop reloads from page 1 and replaces the list.
        setOnShopSelestListener(new BaseShopActivity.onShopSelestListener() {
            @Override
            public void onShopItemClick(ShopSearchBean shopSearchBean) {
                refreshData();
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refresh does not set isRefresh; the reply handler clears the list because
                // the spinner is still showing.
                currentPage = 1;
                empCommission();
            }
        });
        recyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number moves forward before the request; if the request fails, the
                // failure branch moves it back.
                currentPage += 1;
                empCommission();
            }
        });
    }

    @OnClick({R.id.ic_prod_back, R.id.ll_date, R.id.tv_shop_list})
    public void onClicks(View view){
        switch (view.getId()){
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.ll_date:
                new DateSelectionPopWin.Builder(this, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        // Drops the last three characters of dateDesc, so a yyyy-MM-dd value
                        // becomes yyyy-MM, the same form initView writes.
                        tvDate.setText(dateDesc.substring(0,dateDesc.length() - 3));
                        refreshData();
                    }
                }, false).dateChose(tvDate.getText().toString()).build(false).showPopWin(this);
                break;
            case R.id.tv_shop_list:
                if (crossStoreSummary == 0){
                    // An empty shop list means there is nothing to pick, so the user is asked to
                    // create a shop first.
                    if (shopSearchBeanList.size() != 0) {
                        tvShopList.setChecked(true);
                        // Checks the box while the popup is open and dims the window behind it to
                        // half brightness.
                        shopPopupWindow.showAsDropDown(tvShopList, -popupWindowWidth,-20, Gravity.END);
                        PopupWindowUtils.darkenBackground(getWindow(),0.5f);
                    } else {
                        showCustomToast("请先创建目标店铺");
                    }
                }else {
                    showCustomToast("您没有跨店查统计权限，请联系店长添加");
                }
                break;
            default:
        }
    }

    private void empCommission() {
        String date = tvDate.getText().toString();
        // The merchant id is turned into a string by concatenation, together with the page, page
        // size and selected month.
        mPresenter.empCommission(mContext,currentPage,pageSize,date,empName,""+loginMerchantId);
    }


    private void refreshData() {
        // Used by month and shop changes, which must replace the list rather than add to it.
        isRefresh = true;
        currentPage = 1;
        empCommission();
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        if (resultCode == 0){
            switch (requestCode){
                case 225:
                    // A reply that ends a pull refresh stops the spinner and empties the list
                    // before the new rows go in.
                    if (swipeRefresh.isRefreshing()){
                        swipeRefresh.setRefreshing(false);
                        commissionFormList.clear();
                    }
                    if (isRefresh){
                        isRefresh = false;
                        commissionFormList.clear();
                    }
                    if (bundle != null){
                        EmployeeCommissionEntity employeeCommissionEntity = (EmployeeCommissionEntity) bundle.getSerializable(DataStatisticsPresenterImpl.KEY_DISPOSABLE);
                        if (employeeCommissionEntity != null){
                            // Also clears when both this screen and the reply say page 1, which
                            // covers the first load where neither flag is set.
                            if (currentPage == 1 && employeeCommissionEntity.getCurrentPage() == 1){
                                commissionFormList.clear();
                            }
                            List<EmployeeCommissionBean> records = employeeCommissionEntity.getRecords();
                            employeeCommissionAdapter.addNewData(records);
                            // The empty-list placeholder is decided from the list after this
                            // page's records were added, so an empty first page shows it.
                            if (commissionFormList.size() == 0){
                                tvTotal.setText("");
                                notAnyRecord.setVisibility(View.VISIBLE);
                            }else{
                                // The text is the total employee count, a label, and the total
                                // amount converted from fen to yuan.
                                tvTotal.setText(employeeCommissionEntity.getTotalRecords() + "个员工，提成合计：" + StringUtil.formatAmountFen2Yuan(employeeCommissionEntity.getObj().getTotalAmount() + ""));
                                notAnyRecord.setVisibility(View.GONE);
                            }
                            // For example, page 3 with 7 records (below 20) ends paging and
                            // returns before loadMoreComplete; a short first page does not end
                            // paging.
                            if (records.size() < pageSize && currentPage != 1){
                                recyclerView.loadMoreEnd();
                                return;
                            }
                        }
                    }
                    // Reached when there is no entity in the bundle, or when a full page came
                    // back, so paging stays open.
                    recyclerView.loadMoreComplete();
                    break;
                default:
            }
        }else{
            // On failure, the server's "msg" is shown when present. A failed list request steps the
            // page back and releases the refresh and paging indicators; the list stays as it was.
            if (bundle != null && bundle.containsKey("msg")){
                showCustomToast(bundle.getString("msg"));
            }
            if (requestCode == 225){
                // Undoes the load-more increment so the next scroll asks for the same page again;
                // page 1 is never lowered.
                if (currentPage > 1){
                    currentPage -= 1;
                }
                isRefresh = false;
                swipeRefresh.setRefreshing(false);
                recyclerView.loadMoreComplete();
            }
        }
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }
}
