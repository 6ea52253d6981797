/*
 * Runs a stock-count sheet: products come in from a selection fragment, from a barcode scan, or
 * from a colour-by-size grid dialog, and the sheet is submitted through the presenter. All entry
 * paths merge into the shared list lisProd by productId and move the product they touched to the
 * top. Each path then calls initPurchaseProdAdapter, which redraws the grouped list and refreshes
 * the summary through changeProdData. Presenter replies return through onPresenterResult, keyed
 * first by a result code and then by a request code. A successful save replaces sign and empties
 * the sheet through restData. Permission values read from the cached login info in initData decide
 * whether adding, scanning and opening the order list are allowed.
 */
package com.quarotro.wholesale.page.check;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.GroupAdapter.GroupRecyclerAdapter;
import com.quarotro.wholesale.adapter.ModifyProdListAdapter;
import com.quarotro.wholesale.adapter.SearchStaffListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.ModifyProdBean;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.StaffItemBean;
import com.quarotro.wholesale.bean.StockAttrBean;
import com.quarotro.wholesale.bean.StockPdAddDataEntity;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.page.check.dialog.ZeroInventoryDialog;
import com.quarotro.wholesale.page.check.holder.StockProdNewChildHolder;
import com.quarotro.wholesale.page.check.holder.StockProdNewParentHolder;
import com.quarotro.wholesale.page.purchase.dialog.InputPurchaseProdStockDialogUtils;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.util.CloneUtils;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.widget.filter.FilterUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.util.TransformDpiUtils;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;
import com.zyyoona7.popup.EasyPopup;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IProdSale.View so that the presenter built in onCreateView can report each request's
 * outcome back through onPresenterResult.
 */
