/*
 * Builds and submits a stock distribution order (dispatchType 1) or a transfer order (dispatchType
 * 2) between stores, with the mode read from the fragment arguments. Products reach the shared
 * lisProd list in three ways: the product picker result, a barcode scan, or the colour-by-size
 * quantity dialog. Each path merges quantities by SKU and brings the touched product to the top.
 * initPurchaseProdAdapter shows lisProd as product groups with SKU children, and every change ends
 * in changeProdData, which recomputes the quantity and amount totals. Server calls go through the
 * IProdSale presenter, whose replies return to onPresenterResult keyed by request and result code.
 * A successful submit resets the form through restData.
 */
package com.quarotro.wholesale.page.transfer;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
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
import com.quarotro.wholesale.base.BaseShopFragment;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.DetailAddFormEntity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.ModifyProdBean;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.StaffItemBean;
import com.quarotro.wholesale.bean.StockAttrBean;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.page.purchase.SelectPurchaseProdFragment;
import com.quarotro.wholesale.page.purchase.dialog.InputPurchaseProdStockDialogUtils;
import com.quarotro.wholesale.page.transfer.holder.TransferProdNewChildHolder;
import com.quarotro.wholesale.page.transfer.holder.TransferProdNewParentHolder;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.util.CloneUtils;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.util.GlideEngine;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.quarotro.wholesale.util.PopupWindowUtils;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.quarotro.wholesale.widget.filter.FilterUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**  调货，配货*/

