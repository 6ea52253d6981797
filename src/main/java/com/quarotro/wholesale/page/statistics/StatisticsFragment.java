/*
 * Shows the data tab of the main page and routes taps on its entries. Document entries always open
 * their lists, while report entries first pass a statistics permission check. initData copies
 * cached login menus into the isStatistics flag and one int per report. onClick reads those
 * fields, so they keep their defaults until initData fills them. Lists open as fragments through
 * startFromMain, while reports and some documents start activities. startIfAllowed shares the
 * allow-or-toast step between reports.
 */
package com.quarotro.wholesale.page.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.databinding.FragmentStatisticsBinding;
import com.quarotro.wholesale.page.check.StockOrderListFragment;
import com.quarotro.wholesale.page.collection.CollectionDocumentActivity;
import com.quarotro.wholesale.page.home.SaleProfitActivity;
import com.quarotro.wholesale.page.mine.payment.BalanceOrderListFragment;
import com.quarotro.wholesale.page.purchase.PurchaseOrderListFragment;
import com.quarotro.wholesale.page.returns.ReturnReceiptActivity;
import com.quarotro.wholesale.page.sale.SaleOrderListFragment;
import com.quarotro.wholesale.page.transfer.TransferOrderListFragment;
import com.valnono.haide.lib_common.cache.CacheManager;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The data tab: entries to every document list and every statistics report. Statistics reports
 * open only with the matching permission of the statistics menu (id 9); 0 means allowed.
 */
