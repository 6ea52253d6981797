/*
 * Shows the SMS recharge history as a paged list, fetched 20 records at a time through the
 * presenter. currentPage is the shared cursor: pull-to-refresh resets it to 1 and sets isRefresh,
 * load-more increments it, and each request sends its current value. Result code 283 merges the
 * returned page into smsRechargeRecordBeanList, switches between the list and an empty-state view,
 * and tells the list footer whether more pages remain. A failure of the same code takes back the
 * page step, so the same page is asked for again.
 */
package com.quarotro.wholesale.page.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.message.CustomSendAdapter;
import com.quarotro.wholesale.adapter.message.SmsHistoreAdapter;
import com.quarotro.wholesale.base.BaseShopActivity;
import com.quarotro.wholesale.bean.SmsRechargeRecordBean;
import com.quarotro.wholesale.iview.ISmsManage;
import com.quarotro.wholesale.presenter.MessageManagerPresenterImpl;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买历史
 */
public class PurchaseHistoryActivity extends BaseShopActivity implements ISmsManage.View
        , CustomSendAdapter.OnItemChildClickListener  {
    @BindView(R.id.tv_title_name) TextView tvTitleName;
    @BindView(R.id.swiperefresh) SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.notAnyRecord) LinearLayout notAnyRecord;
    @BindView(R.id.rv_purchase_history)
    RefreshRecyclerView hisRecyclerView;
    private SmsHistoreAdapter smsHistoreAdapter;             //购买历史
    private MessageManagerPresenterImpl mPresenter;
    private int currentPage = 1;                                   //当前页数
    private int pageSize = 20;                                     //每页数量

    /**
     * Sent unchanged with every request; nothing in this class assigns it.
     */
    String version="";
    private List<SmsRechargeRecordBean.RecordsBean> smsRechargeRecordBeanList = new ArrayList<>();
    private boolean isRefresh=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_history);
        ButterKnife.bind(this);
        mPresenter= new MessageManagerPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvTitleName.setText("历史订单");
        smsHistoreAdapter = new SmsHistoreAdapter(R.layout.item_historical_orders_0, smsRechargeRecordBeanList,0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        hisRecyclerView.setLayoutManager(layoutManager);
        hisRecyclerView.setAdapter(smsHistoreAdapter);
        swipeRefresh.setColorSchemeResources(R.color.them_color,R.color.them_color
                ,R.color.them_color,R.color.them_color);
        // Called after the adapter is attached so the first result has somewhere to go; with
        // currentPage still 1 it fetches the first page.
        initData();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before refreshData so the refresh asks for the first page rather than the
                // last page loaded.
                currentPage = 1;
                refreshData();
            }
        });
        hisRecyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request. The failure branch of onPresenterResult
                // decrements it again, so a failed load-more is retried at the same page.
                currentPage++;
                smsRechargeRecord();
            }
        });
    }

    /**
     * 重新加载数据
     */
    public void refreshData() {
        isRefresh = true;
        smsRechargeRecord();
    }

    /**
     * 短信充值列表
     */
    public void smsRechargeRecord() {
        mPresenter.smsRechargeRecord(mContext,currentPage,pageSize,version);
    }

    @Override
    public void onItemChildClick(int viewId, int position) {
    }

    @Override
    public void initData() {
        super.initData();
        smsRechargeRecord();
    }
    @OnClick(R.id.ic_title_back)
    public void onClicks(View view){
        switch (view.getId()){
            case R.id.ic_title_back:
                finish();
                break;
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void onPresenterResult(int method, int state, Bundle b) {
        super.onPresenterResult(method, state, b);
        if (state==0){
            switch (method){
                case 283://短信充值
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                        smsRechargeRecordBeanList.clear();
                    }
                    if (isRefresh) {
                        smsRechargeRecordBeanList.clear();
                        isRefresh = false;
                    }
                    // There is no null check here, unlike the failure branch, so a successful 283
                    // result must carry this key with a SmsRechargeRecordBean.
                    SmsRechargeRecordBean smsRechargeRecordBean = (SmsRechargeRecordBean) b.getSerializable(MessageManagerPresenterImpl.KEY_DISPOSABLE);
                    // Clears the rows when the first page arrives outside a refresh, such as on
                    // the initial load, so page 1 is never appended after old rows. Both this
                    // screen's counter and the server's page must be 1.
                    if (currentPage == 1 && smsRechargeRecordBean.getCurrentPage()==1) {
                        smsRechargeRecordBeanList.clear();
                    }
                    smsRechargeRecordBeanList.addAll(smsRechargeRecordBean.getRecords());
                    smsHistoreAdapter.replaceData(smsRechargeRecordBeanList);
                    // An empty merged list hides the RecyclerView and shows the no-record view
                    // instead.
                    if (smsRechargeRecordBeanList.size() == 0) {
                        notAnyRecord.setVisibility(View.VISIBLE);
                        hisRecyclerView.setVisibility(View.GONE);
                    } else {
                        notAnyRecord.setVisibility(View.GONE);
                        hisRecyclerView.setVisibility(View.VISIBLE);
                    }

                    // A short page after page 1 means the end: with pageSize 20, a page 3 holding
                    // 7 rows calls loadMoreEnd. A short first page still calls loadMoreComplete,
                    // because currentPage is 1.
                    if (smsRechargeRecordBean.getRecords().size() < pageSize && currentPage != 1) {
                        hisRecyclerView.loadMoreEnd();
                    } else {
                        hisRecyclerView.loadMoreComplete();
                    }

                    break;
                default:
                    break;
            }
        }else {
            if (method == 283) {
                // A failed refresh was already at page 1, so only a failed load-more is undone: a
                // failing page 3 sets currentPage back to 2, and the next load-more asks for page
                // 3 again.
                if (!isRefresh && currentPage > 1) {
                    currentPage--;
                }
                isRefresh = false;
                // Both the spinner and the load-more footer are reset, whichever of the two
                // started the request.
                swipeRefresh.setRefreshing(false);
                hisRecyclerView.loadMoreComplete();
            }
            if (b!=null && b.containsKey("msg")){
                String msg=b.getString("msg");
                showCustomToast(msg);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }
}
