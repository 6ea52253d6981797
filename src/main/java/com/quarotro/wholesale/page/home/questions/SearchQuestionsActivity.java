/*
 * Shows a paged list of questions in one category (the int "id" extra), filtered by a search
 * keyword. Three triggers feed questionList(), which sends the current page, page size, keyword
 * and category. A pause in typing (through refreshData) and pull-to-refresh both restart at page
 * 1, and load-more moves to the next page. Reply 257 decides whether to clear the accumulated
 * list, appends the new records, hands the adapter a copy, and ends load-more when a page comes
 * back short. When a request fails, load-more's page step is undone so the same page is asked for
 * again.
 */
package com.quarotro.wholesale.page.home.questions;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.SearchQuestionsAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.QuestionBean;
import com.quarotro.wholesale.bean.QuestionEntity;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.iview.IHomeMenu;
import com.quarotro.wholesale.presenter.HomeMenuPresenterImpl;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SearchQuestionsActivity extends BaseActivity implements IHomeMenu.View {
    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.prod_edit)
    ClearEditText prodEdit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView)
    RefreshRecyclerView recyclerView;
    private HomeMenuPresenterImpl mPresenter;
    private SearchQuestionsAdapter searchQuestionsAdapter;
    /**
     * All records loaded so far, in display order. The adapter only ever gets copies of this list,
     * and item clicks read from it.
     */
    private List<QuestionBean> questionList = new ArrayList<>();

    /**
     * Set by a keyword-triggered reload so the next reply clears the old results first.
     */
    private boolean isRefresh = false;
    /**
     * Pages are 1-based. Load-more raises this before each request, and a failed load-more lowers
     * it again.
     */
    private int currentPage = 1;
    /**
     * The page size sent to the server, also used as the threshold for detecting the last page.
     */
    private int pageSize = 20;
    private String keyword = "";
    /**
     * Category filter taken from the "id" extra, or 0 when the extra is missing.
     */
    private int questionType;

    /**
     * Runs on the main thread. Message 1 is the debounced keyword reload.
     */
    private Handler taskHandler = new Handler(new WeakReference<Handler.Callback>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    refreshData();
                    break;
            }
            return false;
        }
    }).get());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_search_questions);
        ButterKnife.bind(this);

        mPresenter = new HomeMenuPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        questionType = getIntent().getIntExtra("id",0);
        String typeDesc = getIntent().getStringExtra("typeDesc");
        tvName.setText(typeDesc);
        ProgressView progressView = new ProgressView(mContext);
        progressView.setIndicatorId(0);
        progressView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
        recyclerView.setFootLoadingView(progressView);

        TextView endTextView = new TextView(mContext);
        endTextView.setText("已经到底啦~");
        recyclerView.setFootEndView(endTextView);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL); //设置布局管理器
        recyclerView.addItemDecoration(new LineSpaceItemDecoration(0, 2));
        manager.setSmoothScrollbarEnabled(true); //避免滑动卡顿
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        searchQuestionsAdapter = new SearchQuestionsAdapter(R.layout.item_more_questions, questionList);
        recyclerView.setAdapter(searchQuestionsAdapter);
        // The same theme color is used for every spinner phase.
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
    }

    @Override
    public void initData() {
        super.initData();
        questionList();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        prodEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only schedules a refresh. Example: keys 400 ms apart keep pushing it
                // back, and it fires 500 ms after the last key.
                keyword = s.toString();
                taskHandler.removeMessages(1);
                taskHandler.sendEmptyMessageDelayed(1, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1. The reply clears the old list because the swipe spinner is
                // still showing when it arrives.
                currentPage = 1;
                questionList();
            }
        });


        recyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request is sent; the failure branch lowers it again.
                currentPage += 1;
                questionList();
            }
        });

        searchQuestionsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes questionList, which mirrors what the adapter shows.
                QuestionBean bean = questionList.get(position);
                Intent intent = new Intent(SearchQuestionsActivity.this, ProblemSolvingActivity.class);
                intent.putExtra("question",bean.getQuestion());
                intent.putExtra("answer",bean.getAnswer());
                intent.putExtra("id",bean.getId());
                startActivity(intent);
            }
        });

    }

    @OnClick({R.id.ic_prod_back})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void questionList(){
        mPresenter.questionList(mContext,currentPage,pageSize,keyword,questionType);
    }

    private void refreshData() {
        // isRefresh makes the reply clear the old results even if the swipe spinner is not
        // showing.
        isRefresh = true;
        currentPage = 1;
        questionList();
    }


    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        if (resultCode == 0) {
            switch (requestCode) {
                case 257://问题列表
                    // The list is cleared in three cases: a pull-to-refresh in progress, a keyword
                    // refresh, or both the request and the reply being page 1 (which covers the
                    // first load).
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                        questionList.clear();
                    }
                    if (isRefresh) {
                        questionList.clear();
                        isRefresh = false;
                    }
                    if (bundle != null) {
                        QuestionEntity entity = (QuestionEntity) bundle.getSerializable(HomeMenuPresenterImpl.KEY_DISPOSABLE);
                        if (entity != null) {
                            if (currentPage == 1 && entity.getCurrentPage() == 1) {
                                questionList.clear();
                            }
                            List<QuestionBean> list = entity.getRecords();
                            questionList.addAll(list);
                            // A copy is passed, so later appends to questionList do not change the
                            // adapter's data directly.
                            searchQuestionsAdapter.replaceData(new ArrayList<>(questionList));
                            // A short page marks the end. Example: with pageSize 20, 7 records
                            // show the end footer, while 20 records allow another load. An exactly
                            // full last page therefore needs one more request that returns fewer
                            // than 20.
                            if (list.size() < pageSize) {
                                recyclerView.loadMoreEnd();
                            } else {
                                recyclerView.loadMoreComplete();
                            }
                        } else {
                            // With no usable response, the load-more footer is reset so the user
                            // can try again.
                            recyclerView.loadMoreComplete();
                        }
                    } else {
                        recyclerView.loadMoreComplete();
                    }
                    break;

            }
        } else {
            // Example: a load-more from page 2 to 3 fails, so currentPage goes back to 2. A failed
            // pull-to-refresh just hides the spinner and stays on page 1.
            if (requestCode == 257) {
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                } else if (currentPage > 1) {
                    currentPage -= 1;
                }
                recyclerView.loadMoreComplete();
            }
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending keyword reload, so no request is sent after destroy.
        taskHandler.removeCallbacksAndMessages(null);
    }


}
