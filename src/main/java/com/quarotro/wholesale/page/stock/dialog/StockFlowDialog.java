/*
 * A bottom-sheet dialog that loads stock movement records page by page through
 * StockManagerPresenterImpl and shows inbound and outbound totals above the list. Callers set the
 * product, merchant, size and color filters with the two setters before the dialog is shown.
 * onActivityCreated sets the end date to today, prepares the list, requests page 1 and then
 * attaches the refresh and load-more listeners. Every request goes through searchProd, which sends
 * all current filter fields. Replies come back in onPresenterResult, which adds the records to the
 * adapter and decides whether to show the empty view or end paging. currentPageFlow is the shared
 * page cursor: refresh resets it to 1, load-more raises it, and a failed request lowers it again.
 */
package com.quarotro.wholesale.page.stock.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.stock.StockFlowAdapter;
import com.quarotro.wholesale.bean.StockFlowListEntity;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IStockManager;
import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.page.product.dialog.BaseBottomSheetDialog;
import com.quarotro.wholesale.presenter.StockManagerPresenterImpl;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.base.ActivityContainer;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StockFlowDialog extends BaseBottomSheetDialog implements IStockManager.View {

    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_total_warehousing)
    TextView tvTotalWarehousing;
    @BindView(R.id.tv_total_stock_out)
    TextView tvTotalStockOut;
    @BindView(R.id.rv_stock_flow)
    RefreshRecyclerView rvStockFlow;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;

    private IStockManager.Presenter mPresenter;

    private StockFlowAdapter stockFlowAdapter;
    /**
     * Page number of the latest request, counted from 1.
     */
    private int currentPageFlow = 1;
    /**
     * Also used to detect the last page: a reply with fewer records than this stops load-more.
     */
    private int pageSizeFlow = 20;
    private String providerIdFlow = "";
    private String customerId = "";
    private String productIdFlow = "";
    private String productCode = "";
    /**
     * A fixed lower bound sent with every request. endTime is filled in later with today's date.
     */
    private String startTime = "1997-1-1";
    private String endTime = "";

    private String sizeId = "";
    private String colorId = "";
    private String purOrSalesNo = "";
    private String merchantId = "";

    /**
     * This list is passed to the adapter when the adapter is built. onPresenterResult reads its
     * size after adding records to choose the empty view.
     */
    private List<StockFlowListEntity.RecordsBean> stockFlowData = new ArrayList<StockFlowListEntity.RecordsBean>();
    private String conditionId = "";

    public static StockFlowDialog getInstance() {
        return new StockFlowDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_stock_flow, container, false);
        ButterKnife.bind(this, view);
        mPresenter = new StockManagerPresenterImpl(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The date is formatted as yyyy-MM-dd in the device's default locale, when the dialog's
        // activity is created rather than when the object is built.
        endTime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis());
        initStockFlow();
        currentPageFlow = 1;
        searchProd();
        initStockFlowEvent();
    }

    @OnClick({R.id.tv_close})
    public void onClicks(View v) {
        if (v.getId() == R.id.tv_close) {
            this.dismiss();
        }
    }

    public void initStockFlow() {
        ProgressView progressView = new ProgressView(getContext());
        progressView.setIndicatorId(0);
        progressView.setIndicatorColor(ContextCompat.getColor(getContext(), R.color.them_color));
        rvStockFlow.setFootLoadingView(progressView);

        TextView errorView = new TextView(getContext());
        errorView.setText("已经到底啦~");
        rvStockFlow.setFootEndView(errorView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStockFlow.addItemDecoration(new LineSpaceItemDecoration(0, 0));
        layoutManager.setSmoothScrollbarEnabled(true);
        rvStockFlow.setNestedScrollingEnabled(false);
        rvStockFlow.setHasFixedSize(true);
        rvStockFlow.setLayoutManager(layoutManager);
        // The adapter is given stockFlowData, the same list that the setters and a refresh clear.
        stockFlowAdapter = new StockFlowAdapter(R.layout.stock_flow_item, stockFlowData);
        rvStockFlow.setAdapter(stockFlowAdapter);
        //设置刷新
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
    }

    private void initStockFlowEvent() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1. The old rows are only cleared when the reply
                // arrives (type 154), so they stay visible while reloading.
                currentPageFlow = 1;
                searchProd();
            }
        });

        rvStockFlow.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The cursor moves before the request, for example from 2 to 3 after two pages
                // have loaded.
                currentPageFlow++;
                searchProd();
            }
        });
    }

    private void searchProd() {
        // Sends the current value of every filter field as positional strings, so the argument
        // order must match the presenter's method. Of the replies, only type 154 is rendered.
        mPresenter.flowList(getContext(), currentPageFlow, pageSizeFlow, conditionId, providerIdFlow,
                customerId, productIdFlow, productCode, startTime, endTime, purOrSalesNo, sizeId, colorId, merchantId);
    }

    /**
     * Selects a product and merchant, drops any size and color filter, and clears the loaded rows
     * so a reused dialog does not show the previous product. The page cursor is reset in
     * onActivityCreated, not here.
     */
    public void setProductIdFlow(String productIdFlow, String merchantId) {
        this.productIdFlow = productIdFlow;
        this.merchantId = merchantId;
        this.sizeId = "";
        this.colorId = "";
        this.stockFlowData.clear();
    }

    /**
     * Narrows the list to one product by size and color. It leaves purOrSalesNo and merchantId as
     * they are.
     */
    public void setPurOrSalesNo(String productIdFlow, String sizeId, String colorId) {
        this.productIdFlow = productIdFlow;
        this.sizeId = sizeId;
        this.colorId = colorId;
        this.stockFlowData.clear();
    }

    @Override
    public void onPresenterResult(int type, int code, Bundle data) {
        // A reply can arrive after the host activity is gone, so view updates are skipped in that
        // case.
        if (getActivity() != null && !getActivity().isDestroyed()) {
            if (code != 0) {
                // A failed page is requested again by the next load-more.
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                } else if (currentPageFlow > 1) {
                    // For example, a failed request for page 3 leaves the cursor at 2. Page 1 is
                    // never lowered below 1.
                    currentPageFlow--;
                }
                // The footer's loading state is ended on every failure so that load-more can fire
                // again.
                rvStockFlow.loadMoreComplete();
                // A code of -99 leads to the login-expired prompt. Other failures show a toast
                // only if the bundle carries a "msg" entry.
                if (code == -99) {
                    //重新登录
                    showExpireDialog();
                } else {
                    if (data != null && data.containsKey("msg")) {
                        showCustomToast(data.getString("msg"));
                    }
                }
                return;
            }

            switch (type) {
                case 154:
                    // A reply that arrives while the refresh spinner is on replaces the list. Old
                    // rows are cleared, and load-more is turned back on because an earlier short
                    // page may have turned it off.
                    if (swipeRefresh.isRefreshing()) {
                        rvStockFlow.setCanloadMore(true);
                        swipeRefresh.setRefreshing(false);
                        stockFlowData.clear();
                    }
                    if (data != null && data.containsKey(StockManagerPresenterImpl.KEY_DISPOSABLE)) {
                        StockFlowListEntity serializable = (StockFlowListEntity) data.getSerializable(StockManagerPresenterImpl.KEY_DISPOSABLE);
                        if (serializable != null) {
                            StockFlowListEntity.ObjBean objBean = serializable.getObj();
                            tvTotalWarehousing.setText("入库总量:" + objBean.getGrandTotalSum());
                            tvTotalStockOut.setText("出库总量:" + objBean.getGrandTotalLess());
                            List<StockFlowListEntity.RecordsBean> records = serializable.getRecords();
                            stockFlowAdapter.addNewData(records);
                            // The empty view is chosen from stockFlowData after the new records
                            // are added, not from this page alone.
                            int size = stockFlowData.size();
                            if (size == 0) {
                                notAnyRecord.setVisibility(View.VISIBLE);
                            } else {
                                notAnyRecord.setVisibility(View.GONE);
                            }
                            // A short page ends paging. With pageSizeFlow at 20, a page of 12
                            // records shows the end footer and disables load-more, and the return
                            // skips loadMoreComplete. A full page of 20 keeps load-more on, and
                            // the next shorter or empty page ends it.
                            if (records.size() < pageSizeFlow) {
                                rvStockFlow.loadMoreEnd();
                                rvStockFlow.setCanloadMore(false);
                                return;
                            }
                        }
                    }
                    // Reached after a full page or when the bundle holds no list, so load-more
                    // stays enabled.
                    rvStockFlow.loadMoreComplete();
                    break;
            }
        }
    }

    /**
     * Confirm opens LoginActivity and then finishes every activity tracked by ActivityContainer.
     * Cancel only closes the prompt.
     */
    private void showExpireDialog() {

        CommonDialogUtils.showCommonDialogLoginExpire(getActivity(), getResources().getString(R.string.login_again), new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.beta_cancel_button://取消
                        tDialog.dismiss();
                        break;
                    case R.id.beta_confirm_button:
                        //重新登录
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        ActivityContainer.finishAllActivity();
                        tDialog.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void showCustomToast(String msg) {
        // Uses the application context for the toast. getActivity must be non-null here, which
        // onPresenterResult checks before calling.
        Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }
}
