/*
 * Lists the SMS send records inside a chosen date range, paged 20 at a time through the presenter.
 * Both date labels open on today's date and endTime is set to today, while startTime keeps its
 * initial value until a start date is picked. Picking either date checks it against the other
 * label, stores it, resets to page 1 and asks again. Pull-to-refresh resets currentPage to 1 and
 * load-more increments it before each request. Result code 285 merges each page, toggles the
 * empty-state view and sets the load-more footer.
 */
package com.quarotro.wholesale.page.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.message.SendListAdapter;
import com.quarotro.wholesale.base.BaseShopActivity;
import com.quarotro.wholesale.bean.SendRecordBean;
import com.quarotro.wholesale.iview.ISmsManage;
import com.quarotro.wholesale.presenter.MessageManagerPresenterImpl;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 短信发送记录
 */
public class SendListActivity extends BaseShopActivity implements ISmsManage.View  {
    @BindView(R.id.tv_title_name) TextView tvTitleName;
    @BindView(R.id.swiperefresh) SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rv_custom_send) RefreshRecyclerView recyclerView;
    @BindView(R.id.notAnyRecord) LinearLayout notAnyRecord;
    @BindView(R.id.tv_start_date) TextView tvDateStart;
    @BindView(R.id.tv_end_date) TextView tvDateEnd;
    private SendListAdapter sendListAdapter;                  //发送记录
    private MessageManagerPresenterImpl mPresenter;
    /**
     * The 1-based page sent with each request; a date change or a refresh resets it to 1.
     */
    private int currentPage = 1;                                //当前页数
    private int pageSize = 20;                                  //每页数量
    /**
     * Stays at its initial value until a start date is picked, even though the start label already
     * shows today.
     */
    private String startTime = "";                              //开始时间
    /**
     * Set to today in initView and then to each accepted end-date pick.
     */
    private String endTime = "";                                //结束时间
    String version="";
    /**
     * Accumulates rows across pages and is handed to the adapter again after each merge.
     */
    private List<SendRecordBean.RecordsBean> sendTemplates=new ArrayList<>();
    private boolean isRefresh=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_list);
        // Built before initAll, because initData requests the first page through it.
        mPresenter= new MessageManagerPresenterImpl(this);
        ButterKnife.bind(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvTitleName.setText("发送记录");
        // Custom footers: a spinner in the theme colour while a page loads, and a text view once
        // loadMoreEnd reports that no pages remain.
        ProgressView footLoadingView = new ProgressView(mContext);
        footLoadingView.setIndicatorId(0);
        footLoadingView.setIndicatorColor(ContextCompat.getColor(mContext,R.color.them_color));
        recyclerView.setFootLoadingView(footLoadingView);
        TextView textView = new TextView(mContext);
        textView.setText("已经到底啦~");
        recyclerView.setFootEndView(textView);
        sendListAdapter=new SendListAdapter(R.layout.rv_send_list_item,sendTemplates);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(sendListAdapter);
        swipeRefresh.setColorSchemeResources(R.color.them_color,R.color.them_color
                ,R.color.them_color,R.color.them_color);
        // Uses the same yyyy-MM-dd pattern that the date pickers' checks parse with, so the labels
        // can be compared as dates.
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        String dateStr= simpleDateFormat.format(new Date(System.currentTimeMillis()));
        tvDateStart.setText(dateStr);
        tvDateEnd.setText(dateStr);
        // Only the end bound is set here, so the first request carries today as its end date and
        // the initial startTime.
        endTime = dateStr;
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                refreshData();
            }
        });
        recyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request; the failure branch of onPresenterResult steps it
                // back.
                currentPage++;
                smsSendRecord();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Makes the same request as smsSendRecord; with currentPage still 1 it fetches the first
        // page.
        mPresenter.smsSendRecord(mContext,currentPage,startTime,endTime,version,pageSize);
    }
    /**
     * 重新加载数据
     */
    public void refreshData() {
        isRefresh = true;
        smsSendRecord();
    }

    /**
     * 根据时间查询发送记录
     */
    public void smsSendRecord() {
        mPresenter.smsSendRecord(mContext,currentPage,startTime,endTime,version,pageSize);
    }

    @OnClick({R.id.ic_title_back,R.id.tv_end_date,R.id.tv_start_date})
    public void onClicks(View view){
        switch (view.getId()){
            case R.id.ic_title_back:
                finish();
                break;
            case R.id.tv_end:
            case R.id.tv_end_date:{
                // Opens a date picker preset to the current end label; the pick is checked before
                // anything is stored.
                new DateSelectionPopWin.Builder(SendListActivity.this, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            // Both strings are turned into times with the same pattern. Only a
                            // strictly earlier end date is rejected, so start and end may be the
                            // same day.
                            if(StringUtil.stringToLong(dateDesc,"yyyy-MM-dd")
                                    <StringUtil.stringToLong(tvDateStart.getText().toString(),"yyyy-MM-dd")){
                                showCustomToast("截止日期不能早于开始日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tvDateEnd.setText(dateDesc);
                        endTime = dateDesc;
                        // a new date range starts again from the first page
                        currentPage = 1;
                        smsSendRecord();
                    }
                }).dateChose(tvDateEnd.getText().toString()).build().showPopWin(this);
                break;
            }
            case R.id.tv_start_date:{
                // Works like the end-date branch: a start date strictly later than the end label
                // is rejected, and an equal one is accepted.
                new DateSelectionPopWin.Builder(SendListActivity.this, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            if(StringUtil.stringToLong(dateDesc,"yyyy-MM-dd")
                                    >StringUtil.stringToLong(tvDateEnd.getText().toString(),"yyyy-MM-dd")){
                                showCustomToast("开始日期不能晚于截止日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tvDateStart.setText(dateDesc);
                        startTime = dateDesc;
                        // a new date range starts again from the first page
                        currentPage = 1;
                        smsSendRecord();
                    }
                }).dateChose(tvDateStart.getText().toString()).build().showPopWin(this);
                break;
            }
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
                case 285 :{
                    //短信发送记录
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                        sendTemplates.clear();
                    }
                    if (isRefresh){
                        sendTemplates.clear();
                        isRefresh=false;
                    }
                    // This path is guarded, unlike the failure path, so a success without a
                    // payload only resets the spinner and the refresh flag.
                    if (b!=null && b.containsKey(MessageManagerPresenterImpl.KEY_DISPOSABLE)){
                        SendRecordBean sendRecordBean= (SendRecordBean) b.getSerializable(MessageManagerPresenterImpl.KEY_DISPOSABLE);
                        // When the first page arrives outside a refresh, such as after a date
                        // change, the old rows are dropped so the new range is not appended to the
                        // previous one.
                        if (currentPage == 1 && sendRecordBean.getCurrentPage()==1) {
                            sendTemplates.clear();
                        }
                        sendTemplates.addAll( sendRecordBean.getRecords());
                        sendListAdapter.replaceData(sendTemplates);
                        // An empty merged list swaps the RecyclerView for the no-record view.
                        if (sendTemplates.size() == 0) {
                            notAnyRecord.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            notAnyRecord.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        // A short page after page 1 ends loading: with pageSize 20, 12 rows on
                        // page 2 calls loadMoreEnd. A short page 1 still calls loadMoreComplete.
                        if (sendRecordBean.getRecords().size() < pageSize && currentPage != 1) {
                            recyclerView.loadMoreEnd();
                        } else {
                            recyclerView.loadMoreComplete();
                        }
                    }
                    break;
                }
                default:break;
            }
        }else {
            // Non-zero state shows the bundle's "msg" when present. For the send-record request the
            // refresh spinner and load-more footer are reset and the failed page is not counted.
            if (method == 285) {
                swipeRefresh.setRefreshing(false);
                recyclerView.loadMoreComplete();
                // Undoes the load-more step so the same page is asked for again: a failing page 4
                // sets currentPage back to 3. A failed refresh or date change is already at page 1
                // and stays there.
                if (currentPage > 1) {
                    currentPage--;
                }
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