public class TransferMainFragment extends BaseShopFragment implements IProdSale.View{
    public static final String KEY_SELECT_FACTORY = "KEY_SELECT_FACTORY";
    /**
     * Key under which the product picker hands back its serializable list of ProductInfoListBean;
     * onFragmentResult reads it before calling addProd.
     */
    public static final String KEY_SELECT_PROD = "KEY_SELECT_PRODF";
    public static final int RESULT_SELECT_FACTORY = 0;
    /**
     * Passed as the request code to startForResult, but onFragmentResult matches it against the
     * result code, so the picker has to finish with this same value for its products to be merged.
     */
    public static final int RESULT_SELECT_PROD = 2;
    public static final int RESULT_COMPOSE_PAY = 3;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_dc_storer_name_lable)
    TextView tvDcStorerNameLable;
    @BindView(R.id.tv_sq_storer_name_lable)
    TextView tvSqStorerNameLable;
    @BindView(R.id.tv_storer_name)
    TextView tvStorerName;
    @BindView(R.id.tv_sale_date)
    TextView tvSaleDate;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    // 扫码
    public static final int REQUEST_CODE_SCAN = 0x01;
    /**
     * Equals Activity.RESULT_OK (-1). onActivityResult needs both this result code and
     * REQUEST_CODE_SCAN before it reads the scanned text.
     */
    public static final int RESYLT_CODE_SCAN = -1;
    @BindView(R.id.recycler_select_prod_list)
    RecyclerView recyclerSelectProdList;
    @BindView(R.id.lin_pay_info)
    LinearLayout linPayInfo;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rl_rootlayout)
    RelativeLayout rlRootlayout;
    /**
     * A CheckBox used as the target store label; initShopData, cleanShopData and the store popup
     * anchor all receive it.
     */
    @BindView(R.id.tv_dc_storer_name)
    CheckBox tvDcStorerName;
    @BindView(R.id.tv_sq_storer_name)
    TextView tvSqStorerName;
    /**
     * Order-list permission flags from menu 11, loaded in initData. A value of 0 lets the title
     * bar's right button open the matching order list; any other value shows a permission toast
     * instead.
     */
    private int distributionOrder;
    private int transferOrder;
    private IProdSale.Presenter mPresenter;
    /**
     * Order date in yyyy-MM-dd form. initData sets it to today and the date picker replaces it;
     * saveData sends the label text, which both paths keep equal to this value.
     */
    String saleDate = "";
    /**
     * Totals in fen, the minor currency unit. changeProdData rebuilds totalAccount and totalJine
     * from lisProd on every call, and mathMoney copies totalJine into totalShouldfu.
     */
    long totalShifu = 0L;
    long totalShouldfu = 0L;
    long totalJine = 0L;
    long totalAccount = 0L;
    /**
     * Cost-price permission from menu 2. When it is 0, changeProdData shows the amount. Any other
     * value masks it, and the flag is also handed to each SKU child row.
     */
    int productViewCostPrice = 0;
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
    /**
     * Creates the fragment with empty arguments, so dispatchType stays 0. The title and store
     * labels keep their layout text, the order-list button does nothing, and saveData sends
     * dispatchType 0.
     */
    public static TransferMainFragment newInstance() {
        Bundle args = new Bundle();
        TransferMainFragment fragment = new TransferMainFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * The arguments may carry an int "dispatchType" (1 distribution, 2 transfer). initEvent reads
     * it to set the title, the store labels and the submit button text.
     */
    public static TransferMainFragment newInstance(Bundle args) {
        TransferMainFragment fragment = new TransferMainFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created before ButterKnife binds the views. The fragment registers with
        // EventBus here, and onDestroyView unregisters it, so registration follows the view's life
        // rather than the fragment's.
        setStatusBarDraw(R.drawable.appcenter_top_bac);
        mPresenter = new ProdSalePresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_transfer_main, container, false);
        EventBusUtil.register(this);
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
        // Hides the soft keyboard each time the fragment becomes visible.
        hideSoftInput();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(EventBase event) {
        // Events without an action string are dropped before any comparison.
        if (event == null || TextUtils.isEmpty(event.getAction())) {
            return;
        }
        String action = event.getAction();
        if(action.equals("refresh_pur_order")||action.equals("order_is_again")){

        }else if(action.equals("order_again")){
        }
    }
    @Override
    public void initView() {
        super.initView();
        initShopData(false,false,tvDcStorerName);
        expandTouchArea(ivDelete,20);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Back navigation from the title bar. The fragment is popped when more than one
                // entry is on the activity's fragment back stack; with one entry or none, the
                // whole activity is finished.
                if (getActivity() != null) {
                    if(getActivity().getSupportFragmentManager().getBackStackEntryCount()>1){
                        pop();
                    }else{
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // Records a page statistic, then opens the order list for the current mode and
                // passes dispatchType along. Only modes 1 and 2 have a branch, so with
                // dispatchType 0 the tap only records the statistic.
                pagerStatistics("btn_purchase_storage_page");
                if(dispatchType==1){//配货
                    if(distributionOrder == 0){//允许配货
                        Bundle bundle = new Bundle();
                        bundle.putInt("dispatchType", dispatchType);
                        start(TransferOrderListFragment.newInstance(bundle));
                    }else{
                        showCustomToast("您没有配货单据权限，请联系店长添加");
                    }
                }else  if(dispatchType==2){//调货
                    if(transferOrder == 0){//允许调货
                        Bundle bundle = new Bundle();
                        bundle.putInt("dispatchType", dispatchType);
                        start(TransferOrderListFragment.newInstance(bundle));
                    }else{
                        showCustomToast("您没有调货单据权限，请联系店长添加");
                    }
                }

            }
        });
        // Mode setup. Mode 1 labels the stores as sending store and receiving store; mode 2 labels
        // them as applying store and sending store. Any other value leaves the layout text
        // unchanged.
        if(getArguments()!=null&&getArguments().containsKey("dispatchType")){
            dispatchType = getArguments().getInt("dispatchType");
           if(dispatchType==1){
                titleBar.setTitle("商品配货");
               tvSqStorerNameLable.setText("配出店");
               tvDcStorerNameLable.setText("接收店");
               tvPay.setText("配货");
            }else  if(dispatchType==2){
                titleBar.setTitle("商品调货");
               tvSqStorerNameLable.setText("申请店");
               tvDcStorerNameLable.setText("调出店");
               tvPay.setText("调货");
            }

        }
        // The clear icon shows only while the remark field has focus. INVISIBLE is used rather
        // than GONE, so the icon keeps its space and the row does not shift when focus moves.
        etRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    ivDelete.setVisibility(View.VISIBLE);
                }else{
                    ivDelete.setVisibility(View.INVISIBLE);
                }
            }
        });

    }
    private int dispatchType=0;//1配货2调货 0为默认
    @Override
    public void initData() {
        // Runs on first view creation and again from restData after each submission. Each call
        // re-seeds the operator label, the store name, empId, the permission flags and the order
        // date.
        super.initData();
        titleBar.setRightIcon(R.mipmap.ic_trans_order_white);
        // Login info comes from the per-user cache. When it is missing, the operator label stays
        // as it was, no employee detail is requested, and staffItemBean stays null until a staff
        // member is picked, so tv_pay refuses to submit.
        LoginInfoBean loginInfo = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if(loginInfo!=null){
            // The operator label reads name(mobile), or the name alone when the mobile is empty.
            // The employee-detail reply and a staff pick use the same format.
            if(!TextUtils.isEmpty(loginInfo.getMobile())){
                tvStorerName.setText(loginInfo.getEmpName() + "("+loginInfo.getMobile()+")");
            }else{
                tvStorerName.setText(loginInfo.getEmpName());
            }

            // The first store row shows the logged-in store name. It is labelled sending store in
            // distribution mode and applying store in transfer mode.
            tvSqStorerName.setText(loginInfo.getStoreName());
            empId = loginInfo.getEmpId();
            // Asks for the employee detail. The reply arrives as request 205 and fills
            // staffItemBean, which tv_pay needs before it will call saveData.
            mPresenter.empDetial(mContext, empId);
            //查询本地菜单权限
            List<LoginMenuBean> elements = loginInfo.getMenuList();
            // Menu 2 carries the cost-price permission and menu 11 the distribution and transfer
            // order permissions. Without cached login info the flags keep their default of 0.
            for (LoginMenuBean member : elements) {
                int menuId = member.getMenuId();
                if (menuId == 2) {
                    productViewCostPrice = member.getPerms().getProductViewCostPrice();
                }  else  if(menuId==11){
                    LoginMenuBean.Perms subArray = member.getPerms();
                    distributionOrder = subArray.getDistributionOrder();
                    transferOrder = subArray.getTransferOrder();
                }
            }
        }
        // Defaults the order date to today, formatted with the device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        saleDate = dateFormat.format(curDate);
        tvSaleDate.setText(saleDate);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
        FilterUtils.getInstance().clearSelect();
    }
    /**
     * Every form and bottom-bar tap arrives here and is routed by view id.
     */
    @OnClick({R.id.iv_delete,R.id.tv_pay,R.id.lin_sc_store,R.id.iv_scan_prod,R.id.lin_sale_date,R.id.lin_sale_store,R.id.iv_add_prod})
    public void onClicks(View view){
        switch (view.getId()){
            case R.id.iv_add_prod:
                // Opens the product picker. Mode 1 passes merchantId and every other mode passes
                // loginMerchantId; scans and single-product lookups make the same choice. The
                // picked products return through onFragmentResult to addProd.
                Bundle bundle = new Bundle();
                if(dispatchType==1){
                    bundle.putString("merchantId",""+merchantId);
                }else{
                    bundle.putString("merchantId",""+loginMerchantId);
                }
                bundle.putBoolean("isPend",false);
                startForResult(SelectPurchaseProdFragment.newInstance(bundle),RESULT_SELECT_PROD);
                break;
            case R.id.iv_delete:
                etRemark.setText("");
                break;
            case R.id.iv_scan_prod://扫码
                startScan();
                break;
            case R.id.lin_sale_date://时间
                // The picker opens on the date currently shown. A pick updates both saleDate and
                // the label, so saveData sees the new date either way.
                new DateSelectionPopWin.Builder(mContext, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        saleDate = dateDesc;
                        tvSaleDate.setText(dateDesc);
                    }
                }).dateChose(tvSaleDate.getText().toString()).build()
                        .showPopWin(getActivity());
                break;
            case R.id.lin_sale_store://选择员工
                // Opens the staff search popup. A pick there sets staffItemBean and rewrites the
                // operator label.
                showSelectStoreDialog();
                break;
            case R.id.lin_sc_store:
                // Once any product is in the list, the target store can no longer be changed from
                // here and the tap is ignored.
                if(lisProd!=null&&lisProd.size()>0){
                    return;
                }
                if(shopSearchBeanList.size()!=0){
                    // The store list drops down from the store label, aligned to its end and
                    // shifted left by the popup width minus 50 px. The window behind it is dimmed
                    // to half brightness. With no stores loaded, a toast asks the user to create a
                    // target store first.
                    shopPopupWindow.showAsDropDown(tvDcStorerName,-popupWindowWidth-(-50),0, Gravity.END );
                    PopupWindowUtils.darkenBackground(getActivity().getWindow(), 0.5f);
                }else
                {
                    showCustomToast("请先创建目标店铺");
                }
                break;
            case R.id.tv_pay://配货,调货
                // Drops rapid repeat taps, then requires an operator before saveData runs.
                // staffItemBean comes from the employee-detail reply or from a staff pick.
                if (isFastClick()) {
                    return;
                }
                if (staffItemBean == null) {
                    showCustomToast("未获取到员工数据，请先选择");
                    return;
                }
                pagerStatistics("btn_goods_purchase_accounts");
                saveData();
                break;
        }
    }
    /**
     * Validates lisProd, then posts the order. A loginMerchantId of -1 stops with the
     * create-target-store toast. Every SKU needs a quantity in getStock that is non-empty and not
     * "0". No SKU may have a getCount below that quantity, or the not-enough-stock toast appears;
     * for example, count 3 with quantity 5 stops here. A negative quantity passes both checks.
     */
    private void saveData() {
        if (loginMerchantId==-1) {
            showCustomToast("请先创建目标店铺");
            return;
        }
        boolean code =false;

        for(ProductInfoListBean bean: lisProd){
            List<ProductInfoListBean.ToPendSkuAttrsBean> attrsBeans = bean.getToPendSkuAttrs();
            for(ProductInfoListBean.ToPendSkuAttrsBean attrsBean :attrsBeans){
                // The break leaves only the inner SKU loop, but code stays true, so any single
                // empty or zero quantity blocks the submit.
                if(TextUtils.isEmpty(attrsBean.getStock())||attrsBean.getStock().equals("0")){
                    code =true;
                    break;
                }
            }
        }
        if(code){
            showCustomToast("数量不符合要求，请重新核对。");
            return;
        }

        boolean c =false;

        for(ProductInfoListBean bean: lisProd){
            List<ProductInfoListBean.ToPendSkuAttrsBean> attrsBeans = bean.getToPendSkuAttrs();
            for(ProductInfoListBean.ToPendSkuAttrsBean attrsBean :attrsBeans){
                // SKUs whose quantity or count is empty skip the stock comparison. Both values are
                // read with parseLong, so non-integer text throws here.
                if(!TextUtils.isEmpty(attrsBean.getStock())&&!TextUtils.isEmpty(attrsBean.getCount())){
                    Long  count =  Long.parseLong(attrsBean.getCount());
                    Long  stock =  Long.parseLong(attrsBean.getStock());
                    if(count<stock){
                        c =true;
                        break;
                    }
                }
               
            }
        }
        if(c){
            if(dispatchType==1){
                showCustomToast("配出店商品库存不足");
            }else {
                showCustomToast("调出店商品库存不足");
            }
            return;
        }
        // Each SKU with a skuId becomes one detail line: its quantity as count, its price as
        // entryPrice, plus the product id, name and code. Products without a productId and SKUs
        // without a skuId are left out. With an empty lisProd, the request goes out with no
        // detailForms key at all.
        Map<String, Object> params = new HashMap<>();
        if (lisProd != null) {
            List<DetailAddFormEntity> detailForms = new ArrayList<>();
            for (ProductInfoListBean bean : lisProd) {
                if (!TextUtils.isEmpty(bean.getProductId())) {
                    List<ProductInfoListBean.ToPendSkuAttrsBean> attrsBeans = bean.getToPendSkuAttrs();
                    for (ProductInfoListBean.ToPendSkuAttrsBean attrsBean : attrsBeans) {
                        if (!TextUtils.isEmpty(attrsBean.getSkuId())) {
                            DetailAddFormEntity detailAddFormEntity = new DetailAddFormEntity();
                            detailAddFormEntity.setCount(attrsBean.getStock());
                            detailAddFormEntity.setEntryPrice(attrsBean.getPrice());
                            detailAddFormEntity.setSkuId(attrsBean.getSkuId());
                            detailAddFormEntity.setRemark(attrsBean.getRemark());
                            detailAddFormEntity.setProductId(bean.getProductId());
                            detailAddFormEntity.setProductName(bean.getProductName());
                            detailAddFormEntity.setProductCode(bean.getProductCode());
                            detailForms.add(detailAddFormEntity);
                        }
                    }
                }
            }
            if (detailForms.size() > 0) {
                params.put("detailForms", detailForms);
            }
        }
        // Header fields: the mode, the operator from staffItemBean, the remark and date text, the
        // target merchant and store names, and sign. onPresenterResult replaces sign with a new
        // 10-character random string after a success or a confirmed pending reply.
        params.put("dispatchType", dispatchType);
        params.put("empId", staffItemBean.getEmpId());
        params.put("empName", staffItemBean.getEmpName());
        params.put("remark", etRemark.getText().toString());
        params.put("dispatchTime", tvSaleDate.getText().toString());
        params.put("targetMerchantId", loginMerchantId);
        params.put("targetMerchantName", merchantName);
        params.put("targetStoreName", storeName);
        params.put("sign", sign);
        // The reply is handled in onPresenterResult. Request code 263 marks a successful
        // submission, result code -88 a submission still being processed, and result code 174 a
        // list of products that do not match.
        mPresenter.dispatchAdd(mContext, params);

    }
    /**
     * Launches the QR capture screen. Its decoded text returns through onActivityResult to
     * searchProdList.
     */
    private void startScan() {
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
     * Views of the staff popup. They are looked up again each time the popup binds, so they always
     * refer to the latest popup.
     */
    EditText edtStaff;
    RecyclerView recyclerViewSraff;
    LinearLayout notAnyRecord;
    /**
     * Shows the staff search popup at the right edge. The adapter is dropped first and again on
     * dismiss, because each popup binds fresh views. The next search reply then builds a new
     * adapter on the new RecyclerView instead of updating one attached to a discarded list.
     */
    private void showSelectStoreDialog() {
        cleahSearchStaffData();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The popup is as wide as the screen minus 50dp and as tall as the screen.
        int width = dm.widthPixels - (int) getActivity().getResources().getDimension(R.dimen.dp50);
        int height = dm.heightPixels;
        CommonDialogUtils.showPoupRightDialog(getActivity(), height, width, R.layout.fragment_select_store, new CommonDialogUtils.OnBindPoupViewListener() {
            @Override
            public void bindView(EasyPopup viewHolder) {
                edtStaff = (EditText) viewHolder.findViewById(R.id.ed_search_staff);
                recyclerViewSraff = (RecyclerView) viewHolder.findViewById(R.id.staff_list);
                notAnyRecord = (LinearLayout) viewHolder.findViewById(R.id.notAnyRecord);
                if(mPresenter!=null){
                    // An empty query lists staff straight away. Replies come back to
                    // onPresenterResult under request code 147.
                    mPresenter.staffSearch(mContext,"");//初始化搜索员工
                }
                edtStaff.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                        checkInputStaff();
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                // However the popup closes, the adapter reference is cleared.
                viewHolder.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        cleahSearchStaffData();
                    }
                });
                viewHolder.findViewById(R.id.beta_cancel_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonDialogUtils.dismissPoup();
                    }
                });

                // Confirm only closes the popup. The selection itself happens when a staff row is
                // tapped, in the listener set by initSearchStaffAdapter.
                viewHolder.findViewById(R.id.beta_confirm_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonDialogUtils.dismissPoup();
                    }
                });
            }
        }, rlRootlayout, 4, 4, 0, 0);
    }
    private void cleahSearchStaffData() {
        mSearchStaffAdapter = null;

    }
    SearchStaffListAdapter mSearchStaffAdapter;
    List<StaffItemBean> lisStaffSearch;
    /**
     * Each keystroke sends a staff search with the full current text of the search box.
     */
    private void checkInputStaff() {
        searchStaff(edtStaff.getText().toString());
    }

    private void searchStaff(String iphone) {
        if(mPresenter!=null){
            mPresenter.staffSearch(mContext,iphone);
        }
    }
    /**
     * Operator sent with the order as empId and empName. It stays null until the employee-detail
     * reply or a staff pick sets it, and tv_pay refuses to submit while it is null.
     */
    StaffItemBean staffItemBean;
    int empId;
    /**
     * Handles presenter replies. With resultCode 0, the requestCode selects the handler. Result
     * code -88 reports a submission that is still being processed. Result code 174 carries a JSON
     * array of mismatched products in "msg". Any other result code that comes with a "msg" shows
     * that text as a toast.
     */
    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        if (resultCode == 0) {
            switch (requestCode) {
                case 147://搜索员工
                    if (bundle == null) {
                        break;
                    }
                    if (bundle.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        // The payload is cast without a check to a list of StaffItemBean. A null
                        // or empty list shows the no-record view and hides the list.
                        CommonRespBean<List<StaffItemBean>> lisStaffBean = (CommonRespBean<List<StaffItemBean>>) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        lisStaffSearch = lisStaffBean.getData();
                        if (lisStaffSearch != null && lisStaffSearch.size() > 0) {
                            initSearchStaffAdapter();
                        }else {
                            notAnyRecord.setVisibility(View.VISIBLE);
                            recyclerViewSraff.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 205://员工详情
                    if (bundle == null) {
                        break;
                    }
                    if (bundle.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        // Reply to the employee-detail request made in initData. It sets the
                        // default operator and writes the label in the same name(mobile) format.
                        StaffItemBean staffItemBeans = (StaffItemBean)bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (staffItemBeans != null) {
                            staffItemBean = staffItemBeans;
                            if(!TextUtils.isEmpty(staffItemBeans.getMobile())){
                                tvStorerName.setText(staffItemBeans.getEmpName() + "("+staffItemBeans.getMobile()+")");
                            }else{
                                tvStorerName.setText(staffItemBeans.getEmpName());
                            }
                        }
                    }
                    break;
                // Reply to a single-product lookup made by tapping a row. The first product
                // returned opens the colour-by-size quantity dialog.
                case 149://单个商品查询
                    if (bundle == null) {
                        break;
                    }
                    if (bundle.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean<List<ProductInfoListBean>> listBeanCommonRespBean = (CommonRespBean<List<ProductInfoListBean>>) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (listBeanCommonRespBean.getData() != null && listBeanCommonRespBean.getData().size() > 0) {
                            ProductInfoListBean bean = listBeanCommonRespBean.getData().get(0);
                            initInputProdStockData(bean);
                        } else {
                            showCustomToast("未查询到商品");
                        }
                    }
                    break;
                // A scan must match exactly one product. If that product has exactly one target
                // SKU, its quantity is set to "1" and merged straight into lisProd, so scanning
                // the same code three times gives 3. With several SKUs, the quantity dialog opens
                // instead. Zero or several products show the not-found toast.
                case 140://扫码查询商品
                    if (bundle == null) {
                        break;
                    }
                    if (bundle.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean<List<ProductInfoListBean>> listBeanCommonRespBean = (CommonRespBean<List<ProductInfoListBean>>) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (listBeanCommonRespBean.getData() != null && listBeanCommonRespBean.getData().size() > 0) {
                            List<ProductInfoListBean> productInfoListBeen = listBeanCommonRespBean.getData();
                            if (productInfoListBeen.size() == 1) {
                                ProductInfoListBean productInfoListBeanData = productInfoListBeen.get(0);
                                if (productInfoListBeanData.getTargetSkuList() != null && productInfoListBeanData.getTargetSkuList().size() == 1) {
                                    productInfoListBeanData.getTargetSkuList().get(0).setStock("1");
                                    addProdOneScan(productInfoListBeanData);
                                    initPurchaseProdAdapter();
                                } else {
                                    initInputProdStockData(productInfoListBeanData);
                                }
                            } else {
                                showCustomToast("未查询到商品");
                            }
                        } else {
                            showCustomToast("未查询到商品");
                        }
                    }
                    break;
                // After a successful submit, a new sign is drawn so the next order carries a
                // different value, and then the form is reset.
                case 263://配货、调货提交成功
                    sign = StringUtil.getRandomString(10);
                    if(dispatchType==1){
                        showCustomToast("配货成功");
                    }else  if(dispatchType==2){
                        showCustomToast("调货成功");
                    }
                    restData();
                    break;
            }
        } else if (resultCode == -88) {
            // Cancel leaves the form as it is. Confirm draws a new sign and resets the form, the
            // same as after a success.
            CommonDialogUtils.showOneCommonDialog(getActivity(), "单据处理中，稍后可在单据中查看结果,请勿重复提交！", new CommonDialogUtils.OnViewClickListeners() {
                @Override
                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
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

        } else if (resultCode == 174) {
            // Parses msg as a JSON array of ModifyProdBean and offers to drop the listed SKUs. A
            // syntax error shows the spec-mismatch toast, and an empty array shows nothing.
            try {
                if (bundle != null && bundle.containsKey("msg")) {
                    String msgContent = bundle.getString("msg");
                    if (msgContent != null) {
                        JsonParser parser = new JsonParser();  //创建json解析器
                        JsonArray array = null;
                        List<ModifyProdBean> modifyProdBeansList = new ArrayList<>();
                        try {
                            array = parser.parse(msgContent).getAsJsonArray();
                            Gson gson = new Gson();
                            for (JsonElement person : array) {  //遍历array数组，相当于iterator()迭代器
                                ModifyProdBean p = gson.fromJson(person, ModifyProdBean.class);  //使用GSON，直接转成Bean对象
                                modifyProdBeansList.add(p);
                            }
                            if (modifyProdBeansList != null && modifyProdBeansList.size() > 0) {
                                showModifyProdDialog(modifyProdBeansList);
                            }
                        } catch (JsonSyntaxException e) {
                            showCustomToast("规格不匹配，不能调配");
                            e.printStackTrace();

                        }
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                showCustomToast("规格不匹配，不能调配");
            }
        } else if (bundle != null && bundle.containsKey("msg")) {
            showCustomToast(bundle.getString("msg"));
        }
    }

    /**
     * Views of the mismatch dialog, found inside its bindView callback.
     */
    RecyclerView recyclerViewModifyProd;
    ModifyProdListAdapter modifyProdListAdapter;
    /**
     * Flattens each returned product into one row per SKU, with the product name and code next to
     * that SKU's colour and size; a product with two listed SKUs gives two rows. Confirm passes
     * the unflattened list to deleteProdData. Cancel closes the keyboard and then the dialog.
     */
    private void showModifyProdDialog(List<ModifyProdBean> modifyProdBeanList) {
        if (modifyProdBeanList == null && modifyProdBeanList.size() <= 0) {
            return;
        }
        int dialogWidth = (int) getResources().getDimension(R.dimen.dp275);
        int dialogheigth = (int) getResources().getDimension(R.dimen.dp250);
        CommonDialogUtils.showViewDialog(getActivity(), R.layout.dialog_trans_modify_prod, dialogWidth, dialogheigth, "商品修改", new CommonDialogUtils.OnBindViewListeners() {
            @Override
            public void bindView(BindViewHolder bindViewHolder) {
                recyclerViewModifyProd = (RecyclerView) bindViewHolder.bindView.findViewById(R.id.recycler_view_modify_prod);
                if (modifyProdBeanList != null && modifyProdBeanList.size() > 0) {
                    List<ModifyProdBean> modifyProdBeanListShow = new ArrayList<>();
                    for (ModifyProdBean modifyProdBean : modifyProdBeanList) {
                        List<ModifyProdBean.SkuListBean> skuListBeans = modifyProdBean.getSkuList();
                        for (ModifyProdBean.SkuListBean skuListBean : skuListBeans) {
                            ModifyProdBean modifyProdBean1 = new ModifyProdBean();
                            modifyProdBean1.setProductName(modifyProdBean.getProductName());
                            modifyProdBean1.setProductCode(modifyProdBean.getProductCode());
                            modifyProdBean1.setColourName(skuListBean.getColourName());
                            modifyProdBean1.setSizeName(skuListBean.getSizeName());
                            modifyProdBeanListShow.add(modifyProdBean1);
                        }
                    }
                    initMpdifyProdAdapter(modifyProdBeanListShow);
                }
            }
        }, new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.beta_cancel_button:
                        closeKeyBord(tDialog.getDialog());
                        tDialog.dismiss();
                        break;
                    case R.id.beta_confirm_button:
                        tDialog.dismiss();
                        deleteProdData(modifyProdBeanList);
                        break;
                }
            }
        });
    }

    /**
     * Walks a copy of lisProd so that lisProd itself can lose products inside the loop without a
     * ConcurrentModificationException. For each product that has a productId, SKUs whose skuId
     * appears under a ModifyProdBean with the same productId are removed through the iterator. The
     * list is then redrawn and the totals are recomputed. Exceptions are printed and swallowed.
     */
    private void deleteProdData(List<ModifyProdBean> modifyProdBeanList) {
        try {
            List<ProductInfoListBean> listBean1 = new ArrayList<>();
            listBean1.addAll(lisProd);
            for (ProductInfoListBean bean : listBean1) {
                if (!TextUtils.isEmpty(bean.getProductId())) {
                    for (ModifyProdBean modifyProdBean : modifyProdBeanList) {
                        if (modifyProdBean.getProductId().equals(bean.getProductId())) {
                            List<ModifyProdBean.SkuListBean> skuListBeansModify = modifyProdBean.getSkuList();
                            List<ProductInfoListBean.ToPendSkuAttrsBean> selectSkuAttrsBeansNew = bean.getToPendSkuAttrs();
                            Iterator<ProductInfoListBean.ToPendSkuAttrsBean> iterator111 = selectSkuAttrsBeansNew.iterator();
                            while (iterator111.hasNext()) {
                                ProductInfoListBean.ToPendSkuAttrsBean obj1 = iterator111.next();
                                for (ModifyProdBean.SkuListBean skuAttrsBean : skuListBeansModify) {
                                    if (obj1.getSkuId().equals(skuAttrsBean.getSkuId())) {
                                        iterator111.remove();
                                    }
                                }
                            }
                        }
                    }
                    // Checked after the SKU removals, so a product that lost every SKU leaves the
                    // list. remove(bean) removes by object, so indexes shifted by earlier removals
                    // do not matter.
                    if (bean.getToPendSkuAttrs() == null || bean.getToPendSkuAttrs().size() <= 0) {
                        lisProd.remove(bean);
                    }

                }
            }

            initPurchaseProdAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the flattened rows to the dialog's list. It runs inside bindView, after
     * recyclerViewModifyProd has been found.
     */
    private void initMpdifyProdAdapter(List<ModifyProdBean> modifyProdBeanList) {
        if (modifyProdBeanList == null) {
            return;
        }
        try {
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
            layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
            modifyProdListAdapter = new ModifyProdListAdapter(getActivity(), modifyProdBeanList);
            layoutManager1.setSmoothScrollbarEnabled(true);
            recyclerViewModifyProd.setNestedScrollingEnabled(false);
            recyclerViewModifyProd.setHasFixedSize(true);
            recyclerViewModifyProd.setLayoutManager(layoutManager1);
            recyclerViewModifyProd.setAdapter(modifyProdListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 扫码添加
    private void addProdOneScan(ProductInfoListBean productInfoListBeanData) {
        // Merges a scanned product into lisProd. If its product id is already listed, the images
        // and prices are refreshed from the scan. Each scanned SKU quantity is added to every row
        // of the same SKU whose quantity is zero or has the same sign, and SKUs with no matching
        // row are appended. A new product is inserted at index 0. An existing one at index a is
        // swapped with index 0, so [A, B, C] with a scan of C becomes [C, B, A].
        int a = 0;
       boolean  isAdd =false;
        for (int d = 0; d < lisProd.size(); d++) {
            ProductInfoListBean productInfoListBean = lisProd.get(d);
            if (!TextUtils.isEmpty(productInfoListBean.getProductId())) {
                if (productInfoListBean.getProductId().equals(productInfoListBeanData.getProductId())) {
                    isAdd = true;
                    a = d;
                    productInfoListBean.setImgList(productInfoListBeanData.getImgList());
                    productInfoListBean.setImg(productInfoListBeanData.getImg());
                    productInfoListBean.setDefaultPrice(productInfoListBeanData.getDefaultPrice());
                    productInfoListBean.setDefaultPriceType(productInfoListBeanData.getDefaultPriceType());
                    productInfoListBean.setMerchantPrice(productInfoListBeanData.getMerchantPrice());
                    productInfoListBean.setRetailPrice(productInfoListBeanData.getRetailPrice());
                    productInfoListBean.setWholesalePrice(productInfoListBeanData.getWholesalePrice());
                    for (int i = 0; i < productInfoListBeanData.getTargetSkuList().size(); i++) {
                        String skuId = productInfoListBeanData.getTargetSkuList().get(i).getSkuId();
                        long stock = 0;
                        long stockOld = 0;
                        // Quantities are integer strings read with parseLong. On the scan path the
                        // quantity was set to "1", so the positive branch is the one that runs.
                        stock = Long.parseLong(productInfoListBeanData.getTargetSkuList().get(i).getStock());
                        boolean isAdds = false;
                        if (stock > 0) {
                            for (int j = 0; j < productInfoListBean.getToPendSkuAttrs().size(); j++) {
                                stockOld = Long.parseLong(productInfoListBean.getToPendSkuAttrs().get(j).getStock());
                                if (skuId.equals(productInfoListBean.getToPendSkuAttrs().get(j).getSkuId()) && stockOld >= 0) {
                                    productInfoListBean.getToPendSkuAttrs().get(j).setStock("" + (stock + stockOld));
                                    productInfoListBean.getToPendSkuAttrs().get(j).setPrice(productInfoListBeanData.getTargetSkuList().get(i).getPrice());
                                    isAdds = true;
                                }
                            }
                        } else if (stock < 0) {
                            for (int j = 0; j < productInfoListBean.getToPendSkuAttrs().size(); j++) {
                                stockOld = Long.parseLong(productInfoListBean.getToPendSkuAttrs().get(j).getStock());
                                if (skuId.equals(productInfoListBean.getToPendSkuAttrs().get(j).getSkuId()) && stockOld <= 0) {
                                    productInfoListBean.getToPendSkuAttrs().get(j).setStock("" + (stockOld + stock));
                                    productInfoListBean.getToPendSkuAttrs().get(j).setPrice(productInfoListBeanData.getTargetSkuList().get(i).getPrice());
                                    isAdds = true;
                                }
                            }
                        } else {
                            for (int j = 0; j < productInfoListBean.getToPendSkuAttrs().size(); j++) {
                                stockOld = Long.parseLong(productInfoListBean.getToPendSkuAttrs().get(j).getStock());
                                if (skuId.equals(productInfoListBean.getToPendSkuAttrs().get(j).getSkuId())) {
                                    productInfoListBean.getToPendSkuAttrs().get(j).setStock("" + (stockOld + stock));
                                    productInfoListBean.getToPendSkuAttrs().get(j).setPrice(productInfoListBeanData.getToPendSkuAttrs().get(i).getPrice());
                                    isAdds = true;
                                }
                            }
                        }
                        // A SKU with no matching row and a non-zero quantity is appended to the
                        // existing product; a zero quantity is never appended.
                        if (!isAdds&&stock!=0) {
                            productInfoListBean.getToPendSkuAttrs().add(productInfoListBeanData.getTargetSkuList().get(i));
                        }
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // List.sort only exists from API 24, so older devices keep the merge
                        // order. Quantities are compared as numbers, so "10" comes before "9".
                        productInfoListBean.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                    }
                    break;
                }
            }
        }
        if (!isAdd) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                productInfoListBeanData.getTargetSkuList().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
            }
            productInfoListBeanData.setToPendSkuAttrs(productInfoListBeanData.getTargetSkuList());
            lisProd.add(0, productInfoListBeanData);
        } else {
            if (a != 0) {
                Collections.swap(lisProd, a, 0);
            }
        }
    }

    /**
     * Resets the form after a submission or a compose-pay result. cleanShopData receives the store
     * label, the remark is cleared, and initData re-seeds the operator, permissions and date and
     * requests the employee detail again. lisProd is then emptied and redrawn, which hides the
     * list and the pay bar.
     */
    private void restData() {
        cleanShopData(false,tvDcStorerName);
        etRemark.setText("");
        initData();
        lisProd.clear();
        initPurchaseProdAdapter();
    }
    /**
     * The first non-empty reply for the current popup builds the adapter; later replies reuse it
     * through setDatas. Tapping a row stores that StaffItemBean as the operator, closes the popup,
     * and shows the name with the mobile in brackets, or the name alone.
     */
    private void initSearchStaffAdapter() {
        try {
            if (lisStaffSearch == null) {
                return;
            }
            notAnyRecord.setVisibility(View.GONE);
            recyclerViewSraff.setVisibility(View.VISIBLE);
            if (mSearchStaffAdapter == null) {
                LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
                layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
                 mSearchStaffAdapter = new SearchStaffListAdapter(getActivity(), lisStaffSearch);
                layoutManager1.setSmoothScrollbarEnabled(true);
                recyclerViewSraff.setNestedScrollingEnabled(false);
                recyclerViewSraff.setHasFixedSize(true);
                recyclerViewSraff.setLayoutManager(layoutManager1);
                recyclerViewSraff.setAdapter(mSearchStaffAdapter);
                mSearchStaffAdapter.setItemListener(new SearchStaffListAdapter.ItemListener() {
                    @Override
                    public void onItemClick(StaffItemBean itemBean) {
                        staffItemBean = itemBean;
                        CommonDialogUtils.dismissPoup();
                        if(!TextUtils.isEmpty(itemBean.getMobile())){
                            tvStorerName.setText(itemBean.getEmpName() + "("+itemBean.getMobile()+")");
                        }else{
                            tvStorerName.setText(itemBean.getEmpName());
                        }

                    }
                });
            } else {
                mSearchStaffAdapter.setDatas(lisStaffSearch);
            }

        } catch (Exception s) {
            s.printStackTrace();
        }
    }
    /**
     * Products on screen, one ProductInfoListBean per product with its chosen SKUs in
     * toPendSkuAttrs. The group adapter is built on this same list object, so it is only changed
     * in place and never reassigned.
     */
    List<ProductInfoListBean> lisProd = new ArrayList<>();
    /**
     * Merges the picker result lisSaleData into lisProd. Each picked product is cloned, and SKUs
     * with an empty or zero quantity are stripped unless that would leave none. For a product id
     * already listed, a positive quantity adds to the first row of that SKU at 0 or above, and a
     * negative one to the first row at 0 or below; otherwise it is appended. Existing 2 plus a
     * pick of 3 gives 5, but existing -2 plus 3 appends a new row at 3.
     */
    private void addProd() {
        // 遍历添加的销售列表
        List<ProductInfoListBean> lisProdCopys = CloneUtils.deepCopy(lisProd);
        if(lisProdCopys.size()>0){
            for (ProductInfoListBean productInfoListBean : lisSaleData) {
                boolean isAdd = false;
                ProductInfoListBean productInfoListBeanClone = CloneUtils.clone(productInfoListBean);
                List<ProductInfoListBean.ToPendSkuAttrsBean> listSkuAttr = new ArrayList<>();
                for (int i = 0; i < productInfoListBean.getToPendSkuAttrs().size(); i++) {
                    // The empty check runs first, so parseLong never sees empty text here.
                    if (TextUtils.isEmpty(productInfoListBean.getToPendSkuAttrs().get(i).getStock()) || Long.parseLong(productInfoListBean.getToPendSkuAttrs().get(i).getStock()) == 0) {
                    } else {
                        listSkuAttr.add(CloneUtils.clone(productInfoListBean.getToPendSkuAttrs().get(i)));
                    }
                }
                if (listSkuAttr.size() > 0) {
                    productInfoListBeanClone.getToPendSkuAttrs().clear();
                    productInfoListBeanClone.setToPendSkuAttrs(listSkuAttr);
                }
                ProductInfoListBean productInfoListBeans = null;
                int a = 0;
                for (int d = 0; d < lisProdCopys.size(); d++) {
                    productInfoListBeans = lisProdCopys.get(d);
                    if (!TextUtils.isEmpty(productInfoListBeans.getProductId())) {
                        if (productInfoListBeans.getProductId().equals(productInfoListBeanClone.getProductId())) {
                            isAdd = true;
                            a = d;
                            for (int i = 0; i < productInfoListBeanClone.getToPendSkuAttrs().size(); i++) {
                                String skuId = productInfoListBeanClone.getToPendSkuAttrs().get(i).getSkuId();
                                long stock = 0;
                                long stockOld = 0;
                                stock = Long.parseLong(productInfoListBeanClone.getToPendSkuAttrs().get(i).getStock());
                                boolean isAdds = false;
                                if (stock > 0) {
                                    for (int j = 0; j < productInfoListBeans.getToPendSkuAttrs().size(); j++) {
                                        stockOld = Long.parseLong(productInfoListBeans.getToPendSkuAttrs().get(j).getStock());
                                        if (skuId.equals(productInfoListBeans.getToPendSkuAttrs().get(j).getSkuId()) && stockOld >= 0) {
                                            productInfoListBeans.getToPendSkuAttrs().get(j).setStock("" + (stock + stockOld));
                                            productInfoListBeans.getToPendSkuAttrs().get(j).setPrice(productInfoListBeanClone.getToPendSkuAttrs().get(i).getPrice());
                                            isAdds = true;
                                            break;
                                        }
                                    }
                                } else if (stock < 0) {
                                    for (int j = 0; j < productInfoListBeans.getToPendSkuAttrs().size(); j++) {
                                        stockOld = Long.parseLong(productInfoListBeans.getToPendSkuAttrs().get(j).getStock());
                                        if (skuId.equals(productInfoListBeans.getToPendSkuAttrs().get(j).getSkuId()) && stockOld <= 0) {
                                            productInfoListBeans.getToPendSkuAttrs().get(j).setStock("" + (stockOld + stock));
                                            productInfoListBeans.getToPendSkuAttrs().get(j).setPrice(productInfoListBeanClone.getToPendSkuAttrs().get(i).getPrice());
                                            isAdds = true;
                                            break;
                                        }
                                    }
                                }
                                if (!isAdds&&stock!=0) {
                                    ProductInfoListBean.ToPendSkuAttrsBean productInfoListBeansDetail = productInfoListBeanClone.getToPendSkuAttrs().get(i);
                                    productInfoListBeans.getToPendSkuAttrs().add(CloneUtils.clone(productInfoListBeansDetail));
                                }
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                productInfoListBeans.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                            }
                            break;
                        }
                    }
                }
                if (!isAdd) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        productInfoListBeanClone.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                    }
                    lisProd.add(0, productInfoListBeanClone);
                    lisProdCopys.add(0, productInfoListBeanClone);
                } else {
                    // A matched product moves to index 0 by remove then add, so the others keep
                    // their order: [A, B, C] with a pick of C becomes [C, A, B]. Both lists move
                    // together, which keeps index a valid in each.
                    if (productInfoListBeans != null) {
                        lisProd.remove(a);
                        lisProd.add(0, productInfoListBeans);
                        lisProdCopys.remove(a);
                        lisProdCopys.add(0, productInfoListBeans);
                    }
                }
            }
        }else{
            // When the list is empty, picked SKUs with an empty or zero quantity are dropped as
            // in the merge above, and the products are added with no sorting.
            ProductInfoListBean.dropEmptySkus(lisSaleData);
            lisProd.addAll(lisSaleData);
        }


        // Redraws the list, recomputes the totals, then scrolls the page to its bottom.
        initPurchaseProdAdapter();
        scrollBottom();
    }

    /**
     * Grid last built for the quantity dialog; it is the same list object as columBeanList.
     */
    List<StockAttrBean> columBeanListSku;
    /**
     * A null product is ignored. Otherwise the grid is built from the product, the dialog open in
     * CommonDialogUtils is dismissed, and the quantity dialog is shown.
     */
    private void initInputProdStockData(ProductInfoListBean itemBean) {
        if (itemBean == null) {
            return;
        }
        columBeanListSku = getSkuSelectData(itemBean);
        CommonDialogUtils.dismiss();
        showInputProdStockDialog(columBeanListSku,itemBean);
    }
    /**
     * Shows the quantity grid sized to the screen width and the screen height minus the title
     * height. On confirm, every SKU price of the product is reset to "0". Each cell with a
     * quantity that is neither "-" nor zero writes that quantity to the SKU with the same colour
     * id and size id. The product is then filtered and merged into lisProd.
     */
    private void showInputProdStockDialog(List<StockAttrBean> stockAttrBeanList, ProductInfoListBean productInfoListBean) {
        WindowManager wm = getActivity().getWindowManager();
        int outWidth = wm.getDefaultDisplay().getWidth();
        int outHeight = wm.getDefaultDisplay().getHeight() - getTitleHeigh();
        InputPurchaseProdStockDialogUtils inputPurchaseProdStockDialogUtils = new InputPurchaseProdStockDialogUtils(getActivity());
        inputPurchaseProdStockDialogUtils.showProdStockDialog(rlRootlayout,outWidth, outHeight, isSaleOut,stockAttrBeanList,productInfoListBean,
                new InputPurchaseProdStockDialogUtils.OnProdStockLisener() {
                    @Override
                    public void onProdStockLisener(List<StockAttrBean> stockAttrBeanList) {
                        for (int i = 0; i < productInfoListBean.getToPendSkuAttrs().size(); i++) {
                            productInfoListBean.getToPendSkuAttrs().get(i).setPrice("0");
                        }
                        // Reads the grid through the field columBeanList, the same list
                        // getSkuSelectData returned and the dialog was given, not through the
                        // listener's argument.
                        for (StockAttrBean stockAttrBean : columBeanList) {
                            for (AttrItemBean attrItemBean : stockAttrBean.getListRow()) {
                                if (!TextUtils.isEmpty(attrItemBean.getStock())) {
                                    // Cells holding "-" or zero are skipped, so a SKU keeps its
                                    // earlier quantity unless a non-zero value was typed for it.
                                    if (!attrItemBean.getStock().equals("-") && Long.parseLong(attrItemBean.getStock()) != 0) {
                                        for (int i = 0; i < productInfoListBean.getToPendSkuAttrs().size(); i++) {
                                            String colourId = productInfoListBean.getToPendSkuAttrs().get(i).getColourId();
                                            String sizeId = productInfoListBean.getToPendSkuAttrs().get(i).getSizeId();
                                            // Rows carry colour ids and cells carry size ids as
                                            // ints, so both are turned into strings before they
                                            // are compared with the SKU's colourId and sizeId.
                                            String spcecAttrIdColo = stockAttrBean.getSpecsAttrId() + "";
                                            String spcecAttrIdSize = attrItemBean.getSpecsAttrId() + "";
                                            if (!TextUtils.isEmpty(colourId) && !TextUtils.isEmpty(sizeId) && colourId.equals(spcecAttrIdColo) && sizeId.equals(spcecAttrIdSize)) {
                                                productInfoListBean.getToPendSkuAttrs().get(i).setStock(attrItemBean.getStock());
                                                // A filled SKU takes the product's entryPrice. When
                                                // entryPrice is empty, the price stays "0" from the
                                                // reset above.
                                                String entryPrice = productInfoListBean.getEntryPrice();
                                                if (!TextUtils.isEmpty(entryPrice)) {
                                                    productInfoListBean.getToPendSkuAttrs().get(i).setPrice(entryPrice);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // productInfoListBeanClone ends up as the same object as
                        // productInfoListBean. The filtering below therefore replaces the SKU list
                        // of the queried bean itself, keeping only SKUs with a non-empty, non-zero
                        // quantity.
                        ProductInfoListBean productInfoListBeanClone = new ProductInfoListBean();
                        productInfoListBeanClone = productInfoListBean;
                        boolean isAdd = false;
                        List<ProductInfoListBean.ToPendSkuAttrsBean> listSkuAttr = new ArrayList<>();
                        for (int i = 0; i < productInfoListBean.getToPendSkuAttrs().size(); i++) {
                            if (TextUtils.isEmpty(productInfoListBean.getToPendSkuAttrs().get(i).getStock()) || Long.parseLong(productInfoListBean.getToPendSkuAttrs().get(i).getStock()) == 0) {
                            } else {
                                listSkuAttr.add(productInfoListBean.getToPendSkuAttrs().get(i));
                            }
                        }
                        // When no SKU has a quantity, nothing is merged and a
                        // please-enter-quantity toast appears.
                        if (listSkuAttr.size() > 0) {
                            productInfoListBeanClone.getToPendSkuAttrs().clear();
                            productInfoListBeanClone.setToPendSkuAttrs(listSkuAttr);
                            ProductInfoListBean productInfoListBeans = null;
                            int a = 0;
                            for (int d = 0; d < lisProd.size(); d++) {
                                productInfoListBeans = lisProd.get(d);
                                if (!TextUtils.isEmpty(productInfoListBeans.getProductId())) {
                                    if (productInfoListBeans.getProductId().equals(productInfoListBeanClone.getProductId())) {
                                        isAdd = true;
                                        a = d;
                                        // Uses the same sign-aware merge as addProd. A positive
                                        // quantity adds to the first row of that SKU at 0 or
                                        // above, a negative one to the first row at 0 or below,
                                        // and anything unmatched and non-zero is appended.
                                        for (int i = 0; i < productInfoListBeanClone.getToPendSkuAttrs().size(); i++) {
                                            String skuId = productInfoListBeanClone.getToPendSkuAttrs().get(i).getSkuId();
                                            long stock = 0;
                                            long stockOld = 0;
                                            stock = Long.parseLong(productInfoListBeanClone.getToPendSkuAttrs().get(i).getStock());
                                            boolean isAdds = false;
                                            if (stock > 0) {
                                                for (int j = 0; j < productInfoListBeans.getToPendSkuAttrs().size(); j++) {
                                                    stockOld = Long.parseLong(productInfoListBeans.getToPendSkuAttrs().get(j).getStock());
                                                    if (skuId.equals(productInfoListBeans.getToPendSkuAttrs().get(j).getSkuId()) && stockOld >= 0) {
                                                        productInfoListBeans.getToPendSkuAttrs().get(j).setStock("" + (stock + stockOld));
                                                        productInfoListBeans.getToPendSkuAttrs().get(j).setPrice(productInfoListBeanClone.getToPendSkuAttrs().get(i).getPrice());
                                                        isAdds = true;
                                                        break;
                                                    }
                                                }
                                            } else if (stock < 0) {
                                                for (int j = 0; j < productInfoListBeans.getToPendSkuAttrs().size(); j++) {
                                                    stockOld = Long.parseLong(productInfoListBeans.getToPendSkuAttrs().get(j).getStock());
                                                    if (skuId.equals(productInfoListBeans.getToPendSkuAttrs().get(j).getSkuId()) && stockOld <= 0) {
                                                        productInfoListBeans.getToPendSkuAttrs().get(j).setStock("" + (stockOld + stock));
                                                        productInfoListBeans.getToPendSkuAttrs().get(j).setPrice(productInfoListBeanClone.getToPendSkuAttrs().get(i).getPrice());
                                                        isAdds = true;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (!isAdds&&stock!=0) {
                                                productInfoListBeans.getToPendSkuAttrs().add(productInfoListBeanClone.getToPendSkuAttrs().get(i));
                                            }
                                        }
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            productInfoListBeans.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                                        }
                                        break;
                                    }
                                }
                            }
                            // A new product is inserted at index 0. An existing one is swapped
                            // with index 0, as in addProdOneScan.
                            if (!isAdd) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    productInfoListBeanClone.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                                }
                                lisProd.add(0, productInfoListBeanClone);
                            } else {
                                if (a != 0) {
                                    Collections.swap(lisProd, a, 0);
                                }
                            }
                            initPurchaseProdAdapter();
                        } else {
                            showCustomToast("请输入数量");
                        }
                    }
                });

    }
    /**
     * Built once on lisProd by initPurchaseProdAdapter and refreshed with update after that.
     */
    GroupRecyclerAdapter<ProductInfoListBean, TransferProdNewParentHolder, TransferProdNewChildHolder> groupRecyclerAdapter;
    boolean isSaleOut = false;
    /**
     * The first call creates the grouped adapter, with each product as a header and each of its
     * SKUs as a child row. Later calls only push lisProd again. Every call ends in changeProdData,
     * so the totals and visibility match the list.
     */
    private void initPurchaseProdAdapter() {
        if (lisProd == null) {
            return;
        }
        if (groupRecyclerAdapter == null) {
            //创建一个LayoutInflater
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            groupRecyclerAdapter = new GroupRecyclerAdapter<ProductInfoListBean, TransferProdNewParentHolder, TransferProdNewChildHolder>(lisProd) {

                @Override
                protected TransferProdNewParentHolder onCreateGroupViewHolder(ViewGroup parent) {
                    return new TransferProdNewParentHolder(layoutInflater.inflate(R.layout.layout_transfer_product_parent_item, parent, false));
                }

                @Override
                protected TransferProdNewChildHolder onCreateChildViewHolder(ViewGroup parent) {
                    return new TransferProdNewChildHolder(layoutInflater.inflate(R.layout.layout_transfer_product_child_item, parent, false));
                }

                @Override
                protected void onBindGroupViewHolder(TransferProdNewParentHolder holder, int groupPosition) {
                    ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean = null;
                    // The header shows the product's first SKU, or null when the product has none.
                    if (lisProd.get(groupPosition).getToPendSkuAttrs().size() > 0) {
                        toPendSkuAttrsBean = lisProd.get(groupPosition).getToPendSkuAttrs().get(0);
                    }

                    // groupPosition is fixed when the row binds. The delete handlers remove by
                    // that index, then call update so the rows rebind with current positions.
                    holder.setNormalHolder(mContext, getGroup(groupPosition), lisProd, groupPosition, toPendSkuAttrsBean, new TransferProdNewParentHolder.ItemListener() {
                        @Override
                        public void onInputChange() {
                            changeProdData();
                        }

                        @Override
                        public void onItemClick(ProductInfoListBean productInfoListBean) {
                            if (isFastClick()) {
                                return;
                            }
                            // Tapping a product looks it up again by product code. The reply
                            // arrives as request 149 and opens the quantity grid.
                            if (productInfoListBean.getToPendSkuAttrs().size() >= 1) {
                                searchProdListSingle(productInfoListBean.getProductCode());
                            }
                        }

                        @Override
                        public void onShowImageClick(ProductInfoListBean productInfoListBean) {
                            try {
                                List<LocalMedia> selectListImg = new ArrayList<>();
                                List<String> imgs = productInfoListBean.getImgList();
                                if (imgs == null || imgs.size() <= 0) {
                                    showCustomToast("该商品没有图片");
                                } else {
                                    // Each entry keeps only the text before its first comma, so
                                    // "a.jpg,b.jpg" becomes "a.jpg". It is then mapped to a
                                    // thumbnail URL with parameter 2.
                                    for (int i = 0; i < imgs.size(); i++) {
                                        String imgUrl = "";
                                        imgUrl = imgs.get(i);
                                        if (imgs.get(i).contains(",")) {
                                            imgUrl = imgUrl.substring(0, imgs.get(i).indexOf(","));
                                        } else {
                                            imgUrl = imgs.get(i);
                                        }
                                        LocalMedia localMedia = new LocalMedia();
                                        imgUrl = PictureParameterStyleUtils.getThumbnailUrl(imgUrl, 2);
                                        localMedia.setPath(imgUrl);
                                        localMedia.setCut(false);
                                        selectListImg.add(localMedia);
                                    }
                                    // Opens the styled preview of the collected images at the
                                    // first one, loading them with Glide.
                                    PictureSelector.create(TransferMainFragment.this)
                                            .setPictureStyle(PictureParameterStyleUtils.getWeChatStyle(mContext))
                                            .loadImageEngine(GlideEngine.createGlideEngine())
                                            .openExternalPreview(0, selectListImg);

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onDeleteAll(ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean) {
                            // Removes the whole product at this header's position and refreshes
                            // the totals.
                            lisProd.remove(groupPosition);
                            groupRecyclerAdapter.update(lisProd);
                            changeProdData();
                        }

                        @Override
                        public void onDeleteSom(ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean) {
                            // The header's partial delete removes SKU 0, the one the header shows.
                            // When that is the last SKU, the product is removed too.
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
                    });
                }

                @Override
                protected void onBindChildViewHolder(TransferProdNewChildHolder holder, final int groupPosition, final int childPosition) {
                    // Child rows receive the cost-price flag and their own SKU. Deleting removes
                    // the SKU at childPosition, or the whole product when it has one SKU or fewer.
                    holder.setNormalHolder(mContext, productViewCostPrice, isSaleOut, getGroup(groupPosition).getToPendSkuAttrs().get(childPosition),
                            lisProd, groupPosition, childPosition, new TransferProdNewChildHolder.ItemListener() {

                                @Override
                                public void onInputChange() {
                                    changeProdData();
                                }

                                @Override
                                public void onItemClick(ProductInfoListBean productInfoListBean) {
                                    if (isFastClick()) {
                                        return;
                                    }
                                    if (productInfoListBean.getToPendSkuAttrs().size() >= 1) {
                                        searchProdListSingle(productInfoListBean.getProductCode());
                                    }
                                }

                                @Override
                                public void onItemStockAdd(ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean) {

                                }

                                @Override
                                public void onItemStockReduce(ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean) {

                                }

                                @Override
                                public void onDeleteSom(ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean) {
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

                @Override
                protected int getChildCount(ProductInfoListBean group) {
                    // Products without a productId show no child rows; changeProdData counts them
                    // through their first SKU's subtotal instead.
                    if (TextUtils.isEmpty(group.getProductId())) {
                        return 0;
                    }
                    return group.getToPendSkuAttrs().size();
                }
            };
            // The list sits inside a NestedScrollView. Its own nested scrolling is turned off so
            // that the outer view does the scrolling.
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
            layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
            layoutManager1.setSmoothScrollbarEnabled(true);
            recyclerSelectProdList.setLayoutManager(layoutManager1);
            recyclerSelectProdList.setAdapter(groupRecyclerAdapter);
            recyclerSelectProdList.setNestedScrollingEnabled(false);
            recyclerSelectProdList.setHasFixedSize(true);
            recyclerSelectProdList.addItemDecoration(new LineSpaceItemDecoration(0, TransformDpiUtils.dip2px(mContext, 0)));
        } else {
            groupRecyclerAdapter.update(lisProd);
        }
        changeProdData();
    }

    /**
     * Posted to the view's queue so the scroll runs after the layout of the updated list.
     */
    private void scrollBottom() {
        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Hides the list and pay bar when the list is empty. It sums quantities into totalAccount and
     * price × quantity into totalJine. For example, SKUs (3 at 20) and (2 at 15) give totalAccount
     * 5 and totalJine 90, shown as "总计:5件" and "￥0.90" (fen). Empty strings count as 0, and decimal price text makes
     * parseLong throw.
     */
    private void changeProdData() {
        if (lisProd.size() == 0) {
            recyclerSelectProdList.setVisibility(View.GONE);
            linPayInfo.setVisibility(View.GONE);
        } else {
            recyclerSelectProdList.setVisibility(View.VISIBLE);
            linPayInfo.setVisibility(View.VISIBLE);
        }
        totalAccount = 0;
        totalJine = 0;
        if (lisProd.size() > 0) {
            for (ProductInfoListBean productInfoListBean : lisProd) {
                // Each SKU adds its quantity to totalAccount and price × quantity to totalJine.
                // Both are whole numbers, and the price is in fen.
                if (!TextUtils.isEmpty(productInfoListBean.getProductId())) {
                    for (ProductInfoListBean.ToPendSkuAttrsBean productSkuAttr : productInfoListBean.getToPendSkuAttrs()) {
                        long stock = 0;
                        long price = 0;
                        long jine = 0;
                        if (!TextUtils.isEmpty(productSkuAttr.getStock())) {
                            stock = Long.parseLong(productSkuAttr.getStock());
                        }
                        if (!TextUtils.isEmpty(productSkuAttr.getPrice())) {
                            price = Long.parseLong(productSkuAttr.getPrice());
                        }
                        jine = price * stock;
                        totalJine += jine;
                        totalAccount = totalAccount + stock;
                    }
                } else {
                    // A product without a productId adds only its first SKU's xiaoji, parsed as a
                    // double and cut to a whole number, so "125.9" adds 125. Its quantity is not
                    // counted.
                    if (!TextUtils.isEmpty(productInfoListBean.getToPendSkuAttrs().get(0).getXiaoji())) {
                        long xiaoji = (long) Double.parseDouble(productInfoListBean.getToPendSkuAttrs().get(0).getXiaoji());
                        totalJine += xiaoji;
                    }

                }
            }
            tvSaleNum.setText("总计:" + totalAccount + "件");
            // 0 means the cost price may be shown. Any other value masks the amount.
            tvSalePrice.setText(productViewCostPrice == 0 ? "￥" + StringUtil.formatAmountFen2Yuan(totalJine + "") : "￥******");
        } else {
            // An empty list clears both labels rather than showing zeros.
            totalAccount = 0;
            totalJine = 0;
            tvSaleNum.setText("");
            tvSalePrice.setText("");
        }
        mathMoney();
    }

    /**
     * totalShouldfu mirrors totalJine. totalShifu is set to 0 only when that amount is negative
     * and otherwise keeps its earlier value.
     */
    private void mathMoney() {
        totalShouldfu = totalJine;
        if (totalShouldfu < 0) {
            totalShifu = 0;
        }
    }
    /**
     * Grid shared by getSkuSelectData and the quantity dialog listener. It is cleared and refilled
     * on each build.
     */
    private List<StockAttrBean> columBeanList = new ArrayList<>();

    //    根据商品信息获取规格
    private List<StockAttrBean> getSkuSelectData(ProductInfoListBean contentBean) {
        // Builds one row per colour with one cell per size, so 2 colours and 3 sizes give 2 rows
        // of 3 cells. A cell takes count and quantity from the SKU with that colour id and size
        // id, and an empty quantity is not copied. A cell with no SKU keeps its defaults.
        // Attribute ids are read with Integer.parseInt, so they must be integer text.
        List<ProductInfoListBean.AttrBean> colors = new ArrayList<>();
        List<ProductInfoListBean.AttrBean> sizes = new ArrayList<>();
        colors.clear();
        sizes.clear();
        colors.addAll(contentBean.getColours());
        sizes.addAll(contentBean.getSizes());
        List<ProductInfoListBean.ToPendSkuAttrsBean> listDetatil = contentBean.getToPendSkuAttrs();

        columBeanList.clear();
        for (ProductInfoListBean.AttrBean colourBean : colors) {
            List<AttrItemBean> listStockBean = new ArrayList<>();
            StockAttrBean stockAttrBean = new StockAttrBean();
            stockAttrBean.setAttrName(colourBean.getAttrName());
            stockAttrBean.setSpecsAttrId(Integer.parseInt(colourBean.getAttrId()));
            for (ProductInfoListBean.AttrBean sizeBean : sizes) {
                AttrItemBean attrItemBean = new AttrItemBean();
                attrItemBean.setAttrName(sizeBean.getAttrName());
                attrItemBean.setSpecsAttrId(Integer.parseInt(sizeBean.getAttrId()));
                if (listDetatil != null) {
                    for (ProductInfoListBean.ToPendSkuAttrsBean itemBean : listDetatil) {
                        String stock = itemBean.getStock();
                        if (colourBean.getAttrId().equals(itemBean.getColourId())
                                && sizeBean.getAttrId().equals(itemBean.getSizeId())) {
                            attrItemBean.setCount(itemBean.getCount());
                            if (!TextUtils.isEmpty(stock)) {
                                attrItemBean.setStock(stock);
                            }
                        }
                    }
                }
                listStockBean.add(attrItemBean);
            }
            stockAttrBean.setListRow(listStockBean);
            columBeanList.add(stockAttrBean);
        }
        return columBeanList;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Switches on the result code, not the request code. RESULT_SELECT_PROD brings the picked
        // products under KEY_SELECT_PROD to addProd, and RESULT_COMPOSE_PAY resets the form.
        super.onFragmentResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_SELECT_PROD:
                lisSaleData = (List<ProductInfoListBean>) data.getSerializable(KEY_SELECT_PROD);
                addProd();
                break;
            case RESULT_COMPOSE_PAY:
                restData();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK return from the scanner request is used. A non-null intent's "result" text is
        // passed to searchProdList.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESYLT_CODE_SCAN && requestCode == REQUEST_CODE_SCAN) {
            if (data != null) {
                String result = data.getStringExtra("result");
                searchProdList(result);
            }
        }
    }
    /**
     * Picker result last received in onFragmentResult; addProd merges it into lisProd.
     */
    List<ProductInfoListBean> lisSaleData = new ArrayList<>();
    /**
     * Scan lookup whose reply arrives as request 140. Mode 1 queries merchantId and other modes
     * query loginMerchantId.
     */
    private void searchProdList(String iphone) {
        if (mPresenter != null) {
            if(dispatchType==1){
                mPresenter.findProductTransfer(mContext, iphone,""+merchantId);
            }else{
                mPresenter.findProductTransfer(mContext, iphone,""+loginMerchantId);
            }
        }
    }
    /**
     * Single-product lookup by product code after a row tap. The reply arrives as request 149, and
     * the merchant is chosen the same way as in searchProdList.
     */
    private void searchProdListSingle(String iphone) {
        if (mPresenter != null) {
            if(dispatchType==1){
                mPresenter.findProductSingleTransfer(mContext, iphone,""+merchantId);
            }else{
                mPresenter.findProductSingleTransfer(mContext, iphone,""+loginMerchantId);
            }
        }
    }
}
