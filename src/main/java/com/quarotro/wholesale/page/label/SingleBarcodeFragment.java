/*
 * Shows a paged list of SKU barcode rows and lets the user choose rows and set a label count for
 * each. It then prints the chosen labels on a connected label printer, or, when none is connected,
 * sends the checked rows in batches to a shared print service. The rows live in barcodeList, which
 * the adapter displays. Choices are held as separate copies in choseBarCodeList, keyed by single
 * barcode, and totalCount and totalNumber are kept in step with both. Presenter callbacks come
 * back through onPresenterResult: request 227 delivers a list page and 232 confirms a shared print
 * push.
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
import com.quarotro.wholesale.adapter.label.SingleBarcodeAdapter;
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
 * 类说明：商品条码
 */

public class SingleBarcodeFragment extends BaseFragment implements IProdAttr.View, IProdSale.View {


    /**
     * When a list result arrives while this is still refreshing, the list, the choices and the
     * totals are all cleared before the new page is added.
     */
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.iv_select_label)
    ImageView ivSelectLabel;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_print_label)
    TextView tvPrintLabel;
    @BindView(R.id.recyclerView)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;

    /**
     * True when every loaded row is chosen. The header icon toggles it, and the row select handler
     * sets it again by comparing the number of choices with the number of rows.
     */
    private boolean isSelectAll = false;

    /**
     * One-based page index. Load more increments it, and a failed list request decrements it
     * again, so the next load more asks for the same page.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    private String productName = "";
    private String purchaseOrderNo = "";
    private String providerId = "";
    /**
     * Given to the adapter in initRecyclerView. Click handlers index into it by adapter position,
     * and the result handler checks whether it is empty to show the empty-state view.
     */
    private List<BarCodeSkuEntity.RecordsBean> barcodeList = new ArrayList<>();
    /**
     * Holds Gson copies of the chosen rows, keyed by barcodeSingle. A count change on a row is not
     * seen by its copy, so the handlers write the new count to the copy as well. Rows that share a
     * barcodeSingle share one entry.
     */
    private Map<String, BarCodeSkuEntity.RecordsBean> choseBarCodeList = new HashMap<>();
    private SingleBarcodeAdapter barcodeAdapter;
    private ProdAttrPresenterImpl mPresenter;
    private IProdSale.Presenter mPresenterSale;
    /**
     * Set by refreshData so that the next list result replaces the rows and choices instead of
     * appending to them.
     */
    private boolean isRefresh = false;
    /**
     * Pause in milliseconds after each full batch of 20 shared-print rows. It defaults to 10 s and
     * initData may change it from the cached label layout setting.
     */
    private long sleepTime = 10 * 1000;
    private Gson gson;

    /**
     * Number of chosen entries, shown as the style count. It always equals choseBarCodeList.size()
     * after a select or select-all.
     */
    private int totalCount = 0;
    /**
     * Sum of the print counts of the chosen rows. The click and text handlers update it step by
     * step, and select-all recomputes it from scratch.
     */
    private int totalNumber = 0;
    /**
     * Stays empty until the delayed task in initView fills it in, so any query sent before then
     * carries empty dates.
     */
    String startTime = "";
    String endTime = "";

    public static SingleBarcodeFragment getInstance() {
        return new SingleBarcodeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_barcode, container, false);
        // The presenters are made here, before onActivityCreated, so the null check in
        // searchProdCode passes for later queries.
        ButterKnife.bind(this, mView);
        mPresenter = new ProdAttrPresenterImpl(this);
        mPresenterSale = new ProdSalePresenterImpl(this);
        return mView;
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
        // After a 200 ms delay, sets the date range from the fixed start date to today in
        // yyyy-MM-dd form, then reloads page 1. Because refreshData sets isRefresh, this result
        // replaces any rows already loaded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date date = new Date(System.currentTimeMillis());
                startTime = "2020-01-01";
                endTime = sdf.format(date);
                refreshData();
            }
        }, 200);
    }

    public void initRecyclerView() {
        ProgressView footLoadingView = new ProgressView(mContext);
        footLoadingView.setIndicatorId(0);
        footLoadingView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
        // The loading footer shows during load more. The end footer appears once loadMoreEnd is
        // called for a short page.
        recyclerView.setFootLoadingView(footLoadingView);
        TextView footEndView = new TextView(mContext);
        footEndView.setText("已经到底啦~");
        recyclerView.setFootEndView(footEndView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new LineSpaceItemDecoration(0, 0));
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets barcodeList itself, so rows added through the adapter are the same
        // objects the click handlers read by position.
        barcodeAdapter = new SingleBarcodeAdapter(R.layout.item_single_barcode, barcodeList);
        recyclerView.setAdapter(barcodeAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color,
                R.color.them_color);
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the printer settings cached under a per-user key. The label layout value sets the
        // batch pause: "0" gives 10 s, "1" gives 15 s, "2" gives 20 s and "3" gives 6 s. Any other
        // value, or a missing setting, keeps the current sleepTime.
        SettingEntity settingEntity = (SettingEntity) CacheManagerSetting.getCache(mContext
                , CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));
        if (settingEntity != null && settingEntity.getPrinter_setting() != null) {
            SettingEntity.PrinterSettingBean printer_setting = settingEntity.getPrinter_setting();
            SettingEntity.PrinterSettingBean.LableLayoutBean lable_layout = printer_setting.getLable_layout();
            if (lable_layout != null) {
                String value = lable_layout.getValue();
                if (!TextUtils.isEmpty(value)) {
                    switch (value) {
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
        searchProdCode();
        // gson is only assigned after the first query is sent. copyPrintBean and the shared-print
        // task both use it, and both run later from user actions.
        gson = new Gson();
    }

    /**
     * Makes an independent copy of a row by turning it into JSON and back, so the chosen entry
     * does not change when the displayed row does.
     */
    private BarCodeSkuEntity.RecordsBean copyPrintBean(BarCodeSkuEntity.RecordsBean recordsBean) {
        String s = gson.toJson(recordsBean);
        return gson.fromJson(s, BarCodeSkuEntity.RecordsBean.class);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Does not set isRefresh. The clearing for a pull-to-refresh instead happens in
                // onPresenterResult, through the swipeRefresh.isRefreshing() check.
                currentPage = 1;
                searchProdCode();
            }
        });
        recyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                currentPage += 1;
                searchProdCode();
            }
        });
        barcodeAdapter.addChildClickViewIds(R.id.iv_label_add, R.id.iv_label_less, R.id.iv_select_label);
        barcodeAdapter.setOnItemChildClickListener(new BaseRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
                // A row without a single barcode has no key in the choice map, so every child
                // action on it stops with a toast.
                BarCodeSkuEntity.RecordsBean recordsBean = barcodeList.get(position);
                String barcodeSingle = recordsBean.getBarcodeSingle();
                if (StringUtils.isNullOrEmpty(barcodeSingle)) {
                    showCustomToast("请先设置单品条码");
                    return;
                }
                BarCodeSkuEntity.RecordsBean chooseBean = choseBarCodeList.get(barcodeSingle);
                int printNum;
                // The row's count string is parsed as an int in each branch. Text that is not a
                // number throws a NumberFormatException from the handler.
                String num = recordsBean.getPrintNum();
                switch (view.getId()) {
                    // Raises the row's count by one. The copy and totalNumber change only if the
                    // row is chosen: for a chosen row at 3, the count becomes 4 and totalNumber
                    // goes up by 1.
                    case R.id.iv_label_add:
                        printNum = Integer.parseInt(num) + 1;
                        recordsBean.setPrintNum("" + printNum);
                        if (chooseBean != null) {
                            chooseBean.setPrintNum("" + printNum);
                            totalNumber += 1;
                        }
                        barcodeAdapter.notifyItemChanged(position);
                        break;
                    // Lowers the count by one but never below 0. At 0, nothing changes and the row
                    // is not redrawn.
                    case R.id.iv_label_less:
                        printNum = Integer.parseInt(num);
                        if (printNum > 0) {
                            printNum -= 1;
                            recordsBean.setPrintNum("" + printNum);
                            if (chooseBean != null) {
                                chooseBean.setPrintNum("" + printNum);
                                totalNumber -= 1;
                            }
                            barcodeAdapter.notifyItemChanged(position);
                        }
                        break;
                    case R.id.iv_select_label:
                        // A row counts as chosen when its barcode has a copy in the map. Choosing
                        // a row with count 5 adds 5 to totalNumber, and unchoosing it subtracts 5.
                        if (chooseBean == null) {
                            recordsBean.setCheck(true);
                            totalNumber += Integer.parseInt(num);
                            //把选中的添加到已选列表
                            choseBarCodeList.put(barcodeSingle, copyPrintBean(recordsBean));
                        } else {
                            totalNumber -= Integer.parseInt(num);
                            //把选中的移除
                            choseBarCodeList.remove(barcodeSingle);
                            recordsBean.setCheck(false);
                        }
                        barcodeAdapter.notifyItemChanged(position);
                        // The style count is taken from the map size. Select-all shows as on only
                        // when that size equals the number of loaded rows.
                        totalCount = choseBarCodeList.size();
                        isSelectAll = (totalCount == barcodeList.size());
                        ivSelectLabel.setImageResource(isSelectAll ? R.mipmap.ic_select_label2 : R.mipmap.ic_select_label);
                        break;
                }
                //合计数据
                tvTotalCount.setText("共" + totalCount + "款," + totalNumber + "件");
            }
        });

        barcodeAdapter.setOnTextChanged(new SingleBarcodeAdapter.OnTextChanged() {
            @Override
            public void onTextChanged(String beforeTextChanged, String s, BarCodeSkuEntity.RecordsBean item) {
                // The running total of a checked row changes by the difference between the new
                // and old text. For example, going from 3 to 5 adds 2. Both strings must parse as
                // integers.
                int printNum = Integer.parseInt(s) - Integer.parseInt(beforeTextChanged);
                if (item.isCheck()) totalNumber += printNum;
                //合计数据
                tvTotalCount.setText("共" + totalCount + "款," + totalNumber + "件");
                // The total is updated before this check, so a row without a barcode still changes
                // totalNumber if it is checked.
                String barcodeSingle = item.getBarcodeSingle();
                if (StringUtils.isNullOrEmpty(barcodeSingle)) {
                    showCustomToast("请先设置单品条码");
                    return;
                }
                // Only chosen rows have a copy to update. For unchosen rows the new text stays on
                // the row alone.
                BarCodeSkuEntity.RecordsBean recordsBean = choseBarCodeList.get(barcodeSingle);
                if (recordsBean != null) {
                    recordsBean.setPrintNum(s);
                }
            }
        });
    }

    @OnClick({R.id.iv_select_label, R.id.tv_print_label})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_select_label:
                // Selecting all marks every row checked and puts a fresh copy of each into the
                // map. Deselecting clears the map and unchecks every row.
                isSelectAll = !isSelectAll;
                if (isSelectAll) {
                    ivSelectLabel.setImageResource(R.mipmap.ic_select_label2);
                } else {
                    choseBarCodeList.clear();
                    ivSelectLabel.setImageResource(R.mipmap.ic_select_label);
                }
                // Recomputed from scratch rather than adjusted. For rows with counts 2, 0 and 3,
                // select-all sets totalNumber to 5.
                int totalNumberTemp = 0;
                for (BarCodeSkuEntity.RecordsBean barCodeBean : barcodeList) {
                    barCodeBean.setCheck(isSelectAll);
                    if (barCodeBean.isCheck()) {
                        totalNumberTemp += Integer.parseInt(barCodeBean.getPrintNum());
                    }
                    if (isSelectAll) {
                        BarCodeSkuEntity.RecordsBean recordsBean2 = copyPrintBean(barCodeBean);
                        recordsBean2.setPrintNum(barCodeBean.getPrintNum());
                        choseBarCodeList.put(recordsBean2.getBarcodeSingle(), recordsBean2);
                    }
                }
                barcodeAdapter.notifyDataSetChanged();
                if (isSelectAll) {
                    totalCount = choseBarCodeList.size();
                    totalNumber = totalNumberTemp;
                } else {
                    totalCount = 0;
                    totalNumber = 0;
                }
                tvTotalCount.setText("共" + totalCount + "款," + totalNumber + "件");
                break;
            case R.id.tv_print_label:
                // Ignores repeated taps caught by isFastClick.
                if (isFastClick()) {
                    return;
                }
                // A zero total means no chosen row has a positive count, so nothing is sent to
                // either print path.
                if (totalNumber == 0) {
                    showCustomToast("没有需要打印的数据");
                    return;
                }
                pagerStatistics("btn_goodscode_printing");
                // With no label printer connected, the toast is shown and the checked rows are
                // pushed to shared printing on a background pool instead.
                if (!PrinterBlue.isBarConnect()) {
                    showCustomToast("请先连接条码打印机");
                    // A copy of the row list is taken on the UI thread, so the background loop is
                    // not affected if the list is reloaded while it runs.
                    final List<BarCodeSkuEntity.RecordsBean> rowsSnapshot = new ArrayList<>(barcodeList);
                    ThreadPoolManager.getInstance().addTask(new Runnable() {
                        @Override
                        public void run() {
                            // The merchant id is read from shared preferences and sent with every
                            // batch.
                            String merchantId =SharedPreferencesUtil.getString(mContext, "merchantId");
                            // 未连接打印机时，按每20条一批推送共享打印
                            if(rowsSnapshot.size()>0){
                                List<BarCodePrintBean> list=new ArrayList<>();
                                    for(int i=0;i<rowsSnapshot.size();i++){
                                        BarCodeSkuEntity.RecordsBean barCodeBean = rowsSnapshot.get(i);
                                        try {
                                            // Only checked rows with a positive count are sent. A
                                            // count that does not parse is caught below, so that
                                            // row is skipped and the loop goes on. This reads
                                            // a copy of barcodeList taken on tap, not choseBarCodeList.
                                            if (barCodeBean.isCheck()&&Integer.parseInt(barCodeBean.getPrintNum())>0){
                                                BarCodePrintBean barCodePrintBean = new BarCodePrintBean();
                                                barCodePrintBean.setProductCode(barCodeBean.getProductCode());
                                                barCodePrintBean.setProductName(barCodeBean.getProductName());
                                                barCodePrintBean.setColor(barCodeBean.getColor());
                                                barCodePrintBean.setSize(barCodeBean.getSize());
                                                barCodePrintBean.setPrintNum(barCodeBean.getPrintNum());
                                                barCodePrintBean.setRetailPrice(barCodeBean.getRetailPrice());
                                                barCodePrintBean.setBarcode(barCodeBean.getBarcode());
                                                barCodePrintBean.setBarcodeSingle(barCodeBean.getBarcodeSingle());
                                                barCodePrintBean.setDiscountPrice(barCodeBean.getDiscountPrice());
                                                barCodePrintBean.setComponent(barCodeBean.getComponent());
                                                barCodePrintBean.setExecutionStandard(barCodeBean.getExecutionStandard());
                                                barCodePrintBean.setSecurityCategory(barCodeBean.getSecurityCategory());
                                                barCodePrintBean.setQualityGrade(barCodeBean.getQualityGrade());
                                                barCodePrintBean.setWashingMode(barCodeBean.getWashingMode());
                                                barCodePrintBean.setBrandName(barCodeBean.getBrandName());
                                                list.add(barCodePrintBean);
                                            }


                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                        // Sends a batch each time 20 eligible rows have collected,
                                        // then clears the list and sleeps for sleepTime. For 45
                                        // eligible rows this sends 20 and 20, each followed by a
                                        // pause, and the last 5 go out after the loop.
                                        if (list.size()%20==0&&list.size()>0){
                                            String toJson = gson.toJson(list);
                                            mPresenterSale.pushPtintMsg(mContext, merchantId, toJson,5);
                                            list.clear();
                                            try {
                                                Thread.sleep(sleepTime);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                    }
                                    // Sends the remaining rows, fewer than 20, with no pause after
                                    // them.
                                    if (list.size()>0){
                                        String toJson = gson.toJson(list);
                                        mPresenterSale.pushPtintMsg(mContext, merchantId, toJson,5);
                                        list.clear();
                                    }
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
     * Prints the chosen copies on the connected label printer on a worker thread.
     */
    private void printBarCode() {
        if (!PrinterBlue.isBarConnect()) {
            showCustomToast("请先连接条码打印机");
            return;
        }
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                // The connection is checked again on the worker because it may have dropped after
                // the task was queued.
                if (PrinterBlue.isBarConnect()) {
                    // Takes a snapshot of the chosen copies. An empty selection returns without
                    // printing.
                    ArrayList maps = new ArrayList(choseBarCodeList.values());
                    if(maps.isEmpty()) return;

                    // The saved printer name, or "Printer" when none is saved, picks the label
                    // driver. Names containing either of the two model strings go through
                    // PrintCommon, and all others go through PrintBarCodeUtils.
                    String printerName = com.quarotro.wholesale.util.SharedPreferencesUtil.getInstance().getSharedPreferences().getString("printerName", "Printer");
                    if(printerName.contains("MHT-L58G") || printerName.contains("MHT-P18L")){ //蒙恬打印
                        PrintCommon.printBarCode(mContext, requireActivity(),maps, false);
                    }else{
                        PrintBarCodeUtils.sendLabel(mContext, requireActivity(),maps, false);
                    }

                }
            }
        });
    }

    /**
     * Requests one page using the current date range, supplier, product name, order number and
     * page values. The result comes back as request 227.
     */
    private void searchProdCode() {
        if (mPresenter != null) {
            mPresenter.skuBarcodeList(mContext, startTime, endTime, providerId,
                    currentPage, pageSize, productName, purchaseOrderNo);
        }

    }

    /**
     * Used by the filter setters and the first load. It returns to page 1 and marks the next
     * result to replace the current rows and choices.
     */
    private void refreshData() {
        isRefresh = true;
        currentPage = 1;
        searchProdCode();
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // A non-zero resultCode is a failure. It is handled in the else branch below.
        if (resultCode == 0) {
            switch (requestCode) {
                case 227:
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                        barcodeList.clear();
                        isSelectAll = false;
                        ivSelectLabel.setImageResource(R.mipmap.ic_select_label);
                        choseBarCodeList.clear();
                        totalNumber = 0;
                        totalCount = 0;
                    }
                    if (isRefresh) {
                        barcodeList.clear();
                        choseBarCodeList.clear();
                        isRefresh = false;
                        isSelectAll = false;
                        ivSelectLabel.setImageResource(R.mipmap.ic_select_label);
                        totalNumber = 0;
                        totalCount = 0;
                    }
                    if (bundle != null) {
                        BarCodeSkuEntity barCodeSkuEntity = (BarCodeSkuEntity) bundle.getSerializable(ProdAttrPresenterImpl.KEY_DISPOSABLE);
                        if (barCodeSkuEntity != null) {
                            // A first page returned for page 1 also clears the rows and choices.
                            // This covers a pull-to-refresh whose spinner has already stopped.
                            if (currentPage == 1 && barCodeSkuEntity.getCurrentPage() == 1) {
                                barcodeList.clear();
                                choseBarCodeList.clear();
                                totalNumber = 0;
                                totalCount = 0;
                            }
                            List<BarCodeSkuEntity.RecordsBean> records = barCodeSkuEntity.getRecords();
                            //设置打印条码的默认数量
                            for (int i = 0; i < records.size(); i++) {
                                // The stock becomes each row's default label count. Rows with
                                // negative stock keep whatever count they arrived with.
                                BarCodeSkuEntity.RecordsBean barCodeBean = records.get(i);
                                if (barCodeBean.getStock() >= 0) barCodeBean.setPrintNum(barCodeBean.getStock() + "");
                            }
                            barcodeAdapter.addNewData(records);
                            if (barcodeList.isEmpty()) {
                                notAnyRecord.setVisibility(View.VISIBLE);
                            } else {
                                notAnyRecord.setVisibility(View.GONE);
                            }
                            // A short page after the first marks the end and returns early. That
                            // skips the totals update and loadMoreComplete. A short first page is
                            // not marked as the end.
                            if (records.size() < pageSize && currentPage != 1) {
                                recyclerView.loadMoreEnd();
                                return;
                            }
                        }
                    }
                    tvTotalCount.setText("共" + totalCount + "款," + totalNumber + "件");
                    recyclerView.loadMoreComplete();
                    break;
                // The shared-print push was accepted, and the user is told it is in progress.
                case 232:
                    showCustomToast("正在进行共享打印");
                    break;
            }
        } else {
            if (requestCode == 227) {
                // The page is rolled back only for list requests past the first page, so retrying
                // load more asks for the same page again.
                if (currentPage > 1) currentPage -= 1;
                recyclerView.loadMoreComplete();
            }
            // Shows the failure message from the presenter when the bundle includes one.
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }


    /**
     * Each setter stores one filter and reloads from page 1, which also drops the current choices
     * and totals when the result arrives.
     */
    public void setTextHandler(String s) {
        productName = s;
        refreshData();
    }

    public void setProvider(String s){
        providerId = s;
        refreshData();
    }
    public void setEndTime(String s) {
        endTime = s;
        refreshData();
    }

    public void setStartTime(String s) {
        startTime = s;
        refreshData();
    }
}
