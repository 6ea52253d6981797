/*
 * Lets the user pick products and quantities for a stock check, then hands the picked list back to
 * the fragment that opened this page. A paged product query runs through the presenter. Debounced
 * typing, barcode scans, the filter drawer, pull-to-refresh and load-more all trigger it, and
 * onPresenterResult puts the rows into lisProd. Picks are kept in lisSaleData, one entry per
 * product with one row per SKU, and change through list taps, the colour-by-size entry dialog,
 * scans and the cart dialog. After each change initCount copies the picked quantities onto the
 * loaded rows, refreshes the totals and rebinds the list adapter. The next-step action returns
 * lisSaleData as a fragment result with request code 2 and pops the page.
 */
package com.quarotro.wholesale.page.check;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.GroupAdapter.GroupRecyclerAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.MemberDataBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.SalesProductListEntity;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.bean.StockAttrBean;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdPurchase;
import com.quarotro.wholesale.page.purchase.PurchaseProductListAdapter;
import com.quarotro.wholesale.page.purchase.dialog.InputPurchaseProdStockDialogUtils;
import com.quarotro.wholesale.page.purchase.holder.ShopCarParentHolder;
import com.quarotro.wholesale.page.purchase.holder.ShopCarProdChildHolder;
import com.quarotro.wholesale.presenter.ProdPurchasePresenterImpl;
import com.quarotro.wholesale.util.CloneUtils;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.util.DoubleUtil;
import com.quarotro.wholesale.util.GlideEngine;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.quarotro.wholesale.widget.EditTextWithDel;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.quarotro.wholesale.widget.filter.FilterUtils;
import com.quarotro.wholesale.widget.filter.SecondBean;
import com.quarotro.wholesale.widget.filter.dao.FilterDao;
import com.quarotro.wholesale.widget.filter.dao.OptionDao;
import com.quarotro.wholesale.widget.filter.dao.TreeListDao;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.util.TransformDpiUtils;
import com.valnono.haide.lib_common.util.log.LogUtils;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * purpose:选择库存盘点商品
 */

