/*
 * Edits one stock-check document. It loads the order detail named in the arguments and turns it
 * into an editable list of products with counted quantities per SKU. The user can add products
 * from a picker, by barcode scan or through a colour-by-size grid, pick the counting employee,
 * then save the totals and SKU rows or void the document. Both presenters answer through
 * onPresenterResult, whose branches feed the product list, the staff popup and the order header.
 * Each change to lisProd is followed by a grouped-list refresh and changeProdData, which recounts
 * the header totals. Permission flags read in initData gate adding, scanning and opening the
 * document list.
 */
package com.quarotro.wholesale.page.check;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.quarotro.wholesale.bean.StockPdOrderDetialEntity;
import com.quarotro.wholesale.bean.StockPdOrderListEntity;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.iview.IStockManager;
import com.quarotro.wholesale.page.check.dialog.ZeroInventoryDialog;
import com.quarotro.wholesale.page.check.holder.StockProdNewChildHolder;
import com.quarotro.wholesale.page.check.holder.StockProdNewParentHolder;
import com.quarotro.wholesale.page.purchase.dialog.InputPurchaseProdStockDialogUtils;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.presenter.StockManagerPresenterImpl;
import com.quarotro.wholesale.util.CloneUtils;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.widget.filter.FilterUtils;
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
 * 盘点编辑
 */
public class CheckStockEditFragment extends BaseFragment implements IProdSale.View, IStockManager.View {

    /**
     * Left button pops this fragment when more than one entry is on the back stack and otherwise
     * finishes the hosting activity; the right button opens the document list (both wired in
     * initEvent).
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Status stamp, shown only for the processed and voided statuses in initOrderDetialData and
     * hidden otherwise.
     */
    @BindView(R.id.iv_order_state)
    ImageView ivOrderState;
    /**
     * Shows the counting employee as "name(mobile)", or the bare name when the mobile is empty. It
     * is written from the login cache, the employee detail response, the order detail and the
     * staff popup, in the order those arrive.
     */
    @BindView(R.id.tv_storer_name)
    TextView tvStorerName;
    /**
     * Opens the staff popup on click. Its enabled flag is set by canEdit, so a disabled row
     * ignores clicks.
     */
    @BindView(R.id.lin_sale_store)
    LinearLayout linSaleStore;
    /**
     * Header block above the list, hidden by changeProdData whenever lisProd is empty.
     */
    @BindView(R.id.lin_product_item)
    LinearLayout linProductItem;
    /**
     * First holds the order summary from initOrderDetialData; changeProdData rewrites it with the
     * live count whenever the list is refreshed.
     */
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;

    @BindView(R.id.recycler_select_prod_list)
    RecyclerView recyclerSelectProdList;

    /**
     * Anchor view for the staff popup and the stock-entry grid dialog.
     */
    @BindView(R.id.rl_rootlayout)
    RelativeLayout rlRootlayout;

    /**
     * Add and scan entry row, hidden for processed or voided documents.
     */
    @BindView(R.id.lin_add_prod)
    LinearLayout linAddProd;

    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * Clears the remark. It is visible only while the remark has focus and is INVISIBLE otherwise,
     * so it keeps its layout space.
     */
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * Void button; canEdit sets both its visibility and its enabled state.
     */
    @BindView(R.id.tv_remove)
    TextView tvRemove;

    /**
     * Save button; canEdit and changeProdData both change its visibility, and changeProdData shows
     * it only while isCanEdit is true and the list is non-empty.
     */
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Outer scroll container; scrollBottom scrolls it to the end after products are picked.
     */
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    /**
     * Handles employee detail, staff search, product lookup by barcode or id, and the save
     * request; its answers come back through onPresenterResult keyed by request code.
     */
    private IProdSale.Presenter mPresenter;
    /**
     * Handles the document detail and void requests, answered as request codes 161 and 164 in
     * onPresenterResult.
     */
    private IStockManager.Presenter mPresenterStock;

    /**
     * Views of the staff popup, found again each time showSelectStoreDialog binds it. They stay
     * null until the popup has been opened once, yet the empty-result branch of onPresenterResult
     * writes to notAnyRecord and recyclerViewSraff.
     */
    EditText edtStaff;
    LinearLayout notAnyRecord;
    TDialog staffDialog;

    RecyclerView recyclerViewSraff;

    /**
     * List inside the product-modification dialog, assigned in that dialog's bindView before
     * initMpdifyProdAdapter uses it.
     */
    RecyclerView recyclerViewModifyProd;

    /**
     * Request code for the barcode capture activity, matched in onActivityResult.
     */
    public static final int REQUEST_CODE_SCAN = 1;

    /**
     * Result code expected from the capture activity. Its value equals Activity.RESULT_OK, so only
     * a completed scan is handled.
     */
    public static final int RESYLT_CODE_SCAN = -1;
    /**
     * Set in initData from the permissions of the menu entry whose id is 2.
     */
    int productViewCostPrice = 0;   //是否可见成本价
    /**
     * Order row passed in the arguments under "KEY_ORDER_INFO"; its flow id selects which document
     * to load.
     */
    StockPdOrderListEntity.RecordsBean recordsBean;

    /**
     * Id of the document being edited. It is sent with both save and void, and when it is empty
     * the void confirmation shows a toast instead of sending a request.
     */
    private String stockCheckFlowId;
    /**
     * Last document detail received. initOrderDetialData reads header fields and product rows from
     * it.
     */
    StockPdOrderDetialEntity purchaseOrderEntity;
    //采购员
    StaffItemBean staffItemBean;
    String staffName = "";
    /**
     * Employee id sent as checkEmpId on save. initData first sets it from the login cache, the
     * order detail later replaces it with the document's counting employee, and a pick in the
     * staff popup replaces it again.
     */
    int empId;

    /**
     * Latest staff search result. The staff adapter is built on this list or refreshed with it.
     */
    List<StaffItemBean> lisStaffSearch;

    /**
     * Bundle key under which onFragmentResult reads the product picker's Serializable list.
     */
    public static final String KEY_SELECT_PROD = "KEY_SELECT_PRODF";

    /**
     * After getSkuSelectData this refers to the same list object as columBeanList, not a copy.
     */
    List<StockAttrBean> columBeanListSku;

    /**
     * Colour-by-size grid shared with the stock-entry dialog. getSkuSelectData clears and rebuilds
     * it, and the dialog callback reads the entered quantities back from it.
     */
    private List<StockAttrBean> columBeanList = new ArrayList<>();


