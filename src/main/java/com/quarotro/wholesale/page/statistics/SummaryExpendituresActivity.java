/*
 * Shows an expenditure summary for a chosen date range: a total, a pie chart of shares and a
 * per-item list, all filled from one presenter request. Every trigger (the first load in initData,
 * picking either date, choosing a shop, or coming back from the add-spending screen with
 * RESULT_OK) goes through expendList, which reads the two date TextViews and calls the presenter.
 * The answer arrives in onPresenterResult, which rebuilds pieChartBeans and recordsBeanList in
 * place and redraws the chart and the list. The date TextViews are the only store of the range, so
 * each picker checks the new date against the other view before writing.
 */
package com.quarotro.wholesale.page.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.data.ExpenditureSummaryAdapter;
import com.quarotro.wholesale.base.BaseShopActivity;
import com.quarotro.wholesale.bean.ExpendAppListBean;
import com.quarotro.wholesale.bean.ExpenditureSummaryBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.PieChartBean;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.iview.IDataStatistics;
import com.quarotro.wholesale.presenter.DataStatisticsPresenterImpl;
import com.quarotro.wholesale.util.PopupWindowUtils;
import com.quarotro.wholesale.widget.PieChartView;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SummaryExpendituresActivity extends BaseShopActivity implements IDataStatistics.View {
    @BindView(R.id.ic_title_back)
    ImageView icTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_title_add)
    ImageView ivTitleAdd;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.tv_total_expenditure)
    TextView tvTotalExpenditure;
    @BindView(R.id.pieChartView)
    PieChartView pieChartView;
    @BindView(R.id.rv_expenditure)
    RecyclerView rvExpenditure;
    @BindView(R.id.tv_shop_list)
    CheckBox tvShopList;

    /**
     * startTime and endTime are copied from the date views on each query; closing and expendType
     * are never reassigned here, so every request sends their initial values.
     */
    private String startTime = "", endTime = "", closing = "0", expendType = "";
    private DataStatisticsPresenterImpl mPresenter;
    private ExpenditureSummaryAdapter expenditureSummaryAdapter;
    /**
     * This is the list given to the adapter in initView. It is cleared and refilled rather than
     * replaced, so the adapter shows each new result after notifyDataSetChanged.
     */
    private List<ExpenditureSummaryBean> recordsBeanList = new ArrayList<>();
    private List<PieChartBean> pieChartBeans = new ArrayList<>();
    /**
     * Holds chart colour resource ids, filled in initData; slice colours cycle through them by
     * index.
     */
    private List<Integer> colorList = new ArrayList<>();
    /**
     * Read from the permission entry of menu 9 in initData, and stays 0 when no login info is
     * cached or no such menu exists. Any nonzero value makes the shop-list click show a toast
     * instead of opening the picker.
     */
    private int crossStoreSummary = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_expenditures);
        ButterKnife.bind(this);
        mPresenter = new DataStatisticsPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvTitleName.setText("支出汇总");
        initShopData(true, tvShopList);
        // Both ends default to today, so the first query covers a single day. The yyyy-MM-dd
        // pattern matches the one the pickers use to parse the dates.
        String time = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
        tvStartDate.setText(time);
        tvEndDate.setText(time);

        expenditureSummaryAdapter = new ExpenditureSummaryAdapter(R.layout.item_expenditure_summary, recordsBeanList);
        rvExpenditure.setLayoutManager(new LinearLayoutManager(this));
        rvExpenditure.setAdapter(expenditureSummaryAdapter);

        setOnShopSelestListener(new onShopSelestListener() {
            @Override
            public void onShopItemClick(ShopSearchBean shopSearch) {
                expendList();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // There are five colours, so a chart with more categories reuses them from the start.
        colorList.add(R.color.orange);
        colorList.add(R.color.tv_batch_color);
        colorList.add(R.color.stock_number_color);
        colorList.add(R.color.actual_sales_amount);
        colorList.add(R.color.customer_arrears_color);
        //从菜单9的权限中读取跨店汇总权限
        LoginInfoBean infoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (infoBean != null) {
            for (LoginMenuBean menu : infoBean.getMenuList()) {
                if (menu.getMenuId() == 9) {
                    crossStoreSummary = menu.getPerms().getCrossStoreSummary();
                    break;
                }
            }
        }
        // The first query runs only after the permission value has been read.
        expendList();
    }

    @OnClick({R.id.iv_title_add, R.id.tv_start_date, R.id.tv_end_date, R.id.tv_start, R.id.tv_end, R.id.ic_title_back, R.id.tv_shop_list})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_title_back:
                finish();
                break;
            case R.id.iv_title_add:
                // onActivityResult checks for request code 0 to refresh after a new expense is
                // saved.
                startActivityForResult(new Intent(this, NewSpendingActivity.class), 0);
                break;
            case R.id.tv_end:
            case R.id.tv_end_date: //结束日期选择
                new DateSelectionPopWin.Builder(this, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int monthOfYear, int dayOfMonth, String dateDesc) {
                        //判断截止日期不能比开始日期还早
                        try {
                            // Equal dates pass, so a one-day range is allowed. A rejected date
                            // shows a toast and the previous end date stays. If either string
                            // fails to parse, the stack trace is printed and the picked date is
                            // still accepted.
                            long endTimes = StringUtil.stringToLong(dateDesc, "yyyy-MM-dd");
                            long startTimes = StringUtil.stringToLong(tvStartDate.getText().toString(), "yyyy-MM-dd");
                            if (endTimes < startTimes) {
                                showCustomToast("截止日期不能早于开始日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tvEndDate.setText(dateDesc);
                        expendList();
                    }
                }).dateChose(tvEndDate.getText().toString()).build().showPopWin(this);
                break;
            case R.id.tv_start:
            case R.id.tv_start_date: //开始日期选择
                new DateSelectionPopWin.Builder(this, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int monthOfYear, int dayOfMonth, String dateDesc) {
                        //判断开始日期不能比截止日期还晚
                        try {
                            // This mirrors the end-date check: a start later than the end is
                            // refused and the old start is kept. A parse failure falls through and
                            // the date is accepted.
                            long startTimes = StringUtil.stringToLong(dateDesc, "yyyy-MM-dd");
                            long endTimes = StringUtil.stringToLong(tvEndDate.getText().toString(), "yyyy-MM-dd");
                            if (startTimes > endTimes) {
                                showCustomToast("开始日期不能晚于截止日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tvStartDate.setText(dateDesc);
                        expendList();
                    }
                }).dateChose(tvStartDate.getText().toString()).build().showPopWin(this);
                break;
            case R.id.tv_shop_list: //选择目标店铺
                // A nonzero crossStoreSummary blocks the shop picker before any other check.
                if (crossStoreSummary != 0) {
                    showCustomToast("您没有跨店查统计权限，请联系店长添加");
                    return;
                }
                // shopSearchBeanList, shopPopupWindow and popupWindowWidth are inherited from
                // BaseShopActivity. An empty list shows a toast instead of an empty popup, and the
                // checkbox is set checked while the popup is open.
                if (shopSearchBeanList.size() != 0) {
                    tvShopList.setChecked(true);
                    shopPopupWindow.showAsDropDown(tvShopList, -popupWindowWidth, -20, Gravity.END);
                    //设置背景颜色变暗
                    PopupWindowUtils.darkenBackground(getWindow(), 0.5f);
                } else {
                    showCustomToast("请先创建目标店铺");
                }
                break;
        }
    }


    /**
     * 查询支出汇总
     */
    public void expendList() {
        // The displayed dates are the query range, so the views must hold yyyy-MM-dd text when
        // this runs.
        startTime = tvStartDate.getText().toString();
        endTime = tvEndDate.getText().toString();

        // loginMerchantId is sent as a string, and the reply comes back through onPresenterResult.
        mPresenter.expendAppList(mContext, startTime, endTime, closing, expendType, loginMerchantId + "");
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // A resultCode of 0 is treated as success. Any other code shows the bundle's "msg" text
        // when it is present.
        if (resultCode == 0) {
            if (bundle == null) {
                return;
            }
            // Only request 203 is handled; other successful results are ignored.
            if (requestCode == 203) {
                ExpendAppListBean expendListBean = (ExpendAppListBean) bundle.getSerializable(DataStatisticsPresenterImpl.KEY_DISPOSABLE);
                if (expendListBean != null) {

                    pieChartBeans.clear();
                    //总体支出百分比
                    Map<String, Long> chartMap = expendListBean.getChartMap();
                    if (chartMap != null) {
                        // Every chart value is summed exactly with BigDecimal. The sum gives the
                        // displayed total and the denominator for the slice angles. The total text
                        // changes only when chartMap is non-null.
                        BigDecimal decimal = new BigDecimal("0");
                        for (Map.Entry<String, Long> entry : chartMap.entrySet()) {
                            decimal = decimal.add(new BigDecimal(entry.getValue() + ""));
                        }
                        tvTotalExpenditure.setText(StringUtil.formatAmountFen2Yuan(decimal.toString()));

                        int i = 0;
                        for (Map.Entry<String, Long> entry : chartMap.entrySet()) {
                            long temp = entry.getValue();
                            // Each slice angle is its share of 360 degrees: with values 300 and
                            // 100 the total is 400, giving 300*360/400 = 270 and 90. The colour
                            // index wraps with i % colorList.size(), so the sixth slice takes the
                            // first colour. Slices follow the map's iteration order.
                            pieChartBeans.add(new PieChartBean(entry.getKey(), temp + "", temp * 360.0f / decimal.longValue(), colorList.get(i % colorList.size())));
                            i++;
                        }
                    }
                    // This runs even when chartMap is null, so the chart is then redrawn from an
                    // empty list.
                    pieChartView.setPieChart(pieChartBeans);
                    //汇总列表
                    recordsBeanList.clear();
                    // Each detail entry becomes one row of key and amount; a null map leaves the
                    // list empty.
                    Map<String, Long> expendDetailEntity = expendListBean.getExpendDetailEntity();
                    if (expendDetailEntity != null) {
                        for (Map.Entry<String, Long> entry : expendDetailEntity.entrySet()) {
                            recordsBeanList.add(new ExpenditureSummaryBean(entry.getKey(), entry.getValue()));
                        }
                    }
                    expenditureSummaryAdapter.notifyDataSetChanged();

                    //判断有无汇总信息
                    if (recordsBeanList.size() == 0) {
                        // The empty-state view depends only on the detail list, not on the chart
                        // data.
                        notAnyRecord.setVisibility(View.VISIBLE);
                    } else {
                        notAnyRecord.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            if (bundle != null) {
                if (bundle.containsKey("msg")) {
                    showCustomToast(bundle.getString("msg"));
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the NewSpendingActivity launch. A cancelled return does not
        // refresh.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            expendList();
        }
    }

    @Override
    public RxFragment getRxFragmentLife() {
        // Returns null, so this screen supplies no RxFragment.
        return null;
    }
}