public class CheckStockFragment extends BaseFragment implements IProdSale.View {
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    /**
     * Created in onCreateView before the view is bound. Every request made through it is answered
     * asynchronously in onPresenterResult, not by a return value.
     */
    private IProdSale.Presenter mPresenter;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_storer_name)
    TextView tvStorerName;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.lin_product_item)
    LinearLayout linProductItem;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.recycler_select_prod_list)
    RecyclerView recyclerSelectProdList;
    String staffName = "";

    TDialog staffDialog;
    /**
     * Views of the staff-picker popup, looked up again each time the popup binds. The staff-search
     * result handler writes into notAnyRecord and recyclerViewSraff, so they hold no view until
     * the popup has been opened once.
     */
    EditText edtStaff;
    RecyclerView recyclerViewSraff;
    LinearLayout notAnyRecord;
    /**
     * Employee id sent as checkEmpId on save. initData seeds it from the cached login info, and
     * picking a staff member in the popup replaces it.
     */
    int empId;

    @BindView(R.id.rl_rootlayout)
    RelativeLayout rlRootlayout;
    /**
     * Last staff member taken either from the employee-detail reply or from a popup pick.
     */
    StaffItemBean staffItemBean;
    List<StaffItemBean> lisStaffSearch;
    /**
     * A null adapter means the next non-empty staff result builds a fresh adapter on the popup's
     * RecyclerView. It is reset when the popup opens and when it is dismissed, because each popup
     * inflates a new RecyclerView.
     */
    SearchStaffListAdapter mSearchStaffAdapter;
    int productViewCostPrice = 0;

    /**
     * Grid reused by getSkuSelectData, which clears it, refills it and returns this same instance.
     * The stock dialog callback reads this field rather than its own argument.
     */
    private List<StockAttrBean> columBeanList = new ArrayList<>();

        ModifyProdListAdapter modifyProdListAdapter;
        RecyclerView recyclerViewModifyProd;

        /**
         * Bundle key under which the selection fragment returns the chosen products as a
         * serializable list; it is read in onFragmentResult.
         */
        public static final String KEY_SELECT_PROD = "KEY_SELECT_PRODF";
        public static final int REQUEST_CODE_SCAN = 1;//扫码
        /**
         * Equals Activity.RESULT_OK, which is -1, so onActivityResult only accepts scans that
         * completed normally.
         */
        public static final int RESYLT_CODE_SCAN = -1;//扫码
        /**
         * Used as the request code for startForResult and also matched as the result code in
         * onFragmentResult.
         */
        public static final int RESULT_SELECT_PROD = 2;//选择商品完成
        public static final int RESULT_COMPOSE_PAY = 3;//支付完成
        List<StockAttrBean> columBeanListSku;
        /**
         * Built on the first call to initPurchaseProdAdapter and reused afterwards. Later redraws
         * pass the current lisProd to update, because addProd replaces the list object.
         */
        GroupRecyclerAdapter<ProductInfoListBean, StockProdNewParentHolder, StockProdNewChildHolder> groupRecyclerAdapter;
        /**
         * Products on the sheet, each carrying its SKU rows in toPendSkuAttrs. Index 0 holds the
         * product most recently added or changed. The adapter callbacks read this field when they
         * fire, so they see the current list.
         */
        List<ProductInfoListBean> lisProd = new ArrayList<>();
        /**
         * Products last handed back by the selection fragment; addProd merges them into the sheet.
         */
        List<ProductInfoListBean> lisSaleData = new ArrayList<>();
        long totalShifu = 0;
        long totalShouldfu = 0;


    //支付方式
    private String payType = "1";
    /**
     * Both values come from the perms of menu id 4 in initData. A value of 0 lets the matching
     * action run, and any other value shows a no-permission toast instead.
     */
    private int stockNewInventory;
    private int stockCountingDocuments;

    /**
     * Attaches an empty Bundle so that getArguments is non-null even when the caller passes
     * nothing.
     */
    public static CheckStockFragment newInstance() {
        Bundle bundle = new Bundle();
        CheckStockFragment mCheckStockFragment = new CheckStockFragment();
        mCheckStockFragment.setArguments(bundle);
        return mCheckStockFragment;
    }

    public static CheckStockFragment newInstance(Bundle bundle) {
        CheckStockFragment mCheckStockFragment = new CheckStockFragment();
        mCheckStockFragment.setArguments(bundle);
        return mCheckStockFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Builds the presenter, inflates the layout, registers for EventBus and binds the ButterKnife
     * fields, in that order. The registration is paired with the unregister in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setStatusBarDraw(R.drawable.appcenter_top_bac);
        mPresenter = new ProdSalePresenterImpl(this);
        View inflate = inflater.inflate(R.layout.fragment_check_stock, container, false);
        EventBusUtil.register(this);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAll();
    }

    /**
     * Hides the soft keyboard every time this page becomes visible again, for example when coming
     * back from the selection or order-list fragment.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        hideSoftInput();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onBaseEvent(EventBase eventBase) {
        // Events with no action text are dropped before any action string is compared.
        if (eventBase == null || TextUtils.isEmpty(eventBase.getAction())) {
            return;
        }
        String action = eventBase.getAction();

        if (action.equals("refresh_pur_order") || action.equals("order_is_again")) {

        } else if (action.equals("order_again")) {

        }
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Back arrow: pops this fragment when more than one fragment is on the stack. When it is
        // the only entry, the arrow finishes the hosting activity instead.
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                if (getActivity() != null) {
                    if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                        pop();
                    } else {
                        getActivity().finish();
                    }
                }

            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                pagerStatistics("btn_check_receipts_page");
                // The order list opens only when stockCountingDocuments is 0; otherwise a toast
                // says the user lacks the permission for counting documents.
                if(stockCountingDocuments==0){
                    start(StockOrderListFragment.newInstance());
                }else {
                    showCustomToast("您没有盘点单据权限，请联系店长添加");
                }

            }
        });

        // The clear icon for the remark shows only while the remark field has focus. INVISIBLE
        // keeps its space so the layout does not shift.
        etRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        titleBar.setRightIcon(R.mipmap.ic_trans_order_white);

        LoginInfoBean loginCacheInfo = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginCacheInfo != null) {
            if (!TextUtils.isEmpty(loginCacheInfo.getMobile())) {
                // Shown as name followed by the mobile number in parentheses, for example
                // "Ann(13800000000)"; the parentheses are dropped when there is no mobile number.
                tvStorerName.setText(loginCacheInfo.getEmpName() + "(" + loginCacheInfo.getMobile() + ")");

            } else {
                tvStorerName.setText(loginCacheInfo.getEmpName());
            }
            empId = loginCacheInfo.getEmpId();

            // The reply comes back under request code 205, whose handler rewrites tvStorerName
            // from the detail bean.
            mPresenter.empDetial(mContext, empId);

            List<LoginMenuBean> menuList = loginCacheInfo.getMenuList();
            // Every menu entry is checked. A later entry with the same menu id overwrites values
            // read from an earlier one.
            for (LoginMenuBean item : menuList) {
                if (item.getMenuId() == 2) {
                    LoginMenuBean.Perms perms = item.getPerms();
                    productViewCostPrice = perms.getProductViewCostPrice();
                } else if (item.getMenuId() == 4) {
                    LoginMenuBean.Perms perms = item.getPerms();
                    stockNewInventory = perms.getStockNewInventory();
                    stockCountingDocuments=perms.getStockCountingDocuments();
                }

            }

        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters the EventBus subscriber added in onCreateView. It also clears the
        // FilterUtils singleton's selection so that the next screen using the filter starts with
        // nothing selected.
        super.onDestroyView();
        EventBusUtil.unregister(this);
        FilterUtils.getInstance().clearSelect();
    }

    @OnClick({R.id.iv_scan_prod, R.id.iv_add_prod, R.id.tv_save, R.id.lin_sale_store, R.id.iv_delete})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Ignores taps that follow the previous one too closely, so one press cannot
                // submit the sheet twice.
                if (isFastClick()) {
                    return;
                }
                // isZero becomes true if any SKU row's stock text is exactly "0". Empty text does
                // not count, and neither does text such as "00" or "-0", because the check is a
                // string comparison.
                boolean isZero=false;
                for(ProductInfoListBean infoListBean:lisProd){
                    List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = infoListBean.getToPendSkuAttrs();
                    for(ProductInfoListBean.ToPendSkuAttrsBean item:toPendSkuAttrs){
                        if(!TextUtils.isEmpty(item.getStock())&& item.getStock().equals("0")){
                            isZero=true;
                        }
                    }
                }
                // With a zero row present, saveData runs only from the confirm listener of
                // ZeroInventoryDialog. The statistics event is logged only on the direct path.
                if(isZero){
                    ZeroInventoryDialog dialog=ZeroInventoryDialog.getInstance();
                    dialog.setOnClickListener(new ZeroInventoryDialog.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            saveData();
                        }
                    });
                    dialog.show(getParentFragmentManager(),"zeroInventoryDialog");
                }else{
                    pagerStatistics("bth_check_add_save");
                    saveData();
                }
                break;
            case R.id.lin_sale_store:
                showSelectStoreDialog();
                break;
            case R.id.iv_add_prod: //选择商品
                pagerStatistics("bth_check_import_goods");
                // Opens the product selection fragment in pending mode (isPend true). The chosen
                // products come back through onFragmentResult under RESULT_SELECT_PROD.
                if(stockNewInventory==0){
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isPend", true);
                    startForResult(SelectCheckProdFragment.newInstance(bundle), RESULT_SELECT_PROD);
                }else {
                    showCustomToast("您没有新增盘点权限，请联系店长添加");
                }
                break;
            case R.id.iv_scan_prod: //扫码获取一个商品
                // Scanning uses the same stockNewInventory permission as adding by selection.
                if(stockNewInventory==0){
                    startScan();
                }else {
                    showCustomToast("您没有新增盘点权限，请联系店长添加");
                }
                break;

            case R.id.iv_delete:
                // Clears the remark; saveData leaves the remark out of the request when it is
                // empty after trimming.
                etRemark.setText("");
                break;
        }
    }

    /**
     * Totals every counted row, builds one form per product with its SKU rows, and sends both with
     * sign and checkEmpId. Each stock, count and xiaoji value must be integer text, because each
     * is summed with Long.parseLong. A leading minus sign is accepted, so negative differences
     * reduce totalDiffStock.
     */
    private void saveData() {
        long totalBeforeStock=0;
        long count=0;
        long totalDiffStock=0;
        for(ProductInfoListBean infoListBean:lisProd){
            List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = infoListBean.getToPendSkuAttrs();
            for(ProductInfoListBean.ToPendSkuAttrsBean item:toPendSkuAttrs){
                // For a product with a productId, an SKU with empty stock is left out of the
                // totals; the product's other SKUs are still counted.
                if(!TextUtils.isEmpty(infoListBean.getProductId()) && TextUtils.isEmpty(item.getStock())){
                    continue;
                }

                // Example: a product has rows (count "5", stock "7", xiaoji "2") and (count "3",
                // stock ""). The second row is skipped, so count ends at 5, the local
                // totalBeforeStock at 7 and totalDiffStock at 2.
                String kucun = item.getCount();
                if(!TextUtils.isEmpty(kucun)){
                    count= count+Long.parseLong(kucun);
                }
                String after = item.getStock();
                if(!TextUtils.isEmpty(after)){
                    totalBeforeStock= totalBeforeStock+Long.parseLong(after);
                }
                String xiaoji = item.getXiaoji();
                if(!TextUtils.isEmpty(xiaoji)){
                    totalDiffStock= totalDiffStock+Long.parseLong(xiaoji);
                }
            }
        }

        Map<String, Object> hashMap = new HashMap<>();
        String remark = etRemark.getText().toString().trim();
        if (!TextUtils.isEmpty(remark)) {
            hashMap.put("remark", remark);
        }
        // The stock sum, kept in the local named totalBeforeStock, is sent as totalAfterStock, and
        // the count sum is sent as totalBeforeStock. This matches the per-SKU mapping below, where
        // stock becomes afterStock and count becomes beforeStock. All three values go out as
        // decimal strings.
        hashMap.put("totalAfterStock", ""+totalBeforeStock);
        hashMap.put("totalBeforeStock", ""+count);//盘点前库存
        hashMap.put("totalDiffStock", ""+totalDiffStock);

        List<StockPdAddDataEntity.ProductSkuFormsBean> skuFormsBeans = new ArrayList<>();
        if (lisProd != null) {
            // Each product adds one form bean. A product without productId still adds a bean, but
            // none of its fields are set.
            for (ProductInfoListBean item : lisProd) {
                StockPdAddDataEntity.ProductSkuFormsBean bean = new StockPdAddDataEntity.ProductSkuFormsBean();
                if (!TextUtils.isEmpty(item.getProductId())) {
                    bean.setProductId(item.getProductId());
                    bean.setProductCode(item.getProductCode());
                    bean.setProductName(item.getProductName());
                    List<StockPdAddDataEntity.ProductSkuFormsBean.SkuFormsBean> skuFormsBeanList = new ArrayList<>();
                    for (ProductInfoListBean.ToPendSkuAttrsBean attrsBean : item.getToPendSkuAttrs()) {
                        // Rows without skuId are left out. Unlike the totals above, a row whose
                        // stock is empty is still sent here, with an empty afterStock.
                        if (!TextUtils.isEmpty(attrsBean.getSkuId())) {
                            StockPdAddDataEntity.ProductSkuFormsBean.SkuFormsBean skuFormsBean = new StockPdAddDataEntity.ProductSkuFormsBean.SkuFormsBean();
                            skuFormsBean.setAfterStock(attrsBean.getStock());
                            skuFormsBean.setBeforeStock(attrsBean.getCount());
                            skuFormsBean.setDiffStock(attrsBean.getXiaoji());
                            skuFormsBean.setSizeId(attrsBean.getSizeId());
                            skuFormsBean.setColourName(attrsBean.getColourName());
                            skuFormsBean.setSizeName(attrsBean.getSizeName());
                            skuFormsBean.setColourId(attrsBean.getColourId());
                            skuFormsBean.setSkuId(attrsBean.getSkuId());

                            skuFormsBeanList.add(skuFormsBean);
                        }
                    }
                    bean.setSkuForms(skuFormsBeanList);
                }

                skuFormsBeans.add(bean);
            }
        }
        // productSkuForms is put in the request only when the sheet holds at least one product.
        if (skuFormsBeans.size() > 0) {
            hashMap.put("productSkuForms", skuFormsBeans);
        }

        // sign changes only after a 159 save success or after the user confirms the -88
        // in-progress dialog. Repeated submissions before either of those send the same sign.
        hashMap.put("sign", sign);
        hashMap.put("checkEmpId", empId);

        // A success comes back under request code 159. Code 174 reports products that changed, and
        // -88 reports a document still in progress.
        mPresenter.stockPdSaveNew(mContext, hashMap);
    }

    private void startScan() {
        // The scanner's result is delivered to onActivityResult under REQUEST_CODE_SCAN.
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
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
     * 选择员工
     */
    private void showSelectStoreDialog() {
        // Dropping the old adapter makes the first staff result build a new one bound to this
        // popup's RecyclerView.
        cleahSearchStaffData();
        DisplayMetrics dm1 = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm1);
        // The popup spans the full screen height and the screen width less dp50, leaving a strip
        // of the page visible beside it.
        int width = dm1.widthPixels - (int) getActivity().getResources().getDimension(R.dimen.dp50);
        int height = dm1.heightPixels;
        CommonDialogUtils.showPoupRightDialog(getActivity(), height, width, R.layout.fragment_select_store, new CommonDialogUtils.OnBindPoupViewListener() {
            @Override
            public void bindView(EasyPopup bindViewHolder) {
                edtStaff = bindViewHolder.findViewById(R.id.ed_search_staff);
                recyclerViewSraff = bindViewHolder.findViewById(R.id.staff_list);
                notAnyRecord = bindViewHolder.findViewById(R.id.notAnyRecord);
                //默认加载一次
                if (mPresenter != null) {
                    mPresenter.staffSearch(mContext, "");
                }
                edtStaff.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Every text change sends a new staff search with the whole current text.
                        // Each reply goes through request code 147 and replaces the shown list.
                        checkInputStaff();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                bindViewHolder.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Clearing on dismiss keeps a later popup from reusing an adapter attached
                        // to this popup's discarded RecyclerView.
                        cleahSearchStaffData();
                    }
                });
                bindViewHolder.findViewById(R.id.beta_cancel_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonDialogUtils.dismissPoup();
                    }
                });
                bindViewHolder.findViewById(R.id.beta_confirm_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirm only closes the popup; the chosen staff member is set in the
                        // list's item click handler, not here.
                        CommonDialogUtils.dismissPoup();
                    }
                });
            }
        }, rlRootlayout, 4, 4, 0, 0);
    }


    private void cleahSearchStaffData() {
        mSearchStaffAdapter = null;
    }

    private void checkInputStaff() {
        String strkeyWord = edtStaff.getText().toString();
        searchStaff(strkeyWord);
    }

    private void searchStaff(String strkeyWord) {
        if (mPresenter != null) {
            mPresenter.staffSearch(mContext, strkeyWord);
        }
    }

    @Override
    public void onPresenterResult(int requestCode, int code, Bundle bundle) {
        super.onPresenterResult(requestCode, code, bundle);
        switch (code) {
            case 0:
                switch (requestCode) {
                    case 147: //员工查询
                        if (bundle != null && bundle.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                            CommonRespBean commonRespBean = (CommonRespBean) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                            // The reply's data is cast to a staff list without checking. A null or
                            // empty list shows the no-record view instead of the list.
                            lisStaffSearch = (List<StaffItemBean>) commonRespBean.getData();
                            if (lisStaffSearch != null && lisStaffSearch.size() > 0) {
                                initSearchStaffAdapter();
                            } else {
                                notAnyRecord.setVisibility(View.VISIBLE);
                                recyclerViewSraff.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case 149: //点击一个商品的时候
                        if (bundle != null && bundle.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                            CommonRespBean commonRespBean = (CommonRespBean) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                            // Only the first product in the reply is used; it opens the grid
                            // dialog for entering stock.
                            if (commonRespBean.getData() != null && ((List<ProductInfoListBean>) commonRespBean.getData()).size() > 0) {
                                ProductInfoListBean listBean = ((List<ProductInfoListBean>) commonRespBean.getData()).get(0);
                                initInputProdStockData(listBean);
                            } else {
                                showCustomToast("未查询到商品");
                            }
                        }

                        break;
                    case 140: //扫码选择一个商品的时候
                        if (bundle != null && bundle.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                            CommonRespBean commonRespBean = (CommonRespBean) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                            if (commonRespBean.getData() != null && ((List<ProductInfoListBean>) commonRespBean.getData()).size() > 0) {
                                List<ProductInfoListBean> listBeans = (List<ProductInfoListBean>) commonRespBean.getData();
                                // A scan is accepted only when exactly one product comes back. If
                                // that product has exactly one target SKU, its stock is set to "1"
                                // and merged straight in, so each scan adds one. For example,
                                // scanning a single-SKU item twice leaves its row at 2. A product
                                // with several SKUs opens the grid dialog instead.
                                if (listBeans.size() == 1) {
                                    ProductInfoListBean listBean = listBeans.get(0); //如果扫码只有一个商品，并且只有一条，直接添加
                                    if (listBean.getTargetSkuList() != null && listBean.getTargetSkuList().size() == 1) {
                                        listBean.getTargetSkuList().get(0).setStock("1");
                                        addProdOneScan(listBean);
                                        initPurchaseProdAdapter();
                                    } else {
                                        initInputProdStockData(listBean);
                                    }
                                } else {
                                    showCustomToast("未查询到商品");
                                }

                            } else {
                                showCustomToast("未查询到商品");
                            }
                        }
                        break;
                    case 205: //员工详情
                        if (bundle != null && bundle.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                            // Here the bundle carries the StaffItemBean itself, not a
                            // CommonRespBean wrapper.
                            StaffItemBean commonRespBean = (StaffItemBean) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                            if (commonRespBean != null) {
                                staffItemBean = commonRespBean;
                                if(!TextUtils.isEmpty(commonRespBean.getMobile())){
                                    tvStorerName.setText(commonRespBean.getEmpName()+"("+commonRespBean.getMobile()+")");
                                }else {
                                    tvStorerName.setText(commonRespBean.getEmpName());
                                }

                            }
                        }

                        break;
                    case 159://保存
                        // A new 10-character sign is generated before the reset, so the next sheet
                        // is submitted under a different sign.
                        sign = StringUtil.getRandomString(10);
                        showCustomToast("单据保存成功，已生成未处理盘点单据");
                        restData();
                        break;
                }

                break;
            case 174://商品修改等问题
                if (bundle != null && bundle.containsKey("msg")) {
                    String msg = bundle.getString("msg");
                    List<ModifyProdBean> modifyProdBeanList = new ArrayList<>();
                    // msg must hold a JSON array; each element is parsed as a ModifyProdBean. The
                    // dialog opens only when at least one element is parsed.
                    JsonArray jsonArray = new JsonParser().parse(msg).getAsJsonArray();
                    Gson gson = new Gson();
                    for (JsonElement item : jsonArray) {
                        ModifyProdBean bean = gson.fromJson(item, ModifyProdBean.class);
                        modifyProdBeanList.add(bean);
                    }
                    if (modifyProdBeanList.size() > 0) {
                        showModifyProdDialog(modifyProdBeanList);
                    }
                }

                break;
            case -88: //单据处理中
                // Cancel keeps the sheet and the current sign. Confirm replaces the sign and
                // empties the sheet, as a successful save does.
                CommonDialogUtils.showOneCommonDialog(getActivity(), "单据处理中，稍后可在单据中查看结果,请勿重复提交！", new CommonDialogUtils.OnViewClickListeners() {
                    @Override
                    public void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.beta_cancel_button://取消
                                tDialog.dismiss();
                                break;
                            case R.id.beta_confirm_button://确定
                                tDialog.dismiss();
                                sign = StringUtil.getRandomString(10);
                                restData();
                                break;
                        }
                    }
                });
                break;
            default://其他失败 msg
                if (bundle != null && bundle.containsKey("msg")) {
                    String msg = bundle.getString("msg");
                    showCustomToast(msg);
                }
                break;
        }

    }

    /**
     * 商品库存修改显示
     *
     * @param modifyProdBeanList
     */
    private void showModifyProdDialog(List<ModifyProdBean> modifyProdBeanList) {
        if (modifyProdBeanList == null && modifyProdBeanList.size() <= 0) {
            return;
        }
        int sucWidth = (int) getResources().getDimension(R.dimen.dp275);
        int sucHeigh = (int) getResources().getDimension(R.dimen.dp250);

        CommonDialogUtils.showViewDialog(getActivity(), R.layout.dialog_modify_prod, sucWidth, sucHeigh, "商品修改", new CommonDialogUtils.OnBindViewListeners() {
            @Override
            public void bindView(BindViewHolder bindViewHolder) {
                recyclerViewModifyProd = bindViewHolder.bindView.findViewById(R.id.recycler_view_modify_prod);
                if (modifyProdBeanList != null && modifyProdBeanList.size() > 0) {
                    List<ModifyProdBean> sourceData = new ArrayList<>();
                    for (ModifyProdBean master : modifyProdBeanList) {
                        for (ModifyProdBean.SkuListBean item : master.getSkuList()) {
                            ModifyProdBean bean = new ModifyProdBean();
                            bean.setProductName(master.getProductName());
                            bean.setProductCode(master.getProductCode());
                            bean.setColourName(item.getColourName());
                            bean.setSizeName(item.getSizeName());
                            sourceData.add(bean);
                        }
                    }
                    initMpdifyProdAdapter(sourceData);
                }

            }
        }, new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.beta_cancel_button://取消
                        closeKeyBord(tDialog.getDialog());
                        tDialog.dismiss();
                        break;
                    case R.id.beta_confirm_button://提交
                        tDialog.dismiss();
                        deleteProdData(modifyProdBeanList);
                        break;
                }
            }
        });

    }

    /**
     * 删除商品
     *
     * @param modifyProdBeanList
     */
    private void deleteProdData(List<ModifyProdBean> modifyProdBeanList) {

        try {
            List<ProductInfoListBean> lisProdBak = new ArrayList<>();
            lisProdBak.addAll(lisProd);
            for (ProductInfoListBean master : lisProdBak) {
                if (!TextUtils.isEmpty(master.getProductId())) {
                    for (ModifyProdBean item : modifyProdBeanList) {
                        if (item.getProductId().equals(master.getProductId())) {
                            Iterator<ProductInfoListBean.ToPendSkuAttrsBean> iterable = master.getToPendSkuAttrs().iterator();
                            while (iterable.hasNext()) {
                                ProductInfoListBean.ToPendSkuAttrsBean attrsBean = iterable.next();
                                for (ModifyProdBean.SkuListBean sub : item.getSkuList()) {
                                    if (attrsBean.getSkuId().equals(sub.getSkuId())) {
                                        iterable.remove();
                                    }
                                }
                            }

                        }
                    }
                    if (master.getToPendSkuAttrs() == null || master.getToPendSkuAttrs().size() <= 0) {
                        lisProd.remove(master);
                    }

                }
            }

            initPurchaseProdAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /****************开单修改商品************************/
    private void initMpdifyProdAdapter(List<ModifyProdBean> modifyProdBeanList) {
        if (modifyProdBeanList == null) {
            return;
        }
        try {

            LinearLayoutManager linearLayoutManagerNoscroll = new LinearLayoutManager(getActivity());
            linearLayoutManagerNoscroll.setOrientation(LinearLayoutManager.VERTICAL);
            modifyProdListAdapter = new ModifyProdListAdapter(getActivity(), modifyProdBeanList);
            linearLayoutManagerNoscroll.setSmoothScrollbarEnabled(true);
            recyclerViewModifyProd.setNestedScrollingEnabled(false);
            recyclerViewModifyProd.setHasFixedSize(true);
            recyclerViewModifyProd.setLayoutManager(linearLayoutManagerNoscroll);
            recyclerViewModifyProd.setAdapter(modifyProdListAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 扫码添加一个商品
     *
     * @param productInfoListBeanData
     */
    private void addProdOneScan(ProductInfoListBean productInfoListBeanData) {
        int pos = 0;
        boolean is = false;
        for (int i = 0; i < lisProd.size(); i++) {
            ProductInfoListBean bean = lisProd.get(i);
            if (TextUtils.isEmpty(bean.getProductId())) {
                continue;
            }
            if (bean.getProductId().equals(productInfoListBeanData.getProductId())) {
                // A matched product takes its images and its default, merchant, retail and
                // wholesale prices from the latest scan result.
                bean.setImgList(productInfoListBeanData.getImgList());
                bean.setImg(productInfoListBeanData.getImg());
                bean.setDefaultPrice(productInfoListBeanData.getDefaultPrice());
                bean.setDefaultPriceType(productInfoListBeanData.getDefaultPriceType());
                bean.setMerchantPrice(productInfoListBeanData.getMerchantPrice());
                bean.setRetailPrice(productInfoListBeanData.getRetailPrice());
                bean.setWholesalePrice(productInfoListBeanData.getWholesalePrice());
                for (int p = 0; p < productInfoListBeanData.getTargetSkuList().size(); p++) {
                    String skuId = productInfoListBeanData.getTargetSkuList().get(p).getSkuId();
                    // Stock text from the scan result must be integer text; the scan handler sets
                    // it to "1" before calling this method.
                    long indexStock = Long.parseLong(productInfoListBeanData.getTargetSkuList().get(p).getStock());
                    boolean has = false;
                    if (indexStock > 0) { //数量大于0 添加

                        for (int t = 0; t < bean.getToPendSkuAttrs().size(); t++) {
                            long masterIndexStock = Long.parseLong(bean.getToPendSkuAttrs().get(t).getStock());
                            if (skuId.equals(bean.getToPendSkuAttrs().get(t).getSkuId())) {
                                if (masterIndexStock >= 0) {
                                    bean.getToPendSkuAttrs().get(t).setStock("" + (indexStock + masterIndexStock));
                                    bean.getToPendSkuAttrs().get(t).setPrice(productInfoListBeanData.getTargetSkuList().get(p).getPrice());
                                    has = true;
                                }
                            }
                        }
                    } else if (indexStock < 0) { //数据量小于0 减去
                        for (int t = 0; t < bean.getToPendSkuAttrs().size(); t++) {
                            long masterIndexStock = Long.parseLong(bean.getToPendSkuAttrs().get(t).getStock());
                            if (skuId.equals(bean.getToPendSkuAttrs().get(t).getSkuId())) {
                                if (masterIndexStock <= 0) {
                                    bean.getToPendSkuAttrs().get(t).setStock("" + (masterIndexStock + indexStock));
                                    bean.getToPendSkuAttrs().get(t).setPrice(productInfoListBeanData.getTargetSkuList().get(p).getPrice());
                                    has = true;
                                }
                            }
                        }
                    } else { //0 直接添加

                        for (int t = 0; t < bean.getToPendSkuAttrs().size(); t++) {
                            long masterIndexStock = Long.parseLong(bean.getToPendSkuAttrs().get(t).getStock());
                            if (skuId.equals(bean.getToPendSkuAttrs().get(t).getSkuId())) {
                                bean.getToPendSkuAttrs().get(t).setStock("" + (masterIndexStock + indexStock));
                                bean.getToPendSkuAttrs().get(t).setPrice(productInfoListBeanData.getToPendSkuAttrs().get(p).getPrice());
                                has = true;
                            }
                        }
                    }
                    if (!has && indexStock != 0) {
                        bean.getToPendSkuAttrs().add(productInfoListBeanData.getTargetSkuList().get(p));
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Rows are ordered by stock as a number, largest first, so "10" comes before
                    // "9" and "5" before "-3". On API levels below N the rows keep the order they
                    // were merged in.
                    bean.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                }
                // Records where the match was found so that it can be swapped to the top once the
                // loop stops.
                pos = i;
                is = true;
                break;
            }
        }
        if (is) {
            if (pos != 0) {
                // Collections.swap exchanges the two positions rather than shifting the list: [A,
                // B, C] with C scanned becomes [C, B, A].
                Collections.swap(lisProd, pos, 0);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                productInfoListBeanData.getTargetSkuList().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
            }
            // A product not yet on the sheet uses its scanned target SKUs as its rows and is
            // inserted at the top.
            productInfoListBeanData.setToPendSkuAttrs(productInfoListBeanData.getTargetSkuList());
            lisProd.add(0, productInfoListBeanData); //移动到第一个位子
        }
    }

    /**
     * Clears the remark and re-runs initData, which resets the displayed employee and empId. It
     * then empties lisProd and redraws, so changeProdData hides the list, its header and the save
     * button.
     */
    private void restData() {
        etRemark.setText("");
        initData();
        lisProd.clear();
        initPurchaseProdAdapter();
    }

    /**
     * 初始化所有员工列表
     */
    private void initSearchStaffAdapter() {
        try {
            if (lisStaffSearch == null) {
                return;
            }
            notAnyRecord.setVisibility(View.GONE);
            recyclerViewSraff.setVisibility(View.VISIBLE);
            if (mSearchStaffAdapter == null) {
                LinearLayoutManager linearLayoutManagerNoscroll = new LinearLayoutManager(getActivity());
                linearLayoutManagerNoscroll.setOrientation(LinearLayoutManager.VERTICAL);
                mSearchStaffAdapter = new SearchStaffListAdapter(getActivity(), lisStaffSearch);
                linearLayoutManagerNoscroll.setSmoothScrollbarEnabled(true);
                recyclerViewSraff.setNestedScrollingEnabled(false);
                recyclerViewSraff.setHasFixedSize(true);
                recyclerViewSraff.setLayoutManager(linearLayoutManagerNoscroll);
                recyclerViewSraff.setAdapter(mSearchStaffAdapter);
                mSearchStaffAdapter.setItemListener(new SearchStaffListAdapter.ItemListener() {
                    @Override
                    public void onItemClick(StaffItemBean itemBean) {
                        // A pick sets both staffItemBean and empId, which is sent as checkEmpId on
                        // the next save, and then closes the popup.
                        staffItemBean = itemBean;
                        empId = staffItemBean.getEmpId();
                        CommonDialogUtils.dismissPoup();
                        if(!TextUtils.isEmpty(itemBean.getMobile())){
                            tvStorerName.setText(itemBean.getEmpName()+"("+itemBean.getMobile()+")");
                        }else {
                            tvStorerName.setText(itemBean.getEmpName());
                        }

                    }
                });

            } else {
                mSearchStaffAdapter.setDatas(lisStaffSearch);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The branch is chosen by resultCode. RESULT_SELECT_PROD also serves as the request code
        // in onClicks, and RESULT_COMPOSE_PAY empties the sheet.
        switch (resultCode) {
            case RESULT_SELECT_PROD: //选择完成
                lisSaleData = (List<ProductInfoListBean>) data.getSerializable(KEY_SELECT_PROD);
                addProd();
                break;
            case RESULT_COMPOSE_PAY: //支付完成
                restData();
                break;
        }
    }

    /**
     * 添加选中的商品
     */
    private void addProd() {
        List<ProductInfoListBean> lisProdClear = CloneUtils.deepCopy( lisProd);
        if (lisProdClear.size() > 0) { //有过选择过商品
            for (ProductInfoListBean item : lisSaleData) {
                ProductInfoListBean dataIndex= CloneUtils.clone(item);
                List<ProductInfoListBean.ToPendSkuAttrsBean> lisIndx = new ArrayList<>();
                for (int i = 0; i < item.getToPendSkuAttrs().size(); i++) {
                    if (TextUtils.isEmpty(item.getToPendSkuAttrs().get(i).getStock())) {
                        continue;
                    }
                    lisIndx.add(CloneUtils.clone( item.getToPendSkuAttrs().get(i)));
                }
                if (lisIndx.size() > 0) {
                    dataIndex.getToPendSkuAttrs().clear();
                    dataIndex.setToPendSkuAttrs(lisIndx);
                }

                boolean isHas = false;
                int pos = 0;
                ProductInfoListBean dataToSaleindex = null;

                // Products without productId never match, so a selected product always merges into
                // a product with the same non-empty id or is added as new.
                for (int mIndex = 0; mIndex < lisProdClear.size(); mIndex++) {
                    dataToSaleindex = lisProdClear.get(mIndex);
                    if (TextUtils.isEmpty(dataToSaleindex.getProductId())) {
                        continue;
                    }
                    if (dataToSaleindex.getProductId().equals(dataIndex.getProductId())) {//有相同商品
                        //进行具体某一条sku对比
                        isHas = true; //是否改变顺序
                        pos = mIndex;
                        for (int i = 0; i < dataIndex.getToPendSkuAttrs().size(); i++) {
                            String skuId = dataIndex.getToPendSkuAttrs().get(i).getSkuId();
                            long indexStock = Long.parseLong(dataIndex.getToPendSkuAttrs().get(i).getStock());
                            boolean has = false;//判断当前sku 是否有相同的器材
                            if (indexStock > 0) { //count数量大于0 添加
                                for (int t = 0; t < dataToSaleindex.getToPendSkuAttrs().size(); t++) {
                                    long mIndexStock = Long.parseLong(dataToSaleindex.getToPendSkuAttrs().get(t).getStock());
                                    if (skuId.equals(dataToSaleindex.getToPendSkuAttrs().get(t).getSkuId()) && mIndexStock >= 0) {
                                        // Example: the sheet has SKU X at 5 and the selection
                                        // brings X at 3, so the row becomes 8 and takes the
                                        // selection's price.
                                        dataToSaleindex.getToPendSkuAttrs().get(t).setStock("" + (indexStock + mIndexStock));
                                        dataToSaleindex.getToPendSkuAttrs().get(t).setPrice(dataIndex.getToPendSkuAttrs().get(i).getPrice());
                                        has = true;
                                        break;
                                    }
                                }
                            } else if (indexStock < 0) {//count数量小于0 减去
                                for (int t = 0; t < dataToSaleindex.getToPendSkuAttrs().size(); t++) {
                                    long mIndexStock = Long.parseLong(dataToSaleindex.getToPendSkuAttrs().get(t).getStock());
                                    if (skuId.equals(dataToSaleindex.getToPendSkuAttrs().get(t).getSkuId()) && mIndexStock <= 0) {
                                        dataToSaleindex.getToPendSkuAttrs().get(t).setStock("" + (indexStock + mIndexStock));
                                        dataToSaleindex.getToPendSkuAttrs().get(t).setPrice(dataIndex.getToPendSkuAttrs().get(i).getPrice());
                                        has = true;
                                        break;
                                    }
                                }
                            }
                            //skuId 不相同 且 使用不是0 添加
                            if (!has && indexStock != 0) {
                                ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean = dataIndex.getToPendSkuAttrs().get(i);
                                toPendSkuAttrsBean=CloneUtils.clone(toPendSkuAttrsBean);
                                dataToSaleindex.getToPendSkuAttrs().add(toPendSkuAttrsBean);
                            }
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            dataToSaleindex.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);

                        }
                        break;
                    }
                }

                if (isHas) { //有相同商品
                    if (dataToSaleindex != null) {
                        // A matched product is moved to the top by remove then insert, which
                        // shifts the others down: [A, B, C] with B selected becomes [B, A, C].
                        // When several products are selected, the last one processed ends up on
                        // top.
                        lisProdClear.remove(pos);
                        lisProdClear.add(0, dataToSaleindex);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        dataIndex.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);

                    }
                    // Products new to the sheet are inserted at the top, with their rows sorted
                    // first on API level N and above.
                    lisProdClear.add(0, dataIndex);//新数据移到第一个位置
                }
            }

        } else { //无商品
            lisProdClear.addAll(lisSaleData);
        }
        lisProd = lisProdClear;
        initPurchaseProdAdapter();
        // Runs after the redraw so that the page scrolls to its end once the list has grown.
        scrollBottom();

    }

    /**
     * Builds the colour-by-size grid from the product's SKU rows, closes any dialog open through
     * CommonDialogUtils, and then opens the stock input dialog on that grid.
     */
    private void initInputProdStockData(ProductInfoListBean itemBean) {
        if (itemBean == null) {
            return;
        }
        columBeanListSku = getSkuSelectData(itemBean);
        CommonDialogUtils.dismiss();
        showInputProdStockDialog(columBeanListSku, itemBean);

    }

    /**
     * 显示编辑库存dialog
     */
    private void showInputProdStockDialog(List<StockAttrBean> columBeanListSku, ProductInfoListBean itemBean) {
        WindowManager wm = getActivity().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        // The dialog covers the screen width and the screen height less the title height.
        int height = wm.getDefaultDisplay().getHeight() - getTitleHeigh();

        InputPurchaseProdStockDialogUtils inputPurchaseProdStockDialogUtils = new InputPurchaseProdStockDialogUtils(getActivity());
        inputPurchaseProdStockDialogUtils.showProdStockDialog(rlRootlayout, width, height, true, columBeanListSku, itemBean, new InputPurchaseProdStockDialogUtils.OnProdStockLisener() {
            @Override
            public void onProdStockLisener(List<StockAttrBean> stockAttrBeanList) {
                for (int i = 0; i < itemBean.getToPendSkuAttrs().size(); i++) {
                    // Every SKU price is reset to "0" first, so a row whose cell holds no stock
                    // keeps price "0".
                    itemBean.getToPendSkuAttrs().get(i).setPrice("0");
                }
                for (StockAttrBean stockAttrBean : columBeanList) {//塞入dialog数据数据
                    for (AttrItemBean mAttrItemBean : stockAttrBean.getListRow()) {
                        // A cell is copied when its stock is neither empty nor "-". It is matched
                        // to the row whose colourId equals the column's id and whose sizeId equals
                        // the cell's id, both compared as decimal text. For example, a cell
                        // holding "4" in column 12, row 3 sets stock "4" on the row with colourId
                        // "12" and sizeId "3".
                        if (!TextUtils.isEmpty(mAttrItemBean.getStock()) && !mAttrItemBean.getStock().equals("-")) {
                            for (int i = 0; i < itemBean.getToPendSkuAttrs().size(); i++) {
                                //按颜色id和尺码id匹配
                                String colourId = itemBean.getToPendSkuAttrs().get(i).getColourId();
                                String size = itemBean.getToPendSkuAttrs().get(i).getSizeId();
                                String itemColourId = "" + stockAttrBean.getSpecsAttrId();
                                String itemSizeId = "" + mAttrItemBean.getSpecsAttrId();
                                if (!TextUtils.isEmpty(colourId) && !TextUtils.isEmpty(size)) {
                                    if (colourId.equals(itemColourId) && size.equals(itemSizeId)) {
                                        itemBean.getToPendSkuAttrs().get(i).setStock(mAttrItemBean.getStock());
                                        // The product's entryPrice, when present, becomes the
                                        // price of each row whose stock came from the grid.
                                        String entryPrice = itemBean.getEntryPrice();
                                        if(!TextUtils.isEmpty(entryPrice) ){
                                            itemBean.getToPendSkuAttrs().get(i).setPrice(entryPrice);
                                        }

                                    }
                                }
                            }
                        }
                    }
                }

                //负责删除无数量的选择
                ProductInfoListBean lisIndex = new ProductInfoListBean();
                List<ProductInfoListBean.ToPendSkuAttrsBean> upLis = new ArrayList<>();
                for (int i = 0; i < itemBean.getToPendSkuAttrs().size(); i++) {
                    // Rows whose stock is 0 are dropped. If nothing is left, a toast asks for a
                    // quantity and the sheet is not changed.
                    long indexStock = Long.parseLong(itemBean.getToPendSkuAttrs().get(i).getStock());
                    if (indexStock != 0) {
                        upLis.add(itemBean.getToPendSkuAttrs().get(i));
                    }
                }
                if (upLis.size() > 0) {
                    // lisIndex is itemBean itself, not a copy, with its rows replaced by the
                    // non-zero ones.
                    lisIndex = itemBean;
                    lisIndex.getToPendSkuAttrs().clear();
                    lisIndex.setToPendSkuAttrs(upLis);
                } else {
                    showCustomToast("请输入数量");
                    return;
                }

                int pos = 0;
                boolean is = false;
                for (int i = 0; i < lisProd.size(); i++) {
                    ProductInfoListBean bean = lisProd.get(i);
                    if (TextUtils.isEmpty(bean.getProductId())) {
                        continue;
                    }
                    // Merges into the product with the same id on the sheet, as in addProd.
                    // Entered quantities add to the existing rows: a row at 5 with 3 entered
                    // becomes 8. The matched product is then swapped to the top, and a new product
                    // is inserted at the top.
                    if (bean.getProductId().equals(lisIndex.getProductId())) {
                        for (int p = 0; p < lisIndex.getToPendSkuAttrs().size(); p++) {
                            String skuId = lisIndex.getToPendSkuAttrs().get(p).getSkuId();
                            long indexStock = Long.parseLong(lisIndex.getToPendSkuAttrs().get(p).getStock());
                            boolean has = false;
                            if (indexStock > 0) { //数量大于0 添加
                                for (int t = 0; t < bean.getToPendSkuAttrs().size(); t++) {
                                    long masterIndexStock = Long.parseLong(bean.getToPendSkuAttrs().get(t).getStock());
                                    if (skuId.equals(bean.getToPendSkuAttrs().get(t).getSkuId()) && masterIndexStock >= 0) {
                                        bean.getToPendSkuAttrs().get(t).setStock("" + (indexStock + masterIndexStock));
                                        bean.getToPendSkuAttrs().get(t).setPrice(lisIndex.getToPendSkuAttrs().get(p).getPrice());
                                        has = true;
                                        break;
                                    }
                                }
                            } else if (indexStock < 0) { //数据量小于0 减去
                                for (int t = 0; t < bean.getToPendSkuAttrs().size(); t++) {
                                    long masterIndexStock = Long.parseLong(bean.getToPendSkuAttrs().get(t).getStock());
                                    if (skuId.equals(bean.getToPendSkuAttrs().get(t).getSkuId()) && masterIndexStock <= 0) {
                                        bean.getToPendSkuAttrs().get(t).setStock("" + (indexStock + masterIndexStock));
                                        bean.getToPendSkuAttrs().get(t).setPrice(lisIndex.getToPendSkuAttrs().get(p).getPrice());
                                        has = true;
                                        break;
                                    }
                                }
                            }

                            if (!has && indexStock != 0) {
                                bean.getToPendSkuAttrs().add(lisIndex.getToPendSkuAttrs().get(p));
                            }
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            bean.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                        }
                        pos = i;
                        is = true;

                        break;

                    }
                }

                if (is) {
                    if (pos != 0) {
                        Collections.swap(lisProd, pos, 0);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        lisIndex.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                    }
                    lisProd.add(0, lisIndex);
                }

                initPurchaseProdAdapter();
            }
        });
    }


    /**
     * Builds the grouped adapter on the first call and only updates it afterwards; both paths end
     * in changeProdData, so the summary always follows the list.
     */
    private void initPurchaseProdAdapter() {
        if (lisProd == null) {
            return;
        }
        //适配商品数据
        if (groupRecyclerAdapter == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            groupRecyclerAdapter = new GroupRecyclerAdapter<ProductInfoListBean, StockProdNewParentHolder, StockProdNewChildHolder>(lisProd) {
                @Override
                protected StockProdNewParentHolder onCreateGroupViewHolder(ViewGroup parent) {
                    return new StockProdNewParentHolder(layoutInflater.inflate(R.layout.layout_purchase_product_item, parent, false));
                }

                @Override
                protected StockProdNewChildHolder onCreateChildViewHolder(ViewGroup parent) {
                    return new StockProdNewChildHolder(layoutInflater.inflate(R.layout.layout_stock_product_child_item, parent, false));
                }

                @Override
                protected void onBindGroupViewHolder(StockProdNewParentHolder holder, int groupPosition) {
                    //取该商品的第一条sku
                    ProductInfoListBean.ToPendSkuAttrsBean bean = null;
                    // The group holder receives the product's first SKU row, or null when the
                    // product has none.
                    if (lisProd.get(groupPosition).getToPendSkuAttrs().size() > 0) {
                        bean = lisProd.get(groupPosition).getToPendSkuAttrs().get(0);
                    }

                    holder.setNormalHolder(mContext, getGroup(groupPosition), lisProd, groupPosition, bean, new StockProdNewParentHolder.ItemListener() {
                        @Override
                        public void onItemClick(ProductInfoListBean attrsBean) {
                            // Tapping a product fetches it again through findProductSingle; the
                            // reply under 149 reopens the grid dialog with fresh data.
                            if (attrsBean.getToPendSkuAttrs().size() >= 1) {
                                //重新拉取数据
                                mPresenter.findProductSingle(mContext, "", attrsBean.getProductId());
                            }
                        }

                        @Override
                        public void onDeleteAll(ProductInfoListBean.ToPendSkuAttrsBean bean) {
                            lisProd.remove(groupPosition);
                            groupRecyclerAdapter.update(lisProd);
                            changeProdData();
                        }

                        @Override
                        public void onDeleteSom(ProductInfoListBean.ToPendSkuAttrsBean bean) {
                            // The group-level partial delete removes the first SKU row, or removes
                            // the whole product when it has one row or none.
                            if (lisProd.get(groupPosition).getToPendSkuAttrs().size() <= 1) {
                                lisProd.remove(groupPosition);
                                groupRecyclerAdapter.update(lisProd);
                                changeProdData();
                            } else {
                                lisProd.get(groupPosition).getToPendSkuAttrs().remove(0);
                                groupRecyclerAdapter.update(lisProd);
                                changeProdData();
                            }
                        }

                        @Override
                        public void onInputChange() {
                            changeProdData();
                        }

                    });
                }

                @Override
                protected void onBindChildViewHolder(StockProdNewChildHolder holder, int groupPosition, int childPosition) {
                    // Each child binds one SKU row; groupPosition and childPosition are captured
                    // at bind time, and update rebinds the rows after every removal.
                    holder.setNormalHolder(mContext, getGroup(groupPosition).getToPendSkuAttrs().get(childPosition), lisProd, groupPosition, childPosition, new StockProdNewChildHolder.ItemListener() {
                        @Override
                        public void onItemStockAdd(ProductInfoListBean.ToPendSkuAttrsBean bean) {


                        }

                        @Override
                        public void onItemStockReduce(ProductInfoListBean.ToPendSkuAttrsBean bean) {


                        }

                        @Override
                        public void onDeleteSom(ProductInfoListBean.ToPendSkuAttrsBean bean) {
                            if (lisProd.get(groupPosition).getToPendSkuAttrs().size() <= 1) {
                                lisProd.remove(groupPosition);
                                groupRecyclerAdapter.update(lisProd);
                                changeProdData();
                            } else {
                                // Removes the tapped row; if it was the product's last row, the
                                // product is removed instead, so no empty group stays on the
                                // sheet.
                                lisProd.get(groupPosition).getToPendSkuAttrs().remove(childPosition);
                                groupRecyclerAdapter.update(lisProd);
                                changeProdData();
                            }

                        }

                        @Override
                        public void onInputChange() {
                            changeProdData();
                        }

                    });
                }

                @Override
                protected int getChildCount(ProductInfoListBean group) {
                    // Products without productId are shown as a group header with no SKU rows.
                    if (TextUtils.isEmpty(group.getProductId())) {
                        return 0;
                    }
                    return group.getToPendSkuAttrs().size();
                }
            };
            LinearLayoutManager linearLayoutManagerNoscroll = new LinearLayoutManager (getActivity());
            linearLayoutManagerNoscroll.setOrientation(LinearLayoutManager.VERTICAL);
            linearLayoutManagerNoscroll.setSmoothScrollbarEnabled(true);
            recyclerSelectProdList.setLayoutManager(linearLayoutManagerNoscroll);
            recyclerSelectProdList.setAdapter(groupRecyclerAdapter);
            recyclerSelectProdList.setNestedScrollingEnabled(false);
            recyclerSelectProdList.setHasFixedSize(true);
            // The decoration is added only when the adapter is created, so repeated redraws do not
            // stack spacing.
            recyclerSelectProdList.addItemDecoration(new LineSpaceItemDecoration(0, TransformDpiUtils.dip2px(mContext, 0)));
        } else {
            groupRecyclerAdapter.update(lisProd);
        }

        changeProdData();


    }

    private void scrollBottom() {
        // Posting runs the scroll after the pending layout pass, so the newly added rows are
        // measured before the page scrolls to its end.
        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }


    /**
     * Hides the list, its header and the save button when the sheet is empty. It then shows the
     * number of products and the sum of all row stocks. For example, two products with rows 3 and
     * -1, and 2, show "已盘:2款，4件".
     */
    private void changeProdData() {
        //判断是否要折叠
        if (lisProd.size() == 0) {
            linProductItem.setVisibility(View.GONE);
            recyclerSelectProdList.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);
        } else {
            linProductItem.setVisibility(View.VISIBLE);
            recyclerSelectProdList.setVisibility(View.VISIBLE);
            tvSave.setVisibility(View.VISIBLE);
        }
        long salenum = 0;
        // Every entry in lisProd is counted, including entries without productId.
        int salecash = lisProd.size();
        for (ProductInfoListBean item : lisProd) {
            List<ProductInfoListBean.ToPendSkuAttrsBean> toSaleLis = new ArrayList<>();
            toSaleLis = item.getToPendSkuAttrs();
            if (toSaleLis != null && toSaleLis.size() > 0) {
                for (ProductInfoListBean.ToPendSkuAttrsBean itemBean : toSaleLis) {
                    String stock = itemBean.getStock();
                    if (!TextUtils.isEmpty(stock)) {
                        salenum = salenum + Long.parseLong(stock);
                    }
                }
            }
        }
        tvSaleNum.setText("已盘:" + salecash + "款，" + salenum + "件");
    }


    /**
     * 获取商品详情表格数据
     *
     * @param itemBean
     * @return
     */
    private List<StockAttrBean> getSkuSelectData(ProductInfoListBean itemBean) {
        List<ProductInfoListBean.AttrBean> columnLis = new ArrayList<>();
        List<ProductInfoListBean.AttrBean> rowLis = new ArrayList<>();
        columnLis.clear();
        rowLis.clear();
        columnLis.addAll(itemBean.getColours());
        rowLis.addAll(itemBean.getSizes());
        List<ProductInfoListBean.ToPendSkuAttrsBean> skuAttrsBeans = itemBean.getToPendSkuAttrs();

        // The shared field is cleared and refilled, so the list returned by an earlier call
        // changes as well.
        columBeanList.clear();
        for (ProductInfoListBean.AttrBean item : columnLis) {
            List<AttrItemBean> rowBeans = new ArrayList<>();
            StockAttrBean stockAttrBean = new StockAttrBean();
            stockAttrBean.setAttrName(item.getAttrName());
            stockAttrBean.setSpecsAttrId(Integer.parseInt(item.getAttrId()));
            for (ProductInfoListBean.AttrBean subItem : rowLis) {
                AttrItemBean attrBean = new AttrItemBean();
                attrBean.setStock("");//进行初空
                attrBean.setAttrName(subItem.getAttrName());
                attrBean.setSpecsAttrId(Integer.parseInt(subItem.getAttrId()));
               if(skuAttrsBeans != null) {
                   for (ProductInfoListBean.ToPendSkuAttrsBean bean : skuAttrsBeans) {
                       String stock = bean.getStock();
                       if (item.getAttrId().equals(bean.getColourId()) && subItem.getAttrId().equals(bean.getSizeId())) {
                           attrBean.setCount(bean.getCount());
                           if (!TextUtils.isEmpty(stock)) {//库存为空，不进行设置
                               attrBean.setStock(stock);
                           }

                       }

                   }
               }
                rowBeans.add(attrBean);

            }
            stockAttrBean.setListRow(rowBeans);
            columBeanList.add(stockAttrBean);
        }
        return columBeanList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描二维码/条码回传
        if (resultCode == RESYLT_CODE_SCAN && requestCode == REQUEST_CODE_SCAN) {
            if (data != null) {

                String content = data.getStringExtra("result");
                searchProdList(content);
            }


        }

    }

    private void searchProdList(String content) {
        if (mPresenter != null) {
            // The product lookup's reply is handled under request code 140, which either adds one
            // unit directly or opens the grid dialog.
            mPresenter.findProduct(mContext, true, content, "");
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning false leaves the back press unconsumed, so the default back handling runs.
        return false;
    }
}