public class StatisticsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView. initEvent and onClick use it to reach views and compare ids.
     */
    private FragmentStatisticsBinding viewBinding;

    /**
     * Stays true, and every permission stays 0, when no login info is cached.
     */
    private boolean isStatistics = true;
    /**
     * Each report's permission is copied from the statistics menu's perms, and a report opens only
     * while its value is 0. The defaults are 0.
     */
    private int statisticsSalesStatistics;
    private int statisticsViewOperatingProfit;
    private int actualSalesAmount;
    private int statisticsBusinessSummary;
    private int statisticsEmployeeCommission;
    private int statisticsPersonnelPerformance;
    private int statisticsRecharge;
    private int statisticsExpenditureSummary;

    /**
     * Returns a new fragment with an empty arguments bundle, so no state is passed in.
     */
    public static StatisticsFragment getInstance() {
        Bundle args = new Bundle();
        StatisticsFragment fragment = new StatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        viewBinding = FragmentStatisticsBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Initialization runs here, after onCreateView, because initEvent dereferences
        // viewBinding.
        initAll();
    }

    @Override
    public void initEvent() {
        // Every entry uses this fragment as its listener, so onClick must branch on the tapped
        // view's id.
        super.initEvent();
        viewBinding.tvSalesReceipt.setOnClickListener(this);
        viewBinding.tvPurchaseReceipt.setOnClickListener(this);
        viewBinding.tvReturnReceipt.setOnClickListener(this);
        viewBinding.tvInventoryDocuments.setOnClickListener(this);
        viewBinding.tvDhOrder.setOnClickListener(this);
        viewBinding.tvPhPayment.setOnClickListener(this);
        viewBinding.tvReceivePayment.setOnClickListener(this);
        viewBinding.tvJsOrder.setOnClickListener(this);
        viewBinding.tvSalesStatistics.setOnClickListener(this);
        viewBinding.tvSpxl.setOnClickListener(this);
        viewBinding.tvSpmx.setOnClickListener(this);
        viewBinding.tvYylr.setOnClickListener(this);
        viewBinding.tvYkcx.setOnClickListener(this);
        viewBinding.tvBusinessSummary.setOnClickListener(this);
        viewBinding.tvEmployeeCommission.setOnClickListener(this);
        viewBinding.tvPersonnelPerformance.setOnClickListener(this);
        viewBinding.tvRechargeStatistics.setOnClickListener(this);
        viewBinding.tvSummaryExpenditures.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Login info is read from a cache keyed per user. Nothing is fetched here.
        LoginInfoBean cache = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        // With no cache or no menu list, every field keeps its default, so all reports open.
        if (cache == null || cache.getMenuList() == null) {
            return;
        }
        // The loop has no break, so if menu id 9 appears twice, the later entry's values win.
        for (LoginMenuBean menu : cache.getMenuList()) {
            if (menu.getMenuId() == 9) {//统计
                // isDelete 0 enables the whole report section. Any other value blocks every report
                // entry handled after the document entries in onClick.
                isStatistics = menu.getIsDelete() == 0;
                LoginMenuBean.Perms perms = menu.getPerms();
                statisticsSalesStatistics = perms.getStatisticsSalesStatistics();
                statisticsViewOperatingProfit = perms.getStatisticsViewOperatingProfit();
                actualSalesAmount = perms.getActualSalesAmount();
                statisticsBusinessSummary = perms.getStatisticsBusinessSummary();
                statisticsEmployeeCommission = perms.getStatisticsEmployeeCommission();
                statisticsPersonnelPerformance = perms.getStatisticsPersonnelPerformance();
                statisticsRecharge = perms.getStatisticsRecharge();
                statisticsExpenditureSummary = perms.getStatisticsExpenditureSummary();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A tap too soon after the previous one is dropped, so a double tap does not push the same
        // page twice.
        if (isFastClick()) return;
        int id = view.getId();
        // 单据
        if (id == viewBinding.tvSalesReceipt.getId()) {
            startFromMain(SaleOrderListFragment.newInstance());
        } else if (id == viewBinding.tvPurchaseReceipt.getId()) {
            startFromMain(PurchaseOrderListFragment.newInstance());
        } else if (id == viewBinding.tvReturnReceipt.getId()) {
            startActivity(new Intent(getActivity(), ReturnReceiptActivity.class));
        } else if (id == viewBinding.tvInventoryDocuments.getId()) {
            startFromMain(StockOrderListFragment.newInstance());
        } else if (id == viewBinding.tvDhOrder.getId()) {
            //调货单
            Bundle bundle = new Bundle();
            // One list fragment serves two document types, told apart by dispatchType: 2 here and
            // 1 in the next branch.
            bundle.putInt("dispatchType", 2);
            startFromMain(TransferOrderListFragment.newInstance(bundle));
        } else if (id == viewBinding.tvPhPayment.getId()) {
            //配货单
            Bundle bundle = new Bundle();
            bundle.putInt("dispatchType", 1);
            startFromMain(TransferOrderListFragment.newInstance(bundle));
        } else if (id == viewBinding.tvReceivePayment.getId()) {
            startActivity(new Intent(getActivity(), CollectionDocumentActivity.class));
        } else if (id == viewBinding.tvJsOrder.getId()) {
            //结算单
            startFromMain(BalanceOrderListFragment.newInstance());
        }
        // 统计
        else if (!isStatistics) {
            // Any tap that gets this far is a report entry or an unknown id. With the section
            // disabled, a recharge tap, for example, shows this general message and never reaches
            // startIfAllowed.
            showCustomToast("您没有统计权限，请联系店长添加");
        } else if (id == viewBinding.tvSalesStatistics.getId()) {
            // Three entries share the sales statistics permission, so one value opens or blocks
            // all three.
            startIfAllowed(statisticsSalesStatistics, SalesStatisticsActivity.class, "销售统计");
        } else if (id == viewBinding.tvSpxl.getId()) {
            startIfAllowed(statisticsSalesStatistics, ProductSaleActivity.class, "销售统计");
        } else if (id == viewBinding.tvSpmx.getId()) {
            startIfAllowed(statisticsSalesStatistics, ProductSaleDetialActivity.class, "销售统计");
        } else if (id == viewBinding.tvYylr.getId()) {
            // Both values must be 0. For example, 0 and 1 blocks the entry and shows the profit
            // message.
            if (statisticsViewOperatingProfit == 0 && actualSalesAmount == 0) {
                SaleProfitActivity.start(getActivity());
            } else {
                showCustomToast("您没有营业利润权限，请联系店长添加");
            }
        } else if (id == viewBinding.tvYkcx.getId()) {
            //盈亏单
            startFromMain(ProfitLossListFragment.newInstance());
        } else if (id == viewBinding.tvBusinessSummary.getId()) {
            startIfAllowed(statisticsBusinessSummary, BusinessSummaryActivity.class, "营业汇总");
        } else if (id == viewBinding.tvEmployeeCommission.getId()) {
            startIfAllowed(statisticsEmployeeCommission, EmployeeCommissionActivity.class, "员工提成");
        } else if (id == viewBinding.tvPersonnelPerformance.getId()) {
            startIfAllowed(statisticsPersonnelPerformance, PersonnelPerformanceActivity.class, "人员业绩");
        } else if (id == viewBinding.tvRechargeStatistics.getId()) {
            startIfAllowed(statisticsRecharge, RechargeStatisticsActivity.class, "充值统计");
        } else if (id == viewBinding.tvSummaryExpenditures.getId()) {
            startIfAllowed(statisticsExpenditureSummary, SummaryExpendituresActivity.class, "支出汇总");
        }
    }

    /**
     * Opens activity when permission is 0. Any other value, such as 1, shows a toast built around
     * name, for example the recharge statistics wording for that entry.
     */
    private void startIfAllowed(int permission, Class<?> activity, String name) {
        if (permission == 0) {
            startActivity(new Intent(getActivity(), activity));
        } else {
            showCustomToast("您没有" + name + "权限，请联系店长添加");
        }
    }

    /**
     * This tab lives inside the main page, so lists open on top of the main page, as its siblings.
     */
    private void startFromMain(SupportFragment fragment) {
        // Pushes through the parent SupportFragment when there is one, so the list stacks on the
        // main page. Otherwise this fragment starts it itself.
        if (getParentFragment() instanceof SupportFragment) {
            ((SupportFragment) getParentFragment()).start(fragment);
        } else {
            start(fragment);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Hides the soft keyboard each time the tab becomes visible again, for example after a
        // page opened on top of it is closed.
        hideSoftInput();
    }
}
