/*
 * Shows a date-filtered member record list with pull-to-refresh and paged loading, asking a
 * presenter for pages and receiving results through onPresenterResult. The start and end date
 * fields hold yyyy-MM-dd strings, set to today by a delayed task in initData and later by the date
 * pickers, which reject an inverted range. Refreshing, the refresh event and showing the fragment
 * again all reset to page 1 and set isRefresh, so the next result replaces the list instead of
 * appending. memberListResult then chooses between the empty placeholder, the list, and the
 * end-of-list footer, comparing the page size with what arrived.
 */
package com.quarotro.wholesale.page.member;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.member.MemberRechrgeAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.RecordsListBean;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IMemberManage;
import com.quarotro.wholesale.presenter.MemberManagerPresenterImpl;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberChangerListFragment extends BaseFragment implements IMemberManage.View, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
    @BindView(R.id.sale_order_list) RefreshRecyclerView recyclerView;
    @BindView(R.id.swiperefresh) SwipeRefreshLayout swiperefresh;

    /**
     * Public so the creator can set it; it is turned into a string by concatenation for the
     * presenter call, so the default 0 is sent as "0".
     */
    public long loginMerchantId;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;

    private MemberRechrgeAdapter memberRechargeAdapter;
    private MemberManagerPresenterImpl mPresenter;
    /**
     * Filter and ordering arguments passed to the presenter; they start empty and nothing in this
     * class changes them.
     */
    private String memberName="";
    private String memberLevel="";
    private String order = "";
    private String sort = "";
    /**
     * currentPage is 1-based: onRefresh resets it to 1 and onLoadMore adds one. pageSize is both
     * the request size and the threshold that marks the last page in memberListResult.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    private int memberId = 0;
    /**
     * Set by onRefresh and by the refresh event; the next result clears the list before adding
     * records, then sets it back to false.
     */
    private boolean isRefresh = false;
    /**
     * Selected range as yyyy-MM-dd text; both stay empty until the delayed task in initData fills
     * them, and onBaseEvent relies on that.
     */
    String startTime = "";
    String endTime = "";
    /**
     * Backing list handed to the adapter; memberListResult clears it and decides visibility from
     * its size.
     */
    private List<RecordsListBean.RecordsBean> memberRecordsList = new ArrayList<>();

    /**
     * Creates the fragment with an empty argument Bundle; the second overload takes the caller's
     * Bundle as it is.
     */
    public static MemberChangerListFragment newInstance() {
        Bundle args = new Bundle();
        MemberChangerListFragment fragment = new MemberChangerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static MemberChangerListFragment newInstance(Bundle args) {

        MemberChangerListFragment fragment = new MemberChangerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_changer_list, container, false);

        // Binding must happen before the presenter and any init code, since those paths touch the
        // bound views.
        ButterKnife.bind(this, view);

        // The presenter receives this fragment as its view and answers through onPresenterResult.
        mPresenter = new MemberManagerPresenterImpl(this);

        return view;
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(EventBase event) {
        // Only the action "refresh_pur_order" is handled; null events and events with an empty
        // action are ignored.
        if (event != null && !TextUtils.isEmpty(event.getAction())) {
            if (event.getAction().equals("refresh_pur_order") ) {
                // Both dates are empty only before initData's delayed task has run, so an event
                // that arrives that early is dropped rather than searching without a range.
                if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)){
                    return;
                }
                isRefresh = true;
                currentPage = 1;
                searchChangerOrder();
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
        // Each time the fragment is shown again after being hidden, the list restarts from page 1.
        if (!hidden){
            onRefresh();
        }
    }

    @Override
    public void initView() {
        super.initView();
        swiperefresh.setColorSchemeResources(R.color.them_color, R.color.them_color,  R.color.them_color, R.color.them_color);

        swiperefresh.setOnRefreshListener(this);

// 扩大日期控件的触摸和点击响应范围
        expandTouchArea(tvStartTime,30);
        expandTouchArea(tvEndTime,30);

        // Footer spinner shown while a further page is loading.
        ProgressView loadingView = new ProgressView(mContext);
        loadingView.setIndicatorId(0);
        loadingView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
        recyclerView.setFootLoadingView(loadingView);

        // Footer text shown after recyclerView.loadMoreEnd() is called from memberListResult.
        TextView endView = new TextView(mContext);
        endView.setText("已经到底啦~");
        recyclerView.setFootEndView(endView);

        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new LineSpaceItemDecoration(0, 0));
        //设置滑动
        manager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        //设置适配器

        memberRechargeAdapter = new MemberRechrgeAdapter(R.layout.item_slide_member_list, memberRecordsList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(memberRechargeAdapter);

        swiperefresh.setColorSchemeResources(R.color.them_color, R.color.them_color,  R.color.them_color, R.color.them_color);

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        super.initData();

        // After 200 ms, both dates are set to today's date in the device's default locale, written
        // into the two labels, and a search runs with that range.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                startTime = formatter.format(curDate);
                endTime = formatter.format(curDate);
                tvStartTime.setText(startTime);
                tvEndTime.setText(endTime);

                searchChangerOrder();
            }
        },200);

        // Runs at once, before the delayed task, so startTime and endTime are still empty for this
        // call.
        searchChangerOrder();

    }

    private void searchChangerOrder(){
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery once the view is gone, so onBaseEvent no longer touches views that
        // no longer exist.
        EventBusUtil.unregister(this);
    }



    @OnClick({R.id.tv_start_time, R.id.tv_end_time})
    public void onClicks( View v ) {
        // Both cases open a date picker preset to the label's current text; a valid pick updates
        // the field and the label and then restarts from page 1.
        switch (v.getId()) {
            case R.id.tv_end_time:
                DateSelectionPopWin endDatePick = new DateSelectionPopWin.Builder(mContext, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {

                        try {
                            // These longs live only inside the try block and hide the fragment's
                            // String fields there; after the block, endTime again means the field.
                            long startTime = StringUtil.stringToLong(tvStartTime.getText().toString(), "yyyy-MM-dd");
                            long endTime = StringUtil.stringToLong(dateDesc, "yyyy-MM-dd");

                            // Example: if the start label holds the 10th of a month and the picked
                            // end is the 9th of that month, the end time is smaller, so the toast
                            // shows and nothing changes.
                            if(endTime < startTime){
                                showCustomToast("截止日期不能早于开始日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                        // Assigns the fragment's String field, since the long endTime from the try
                        // block is out of scope here.
                        endTime = dateDesc;
                        tvEndTime.setText(endTime);
                        onRefresh();
                    }
                }).dateChose(tvEndTime.getText().toString()).build();

                endDatePick.showPopWin(getActivity());
                break;

            case R.id.tv_start_time:
                DateSelectionPopWin startDatePick = new DateSelectionPopWin.Builder(this.getContext(), new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            // Same check in reverse: a start later than the end label is rejected
                            // with a toast and leaves both dates as they were.
                            long startTime = StringUtil.stringToLong(dateDesc, "yyyy-MM-dd");
                            long endTime = StringUtil.stringToLong(tvEndTime.getText().toString(), "yyyy-MM-dd");

                            if(startTime > endTime){
                                showCustomToast("开始日期不能晚于截止日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Assigns the fragment's String field, since the long startTime from the
                        // try block is out of scope here.
                        startTime = dateDesc;
                        tvStartTime.setText(startTime);
                        onRefresh();
                    }
                }).dateChose(tvStartTime.getText().toString()).build();

                startDatePick.showPopWin(getActivity());
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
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
    public void onPresenterResult(int requestId, int state, Bundle extData) {
        super.onPresenterResult(requestId, state, extData);
        // State 0 is treated as success; any other state only shows the "msg" text when the Bundle
        // carries it.
        if (state == 0) {
            switch (requestId) {
                // Only request id 275 is handled; its Bundle carries a RecordsListBean under the
                // presenter's KEY_DISPOSABLE key, and a null Bundle is skipped.
                case 275:
                    if ( extData != null) {
                        memberListResult((RecordsListBean) extData.getSerializable(MemberManagerPresenterImpl.KEY_DISPOSABLE));
                    }
                    break;

                default:
                    break;
            }
        } else {
            if (extData != null && extData.containsKey("msg")) {
                showCustomToast(extData.getString("msg"));
            }
        }
    }


    private void memberListResult(RecordsListBean recordsListBean){
        // A result that ends a pull-to-refresh stops the spinner and drops the old rows before the
        // new page is added.
        if (swiperefresh.isRefreshing()) {
            swiperefresh.setRefreshing(false);
            memberRecordsList.clear();
        }

        if (isRefresh){
            memberRecordsList.clear();
            isRefresh = false;
        }

        if ( recordsListBean != null) {

            // A first page requested and returned as page 1 also starts from an empty list, so a
            // repeated page 1 does not duplicate rows.
            if (currentPage == 1 && recordsListBean.getCurrentPage() == 1) {
                memberRecordsList.clear();
            }

            List<RecordsListBean.RecordsBean> records = recordsListBean.getRecords();

            // New records go to the adapter; the empty check below reads memberRecordsList after
            // this call.
            memberRechargeAdapter.addNewData(records);

            // Shows the "no record" layout when the list is empty and hides it otherwise.
            if (memberRecordsList.size() == 0) {
                notAnyRecord.setVisibility(View.VISIBLE);
            } else {
                notAnyRecord.setVisibility(View.GONE);
            }

            // Example with pageSize 20: 12 records on page 3 end paging with the end footer; 12
            // records on page 1 still reach loadMoreComplete, because the first page never
            // triggers the end state.
            if (records.size() < pageSize && currentPage != 1) {
                recyclerView.loadMoreEnd();
                return;
            }
        }
        // Reached for a full page, for any page 1, and when the result is null, so the load-more
        // spinner is always released.
        recyclerView.loadMoreComplete();
    }

    private void memberList(){
        // Sends the current page, page size, filters and merchant id to the presenter; the reply
        // comes back through onPresenterResult.
        mPresenter.memberList(mContext,currentPage,pageSize,memberName,memberLevel,order,sort,loginMerchantId+"");
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        currentPage = 1;
        searchChangerOrder();
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page before searching; a refresh sets it back to 1.
        currentPage++;
        searchChangerOrder();

    }
}
