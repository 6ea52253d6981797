/*
 * Lists product barcodes page by page, lets the user pick rows and set how many labels each one
 * gets, and prints the picked labels. Filter setters and refreshData go back to page 1 and call
 * searchProdCode. onPresenterResult then fills barcodeList, which backs the adapter, and clears
 * the selection when the load was a refresh. Row clicks, the select-all control and the adapter's
 * text callback all keep choseBarCodeMap, totalCount and totalNumber in step with the rows, and
 * each redraws the totals line. With a barcode printer connected, printing goes through
 * printBarCode; otherwise checked rows are sent from a pool thread as shared print messages in
 * batches of 20, with a pause of sleepTime between batches.
 */
package com.quarotro.wholesale.page.label;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.label.BarcodeAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.BarCodePrintBean;
import com.quarotro.wholesale.bean.BarCodeSkuEntity;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.iview.IProdAttr;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.page.print.PrintBarCodeUtils;
import com.quarotro.wholesale.page.print.PrinterBlue;
import com.quarotro.wholesale.page.print.ThreadPool;
import com.quarotro.wholesale.page.print.ThreadPoolManager;
import com.quarotro.wholesale.page.print.mhtPrint.PrintCommon;
import com.quarotro.wholesale.presenter.ProdAttrPresenterImpl;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.util.StringUtils;
import com.google.gson.Gson;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 条码管理
 */
public class BarcodeFragment extends BaseFragment implements IProdAttr.View, IProdSale.View {

