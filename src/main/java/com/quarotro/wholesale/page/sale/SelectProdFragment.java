/*
 * Lets the user browse a paged, searchable and filterable product list and build a sale cart of
 * per-SKU quantities, then hand that cart back to the hosting activity. Product pages arrive from
 * the IProdSale presenter in onPresenterResult. Each change to the cart ends in initCount, which
 * copies cart counts onto the visible list, recomputes the totals and refreshes the list adapter.
 * Single-SKU products are added one unit per tap or scan, while multi-SKU products open a
 * colour-by-size quantity dialog. After initData the cart is the list held by the activity-scoped
 * SaleDataModel LiveData, and the next-step buttons publish it there after a stock check.
 */
package com.quarotro.wholesale.page.sale;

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

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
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
import com.quarotro.wholesale.bean.MemberDataBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.SaleProductListEntity;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.bean.StockAttrBean;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.page.purchase.dialog.InputProdStockDialogUtils;
import com.quarotro.wholesale.page.sale.holder.SaleShopCarParentHolder;
import com.quarotro.wholesale.page.sale.holder.SaleShopCarProdChildHolder;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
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
import java.util.stream.Collectors;

/**
 * Acts as the presenter's view, as the load-more listener of recyclerProdList and as a refresh
 * listener; onLoadMore and onRefresh both end in searchProdList with the paging fields below.
 */