    /**
     * Creates the fragment with empty arguments, so initData finds no "KEY_ORDER_INFO" and loads
     * no document.
     */
    public static CheckStockEditFragment newInstance() {
        Bundle args = new Bundle();
        CheckStockEditFragment fragment = new CheckStockEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The bundle is expected to carry a StockPdOrderListEntity.RecordsBean under "KEY_ORDER_INFO";
     * initData uses it to fetch the document.
     */
    public static CheckStockEditFragment newInstance(Bundle bundle) {
        CheckStockEditFragment fragment = new CheckStockEditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Used both as the request code for the product picker and as the result code onFragmentResult
     * tests, so a picker answer arrives as resultCode RESULT_SELECT_PROD.
     */
    public static final int RESULT_SELECT_PROD = 2;    //选择商品页
    /**
     * A result carrying this code makes onFragmentResult call restData, which reloads the current
     * document.
     */
    public static final int RESULT_COMPOSE_PAY = 3;


    /**
     * Both presenters are created before the views exist, so any request made from the later setup
     * can reach them. EventBus registration here is paired with the unregister in onDestroyView,
     * and ButterKnife binds the fields before onViewCreated continues setup on them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setStatusBarDraw(R.drawable.appcenter_top_bac);
        mPresenter = new ProdSalePresenterImpl(this);
        mPresenterStock = new StockManagerPresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_check_stock_edit, container, false);
        EventBusUtil.register(this);
        //执行绑定
        ButterKnife.bind(this, view);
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
        // Closes any soft keyboard left open by a previous screen each time this fragment becomes
        // visible.
        hideSoftInput();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(EventBase event) {
        if (event != null && !TextUtils.isEmpty(event.getAction())) {
            String action = event.getAction();
            if (action.equals("refresh_pur_order") || action.equals("order_is_again")) {
            } else if (action.equals("order_again")) {
            }
        }
    }


    /**
     * Working product list that is displayed and saved. The adapter and holders receive this same
     * object, so it is changed in place with clear, add, remove and swap rather than reassigned.
     */
    List<ProductInfoListBean> lisProd = new ArrayList<>();
    /**
     * Replaced by each list returned from the product picker before addProd merges it into
     * lisProd.
     */
    List<ProductInfoListBean> lisSaleData = new ArrayList<>();
    /**
     * Cleared for processed or voided documents; changeProdData shows the save button only while
     * it is true.
     */
    boolean isCanEdit = true;

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Title bar actions: back navigation on the left and the document list on the right.
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                if (getActivity() != null) {
                    // When this fragment is not the only entry on the back stack it is popped;
                    // otherwise there is nothing to return to, so the activity is closed.
                    if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                        pop();
                    } else {
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
                // A stockCountingDocuments value of 0 grants access to the list; any other value
                // shows a toast, and that includes the default 0 left when no login cache was
                // found.
                pagerStatistics("btn_check_receipts_page");
                if (stockCountingDocuments == 0) {
                    start(StockOrderListFragment.newInstance());
                } else {
                    showCustomToast("您没有盘点单据权限，请联系店长添加");
                    return;
                }
            }
        });
        // Ties the clear icon to remark focus, so the icon only appears while the remark is being
        // edited.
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
        // Handler() uses the calling thread's looper, so the arguments are read on the main thread
        // 200 ms later. The login-cache part below runs first, which means empId from the login is
        // set before the document detail can replace it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Without "KEY_ORDER_INFO" no detail request is sent and the page stays empty.
                if (getArguments() != null && getArguments().containsKey("KEY_ORDER_INFO")) {
                    recordsBean = (StockPdOrderListEntity.RecordsBean) getArguments().getSerializable("KEY_ORDER_INFO");

                    if (recordsBean != null) {
                        // Kept so that save and void can name the document; the detail request
                        // uses the same id.
                        stockCheckFlowId = recordsBean.getCheckFlowId();
                        //获取单据详情
                        searchOrderDetialList(recordsBean.getCheckFlowId());
                    }
                }
            }
        }, 200);
        // Login info is cached under a key built for the current user; if nothing is cached, the
        // name, empId and permission flags keep their previous values.
        LoginInfoBean loginInfoBeanForSave = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfoBeanForSave != null) {
            if (!TextUtils.isEmpty(loginInfoBeanForSave.getMobile())) {
                tvStorerName.setText(loginInfoBeanForSave.getEmpName() + "(" + loginInfoBeanForSave.getMobile() + ")");
            } else {
                tvStorerName.setText(loginInfoBeanForSave.getEmpName());
            }
            empId = loginInfoBeanForSave.getEmpId();
            //请求员工信息
            mPresenter.empDetial(mContext, empId);
            // Reads permissions from menu 2 (cost price) and menu 4 (adding to a count and the
            // document list); other menu entries are ignored.
            List<LoginMenuBean> lisMenuBeanList = loginInfoBeanForSave.getMenuList();
            for (LoginMenuBean bean : lisMenuBeanList) {
                if (bean.getMenuId() == 2) {
                    LoginMenuBean.Perms perms = bean.getPerms();
                    productViewCostPrice = perms.getProductViewCostPrice();
                } else if (bean.getMenuId() == 4) {
                    LoginMenuBean.Perms perms = bean.getPerms();
                    // For both fields 0 grants the action and any other value makes the click
                    // handlers show a toast and stop.
                    stockNewInventory = perms.getStockNewInventory();   //盘点新增
                    stockCountingDocuments = perms.getStockCountingDocuments();       //盘点单据
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register in onCreateView so that this destroyed view no longer receives
        // events.
        EventBusUtil.unregister(this);
        // Resets the selection held by the shared FilterUtils singleton so that a later screen
        // starts with no filter selected.
        FilterUtils.getInstance().clearSelect();
    }

    /**
     * 获取待处理单号详情
     */
    private void searchOrderDetialList(String stockCheckFlowId) {
        // The detail answer comes back as request 161, whose branch stores it in
        // purchaseOrderEntity and calls initOrderDetialData.
        if (mPresenter != null) {
            mPresenterStock.invoiceDetial(mContext, stockCheckFlowId);
        }
    }

    /**
     * Both default to 0, which the click handlers treat as allowed, until initData reads menu 4
     * from the login cache.
     */
    private int stockNewInventory;
    private int stockCountingDocuments;

    @OnClick({R.id.iv_add_prod, R.id.iv_delete, R.id.iv_scan_prod, R.id.lin_sale_store,
            R.id.tv_remove, R.id.tv_save})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_add_prod:
                pagerStatistics("bth_check_import_goods");
                // isPend=true is passed to the picker, and its answer returns through
                // onFragmentResult, where addProd merges it.
                if (stockNewInventory == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isPend", true);
                    startForResult(SelectCheckProdFragment.newInstance(bundle), RESULT_SELECT_PROD);
                } else {
                    showCustomToast("您没有新增盘点权限，请联系店长添加");
                    return;
                }
                break;
            case R.id.iv_delete:
                etRemark.setText("");
                break;
            case R.id.iv_scan_prod:
                // The scan result is handled in onActivityResult and then looked up by barcode as
                // request 140.
                if (stockNewInventory == 0) {
                    startScan();
                } else {
                    showCustomToast("您没有新增盘点权限，请联系店长添加");
                    return;
                }
                break;
            case R.id.lin_sale_store:
                showSelectStoreDialog();
                break;
            case R.id.tv_remove:
                //删除待处理单据
                pdRemoveOrderDialog();
                break;
            case R.id.tv_save:
                // isFastClick makes repeated taps return early, so one tap cannot send several
                // save requests.
                if (isFastClick()) {
                    return;
                }

                // If any SKU's stock text is exactly "0", the confirmation dialog is shown once
                // and the method returns; saving then happens only from the dialog's button, and
                // the statistics call below is skipped on that path.
                for (ProductInfoListBean bean : lisProd) {
                    List<ProductInfoListBean.ToPendSkuAttrsBean> list1 = bean.getToPendSkuAttrs();
                    for (ProductInfoListBean.ToPendSkuAttrsBean skuBean : list1) {
                        String stock = skuBean.getStock();
                        if (!TextUtils.isEmpty(stock) && stock.equals("0")) {
                            //显示库存为0的提示框
                            ZeroInventoryDialog instance = ZeroInventoryDialog.getInstance();
                            instance.setOnClickListener(new ZeroInventoryDialog.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    saveData();
                                }
                            });
                            instance.show(getParentFragmentManager(), "zeroInventoryDialog");
                            return;
                        }
                    }
                }
                //保存数据
                pagerStatistics("bth_check_add_save");
                saveData();
                break;
        }
    }

    private void pdRemoveOrderDialog() {
        // Asks for confirmation before voiding. Cancel only closes the dialog.
        CommonDialogUtils.showCommonDialog(getActivity(), "确定作废该单据？", new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder holder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.beta_cancel_button:
                        tDialog.dismiss();
                        break;
                    case R.id.beta_confirm_button:
                        tDialog.dismiss();
                        if (!TextUtils.isEmpty(stockCheckFlowId)) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("stockCheckFlowId", stockCheckFlowId);
                            // The void answer arrives as request 164, which shows a toast and pops
                            // this fragment.
                            mPresenterStock.pdOrderRemove(mContext, map);
                        } else {
                            showCustomToast("当前没有未处理单号");
                        }
                        break;

                }
            }
        });
    }

    /**
     * Builds the save request from lisProd. Per-SKU strings are summed into three totals, each
     * product becomes a form with its SKU rows, and the document id, sign and counting employee
     * are added. The answer is request 159 on success, or result -88 when the presenter reports a
     * duplicate submission.
     */
    private void saveData() {
        Map<String, Object> map = new HashMap<>();
        //盈亏
        long diffStock = 0, afterStock = 0, beforeStock = 0;
        // Example: one SKU with count "5", stock "3" and xiaoji "-2" plus one with count "1",
        // stock "4" and xiaoji "3" give totalBeforeStock 6, totalAfterStock 7 and totalDiffStock
        // 1. Empty strings add nothing, and non-numeric text would make Long.parseLong throw.
        for (int i = 0; i < lisProd.size(); i++) {
            ProductInfoListBean itemBean = lisProd.get(i);
            for (ProductInfoListBean.ToPendSkuAttrsBean bean : itemBean.getToPendSkuAttrs()) {
                // For a product with an id, an SKU with an empty stock adds nothing to the totals;
                // the product's other SKUs are still counted, and the product forms built below
                // include them all.
                if (!TextUtils.isEmpty(itemBean.getProductId()) && TextUtils.isEmpty(bean.getStock())) {
                    continue;
                }
                String count = bean.getCount();
                if (!TextUtils.isEmpty(count)) {
                    beforeStock = beforeStock + Long.parseLong(count);
                }
                String stock = bean.getStock();
                if (!TextUtils.isEmpty(stock)) {
                    afterStock = afterStock + Long.parseLong(stock);
                }
                String xiaoji = bean.getXiaoji();
                if (!TextUtils.isEmpty(xiaoji)) {
                    diffStock = diffStock + Long.parseLong(xiaoji);
                }
            }
        }
        // A remark that is empty after trimming is left out of the map entirely, so clearing the
        // remark sends no "remark" key.
        String editContent = etRemark.getText().toString().trim();
        if (!TextUtils.isEmpty(editContent)) {
            //备注
            map.put("remark", editContent);
        }
        //统计信息  总盘后数量,总盘前数量,总盈亏数量
        map.put("totalAfterStock", afterStock + "");
        map.put("totalBeforeStock", beforeStock + "");
        map.put("totalDiffStock", diffStock + "");

        List<StockPdAddDataEntity.ProductSkuFormsBean> lisProdParam = new ArrayList<>();
        if (lisProd != null) {
            for (int i = 0; i < lisProd.size(); i++) {
                StockPdAddDataEntity.ProductSkuFormsBean skuFormsBean = new StockPdAddDataEntity.ProductSkuFormsBean();
                ProductInfoListBean itemBean = lisProd.get(i);
                // A product without an id still adds a form bean, left with no id, name or SKU
                // list.
                if (!TextUtils.isEmpty(itemBean.getProductId())) {
                    skuFormsBean.setProductId(itemBean.getProductId());
                    skuFormsBean.setProductCode(itemBean.getProductCode());
                    skuFormsBean.setProductName(itemBean.getProductName());
                    List<StockPdAddDataEntity.ProductSkuFormsBean.SkuFormsBean> lisSku = new ArrayList<>();
                    for (ProductInfoListBean.ToPendSkuAttrsBean bean : itemBean.getToPendSkuAttrs()) {
                        // SKU rows without a skuId are left out of the form. Unlike the totals
                        // above, rows with an empty stock are kept here.
                        if (!TextUtils.isEmpty(bean.getSkuId())) {
                            StockPdAddDataEntity.ProductSkuFormsBean.SkuFormsBean skuFormsBeanSku = new StockPdAddDataEntity.ProductSkuFormsBean.SkuFormsBean();
                            skuFormsBeanSku.setAfterStock(bean.getStock());
                            // The same three per-SKU fields that initOrderDetialData loaded
                            // (after, before and diff stock) are sent back unchanged, apart from
                            // any edits.
                            skuFormsBeanSku.setBeforeStock(bean.getCount());//总-存量
                            skuFormsBeanSku.setDiffStock(bean.getXiaoji());  //盈亏
                            skuFormsBeanSku.setSizeId(bean.getSizeId());
                            skuFormsBeanSku.setColourName(bean.getColourName());
                            skuFormsBeanSku.setSizeName(bean.getSizeName());
                            skuFormsBeanSku.setColourId(bean.getColourId());
                            skuFormsBeanSku.setSkuId(bean.getSkuId());
                            lisSku.add(skuFormsBeanSku);
                        }
                    }
                    skuFormsBean.setSkuForms(lisSku);
                }
                lisProdParam.add(skuFormsBean);
            }
        }

        // When lisProd is empty, "productSkuForms" is omitted rather than sent as an empty list.
        if (lisProdParam.size() > 0) {
            map.put("productSkuForms", lisProdParam);
        }
        map.put("stockCheckFlowId", stockCheckFlowId);
        // sign is replaced with a new random 10-character string after a successful save or after
        // the duplicate-submission dialog is confirmed, so each new save attempt carries a fresh
        // value.
        map.put("sign", sign);
        map.put("checkEmpId", empId);//盘点人
        mPresenter.stockPdSaveNew(mContext, map);
    }

    /**
     * 开启扫码
     */
    private void startScan() {
        // The capture activity answers in onActivityResult with REQUEST_CODE_SCAN as the request
        // code.
        startActivityForResult(new Intent(getActivity(), CaptureActivity.class), REQUEST_CODE_SCAN);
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
     * 显示选择当前销售门店的对话框
     */
    private void showSelectStoreDialog() {
        //清空上次查询员工数据
        cleahSearchStaffData();
        // The popup is as tall as the display and as wide as the display minus the R.dimen.dp50
        // dimension. If that dimension resolves to 150 px on a 1080 px display, the popup is 930
        // px wide.
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int disPlayWidth = outMetrics.widthPixels - (int) (getActivity().getResources().getDimension(R.dimen.dp50));
        int disPlayHeight = outMetrics.heightPixels;

        // The popup is anchored to rlRootlayout and inflated from R.layout.fragment_select_store.
        // bindView below wires its views each time it opens.
        CommonDialogUtils.showPoupRightDialog(getActivity(), disPlayHeight, disPlayWidth, R.layout.fragment_select_store, new CommonDialogUtils.OnBindPoupViewListener() {
            @Override
            public void bindView(EasyPopup illegalDateDialog) {
                // The popup views are looked up again on each opening, so the fields always point
                // at the current popup.
                edtStaff = (EditText) illegalDateDialog.findViewById(R.id.ed_search_staff);
                recyclerViewSraff = (RecyclerView) illegalDateDialog.findViewById(R.id.staff_list);
                notAnyRecord = (LinearLayout) illegalDateDialog.findViewById(R.id.notAnyRecord);
                //请求一次员工信息
                if (mPresenter != null) {
                    // An empty query asks for the full staff list; its answer is request 147.
                    mPresenter.staffSearch(mContext, "");
                }
                //监听输入框的变化
                edtStaff.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        checkInputStaff();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                // Dropping the adapter on dismiss makes the next opening build a fresh adapter for
                // the new popup's list.
                illegalDateDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //清空查询员工数据
                        cleahSearchStaffData();
                    }
                });
                // Neither button changes the employee. A selection is made only by tapping a staff
                // row in initSearchStaffAdapter.
                illegalDateDialog.findViewById(R.id.beta_cancel_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonDialogUtils.dismissPoup();
                    }
                });
                illegalDateDialog.findViewById(R.id.beta_confirm_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonDialogUtils.dismissPoup();
                    }
                });
            }
        }, rlRootlayout, 4, 4, 0, 0);
    }

    /**
     * 清除其搜索的员工数据
     */
    private void cleahSearchStaffData() {
        // With the adapter null, initSearchStaffAdapter creates a new one and attaches it to the
        // RecyclerView of the current popup. Otherwise it would only refresh an adapter attached
        // to an earlier popup's list.
        mSearchStaffAdapter = null;
    }

    private void checkInputStaff() {
        // Reads the full text on each change and sends it as the query; an empty field therefore
        // asks for everyone, like the initial request.
        String search = edtStaff.getText().toString();
        searchStaff(search);
    }

    /**
     * 搜索员工
     *
     * @param staffName
     */
    private void searchStaff(String staffName) {
        if (mPresenter != null) {
            mPresenter.staffSearch(mContext, staffName);
        }
    }

    @Override
    public void onPresenterResult(int requestCode, int result, Bundle data) {
        super.onPresenterResult(requestCode, result, data);
        if (result == 0) {
            switch (requestCode) {
                case 147:
                    //员工搜索
                    if (data != null && data.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean commonRespBean = (CommonRespBean) data.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        lisStaffSearch = (List<StaffItemBean>) commonRespBean.getData();
                        if (lisStaffSearch != null && lisStaffSearch.size() > 0) {
                            initSearchStaffAdapter();
                        } else {
                            notAnyRecord.setVisibility(View.VISIBLE);
                            recyclerViewSraff.setVisibility(View.GONE);
                        }
                    }
                    break;
                // Barcode lookup answer. The branches below depend on how many products and target
                // SKUs came back.
                case 140:
                    if (data != null && data.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean resp = (CommonRespBean) data.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (resp.getData() != null && ((List<ProductInfoListBean>) resp.getData()).size() > 0) {
                            //如果查询到商品信息，显示对话框，
                            List<ProductInfoListBean> lisSearchResultTemp = (List<ProductInfoListBean>) resp.getData();
                            // Exactly one product is needed. Several matches fall through to the
                            // "not found" toast.
                            if (lisSearchResultTemp.size() == 1) {
                                //如果只有一个，则判断其属性是否也只有一个。如果有，则相当于输入商品名称，且点击已结成功了
                                ProductInfoListBean temp = lisSearchResultTemp.get(0);
                                // A single matching SKU counts as one scanned piece: its stock is
                                // set to "1" and merged as in addProdOneScan, so scanning an item
                                // already counted as 2 makes it 3.
                                if (temp.getTargetSkuList() != null && temp.getTargetSkuList().size() == 1) {
                                    temp.getTargetSkuList().get(0).setStock("1");
                                    //直接返回对应的商品，此处跟选择商品返回只有一个时效果一样
                                    addProdOneScan(temp);
                                    //循环遍历刷新
                                    initPurchaseProdAdapter();
                                } else {
                                    //显示对应的属性选择框
                                    initInputProdStockData(temp);
                                }
                            } else {
                                showCustomToast("未查询到商品");
                            }
                        } else {
                            showCustomToast("未查询到商品");
                        }
                    }
                    break;
                // Void succeeded; popping the parent manager's back stack leaves this page.
                case 164:
                    //作废成功
                    showCustomToast("作废成功");
                    getParentFragmentManager().popBackStack();
                    break;

                // Document detail answer. initOrderDetialData rebuilds the header, edit state and
                // product list from it.
                case 161:
                    //获取到单据详情
                    if (data != null && data.containsKey(StockManagerPresenterImpl.KEY_DISPOSABLE)) {
                        purchaseOrderEntity = (StockPdOrderDetialEntity) data.getSerializable(StockManagerPresenterImpl.KEY_DISPOSABLE);
                        initOrderDetialData();
                    }
                    break;

                // Single-product lookup started by tapping a product group. Only the first result
                // is used, and it opens the grid dialog.
                case 149:
                    if (data != null && data.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean resp = (CommonRespBean) data.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (resp.getData() != null && ((List<ProductInfoListBean>) resp.getData()).size() > 0) {
                            List<ProductInfoListBean> lisSearchResultTemp = (List<ProductInfoListBean>) resp.getData();
                            //获取第一个
                            initInputProdStockData(lisSearchResultTemp.get(0));
                        } else {
                            showCustomToast("未查询到商品");
                        }
                    }
                    break;
                case 159:
                    //编辑成功
                    sign = StringUtil.getRandomString(10);
                    showCustomToast("编辑盘点成功");
                    getParentFragmentManager().popBackStack();
                    break;
                case 205:
                    if (data != null && data.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        // Employee detail answer. It updates staffItemBean and the label but
                        // leaves empId unchanged.
                        StaffItemBean baseListBeanEmpDetial = (StaffItemBean) data.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (baseListBeanEmpDetial != null) {
                            staffItemBean = baseListBeanEmpDetial;
                            if (!TextUtils.isEmpty(baseListBeanEmpDetial.getMobile())) {
                                tvStorerName.setText(baseListBeanEmpDetial.getEmpName() + "(" + baseListBeanEmpDetial.getMobile() + ")");
                            } else {
                                tvStorerName.setText(baseListBeanEmpDetial.getEmpName());
                            }
                        }
                    }
                    break;
                default: {
                    break;
                }
            }
        } else if (result == 174) {
            //可在对应返回码操作
            if (data != null && data.containsKey("msg")) {
                // Shows the presenter's message, if any, as a toast.
                String msg = data.getString("msg");
                showCustomToast(msg);
            }
        } else if (result == -88) {
            //唯一性校验码
            CommonDialogUtils.showOneCommonDialog(getActivity(), "单据处理中，稍后可在单据中查看结果,请勿重复提交！", new CommonDialogUtils.OnViewClickListeners() {
                @Override
                public void onViewClick(BindViewHolder holder, View view, TDialog tDialog) {
                    // Cancel only closes the dialog. Confirm makes a new sign and reloads the
                    // document through restData.
                    switch (view.getId()) {
                        case R.id.beta_cancel_button:
                            tDialog.dismiss();
                            break;
                        case R.id.beta_confirm_button:
                            tDialog.dismiss();
                            sign = StringUtil.getRandomString(10);
                            restData();
                            break;
                    }
                }
            });
        } else {
            //可在对应返回码操作
            if (data != null && data.containsKey("msg")) {
                // Same message toast as above, used for every result code not handled earlier.
                String msg = data.getString("msg");
                showCustomToast(msg);
            }
        }
    }

    private void initOrderDetialData() {
        // The detail list is read without a null check, so the header lines below expect detail
        // products to be present.
        List<StockPdOrderDetialEntity.DetailProductVOSBean> detailList = purchaseOrderEntity.getDetailProductVOS();
        tvStorerName.setText(purchaseOrderEntity.getStockCheckEmpName());
        empId = purchaseOrderEntity.getStockCheckEmpId();
        // Example: 3 detail products, afterStock 40 and diffStock -2 give "3款, 40件, 盈亏-2". When
        // the list is non-empty, initPurchaseProdAdapter below then calls changeProdData, which
        // replaces this with the "已盘" format.
        tvSaleNum.setText(detailList.size() + "款, " + purchaseOrderEntity.getAfterStock() + "件, " + "盈亏" + purchaseOrderEntity.getDiffStock());
        // A null remark becomes "" so that the field is cleared rather than keeping text from
        // before.
        String remarkTemp = purchaseOrderEntity.getRemark() == null ? "" : purchaseOrderEntity.getRemark();
        etRemark.setText(remarkTemp);
        String orderState = purchaseOrderEntity.getCheckStatus();
        // Passed to canEdit; a value of 0 hides the save and void buttons in the editable branch
        // there.
        int isThisStore = purchaseOrderEntity.getIsThisStore();
        // "0" and any unknown status are editable, while "1" and "2" show their stamp, clear
        // isCanEdit and hide the add row.
        switch (orderState) {
            case "0": {
                //待处理
                ivOrderState.setVisibility(View.GONE);
                isCanEdit = true;
                canEdit(true, isThisStore);
                linAddProd.setVisibility(View.VISIBLE);
                break;

            }
            case "1": {
                //已处理
                ivOrderState.setImageResource(R.mipmap.ic_order_yichuli);
                ivOrderState.setVisibility(View.VISIBLE);
                isCanEdit = false;
                canEdit(false, isThisStore);
                linAddProd.setVisibility(View.GONE);
                break;
            }
            case "2": {
                //已作废
                ivOrderState.setImageResource(R.mipmap.ic_yiremove);
                ivOrderState.setVisibility(View.VISIBLE);
                isCanEdit = false;
                canEdit(false, isThisStore);
                linAddProd.setVisibility(View.GONE);
                break;
            }
            default: {
                ivOrderState.setVisibility(View.GONE);
                isCanEdit = true;
                canEdit(true, isThisStore);
                linAddProd.setVisibility(View.VISIBLE);
                break;
            }
        }

        // The conversion runs only when detail products exist. With none, lisProd and the list
        // keep what they had.
        if (purchaseOrderEntity != null && purchaseOrderEntity.getDetailProductVOS() != null && purchaseOrderEntity.getDetailProductVOS().size() > 0) {
            //有数据，将数据重新整到lisProd中
            List<ProductInfoListBean> lisProdParamTemp = new ArrayList<>();
            for (StockPdOrderDetialEntity.DetailProductVOSBean bandProdBean : purchaseOrderEntity.getDetailProductVOS()) {
                ProductInfoListBean productInfoListBean = new ProductInfoListBean();
                productInfoListBean.setProductId(bandProdBean.getProductId());
                productInfoListBean.setProductName(bandProdBean.getProductName());
                productInfoListBean.setProductCode(bandProdBean.getProductCode());
                productInfoListBean.setImg(bandProdBean.getImg());
                productInfoListBean.setImgList(bandProdBean.getImgList());

                List<ProductInfoListBean.ToPendSkuAttrsBean> lisSku = new ArrayList<ProductInfoListBean.ToPendSkuAttrsBean>();
                // Mapping per SKU: diffStock goes to xiaoji, afterStock to stock and beforeStock
                // to count. saveData maps them back the same way.
                for (StockPdOrderDetialEntity.DetailProductVOSBean.SkuFormsBean skuItem : bandProdBean.getSkuForms()) {
                    ProductInfoListBean.ToPendSkuAttrsBean skuBeanSub = new ProductInfoListBean.ToPendSkuAttrsBean();
                    skuBeanSub.setXiaoji(skuItem.getDiffStock());
                    skuBeanSub.setStock(skuItem.getAfterStock());
                    skuBeanSub.setCount(skuItem.getBeforeStock());
                    skuBeanSub.setSizeName(skuItem.getSizeName());
                    skuBeanSub.setSizeId(skuItem.getSizeId());
                    skuBeanSub.setColourName(skuItem.getColourName());
                    skuBeanSub.setColourId(skuItem.getColourId());
                    skuBeanSub.setSkuId(skuItem.getSkuId());
                    lisSku.add(skuBeanSub);
                }
                productInfoListBean.setToPendSkuAttrs(lisSku);
                lisProdParamTemp.add(productInfoListBean);
            }
            // lisProd is refilled in place because the adapter and holders keep this same list
            // object.
            lisProd.clear();
            lisProd.addAll(lisProdParamTemp);
            // Nulling the adapter makes initPurchaseProdAdapter build a new one instead of only
            // updating the old one.
            groupRecyclerAdapter = null;
            //刷新列表
            initPurchaseProdAdapter();
        }
    }

    /**
     * 加载编辑单据页面状态
     *
     * @param canEdit
     */
    private void canEdit(boolean canEdit, int isThisStore) {
        // The first branch sets the button states from canEdit and isThisStore. The block after it
        // then resets the button visibility, the remark's enabled state and the employee label's
        // enabled state from canEdit alone.
        linSaleStore.setEnabled(canEdit);
        if (canEdit) {
            // For an editable document, isThisStore 0 disables and hides save and void and locks
            // the remark and the employee row.
            if (isThisStore == 0) {
                tvRemove.setEnabled(false);
                tvSave.setEnabled(false);
                tvRemove.setVisibility(View.GONE);
                tvSave.setVisibility(View.GONE);
                etRemark.setEnabled(false);
                linSaleStore.setEnabled(false);
            } else {
                tvRemove.setVisibility(View.VISIBLE);
                tvSave.setVisibility(View.VISIBLE);
                tvRemove.setEnabled(true);
                tvSave.setEnabled(true);
                etRemark.setEnabled(true);
                linSaleStore.setEnabled(true);
            }
        } else {
            tvSave.setEnabled(false);
            tvRemove.setEnabled(false);
            etRemark.setEnabled(false);
            linSaleStore.setEnabled(false);
            tvRemove.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);
        }
        // Runs last, so for the visibility of both buttons and for the remark's enabled state its
        // values are the ones that stay on screen.
        if (canEdit) {
            tvRemove.setVisibility(View.VISIBLE);
            tvSave.setVisibility(View.VISIBLE);
            etRemark.setEnabled(true);
            tvStorerName.setEnabled(true);
        } else {
            tvRemove.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);
            etRemark.setEnabled(false);
            tvStorerName.setEnabled(false);
        }
    }

    /**
     * 显示修改商品对话框
     */
    private void showModifyProdDialog(List<ModifyProdBean> modifyProdBeanList) {
        // A null or empty list opens no dialog.
        if (modifyProdBeanList == null || modifyProdBeanList.size() <= 0) {
            return;
        }

        // The dialog size is taken from the dp275 and dp250 dimension resources.
        int dialogWidth = (int) (getResources().getDimension(R.dimen.dp275));
        int dialogHeight = (int) (getResources().getDimension(R.dimen.dp250));

        CommonDialogUtils.showViewDialog(getActivity(), R.layout.dialog_modify_prod, dialogWidth, dialogHeight, "商品修改", new CommonDialogUtils.OnBindViewListeners() {
            @Override
            public void bindView(BindViewHolder customHolder) {
                // The list view has to be found here, before initMpdifyProdAdapter runs, because
                // that method uses recyclerViewModifyProd.
                recyclerViewModifyProd = (RecyclerView) customHolder.bindView.findViewById(R.id.recycler_view_modify_prod);
                if (modifyProdBeanList != null && modifyProdBeanList.size() > 0) {
                    List<ModifyProdBean> lisSubData = new ArrayList<>();
                    //循环遍历数据
                    for (ModifyProdBean bean : modifyProdBeanList) {
                        //遍历要修改的SkuList，
                        List<ModifyProdBean.SkuListBean> lisSku = bean.getSkuList();
                        // Each product is flattened into one row per SKU, so a product with two
                        // SKUs shows two rows carrying the same product name and code.
                        for (ModifyProdBean.SkuListBean skuListBean : lisSku) {
                            ModifyProdBean itemSubData = new ModifyProdBean();
                            itemSubData.setProductName(bean.getProductName());
                            itemSubData.setProductCode(bean.getProductCode());
                            itemSubData.setColourName(skuListBean.getColourName());
                            itemSubData.setSizeName(skuListBean.getSizeName());
                            lisSubData.add(itemSubData);
                        }
                    }
                    //初始化列表
                    initMpdifyProdAdapter(lisSubData);
                }
            }
        }, new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder holder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.beta_cancel_button:
                        // Hides the keyboard before dismissing on cancel.
                        closeKeyBord(tDialog.getDialog());
                        tDialog.dismiss();
                        break;
                    case R.id.beta_confirm_button:
                        // Confirming removes the listed SKUs from lisProd through deleteProdData.
                        tDialog.dismiss();
                        //执行修改逻辑
                        deleteProdData(modifyProdBeanList);
                        break;
                }
            }
        });
    }

    /**
     * 删除lisProd中商品的sku
     *
     * @param modifyProdBeanList
     */
    private void deleteProdData(List<ModifyProdBean> modifyProdBeanList) {
        // Removes from lisProd each SKU whose skuId is listed for a product with the same id, then
        // drops products left with no SKUs. It walks a shallow copy so that lisProd.remove does
        // not disturb the loop.
        try {
            List<ProductInfoListBean> lisProdCopy = new ArrayList<>();
            lisProdCopy.addAll(lisProd);

            for (ProductInfoListBean bean : lisProdCopy) {
                if (!TextUtils.isEmpty(bean.getProductId())) {
                    //循环遍历集合中的商品id
                    for (ModifyProdBean beanData : modifyProdBeanList) {
                        // Products without an id are never touched. Each listed product is
                        // compared by id with the current product.
                        if (beanData.getProductId().equals(bean.getProductId())) {
                            //如果相同,则遍历toPendSkuAttrs 若相同则移除
                            Iterator<ProductInfoListBean.ToPendSkuAttrsBean> iterator = bean.getToPendSkuAttrs().iterator();
                            // The iterator's own remove is needed because SKUs are deleted from
                            // the list being walked.
                            while (iterator.hasNext()) {
                                ProductInfoListBean.ToPendSkuAttrsBean skuBean = iterator.next();
                                List<ModifyProdBean.SkuListBean> skuListBeans = beanData.getSkuList();
                                for (ModifyProdBean.SkuListBean skuListBean : skuListBeans) {
                                    if (skuBean.getSkuId().equals(skuListBean.getSkuId())) {
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                    }
                    // A product left with no SKUs, or a null SKU list, is removed from lisProd.
                    if (bean.getToPendSkuAttrs() == null || bean.getToPendSkuAttrs().size() <= 0) {
                        lisProd.remove(bean);
                    }
                }
            }
            initPurchaseProdAdapter();
        } catch (Exception e) {
            // An exception stops the loop, but removals made before it stay, and the list is not
            // refreshed in that case.
            e.printStackTrace();
        }
    }

    /**
     * Staff adapter. Null means the next staff result builds a new one for the current popup.
     */
    SearchStaffListAdapter mSearchStaffAdapter;
    ModifyProdListAdapter modifyProdListAdapter;

    /**
     * Needs recyclerViewModifyProd to be assigned first, which the dialog's bindView does.
     */
    private void initMpdifyProdAdapter(List<ModifyProdBean> modifyProdBeanList) {
        if (modifyProdBeanList == null) {
            return;
        }
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            modifyProdListAdapter = new ModifyProdListAdapter(getActivity(), modifyProdBeanList);
            layoutManager.setSmoothScrollbarEnabled(true);
            recyclerViewModifyProd.setNestedScrollingEnabled(false);
            recyclerViewModifyProd.setHasFixedSize(true);
            recyclerViewModifyProd.setLayoutManager(layoutManager);
            recyclerViewModifyProd.setAdapter(modifyProdListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交的添加的数据
     */
    private void addProdOneScan(ProductInfoListBean productInfoListBeanData) {
        //商品列表存在则取出位置insert过来，否则直接add
        int pos = 0;
        // Merges one scanned product into lisProd and moves it to the front. An existing product
        // with the same id gets fresh images and prices and has each target SKU added to a
        // matching row with the same sign, or appended. A new product is inserted at index 0 with
        // its target SKUs as its rows.
        boolean isHasItem = false;
        for (int i = 0; i < lisProd.size(); i++) {
            ProductInfoListBean itemBean = lisProd.get(i);
            // Products are matched by productId. Rows without an id never match.
            if (!TextUtils.isEmpty(itemBean.getProductId()) && itemBean.getProductId().equals(productInfoListBeanData.getProductId())) {
                //同样的商品，只增加一个数量即可
                pos = i;
                isHasItem = true;
                // The scanned data overwrites the image and all price fields of the existing
                // product.
                itemBean.setImgList(productInfoListBeanData.getImgList());
                itemBean.setImg(productInfoListBeanData.getImg());
                itemBean.setDefaultPrice(productInfoListBeanData.getDefaultPrice());
                itemBean.setDefaultPriceType(productInfoListBeanData.getDefaultPriceType());

                itemBean.setMerchantPrice(productInfoListBeanData.getMerchantPrice());
                itemBean.setRetailPrice(productInfoListBeanData.getRetailPrice());
                itemBean.setWholesalePrice(productInfoListBeanData.getWholesalePrice());
                //遍历查将要选择的sku是否存在，存在则替换否则增加。
                for (int j = 0; j < productInfoListBeanData.getTargetSkuList().size(); j++) {
                    String tempSkuIdTemp = productInfoListBeanData.getTargetSkuList().get(j).getSkuId();
                    // The target SKU's stock must parse as a long. In the single-SKU scan path it
                    // has just been set to "1".
                    long subStock = Long.parseLong(productInfoListBeanData.getTargetSkuList().get(j).getStock());
                    boolean isHasSku2 = false;
                    // Positive quantities only merge into rows whose stock is 0 or more, and
                    // negative ones only into rows at 0 or below, so a positive and a negative
                    // count of the same SKU stay in separate rows.
                    if (subStock > 0) {
                        for (int k = 0; k < itemBean.getToPendSkuAttrs().size(); k++) {
                            long subStockTemp = Long.parseLong(itemBean.getToPendSkuAttrs().get(k).getStock());
                            //相同的sku数量增加
                            if (tempSkuIdTemp.equals(itemBean.getToPendSkuAttrs().get(k).getSkuId()) && subStockTemp >= 0) {
                                String stockCount = "";
                                // Example: an existing row at "2" and a scanned 1 become "3", and
                                // the row's price is taken from the target SKU.
                                stockCount = subStock + subStockTemp + "";
                                itemBean.getToPendSkuAttrs().get(k).setStock(stockCount);
                                itemBean.getToPendSkuAttrs().get(k).setPrice(productInfoListBeanData.getTargetSkuList().get(j).getPrice());
                                isHasSku2 = true;
                            }
                        }

                    } else if (subStock < 0) {
                        //遍历负值时，以负数的性质处理
                        for (int k = 0; k < itemBean.getToPendSkuAttrs().size(); k++) {
                            long subStockTemp = Long.parseLong(itemBean.getToPendSkuAttrs().get(k).getStock());
                            //相同的sku数量增加
                            if (tempSkuIdTemp.equals(itemBean.getToPendSkuAttrs().get(k).getSkuId()) && subStockTemp <= 0) {
                                // Example: an existing row at "-2" and an entered -1 become "-3".
                                long stockCount = subStockTemp + subStock;
                                itemBean.getToPendSkuAttrs().get(k).setStock(stockCount + "");
                                itemBean.getToPendSkuAttrs().get(k).setPrice(productInfoListBeanData.getTargetSkuList().get(j).getPrice());
                                isHasSku2 = true;
                            }
                        }
                    } else {
                        //数量为0时
                        for (int k = 0; k < itemBean.getToPendSkuAttrs().size(); k++) {
                            long subStockTemp = Long.parseLong(itemBean.getToPendSkuAttrs().get(k).getStock());
                            //相同的sku数量增加
                            if (tempSkuIdTemp.equals(itemBean.getToPendSkuAttrs().get(k).getSkuId())) {
                                // A zero quantity leaves the matching row's stock unchanged and
                                // only copies the price.
                                long stockCount = subStockTemp + subStock;
                                itemBean.getToPendSkuAttrs().get(k).setStock(stockCount + "");
                                itemBean.getToPendSkuAttrs().get(k).setPrice(productInfoListBeanData.getToPendSkuAttrs().get(j).getPrice());
                                isHasSku2 = true;
                            }
                        }
                    }

                    // Each non-zero SKU that found no matching row is appended; a zero quantity
                    // never adds a row.
                    if (!isHasSku2 && subStock != 0) {
                        //不存在则增加
                        itemBean.getToPendSkuAttrs().add(productInfoListBeanData.getTargetSkuList().get(j));
                    }
                }
                //以数量降序排，对其进行重排
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // List.sort is available from Android 7.0 (API 24). On older versions the rows
                    // keep their insertion order.
                    itemBean.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                }
                break;
            }
        }
        if (!isHasItem) {
            //不存在，则直接加入并返回
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                productInfoListBeanData.getTargetSkuList().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
            }
            // The scanned bean itself joins lisProd, and its target SKU list becomes its rows
            // without being copied.
            productInfoListBeanData.setToPendSkuAttrs(productInfoListBeanData.getTargetSkuList());
            lisProd.add(0, productInfoListBeanData);
        } else {
            // Collections.swap exchanges two positions, so with [A,B,C,D] and a match at index 3
            // the result is [D,B,C,A]; A moves to index 3 and nothing else shifts.
            if (pos != 0) {
                //存在则换到第一个
                Collections.swap(lisProd, pos, 0);
            }
        }
    }


    /**
     * Built once by initPurchaseProdAdapter over lisProd. Nulling it forces a rebuild there.
     */
    GroupRecyclerAdapter<ProductInfoListBean, StockProdNewParentHolder, StockProdNewChildHolder> groupRecyclerAdapter;

    /**
     * Clears the remark and the list at once, then calls initData again. After the 200 ms delay
     * that re-reads the arguments and requests the document detail, so the page stays empty until
     * the answer arrives.
     */
    private void restData() {
        etRemark.setText("");
        //重新加载单号
        initData();
        lisProd.clear();
        initPurchaseProdAdapter();
    }

    /**
     * 初始化员工数据
     */
    private void initSearchStaffAdapter() {
        // Returns quietly when no result is stored, and any exception is only printed.
        try {
            if (lisStaffSearch == null) {
                return;
            }
            notAnyRecord.setVisibility(View.GONE);
            recyclerViewSraff.setVisibility(View.VISIBLE);
            // A new adapter is created, configured and given its click listener only when none
            // exists. Otherwise only its data is replaced.
            if (mSearchStaffAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mSearchStaffAdapter = new SearchStaffListAdapter(getActivity(), lisStaffSearch);
                layoutManager.setSmoothScrollbarEnabled(true);
                recyclerViewSraff.setNestedScrollingEnabled(false);
                recyclerViewSraff.setHasFixedSize(true);
                recyclerViewSraff.setLayoutManager(layoutManager);
                recyclerViewSraff.setAdapter(mSearchStaffAdapter);
                mSearchStaffAdapter.setItemListener(new SearchStaffListAdapter.ItemListener() {
                    @Override
                    public void onItemClick(StaffItemBean itemBean) {
                        // Picking a staff row sets the employee sent as checkEmpId on save, closes
                        // the popup and updates the label.
                        staffItemBean = itemBean;
                        empId = staffItemBean.getEmpId();
                        //关闭弹框
                        CommonDialogUtils.dismissPoup();
                        if (!TextUtils.isEmpty(itemBean.getMobile())) {
                            tvStorerName.setText(itemBean.getEmpName() + "(" + itemBean.getMobile() + ")");
                        } else {
                            tvStorerName.setText(itemBean.getEmpName());
                        }
                    }
                });
            } else {
                //刷新列表数据
                mSearchStaffAdapter.setDatas(lisStaffSearch);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 接收返回的值
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // The picker's answer is recognised by its result code, not by the request code.
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == RESULT_SELECT_PROD) {
            // Expects data to hold a Serializable list under KEY_SELECT_PROD. A null bundle would
            // throw here.
            lisSaleData = (List<ProductInfoListBean>) data.getSerializable(KEY_SELECT_PROD);
            addProd();
        } else if (resultCode == RESULT_COMPOSE_PAY) {
            //请求返回，重新加载当前单据
            restData();
        }
    }

    //刷新加入方法，不会破坏原数据
    private void addProd() {
        // Merges the picker's selection into a deep copy of lisProd, so merged products are new
        // objects. Each merged copy then replaces its original in lisProd and goes to the front,
        // and products not yet present are inserted at the front.
        List<ProductInfoListBean> lisProdTemp1 = CloneUtils.deepCopy(lisProd);

        // When lisProd is empty, the whole selection is appended as returned, with no filtering or
        // sorting.
        if (lisProdTemp1.size() > 0) {
            for (int i = 0; i < lisSaleData.size(); i++) {
                ProductInfoListBean productInfoListBeanTemp = lisSaleData.get(i);
                ProductInfoListBean productInfoListBeanCopy = CloneUtils.clone(productInfoListBeanTemp);
                //对选择的商品进行处理其sku是否有数据，有数据的加入临时sku
                List<ProductInfoListBean.ToPendSkuAttrsBean> lisTemp = new ArrayList<>();
                // Only SKUs with a non-empty stock are kept. If none have one, the product keeps
                // its full SKU list as picked.
                for (int j = 0; j < lisSaleData.get(i).getToPendSkuAttrs().size(); j++) {
                    if (!TextUtils.isEmpty(lisSaleData.get(i).getToPendSkuAttrs().get(j).getStock())) {
                        lisTemp.add(CloneUtils.clone(lisSaleData.get(i).getToPendSkuAttrs().get(j)));
                    }
                }
                if (lisTemp.size() > 0) {
                    //如果有数据，则重新赋值
                    productInfoListBeanCopy.getToPendSkuAttrs().clear();
                    productInfoListBeanCopy.setToPendSkuAttrs(lisTemp);
                }

                //商品列表存在则取出位置insert过来，否则直接将其添加到lisProd集合中
                boolean isHasItem = false;
                ProductInfoListBean itemBean = null;
                //循环遍历已存在的集合，看是否已经存在该商品
                for (int j = 0; j < lisProdTemp1.size(); j++) {
                    itemBean = lisProdTemp1.get(j);
                    if (!TextUtils.isEmpty(itemBean.getProductId()) && itemBean.getProductId().equals(productInfoListBeanCopy.getProductId())) {
                        //当最终存在数据，则再次遍历当前增加商品的sku值数量是否0，不为0则进行处理，否则无处理。
                        for (int k = 0; k < productInfoListBeanCopy.getToPendSkuAttrs().size(); k++) {
                            String tempSkuIdTemp = productInfoListBeanCopy.getToPendSkuAttrs().get(k).getSkuId();
                            // Each remaining SKU's stock has to parse as a long.
                            long subStock = Long.parseLong(productInfoListBeanCopy.getToPendSkuAttrs().get(k).getStock());
                            boolean isHasSku2 = false;
                            //如果数量非0，则执行逻辑，否则跳过
                            if (subStock > 0) {
                                //正值时，以正数的性质处理
                                for (int m = 0; m < itemBean.getToPendSkuAttrs().size(); m++) {
                                    // Positive entries merge into the first row of the same SKU
                                    // whose stock is 0 or more; for example "4" and 2 become "6",
                                    // and the picked price replaces the row's price.
                                    long subStockTemp = Long.parseLong(itemBean.getToPendSkuAttrs().get(m).getStock());
                                    //相同的sku数量增加
                                    if (tempSkuIdTemp.equals(itemBean.getToPendSkuAttrs().get(m).getSkuId()) && subStockTemp >= 0) {
                                        long stockCount = subStockTemp + subStock;
                                        itemBean.getToPendSkuAttrs().get(m).setStock(stockCount + "");
                                        itemBean.getToPendSkuAttrs().get(m).setPrice(productInfoListBeanCopy.getToPendSkuAttrs().get(k).getPrice());
                                        isHasSku2 = true;
                                        // Stops at the first matching row, so only one row of a
                                        // SKU is changed.
                                        break;
                                    }
                                }
                            } else if (subStock < 0) {
                                //遍历负值时，以负数的性质处理
                                for (int m = 0; m < itemBean.getToPendSkuAttrs().size(); m++) {
                                    // Negative entries merge only into a row at 0 or below; for
                                    // example "-1" and -3 become "-4".
                                    long subStockTemp = Long.parseLong(itemBean.getToPendSkuAttrs().get(m).getStock());
                                    //相同的sku数量增加
                                    if (tempSkuIdTemp.equals(itemBean.getToPendSkuAttrs().get(m).getSkuId()) && subStockTemp <= 0) {
                                        long stockCount = subStockTemp + subStock;
                                        itemBean.getToPendSkuAttrs().get(m).setStock(stockCount + "");
                                        itemBean.getToPendSkuAttrs().get(m).setPrice(productInfoListBeanCopy.getToPendSkuAttrs().get(k).getPrice());
                                        isHasSku2 = true;
                                        break;
                                    }
                                }
                            }
                            //如果改sku是不存在的。再加一条数据
                            if (!isHasSku2 && subStock != 0) {
                                //不存在数据，则直接增加
                                ProductInfoListBean.ToPendSkuAttrsBean skuBean = productInfoListBeanCopy.getToPendSkuAttrs().get(k);
                                itemBean.getToPendSkuAttrs().add(CloneUtils.clone(skuBean));
                            }
                        }
                        //以数量降序排，对其进行重排
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            itemBean.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                        }
                        isHasItem = true;
                        break;
                    }
                }
                if (!isHasItem) {
                    //不存在，则直接加入
                    //以数量降序排，对其进行重排
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Rows of a new product are sorted by descending quantity on Android 7.0
                        // and later, the same as merged products.
                        productInfoListBeanCopy.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                    }
                    lisProd.add(0, productInfoListBeanCopy);
                } else if (itemBean != null) {
                    //移除原有的同一商品，再放到第一个
                    for (int j = 0; j < lisProd.size(); j++) {
                        // The original with the same id is removed and the merged copy is put at
                        // index 0. Each merged product moves to the top in turn, so the last one
                        // processed ends up first.
                        if (itemBean.getProductId().equals(lisProd.get(j).getProductId())) {
                            lisProd.remove(j);
                            break;
                        }
                    }
                    lisProd.add(0, itemBean);
                }
            }
        } else {
            lisProd.addAll(lisSaleData);
        }
        // Refreshes the list and totals, then scrolls the page to its end.
        initPurchaseProdAdapter();
        //初始化滑动到底部
        scrollBottom();
    }

    /**
     * 输入库存
     *
     * @param itemBean
     */
    private void initInputProdStockData(ProductInfoListBean itemBean) {
        // Builds the colour-by-size grid from the product's current SKUs, closes any common dialog
        // still open and opens the grid dialog.
        if (itemBean == null) {
            return;
        }
        columBeanListSku = getSkuSelectData(itemBean);
        CommonDialogUtils.dismiss();
        showInputProdStockDialog(columBeanListSku, itemBean);

    }

    private void showInputProdStockDialog(List<StockAttrBean> stockAttrBeanList, ProductInfoListBean productInfoListBean) {
        // The grid dialog fills the display width and the display height minus the title height.
        WindowManager windowManager = getActivity().getWindowManager();
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight() - getTitleHeigh();

        // The callback below applies the entered quantities to the product and merges it into
        // lisProd the same way addProd does.
        new InputPurchaseProdStockDialogUtils(getActivity()).showProdStockDialog(rlRootlayout, width, height, true, stockAttrBeanList, productInfoListBean, new InputPurchaseProdStockDialogUtils.OnProdStockLisener() {
            @Override
            public void onProdStockLisener(final List<StockAttrBean> stockAttrBeanList) {
                //productInfoListBean重新赋值
                for (int i = 0; i < productInfoListBean.getToPendSkuAttrs().size(); i++) {
                    // Every price is reset to "0" first. Only SKUs that get a grid quantity
                    // receive the entry price below, and only when that price is non-empty.
                    productInfoListBean.getToPendSkuAttrs().get(i).setPrice("0");
                }
                //重构商品
                for (StockAttrBean stockAttrBean : columBeanList) {
                    //里面存在负值的情况
                    List<AttrItemBean> lisAttrItem = stockAttrBean.getListRow();
                    // The quantities are read from columBeanList, the same grid object handed to
                    // the dialog; the list passed into the callback is not used.
                    for (AttrItemBean item : lisAttrItem) {
                        // Empty cells and cells holding "-" are skipped, so their SKUs keep their
                        // earlier stock.
                        if (!TextUtils.isEmpty(item.getStock()) && !item.getStock().equals("-")) {
                            for (int i = 0; i < productInfoListBean.getToPendSkuAttrs().size(); i++) {
                                String colourId = productInfoListBean.getToPendSkuAttrs().get(i).getColourId();
                                String sizeId = productInfoListBean.getToPendSkuAttrs().get(i).getSizeId();
                                String specsAttrId1 = stockAttrBean.getSpecsAttrId() + "";
                                String specsAttrId2 = item.getSpecsAttrId() + "";
                                // A cell matches the SKU whose colour id equals the row's
                                // attribute id and whose size id equals the cell's attribute id.
                                if (!TextUtils.isEmpty(colourId) && !TextUtils.isEmpty(sizeId) && colourId.equals(specsAttrId1) && sizeId.equals(specsAttrId2)) {
                                    productInfoListBean.getToPendSkuAttrs().get(i).setStock(item.getStock());

                                    //设置售价
                                    String entryPrice = productInfoListBean.getEntryPrice();
                                    if (!TextUtils.isEmpty(entryPrice)) {
                                        productInfoListBean.getToPendSkuAttrs().get(i).setPrice(entryPrice);
                                    }

                                }
                            }
                        }
                    }
                }
                // Refers to the same bean as productInfoListBean; no copy is made, so the
                // filtering below changes the bean that was passed in.
                ProductInfoListBean productInfoListBeanCopy = productInfoListBean;
                //对选择的商品进行处理其sku是否有数据，有数据的加入临时sku
                List<ProductInfoListBean.ToPendSkuAttrsBean> lisTemp = new ArrayList<>();
                for (int j = 0; j < productInfoListBean.getToPendSkuAttrs().size(); j++) {
                    // Every SKU stock must parse as a long here. Rows at 0 are dropped; for
                    // example, stocks "3", "0" and "-1" keep the first and last.
                    if (Long.parseLong(productInfoListBean.getToPendSkuAttrs().get(j).getStock()) != 0) {
                        lisTemp.add(productInfoListBean.getToPendSkuAttrs().get(j));
                    }
                }
                if (lisTemp.size() > 0) {
                    //如果有数据，则重新赋值
                    productInfoListBeanCopy.getToPendSkuAttrs().clear();
                    productInfoListBeanCopy.setToPendSkuAttrs(lisTemp);
                } else {
                    // When every quantity is zero the toast is shown, nothing is added to lisProd
                    // and the list is not refreshed.
                    showCustomToast("请输入数量");
                    return;
                }
                //刷新list的数据
                //商品列表存在则取出位置insert过来，否则直接将其添加到lisProd集合中
                boolean isHasItem = false;
                int pos = 0;
                ProductInfoListBean itemBean = null;
                //循环遍历已存在的集合，看是否已经存在该商品
                for (int j = 0; j < lisProd.size(); j++) {
                    itemBean = lisProd.get(j);
                    // An existing product merges each row as in addProd, but unmatched rows are
                    // appended as the same objects rather than clones.
                    if (!TextUtils.isEmpty(itemBean.getProductId()) && itemBean.getProductId().equals(productInfoListBeanCopy.getProductId())) {
                        //当最终存在数据，则再次遍历当前增加商品的sku值数量是否0，不为0则进行处理，否则无处理。
                        for (int k = 0; k < productInfoListBeanCopy.getToPendSkuAttrs().size(); k++) {
                            String tempSkuIdTemp = productInfoListBeanCopy.getToPendSkuAttrs().get(k).getSkuId();
                            long subStock = Long.parseLong(productInfoListBeanCopy.getToPendSkuAttrs().get(k).getStock());
                            boolean isHasSku2 = false;
                            //如果数量非0，则执行逻辑，否则跳过
                            if (subStock > 0) {
                                //正值时，以正数的性质处理
                                for (int m = 0; m < itemBean.getToPendSkuAttrs().size(); m++) {
                                    long subStockTemp = Long.parseLong(itemBean.getToPendSkuAttrs().get(m).getStock());
                                    //相同的sku数量增加
                                    if (tempSkuIdTemp.equals(itemBean.getToPendSkuAttrs().get(m).getSkuId()) && subStockTemp >= 0) {
                                        long stockCount = subStockTemp + subStock;
                                        itemBean.getToPendSkuAttrs().get(m).setStock(stockCount + "");
                                        itemBean.getToPendSkuAttrs().get(m).setPrice(productInfoListBeanCopy.getToPendSkuAttrs().get(k).getPrice());
                                        isHasSku2 = true;
                                        break;
                                    }
                                }
                            } else if (subStock < 0) {
                                //遍历负值时，以负数的性质处理
                                for (int m = 0; m < itemBean.getToPendSkuAttrs().size(); m++) {
                                    long subStockTemp = Long.parseLong(itemBean.getToPendSkuAttrs().get(m).getStock());
                                    //相同的sku数量增加
                                    if (tempSkuIdTemp.equals(itemBean.getToPendSkuAttrs().get(m).getSkuId()) && subStockTemp <= 0) {
                                        long stockCount = subStockTemp + subStock;
                                        itemBean.getToPendSkuAttrs().get(m).setStock(stockCount + "");
                                        itemBean.getToPendSkuAttrs().get(m).setPrice(productInfoListBeanCopy.getToPendSkuAttrs().get(k).getPrice());
                                        isHasSku2 = true;
                                        break;
                                    }
                                }
                            }
                            //如果改sku是不存在的。再加一条数据
                            if (!isHasSku2 && subStock != 0) {
                                //不存在数据，则直接增加
                                ProductInfoListBean.ToPendSkuAttrsBean skuBean = productInfoListBeanCopy.getToPendSkuAttrs().get(k);
                                itemBean.getToPendSkuAttrs().add(skuBean);
                            }
                        }
                        //以数量降序排，对其进行重排
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            itemBean.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                        }
                        isHasItem = true;

                        // Remembered so that the merged product can be swapped to the front below.
                        pos = j;
                        break;
                    }
                }
                if (!isHasItem) {
                    //不存在，则直接加入
                    //以数量降序排，对其进行重排
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        productInfoListBeanCopy.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                    }
                    lisProd.add(0, productInfoListBeanCopy);
                } else {
                    // A swap rather than a move: the product that was first takes the merged
                    // product's old index.
                    if (pos != 0) {
                        //存在则换到第一个
                        Collections.swap(lisProd, pos, 0);
                    }
                }
                initPurchaseProdAdapter();
            }
        });
    }

    /**
     * Builds the grouped adapter over lisProd the first time; later calls only update it. Either
     * way changeProdData then recounts the header.
     */
    private void initPurchaseProdAdapter() {
        if (lisProd == null) {
            return;
        }
        if (groupRecyclerAdapter == null) {
            final LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            // The adapter is given lisProd itself, so changes made in place are picked up by
            // update.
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
                    ProductInfoListBean.ToPendSkuAttrsBean skuBeanItem = null;
                    // A group header shows the first SKU of its product, or null when the product
                    // has none.
                    if (lisProd.get(groupPosition).getToPendSkuAttrs().size() > 0) {
                        skuBeanItem = lisProd.get(groupPosition).getToPendSkuAttrs().get(0);
                    }

                    holder.setNormalHolder(mContext, getGroup(groupPosition), lisProd, groupPosition, skuBeanItem, new StockProdNewParentHolder.ItemListener() {

                        @Override
                        public void onItemClick(ProductInfoListBean itemBean) {
                            // Tapping a product re-fetches it by id. The answer, request 149,
                            // opens the grid dialog for adding quantities.
                            List<ProductInfoListBean.ToPendSkuAttrsBean> lis = itemBean.getToPendSkuAttrs();
                            if (lis.size() >= 1) {
                                mPresenter.findProductSingle(mContext, "", itemBean.getProductId());
                            }
                        }

                        // Removes the product at the position captured when this header was bound,
                        // then updates the adapter and the totals.
                        @Override
                        public void onDeleteAll(ProductInfoListBean.ToPendSkuAttrsBean itemBean) {
                            lisProd.remove(groupPosition);
                            groupRecyclerAdapter.update(lisProd);
                            //重新绑定
                            changeProdData();
                        }

                        // A header delete removes the product's first SKU, or the whole product
                        // when it has one SKU or none.
                        @Override
                        public void onDeleteSom(ProductInfoListBean.ToPendSkuAttrsBean itemBean) {
                            //为0时数据重新刷新
                            if (lisProd.get(groupPosition).getToPendSkuAttrs().size() <= 1) {
                                lisProd.remove(groupPosition);
                                groupRecyclerAdapter.update(lisProd);
                                changeProdData();
                            } else {
                                //删除children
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
                protected int getChildCount(ProductInfoListBean group) {
                    // Products without an id show only their header row, with no child rows.
                    if (TextUtils.isEmpty(group.getProductId())) {
                        return 0;
                    }
                    return group.getToPendSkuAttrs().size();
                }

                @Override
                protected void onBindChildViewHolder(StockProdNewChildHolder holder, final int groupPosition, final int childPosition) {
                    // Each child row is bound to one SKU of its product; quantity edits call
                    // changeProdData to recount.
                    holder.setNormalHolder(mContext, getGroup(groupPosition).getToPendSkuAttrs().get(childPosition), lisProd, groupPosition, childPosition, new StockProdNewChildHolder.ItemListener() {
                        @Override
                        public void onItemStockAdd(ProductInfoListBean.ToPendSkuAttrsBean itemBean) {
                        }

                        @Override
                        public void onItemStockReduce(ProductInfoListBean.ToPendSkuAttrsBean itemBean) {
                        }

                        @Override
                        public void onInputChange() {
                            changeProdData();
                        }

                        // Removes the child at its bound position, or the whole product when it
                        // was the last SKU.
                        @Override
                        public void onDeleteSom(ProductInfoListBean.ToPendSkuAttrsBean itemBean) {
                            //删除单个sku
                            if (lisProd.get(groupPosition).getToPendSkuAttrs().size() <= 1) {
                                lisProd.remove(groupPosition);
                                groupRecyclerAdapter.update(lisProd);
                                changeProdData();
                            } else {
                                lisProd.get(groupPosition).getToPendSkuAttrs().remove(childPosition);
                                groupRecyclerAdapter.update(lisProd);
                                changeProdData();
                            }

                        }
                    });

                }
            };


            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            layoutManager.setSmoothScrollbarEnabled(true);

            recyclerSelectProdList.setLayoutManager(layoutManager);
            recyclerSelectProdList.setAdapter(groupRecyclerAdapter);
            recyclerSelectProdList.setNestedScrollingEnabled(false);
            // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own
            // size; the list sits inside the NestedScrollView with nested scrolling off.
            recyclerSelectProdList.setHasFixedSize(true);

            recyclerSelectProdList.addItemDecoration(new LineSpaceItemDecoration(0, TransformDpiUtils.dip2px(mContext, 0)));
        } else {
            // The existing adapter is refreshed with the same lisProd object.
            groupRecyclerAdapter.update(lisProd);
        }
        changeProdData();
    }

    /**
     * Posting to the view queue lets the scroll run after the layout for the new rows.
     */
    private void scrollBottom() {
        //使ScrollView指向底部
        nestedScrollView.post(new Runnable() {
            public void run() {
                nestedScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Recounts the header from lisProd and switches the empty state. An empty list hides the
     * header, the list and the save button, and a non-empty list shows save only when isCanEdit is
     * true.
     */
    private void changeProdData() {
        if (lisProd.size() == 0) {
            linProductItem.setVisibility(View.GONE);
            recyclerSelectProdList.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);
        } else {
            linProductItem.setVisibility(View.VISIBLE);
            recyclerSelectProdList.setVisibility(View.VISIBLE);
            if (isCanEdit) {
                tvSave.setVisibility(View.VISIBLE);
            }
        }
        long totalSize = 0;
        //统计已盘款数和件数
        int productSize = lisProd.size();
        // The loop variable shadows the field of the same name, so inside the loop lisProd means
        // one product.
        for (ProductInfoListBean lisProd : lisProd) {
            List<ProductInfoListBean.ToPendSkuAttrsBean> skuList = new ArrayList<>();
            skuList = lisProd.getToPendSkuAttrs();
            if (skuList != null && skuList.size() > 0) {
                for (ProductInfoListBean.ToPendSkuAttrsBean bean : skuList) {
                    String stock = bean.getStock();
                    if (!TextUtils.isEmpty(stock)) {
                        // Empty stock strings are skipped, and any other text must parse as a
                        // long. Negative counts reduce the total.
                        long tempSkuStock = Long.parseLong(stock);
                        totalSize = totalSize + tempSkuStock;
                    }
                }
            }
        }
        // Example: two products with SKU stocks 3 and 2, and 5, show "已盘:2款，10件".
        tvSaleNum.setText("已盘:" + productSize + "款，" + totalSize + "件");
    }

    /**
     * 根据商品id当前商品的属性信息,
     * 根据当前属性信息返回对应的商品所有属性信息
     */
    private List<StockAttrBean> getSkuSelectData(ProductInfoListBean productInfoListBean) {
        /***颜色和尺寸的数据结构*/
        List<ProductInfoListBean.AttrBean> colours = new ArrayList<>();
        // Builds a grid with one row per colour and one cell per size; for example, 2 colours and
        // 3 sizes give 2 rows of 3 cells. Each cell is pre-filled with the stock of the SKU having
        // that colour and size, or "" when no such SKU has a stock.
        List<ProductInfoListBean.AttrBean> sizes = new ArrayList<>();
        colours.clear();
        sizes.clear();
        colours.addAll(productInfoListBean.getColours());
        sizes.addAll(productInfoListBean.getSizes());
        List<ProductInfoListBean.ToPendSkuAttrsBean> skus = productInfoListBean.getToPendSkuAttrs();
        // Clears the shared grid in place, so any list obtained from an earlier call now holds the
        // new grid.
        columBeanList.clear();
        for (ProductInfoListBean.AttrBean colorBean : colours) {
            List<AttrItemBean> listRow = new ArrayList<>();
            StockAttrBean columBean = new StockAttrBean();
            columBean.setAttrName(colorBean.getAttrName());
            // Attribute ids must be numeric strings; Integer.parseInt throws on anything else.
            columBean.setSpecsAttrId(Integer.parseInt(colorBean.getAttrId()));
            for (ProductInfoListBean.AttrBean sizeBean : sizes) {
                AttrItemBean attrItemBean = new AttrItemBean();
                // Cells start empty. The grid callback skips empty cells, so sizes without a SKU
                // stay out of the product.
                attrItemBean.setStock("");
                attrItemBean.setAttrName(sizeBean.getAttrName());
                attrItemBean.setSpecsAttrId(Integer.parseInt(sizeBean.getAttrId()));
                if (skus != null) {
                    for (ProductInfoListBean.ToPendSkuAttrsBean skuBean : skus) {
                        String stock = skuBean.getStock();
                        // When several SKUs share the same colour and size, the last one with a
                        // stock fills the cell.
                        if (colorBean.getAttrId().equals(skuBean.getColourId()) && sizeBean.getAttrId().equals(skuBean.getSizeId()) && !TextUtils.isEmpty(stock)) {
                            //这里只能填入可输入的，不可输入的需要通过类型判断。
                            attrItemBean.setStock(stock);
                        }
                    }
                }
                listRow.add(attrItemBean);
            }
            columBean.setListRow(listRow);
            columBeanList.add(columBean);
        }
        return columBeanList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (resultCode == RESYLT_CODE_SCAN) {
            // Only the scan request is handled. The barcode text comes from the "result" extra and
            // is looked up by searchProdList.
            switch (requestCode) {
                case REQUEST_CODE_SCAN:
                    if (data != null) {
                        String result = data.getStringExtra("result");
                        searchProdList(result);
                    }
                    break;
            }
        }
    }

    /**
     * 通过条码查询商品
     *
     * @param barcode 条码
     */
    private void searchProdList(String barcode) {
        if (mPresenter != null) {
            // A barcode lookup whose answer arrives as request 140 in onPresenterResult.
            mPresenter.findProduct(mContext, true, barcode, "");
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returns false, so this fragment does not consume the back press.
        return false;
    }
}
