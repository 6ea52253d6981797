/*
 * Shows a business summary for a date range: sales, returns, recharges and stock moves in and out.
 * onCreate binds the views, creates the presenter and calls initAll. initView sets both dates to
 * today and reruns the query when a shop is picked. initData reads two permission flags from the
 * cached login info and then sends the first query. Each accepted date change and each shop pick
 * calls summaryQuery, which passes the two date labels and the merchant id to the presenter. The
 * presenter answers through onPresenterResult, where request code 187 fills the labels. The two
 * flags decide whether the shop list opens and whether cost and profit are shown.
 */
package com.quarotro.wholesale.page.statistics;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseShopActivity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.bean.SummaryQueryBean;
import com.quarotro.wholesale.iview.IDataStatistics;
import com.quarotro.wholesale.presenter.DataStatisticsPresenterImpl;
import com.quarotro.wholesale.util.PopupWindowUtils;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BusinessSummaryActivity extends BaseShopActivity implements IDataStatistics.View {
    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_shop_list)
    CheckBox tvShopList;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_actual_sales)
    TextView tvActualSales;
    @BindView(R.id.tv_actual_amount)
    TextView tvActualAmount;
    @BindView(R.id.tv_entry)
    TextView tvEntry;
    @BindView(R.id.tv_profit_margin)
    TextView tvProfitMargin;
    @BindView(R.id.tv_sale_scan)
    TextView tvSaleScan;
    @BindView(R.id.tv_sale_carsh)
    TextView tvSaleCarsh;
    @BindView(R.id.tv_sale_card)
    TextView tvSaleCard;
    @BindView(R.id.tv_sale_wechart)
    TextView tvSaleWechart;
    @BindView(R.id.tv_sale_ali)
    TextView tvSaleAli;
    @BindView(R.id.tv_sale_yue)
    TextView tvSaleYue;
    @BindView(R.id.tv_return_sales)
    TextView tvReturnSales;
    @BindView(R.id.tv_return_amount)
    TextView tvReturnAmount;
    @BindView(R.id.tv_return_carsh)
    TextView tvReturnCarsh;
    @BindView(R.id.tv_return_card)
    TextView tvReturnCard;
    @BindView(R.id.tv_return_wechart)
    TextView tvReturnWechart;
    @BindView(R.id.tv_return_ali)
    TextView tvReturnAli;
    @BindView(R.id.tv_return_yue)
    TextView tvReturnYue;
    @BindView(R.id.tv_recharge_sales)
    TextView tvRechargeSales;
    @BindView(R.id.tv_recharge_amount)
    TextView tvRechargeAmount;
    @BindView(R.id.tv_charge_scan)
    TextView tvChargeScan;
    @BindView(R.id.tv_charge_carsh)
    TextView tvChargeCarsh;
    @BindView(R.id.tv_charge_card)
    TextView tvChargeCard;
    @BindView(R.id.tv_charge_wechart)
    TextView tvChargeWechart;
    @BindView(R.id.tv_charge_ali)
    TextView tvChargeAli;
    @BindView(R.id.tv_p_get)
    TextView tvPGet;
    @BindView(R.id.tv_p_get_amount)
    TextView tvPGetAmount;
    @BindView(R.id.tv_d_get)
    TextView tvDGet;
    @BindView(R.id.tv_d_get_amount)
    TextView tvDGetAmount;
    @BindView(R.id.tv_p_to)
    TextView tvPTo;
    @BindView(R.id.tv_p_to_amount)
    TextView tvPToAmount;
    @BindView(R.id.tv_d_to)
    TextView tvDTo;
    @BindView(R.id.tv_d_to_amount)
    TextView tvDToAmount;
    private DataStatisticsPresenterImpl mPresenter;
    /**
     * Zero shows the cost amount and the operating profit. Any other value replaces both with
     * asterisks. It stays 0 if there is no cached login info or no menu with id 9.
     */
    private int statisticsViewOperatingProfit = 0;
    /**
     * Zero lets the shop list popup open. Any other value shows a no-permission toast instead.
     */
    private int crossStoreSummary = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound fields would not find their
        // views.
        setContentView(R.layout.activity_statistics_overview);
        ButterKnife.bind(this);
        // The presenter is created before initAll. summaryQuery dereferences mPresenter, so any
        // query started from initAll needs it set.
        mPresenter = new DataStatisticsPresenterImpl(this);
        initAll();
    }


    @Override
    public void initView() {
        super.initView();
        tvName.setText("经营概括");
        initShopData(true, tvShopList);
        // Both labels start at today in yyyy-MM-dd, so the first query covers a single day. The
        // date checks in onClicks parse the labels with this same pattern.
        String sysdate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
        tvStartDate.setText(sysdate);
        tvEndDate.setText(sysdate);
        // The picked ShopSearchBean is not read here. The rerun query uses the current date labels
        // and loginMerchantId.
        setOnShopSelestListener(new onShopSelestListener() {
            @Override
            public void onShopItemClick(ShopSearchBean shopSearchBean) {
                summaryQuery();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The login info is looked up under a per-user cache key. On a cache miss both flags keep
        // their default 0.
        LoginInfoBean cacheLoginInfo = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (cacheLoginInfo != null) {
            List<LoginMenuBean> menuList = cacheLoginInfo.getMenuList();
            // The loop stops at the first menu whose id is 9. Later menus with the same id are
            // never read.
            for (LoginMenuBean menuBean : menuList) {
                // menu 9 carries the statistics permissions
                if (menuBean.getMenuId() == 9) {
                    LoginMenuBean.Perms perms = menuBean.getPerms();
                    crossStoreSummary = perms.getCrossStoreSummary();
                    statisticsViewOperatingProfit = perms.getStatisticsViewOperatingProfit();
                    break;
                }
            }
        }
        // The query runs whether or not the cached login info was found.
        summaryQuery();

    }

    @OnClick({R.id.ic_prod_back, R.id.tv_start, R.id.tv_start_date, R.id.tv_end, R.id.tv_end_date, R.id.tv_shop_list})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.tv_start:
            case R.id.tv_start_date:
                // The start and end labels each open the same picker, preset to the current start
                // date.
                new DateSelectionPopWin.Builder(this, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            // Both dates are parsed to longs and compared. A start later than the
                            // end shows a toast and leaves the label and query unchanged. Equal
                            // dates pass, so a one-day range is allowed. If either parse throws,
                            // the stack trace is printed and the picked date is still accepted.
                            if (StringUtil.stringToLong(dateDesc, "yyyy-MM-dd") > StringUtil.stringToLong(tvEndDate.getText().toString(), "yyyy-MM-dd")) {
                                showCustomToast("开始日期不能晚于截止日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tvStartDate.setText(dateDesc);
                        summaryQuery();
                    }
                }).dateChose(tvStartDate.getText().toString()).build().showPopWin(this);
                break;
            case R.id.tv_end:
            case R.id.tv_end_date:
                // This mirrors the start picker, but it checks the picked end date against the
                // current start label.
                new DateSelectionPopWin.Builder(this, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            // An end earlier than the start is rejected, and equal dates pass. A
                            // parse failure falls through and accepts the picked date.
                            if (StringUtil.stringToLong(dateDesc, "yyyy-MM-dd") < StringUtil.stringToLong(tvStartDate.getText().toString(), "yyyy-MM-dd")) {
                                showCustomToast("截止日期不能早于开始日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tvEndDate.setText(dateDesc);
                        summaryQuery();
                    }
                }).dateChose(tvEndDate.getText().toString()).build().showPopWin(this);
                break;
            case R.id.tv_shop_list:
                // The popup opens only when crossStoreSummary is 0 and at least one shop is
                // loaded. Otherwise a toast explains which condition failed.
                if (crossStoreSummary == 0) {
                    if (shopSearchBeanList.size() != 0) {
                        // The CheckBox is marked checked before the popup is shown. It is anchored
                        // at the box's end edge, shifted left by popupWindowWidth and up by 20.
                        // darkenBackground is then called with 0.5f.
                        tvShopList.setChecked(true);
                        shopPopupWindow.showAsDropDown(tvShopList, -popupWindowWidth, -20, Gravity.END);
                        PopupWindowUtils.darkenBackground(getWindow(),0.5f);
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
     * The date labels are the only source of the range, so a date rejected by the pickers never
     * reaches the presenter. The merchant id is sent as a string built by concatenation.
     */
    private void summaryQuery() {
        String startTime = tvStartDate.getText().toString();
        String endTime = tvEndDate.getText().toString();
        mPresenter.summaryQuery(mContext,startTime,endTime,loginMerchantId+"");
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle data) {
        super.onPresenterResult(requestCode, resultCode, data);
        // A resultCode of 0 is handled as success. Any other code only shows the bundle's "msg"
        // text, and only if that key is present.
        if (resultCode == 0) {
            switch (requestCode) {
                // Only request 187, the summary query, is handled. Other request codes leave the
                // labels unchanged.
                case 187:
                    if (data != null) {
                        // The result is read under the presenter's KEY_DISPOSABLE key. A null
                        // bundle or a null bean leaves every label as it was.
                        SummaryQueryBean bean = (SummaryQueryBean) data.getSerializable(DataStatisticsPresenterImpl.KEY_DISPOSABLE);
                        if (bean != null) {
                            SummaryQueryBean.SaleStatisticsDAOBean saleStatisticsDAO = bean.getSaleStatisticsDAO();
                            SummaryQueryBean.ReturnStatisticsDAOBean returnStatisticsDAO = bean.getReturnStatisticsDAO();
                            SummaryQueryBean.RechargeStatisticsDAOBean rechargeStatisticsDAO = bean.getRechargeStatisticsDAO();
                            SummaryQueryBean.DispatchStatisticsDAOBean dispatchStatisticsDAO = bean.getDispatchStatisticsDAO();
                            tvActualSales.setText("实销数  " + saleStatisticsDAO.getCount());
                            // Each amount is turned into a string with + "" and passed to
                            // formatAmountFen2Yuan. Counts are appended as they are.
                            tvActualAmount.setText("实销额  " + StringUtil.formatAmountFen2Yuan(saleStatisticsDAO.getPrice() + ""));
                            // When the flag is 0, cost is shown, and a null entry is written as
                            // 0.00 rather than formatted. Any other flag value shows asterisks.
                            if (statisticsViewOperatingProfit == 0) {
                                if (saleStatisticsDAO.getEntry() != null) {
                                    tvEntry.setText("成本额 " + StringUtil.formatAmountFen2Yuan(saleStatisticsDAO.getEntry() + ""));
                                } else {
                                    tvEntry.setText("成本额 " + "0.00");
                                }
                            } else {
                                tvEntry.setText("成本额 " + "******");
                            }
                            // The same flag controls the operating profit. It has no null branch,
                            // unlike the cost line above.
                            if (statisticsViewOperatingProfit == 0) {
                                tvProfitMargin.setText("营业利润(元) " + StringUtil.formatAmountFen2Yuan(saleStatisticsDAO.getProfitMargin() + ""));
                            } else {
                                tvProfitMargin.setText("营业利润(元) " + "******");
                            }
                            // The sales breakdown has six rows: scan, cash, card, WeChat, Alipay
                            // and balance.
                            tvSaleScan.setText("扫码  " + StringUtil.formatAmountFen2Yuan(saleStatisticsDAO.getSm() + ""));
                            tvSaleCarsh.setText("现金  " + StringUtil.formatAmountFen2Yuan(saleStatisticsDAO.getXj() + ""));
                            tvSaleCard.setText("刷卡  " + StringUtil.formatAmountFen2Yuan(saleStatisticsDAO.getSk() + ""));
                            tvSaleWechart.setText("微信  " + StringUtil.formatAmountFen2Yuan(saleStatisticsDAO.getWx() + ""));
                            tvSaleAli.setText("支付宝  " + StringUtil.formatAmountFen2Yuan(saleStatisticsDAO.getZfb() + ""));
                            tvSaleYue.setText("余额  " + StringUtil.formatAmountFen2Yuan(saleStatisticsDAO.getYe() + ""));

                            // The returns block has no scan row. It fills five payment rows after
                            // the count and amount.
                            tvReturnSales.setText("退货数  " + returnStatisticsDAO.getCount());
                            tvReturnAmount.setText("退货额  " + StringUtil.formatAmountFen2Yuan(returnStatisticsDAO.getPrice() + ""));
                            tvReturnCarsh.setText("现金  " + StringUtil.formatAmountFen2Yuan(returnStatisticsDAO.getXj() + ""));
                            tvReturnCard.setText("刷卡  " + StringUtil.formatAmountFen2Yuan(returnStatisticsDAO.getSk() + ""));
                            tvReturnWechart.setText("微信  " + StringUtil.formatAmountFen2Yuan(returnStatisticsDAO.getWx() + ""));
                            tvReturnAli.setText("支付宝  " + StringUtil.formatAmountFen2Yuan(returnStatisticsDAO.getZfb() + ""));
                            tvReturnYue.setText("余额  " + StringUtil.formatAmountFen2Yuan(returnStatisticsDAO.getYe() + ""));

                            // The recharge block has no balance row. It fills five payment rows
                            // after the count and amount.
                            tvRechargeSales.setText("充值数  " + rechargeStatisticsDAO.getCount());
                            tvRechargeAmount.setText("充值额  " + StringUtil.formatAmountFen2Yuan(rechargeStatisticsDAO.getPrice() + ""));
                            tvChargeScan.setText("扫码  " + StringUtil.formatAmountFen2Yuan(rechargeStatisticsDAO.getSm() + ""));
                            tvChargeCarsh.setText("现金  " + StringUtil.formatAmountFen2Yuan(rechargeStatisticsDAO.getXj() + ""));
                            tvChargeCard.setText("刷卡  " + StringUtil.formatAmountFen2Yuan(rechargeStatisticsDAO.getSk() + ""));
                            tvChargeWechart.setText("微信  " + StringUtil.formatAmountFen2Yuan(rechargeStatisticsDAO.getWx() + ""));
                            tvChargeAli.setText("支付宝  " + StringUtil.formatAmountFen2Yuan(rechargeStatisticsDAO.getZfb() + ""));

                            // The dispatch block has a count and an amount for each of four
                            // directions: distribution in, transfer in, distribution out and
                            // transfer out.
                            tvPGet.setText("配入数  " + dispatchStatisticsDAO.getDistributionInNum());
                            tvPGetAmount.setText("配入额  " + StringUtil.formatAmountFen2Yuan(dispatchStatisticsDAO.getDistributionInAmount() + ""));
                            tvDGet.setText("调入数  " + dispatchStatisticsDAO.getTransferInNum());
                            tvDGetAmount.setText("调入额  " + StringUtil.formatAmountFen2Yuan(dispatchStatisticsDAO.getTransferInAmount() + ""));
                            tvPTo.setText("配出数  " + dispatchStatisticsDAO.getDistributionOutNum());
                            tvPToAmount.setText("配出额  " + StringUtil.formatAmountFen2Yuan(dispatchStatisticsDAO.getDistributionOutAmount() + ""));
                            tvDTo.setText("调出数  " + dispatchStatisticsDAO.getTransferOutNum());
                            tvDToAmount.setText("调出额  " + StringUtil.formatAmountFen2Yuan(dispatchStatisticsDAO.getTransferOutAmount() + ""));
                        }

                    }
                    break;
            }
        } else if (data != null && data.containsKey("msg")) {
            showCustomToast(data.getString("msg"));

        }
    }


    @Override
    public RxFragment getRxFragmentLife() {
        // Returns null, so this activity supplies no RxFragment to callers that ask for one.
        return null;
    }

}
