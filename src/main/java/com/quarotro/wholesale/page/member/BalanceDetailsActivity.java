/*
 * Shows a member's balance summary and a paged list of balance records, with pull-to-refresh and
 * load-more. memberId and balance come from the launching intent. Each refresh or scroll to the
 * end sets currentPage and calls the presenter. Its reply under request code 216 fills the three
 * totals, adds the page's records and tells the list whether more pages may follow. A failed reply
 * stops both indicators and rolls a load-more page number back.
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
import com.quarotro.wholesale.adapter.member.BalanceDetailsAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.MemberBalanceDetail;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.iview.IMemberManage;
import com.quarotro.wholesale.presenter.MemberManagerPresenterImpl;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 余额明细页面
 *
 */
public class BalanceDetailsActivity extends BaseActivity implements  IMemberManage.View {
    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_available_balance)
    TextView tvAvailableBalance;
    @BindView(R.id.tv_historical_consumption)
    TextView tvHistoricalConsumption;
    @BindView(R.id.tv_cumulative_consumption)
    TextView tvCumulativeConsumption;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.recyclerView)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    private MemberManagerPresenterImpl mPresenter;

    private BalanceDetailsAdapter balanceDetailsAdapter;

    /**
     * 1-based page number sent with each request; it is put back to 1 on refresh and stepped
     * forward on load-more.
     */
    private int currentPage=1;
    /**
     * Sent as the page size and also used as the threshold for deciding that the last page has
     * been reached.
     */
    private int pageSize=20;
    /**
     * Sent unchanged with every request; no code here gives it another value.
     */
    private String operateType = "";
    private String memberId;
    /**
     * Shown as the available balance exactly as the intent gives it, not taken from the reply; a
     * missing extra gives 0.
     */
    private long balance;
    private List<MemberBalanceDetail.Records> memberBalanceList= new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_details);
        mPresenter = new MemberManagerPresenterImpl(this);
        ButterKnife.bind(this);
        setStatusBar();
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvTitleName.setText("余额明细");
        memberId=getIntent().getStringExtra("memberId");
        // The available balance on screen comes only from this extra, while the reply fills the
        // other two totals.
        balance=getIntent().getLongExtra("balance",0);
        initRecyclerView();
    }

    private void initRecyclerView() {
        //视图相关
        ProgressView progressView = new ProgressView(mContext);
        progressView.setIndicatorId(0);
        progressView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
        recyclerView.setFootLoadingView(progressView);
        TextView textView = new TextView(mContext);
        textView.setText("已经到底啦~");
        recyclerView.setFootEndView(textView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置分隔线
        recyclerView.addItemDecoration(new LineSpaceItemDecoration(0,0));
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        //设置adapter
        balanceDetailsAdapter= new BalanceDetailsAdapter(R.layout.item_balance_details, memberBalanceList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(balanceDetailsAdapter);
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
    }


    @Override
    public void initData() {
        super.initData();
        memberBalanceDetail();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 下拉刷新
                currentPage = 1;
                memberBalanceDetail();
            }
        });
        // Each load-more asks for the next page, and its records are added after those already
        // shown.
        recyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                currentPage = currentPage + 1;
                memberBalanceDetail();
            }
        });
    }

    @OnClick({
            R.id.ic_prod_back,
    })
    public void onClicks(View view) {
        if (isFastClick()) {return;}
        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
        }
    }

    /**
     *
     * 会员余额明细接口
     */
    private void memberBalanceDetail(){
        mPresenter.memberBalanceDetail(mContext,currentPage,pageSize,memberId,operateType);
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        if (resultCode == 0) {
            if (requestCode == 216) {
                // A refresh still in progress means this reply is page 1, so the old rows are
                // cleared before the new page is added. After a load-more the rows are kept and
                // the page is appended.
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                    memberBalanceList.clear();
                }
                // loadMoreComplete is still called for an empty reply so the footer does not stay
                // in its loading state.
                if (bundle == null || !bundle.containsKey(MemberManagerPresenterImpl.KEY_DISPOSABLE)) {
                    recyclerView.loadMoreComplete();
                    return;
                }
                MemberBalanceDetail memberBalance = (MemberBalanceDetail) bundle.getSerializable(MemberManagerPresenterImpl.KEY_DISPOSABLE);
                if (memberBalance == null) {
                    recyclerView.loadMoreComplete();
                    return;
                }
                MemberBalanceDetail.Obj obj= memberBalance.getObj();
                if(obj!=null){
                    tvAvailableBalance.setText(StringUtil.formatAmountFen2Yuan(balance+""));
                    // Math.abs turns a negative total into a positive one; for example, -1500 is
                    // formatted as 1500.
                    tvHistoricalConsumption.setText(StringUtil.formatAmountFen2Yuan(Math.abs(obj.getAddupConsumeAmount())+""));
                    tvCumulativeConsumption.setText(StringUtil.formatAmountFen2Yuan(obj.getAmount()+""));
                }else {
                    // Without the summary object all three totals show zero, including the
                    // available balance passed in by the intent.
                    tvAvailableBalance.setText("¥0.00");
                    tvHistoricalConsumption.setText("¥0.00");
                    tvCumulativeConsumption.setText("¥0.00");
                }
                List<MemberBalanceDetail.Records> records = memberBalance.getRecords();
                balanceDetailsAdapter.addNewData(records);
                // The empty-state layout follows the list held by the activity after the new
                // records are added.
                if(memberBalanceList.size()==0){
                    notAnyRecord.setVisibility(View.VISIBLE);
                }else{
                    notAnyRecord.setVisibility(View.GONE);
                }
                // A full page, or the first page, keeps load-more open; a later page shorter than
                // pageSize ends it. For example, page 3 with 12 of 20 rows calls loadMoreEnd,
                // while page 1 with 5 rows still calls loadMoreComplete.
                if (records.size() >= pageSize || currentPage == 1) {
                    recyclerView.loadMoreComplete();
                } else {
                    recyclerView.loadMoreEnd();
                }
            }
        } else {
            // On failure the refresh indicator and the load-more footer are stopped, the page
            // counter is stepped back after a failed load-more, and the message is shown.
            if (requestCode == 216) {
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                } else if (currentPage > 1) {
                    currentPage = currentPage - 1;
                }
                recyclerView.loadMoreComplete();
            }
            if (bundle == null || !bundle.containsKey("msg")) {
                return;
            }
            showCustomToast(bundle.getString("msg"));
        }
    }
}