public class SelectCheckProdFragment extends BaseFragment implements IProdPurchase.View, LoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.drawer_layout)
    MyDrawerLayout drawerLayout;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.edt_prod_search)
    EditTextWithDel edtProdSearch;
    @BindView(R.id.recycler_prod_list)
    RefreshRecyclerView recyclerProdList;
    @BindView(R.id.tv_total_data)
    TextView tvTotalData;

    @BindView(R.id.tv_next_step)
    TextView tvSaleSave;
    @BindView(R.id.tv_sale_num)
    TextView tv_sale_num;

    @BindView(R.id.lin_bottom_total)
    LinearLayout linBottomTotal;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;

    /**
     * Page requested next, with a fixed page size of 20. Every new search, refresh, scan and
     * filter change resets it to 1, and only onLoadMore increments it.
     */
    private int currentPage = 1;
    private int pageSize = 20;

    /**
     * When true, the next product page replaces lisProd instead of being appended. Load-more sets
     * it false and every other trigger sets it true.
     */
    private boolean isRefresh = false;
    /**
     * Search text or scanned code sent with each query. It is taken from the search box after the
     * debounce, or from the scanner result.
     */
    private String productNameOrCode = "";

    PurchaseProductListAdapter mAdapter;
    private IProdPurchase.Presenter mPresenter;
    /**
     * Rows of the loaded pages shown by mAdapter. initCount rewrites their per-SKU stock to mirror
     * lisSaleData, so the list displays what has been picked.
     */
    List<ProductInfoListBean> lisProd = new ArrayList<>();
    private List<ProductFliterEntity> fliterEntityList;
    boolean isPictureSelect = false;
    /**
     * The picked products, one entry per product id, each holding only the SKU rows that were
     * entered. The newest or last-touched entry sits at index 0, and this list is what the
     * next-step action returns.
     */
    List<ProductInfoListBean> lisSaleData = new ArrayList<>();
    boolean isRateAdd = false;//是否有加点
    boolean isSaleOut = false;//允许
    boolean searchHaseFocus = true;
    /**
     * Set only by a scan result, so that the matching response auto-adds the product through
     * initScanData. Typing, refresh and load-more clear it.
     */
    boolean isScan = false;
    private boolean isSearch = false;
    private String productId = "";
    private String customId = "";
    private String customName = "";
    /**
     * Ids of the checked options from generic filter groups, sent comma-joined with each query.
     */
    private List<Integer> attrIds = new ArrayList<>();
    /**
     * Single-choice filter values from the drawer. They stay null until filters are first applied
     * or cleared, and become an empty string when nothing is chosen in that group.
     */
    private String order;
    private String state;
    private String unitId;
    /**
     * Cost-price permission read from the cached menu with id 2. Zero shows amounts, and any other
     * value masks them with asterisks in the totals. It is also handed to the list adapter and the
     * cart group holders.
     */
    private int productViewCostPrice;

    List<SecondBean> fliterListData;
    /**
     * Product last tapped or scanned. selectBarCodeSingle and selectBarCodeSingleScan read it
     * instead of taking a parameter, so it must be set just before either runs.
     */
    ProductInfoListBean mRecordsBean;


    GroupRecyclerAdapter<ProductInfoListBean, ShopCarParentHolder, ShopCarProdChildHolder> groupRecyclerAdapter;
    RecyclerView recyclerView;

    //采购 商品金额小计
    TextView totalData;
    /**
     * Cart dialog views assigned in showShopCarPOP. initTotalData and initPurchaseProdAdapter
     * update them alongside the page's own footer, and they stay null until the cart is first
     * opened.
     */
    TextView totalNum;
    LinearLayout noContnet;

    /**
     * Colour-by-size grid for the entry dialog. getSkuSelectData clears and refills this same
     * list, and the dialog's confirm callback reads it back.
     */
    List<StockAttrBean> columBeanListSku = new ArrayList<>();
    MemberDataBean memberData;
    /**
     * Taken from the isPend argument. When true, rows entered as 0 in the dialog stay in the
     * selection instead of being dropped.
     */
    boolean isPend = false;

    /**
     * Creates the page with empty arguments, so isPend stays false.
     */
    public static SelectCheckProdFragment newInstance() {
        Bundle args = new Bundle();
        SelectCheckProdFragment fragment = new SelectCheckProdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the page with the caller's arguments; initData reads the boolean key isPend from
     * them.
     */
    public static SelectCheckProdFragment newInstance(Bundle args) {
        SelectCheckProdFragment fragment = new SelectCheckProdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound and the presenter is created here, before onViewCreated, so mPresenter
        // is set by the time the first query is sent.
        View view = inflater.inflate(R.layout.fragment_select_prod, container, false);
        setStatusBarDraw(R.drawable.appcenter_top_bac);
        ButterKnife.bind(this, view);
        mPresenter = new ProdPurchasePresenterImpl(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAll();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Hides the soft keyboard each time the page becomes visible.
        hideSoftInput();

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void initView() {
        super.initView();
        // The drawer is locked closed so it cannot be swiped open. It opens only through
        // FilterUtils after the filter conditions load.
        expandTouchArea(tvBack, 20);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

    }

    /**
     * Debounce target for the search box. When the delayed message arrives, it takes the current
     * text as the query, restarts from page 1 in refresh mode, and turns scan mode off so the
     * result is not auto-added.
     */
    private Handler searchHandler = new Handler(new WeakReference<Handler.Callback>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            productNameOrCode = edtProdSearch.getText().toString();
            isRefresh = true;
            currentPage = 1;
            isScan = false;
            searchProdList();
            return false;
        }
    }).get());

    @Override
    public void initEvent() {
        super.initEvent();
        edtProdSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke cancels the pending message and reschedules it 500 ms later, so a
                // query runs only once typing pauses. Typing "ab" within 500 ms sends a single
                // query, for "ab".
                searchHandler.removeMessages(1);
                searchHandler.sendEmptyMessageDelayed(1, 500);
                LogUtils.logE("onTextChanged", charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        // isPend is read only when the key is present; otherwise it stays false.
        if (getArguments() != null) {
            if (getArguments().containsKey("isPend")) {
                isPend = getArguments().getBoolean("isPend");
            }
        }
        // The cached login info supplies the cost-price permission. Without it
        // productViewCostPrice stays 0 and amounts are shown.
        LoginInfoBean loginInfo = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfo != null) {
            List<LoginMenuBean> menuList = loginInfo.getMenuList();
            // Stops at the first menu whose id is 2; menuList must not be null here.
            for (LoginMenuBean menuLis : menuList) {
                if (menuLis.getMenuId() == 2) {
                    productViewCostPrice = menuLis.getPerms().getProductViewCostPrice();
                    break;
                }
            }
        }
        // Settings are optional; without them isRateAdd and isSaleOut keep their false defaults.
        SettingEntity setting = (SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));
        if (setting != null) {
            initRateAdd(setting);
        }
        // First query: page 1, empty search text, no filters.
        searchProdList();
    }

    /**
     * Derives two flags from the cached settings. isRateAdd is true for any discount value other
     * than "0", and getValue must be non-null there. isSaleOut is false only when the
     * negative-stock value is exactly "0" and true for any other value, empty included. isSaleOut
     * is passed to the entry dialog and to the cart child rows.
     */
    private void initRateAdd(SettingEntity settingEntity) {
        if (settingEntity == null) {
            return;
        }
        SettingEntity.DiscountSettingBean discount_setting = settingEntity.getDiscount_setting();
        if (discount_setting != null) {
            isRateAdd = discount_setting.getValue().equals("0") ? false : true;
        }
        SettingEntity.NegativeStockInBean negative_stock_in = settingEntity.getNegative_stock_in();
        if (negative_stock_in != null) {
            if (negative_stock_in != null && !TextUtils.isEmpty(negative_stock_in.getValue()) &&
                    negative_stock_in.getValue().equals("0")) {
                isSaleOut = false;
            } else {
                isSaleOut = true;
            }
        }
    }

    /**
     * Sums every picked SKU row into a quantity and an amount, then writes both to the page footer
     * and, once the cart has been opened, to the cart footer. Example: rows with stock "3" and "2"
     * at entry price "150" give quantity 5 and amount 750. The amount is a long, so the compound
     * += drops any fraction of each product's double subtotal. With nothing picked, the quantity
     * labels are hidden and the cart's empty view is shown.
     */
    private void initTotalData() {
        if (lisSaleData != null && lisSaleData.size() > 0) {
            long amountTotal = 0;
            long totlNum = 0;

            for (ProductInfoListBean allLis : lisSaleData) {
                long itemNum = 0;
                double itemAmount = 0;
                for (int i = 0; i < allLis.getToPendSkuAttrs().size(); i++) {
                    ProductInfoListBean.ToPendSkuAttrsBean childBean = allLis.getToPendSkuAttrs().get(i);
                    // Empty stock counts as nothing. Otherwise stock must be a whole number for
                    // Long.parseLong, and a non-empty entry price must be numeric.
                    if (!TextUtils.isEmpty(childBean.getStock())) {
                        itemNum += Long.parseLong(childBean.getStock());
                        // A row is still counted when the entry price is empty; it just adds
                        // nothing to the amount.
                        if (!TextUtils.isEmpty(allLis.getEntryPrice())) {
                            itemAmount += DoubleUtil.mul(Double.parseDouble(childBean.getStock()), Double.parseDouble(allLis.getEntryPrice()));
                        }
                    }
                }
                totlNum += itemNum;
                amountTotal += itemAmount;
            }
            tv_sale_num.setText(totlNum + "");
            // The amount is shown only when productViewCostPrice is 0; otherwise it is masked.
            if (productViewCostPrice == 0) {
                tvTotalData.setText("￥" + StringUtil.formatAmountFen2Yuan(amountTotal + ""));
            } else {
                tvTotalData.setText("￥" + "******");
            }
            tvTotalData.setVisibility(View.VISIBLE);
            tv_sale_num.setVisibility(View.VISIBLE);

            // totalNum and totalData are null until showShopCarPOP first binds them.
            if (totalNum != null) {
                totalNum.setText(totlNum + "");
                totalNum.setVisibility(View.VISIBLE);
            }
            if (totalData != null) {
                if (productViewCostPrice == 0) {
                    totalData.setText("￥" + StringUtil.formatAmountFen2Yuan(amountTotal + ""));
                } else {
                    totalData.setText("￥" + "******");
                }
            }
        } else {
            tvTotalData.setText("");
            tv_sale_num.setText("0");
            tv_sale_num.setVisibility(View.GONE);
            if (totalNum != null) {
                totalNum.setText("0");
                totalNum.setVisibility(View.GONE);
            }
            if (totalData != null) {
                totalData.setText("");
            }
            if (noContnet != null) {
                noContnet.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_scan, R.id.rl_shop_car, R.id.tv_next_step, R.id.tv_filter_product})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // Leaving with picks asks for confirmation through exitApp; with none, the page
                // pops directly.
                if (lisSaleData != null && lisSaleData.size() > 0) {
                    exitApp();
                } else {
                    pop();
                }
                break;

            case R.id.tv_filter_product:
                // Fetches the filter conditions. The reply arrives as request 118 and opens the
                // drawer.
                mPresenter.getCondition(mContext);
                break;
            case R.id.tv_scan:
                startScan();
                break;
            case R.id.tv_next_step:
                // Returns the picks to the previous fragment under key KEY_SELECT_PRODF with
                // request code 2. lisSaleData is an ArrayList, so the Serializable cast holds.
                if (lisSaleData.size() == 0) {
                    showCustomToast("请先选择商品");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("KEY_SELECT_PRODF", (Serializable) lisSaleData);
                setFragmentResult(2, bundle);
                pop();
                break;
            case R.id.rl_shop_car:
                // The cart dialog opens only when something is picked.
                if (lisSaleData == null || lisSaleData.size() == 0) {
                    showCustomToast("请先选择商品");
                    return;
                }
                showShopCarPOP();
                break;

            default:
                break;
        }
    }

    /**
     * Starts the barcode capture screen with request code 1, which onActivityResult matches.
     */
    private void startScan() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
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

    /**
     * Dispatches presenter replies: 150 is a product page and 118 the filter conditions. Result 0
     * means success; any other result shows the bundle's msg text when present.
     */
    @Override
    public void onPresenterResult(int requesst, int result, Bundle bundle) {
        super.onPresenterResult(requesst, result, bundle);
        if (result == 0) {
            switch (requesst) {
                case 150:
                    if (bundle != null && bundle.containsKey(ProdPurchasePresenterImpl.KEY_DISPOSABLE)) {
                        try {
                            SalesProductListEntity salesProductListEntity = (SalesProductListEntity) bundle.getSerializable(ProdPurchasePresenterImpl.KEY_DISPOSABLE);
                            if (salesProductListEntity != null) {
                                if (salesProductListEntity.getRecords() != null && salesProductListEntity.getRecords().size() > 0) {
                                    if (lisProd == null) {
                                        lisProd = new ArrayList<>();
                                    }
                                    // A refresh replaces the loaded rows, while load-more appends
                                    // the new page.
                                    if (isRefresh) {
                                        lisProd.clear();
                                    }

                                    lisProd.addAll(salesProductListEntity.getRecords());
                                    // Scan handling must run before initCount. initScanData only
                                    // edits lisSaleData and relies on initCount to copy the new
                                    // quantity into lisProd and redraw.
                                    if (isScan) {
                                        initScanData();
                                    }
                                    initCount();
                                    notAnyRecord.setVisibility(View.GONE);
                                    recyclerProdList.setVisibility(View.VISIBLE);
                                    recyclerProdList.loadMoreComplete();
                                } else {
                                    // An empty page after a refresh shows the empty view, although
                                    // old rows remain in lisProd. An empty page on load-more only
                                    // marks the end of the list. With no rows loaded at all, the
                                    // empty view is shown.
                                    if (salesProductListEntity.getRecords() == null || salesProductListEntity.getRecords().size() == 0) {
                                        if (lisProd != null && lisProd.size() > 0) {
                                            if (isRefresh) {
                                                notAnyRecord.setVisibility(View.VISIBLE);
                                                recyclerProdList.setVisibility(View.GONE);
                                                recyclerProdList.loadMoreComplete();
                                            } else {
                                                recyclerProdList.loadMoreEnd();
                                            }
                                        } else {
                                            notAnyRecord.setVisibility(View.VISIBLE);
                                            recyclerProdList.setVisibility(View.GONE);
                                            recyclerProdList.loadMoreComplete();
                                        }
                                    } else {
                                        notAnyRecord.setVisibility(View.VISIBLE);
                                        recyclerProdList.setVisibility(View.GONE);
                                        recyclerProdList.loadMoreComplete();
                                    }
                                }
                            } else {
                                notAnyRecord.setVisibility(View.VISIBLE);
                                recyclerProdList.setVisibility(View.GONE);
                                recyclerProdList.loadMoreComplete();
                            }

                        } catch (Exception e) {
                            // Any failure while reading or applying the page falls back to the
                            // empty view, for example a bad cast or a stock the totals cannot
                            // parse.
                            e.printStackTrace();
                            notAnyRecord.setVisibility(View.VISIBLE);
                            recyclerProdList.setVisibility(View.GONE);
                            recyclerProdList.loadMoreComplete();
                        }
                    }
                    break;
                case 118:
                    screenProdListResult(bundle);
                    break;
                default:
                    break;
            }
        } else {
            if (bundle != null) {
                if (bundle.containsKey("msg")) {
                    showCustomToast(bundle.getString("msg"));
                }
            }
        }
    }

    /**
     * Reads the filter groups from the reply and builds the drawer only when at least one group
     * exists; the reply wrapper must be non-null.
     */
    private void screenProdListResult(Bundle bundle) {
        if (bundle != null && bundle.containsKey(ProdPurchasePresenterImpl.KEY_DISPOSABLE)) {
            CommonRespBean<List<ProductFliterEntity>> fliterEntity = (CommonRespBean<List<ProductFliterEntity>>) bundle.getSerializable(ProdPurchasePresenterImpl.KEY_DISPOSABLE);
            fliterEntityList = fliterEntity.getData();
            if (fliterEntityList != null && fliterEntityList.size() > 0) {
                initfliterData();
            }
        }
    }

    /**
     * Turns each filter group, except the one named 状态, into a multi-choice drawer section with
     * its options copied over. It hands the sections to the shared FilterUtils instance and opens
     * the drawer. Applying or clearing filters resets paging and reruns the query.
     */
    private void initfliterData() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        fliterListData = new ArrayList<>();
        for (int filiterNum = 0; filiterNum < fliterEntityList.size(); filiterNum++) {
            if (fliterEntityList.get(filiterNum).getName().equals("状态")) {
                continue;
            }
            SecondBean secondBean = new SecondBean();
            secondBean.setText(fliterEntityList.get(filiterNum).getName());
            secondBean.setIs_single(false);
            secondBean.setKey("店铺");
            secondBean.setNum(6);
            secondBean.setType(1);
            secondBean.setChoose("1");
            List<FliterItemBean> fliterItemBeans = new ArrayList<>();
            for (int k = 0; k < fliterEntityList.get(filiterNum).getVoList().size(); k++) {
                fliterItemBeans.add(fliterEntityList.get(filiterNum).getVoList().get(k));
            }
            secondBean.setValue(fliterItemBeans);
            fliterListData.add(secondBean);
        }

        FilterUtils.getInstance().setData(fliterListData, drawerLayout, mContext);
        FilterUtils.getInstance().setSelectedFilter(new FilterUtils.ISelectedFilter() {
            @Override
            public void selected(List<TreeListDao<FilterDao, OptionDao>> selectOptionDao) {
                // attrIds is rebuilt from scratch on every apply, so earlier choices do not
                // linger.
                attrIds.clear();
                for (int i = 0; i < selectOptionDao.size(); i++) {
                    TreeListDao<FilterDao, OptionDao> treeListDao = selectOptionDao.get(i);
                    FilterDao groupDao = treeListDao.getGroupDao();
                    // For the unit, order and status groups the loop never breaks, so when several
                    // options are checked the last one wins. Option id 0 means all and leaves the
                    // value empty.
                    if (groupDao.mTitle.equals("单位")) {//单位
                        unitId = "";
                        for (OptionDao optionDao : treeListDao.getSubList()) {
                            if (optionDao.isCheck && optionDao._ID != 0) {//单位id等于0，表示全部，不传
                                unitId = optionDao._ID + "";
                            }
                        }
                    } else if (groupDao.mTitle.equals("排序")) {//排序
                        order = "";
                        for (OptionDao optionDao : treeListDao.getSubList()) {
                            if (optionDao.isCheck && optionDao._ID != 0) {//排序id等于0，表示全部，不传
                                order = optionDao._ID + "";
                            }
                        }
                    } else if (groupDao.mTitle.equals("状态")) {//状态
                        state = "";
                        for (OptionDao optionDao : treeListDao.getSubList()) {
                            if (optionDao.isCheck && optionDao._ID != 0) {//状态id等于0，表示全部，不传
                                state = optionDao._ID + "";
                            }
                        }
                    } else {//其他
                        // Generic groups collect every checked non-zero option id; checking ids 3
                        // and 7, for example, sends "3,7".
                        for (OptionDao optionDao : treeListDao.getSubList()) {
                            if (optionDao._ID != 0) {//其他id等于0，表示全部，不传
                                if (optionDao.isCheck) {
                                    attrIds.add(optionDao._ID);
                                }
                            }
                        }
                    }
                }

                // The drawer closes first. The query then restarts at page 1 in refresh mode with
                // productId cleared.
                FilterUtils.getInstance().closeDrawer(drawerLayout);
                currentPage = 1;
                isSearch = false;
                productId = "";
                isRefresh = true;
                searchProdList();

            }

            @Override
            public void cleanSelected() {
                // Clearing resets all filter state, reruns from page 1 and closes the drawer, so
                // the list shows unfiltered results.
                order = "";
                state = "";
                unitId = "";
                attrIds.clear();
                currentPage = 1;
                isSearch = false;
                productId = "";
                isRefresh = true;
                searchProdList();
                FilterUtils.getInstance().closeDrawer(drawerLayout);
            }
        });
        FilterUtils.getInstance().show(drawerLayout);

    }

    /**
     * Builds the product list adapter once, with a loading footer, an end-of-list footer and this
     * fragment as the load-more listener. Later calls only hand it the current lisProd. Returns
     * early when lisProd is null.
     */
    private void initSalesProdListAdapter() {
        //请求成功，加载数据
        if (lisProd == null) {
            return;
        }

        if (mAdapter == null) {
            ProgressView progressView = new ProgressView(mContext);
            progressView.setIndicatorId(0);
            progressView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
            recyclerProdList.setFootLoadingView(progressView);  //设置上拉加载progressView
            TextView pb = new TextView(mContext);
            pb.setText("已经到底啦~");
            recyclerProdList.setFootEndView(pb);  //设置没有更多了View
            recyclerProdList.setLoadMoreListener(this); //设置加载更多监听器
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            // The adapter is given lisProd itself, so the stock values initCount writes into those
            // rows appear on the next redraw.
            mAdapter = new PurchaseProductListAdapter(getActivity(), lisProd);
            mAdapter.setProductViewCostPrice(productViewCostPrice);
            layoutManager.setSmoothScrollbarEnabled(true);
            recyclerProdList.setNestedScrollingEnabled(false);
            recyclerProdList.setHasFixedSize(true);
            recyclerProdList.setLayoutManager(layoutManager);
            recyclerProdList.setAdapter(mAdapter);
            mAdapter.setItemListener(new PurchaseProductListAdapter.ItemListener() {
                @Override
                public void onItemClick(ProductInfoListBean itemBean) {
                    mRecordsBean = itemBean;
                    // A product with exactly one SKU row is added, or incremented by one,
                    // directly. Any other product opens the colour-by-size entry dialog, guarded
                    // by isFastClick so a quick double tap opens it only once.
                    if (mRecordsBean.getToPendSkuAttrs().size() == 1) {//单品多条码，直接累加
                        selectBarCodeSingle();
                    } else {
                        if (isFastClick()) {
                            return;
                        }
                        initInputProdStockData(itemBean);
                    }

                }

                // Previews the product's images starting from the first one. Each entry keeps only
                // the text before its first comma, so "a.jpg,b" becomes "a.jpg", before being
                // turned into a thumbnail address. With no images a toast is shown; any exception
                // is only printed.
                @Override
                public void onItemPicClick(ProductInfoListBean itemBean) {
                    try {
                        List<LocalMedia> selectList = new ArrayList<>();
                        List<String> imgList = itemBean.getImgList();
                        if (imgList != null && imgList.size() > 0) {
                            for (int i = 0; i < imgList.size(); i++) {
                                String imgUrl = "";
                                if (imgList.get(i).contains(",")) {
                                    int index = imgList.get(i).indexOf(",");
                                    imgUrl = imgList.get(i).substring(0, index);
                                } else {
                                    imgUrl = imgList.get(i);
                                }
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(PictureParameterStyleUtils.getThumbnailUrl(imgUrl, 2));
                                localMedia.setCut(false);
                                selectList.add(localMedia);
                            }
                            PictureSelector.create(SelectCheckProdFragment.this)
                                    .setPictureStyle(PictureParameterStyleUtils.getWeChatStyle(mContext))
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(0, selectList);
                        } else {
                            showCustomToast("该商品没有图片");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            mAdapter.setDatas(lisProd);
        }
    }

    /**
     * Builds the grid for the product, closes any open common dialog, then shows the entry dialog.
     */
    private void initInputProdStockData(ProductInfoListBean itemBean) {
        if (itemBean == null) {
            return;
        }
        columBeanListSku = getSkuSelectData(itemBean);
        CommonDialogUtils.dismiss();
        showInputProdStockDialog(columBeanListSku, itemBean);

    }

    //获取SKU选择需要显示的数据
    private List<StockAttrBean> getSkuSelectData(ProductInfoListBean productInfoListBean) {
        // Builds one row per colour and, inside it, one cell per size, all with empty stock; two
        // colours and three sizes give two rows of three cells. A cell's count is copied from the
        // SKU row with the same colour and size ids when that count is non-empty. Attribute ids
        // must parse as int. The result is columBeanListSku itself, cleared and refilled.
        List<ProductInfoListBean.AttrBean> colours = new ArrayList<>();
        List<ProductInfoListBean.AttrBean> sizes = new ArrayList<>();
        colours.clear();
        sizes.clear();
        colours.addAll(productInfoListBean.getColours());
        sizes.addAll(productInfoListBean.getSizes());
        List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = productInfoListBean.getToPendSkuAttrs();
        columBeanListSku.clear();
        for (ProductInfoListBean.AttrBean colorLis : colours) {
            List<AttrItemBean> listRow = new ArrayList<>();
            StockAttrBean stockAttrBean = new StockAttrBean();
            stockAttrBean.setAttrName(colorLis.getAttrName());
            stockAttrBean.setSpecsAttrId(Integer.parseInt(colorLis.getAttrId()));

            for (ProductInfoListBean.AttrBean sizeLis : sizes) {
                AttrItemBean item = new AttrItemBean();
                item.setAttrName(sizeLis.getAttrName());
                item.setStock("");
                item.setSpecsAttrId(Integer.parseInt(sizeLis.getAttrId()));

                if (toPendSkuAttrs != null) {
                    for (ProductInfoListBean.ToPendSkuAttrsBean childList : toPendSkuAttrs) {
                        String stockeCount = childList.getCount();
                        if (colorLis.getAttrId().equals(childList.getColourId()) &&
                                sizeLis.getAttrId().equals(childList.getSizeId())
                                && !TextUtils.isEmpty(stockeCount)) {
                            item.setCount(childList.getCount());
                        }
                    }
                }
                listRow.add(item);
            }
            stockAttrBean.setListRow(listRow);
            columBeanListSku.add(stockAttrBean);
        }
        return columBeanListSku;
    }

    /**
     * Opens the entry dialog at the screen width and the screen height minus the title height. On
     * confirm, the entered grid is written into the product's SKU rows and the non-empty rows are
     * cloned. The clone is then merged into lisSaleData before initCount redraws everything.
     */
    private void showInputProdStockDialog(List<StockAttrBean> stockAttrBeanList, ProductInfoListBean productInfoListBean) {
        WindowManager wm = getActivity().getWindowManager();

        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight() - getTitleHeigh();
        InputPurchaseProdStockDialogUtils dialogUtils = new InputPurchaseProdStockDialogUtils(getActivity());
        dialogUtils.showProdStockDialog(drawerLayout, width, height, isSaleOut, stockAttrBeanList, productInfoListBean, new InputPurchaseProdStockDialogUtils.OnProdStockLisener() {
            @Override
            public void onProdStockLisener(List<StockAttrBean> stockAttrBeans) {
                // Every SKU row's price is first reset to "0". Only rows matched by an entered
                // cell get the entry price back, and only when it is non-empty.
                for (int i = 0; i < productInfoListBean.getToPendSkuAttrs().size(); i++) {
                    productInfoListBean.getToPendSkuAttrs().get(i).setPrice("0");
                }

                // Cells are read from columBeanListSku, not from the callback argument. A cell
                // whose stock is "-" is skipped; the others are matched to SKU rows by colour id
                // and size id compared as strings.
                for (StockAttrBean colorLis : columBeanListSku) {
                    List<AttrItemBean> listRow = colorLis.getListRow();
                    for (AttrItemBean listLis : listRow) {
                        String strStock = listLis.getStock();
                        if (!strStock.equals("-")) {
                            for (int j = 0; j < productInfoListBean.getToPendSkuAttrs().size(); j++) {
                                String oldColourId = productInfoListBean.getToPendSkuAttrs().get(j).getColourId();
                                String oldSizeId = productInfoListBean.getToPendSkuAttrs().get(j).getSizeId();
                                String colourId = colorLis.getSpecsAttrId() + "";
                                String sizeId = listLis.getSpecsAttrId() + "";
                                if (!TextUtils.isEmpty(oldColourId) && !TextUtils.isEmpty(oldSizeId) &&
                                        oldColourId.equals(colourId) && oldSizeId.equals(sizeId)) {
                                    productInfoListBean.getToPendSkuAttrs().get(j).setStock(listLis.getStock());
                                    String entryPrice = productInfoListBean.getEntryPrice();
                                    if (!TextUtils.isEmpty(entryPrice)) {
                                        productInfoListBean.getToPendSkuAttrs().get(j).setPrice(entryPrice);
                                    }
                                }

                            }
                        }
                    }
                }

                boolean isExist = false;
                // The clone, not the bean from lisProd, is what enters lisSaleData as a new entry.
                ProductInfoListBean clone = CloneUtils.clone(productInfoListBean);
                List<ProductInfoListBean.ToPendSkuAttrsBean> toPendsList = new ArrayList<>();
                for (int i = 0; i < productInfoListBean.getToPendSkuAttrs().size(); i++) {
                    // Without isPend, rows with empty or zero stock are dropped; with isPend,
                    // every non-empty row is kept, zero included. Stock must parse as a long.
                    if (!isPend) {
                        if (!TextUtils.isEmpty(productInfoListBean.getToPendSkuAttrs().get(i).getStock())
                                && Long.parseLong(productInfoListBean.getToPendSkuAttrs().get(i).getStock()) != 0) {
                            toPendsList.add(CloneUtils.clone(productInfoListBean.getToPendSkuAttrs().get(i)));
                        }
                    } else {
                        if (!TextUtils.isEmpty(productInfoListBean.getToPendSkuAttrs().get(i).getStock())) {
                            toPendsList.add(CloneUtils.clone(productInfoListBean.getToPendSkuAttrs().get(i)));
                        }
                    }

                }
                // If no row qualifies, nothing is merged and a toast asks for a quantity.
                if (toPendsList.size() > 0) {
                    clone.getToPendSkuAttrs().clear();
                    clone.setToPendSkuAttrs(toPendsList);
                    int oldInNum = 0;
                    for (int l = 0; l < lisSaleData.size(); l++) {
                        ProductInfoListBean productInfoListBean1 = lisSaleData.get(l);
                        // Merging into an existing entry with the same product id follows the sign
                        // of each new quantity. A positive quantity is added to the first row with
                        // the same SKU id whose stock is zero or more; a negative one goes to the
                        // first such row whose stock is zero or less. Existing 5 plus new 3 gives
                        // 8, but existing 5 with new -2 does not combine, and the -2 is appended
                        // as its own row. A zero quantity matches neither branch and is appended
                        // too.
                        if (!TextUtils.isEmpty(productInfoListBean1.getProductId()) && productInfoListBean1.getProductId().equals(clone.getProductId())) {
                            oldInNum = l;
                            isExist = true;
                            //再做判断，是否存在
                            for (int k = 0; k < clone.getToPendSkuAttrs().size(); k++) {
                                //判断，当前已存在清单中的是否有新加入的规格
                                boolean isExistSku = false;
                                String skuId = clone.getToPendSkuAttrs().get(k).getSkuId();
                                long newStock = Long.parseLong(clone.getToPendSkuAttrs().get(k).getStock());
                                long oldStock = 0;
                                if (newStock > 0) {
                                    for (int m = 0; m < productInfoListBean1.getToPendSkuAttrs().size(); m++) {
                                        oldStock = Long.parseLong(productInfoListBean1.getToPendSkuAttrs().get(m).getStock());
                                        if (skuId.equals(productInfoListBean1.getToPendSkuAttrs().get(m).getSkuId()) && oldStock >= 0) {
                                            isExistSku = true;
                                            productInfoListBean1.getToPendSkuAttrs().get(m).setStock((oldStock + newStock) + "");
                                            productInfoListBean1.getToPendSkuAttrs().get(m).setPrice(clone.getToPendSkuAttrs().get(k).getPrice());
                                            break;
                                        }
                                    }
                                } else if (newStock < 0) {
                                    for (int m = 0; m < productInfoListBean1.getToPendSkuAttrs().size(); m++) {
                                        oldStock = Long.parseLong(productInfoListBean1.getToPendSkuAttrs().get(m).getStock());
                                        if (skuId.equals(productInfoListBean1.getToPendSkuAttrs().get(m).getSkuId()) && oldStock <= 0) {
                                            isExistSku = true;
                                            productInfoListBean1.getToPendSkuAttrs().get(m).setStock((oldStock + newStock) + "");
                                            productInfoListBean1.getToPendSkuAttrs().get(m).setPrice(clone.getToPendSkuAttrs().get(k).getPrice());
                                            break;
                                        }
                                    }
                                }

                                if (!isExistSku) {
                                    productInfoListBean1.getToPendSkuAttrs().add(CloneUtils.clone(clone.getToPendSkuAttrs().get(k)));
                                }
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // Rows are sorted by stock as a number, largest first, and only on
                                // API 24 and up; below that, insertion order stays. Example: "10",
                                // "-2", "9" sorts as "10", "9", "-2".
                                productInfoListBean1.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                            }
                            break;
                        }
                    }
                    // A new product is inserted at index 0. An existing one is swapped with index
                    // 0, which moves the old first entry into its slot: for [A, B, C] with C
                    // updated, the result is [C, B, A].
                    if (!isExist) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            clone.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                        }
                        lisSaleData.add(0,clone);
                    } else {
                        if (oldInNum != 0) {
                            Collections.swap(lisSaleData, oldInNum, 0);
                        }
                    }


                    initCount();
                } else {
                    showCustomToast("请输入数量");
                }

            }
        });
    }


    /**
     * A successful scan (request 1) uses the returned text as the query and sets isScan. When the
     * page arrives, initScanData can then add the product.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1 && data != null) {//扫描条码回传
                productNameOrCode = data.getStringExtra("result");
                isScan = true;
                isRefresh = true;
                currentPage = 1;
                searchProdList();
            }
        }
    }

    /**
     * Adds one unit of the scanned product, mRecordsBean, to lisSaleData. For an existing entry
     * with one SKU row and no target SKUs, the first row goes up by 1. Otherwise every row whose
     * SKU id equals the first target SKU's id goes up by 1, and an empty stock becomes "1". A new
     * product gets "1" on its no-spec row or on the first row matching the target SKU, then a
     * clone goes in at index 0; an existing entry is swapped to the front. Nothing is redrawn
     * here; the caller's initCount does that.
     */
    private void selectBarCodeSingleScan() {
        int oldInNum = 0;
        boolean isExist = false;
        for (int i = 0; i < lisSaleData.size(); i++) {
            ProductInfoListBean productInfoListBean = lisSaleData.get(i);
            if (productInfoListBean.getProductId().equals(mRecordsBean.getProductId())) {//当前存在
                isExist = true;
                oldInNum = i;
                if (productInfoListBean.getToPendSkuAttrs().size() == 1 && mRecordsBean.getTargetSkuList().size() == 0) {//无规格
                    int stockCount = Integer.parseInt(productInfoListBean.getToPendSkuAttrs().get(0).getStock());
                    lisSaleData.get(i).getToPendSkuAttrs().get(0).setStock((stockCount + 1) + "");
                } else {//有规格，判断是否是同一规格
                    for (int k = 0; k < productInfoListBean.getToPendSkuAttrs().size(); k++) {
                        String skuIdNew = mRecordsBean.getTargetSkuList().get(0).getSkuId();
                        String skuIdOld = productInfoListBean.getToPendSkuAttrs().get(k).getSkuId();
                        if (skuIdNew.equals(skuIdOld)) {//同一规格
                            if (!TextUtils.isEmpty(productInfoListBean.getToPendSkuAttrs().get(k).getStock())) {
                                int stockCount = Integer.parseInt(productInfoListBean.getToPendSkuAttrs().get(k).getStock());
                                lisSaleData.get(i).getToPendSkuAttrs().get(k).setStock((stockCount + 1) + "");
                            } else {
                                lisSaleData.get(i).getToPendSkuAttrs().get(k).setStock("1");
                            }
                        }
                    }
                }

                break;
            }
        }
        if (!isExist) {//不存在
            if (mRecordsBean.getToPendSkuAttrs().size() == 1 && mRecordsBean.getTargetSkuList().size() == 0) {//无规格
                mRecordsBean.getToPendSkuAttrs().get(0).setStock("1");
            } else {//有规格，判断是否是同一规格
                for (int k = 0; k < mRecordsBean.getToPendSkuAttrs().size(); k++) {
                    String skuIdNew = mRecordsBean.getToPendSkuAttrs().get(k).getSkuId();
                    String skuIdOld = mRecordsBean.getTargetSkuList().get(0).getSkuId();
                    if (TextUtils.equals(skuIdNew, skuIdOld)) {//同一规格
                        mRecordsBean.getToPendSkuAttrs().get(k).setStock("1");
                        break;
                    }
                }
            }
            ProductInfoListBean clone = CloneUtils.clone(mRecordsBean);
            lisSaleData.add(0,clone);
        } else {
            if (oldInNum != 0) {
                Collections.swap(lisSaleData, oldInNum, 0);
            }
        }
    }


    /**
     * Adds one unit of a single-SKU product tapped in the list. An existing entry has its first
     * row incremented, so "4" becomes "5", though an empty stock stays empty; the entry is then
     * swapped to index 0. A new product has mRecordsBean's first row set to "1", and a clone is
     * inserted at index 0. initCount then redraws.
     */
    private void selectBarCodeSingle() {
        boolean isExist = false;
        int oldInNum = 0;
        for (int i = 0; i < lisSaleData.size(); i++) {
            if (lisSaleData.get(i).getProductId().equals(mRecordsBean.getProductId())) {//当前存在
                oldInNum = i;
                isExist = true;
                //累加
                if (!TextUtils.isEmpty(lisSaleData.get(i).getToPendSkuAttrs().get(0).getStock())) {
                    int stockCount = Integer.parseInt(lisSaleData.get(i).getToPendSkuAttrs().get(0).getStock());
                    lisSaleData.get(i).getToPendSkuAttrs().get(0).setStock((stockCount + 1) + "");
                }
                break;
            }
        }
        if (!isExist) {//不存在
            mRecordsBean.getToPendSkuAttrs().get(0).setStock("1");
            ProductInfoListBean clone = CloneUtils.clone(mRecordsBean);
            lisSaleData.add(0,clone);
        } else {
            if (oldInNum != 0) {
                Collections.swap(lisSaleData, oldInNum, 0);
            }
        }
        initCount();
    }

    /**
     * Auto-adds only when the scan query returned exactly one product. That product must have
     * either a single SKU row and no target SKUs, or exactly one target SKU; otherwise the result
     * is just listed for the user to pick.
     */
    private void initScanData() {
        if (lisProd != null && lisProd.size() == 1) {
            if (isScan) {
                mRecordsBean = lisProd.get(0);

                if (mRecordsBean.getToPendSkuAttrs().size() == 1 && mRecordsBean.getTargetSkuList().size() == 0) {//单品多条码，直接累加
                    selectBarCodeSingleScan();
                } else if (mRecordsBean.getTargetSkuList().size() == 1) {//多规格单品
                    selectBarCodeSingleScan();
                }
            }
        }
    }

    //计算所选商品数量，用于计算当前商品是否被选中
    private void initCount() {
        // Zeroes every displayed stock first. Then, for each picked product and each loaded
        // product with the same non-empty id, it copies stock from the picked SKU rows onto the
        // loaded rows with the same SKU id. Picked products that are not on the loaded pages are
        // skipped. Totals and the list adapter are refreshed last, so every change to lisSaleData
        // should end with a call here.
        cleanCount();
        if (lisSaleData.size() > 0) {
            for (int i = 0; i < lisSaleData.size(); i++) {
                ProductInfoListBean productInfoList = lisSaleData.get(i);
                for (int j = 0; j < lisProd.size(); j++) {
                    ProductInfoListBean salesProductInfoList = lisProd.get(j);
                    if (!TextUtils.isEmpty(productInfoList.getProductId()) && !TextUtils.isEmpty(salesProductInfoList.getProductId())) {
                        if (productInfoList.getProductId().equals(salesProductInfoList.getProductId())) {//当前相同商品
                            for (int k = 0; k < productInfoList.getToPendSkuAttrs().size(); k++) {
                                ProductInfoListBean.ToPendSkuAttrsBean toSkuAttrsBean = productInfoList.getToPendSkuAttrs().get(k);
                                for (int l = 0; l < salesProductInfoList.getToPendSkuAttrs().size(); l++) {
                                    ProductInfoListBean.ToPendSkuAttrsBean toSkuAttrsBeanSales = salesProductInfoList.getToPendSkuAttrs().get(l);
                                    if (toSkuAttrsBean.getSkuId().equals(toSkuAttrsBeanSales.getSkuId())) {
                                        lisProd.get(j).getToPendSkuAttrs().get(l).setStock(toSkuAttrsBean.getStock());
                                    }
                                }
                            }
                        }
                    }
                }

            }

        } else {
            cleanCount();
        }

        initTotalData();
        initSalesProdListAdapter();
    }

    /**
     * Sets every SKU row in lisProd to stock "0" and leaves count as it was, so initCount can lay
     * the current picks over a clean list.
     */
    private void cleanCount() {
        if (lisProd.size() == 0) {
            return;
        }
        for (int i = 0; i < lisProd.size(); i++) {
            ProductInfoListBean productInfoList = lisProd.get(i);
            for (int j = 0; j < productInfoList.getToPendSkuAttrs().size(); j++) {
                String oldCount = lisProd.get(i).getToPendSkuAttrs().get(j).getCount();
                lisProd.get(i).getToPendSkuAttrs().get(j).setCount(oldCount);
                lisProd.get(i).getToPendSkuAttrs().get(j).setStock("0");
            }
        }
    }

    /**
     * Opens the cart as a bottom dialog at full screen width. Binding stores the dialog's list,
     * totals and empty views in fields and drops the old group adapter. A fresh adapter is
     * therefore built against this dialog's RecyclerView, and later totals reach the dialog.
     */
    private void showShopCarPOP() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int heigh = TransformDpiUtils.dip2px(mContext, 2.1310999E09F);
        CommonDialogUtils.showShopDialogBottom(getActivity(), R.layout.poup_shop_car, width, heigh, new CommonDialogUtils.OnBindViewListenerss() {
            @Override
            public void bindView(BindViewHolder viewHolder, TDialog tDialog) {
                recyclerView = viewHolder.getView(R.id.recycler_view);
                totalNum = viewHolder.getView(R.id.tv_sale_num);
                totalData = viewHolder.getView(R.id.tv_total_data);
                noContnet = viewHolder.getView(R.id.notAnyRecord);
                groupRecyclerAdapter = null;
                initPurchaseProdAdapter();
                //隐藏购物车页面
                viewHolder.getView(R.id.rl_shop_car).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonDialogUtils.dismiss();
                    }
                });
                // Same return path as the page's next-step button, except that the dialog is
                // closed before the page pops.
                viewHolder.getView(R.id.tv_next_step).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (lisSaleData.size() == 0) {
                            showCustomToast("请先录入数据");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("KEY_SELECT_PRODF", (Serializable) lisSaleData);
                        setFragmentResult(2, bundle);
                        CommonDialogUtils.dismiss();
                        pop();
                    }
                });
            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * Shows the cart with one group per picked product and one child per SKU row, and toggles the
     * empty view by list size. The adapter is built once per dialog binding and only updated
     * afterwards. A product with an empty id shows no child rows. Totals are refreshed at the end.
     */
    private void initPurchaseProdAdapter() {
        if (lisSaleData == null) {
            return;
        }
        if (lisSaleData.size() == 0) {
            noContnet.setVisibility(View.VISIBLE);
        } else {
            noContnet.setVisibility(View.GONE);
        }
        if (groupRecyclerAdapter == null) {
            LayoutInflater factory = LayoutInflater.from(mContext);
            groupRecyclerAdapter = new GroupRecyclerAdapter<ProductInfoListBean, ShopCarParentHolder, ShopCarProdChildHolder>(lisSaleData) {
                @Override
                protected ShopCarParentHolder onCreateGroupViewHolder(ViewGroup parent) {
                    return new ShopCarParentHolder(factory.inflate(R.layout.layout_shop_car_parent_item, parent, false), productViewCostPrice);
                }

                @Override
                protected ShopCarProdChildHolder onCreateChildViewHolder(ViewGroup parent) {
                    return new ShopCarProdChildHolder(factory.inflate(R.layout.layout_shop_car_child_item, parent, false));
                }

                @Override
                protected void onBindGroupViewHolder(ShopCarParentHolder groupHolder, int groupPosition) {
                    // The group header gets the first SKU row, or null when the product has none.
                    ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean = null;
                    if (lisSaleData.get(groupPosition).getToPendSkuAttrs().size() > 0) {
                        toPendSkuAttrsBean = lisSaleData.get(groupPosition).getToPendSkuAttrs().get(0);
                    }
                    groupHolder.setNormalHolder(mContext, getGroup(groupPosition), toPendSkuAttrsBean, new ShopCarParentHolder.ItemListener() {
                        @Override
                        public void onItemClick(ProductInfoListBean itemBean) {
                            try {
                                List<LocalMedia> selectList = new ArrayList<>();
                                List<String> imgList = itemBean.getImgList();
                                if (imgList != null && imgList.size() > 0) {
                                    for (int i = 0; i < imgList.size(); i++) {
                                        String imgUrl = "";
                                        if (imgList.get(i).contains(",")) {
                                            int index = imgList.get(i).indexOf(",");
                                            imgUrl = imgList.get(i).substring(0, index);
                                        } else {
                                            imgUrl = imgList.get(i);
                                        }
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(PictureParameterStyleUtils.getThumbnailUrl(imgUrl, 2));
                                        localMedia.setCut(false);
                                        selectList.add(localMedia);
                                    }
                                    PictureSelector.create(SelectCheckProdFragment.this)
                                            .setPictureStyle(PictureParameterStyleUtils.getWeChatStyle(mContext))
                                            .loadImageEngine(GlideEngine.createGlideEngine())
                                            .openExternalPreview(0, selectList);
                                } else {
                                    showCustomToast("该商品没有图片");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Removes the whole product at the group position this header was bound
                        // with, then redraws the cart and the list.
                        @Override
                        public void onDeleteAll(ProductInfoListBean.ToPendSkuAttrsBean itemBean) {
                            lisSaleData.remove(groupPosition);
                            groupRecyclerAdapter.update(lisSaleData);
                            initCount();
                        }

                        @Override
                        public void onDeleteSom(ProductInfoListBean.ToPendSkuAttrsBean itemBean) {
                            // Deleting from the header removes the first SKU row; when that is the
                            // last row, the product itself is removed.
                            if (lisSaleData.get(groupPosition).getToPendSkuAttrs().size() > 1) {
                                lisSaleData.get(groupPosition).getToPendSkuAttrs().remove(0);
                                groupRecyclerAdapter.update(lisSaleData);
                                initCount();
                            } else {
                                lisSaleData.remove(groupPosition);
                                groupRecyclerAdapter.update(lisSaleData);
                                initCount();
                            }
                        }

                        @Override
                        public void onInputChange() {
                            initCount();
                        }
                    });
                }

                @Override
                protected void onBindChildViewHolder(ShopCarProdChildHolder childHolder, int groupPosition, int childPosition) {
                    // Each child row receives isSaleOut and lisSaleData along with its group and
                    // child positions.
                    childHolder.setNormalHolder(mContext, isSaleOut, getGroup(groupPosition).getToPendSkuAttrs().get(childPosition), lisSaleData, groupPosition, childPosition, new ShopCarProdChildHolder.ItemListener() {
                        @Override
                        public void onItemStockAdd(ProductInfoListBean.ToPendSkuAttrsBean itemBean) {

                        }

                        @Override
                        public void onItemStockReduce(ProductInfoListBean.ToPendSkuAttrsBean itemBean) {

                        }

                        @Override
                        public void onDeleteSom(ProductInfoListBean.ToPendSkuAttrsBean itemBean) {
                            // Removes this SKU row, or the whole product when it is the only row
                            // left, then recomputes everything through initCount.
                            if (lisSaleData.get(groupPosition).getToPendSkuAttrs().size() > 1) {
                                lisSaleData.get(groupPosition).getToPendSkuAttrs().remove(childPosition);
                                groupRecyclerAdapter.update(lisSaleData);
                                initCount();
                            } else {
                                lisSaleData.remove(groupPosition);
                                groupRecyclerAdapter.update(lisSaleData);
                                initCount();
                            }
                        }

                        @Override
                        public void onInputChange() {
                            // A quantity edit in a cart row recomputes the totals and the list
                            // marks.
                            initCount();
                        }
                    });
                }

                @Override
                protected int getChildCount(ProductInfoListBean mProductInfoList) {
                    if (TextUtils.isEmpty(mProductInfoList.getProductId())) {
                        return 0;
                    } else {
                        return mProductInfoList.getToPendSkuAttrs().size();
                    }
                }
            };
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            manager.setSmoothScrollbarEnabled(true);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(groupRecyclerAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.addItemDecoration(new LineSpaceItemDecoration(0, TransformDpiUtils.dip2px(mContext, 0)));
        } else {
            groupRecyclerAdapter.update(lisSaleData);
        }
        initTotalData();
    }


    @Override
    public void onLoadMore() {
        // Requests the next page in append mode, with scan handling off so a later page is not
        // auto-added.
        currentPage++;
        isRefresh = false;
        isScan = false;
        searchProdList();
    }

    private void searchProdList() {
        if (mPresenter != null) {
            // Sends the current page, search text and filters. attrIds is comma-joined, so an
            // empty list sends an empty string, and order, state and unitId may be null before any
            // filter is applied. The reply comes back as request 150.
            mPresenter.salesProductList(mContext, currentPage, pageSize, customId, productNameOrCode, TextUtils.join(",", attrIds), order, state, unitId);
        }
    }

    /**
     * Asks for confirmation before leaving with unsaved picks. Confirm closes the dialog and pops
     * the page; cancel only closes the dialog.
     */
    public void exitApp() {
        CommonDialogUtils.showCommonDialog(getActivity(), "所选商品暂未保存，您确定要返回吗？", new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder holder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.beta_cancel_button:
                        tDialog.dismiss();
                        break;
                    case R.id.beta_confirm_button:
                        tDialog.dismiss();
                        pop();
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending debounced searches are dropped so none fires after the views are gone.
        searchHandler.removeCallbacksAndMessages(null);
        EventBusUtil.unregister(this);
    }

    /**
     * Pull-to-refresh reloads page 1 and replaces the loaded rows. The picks in lisSaleData are
     * kept and are reapplied by initCount when the page arrives.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        currentPage = 1;
        isScan = false;
        searchProdList();
    }
}
