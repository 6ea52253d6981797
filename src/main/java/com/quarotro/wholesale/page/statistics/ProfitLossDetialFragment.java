/*
 * Shows a paged list of detail records for one stock check order, with before, after and
 * difference totals, a text or barcode search and a checkbox that switches showDiff. Every query
 * goes through searchSaleOrder, which passes currentPage, pageSize, checkOrderId, the search text,
 * showDiff and merchantId to the presenter. The reply comes back in onPresenterResult under type
 * 167. Swipe-to-refresh, the checkbox, typing, becoming visible again and a scan result all reach
 * onRefresh, which restarts at page 1 and marks the next reply as replacing listData; scrolling to
 * the end calls onLoadMore to append the next page. The first query runs from initData after the
 * arguments are read, and the adapter is built on the first non-empty reply and then reused.
 */
package com.quarotro.wholesale.page.statistics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.quarotro.wholesale.adapter.ProfitLossDetialAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.StockYkTableDetialEntity;
import com.quarotro.wholesale.iview.IStockManager;
import com.quarotro.wholesale.presenter.StockManagerPresenterImpl;
import com.quarotro.wholesale.util.GlideEngine;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.quarotro.wholesale.widget.ClearEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as the listener for both pull-to-refresh and load-more on the
 * list.
 */