    /**
     * The views below are bound by ButterKnife in onCreateView and stay null until then.
     */
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.iv_select_label)
    ImageView ivSelectLabel;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_print_label)
    TextView tvPrintLabel;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;

    /**
     * True when every list row is chosen; it picks the select-all icon, and the select-all click
     * flips it.
     */
    private boolean isSelectAll = false;

    /**
     * Page to request next; load more raises it before the request, and a failed list request
     * lowers it again.
     */
    private int currentPage = 1;
    /**
     * Rows per page; a later page that comes back shorter than this ends load more.
     */
    private int pageSize = 20;
    /**
     * The filters below are passed unchanged to every list request; each setter replaces one of
     * them and reloads from page 1.
     */
    private String productName = "";
    private String providerId = "";
    private String purchaseOrderNo = "";
    private ProdAttrPresenterImpl mPresenter;
    private IProdSale.Presenter mPresenterSale;

    /**
     * Backing list handed to the adapter in initRecyclerView, so adapter positions index it
     * directly.
     */
    private List<BarCodeSkuEntity.RecordsBean> barcodeList = new ArrayList<>();
    /**
     * Chosen rows keyed by barcode, each a JSON copy of its list row, so print counts must be
     * written to both; rows sharing a barcode share one entry.
     */
    private Map<String, BarCodeSkuEntity.RecordsBean> choseBarCodeMap = new HashMap<>();
    /**
     * Set by refreshData so the next list result drops the current selection; cleared once that
     * result is handled.
     */
    private boolean isRefresh = false;
    private int id = 0;
    /**
     * Pause in milliseconds between shared-print batches, chosen from the label layout setting in
     * initData.
     */
    private long sleepTime = 10 * 1000;
    /**
     * Number of chosen rows shown in the totals line.
     */
    private int totalCount = 0;
    /**
     * Sum of print counts over the chosen rows; the print click refuses to start while it is zero.
     */
    private int totalNumber = 0;
    private BarcodeAdapter barcodeAdapter;
    /**
     * Date bounds for the list request in yyyy-MM-dd form; both stay empty until the delayed task
     * in initView sets them.
     */
    String startTime = "";
    String endTime = "";

    /**
     * Created in initData and used by copyPrintBean, so copying a row needs initData to have run
     * first.
     */
    private Gson gson;

    public static BarcodeFragment getInstance() {
        return new BarcodeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_barcode, container, false);
        ButterKnife.bind(this, view);
        // Both presenters take this fragment as their view, so list and push results come back
        // through onPresenterResult.
        mPresenter = new ProdAttrPresenterImpl(this);
        mPresenterSale = new ProdSalePresenterImpl(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
        // After 200 ms the date bounds are set, from a fixed start date to today's date, and a
        // refresh load runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date date = new Date(System.currentTimeMillis()); //获取当前时间
                startTime = "2020-01-01";
                endTime = sdf.format(date);
                refreshData();
            }
        }, 200);
    }

    public void initRecyclerView() {
        //进行加载前需要的view
        ProgressView loadMoreView = new ProgressView(mContext);
        loadMoreView.setIndicatorId(0);
        loadMoreView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
        recyclerView.setFootLoadingView(loadMoreView);
        //没有更多时的view
        TextView noMoreView = new TextView(mContext);
        noMoreView.setText("已经到底啦~");
        recyclerView.setFootEndView(noMoreView);
        //创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new LineSpaceItemDecoration(0, 0));
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        //固定item的大小
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter holds barcodeList itself, so clearing that list changes what the adapter
        // shows once it is notified.
        barcodeAdapter = new BarcodeAdapter(R.layout.item_barcode, barcodeList);
        recyclerView.setAdapter(barcodeAdapter);

        //关闭条目刷新动画
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color
                , R.color.them_color);
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the cached per-user settings; a missing level anywhere in the chain leaves
        // sleepTime at its 10 s default.
        SettingEntity settingEntity = (SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));
        if (settingEntity != null) {
            SettingEntity.PrinterSettingBean printerSettingBean = settingEntity.getPrinter_setting();
            if (printerSettingBean != null) {
                SettingEntity.PrinterSettingBean.LableLayoutBean child = printerSettingBean.getLable_layout();
                if (child != null) {
                    String value = child.getValue();
                    if (!TextUtils.isEmpty(value)) {
                        //按标签布局设置分批推送的间隔
                        switch (value) {
                            // Values outside "0" to "3" keep the current sleepTime; for example
                            // "1" gives 15 000 ms between batches.
                            case "0":
                                sleepTime = 10 * 1000;
                                break;
                            case "1":
                                sleepTime = 15 * 1000;
                                break;
                            case "2":
                                sleepTime = 20 * 1000;
                                break;
                            case "3":
                                sleepTime = 6 * 1000;
                                break;

                        }
                    }
                }
            }
        }
        // This first load uses the current startTime and endTime, which are empty until the
        // delayed task in initView sets them.
        searchProdCode();
        gson = new Gson();
    }

    /**
     * Round-trips the row through JSON to get a separate object, so later changes to the list row
     * do not reach the chosen copy, and the other way round.
     */
    private BarCodeSkuEntity.RecordsBean copyPrintBean(BarCodeSkuEntity.RecordsBean prodItem) {
        String jsonStr = gson.toJson(prodItem);
        return gson.fromJson(jsonStr, BarCodeSkuEntity.RecordsBean.class);
    }


    @Override
    public void initEvent() {
        super.initEvent();
        // Pull to refresh restarts at page 1; the result handler sees the spinner still running
        // and replaces the rows and the selection.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                searchProdCode();
            }
        });
        // Load more asks for the next page; a failed request lowers currentPage again in
        // onPresenterResult.
        recyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                currentPage = currentPage + 1;
                searchProdCode();
            }
        });
        // Registers the three row child views handled below; the listener receives the row's
        // adapter position.
        barcodeAdapter.addChildClickViewIds(R.id.iv_label_add, R.id.iv_label_less
                , R.id.iv_select_label);
        barcodeAdapter.setOnItemChildClickListener(new BaseRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
                int requestNum = 0;
                BarCodeSkuEntity.RecordsBean prodBean = barcodeList.get(position);
                String barCode = prodBean.getBarcode();
                // Rows without a barcode cannot be counted or chosen, since the chosen map is
                // keyed by barcode.
                if (StringUtils.isNullOrEmpty(barCode)) {
                    BarcodeFragment.this.showCustomToast("请先设置商品条码");
                    return;
                }
                // Null when this row's barcode is not chosen.
                BarCodeSkuEntity.RecordsBean choseBean = choseBarCodeMap.get(barCode);
                String numStr = prodBean.getPrintNum();
                boolean isAdd = true;
                switch (view.getId()) {
                    case R.id.iv_label_less:
                        // Counts are kept as strings; a null or non-numeric count makes parseInt
                        // throw.
                        requestNum = Integer.parseInt(numStr);
                        // Stops at zero, so the count never goes negative, and a click at zero
                        // leaves totalNumber alone.
                        if (requestNum > 0) {
                            requestNum = requestNum - 1;
                            prodBean.setPrintNum("" + requestNum);
                            // Changing the count of an unchosen row changes the list row alone.
                            // A chosen row's copy and totalNumber follow the new count.
                            if (choseBean != null) {
                                choseBean.setPrintNum("" + requestNum);
                                totalNumber = totalNumber - 1;
                            }
                            barcodeAdapter.notifyItemChanged(position);
                        }
                        break;
                    case R.id.iv_label_add:
                        // Works like the minus case but has no upper bound; for example count 3
                        // becomes 4, and if the row is chosen totalNumber rises by 1.
                        requestNum = Integer.parseInt(numStr);
                        requestNum = requestNum + 1;
                        prodBean.setPrintNum("" + requestNum);
                        if (choseBean != null) {
                            choseBean.setPrintNum("" + requestNum);
                            totalNumber = totalNumber + 1;
                        }
                        barcodeAdapter.notifyItemChanged(position);
                        break;
                    case R.id.iv_select_label:
                        // Choosing adds the row's whole count: a row with count 4 raises
                        // totalNumber by 4, and unchoosing it takes the same 4 off.
                        if (choseBean == null) {
                            isAdd = true;
                            prodBean.setCheck(isAdd);
                            requestNum = Integer.parseInt(numStr);
                            totalNumber = totalNumber + requestNum;
                            // The map stores a copy, which is why the count changes above are
                            // mirrored to it explicitly.
                            BarCodeSkuEntity.RecordsBean prodBean_copy = copyPrintBean(prodBean);
                            choseBarCodeMap.put(barCode, prodBean_copy);
                        } else {
                            // A second row with the same barcode also lands here and removes the
                            // shared entry.
                            requestNum = Integer.parseInt(numStr);
                            totalNumber = totalNumber - requestNum;
                            isAdd = false;
                            choseBarCodeMap.remove(barCode);
                            prodBean.setCheck(isAdd);
                        }
                        barcodeAdapter.notifyItemChanged(position);
                        // totalCount is the map size, and select-all shows only when every list
                        // row is chosen: 3 of 3 rows lights the icon, 2 of 3 does not.
                        totalCount = choseBarCodeMap.size();
                        isSelectAll = totalCount == barcodeList.size();
                        ivSelectLabel.setImageResource(isSelectAll ? R.mipmap.ic_select_label2 : R.mipmap.ic_select_label);
                        break;
                }
                // Runs for every handled click, including a minus click at zero, which leaves the
                // numbers unchanged.
                tvTotalCount.setText("共" + totalCount + "款," + totalNumber + "件");
            }
        });

        barcodeAdapter.setOnTextChanged(new BarcodeAdapter.OnTextChanged() {
            @Override
            public void onTextChanged(String before, String text, BarCodeSkuEntity.RecordsBean item) {
                // Only the difference is applied: before "3" and text "5" adds 2. Either value
                // failing to parse throws. Only a checked row moves totalNumber, before the
                // barcode check, so a checked row without a barcode still moves it.
                int chaNum = Integer.parseInt(text) - Integer.parseInt(before);
                if (item.isCheck()) {
                    totalNumber = totalNumber + chaNum;
                }
                tvTotalCount.setText("共" + totalCount + "款," + totalNumber + "件");
                String barCode = item.getBarcode();
                if (StringUtils.isNullOrEmpty(barCode)) {
                    BarcodeFragment.this.showCustomToast("请先设置单品条码");
                    return;
                }
                // Keeps the chosen copy's count equal to the typed text so that printBarCode sends
                // it.
                BarCodeSkuEntity.RecordsBean choseBean = choseBarCodeMap.get(barCode);
                if (choseBean != null) {
                    choseBean.setPrintNum(text);
                }
            }
        });

    }


    @OnClick({R.id.tv_print_label, R.id.iv_select_label})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_select_label://全选
                // Select-all rebuilds the map from scratch instead of editing it, so earlier
                // single choices are dropped in either direction.
                isSelectAll = !isSelectAll;
                choseBarCodeMap.clear();
                if (isSelectAll) {
                    ivSelectLabel.setImageResource(R.mipmap.ic_select_label2);
                } else {
                    ivSelectLabel.setImageResource(R.mipmap.ic_select_label);
                }

                int totalProdCount = 0;
                // Every row takes the new check state; when selecting, each row's count is summed
                // and a copy is stored under its barcode. For example, counts of 2 and 5 give 2
                // rows and 7 labels.
                for (int index = 0; index < barcodeList.size(); index++) {
                    BarCodeSkuEntity.RecordsBean prodBean = barcodeList.get(index);
                    prodBean.setCheck(isSelectAll);
                    if (prodBean.isCheck()) {
                        totalProdCount = totalProdCount + Integer.parseInt(prodBean.getPrintNum());
                    }
                    if (isSelectAll) {
                        BarCodeSkuEntity.RecordsBean prodBean_copy = copyPrintBean(prodBean);
                        prodBean_copy.setPrintNum(prodBean.getPrintNum());
                        // There is no barcode check here, unlike the row click, and rows sharing a
                        // barcode overwrite each other in the map.
                        choseBarCodeMap.put(prodBean_copy.getBarcode(), prodBean_copy);
                    }
                }
                barcodeAdapter.notifyDataSetChanged();
                if (isSelectAll) {
                    // totalCount is the list size, even when shared barcodes leave fewer map
                    // entries.
                    totalCount = barcodeList.size();
                    totalNumber = totalProdCount;
                } else {
                    totalCount = 0;
                    totalNumber = 0;
                }
                tvTotalCount.setText("共" + totalCount + "款," + totalNumber + "件");
                break;
            case R.id.tv_print_label://打印标签
                // Ends the click when isFastClick from the base class returns true.
                if (isFastClick()) {
                    return;
                }
                // totalNumber counts labels over the chosen rows, so either nothing chosen or all
                // counts at zero stops here.
                if (totalNumber == 0) {
                    showCustomToast("没有需要打印的数据");
                    return;
                }
                pagerStatistics("btn_itemcode_printing");
                // Without a connected barcode printer, the labels go out as shared print messages
                // instead.
                if (!PrinterBlue.isBarConnect()) {
                    showCustomToast("请先连接条码打印机");
                    //未连接打印机时，分批推送共享打印消息
                    final List<BarCodeSkuEntity.RecordsBean> printRows = new ArrayList<>(barcodeList);
                    ThreadPoolManager.getInstance().addTask(new Runnable() {
                        @Override
                        public void run() {
                            // Read on the pool thread and sent with every batch.
                            String merchantId = SharedPreferencesUtil.getString(mContext, "merchantId");

                            if (printRows == null || printRows.size() <= 0) {
                                return;
                            }
                            List<BarCodePrintBean> pagePrintList = new ArrayList<>();
                            // This path reads check flags and counts from the list rows, not from
                            // choseBarCodeMap.
                            for (int i = 0; i < printRows.size(); i++) {
                                BarCodeSkuEntity.RecordsBean prodEntity = printRows.get(i);
                                try {
                                    // A row whose count fails to parse is logged and skipped.
                                    if (prodEntity.isCheck()) {
                                        //非零数才打印
                                        if (Integer.parseInt(prodEntity.getPrintNum()) > 0) {
                                            BarCodePrintBean printBarCodeEntity = new BarCodePrintBean();
                                            printBarCodeEntity.setProductCode(prodEntity.getProductCode());
                                            printBarCodeEntity.setProductName(prodEntity.getProductName());
                                            printBarCodeEntity.setColor(prodEntity.getColor());
                                            printBarCodeEntity.setSize(prodEntity.getSize());
                                            printBarCodeEntity.setPrintNum(prodEntity.getPrintNum());
                                            printBarCodeEntity.setRetailPrice(prodEntity.getRetailPrice());
                                            printBarCodeEntity.setBarcode(prodEntity.getBarcode());
                                            printBarCodeEntity.setBarcodeSingle(prodEntity.getBarcodeSingle());
                                            //设置标签的折扣价
                                            printBarCodeEntity.setDiscountPrice(prodEntity.getDiscountPrice());
                                            //标签的纤维成分
                                            printBarCodeEntity.setComponent(prodEntity.getComponent());
                                            //标签的执行标准
                                            printBarCodeEntity.setExecutionStandard(prodEntity.getExecutionStandard());
                                            //标签的安全类别
                                            printBarCodeEntity.setSecurityCategory(prodEntity.getSecurityCategory());
                                            //标签的质量等级
                                            printBarCodeEntity.setQualityGrade(prodEntity.getQualityGrade());
                                            //标签的洗涤方式
                                            printBarCodeEntity.setWashingMode(prodEntity.getWashingMode());
                                            //标签的品牌名称
                                            printBarCodeEntity.setBrandName(prodEntity.getBrandName());
                                            pagePrintList.add(printBarCodeEntity);
                                        }
                                    }
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                // Checked after every row: each time the batch reaches 20 it is
                                // sent, cleared and followed by a sleepTime pause. For example, 45
                                // printable rows send 20, then 20, then 5 after the loop, with two
                                // pauses.
                                if (pagePrintList.size() % 20 == 0) {
                                    if (pagePrintList.size() > 0) {
                                        String pagePrintListStr = new Gson().toJson(pagePrintList);
                                        // Sends the batch serialized as JSON.
                                        mPresenterSale.pushPtintMsg(BarcodeFragment.this.mContext, merchantId, pagePrintListStr, 4);
                                        pagePrintList.clear();
                                        try {
                                            Thread.sleep(sleepTime);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            }

                            // Sends the remainder of fewer than 20 rows, with no pause after it.
                            if (pagePrintList.size() > 0) {
                                String pagePrintListStr = new Gson().toJson(pagePrintList);
                                mPresenterSale.pushPtintMsg(BarcodeFragment.this.mContext, merchantId, pagePrintListStr, 4);
                                pagePrintList.clear();
                            }
                        }
                    });
                } else {
                    printBarCode();
                }


                break;
        }
    }

    /**
     * Prints the chosen copies directly on the connected barcode printer from a pool thread.
     */
    private void printBarCode() {
        if (!PrinterBlue.isBarConnect()) {
            showCustomToast("请先连接条码打印机");
            return;
        }
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                // The connection is checked again on the pool thread, since it can drop between
                // the click and the task running.
                if (PrinterBlue.isBarConnect()) {
                    // Snapshots the chosen copies, whose counts the click and text handlers kept
                    // in step; an empty selection prints nothing.
                    ArrayList<BarCodeSkuEntity.RecordsBean> sendlist = new ArrayList<>(choseBarCodeMap.values());
                    if (sendlist.isEmpty()) {
                        return;
                    }
                    //返回打印机名称
                    String printName = com.quarotro.wholesale.util.SharedPreferencesUtil.getInstance().getSharedPreferences().getString("printerName", "Printer");
                    //标签方法
                    if (printName.contains("MHT-L58G") || printName.contains("MHT-P18L")) {
                        // Printer names containing either model string use PrintCommon; any other
                        // name, including the default "Printer", goes to PrintBarCodeUtils.
                        PrintCommon.printBarCode(mContext, getActivity(), sendlist, true);
                    } else {
                        PrintBarCodeUtils.sendLabel(mContext, getActivity(), sendlist, true);
                    }
                }
            }
        });

    }


    /**
     * 商品条码信息
     */
    private void searchProdCode() {
        // Skips the request while the presenter is null, before onCreateView has run.
        if (mPresenter != null) {
            mPresenter.barcodeList(mContext, startTime, endTime, providerId, currentPage, pageSize, productName, purchaseOrderNo);
        }
    }

    /**
     * Marks the load as a refresh so its result drops the current selection, then loads page 1.
     */
    private void refreshData() {
        isRefresh = true;
        currentPage = 1;
        searchProdCode();
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // resultCode 0 means success; any other value goes to the else branch below.
        if (resultCode == 0) {
            switch (requestCode) {
                case 226://条码列表
                    // A pull-to-refresh result stops the spinner and clears rows and selection
                    // before the new page is added.
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                        barcodeList.clear();
                        isSelectAll = false;
                        ivSelectLabel.setImageResource(R.mipmap.ic_select_label);
                        choseBarCodeMap.clear();
                        totalNumber = 0;
                        totalCount = 0;
                    }
                    // A refreshData result clears the selection but leaves the rows to the page-1
                    // check below.
                    if (isRefresh) {
                        choseBarCodeMap.clear();
                        isRefresh = false;
                        isSelectAll = false;
                        ivSelectLabel.setImageResource(R.mipmap.ic_select_label);
                        totalNumber = 0;
                        totalCount = 0;
                    }
                    if (bundle != null) {
                        BarCodeSkuEntity barCodeSkuEntity = (BarCodeSkuEntity) bundle.getSerializable(ProdAttrPresenterImpl.KEY_DISPOSABLE);
                        if (barCodeSkuEntity != null) {
                            // A first page answering a first-page request replaces the rows, so a
                            // reload after a filter change does not add to the old ones.
                            if (currentPage == 1 && barCodeSkuEntity.getCurrentPage() == 1) {
                                barcodeList.clear();
                                choseBarCodeMap.clear();
                                totalNumber = 0;
                                totalCount = 0;
                            }
                            List<BarCodeSkuEntity.RecordsBean> listBatch = barCodeSkuEntity.getRecords();
                            // Each row's print count starts at its stock, for example stock 6
                            // gives count 6; a negative stock keeps the count the server sent.
                            for (int i = 0; i < listBatch.size(); i++) {
                                BarCodeSkuEntity.RecordsBean record = listBatch.get(i);
                                if (record.getStock() >= 0) {
                                    record.setPrintNum("" + record.getStock());
                                }
                            }
                            barcodeAdapter.addNewData(listBatch);
                            // barcodeList is the list given to the adapter, so the empty view
                            // follows its size.
                            if (barcodeList.isEmpty()) {
                                notAnyRecord.setVisibility(View.VISIBLE);
                            } else {
                                notAnyRecord.setVisibility(View.GONE);
                            }
                            // A later page shorter than pageSize ends loading, for example 12 rows
                            // on page 3; the return skips the totals line and loadMoreComplete. A
                            // short first page does not end loading.
                            if (listBatch.size() < pageSize && currentPage != 1) {
                                //没有更多数据
                                recyclerView.loadMoreEnd();
                                return;
                            }
                        }
                    }
                    // The totals may have been reset above, so the line is redrawn.
                    tvTotalCount.setText("共" + totalCount + "款," + totalNumber + "件");
                    recyclerView.loadMoreComplete();
                    break;
                case 232://共享打印
                    showCustomToast("正在进行共享打印");
                    break;
            }

        } else {
            if (requestCode == 226) {
                // Undoes the page step from load more so the next attempt asks for the same page;
                // for example a failed page 3 leaves currentPage at 2.
                if (currentPage > 1) currentPage -= 1;
                recyclerView.loadMoreComplete();
            }
            // The error text is shown only when the presenter put one in the bundle.
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }

    }


    /**
     * Search text filter; this and each setter below reload page 1 and drop the current selection.
     */
    public void setTextHandler(String str_query) {
        productName = str_query;
        refreshData();
    }

    public void setProvider(String providerId) {
        this.providerId = providerId;
        refreshData();
    }


    /**
     * Replaces a date bound set in initView; the string is passed to the request as given.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
        refreshData();
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        refreshData();
    }


}
