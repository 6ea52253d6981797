/*
 * Shows a paged list of stock warnings filtered by a type chosen from a popup, and reloads it on
 * pull-to-refresh, scroll-to-end and filter change. Every load goes through searchStockWaringData
 * with currentPageYj, pageSizeYj and type; the presenter's answer to request 155 is flattened by
 * EarlyWarningResult into three kinds of rows per product. isRefresh and the swipe spinner tell
 * that method whether to replace or append, and a failed load-more steps the page number back. The
 * popup dims the window while open and restores it on dismiss.
 */
package com.quarotro.wholesale.page.stock;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.stock.EarlyWarningAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.EarlyWarningBean;
import com.quarotro.wholesale.bean.StockNoticeEntity;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IStockManager;
import com.quarotro.wholesale.presenter.StockManagerPresenterImpl;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/****
 * 预警通知
 */
public class EarlyWarningActivity extends BaseActivity implements IStockManager.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.iv_down_square)
    ImageView ivDownSquare;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rv_early_warning)
    RefreshRecyclerView rvEarlyWarning;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.tv_sku_number)
    TextView tvSkuNumber;

    /**
     * Measured once when the popup is built; it feeds the x offset passed to showAsDropDown.
     */
    private int windowWidth;//弹窗的宽度
    private PopupWindow window;

    /**
     * Page of the next request, starting at 1; set back to 1 for refreshes and filter changes,
     * incremented for load-more.
     */
    private int currentPageYj = 1;
    private int pageSizeYj = 20;
    private EarlyWarningAdapter earlyWarningAdapter;
    /**
     * Sent with every request: empty for all, "1" from the 压货 button and "2" from the 缺货 button.
     */
    private String type = "";
    private IStockManager.Presenter mPresenter;
    private List<EarlyWarningBean> earlyWarningData = new ArrayList<>();
    /**
     * Set by refreshData so the next successful result replaces the list; pull-to-refresh does not
     * set it and relies on the spinner state instead.
     */
    private boolean isRefresh = false;

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_early_warning);
        ButterKnife.bind(this);

        // searchStockWaringData, called from initData, sends nothing while mPresenter is null.
        mPresenter = new StockManagerPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        initEarlyWarning();
    }

    private void initEarlyWarning() {
        //设置上拉加载控件样式
        ProgressView progressView = new ProgressView(this);
        progressView.setIndicatorId(0);
        progressView.setIndicatorColor(ContextCompat.getColor(this, R.color.them_color));
        rvEarlyWarning.setFootLoadingView(progressView);

        //设置到底提示
        TextView textView = new TextView(this);
        textView.setText("已经到底啦~");
        rvEarlyWarning.setFootEndView(textView);

        LinearLayoutManager managerClient = new LinearLayoutManager(this);
        managerClient.setOrientation(LinearLayoutManager.VERTICAL);

        rvEarlyWarning.addItemDecoration(new LineSpaceItemDecoration(0, 0));
        managerClient.setSmoothScrollbarEnabled(true);
        rvEarlyWarning.setNestedScrollingEnabled(false);
        rvEarlyWarning.setHasFixedSize(true);
        rvEarlyWarning.setLayoutManager(managerClient);

        earlyWarningAdapter = new EarlyWarningAdapter(earlyWarningData);
        rvEarlyWarning.setAdapter(earlyWarningAdapter);
        // These are the same layout ids EarlyWarningResult gives each EarlyWarningBean: the row
        // with product code and name, the title row, and one row per SKU.
        earlyWarningAdapter.setLayouts(R.layout.early_warning_item);
        earlyWarningAdapter.setLayouts(R.layout.early_warning_title_item);
        earlyWarningAdapter.setLayouts(R.layout.early_warning_child_item);

        //设置刷新功能
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
    }

    @Override
    public void initData() {
        super.initData();
        searchStockWaringData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        initEarlyWarningEvent();
    }

    /****
     * earlyWarning 列表数据监听
     */
    private void initEarlyWarningEvent() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts at page 1; the old rows are cleared when the answer arrives, because
                // swipeRefresh is still refreshing then.
                currentPageYj = 1;
                searchStockWaringData();
            }
        });

        rvEarlyWarning.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page advances before the request; if it fails, onPresenterResult steps it
                // back so the next scroll asks for the same page again.
                currentPageYj++;
                searchStockWaringData();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.rl_state})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_state:
                statePopupWindow();
                break;
        }
    }

    private void statePopupWindow() {
        // The popup and its button listeners are built only on the first call; later calls reuse
        // the same window and measured width and just show it.
        if (window == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.more_early_warning, null);
            window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            window.setOutsideTouchable(true);
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);
                }
            });
            //全部
            Button btWhole = (Button) view.findViewById(R.id.bt_whole);
            //压货
            Button btBallast = (Button) view.findViewById(R.id.bt_ballast);
            //缺货
            Button btOutStock = (Button) view.findViewById(R.id.bt_out_stock);

            btWhole.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each button sets the filter and label, highlights itself, greys the other
                    // two, reloads from page 1 and closes the popup, whose dismiss listener lifts
                    // the dim.
                    type = "";
                    tvState.setText("全部");
                    btWhole.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_complete));
                    btBallast.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.title_text_color));
                    btOutStock.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.title_text_color));
                    refreshData();
                    window.dismiss();
                }
            });

            btBallast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type = "1";
                    tvState.setText("压货");
                    btBallast.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_complete));
                    btWhole.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.title_text_color));
                    btOutStock.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.title_text_color));
                    refreshData();
                    window.dismiss();
                }
            });

            btOutStock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type = "2";
                    tvState.setText("缺货");
                    btOutStock.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_complete));
                    btWhole.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.title_text_color));
                    btBallast.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.title_text_color));
                    refreshData();
                    window.dismiss();
                }
            });
            // The content has not been laid out yet, so it is measured with unspecified specs to
            // learn its natural width before the first show.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            windowWidth = view.getMeasuredWidth();//手动测量框的宽度

        }
        // Shifts the popup left by its own width plus half the icon: a 300 px popup and a 40 px
        // icon give an x offset of -320.
        window.showAsDropDown(ivDownSquare, -windowWidth - ivDownSquare.getWidth() / 2, 0, Gravity.END);

        // Dims the whole activity window while the popup is up; the dismiss listener sets it back
        // to 1.
        backgroundAlpha(0.5f);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    private void searchStockWaringData() {
        if (mPresenter != null) {
            mPresenter.earlyWarningList(mContext, currentPageYj, pageSizeYj, type);
        }
    }

    private void refreshData() {
        // Flag and page must be set before the request so the result handler clears the old rows.
        isRefresh = true;
        currentPageYj = 1;
        searchStockWaringData();
    }

    /****
     * 返回的预警结果
     *
     * @param bundle
     */
    private void EarlyWarningResult(Bundle bundle) {
        // Either refresh path empties the list before new rows are added; otherwise a page's rows
        // are appended to those already shown.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            earlyWarningData.clear();
        }
        if (isRefresh) {
            earlyWarningData.clear();
            isRefresh = false;
        }
        if (bundle != null && bundle.containsKey(StockManagerPresenterImpl.KEY_DISPOSABLE)) {
            StockNoticeEntity stockNoticeEntity = (StockNoticeEntity) bundle.getSerializable(StockManagerPresenterImpl.KEY_DISPOSABLE);
            if (stockNoticeEntity != null) {
                List<StockNoticeEntity.RecordsBean> records = stockNoticeEntity.getRecords();
                if (records != null) {
                    for (StockNoticeEntity.RecordsBean recordsBean : records) {

                        // Each record becomes a code-and-name row, a title row, then one row per
                        // SKU: a record with 3 SKUs adds 5 rows, the SKU rows getting true, true,
                        // false so only the last carries false.
                        earlyWarningData.add(new EarlyWarningBean(R.layout.early_warning_item, recordsBean.getProductCode(), recordsBean.getProductName()));
                        earlyWarningData.add(new EarlyWarningBean(R.layout.early_warning_title_item));

                        List<StockNoticeEntity.RecordsBean.SkuListBean> skuList = recordsBean.getSkuList();

                        int index = 0;
                        for (StockNoticeEntity.RecordsBean.SkuListBean skuListBean : skuList) {
                            if (index == skuList.size() - 1) {
                                earlyWarningData.add(new EarlyWarningBean(R.layout.early_warning_child_item, skuListBean, false));
                            } else {
                                earlyWarningData.add(new EarlyWarningBean(R.layout.early_warning_child_item, skuListBean, true));
                            }
                            index++;
                        }
                    }
                    earlyWarningAdapter.notifyDataSetChanged();

                    StockNoticeEntity.ObjBean obj = stockNoticeEntity.getObj();
                    // The count comes from obj, not from the number of rows.
                    tvSkuNumber.setText("共" + obj.getProductCount() + "款");

                    if (earlyWarningData.size() == 0) {
                        notAnyRecord.setVisibility(View.VISIBLE);
                    } else {
                        notAnyRecord.setVisibility(View.GONE);
                    }

                    // Fewer records than the page size marks the last page: with pageSizeYj 20, a
                    // page of 12 products calls loadMoreEnd and returns before loadMoreComplete.
                    // The check counts products, not the rows each one adds.
                    if (records.size() < pageSizeYj) {
                        rvEarlyWarning.loadMoreEnd();
                        return;
                    }
                }else{
                    // With no record list the count shows zero and control falls through to the
                    // common update below.
                    tvSkuNumber.setText("共0款");
                }
            }
        }
        // Reached when the bundle holds no result, when records is null, or after a full page; it
        // redraws, toggles the empty view and lets load-more fire again.
        earlyWarningAdapter.notifyDataSetChanged();
        notAnyRecord.setVisibility(earlyWarningData.isEmpty() ? View.VISIBLE : View.GONE);
        rvEarlyWarning.loadMoreComplete();
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        if (resultCode == 0) {
            switch (requestCode) {
                case 155:
                    EarlyWarningResult(bundle);
                    break;
            }
        } else {
            // On failure a pull-to-refresh just stops its spinner, while a failed load-more above
            // page 1 undoes its increment (page 3 fails, back to 2). A failed filter refresh
            // leaves isRefresh set, so the next successful result still replaces the list.
            if (requestCode == 155) {
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                } else if (!isRefresh && currentPageYj > 1) {
                    currentPageYj--;
                }
                rvEarlyWarning.loadMoreComplete();
            }
            // Any failed request shows the server message when the bundle has one.
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page-session calls, paired across onResume and onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
}