public class ProfitLossDetialFragment extends BaseFragment implements IStockManager.View, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.sale_order_list)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.ic_title_back)
    ImageView icTitleBack;
    @BindView(R.id.prod_edit)
    ClearEditText prodEdit;
    private IStockManager.Presenter mPresenter;
    @BindView(R.id.tv_Order_No)
    TextView tvOrderNo;
    @BindView(R.id.pd_Before)
    TextView pdBefore;
    @BindView(R.id.pd_after)
    TextView pdAfter;
    @BindView(R.id.pd_num)
    TextView pdNum;
    @BindView(R.id.lin_tab_bottom)
    LinearLayout linTabBottom;
    @BindView(R.id.cb_open_difference)
    CheckBox openDifference;
    /**
     * Page requested next; reset to 1 by onRefresh and incremented by onLoadMore before each
     * query.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * True while a reply is expected to replace listData rather than append to it; set by
     * onRefresh and cleared in onPresenterResult once no page-1 request is still pending.
     */
    private boolean isRefresh = false;
    /**
     * Number of page-1 requests whose replies have not arrived yet; each of them replaces listData.
     */
    private int pendingRefreshes = 0;
    /**
     * Search text taken from prodEdit on each change and sent with every query.
     */
    private String productNameOrCode = "";
    private String checkOrderId;
    /**
     * "1" when the difference checkbox is checked, "0" otherwise; sent to the presenter with each
     * query.
     */
    private String showDiff = "0";
    /**
     * Read from the fragment arguments in initData; stays 0 when the key is absent.
     */
    private long merchantId;

    /**
     * Rows shown by the adapter; the same list instance is handed to the adapter and then cleared
     * or extended in place.
     */
    List<StockYkTableDetialEntity.RecordsBean> listData;

    ProfitLossDetialAdapter mAdapter;

    /**
     * Message 1, posted by the search box watcher, is handled here by starting a fresh page-1
     * query.
     */
    private Handler taskHandler = new Handler(new WeakReference<Handler.Callback>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //搜索商品逻辑
                    onRefresh();
                    break;
            }
            return false;
        }
    }).get());

    public static ProfitLossDetialFragment newInstance() {
        Bundle args = new Bundle();

        ProfitLossDetialFragment fragment = new ProfitLossDetialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The keys read later in initData are checkOrderId as a String and merchantId as a long.
     */
    public static ProfitLossDetialFragment newInstance(Bundle args) {
        ProfitLossDetialFragment fragment = new ProfitLossDetialFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created with this fragment as its view; searchSaleOrder skips the query while it is
        // still null.
        mPresenter = new StockManagerPresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_profit_loss_detial, container, false);
        // Binding must happen before setStatusBarDraw and initAll touch the annotated view fields.
        ButterKnife.bind(this, view);
        setStatusBarDraw(R.drawable.appcenter_top_bac);
        return view;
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
        // Reloads from page 1 each time the fragment is shown again, so the list reflects changes
        // made while it was hidden.
        if (!hidden) {
            onRefresh();
        }
    }

    @Override
    public void initView() {
        super.initView();
        swiperefresh.setColorSchemeResources(
                R.color.them_color,
                R.color.them_color,
                R.color.them_color,
                R.color.them_color);
        //刷新
        swiperefresh.setOnRefreshListener(this);
        // Re-queries from the first page with the new showDiff value and the search text.
        openDifference.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    showDiff = "1";
                } else {
                    showDiff = "0";
                }
                onRefresh();
            }
        });
    }

    @Override
    public void initEvent() {
        //搜索逻辑
        prodEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Dropping any queued message before posting a new one means that several text
                // changes handled before the looper runs the message trigger only one refresh.
                taskHandler.removeMessages(1);
                productNameOrCode = s.toString();
                // A delay of 0 still defers the query until after the current text-change callback
                // returns.
                taskHandler.sendEmptyMessageDelayed(1, 0);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // The 200 ms delay postpones reading the arguments and the first query; checkOrderId and
        // merchantId keep their defaults until it runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getArguments() != null & getArguments().containsKey("checkOrderId")) {
                    checkOrderId = getArguments().getString("checkOrderId");
                }

                if (getArguments() != null & getArguments().containsKey("merchantId")) {
                    merchantId = getArguments().getLong("merchantId");
                }
                searchSaleOrder();
            }
        }, 200);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @OnClick({R.id.tv_scan_code, R.id.ic_title_back})
    public void onClicks(View view) {
        // Ignores a click that isFastClick reports as coming too soon after the previous one.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ic_title_back:
                pop();
                break;
            case R.id.tv_scan_code:
                startScan();

                break;
        }
    }

    private void startScan() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        // Request code 1 is matched in onActivityResult to pick up the scanned code.
        startActivityForResult(intent, 1);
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
    public void onPresenterResult(int mType, int status, Bundle result) {
        super.onPresenterResult(mType, status, result);
        // Stops the pull-to-refresh spinner on every reply, whatever its type.
        swiperefresh.setRefreshing(false);
        try {
            if (mType == 167) {
                // Each page-1 reply settles one pending refresh; the guard keeps the count from
                // going below zero when a load-more reply arrives.
                if (pendingRefreshes > 0) {
                    pendingRefreshes--;
                }
                if (result != null) {
                    if (result.containsKey(StockManagerPresenterImpl.KEY_DISPOSABLE)) {
                        StockYkTableDetialEntity stockYkTableEntity =
                                (StockYkTableDetialEntity) result.getSerializable(StockManagerPresenterImpl.KEY_DISPOSABLE);
                        if (stockYkTableEntity != null) {
                            if (stockYkTableEntity.getRecords() != null
                                    && stockYkTableEntity.getRecords().size() > 0) {
                                if (listData == null) {
                                    listData = new ArrayList<>();
                                }
                                // A refresh reply clears the rows first. isRefresh stays true
                                // while more page-1 requests are outstanding, so with two quick
                                // refreshes the first reply (count 2 to 1) and the second (1 to 0)
                                // each clear the list, leaving only the latest results.
                                if (isRefresh) {
                                    listData.clear();
                                    isRefresh = pendingRefreshes > 0;
                                }
                                // The totals are taken from getObj on every non-empty reply,
                                // whether it is page 1 or a later page.
                                initStockYkTableData(stockYkTableEntity.getObj());
                                listData.addAll(stockYkTableEntity.getRecords());
                                initAdapter();
                                notAnyRecord.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                linTabBottom.setVisibility(View.VISIBLE);
                                recyclerView.loadMoreComplete();
                            } else {
                                if (stockYkTableEntity.getRecords() == null
                                        || stockYkTableEntity.getRecords().size() == 0) {
                                    // An empty reply with rows already shown: on a refresh it
                                    // means the new filter matched nothing, so the empty view
                                    // replaces the list; otherwise it is a load-more past the last
                                    // page and the footer switches to its end view.
                                    if (listData != null && listData.size() > 0) {
                                        if (isRefresh) {
                                            notAnyRecord.setVisibility(View.VISIBLE);
                                            linTabBottom.setVisibility(View.GONE);
                                            recyclerView.setVisibility(View.GONE);
                                            recyclerView.loadMoreComplete();
                                        } else {
                                            recyclerView.loadMoreEnd();
                                        }
                                    } else {
                                        // Nothing shown yet and nothing returned, so the empty
                                        // view is shown.
                                        notAnyRecord.setVisibility(View.VISIBLE);
                                        recyclerView.setVisibility(View.GONE);
                                        linTabBottom.setVisibility(View.GONE);
                                        recyclerView.loadMoreComplete();
                                    }
                                }
                            }
                        } else {
                            // The result carried no entity, so it is treated like an empty reply.
                            notAnyRecord.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            linTabBottom.setVisibility(View.GONE);
                            recyclerView.loadMoreComplete();
                        }
                    }
                }

            }
        } catch (Exception e) {
            // Any exception while handling the reply falls back to the empty view.
            e.printStackTrace();
            notAnyRecord.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            recyclerView.loadMoreComplete();

        }
    }

    private void initStockYkTableData(StockYkTableDetialEntity.ObjBean obj) {
        // The flow number suffix is added only when a flow number is present; with an empty one
        // the label is just the prefix followed by the order number.
        String flowNo = TextUtils.isEmpty(obj.getCheckFlowNo()) ? "" : "，关联流水号：" + obj.getCheckFlowNo();
        tvOrderNo.setText("盘点单号:" + obj.getCheckOrderNo() + flowNo);
        pdNum.setText(obj.getTotalDiffStock());
        pdBefore.setText(obj.getTotalBeforeStock());
        pdAfter.setText(obj.getTotalAfterStock());
    }

    private void initAdapter() {
        try {
            if (listData == null) {
                return;
            }
            // The first call builds the footers, the load-more listener, the layout manager and
            // the adapter around listData; later calls only hand the list back through setDatas.
            if (mAdapter == null) {
                ProgressView progressView = new ProgressView(mContext);
                progressView.setIndicatorId(0);
                progressView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
                recyclerView.setFootLoadingView(progressView);
                TextView textView = new TextView(mContext);
                textView.setText("已经到底啦~");
                recyclerView.setFootEndView(textView);
                recyclerView.setLoadMoreListener(this);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                //垂直显示
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mAdapter = new ProfitLossDetialAdapter(getActivity(), listData);
                linearLayoutManager.setSmoothScrollbarEnabled(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(mAdapter);
                mAdapter.setItemListener(new ProfitLossDetialAdapter.ItemListener() {
                    @Override
                    public void onItemClick(StockYkTableDetialEntity.RecordsBean itemBean) {
                        try {
                            List<LocalMedia> mediaList = new ArrayList<>();
                            List<String> imgList = itemBean.getImgList();
                            if (imgList != null && imgList.size() > 0) {
                                // Each image entry may hold several URLs separated by commas; only
                                // the part before the first comma is previewed, so "a.jpg,b.jpg"
                                // becomes "a.jpg".
                                for (int i = 0; i < imgList.size(); i++) {
                                    String path = imgList.get(i);
                                    if (imgList.get(i).contains(",")) {
                                        path = path.substring(0, imgList.get(i).indexOf(","));
                                    } else {
                                        path = imgList.get(i);
                                    }
                                    LocalMedia localMedia = new LocalMedia();
                                    // The preview loads the thumbnail URL built from that path,
                                    // not the path itself.
                                    String thumbnailUrl = PictureParameterStyleUtils.getThumbnailUrl(path,2);
                                    localMedia.setPath(thumbnailUrl);
                                    localMedia.setCut(false);
                                    mediaList.add(localMedia);
                                }
                                // Opens the preview at the first image of the collected list.
                                PictureSelector.create(ProfitLossDetialFragment.this)
                                        .setPictureStyle(PictureParameterStyleUtils.getWeChatStyle(mContext))
                                        .loadImageEngine(GlideEngine.createGlideEngine())
                                        .openExternalPreview(0, mediaList);
                            } else {
                                // Items without images show a toast instead of an empty preview.
                                showCustomToast("该商品没有图片");

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                mAdapter.setDatas(listData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (resultCode == Activity.RESULT_OK) {
            // The scanned text is written into the search box, whose watcher then runs a page-1
            // search with it.
            if (requestCode == 1) {
                if (null != data) {
                    String result = data.getStringExtra("result");
                    prodEdit.setText(result);
                }
            }
        }
    }

    /**
     * 搜索订单
     */
    private void searchSaleOrder() {
        // Does nothing before onCreateView has created the presenter.
        if (mPresenter != null) {
            mPresenter.profitLossDetial(mContext, currentPage,
                    pageSize, checkOrderId, productNameOrCode, showDiff, merchantId);
        }
    }

    @Override
    public void onRefresh() {
        // Marks the next reply as a replacement and counts it as pending before the page-1 request
        // goes out.
        isRefresh = true;
        pendingRefreshes++;
        currentPage = 1;
        searchSaleOrder();
    }

    @Override
    public void onLoadMore() {
        // The page number is advanced before the request and is reset only by onRefresh.
        currentPage++;
        searchSaleOrder();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returns false so this fragment does not consume the back press.
        return false;
    }
}
