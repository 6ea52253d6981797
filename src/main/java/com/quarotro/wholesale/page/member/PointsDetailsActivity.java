/*
 * Lists one member's points history page by page. The member id and current points total come from
 * the launching intent, and memberPointsDetail asks MemberManagerPresenterImpl for page
 * currentPage, pageSize rows at a time. Pull-to-refresh resets the page to 1 and load-more moves
 * it forward. The 217 result then adds the page to the adapter, clears the old rows first during a
 * refresh, toggles the empty placeholder, and tells the RefreshRecyclerView whether more pages
 * remain. A failed 217 result steps the page counter back, so the next load-more asks for the same
 * page again.
 */
package com.quarotro.wholesale.page.member;

import android.os.Bundle;
import android.view.View;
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
import com.quarotro.wholesale.adapter.member.IntegralRecordAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.MemberPointsDetail;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.iview.IMemberManage;
import com.quarotro.wholesale.presenter.MemberManagerPresenterImpl;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细
 */
public class PointsDetailsActivity extends BaseActivity implements IMemberManage.View {

    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.recyclerView)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    private IntegralRecordAdapter integralRecordAdapter;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    /**
     * 1-based page index sent with each request; it moves forward before a load-more request and
     * back on failure.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    private MemberManagerPresenterImpl mPresenter;
    private String memberId;
    /**
     * Never reassigned here, so every request is sent with an empty operateType.
     */
    private String operateType = "";
    /**
     * Row list given to the adapter at construction; it is cleared on a refresh and read to decide
     * whether the empty placeholder shows.
     */
    private List<MemberPointsDetail.Records> recordsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_details);
        ButterKnife.bind(this);
        mPresenter = new MemberManagerPresenterImpl(this);
        setStatusBar();
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvTitleName.setText("积分明细");
        // Defaults to 0 when the intent has no "points" extra; it is shown as-is, with no
        // formatting.
        long points = getIntent().getLongExtra("points", 0);
        tvTotalPrice.setText(points + "");
        memberId = getIntent().getStringExtra("memberId");
        initRecyclerView();
    }

    private void initRecyclerView() {
        //创建并设置（数据）刷新加载视图
        ProgressView loadingView = new ProgressView(mContext);
        // The footer spinner shows while a load-more request runs; the "已经到底啦~" text view replaces
        // it once loadMoreEnd is called.
        loadingView.setIndicatorId(0);
        loadingView.setIndicatorColor(ContextCompat.getColor(mContext,R.color.them_color));
        recyclerView.setFootLoadingView(loadingView);
        // 设置数据全部加载完后显示
        TextView textView = new TextView(mContext);
        textView.setText("已经到底啦~");
        recyclerView.setFootEndView(textView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new LineSpaceItemDecoration(0, 0));
        manager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        integralRecordAdapter = new IntegralRecordAdapter(R.layout.item_integral_record, recordsList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(integralRecordAdapter);

        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
    }

    @Override
    public void initData() {
        super.initData();
        memberPointsDetail();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1; its result is recognised by the spinner
                // still running, which triggers the clear of the old rows.
                currentPage = 1;
                memberPointsDetail();
            }
        });
        recyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page moves forward before the request, so a failure has to step it back (see
                // the failure branch below).
                currentPage += 1;
                memberPointsDetail();
            }
        });
    }


    @OnClick({R.id.ic_prod_back})
    public void onClicks(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
        }
    }

    private void memberPointsDetail() {
        // The only request path, used for the first load, refresh and load-more alike; the page is
        // chosen by currentPage alone.
        mPresenter.memberPointsDetail(mContext, currentPage, pageSize, memberId, operateType);
    }

    @Override
    public void onPresenterResult(int id, int state, Bundle result) {
        super.onPresenterResult(id, state, result);
        if (state == 0) {
            switch (id) {
                case 217:
                    //积分明细
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                        recordsList.clear();
                    }
                    if (result != null) {
                        MemberPointsDetail memberPointsDetail = (MemberPointsDetail) result.getSerializable(MemberManagerPresenterImpl.KEY_DISPOSABLE);
                        if (memberPointsDetail != null) {
                            List<MemberPointsDetail.Records> records1 = memberPointsDetail.getRecords();
                            integralRecordAdapter.addNewData(records1);
                            // Checked after addNewData, so the placeholder appears only when the
                            // list still holds no rows.
                            if (recordsList.size() == 0) {
                                notAnyRecord.setVisibility(View.VISIBLE);
                            } else {
                                notAnyRecord.setVisibility(View.GONE);
                            }
                            // A short page ends paging only after page 1: with pageSize 20, 7 rows
                            // on page 2 call loadMoreEnd and return early, while 7 rows on page 1
                            // fall through to loadMoreComplete.
                            if (records1.size() < pageSize && currentPage != 1) {
                                recyclerView.loadMoreEnd();
                                return;
                            }
                        }
                    }
                    recyclerView.loadMoreComplete();
                    break;
            }
        } else {
            if (id == 217) {
                // A failed refresh keeps the page at 1. A failed load-more, e.g. on page 3, goes
                // back to 2, so the next load-more requests 3 again.
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                } else if (currentPage > 1) {
                    currentPage = currentPage - 1;
                }
                // Called on every failed 217 result, so the footer always stops loading whichever
                // request failed.
                recyclerView.loadMoreComplete();
            }
            if (result != null && result.containsKey("msg")) {
                showCustomToast(result.getString("msg"));
            }
        }
    }


    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }
}