public class SelectProdFragment extends BaseFragment implements IProdSale.View, LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private IProdSale.Presenter mPresenter;

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.drawer_layout)
    MyDrawerLayout drawerLayout;
    @BindView(R.id.edt_prod_search)
    EditTextWithDel edtProdSearch;
    @BindView(R.id.lin_bottom_total)
    LinearLayout linBottomTotal;

    /**
     * Page numbers start at 1; refresh, the debounced search, a scan and each filter change reset
     * this to 1, and onLoadMore increments it before fetching.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * Decides whether a loaded page replaces lisProd (true) or is appended to it (false), and how
     * an empty page is shown in onPresenterResult.
     */
    private boolean isRefresh = false;

    /**
     * Text sent as the name-or-code search argument; the debounce handler sets it from the search
     * box and onActivityResult sets it from a scan result.
     */
    private String productNameOrCode = "";

    /**
     * The displayed product list, the same instance handed to ProductListAdapter; its SKU counts
     * mirror the cart and are rewritten by cleanCount and initCount.
     */
    List<SaleProductListEntity.RecordsBean> lisProd = new ArrayList<>();
    ProductListAdapter mAdapter;
    @BindView(R.id.recycler_prod_list)
    RefreshRecyclerView recyclerProdList;

    @BindView(R.id.tv_sale_num)
    TextView tv_sale_num;        //购物车数量
    @BindView(R.id.tv_total_data)
    TextView tvTotalData;              //购物车总价格

    @BindView(R.id.tv_next_step)
    TextView tvSaleSave;           //下一步保存数据

    boolean isPictureSelect = false;

    /**
     * The product last tapped or resolved by a scan; getSkuSelectData, selectBarCodeSingle and
     * selectBarCodeSingleScan read it, so it must be set before any of them run.
     */
    SaleProductListEntity.RecordsBean mRecordsBean;

    /**
     * The cart: one RecordsBean per product, with the chosen quantity held as a string count on
     * each SKU.
     */
    List<SaleProductListEntity.RecordsBean> lisSaleData = new ArrayList<>();

    /**
     * Set from the discount setting; when true, the retail-price total multiplies the product rate
     * by the member ratio instead of taking the smaller of the two.
     */
    boolean isRateAdd = false;

    //全部商品库存是否能超出
    boolean isSaleOut = false;

    boolean searchHaseFocus = true;

    //开始单品扫码销售
    boolean isScan = false;

    //是否是退货界面进来的
    boolean isReturn = false;

    /**
     * Creates the fragment with an empty argument bundle, so isReturn keeps its false default.
     */
    public static SelectProdFragment newInstance() {

        Bundle bundle = new Bundle();
        SelectProdFragment f = new SelectProdFragment();
        f.setArguments(bundle);
        return f;
    }

    /**
     * The bundle may carry a boolean "isReturn", read in initData; when true, the stock-shortage
     * checks on adding units and at next step are skipped.
     */
    public static SelectProdFragment newInstance(Bundle bundle) {
        SelectProdFragment f = new SelectProdFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_select_prod, container, false);
        setStatusBarDraw(R.drawable.appcenter_top_bac);
        ButterKnife.bind(this, rootView);

        // The presenter is created here, before initData's first searchProdList call;
        // searchProdList does nothing while mPresenter is null.
        mPresenter = new ProdSalePresenterImpl(this);

        return rootView;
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
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void initView() {
        super.initView();
        expandTouchArea(tvBack, 20);
        // The filter drawer stays closed and cannot be swiped open; initfliterData opens it
        // through FilterUtils once filter conditions have loaded.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        edtProdSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Debounces the search box: each keystroke removes the pending message and posts a
                // new one 500 ms later, so five quick keystrokes trigger a single search 500 ms
                // after the last one.
                searchHandler.removeMessages(1);
                searchHandler.sendEmptyMessageDelayed(1, 500);
                LogUtils.logE("onTextChanged", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the cached settings under a per-user key; when nothing is cached, isRateAdd and
        // isSaleOut keep their false defaults.
        SettingEntity settingEntity = (SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));
        if (settingEntity != null) {
            initRateAdd(settingEntity);
        }
        // The view model is scoped to the activity, so the cart LiveData is shared with the
        // activity and its other fragments rather than owned by this fragment.
        saleDataModel = new ViewModelProvider(requireActivity()).get(SaleDataModel.class);
        saleDataLiveData = (MutableLiveData<List<SaleProductListEntity.RecordsBean>>) saleDataModel.getSaleData();
        if (saleDataLiveData != null) {
            saleDataLiveData.observe(this, new Observer<List<SaleProductListEntity.RecordsBean>>() {
                @Override
                public void onChanged(List<SaleProductListEntity.RecordsBean> recordsBeans) {
                    // The observer assigns the LiveData's own list rather than copying it, so
                    // later adds and removes on lisSaleData act on that shared list even before
                    // setValue is called.
                    lisSaleData = recordsBeans;
                }
            });
        }

        //是否从退货界面跳转过来
        if (getArguments() != null && getArguments().containsKey("isReturn")) {
            // Read before the first fetch; most stock-shortage checks below are bypassed when
            // isReturn is true.
            isReturn = getArguments().getBoolean("isReturn");
        }

        searchProdList();
    }

    /**
     * A discount value other than "0" turns isRateAdd on. For the negative-stock setting, an empty
     * value or any value but "0" allows selling beyond stock, while "0" forbids it. A missing
     * setting bean leaves isSaleOut at false.
     */
    private void initRateAdd(SettingEntity settingEntity) {
        if (settingEntity == null) {
            return;
        }

        SettingEntity.DiscountSettingBean discount_setting = settingEntity.getDiscount_setting();
        if (discount_setting != null) {
            isRateAdd = !discount_setting.getValue().equals("0");
        }

        // 超卖设置 默认超买
        SettingEntity.NegativeStockOutBean negative_stock_out = settingEntity.getNegative_stock_out();
        if (negative_stock_out != null) {
            if (negative_stock_out == null || TextUtils.isEmpty(negative_stock_out.getValue())) {
                isSaleOut = true;
            } else {
                if (negative_stock_out.getValue().equals("0")) {
                    isSaleOut = false;
                } else {
                    isSaleOut = true;
                }
            }
        }
    }

    /**
     * Recomputes cart quantity and price from lisSaleData and writes them to the page footer, and
     * to the popup footer once it exists. Empty SKU counts are skipped, so a product with SKU
     * counts "2", "" and "3" contributes 5 units.
     */
    private void initTotalData() {
        if (lisSaleData != null && lisSaleData.size() > 0) {
            double totalMoney = 0;
            long totalNum = 0;
            for (SaleProductListEntity.RecordsBean recordsBean : lisSaleData) {
                //开始统计商品数量
                long num = 0;
                for (int i = 0; i < recordsBean.getSkuList().size(); i++) {
                    SaleProductListEntity.RecordsBean.SkuListBean skuListBean = recordsBean.getSkuList().get(i);
                    if (!TextUtils.isEmpty(skuListBean.getCount())) {
                        num = num + Long.parseLong(skuListBean.getCount());
                    }
                }
                totalNum = totalNum + num;

                //开始统计价格

                if (recordsBean.getPriceType() == 1) {
                    // For retail-priced products the discount rate is a percentage: a rate of 80
                    // gives a ratio of 0.8 applied to retailPrice.
                    Double reatio = DoubleUtil.div(recordsBean.getDiscountRate(), 100);

                    // retailPrice is a long, so the per-unit base price is a whole number before
                    // any ratio is applied.
                    long  priceCurr = recordsBean.getRetailPrice();


                    // The member ratio is 1, meaning no member discount, whenever memberData is
                    // null.
                    Double reatio1 = 1d;
                    if (memberData != null) {
                        reatio1 = DoubleUtil.div(memberData.getMemberDiscount(), 100);
                    }
                    //开始判断是添加加价率还是折扣率
                    if (recordsBean.getDiscountChange() == 1) {
                        // With discountChange 1 only the product rate applies: retailPrice 10000,
                        // rate 80 and 3 units give 3 × 10000 × 0.8 = 24000.
                        totalMoney = totalMoney + DoubleUtil.mul(num, (DoubleUtil.mul(priceCurr, reatio)));
                    } else {
                        // In rate-add mode the rate and member ratio multiply. With rate 80,
                        // member discount 90, retailPrice 10000 and 3 units, the unit price is 0.9
                        // × 80 × 10000 / 100 = 7200, for a total of 21600.
                        if (isRateAdd) {
                            totalMoney = totalMoney + DoubleUtil.mul(num, (DoubleUtil.div(DoubleUtil.mul(reatio1, (DoubleUtil.mul(recordsBean.getDiscountRate(), priceCurr))), 100d)));
                        } else {
                            // Otherwise the smaller ratio wins: ratios of 0.8 and 0.9 make the
                            // same 3 units cost 3 × 10000 × 0.8 = 24000.
                            totalMoney = totalMoney + DoubleUtil.mul(num, DoubleUtil.mul(priceCurr, (Math.min(reatio, reatio1))));
                        }
                    }
                } else {
                    // Products with any other priceType are charged their fixed price per unit
                    // with no discount.
                    totalMoney = totalMoney + DoubleUtil.mul(num, recordsBean.getPrice());
                }
            }
            // The total is rounded to zero decimals before it goes to formatAmountFen2Yuan, so a
            // sum such as 21599.6 becomes 21600.
            totalMoney = DoubleUtil.round(totalMoney, 0);

            tv_sale_num.setText(totalNum + "");
            tvTotalData.setText("￥" + StringUtil.formatAmountFen2Yuan(totalMoney + ""));
            tvTotalData.setVisibility(View.VISIBLE);
            tv_sale_num.setVisibility(View.VISIBLE);

            //重新设置Popwuindow
            if (this.totalNum != null) {
                // These popup views are fields bound in showShopCarPOP; they stay null until the
                // popup has been shown once, and are updated here whenever they exist.
                this.totalNum.setText(totalNum + "");
                this.totalNum.setVisibility(View.VISIBLE);
            }
            if (totalData != null) {
                totalData.setText("￥" + StringUtil.formatAmountFen2Yuan(totalMoney + ""));
            }
        } else {
            // With an empty cart the page hides the count badge and clears the total, and the
            // popup, if bound, shows its empty-state layout.
            tvTotalData.setText("");
            tv_sale_num.setText("0");
            tv_sale_num.setVisibility(View.GONE);

            //重新设置Popwuindow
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

    @OnClick({R.id.tv_back, R.id.tv_scan, R.id.tv_next_step, R.id.tv_filter_product, R.id.rl_shop_car})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.rl_shop_car:
                // The cart popup opens only when the cart holds at least one product.
                if (lisSaleData == null || lisSaleData.size() == 0) {
                    showCustomToast("请先选择商品");
                } else {
                    showShopCarPOP();
                }
                break;
            case R.id.tv_back:
                // Leaving with a non-empty cart asks for confirmation first, since the back path
                // never publishes lisSaleData to the LiveData.
                if (lisSaleData != null && lisSaleData.size() > 0) {
                    exitApp();
                } else {
                    pop();
                }
                break;
            case R.id.tv_filter_product:
                // Filter conditions are fetched anew on each tap; the result returns as request
                // 118, which builds and opens the drawer.
                mPresenter.getCondition(mContext, "");
                break;
            case R.id.tv_next_step:     //生成订单，跳转下一步
                // A null cart stops here, but an empty cart passes the stock check and is
                // published as an empty list.
                if (lisSaleData == null) {
                    showCustomToast("请先选择商品");
                    return;
                }

                //校验数据库存，是否能提交保存数据
                boolean isStockOut = false;
                // Marks the cart short when any SKU's count exceeds its stock while overselling is
                // off, for example a count of "6" against stock 5. The break leaves only the SKU
                // loop, but the flag stays set, so one such SKU is enough to block. In return mode
                // the shortage is ignored.
                for (SaleProductListEntity.RecordsBean recordsBean : lisSaleData) {
                    List<SaleProductListEntity.RecordsBean.SkuListBean> list = recordsBean.getSkuList();
                    if (list != null && list.size() > 0) {
                        for (SaleProductListEntity.RecordsBean.SkuListBean skuListBean : list) {
                            if (!TextUtils.isEmpty(skuListBean.getCount())) {
                                int storck = skuListBean.getStock();
                                int currentStock = Integer.parseInt(skuListBean.getCount());

                                if (!isSaleOut) {
                                    if (currentStock > storck) {
                                        isStockOut = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                if (isStockOut) {
                    if (!isReturn) {
                        showCustomToast("商品库存不足,请重新选择");
                        return;
                    }
                }

                // setValue dispatches the cart to the shared model's active observers before the
                // fragment is popped.
                if (null != saleDataLiveData) {
                    saleDataLiveData.setValue(lisSaleData);
                }
                pop();
                break;
            case R.id.tv_scan:
                startScan();
                break;
        }
    }

    /**
     * 显示底部弹出菜单
     */
    private void showShopCarPOP() {
        // Opens the cart as a bottom dialog as wide as the screen. The popup's views are rebound
        // each time, because each dialog inflates its own layout.
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;
        int height = TransformDpiUtils.dip2px(mContext, 2.1310999E9F);
        CommonDialogUtils.showShopDialogBottom(getActivity(), R.layout.poup_shop_car, width, height, new CommonDialogUtils.OnBindViewListenerss() {
            @Override
            public void bindView(BindViewHolder viewHolder, TDialog tDialog) {
                recyclerView = viewHolder.getView(R.id.recycler_view);
                totalNum = viewHolder.getView(R.id.tv_sale_num);
                totalData = (TextView) viewHolder.getView(R.id.tv_total_data);
                noContnet = (LinearLayout) viewHolder.getView(R.id.notAnyRecord);
                // The adapter is reset because the new dialog has a new RecyclerView;
                // initPurchaseProdAdapter then builds a fresh adapter for it and calls
                // initTotalData to fill the popup footer.
                groupRecyclerAdapter = null;
                initPurchaseProdAdapter();

                viewHolder.getView(R.id.rl_shop_car).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismiss();
                    }
                });

                //保存采集结果
                viewHolder.getView(R.id.tv_next_step).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (lisSaleData == null) {
                            showCustomToast("请先选择商品");
                            return;
                        }
                        // Same shortage rule as the page's next-step button, folded into one
                        // condition: a non-empty count, overselling off, and a count above stock.
                        boolean isStockOut = false;
                        for (SaleProductListEntity.RecordsBean recordsBean : lisSaleData) {
                            List<SaleProductListEntity.RecordsBean.SkuListBean> list = recordsBean.getSkuList();
                            if (list != null && list.size() > 0) {
                                for (SaleProductListEntity.RecordsBean.SkuListBean skuListBean : list) {
                                    if (!TextUtils.isEmpty(skuListBean.getCount()) && !isSaleOut
                                            && Integer.parseInt(skuListBean.getCount()) > skuListBean.getStock()) {
                                        isStockOut = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (isStockOut && !isReturn) {
                            showCustomToast("商品库存不足,请重新选择");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // The popup's next step also returns the cart as a fragment result with
                        // code 2 under "KEY_SELECT_PRODF". It runs the same stock check as the
                        // page's next-step button.
                        bundle.putSerializable("KEY_SELECT_PRODF", (Serializable) lisSaleData);
                        saleDataLiveData.setValue(lisSaleData);
                        setFragmentResult(2, bundle);
                        CommonDialogUtils.dismiss();
                        pop();
                    }
                });
            }
        });
    }

    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;

    GroupRecyclerAdapter<SaleProductListEntity.RecordsBean, SaleShopCarParentHolder, SaleShopCarProdChildHolder> groupRecyclerAdapter;

    RecyclerView recyclerView;

    LinearLayout noContnet;

    //点击SKU选择的商品
    List<StockAttrBean> columBeanListSku;

    List<SecondBean> fliterListData;
    MemberDataBean memberData;

    TextView totalNum;
    TextView totalData;

    private List<ProductFliterEntity> fliterEntityList;
    private String order;
    private String state;
    private String unitId;
    MutableLiveData<List<SaleProductListEntity.RecordsBean>> saleDataLiveData;
    SaleDataModel saleDataModel;

    /**
     * Builds or refreshes the popup's grouped list, with one group per cart product and its SKUs
     * as children. It needs showShopCarPOP to have bound noContnet and recyclerView first.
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

        // results holds the same product objects as lisSaleData. On API 24 and above, setSkuList
        // therefore trims each cart product to the SKUs whose count is neither empty nor "0":
        // counts "2", "" and "0" leave one SKU. Below API 24 the lists stay unfiltered.
        List<SaleProductListEntity.RecordsBean> results = new ArrayList<>();

        for (int i = 0; i < lisSaleData.size(); i++) {
            results.add(lisSaleData.get(i));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                List<SaleProductListEntity.RecordsBean.SkuListBean> collect = lisSaleData.get(i).getSkuList().stream().filter(c -> !TextUtils.isEmpty(c.getCount()) && !c.getCount().equals("0")).collect(Collectors.toList());
                results.get(i).setSkuList(collect);
            }
        }
        if (groupRecyclerAdapter == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            groupRecyclerAdapter = new GroupRecyclerAdapter<SaleProductListEntity.RecordsBean, SaleShopCarParentHolder, SaleShopCarProdChildHolder>(results) {
                @Override
                protected SaleShopCarParentHolder onCreateGroupViewHolder(ViewGroup parent) {
                    return new SaleShopCarParentHolder(inflater.inflate(R.layout.layout_shop_car_parent_item, parent, false));
                }

                @Override
                protected SaleShopCarProdChildHolder onCreateChildViewHolder(ViewGroup parent) {
                    return new SaleShopCarProdChildHolder(inflater.inflate(R.layout.layout_shop_car_child_item, parent, false));
                }

                @Override
                protected void onBindGroupViewHolder(final SaleShopCarParentHolder holder, final int groupPosition) {
                    // The group row receives the product's first SKU, or null when it has none;
                    // the group's onDeleteSom also removes index 0.
                    final SaleProductListEntity.RecordsBean.SkuListBean skuListData = lisSaleData.get(groupPosition).getSkuList().size() > 0 ? lisSaleData.get(groupPosition).getSkuList().get(0) : null;
                    holder.setNormalHolder(mContext, getGroup(groupPosition), skuListData, new SaleShopCarParentHolder.ItemListener() {
                        @Override
                        public void onItemClick(SaleProductListEntity.RecordsBean recordsBean) {
                            try {
                                List<LocalMedia> selectList = new ArrayList<>();
                                List<String> imgLists = recordsBean.getImgList();

                                if (imgLists != null && imgLists.size() > 0) {
                                    for (int i = 0; i < imgLists.size(); i++) {
                                        String imgUrl = imgLists.get(i);
                                        if (imgLists.get(i).contains(",")) {
                                            imgUrl = imgUrl.substring(0, imgLists.get(i).indexOf(","));
                                        } else {
                                            imgUrl = imgLists.get(i);
                                        }
                                        LocalMedia media = new LocalMedia();
                                        media.setPath(PictureParameterStyleUtils.getThumbnailUrl(imgUrl, 2));
                                        media.setCut(false);
                                        selectList.add(media);
                                    }
                                    PictureSelector.create(SelectProdFragment.this)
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

                        @Override
                        public void onDeleteAll(SaleProductListEntity.RecordsBean.SkuListBean recordsBean) {
                            // Removes the whole product from the cart. Every delete path ends with
                            // initCount, so the visible list's counts and the totals are rebuilt.
                            lisSaleData.remove(groupPosition);
                            groupRecyclerAdapter.update(lisSaleData);
                            initCount();
                        }

                        @Override
                        public void onDeleteSom(SaleProductListEntity.RecordsBean.SkuListBean recordsBean) {
                            // Removing the last remaining SKU removes the product itself, so no
                            // group is left without children.
                            if (lisSaleData.get(groupPosition).getSkuList().size() <= 1) {
                                lisSaleData.remove(groupPosition);
                                groupRecyclerAdapter.update(lisSaleData);
                                initCount();
                            } else {
                                lisSaleData.get(groupPosition).getSkuList().remove(0);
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
                protected void onBindChildViewHolder(SaleShopCarProdChildHolder holder, final int groupPosition, final int childPosition) {

                    // The child holder is given isSaleOut, the cart list and both positions;
                    // quantity changes come back through onInputChange, which reruns initCount.
                    holder.setNormalHolder(mContext, isSaleOut, getGroup(groupPosition).getSkuList().get(childPosition), lisSaleData, groupPosition, childPosition, new SaleShopCarProdChildHolder.ItemListener() {

                        @Override
                        public void onDeleteSom(SaleProductListEntity.RecordsBean.SkuListBean recordsBean) {
                            if (lisSaleData.get(groupPosition).getSkuList().size() <= 1) {
                                lisSaleData.remove(groupPosition);
                                groupRecyclerAdapter.update(lisSaleData);
                                initCount();
                            } else {
                                lisSaleData.get(groupPosition).getSkuList().remove(childPosition);
                                groupRecyclerAdapter.update(lisSaleData);
                                initCount();
                            }
                        }

                        @Override
                        public void onItemStockAdd(SaleProductListEntity.RecordsBean.SkuListBean recordsBean) {
                        }

                        @Override
                        public void onItemStockReduce(SaleProductListEntity.RecordsBean.SkuListBean recordsBean) {
                        }

                        @Override
                        public void onInputChange() {
                            initCount();
                        }
                    });
                }

                @Override
                protected int getChildCount(SaleProductListEntity.RecordsBean group) {
                    // Child count comes from the group's SKU list, which on API 24 and above holds
                    // only SKUs with a non-zero count after the filtering above.
                    return group.getSkuList().size();
                }
            };

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(groupRecyclerAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.addItemDecoration(new LineSpaceItemDecoration(0, TransformDpiUtils.dip2px(mContext, 0)));
        } else {
            // A reused adapter is fed the refreshed list; either way the totals are recomputed
            // afterwards.
            groupRecyclerAdapter.update(results);
        }
        initTotalData();
    }

    //扫一扫功能
    private void startScan() {
        // Starts the CaptureActivity scanner with request code 1; its "result" extra is handled in
        // onActivityResult.
        Intent openCameraIntent = new Intent(getActivity(),
                CaptureActivity.class);
        startActivityForResult(openCameraIntent, 1);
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
    public void onPresenterResult(int requestCode, int code, Bundle bundle) {
        super.onPresenterResult(requestCode, code, bundle);
        // Code 0 means the presenter call succeeded; for any other code, the text under "msg" is
        // shown as a toast when present.
        if (code == 0) {
            switch (requestCode) {
                // Request 150 is a product page. A non-empty page is appended to lisProd, or
                // replaces it when isRefresh is set. The scan shortcut then runs if the search
                // came from a scan, and initCount rebinds counts and the adapter.
                case 150:      //商品列表数据
                    if (bundle != null && bundle.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        try {
                            SaleProductListEntity productListEntity = (SaleProductListEntity) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                            if (productListEntity != null) {
                                if (productListEntity.getRecords() != null && productListEntity.getRecords().size() > 0) {
                                    if (lisProd == null) {
                                        lisProd = new ArrayList<>();
                                    }
                                    if (isRefresh) {
                                        lisProd.clear();
                                    }
                                    lisProd.addAll(productListEntity.getRecords());

                                    if (isScan) {
                                        initScanData();
                                    }
                                    initCount();
                                    notAnyRecord.setVisibility(View.GONE);
                                    recyclerProdList.setVisibility(View.VISIBLE);

                                    recyclerProdList.loadMoreComplete();
                                } else {
                                    // An empty page after earlier results ends loading on a
                                    // load-more. On a refresh, or when nothing has been loaded
                                    // yet, the empty-state layout replaces the list.
                                    if (productListEntity.getRecords() == null || productListEntity.getRecords().size() == 0) {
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

                                    }
                                }
                            } else {
                                // A null page body and any exception while reading it both fall
                                // back to the empty-state layout and stop the load-more footer.
                                notAnyRecord.setVisibility(View.VISIBLE);
                                recyclerProdList.loadMoreComplete();
                                recyclerProdList.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            notAnyRecord.setVisibility(View.VISIBLE);
                            recyclerProdList.setVisibility(View.GONE);
                            recyclerProdList.loadMoreComplete();
                        }
                    }
                    break;
                case 118:                //选择条件
                    screenProdListResult(bundle);
                    break;
            }
        } else {
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    // 选择条件筛选列表结果
    private void screenProdListResult(Bundle bundle) {
        // The payload is a CommonRespBean wrapping the condition list; the drawer is built only
        // when that list is non-empty.
        if (bundle != null && bundle.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
            CommonRespBean<List<ProductFliterEntity>> filterArr = (CommonRespBean<List<ProductFliterEntity>>) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
            fliterEntityList = filterArr.getData();
            if (fliterEntityList != null && fliterEntityList.size() > 0) {
                initfliterData();
            }
        }
    }

    private void initfliterData() {

        //防止侧滑
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Turns each condition group except the one named "状态" into a multi-select SecondBean with
        // its options copied over. The list is then handed to the FilterUtils singleton, which
        // opens the drawer.
        fliterListData = new ArrayList<>();
        for (int i = 0; i < fliterEntityList.size(); i++) {
            if (!fliterEntityList.get(i).getName().equals("状态")) {
                SecondBean secondBean = new SecondBean();
                secondBean.setText(fliterEntityList.get(i).getName());
                secondBean.setIs_single(false);
                secondBean.setKey("店铺");
                secondBean.setNum(6);
                secondBean.setType(1);
                secondBean.setChoose("1");
                List<FliterItemBean> fliterItemBeanList = new ArrayList<>();
                for (int j = 0; j < fliterEntityList.get(i).getVoList().size(); j++) {
                    fliterItemBeanList.add(fliterEntityList.get(i).getVoList().get(j));
                }


                secondBean.setValue(fliterItemBeanList);
                fliterListData.add(secondBean);
            }
        }

        FilterUtils.getInstance().setData(fliterListData, drawerLayout, mContext);
        FilterUtils.getInstance().setSelectedFilter(new FilterUtils.ISelectedFilter() {
            @Override
            public void selected(List<TreeListDao<FilterDao, OptionDao>> selectOptionDao) {
                // Rebuilds the query parameters from the confirmed selection. For the unit, sort
                // and status groups a single id is kept: the last checked option with a non-zero
                // id, or an empty string when there is none. Checking ids 0 and 4 in the sort
                // group gives order "4".
                attrIds.clear();
                for (int i = 0; i < selectOptionDao.size(); i++) {
                    TreeListDao<FilterDao, OptionDao> treeListDao = selectOptionDao.get(i);
                    FilterDao filterDao = treeListDao.getGroupDao();
                    if (filterDao.mTitle.equals("单位")) {
                        unitId = "";
                        for (OptionDao optionDao : treeListDao.getSubList()) {
                            if (optionDao.isCheck) {
                                if (optionDao._ID != 0) {
                                    unitId = "" + optionDao._ID;
                                }
                            }
                        }
                    } else if (filterDao.mTitle.equals("排序")) {
                        order = "";
                        for (OptionDao optionDao : treeListDao.getSubList()) {
                            if (optionDao.isCheck) {
                                if (optionDao._ID != 0) {
                                    order = "" + optionDao._ID;
                                }
                            }
                        }
                    } else if (filterDao.mTitle.equals("状态")) {
                        state = "";
                        for (OptionDao optionDao : treeListDao.getSubList()) {
                            if (optionDao.isCheck) {
                                if (optionDao._ID != 0) {
                                    state = "" + optionDao._ID;
                                }
                            }
                        }
                    } else {
                        // Any other group adds each checked non-zero option id to attrIds, which
                        // searchProdList joins with commas, so ids 3 and 7 are sent as "3,7".
                        for (OptionDao optionDao : treeListDao.getSubList()) {
                            if (optionDao._ID != 0) {
                                if (optionDao.isCheck) {
                                    attrIds.add(optionDao._ID);
                                }
                            }
                        }
                    }
                }

                FilterUtils.getInstance().closeDrawer(drawerLayout);
                // A confirmed selection restarts paging at page 1 and replaces the list.
                currentPage = 1;
                isSearch = false;
                productId = "";
                isRefresh = true;

                searchProdList();
            }

            @Override
            public void cleanSelected() {
                //重置需要条件
                order = "";
                // Clearing resets all four filter parameters and reloads page 1 before closing the
                // drawer.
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
     * Sets up the product list once, with loading and end footers and this fragment as load-more
     * listener; later calls pass lisProd back to the adapter. It is reached through initCount, so
     * the list first appears after a page result.
     */
    private void initSalesProdListAdapter() {
        if (lisProd == null) {
            return;
        }
        if (mAdapter == null) {
            ProgressView progressView = new ProgressView(mContext);
            progressView.setIndicatorId(0);
            progressView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
            recyclerProdList.setFootLoadingView(progressView);

            TextView textView = new TextView(mContext);
            textView.setText("已经到底啦~");
            recyclerProdList.setFootEndView(textView);
            recyclerProdList.setLoadMoreListener(this);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mAdapter = new ProductListAdapter(getActivity(), lisProd);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            recyclerProdList.setNestedScrollingEnabled(false);
            recyclerProdList.setHasFixedSize(true);
            recyclerProdList.setLayoutManager(linearLayoutManager);
            recyclerProdList.setAdapter(mAdapter);
            mAdapter.setItemListener(new ProductListAdapter.ItemListener() {
                @Override
                public void onItemClick(SaleProductListEntity.RecordsBean recordsBean) {
                    mRecordsBean = recordsBean;
                    // A single-SKU product is added one unit per tap, unless it has no stock while
                    // overselling is off outside return mode. Products with several SKUs open the
                    // quantity dialog, and fast repeat taps are ignored.
                    if (mRecordsBean.getSkuList().size() == 1) {  //单品无需选择颜色
                        if (!isReturn) {
                            if (!isSaleOut) {
                                if (mRecordsBean.getSkuList().get(0).getStock() <= 0) {
                                    showCustomToast("库存不足");
                                    return;
                                }
                            }
                        }
                        selectBarCodeSingle();
                    } else {    //款式购买
                        if (isFastClick()) {
                            return;
                        }
                        initInputProdStockData(recordsBean);
                    }
                }

                @Override
                public void onItemPicClick(SaleProductListEntity.RecordsBean recordsBean) {
                    // Preview opens at the first image. Each image string is cut at its first
                    // comma and passed through getThumbnailUrl before it is shown.
                    try {
                        List<LocalMedia> selectList = new ArrayList<>();
                        List<String> imgLists = recordsBean.getImgList();
                        if (imgLists != null && imgLists.size() > 0) {
                            for (int i = 0; i < imgLists.size(); i++) {
                                String imgUrl = "";
                                if (imgLists.get(i).contains(",")) {
                                    imgUrl = imgLists.get(i).substring(0, imgLists.get(i).indexOf(","));
                                } else {
                                    imgUrl = imgLists.get(i);
                                }
                                LocalMedia media = new LocalMedia();
                                media.setPath(PictureParameterStyleUtils.getThumbnailUrl(imgUrl, 2));
                                media.setCut(false);
                                selectList.add(media);
                            }
                            PictureSelector.create(SelectProdFragment.this)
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

    //开始跳转
    private void initInputProdStockData(SaleProductListEntity.RecordsBean recordsBean) {
        // The colour-by-size grid is built from mRecordsBean, which onItemClick set to this same
        // product just before; CommonDialogUtils.dismiss is called before the quantity dialog
        // opens.
        if (recordsBean == null) {
            return;
        }
        columBeanListSku = getSkuSelectData();
        CommonDialogUtils.dismiss();
        showInputProdStockDialog(columBeanListSku, recordsBean);
    }

    /*
     * 生成数据
     * */
    private List<StockAttrBean> getSkuSelectData() {
        // Builds one StockAttrBean per colour, each holding one AttrItemBean per size, so 2
        // colours and 3 sizes give 2 rows of 3 cells. A cell takes its count and stock from the
        // SKU whose colour id and size id both match; a combination with no SKU gets neither.
        List<StockAttrBean> attrBeanList = new ArrayList<>();
        List<AttrItemBean> colourList = mRecordsBean.getColours();
        List<AttrItemBean> sizeList = mRecordsBean.getSizes();

        List<SaleProductListEntity.RecordsBean.SkuListBean> skuListData = mRecordsBean.getSkuList();

        for (int i = 0; i < colourList.size(); i++) {
            AttrItemBean colourinfo = colourList.get(i);
            List<AttrItemBean> sizeReList = new ArrayList<>();
            StockAttrBean attrBean = new StockAttrBean();
            attrBean.setSpecsAttrId(colourinfo.getSpecsAttrId());
            attrBean.setAttrName(colourinfo.getAttrName());
            attrBean.setSpecsAttrId(colourinfo.getSpecsAttrId());
            for (int j = 0; j < sizeList.size(); j++) {
                AttrItemBean sizeInfo = sizeList.get(j);
                AttrItemBean sizeStockInfo = new AttrItemBean();
                sizeStockInfo.setAttrName(sizeInfo.getAttrName());
                sizeStockInfo.setSpecsAttrId(sizeInfo.getSpecsAttrId());

                // Only non-empty counts are copied, so the dialog opens with the quantities
                // already chosen for this product.
                if (skuListData != null) {
                    for (SaleProductListEntity.RecordsBean.SkuListBean skuListBean : skuListData) {
                        if (colourinfo.getSpecsAttrId() == skuListBean.getColourId() && sizeInfo.getSpecsAttrId() == skuListBean.getSizeId()) {
                            if (!TextUtils.isEmpty(skuListBean.getCount())) {
                                sizeStockInfo.setCount(skuListBean.getCount() + "");
                            }
                        }
                    }
                }
                if (skuListData != null) {
                    for (SaleProductListEntity.RecordsBean.SkuListBean skuListBean : skuListData) {
                        if (colourinfo.getSpecsAttrId() == skuListBean.getColourId() && sizeInfo.getSpecsAttrId() == skuListBean.getSizeId()) {
                            sizeStockInfo.setStock(skuListBean.getStock() + "");
                        }
                    }
                }
                sizeReList.add(sizeStockInfo);
            }
            attrBean.setListRow(sizeReList);
            attrBeanList.add(attrBean);
        }
        return attrBeanList;
    }

    //根据选择的数据填充dialog，跳转到填写库存界面
    private void showInputProdStockDialog(List<StockAttrBean> columBeanList, SaleProductListEntity.RecordsBean recordsBean) {
        // The dialog spans the screen width and the screen height minus the title bar, and it
        // receives isSaleOut and isReturn to apply its own limits.
        WindowManager wm = getActivity().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        height = height - getTitleHeigh();
        InputProdStockDialogUtils dialogUtils = new InputProdStockDialogUtils(getActivity());
        dialogUtils.showProdStockDialog("SelectProdFragment", drawerLayout, width, height, isSaleOut, isReturn, columBeanList, recordsBean, new InputProdStockDialogUtils.OnProdStockLisener() {
            @Override
            public void onProdStockLisener(List<StockAttrBean> mColumBeanList, boolean isGive) {
                // Copies entered quantities from columBeanListSku onto the product's SKUs, matched
                // by colour id and size id. Cells whose count is empty or "-" are skipped, so
                // those SKUs keep the count they had.
                for (StockAttrBean columBeanX : columBeanListSku) {
                    for (AttrItemBean columBean : columBeanX.getListRow()) {
                        if (!TextUtils.isEmpty(columBean.getCount())) {
                            if (!columBean.getCount().equals("-")) {
                                if (TextUtils.isEmpty(columBean.getCount())) {
                                    continue;
                                }
                                for (int i = 0; i < recordsBean.getSkuList().size(); i++) {
                                    int colourId = recordsBean.getSkuList().get(i).getColourId();
                                    int sizeId = recordsBean.getSkuList().get(i).getSizeId();

                                    int colourIdModel = columBeanX.getSpecsAttrId();
                                    int sizeIdModel = columBean.getSpecsAttrId();

                                    if (colourId == colourIdModel && sizeId == sizeIdModel) {
                                        recordsBean.getSkuList().get(i).setCount(columBean.getCount());
                                    }
                                }
                            }
                        }
                    }
                }

                // Any cart entry with the same product id is removed first, so the dialog result
                // replaces rather than adds to earlier quantities.
                SaleProductListEntity.RecordsBean clone = CloneUtils.clone(recordsBean);
                //判断是否已经存在
                if (lisSaleData.size() > 0) {
                    for (int i = 0; i < lisSaleData.size(); i++) {
                        if (lisSaleData.get(i).getProductId() == clone.getProductId()) {
                            lisSaleData.remove(i);
                            break;
                        }
                    }
                }
                SaleProductListEntity.RecordsBean replaceClone = CloneUtils.clone(clone);
                List<SaleProductListEntity.RecordsBean.SkuListBean> re = new ArrayList<>();
                int count = 0;
                // SKUs are passed one by one through CloneUtils.clone while their counts are
                // summed, skipping empty and "0"; counts "2", "0" and "3" give 5.
                for (int i = 0; i < replaceClone.getSkuList().size(); i++) {
                    re.add(CloneUtils.clone(replaceClone.getSkuList().get(i)));
                    if (!TextUtils.isEmpty(replaceClone.getSkuList().get(i).getCount()) && !replaceClone.getSkuList().get(i).getCount().equals("0")) {
                        int rememberNum = Integer.parseInt(replaceClone.getSkuList().get(i).getCount());//有大于0的数就添加进购物车
                        count += rememberNum;
                    }
                }
                // The product is added back, at the end, only when the total is above zero, so
                // setting every quantity to 0 removes it from the cart.
                if (count > 0) {
                    replaceClone.setSkuList(re);
                    lisSaleData.add(replaceClone);
                }
                initCount();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                // Only request 1, the scanner, is handled; a RESULT_OK without data is ignored.
                if (requestCode == 1) {
                    if (data == null) {
                        return;
                    }
                    productNameOrCode = data.getStringExtra("result");
                    // isScan makes the next page result run initScanData; the scanned text becomes
                    // the search text and paging restarts at page 1.
                    isScan = true;

                    isRefresh = true;
                    currentPage = 1;
                    searchProdList();
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
        }
    }

    /**
     * Adds one unit of the scanned SKU to the cart and moves that product to index 0.
     * targetSkuList names the scanned SKU, except that a single-SKU product with an empty target
     * list uses its only SKU. The caller in onPresenterResult runs initCount afterwards.
     */
    private void selectBarCodeSingleScan() {
        boolean hasSame = false;
        int cutSpecial = 0;
        //先判断是否有重复商品
        for (int i = 0; i < lisSaleData.size(); i++) {
            SaleProductListEntity.RecordsBean recordsBean = lisSaleData.get(i);
            if (recordsBean.getProductId() == mRecordsBean.getProductId()) {
                // For a cart product with one SKU and no target SKU, the count rises by one with
                // no stock check; otherwise the scanned SKU is matched by skuId.
                if (recordsBean.getSkuList().size() == 1 && mRecordsBean.getTargetSkuList().size() == 0) {
                    int count = Integer.parseInt(recordsBean.getSkuList().get(0).getCount());
                    lisSaleData.get(i).getSkuList().get(0).setCount((count + 1) + "");
                } else {
                    for (int j = 0; j < recordsBean.getSkuList().size(); j++) {  //判断单品是否有相同的商品
                        int mSkuId = mRecordsBean.getTargetSkuList().get(0).getSkuId();
                        int skuId = recordsBean.getSkuList().get(j).getSkuId();
                        if (mSkuId == skuId) {
                            //判断是否有库存
                            if (!TextUtils.isEmpty(recordsBean.getSkuList().get(j).getCount())) {
                                int stockNum = Integer.parseInt(recordsBean.getSkuList().get(j).getCount());
                                if (!isReturn) {
                                    if (!isSaleOut) {
                                        // The unit is refused when the count already equals the
                                        // scanned SKU's stock, e.g. 5 against stock 5. An empty
                                        // count starts at "1" unless that stock is 0.
                                        if (stockNum == mRecordsBean.getTargetSkuList().get(0).getStock()) {
                                            showCustomToast("库存不足");
                                            return;
                                        }
                                    }
                                }
                                lisSaleData.get(i).getSkuList().get(j).setCount((stockNum + 1) + "");
                            } else {
                                if (!isReturn) {
                                    if (!isSaleOut) {
                                        if (mRecordsBean.getTargetSkuList().get(0).getStock() == 0) {
                                            showCustomToast("库存不足");
                                            return;
                                        }
                                    }
                                }
                                lisSaleData.get(i).getSkuList().get(j).setCount("1");
                            }
                        }
                    }
                }
                hasSame = true;
                cutSpecial = i;
                break;
            }
        }

        //判断是否是有相同的商品
        if (!hasSame) {
            //单品
            if (mRecordsBean.getSkuList().size() == 1 && mRecordsBean.getTargetSkuList().size() == 0) {
                // A product not yet in the cart gets count "1" on the scanned SKU, and the result
                // of CloneUtils.clone is inserted at index 0.
                mRecordsBean.getSkuList().get(0).setCount("1");
            } else {
                for (int j = 0; j < mRecordsBean.getSkuList().size(); j++) {
                    if (mRecordsBean.getSkuList().get(j).getSkuId() == mRecordsBean.getTargetSkuList().get(0).getSkuId()) {
                        mRecordsBean.getSkuList().get(j).setCount("1");
                        break;
                    }
                }
            }
            SaleProductListEntity.RecordsBean clone = CloneUtils.clone(mRecordsBean);
            lisSaleData.add(0, clone);
        } else {
            // A product already in the cart is swapped with index 0, so whatever was first moves
            // to its old position.
            if (cutSpecial != 0) {
                Collections.swap(lisSaleData, cutSpecial, 0);
            }
        }
    }

    /**
     * Handles a tap on a single-SKU product: raises its cart count by one, or appends a new entry
     * with count "1". A found entry is then moved to the front, and initCount follows.
     */
    private void selectBarCodeSingle() {
        boolean hasSame = false;

        //先找出同款号商品，判断库存
        int cutIndex = 0;

        // recordsNext is the cart entry whose product id equals the tapped id plus 100000000, when
        // one exists; its first SKU count is added to the tapped product's count in the stock
        // checks below.
        SaleProductListEntity.RecordsBean recordsNext = null;

        for (SaleProductListEntity.RecordsBean recordsBean : lisSaleData) {
            if (recordsBean.getProductId() == (mRecordsBean.getProductId() + 100000000)) {
                recordsNext = recordsBean;
                break;
            }
        }

        for (int i = 0; i < lisSaleData.size(); i++) {
            if (lisSaleData.get(i).getProductId() != mRecordsBean.getProductId()) {
                continue;
            }

            //开始判断库存
            if (!TextUtils.isEmpty(lisSaleData.get(i).getSkuList().get(0).getCount())) {
                int currentNum = Integer.parseInt(lisSaleData.get(i).getSkuList().get(0).getCount());
                if (recordsNext != null) {
                    int nextNum = Integer.parseInt(recordsNext.getSkuList().get(0).getCount());
                    if (!isReturn) {
                        //尝试使用库存
                        if (!isSaleOut) {
                            // With overselling off outside return mode, the combined count must
                            // stay below stock: counts 3 and 1 against stock 4 refuse the unit,
                            // since 3 + 1 >= 4.
                            if (currentNum + nextNum >= mRecordsBean.getSkuList().get(0).getStock()) {
                                showCustomToast("库存不足");
                                return;
                            }
                        }
                    }
                    lisSaleData.get(i).getSkuList().get(0).setCount((currentNum + 1) + "");
                } else {
                    if (!isReturn) {
                        //尝试使用库存
                        if (!isSaleOut) {
                            // Without recordsNext, the unit is refused once the count equals
                            // stock: with stock 5, a count of 4 becomes 5 and the next tap is
                            // refused. An empty count leaves the entry unchanged, but the entry
                            // still counts as found.
                            if (currentNum == mRecordsBean.getSkuList().get(0).getStock()) {
                                showCustomToast("库存不足");
                                return;
                            }
                        }
                    }
                    lisSaleData.get(i).getSkuList().get(0).setCount((currentNum + 1) + "");
                }
            }
            hasSame = true;
            cutIndex = i;
            break;
        }

        if (!hasSame) {    //单品下无相同商品
            if (recordsNext != null) {      //先看是否有同款号，nextScan，有同款号只放商品数量1
                // For a new entry, the stock test compares only recordsNext's count with the
                // stock; the tapped product is then appended with count "1".
                if (Integer.parseInt(recordsNext.getSkuList().get(0).getCount()) == mRecordsBean.getSkuList().get(0).getStock()) {
                    showCustomToast("库存不足");
                    return;
                }
                mRecordsBean.getSkuList().get(0).setCount("1");
                SaleProductListEntity.RecordsBean nextClone = CloneUtils.clone(mRecordsBean);
                lisSaleData.add(nextClone);
            } else {
                mRecordsBean.getSkuList().get(0).setCount("1");
                SaleProductListEntity.RecordsBean clone = CloneUtils.clone(mRecordsBean);
                lisSaleData.add(clone);
            }
        } else {
            if (cutIndex != 0) {
                Collections.swap(lisSaleData, cutIndex, 0);
            }
        }
        initCount();
    }

    //开始初始化数据
    private void initScanData() {
        //判断只模糊搜索了一条记录并且是单品
        if (lisProd != null && lisProd.size() == 1 && isScan) {
            // Acts only when a scanned search returned exactly one product. A single-SKU product
            // without a target SKU, or a product with exactly one target SKU, passes the stock
            // check on to selectBarCodeSingleScan; any other result adds nothing.
            mRecordsBean = lisProd.get(0);
            //判断是单品还是混批
            if (mRecordsBean.getSkuList().size() == 1 && mRecordsBean.getTargetSkuList().size() == 0) {
                if (!isReturn) {
                    if (!isSaleOut) {
                        if (mRecordsBean.getSkuList().get(0).getStock() <= 0) {
                            showCustomToast("库存不足");
                            return;
                        }
                    }
                }

                //单品逻辑，先判断是否有重复
                selectBarCodeSingleScan();
            } else {
                if (mRecordsBean.getTargetSkuList().size() == 1) {
                    if (!isReturn) {
                        if (!isSaleOut) {
                            if (mRecordsBean.getTargetSkuList().get(0).getStock() <= 0) {
                                showCustomToast("库存不足");
                                return;
                            }
                        }
                    }

                    //单品逻辑，先判断是否有重复
                    selectBarCodeSingleScan();
                }
            }
        }
    }

    //绑定
    private void initCount() {
        // Rebuilds the visible list's counts from the cart: all list counts are cleared, then each
        // cart SKU's count is written onto the list SKU with the same product id and skuId. Totals
        // and the list adapter are refreshed afterwards. The work grows with cart size times list
        // size times SKU counts.
        cleanCount();

        if (lisSaleData.size() > 0) {
            for (int i = 0; i < lisSaleData.size(); i++) {
                SaleProductListEntity.RecordsBean recordsBeanLisSale = lisSaleData.get(i);
                for (int j = 0; j < lisProd.size(); j++) {
                    SaleProductListEntity.RecordsBean recordsBeanList = lisProd.get(j);
                    if (recordsBeanLisSale.getProductId() == recordsBeanList.getProductId()) {
                        for (int k = 0; k < recordsBeanLisSale.getSkuList().size(); k++) {
                            SaleProductListEntity.RecordsBean.SkuListBean skuListBeanLis = recordsBeanLisSale.getSkuList().get(k);
                            for (int l = 0; l < recordsBeanList.getSkuList().size(); l++) {
                                SaleProductListEntity.RecordsBean.SkuListBean skuListList = recordsBeanList.getSkuList().get(l);
                                if (skuListBeanLis.getSkuId() == skuListList.getSkuId()) {
                                    skuListList.setCount(skuListBeanLis.getCount());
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

    private void cleanCount() {
        // Clears every SKU count in lisProd to an empty string; an empty list is left as is.
        if (lisProd.size() == 0) {
            return;
        }
        for (int i = 0; i < lisProd.size(); i++) {
            SaleProductListEntity.RecordsBean recordsBeanList = lisProd.get(i);
            for (int j = 0; j < recordsBeanList.getSkuList().size(); j++) {
                lisProd.get(i).getSkuList().get(j).setCount("");
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * Handles the debounced search message. It reads the search box, restarts paging at page 1 and
     * clears isScan, so a typed search never runs the scan shortcut.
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

    //加载更多
    @Override
    public void onLoadMore() {
        // Load-more appends the next page and clears isScan, so a scan result is acted on only for
        // its first page.
        currentPage++;
        isRefresh = false;
        isScan = false;
        searchProdList();
    }

    private void searchProdList() {
        if (mPresenter != null) {
            // order, state and unitId stay null until a filter callback sets them, while attrIds
            // is joined into a comma-separated string that is empty when nothing is selected.
            mPresenter.salesProdList(mContext, currentPage, pageSize, productNameOrCode, TextUtils.join(",", attrIds), order, state, unitId);
        }
    }

    private void searchProd(String skuBarcode) {
        if (mPresenter != null) {
            mPresenter.saleProdSearch(mContext, skuBarcode);
        }
    }

    //简单提示框,是否返回
    public void exitApp() {
        // Shown on back with a non-empty cart; confirming pops without publishing the cart, and
        // cancelling keeps the user on this page.
        CommonDialogUtils.showCommonDialog(getActivity(), "所选商品暂未保存，您确定要返回吗？", new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.beta_cancel_button:
                        tDialog.dismiss();
                        break;
                    case R.id.beta_confirm_button:
                        tDialog.dismiss();
                        pop();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending debounced search, so the handler cannot read edtProdSearch after the
        // view is destroyed.
        searchHandler.removeCallbacksAndMessages(null);
        EventBusUtil.unregister(this);
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 and replaces the list, leaving the filter parameters as
        // they are.
        isRefresh = true;
        currentPage = 1;
        isScan = false;
        searchProdList();
    }

    /**
     * Both filter callbacks reset isSearch and productId.
     */
    private boolean isSearch = false;
    private String productId = "";
    private String customId = "";
    private String customName = "";
    /**
     * Attribute option ids chosen in the filter drawer, joined with commas for the product
     * request.
     */
    private List<Integer> attrIds = new ArrayList<>();
}
