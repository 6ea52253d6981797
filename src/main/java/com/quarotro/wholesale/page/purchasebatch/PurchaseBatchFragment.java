/*
 * Runs a batch product-entry screen. The "ocr_json" argument is parsed into lisProd, and
 * getSectionMultiData flattens lisProd into header, image, name, code, price, SKU and add-SKU rows
 * on a five-column grid. Row edits come back through getText and onItemChildClick; they write into
 * lisProd and call productSum to refresh the style, piece and amount totals. Picked photos are
 * uploaded and added to both lisProd and the row list, and a provider can be chosen from a side
 * popup that the presenter fills. saveData turns lisProd into an OcrProduct and, after a confirm
 * dialog, hands it to the presenter. Row numbering must match lisProd: groupId is a product's
 * index there, and cIndex is an index into its image or SKU list.
 */
package com.quarotro.wholesale.page.purchasebatch;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.GroupAdapter.GroupRecyclerAdapter;
import com.quarotro.wholesale.adapter.ModifyProdListAdapter;
import com.quarotro.wholesale.adapter.SearchFactoryListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.bean.FactoryEntity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.bean.StockAttrBean;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.http.ServerHost;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.page.purchase.dialog.InputPurchaseProdStockDialogUtils;
import com.quarotro.wholesale.page.purchase.holder.PurchaseProdNewChildHolder;
import com.quarotro.wholesale.page.purchase.holder.PurchaseProdNewParentHolder;
import com.quarotro.wholesale.page.purchasebatch.sectionmulti.OcrProduct;
import com.quarotro.wholesale.page.purchasebatch.sectionmulti.SectionMultipleItem;
import com.quarotro.wholesale.page.purchasebatch.sectionmulti.SectionMultipleItemAdapter;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.util.CloneUtils;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.util.GlideEngine;
import com.quarotro.wholesale.widget.filter.FilterUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.util.TransformDpiUtils;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;
import com.yeahka.android.retrofit.interceptor.Transformer;
import com.yeahka.android.retrofit.upload.UploadRetrofit;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品明细
 */

public class PurchaseBatchFragment extends BaseFragment implements IProdSale.View, SectionMultipleItemAdapter.SectionMultipleListener {

    private static final String TAG = "PurchaseBatchFragment";

    /**
     * Root layout of the screen. The provider popup and the SKU quantity dialog are both anchored
     * to it.
     */
    @BindView(R.id.rl_rootlayout)
    RelativeLayout rlRootlayout;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.iv_member_delete)
    ImageView ivMemberDelete;
    /**
     * Grid that shows the flattened product rows. initPurchaseProdAdapter gives it a new adapter
     * and a new layout manager each time it runs.
     */
    @BindView(R.id.recycler_select_prod_list)
    RecyclerView recyclerSelectProdList;
    /**
     * productSum writes its three totals into this label and the next two: the number of products
     * (styles), the total pieces and the total amount.
     */
    @BindView(R.id.product_sum_type)
    TextView productSumType;
    @BindView(R.id.product_sum_count)
    TextView productSumCount;
    @BindView(R.id.product_sum_price)
    TextView productSumPrice;
    /**
     * Remark text that saveData copies into the OcrProduct. While it has focus, the ivDelete icon
     * beside it is shown so it can be cleared.
     */
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.add_product)
    TextView addProduct;


    /**
     * Row list handed to the section adapter. Handlers reload it from adapter.getData() before
     * walking it, and some add rows to it directly and then call notifyDataSetChanged.
     */
    private List<SectionMultipleItem> mData;
    SectionMultipleItemAdapter adapter;

    /**
     * Keyword for the first provider query when the popup opens. Nothing in this class assigns it,
     * so that first query sends an empty keyword.
     */
    String memberName = "";

    /**
     * Provider picked in the popup, or null when none is chosen. initMemberData renders the header
     * from it.
     */
    FactoryBean memberDataBean;
    /**
     * Adapter for the provider popup list. It is set to null each time the popup opens or closes,
     * so the next search result builds a new adapter on the new popup's RecyclerView.
     */
    SearchFactoryListAdapter mSearchMemberAdapter;


    //查询会员列表
    List<FactoryBean> lisMemberSearch;

    /**
     * Provider name and id taken from the picked FactoryBean and cleared by initMemberData when
     * none is picked. saveData copies each one only when it is non-empty, and it parses the id
     * with Integer.parseInt.
     */
    private String providerName = "";
    private String providerId ="";
    String saleDate = "";
    /**
     * Created in onCreateView with the host activity. checkPermissions uses it before it opens the
     * photo picker.
     */
    private RxPermissions mRxPermissions;

    /**
     * Product list that everything else is derived from. Each entry's index is the groupId of its
     * rows, and its pending SKU list is indexed by the SKU rows' cIndex.
     */
    List<ProductInfoListBean> lisProd = new ArrayList<>();
    /**
     * Products delivered by a RESULT_SELECT_PROD fragment result, which addProd merges into
     * lisProd.
     */
    List<ProductInfoListBean> lisSaleData = new ArrayList<>();

    /**
     * onActivityResult treats a return as a scan result only when both codes match.
     * RESYLT_CODE_SCAN has the same value, -1, as Activity.RESULT_OK.
     */
    public static final int REQUEST_CODE_SCAN = 1;
    public final static int RESYLT_CODE_SCAN = -1;
    /**
     * onFragmentResult switches on the result code, not the request code. RESULT_SELECT_PROD and
     * RESULT_COMPOSE_PAY are the two values it acts on.
     */
    public static final int RESULT_SELECT_FACTORY = 0;
    public static final int RESULT_SELECT_PROD = 2;
    public static final int RESULT_COMPOSE_PAY = 3;
    public static final String KEY_SELECT_STAFF = "KEY_SELECT_STAFF";
    public static final String KEY_SELECT_FACTORY = "KEY_SELECT_FACTORY";
    public static final String KEY_SELECT_MEMBER = "KEY_SELECT_MEMBER";
    /**
     * Bundle key under which a RESULT_SELECT_PROD result carries its serialized product list.
     */
    public static final String KEY_SELECT_PROD = "KEY_SELECT_PRODF";
    public static final String KEY_COMPOSE_PAY = "KEY_COMPOSE_PAY";
    public static final String KEY_IS_QR_CODE = "key_code";

    /**
     * Both flags start false and are set only by initRateAdd from cached settings. isSaleOut is
     * passed to the SKU quantity dialog.
     */
    boolean isRateAdd = false;//是否允许改价
    boolean isSaleOut = false;//是否允许负库存

    long totalShifu = 0;
    long totalShouldfu = 0;
    long totalJine = 0;
    long totalAccount = 0;  //会员卡账上变动金额
    long totalAccountTuiHuo = 0;//退货 会员卡账上变动金额


    private String payType = "1";   //支付方式

    /**
     * Taken from the permissions of login menu 2 in initData. It stays 0 when there is no cached
     * login info or no such menu.
     */
    int productViewCostPrice = 0;//是否允许查看商品进价

    /**
     * Created in onCreateView with this fragment as its view, so its results come back through
     * onPresenterResult.
     */
    private IProdSale.Presenter mPresenter;
    /**
     * Views inside the provider popup. They are looked up again every time the popup binds, and
     * onPresenterResult case 114 switches their visibility.
     */
    EditText edtMmber;

    RecyclerView recyclerViewMember,recyclerViewModifyProd;
    LinearLayout notAnyRecordMember;

    TDialog memberDialog;


    GroupRecyclerAdapter<ProductInfoListBean, PurchaseProdNewParentHolder, PurchaseProdNewChildHolder> groupRecyclerAdapter;
    ModifyProdListAdapter modifyProdListAdapter;
    /**
     * Colour-by-size grid rebuilt in place by getSkuSelectData. The quantity dialog callback reads
     * this field, so it must hold the grid of the product the dialog shows.
     */
    private List<StockAttrBean> columBeanList = new ArrayList<>();
    List<StockAttrBean> columBeanListSku;

    /**
     * Payload parsed from the "ocr_json" argument on every initPurchaseProdAdapter run.
     */
    private PurchaseProduct purchaseProduct = null;

    /**
     * Taken from the permissions of login menu 3 in initData. Both stay 0 without cached login
     * info.
     */
    private int purchaseOfGoods = 0;
    private int purchaseReceipt = 0;

    /**
     * Media returned by the last picker session. It is cleared and refilled before uploadImages
     * runs.
     */
    List<LocalMedia> photos = new ArrayList<>();
    /**
     * Adapter position of the add-picture row that was tapped, -1 until one is tapped.
     * uploadImages inserts the new image rows at this position and moves it forward past each one.
     */
    int imagePosition = -1;

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment.
     * Arguments are supplied through newInstance.
     */
    public PurchaseBatchFragment() {

    }

    /**
     * Empty argument bundle. With no "ocr_json" key, initPurchaseProdAdapter has nothing to parse;
     * it logs the failure and shows whatever lisProd already holds.
     */
    public static PurchaseBatchFragment newInstance() {
        Bundle args = new Bundle();
        PurchaseBatchFragment fragment = new PurchaseBatchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The caller's bundle should carry the "ocr_json" string, which initPurchaseProdAdapter parses
     * each time it runs.
     */
    public static PurchaseBatchFragment newInstance(Bundle args) {
        PurchaseBatchFragment fragment = new PurchaseBatchFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Creates the presenter before inflating, binds views with ButterKnife and registers with
     * EventBus. The bound fields are ready by onViewCreated, and the registration is undone in
     * onDestroyView.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setStatusBarDraw(R.drawable.appcenter_top_bac);
        mPresenter = new ProdSalePresenterImpl(this);
        View rootView = inflater.inflate(R.layout.fragment_purchase_batch, container, false);
        EventBusUtil.register(this);
        ButterKnife.bind(this, rootView);
        mRxPermissions = new RxPermissions(getActivity());
        return rootView;
    }

    /**
     * initAll runs after the ButterKnife binding in onCreateView, so the init methods below can
     * use the bound views.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initAll();
    }

    /**
     * Hides the soft keyboard whenever this fragment becomes visible again.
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

    /**
     * Receives EventBus events on the main thread. Every listed action, like any other, falls
     * through without changing state.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(EventBase event) {

        if (event != null) {
            if (!TextUtils.isEmpty(event.getAction())) {
                switch (event.getAction()) {
                    case "refresh_pur_order":

                        break;
                    case "order_is_again":

                        break;
                    case "order_again":

                        break;
                    default:

                        break;
                }
            }
        }


    }

    /**
     * Makes the two small delete icons easier to tap by enlarging their touch area by 20.
     */
    @Override
    public void initView() {
        super.initView();

        expandTouchArea(ivMemberDelete, 20);
        expandTouchArea(ivDelete, 20);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Same rule used to leave the screen after an upload and after a recognition
                // error: pop this fragment when the back stack holds more than one entry,
                // otherwise finish the activity.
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

                // Price-scale dialog. It multiplies the retail price by the first field and the
                // merchant price by the second, on price items (INFO_2) whose product count is
                // "0". An empty field means factor 1.0. Example: retail "100.00" with factor 1.5
                // becomes "150.00".
                CommonDialogUtils.showSetSellPrice(getActivity(), "设置售价", new CommonDialogUtils.OnViewClickListeners() {
                    // Handles both dialog buttons. Confirm reads the two factors, scales the
                    // matching price rows, refreshes once and then closes the dialog.
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog dialog) {

                        switch (view.getId()) {
                            case R.id.beta_cancel_button:

                                dialog.dismiss();

                                break;
                            case R.id.beta_confirm_button:

                                EditText retail = viewHolder.getView(R.id.editText0);
                                EditText micro = viewHolder.getView(R.id.editText1);

                                Double retailScale = 1.0;
                                Double microScale = 1.0;

                                if (!TextUtils.isEmpty(retail.getText().toString())) {
                                    retailScale = Double.parseDouble(retail.getText().toString());
                                }
                                if (!TextUtils.isEmpty(micro.getText().toString())) {
                                    microScale = Double.parseDouble(micro.getText().toString());
                                }


                                Log.e("beta_confirm_button", retailScale + ">>>>" + microScale);
                                // Reload the rows from the adapter so the loop also covers
                                // products added with the add-product button.
                                mData = adapter.getData();
                                for (int i = 0; i < mData.size(); i++) {
                                    SectionMultipleItem item = mData.get(i);
                                    // INFO_2：商品价格项
                                    if (item.getItemType() == SectionMultipleItem.INFO_2) {
                                        ProductInfoListBean bean = (ProductInfoListBean) item.getContent();
                                        // Only products whose count is "0" are scaled.
                                        // initPurchaseProdAdapter stores productIsExist as the
                                        // count, and the same 0 is the case in which recognized
                                        // prices are used as retail and merchant prices.
                                        if (bean.getCount().equals("0")) {
                                            // If one product's price fails to parse, that product
                                            // is logged and left unchanged, and the loop moves on
                                            // to the next row.
                                            try {
                                                if (!TextUtils.isEmpty(bean.getRetailPrice())) {
                                                    bean.setRetailPrice(format(Double.parseDouble(bean.getRetailPrice()) * retailScale));
                                                }
                                                if (!TextUtils.isEmpty(bean.getMerchantPrice())) {
                                                    bean.setMerchantPrice(PurchaseBatchFragment.format(Double.parseDouble(bean.getMerchantPrice()) * microScale));
                                                }

                                                item.setContent(bean);

                                                adapter.setData(i, item);

                                            } catch (Exception e) {
                                                Log.e("showSetSellPrice", e.toString());
                                            }
                                        }


                                    }
                                }

                                // One full refresh after the loop instead of one per changed row.
                                adapter.notifyDataSetChanged();


                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });


            }
        });


        // INVISIBLE rather than GONE keeps the clear icon's space, so the remark field does not
        // shift when focus changes.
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


    /**
     * Reads the raw resource "test" in a single read, sized by available(), and decodes it as
     * UTF-8. It returns null if an IOException occurs.
     */
    public String loadJSONFromAsset(Context context){
        String json = null;
        try{
            InputStream is = context.getResources().openRawResource(R.raw.test);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;

    }


    /**
     * Rebuilds the product rows, then loads the cached login info and settings for the current
     * user. For login menu 2 it takes productViewCostPrice, and for menu 3 it takes
     * purchaseOfGoods and purchaseReceipt; it ignores other menus, and a later menu with the same
     * id overwrites an earlier one. Without cached settings, isRateAdd and isSaleOut keep their
     * values.
     */
    @Override
    public void initData() {
        super.initData();

        initPurchaseProdAdapter();
        titleBar.setRightIcon(R.mipmap.ic_white_modify);

        // The key is built per user, so each login reads its own cached menu permissions.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));

        if (loginInfoBean != null) {
            List<LoginMenuBean> menuBeanList = loginInfoBean.getMenuList();
            for (LoginMenuBean bean : menuBeanList) {
                if (bean.getMenuId() == 2) {
                    LoginMenuBean.Perms perms = bean.getPerms();
                    productViewCostPrice = perms.getProductViewCostPrice();
                } else if (bean.getMenuId() == 3) {
                    LoginMenuBean.Perms perms = bean.getPerms();
                    purchaseOfGoods = perms.getPurchaseOfGoods();
                    purchaseReceipt = perms.getPurchaseReceipt();
                }
            }
        }


        SettingEntity cacheSetting = (SettingEntity) CacheManagerSetting.getCache(mContext,
                CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));

        if (cacheSetting != null) {
            //是否允许改价
            initRateAdd(cacheSetting);
        }

    }


    /**
     * Unregisters from EventBus to pair with onCreateView, and clears the shared FilterUtils
     * selection so the next screen starts without one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
        FilterUtils.getInstance().clearSelect();
    }


    /**
     * iv_member_delete clears the provider when one is shown and otherwise opens the picker.
     * Clearing also empties lisProd and rebuilds it, and because the rebuild parses "ocr_json"
     * again, the recognized products come back.
     */
    @OnClick({R.id.iv_delete, R.id.iv_member_delete, R.id.lin_sale_member})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                etRemark.setText("");
                break;
            case R.id.iv_member_delete:
                if (!TextUtils.isEmpty(tvMemberName.getText().toString())) {
                    memberDataBean = null;
                    initMemberData();
                    lisProd.clear();
                    initPurchaseProdAdapter();
                } else {
                    showSelectMemberDialog();
                }
                break;
            case R.id.lin_sale_member:

                showSelectMemberDialog();
                break;
        }
    }

    /**
     * Maps two cached settings to flags. isRateAdd is true for any discount value other than "0".
     * isSaleOut is false only when the negative-stock value is exactly "0"; an empty or other
     * value gives true, and a missing setting leaves the flag unchanged. Example: value "1" gives
     * isSaleOut true.
     */
    private void initRateAdd(SettingEntity settingEntity) {
        //是否允许改价

        if (settingEntity == null) return;

        SettingEntity.DiscountSettingBean discount_setting = settingEntity.getDiscount_setting();
        if (discount_setting != null) {
            isRateAdd = !discount_setting.getValue().equals("0");
        }

        SettingEntity.NegativeStockInBean negative_stock_in = settingEntity.getNegative_stock_in();
        if (negative_stock_in != null) {
            if (negative_stock_in != null && !TextUtils.isEmpty(negative_stock_in.getValue()) && negative_stock_in.getValue().equals("0")) {
                isSaleOut = false;
            } else {
                isSaleOut = true;
            }
        }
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
     * Opens a right-side popup as tall as the screen and as wide as the screen minus the dp50
     * dimension. Binding sends the first provider query, and each keystroke sends another. Tapping
     * a row picks the provider, and closing the popup drops the list adapter.
     */
    private void showSelectMemberDialog() {
        if (getActivity() == null) {
            return;
        }

        // Drops the previous adapter first, so the first result for this popup builds a new
        // adapter on this popup's RecyclerView instead of updating one tied to views from an
        // earlier popup.
        cleahSearchMmberData();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels - (int) getActivity().getResources().getDimension(R.dimen.dp50);
        CommonDialogUtils.showPoupRightDialog(getActivity(), dm.heightPixels, width, R.layout.dialog_select_factory, new CommonDialogUtils.OnBindPoupViewListener() {
            @Override
            public void bindView(EasyPopup viewHolder) {
                edtMmber = (EditText) viewHolder.findViewById(R.id.ed_search_member);
                recyclerViewMember = (RecyclerView) viewHolder.findViewById(R.id.member_list);
                notAnyRecordMember = (LinearLayout) viewHolder.findViewById(R.id.notAnyRecord);

                if (mPresenter != null) {
                    // Requests page 1 with up to 100 providers; the result arrives in
                    // onPresenterResult case 114.
                    mPresenter.factoryList(mContext, 1, 100, memberName, "0","0");
                }

                edtMmber.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Each text change sends a new query with the whole current text.
                        checkInputMember();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                viewHolder.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        cleahSearchMmberData();
                    }
                });


                viewHolder.findViewById(R.id.beta_cancel_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismissPoup();
                    }
                });


                // Confirm only closes the popup; the provider is picked by tapping a row in the
                // list.
                viewHolder.findViewById(R.id.beta_confirm_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        CommonDialogUtils.dismissPoup();
                    }
                });
            }
        }, rlRootlayout, 4, 4, 0, 0);


    }


    /**
     * With the adapter null, the next initSearchMemberAdapter builds a new one rather than calling
     * setDatas on the old one.
     */
    private void cleahSearchMmberData() {
        mSearchMemberAdapter = null;
    }

    private void checkInputMember() {
        searchMmber(edtMmber.getText().toString());
    }

    /**
     * Uses the same page size as the opening query, with the typed text as the keyword.
     */
    private void searchMmber(String memberName) {
        if (mPresenter != null) {
            mPresenter.factoryList(mContext, 1, 100, memberName, "0","0");
        }
    }

    /**
     * resultCode 0 means success and is dispatched on the presenter method code. Any other code
     * shows the bundle's "msg" text, if there is one. Each success branch reads its payload from
     * KEY_DISPOSABLE.
     */
    @Override
    public void onPresenterResult(int method, int resultCode, Bundle bundle) {
        super.onPresenterResult(method, resultCode, bundle);

        if (resultCode == 0) {

            switch (method) {
                case 114://会员列表

                    if (bundle != null && bundle.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {

                        FactoryEntity factoryEntity = (FactoryEntity) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);

                        lisMemberSearch = factoryEntity.getRecords();

                        // A non-empty record list fills or refreshes the popup list; an empty one
                        // hides the list and shows the no-record view.
                        if (lisMemberSearch != null && lisMemberSearch.size() > 0) {
                            initSearchMemberAdapter();
                        } else {
                            recyclerViewMember.setVisibility(View.GONE);
                            notAnyRecordMember.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 149:

                    // The first product of a non-empty result opens the SKU quantity dialog; an
                    // empty or null result shows a not-found toast.
                    if (bundle != null && bundle.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean respData = (CommonRespBean) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (respData.getData() != null && ((List) respData.getData()).size() > 0) {
                            initInputProdStockData((ProductInfoListBean) ((List) respData.getData()).get(0));
                        } else {
                            showCustomToast("未查询到商品");
                        }
                    }
                    break;
                case 140:

                    if (bundle != null && bundle.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean baseListData = (CommonRespBean) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (baseListData.getData() != null && ((List) baseListData.getData()).size() > 0) {

                            List<ProductInfoListBean> list = (List) baseListData.getData();
                            // Exactly one product is required. If it has exactly one target SKU,
                            // that SKU's stock is set to "1" and merged straight into the list, so
                            // each scan adds one piece; otherwise the quantity dialog opens. Any
                            // other count shows the not-found toast.
                            if (list.size() == 1) {
                                ProductInfoListBean productInfoListBean = ((List<ProductInfoListBean>) baseListData.getData()).get(0);

                                if (productInfoListBean.getTargetSkuList() != null && productInfoListBean.getTargetSkuList().size() == 1) {
                                    productInfoListBean.getTargetSkuList().get(0).setStock("1");
                                    addProdOneScan(productInfoListBean);

                                    initPurchaseProdAdapter();
                                } else {
                                    initInputProdStockData(productInfoListBean);
                                }
                            } else {
                                showCustomToast("未查询到商品");
                            }

                        } else {
                            showCustomToast("未查询到商品");
                        }
                    }
                    break;
                // Leaves the screen first, then shows the upload-success toast.
                case 272:

                    if (getActivity() != null) {

                        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                            pop();
                        } else {
                            getActivity().finish();
                        }
                    }

                    showCustomToast("商品上传成功");

                    break;

                default:
                    break;
            }

        } else {
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }

        }
    }

    /**
     * Merges one scanned product into lisProd by productId. A match takes the incoming images and
     * prices, and each incoming SKU's stock, parsed as long, is applied by sign. A positive amount
     * is added to every row for that SKU with stock ≥ 0, a negative amount to every row with stock
     * ≤ 0, and a zero to every row for that SKU. A non-zero amount that finds no row is appended
     * as a new row. Example: row A stock 2 with incoming A +1 gives 3; incoming A −1 finds no row
     * with stock ≤ 0, so a separate A row with −1 is appended.
     */
    private void addProdOneScan(ProductInfoListBean productInfoListBeanData) {
        int position = 0;
        boolean isExit = false;
        for (int i = 0; i < lisProd.size(); i++) {
            ProductInfoListBean bean = lisProd.get(i);
            if (!TextUtils.isEmpty(bean.getProductId()) && bean.getProductId().equals(productInfoListBeanData.getProductId())) {

                isExit = true;
                position = i;
                bean.setImgList(productInfoListBeanData.getImgList());
                bean.setImg(productInfoListBeanData.getImg());
                bean.setDefaultPrice(productInfoListBeanData.getDefaultPrice());
                bean.setDefaultPriceType(productInfoListBeanData.getDefaultPriceType());
                bean.setMerchantPrice(productInfoListBeanData.getMerchantPrice());
                bean.setRetailPrice(productInfoListBeanData.getRetailPrice());
                bean.setWholesalePrice(productInfoListBeanData.getWholesalePrice());

                for (int j = 0; j < productInfoListBeanData.getTargetSkuList().size(); j++) {


                    String skuId = productInfoListBeanData.getTargetSkuList().get(j).getSkuId();
                    long stockDat = Long.parseLong(productInfoListBeanData.getTargetSkuList().get(j).getStock());

                    boolean isChange = false;
                    if (stockDat > 0) {
                        // There is no break in these loops, so every row for the same SKU that
                        // passes the sign test is changed.
                        for (int k = 0; k < bean.getToPendSkuAttrs().size(); k++) {
                            long stockTemp = Long.parseLong(bean.getToPendSkuAttrs().get(k).getStock());

                            if (skuId.equals(bean.getToPendSkuAttrs().get(k).getSkuId()) && stockTemp >= 0) {
                                bean.getToPendSkuAttrs().get(k).setStock("" + (stockDat + stockTemp));
                                bean.getToPendSkuAttrs().get(k).setPrice(productInfoListBeanData.getTargetSkuList().get(j).getPrice());
                                isChange = true;
                            }
                        }
                    } else if (stockDat < 0) {

                        for (int k = 0; k < bean.getToPendSkuAttrs().size(); k++) {
                            long stockTemp = Long.parseLong(bean.getToPendSkuAttrs().get(k).getStock());
                            if (skuId.equals(bean.getToPendSkuAttrs().get(k).getSkuId()) && stockTemp <= 0) {
                                bean.getToPendSkuAttrs().get(k).setStock("" + (stockTemp + stockDat));
                                bean.getToPendSkuAttrs().get(k).setPrice(productInfoListBeanData.getTargetSkuList().get(j).getPrice());
                                isChange = true;
                            }
                        }
                    } else {
                        for (int k = 0; k < bean.getToPendSkuAttrs().size(); k++) {
                            long stockTemp = Long.parseLong(bean.getToPendSkuAttrs().get(k).getStock());
                            if (skuId.equals(bean.getToPendSkuAttrs().get(k).getSkuId())) {
                                bean.getToPendSkuAttrs().get(k).setStock("" + (stockTemp + stockDat));
                                bean.getToPendSkuAttrs().get(k).setPrice(productInfoListBeanData.getToPendSkuAttrs().get(j).getPrice());
                                isChange = true;
                            }
                        }
                    }

                    if (!isChange && stockDat != 0) {
                        bean.getToPendSkuAttrs().add(productInfoListBeanData.getTargetSkuList().get(j));
                    }
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Sorts by stock as a number, largest first. This only runs on API 24+, where
                    // List.sort exists; older devices keep insertion order.
                    bean.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                }

                break;
            }
        }


        // A new product's target SKUs become its pending SKUs, and it is inserted at the top. A
        // match is moved to the top by swapping.
        if (!isExit) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                productInfoListBeanData.getTargetSkuList().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
            }
            productInfoListBeanData.setToPendSkuAttrs(productInfoListBeanData.getTargetSkuList());
            lisProd.add(0, productInfoListBeanData);
        } else {
            if (position != 0) {
                // swap exchanges two entries instead of shifting them. Example: [A, B, C] with C
                // merged becomes [C, B, A].
                Collections.swap(lisProd, position, 0);
            }
        }
    }


    /**
     * Resets the screen after payment. It clears the remark, reruns initData, which rebuilds rows
     * and rereads permissions, clears the provider, and then rebuilds from an emptied lisProd,
     * which parsing "ocr_json" again refills.
     */
    private void restData() {
        etRemark.setText("");

        initData();

        memberDataBean = null;
        initMemberData();

        lisProd.clear();
        initPurchaseProdAdapter();
    }


    /**
     * The first result after the popup opens builds the adapter and layout; later results only
     * replace its data. Any exception is printed and leaves the popup as it was.
     */
    private void initSearchMemberAdapter() {

        try {
            if (lisMemberSearch == null) {
                return;
            }

            notAnyRecordMember.setVisibility(View.GONE);
            recyclerViewMember.setVisibility(View.VISIBLE);

            if (mSearchMemberAdapter == null) {
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(RecyclerView.VERTICAL);

                mSearchMemberAdapter = new SearchFactoryListAdapter(getActivity(), lisMemberSearch);

                manager.setSmoothScrollbarEnabled(true);
                recyclerViewMember.setNestedScrollingEnabled(false);
                recyclerViewMember.setHasFixedSize(true);
                recyclerViewMember.setLayoutManager(manager);
                recyclerViewMember.setAdapter(mSearchMemberAdapter);

                mSearchMemberAdapter.setItemListener(new SearchFactoryListAdapter.ItemListener() {


                    @Override
                    public void onItemClick(FactoryBean listBean) {
                        hideSoftInput();

                        memberDataBean = listBean;

                        // The id is stored as text so that saveData can parse it back into an int
                        // for the OcrProduct.
                        providerId = memberDataBean.getProviderId()+"";
                        providerName = memberDataBean.getProviderName();

                        CommonDialogUtils.dismissPoup();

                        // Runs after the popup is dismissed, to show the picked provider in the
                        // header row.
                        initMemberData();

                    }
                });
            } else {
                mSearchMemberAdapter.setDatas(lisMemberSearch);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Reads the selected product list for RESULT_SELECT_PROD and resets the whole screen for
     * RESULT_COMPOSE_PAY. Other codes are ignored.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        switch (resultCode) {
            case RESULT_SELECT_PROD:
                lisSaleData = (List<ProductInfoListBean>) data.getSerializable(KEY_SELECT_PROD);
                addProd();
                break;
            case RESULT_COMPOSE_PAY:
                //支付完成

                restData();
                break;
            default:
                break;
        }

    }

    /**
     * Merges lisSaleData into lisProd. Each incoming product keeps only its SKUs with non-zero
     * stock when it has at least one. It then joins a product with the same id: positive stock
     * adds to the first row of that SKU with stock ≥ 0, negative stock to the first with stock ≤
     * 0, and anything unmatched is appended. Example: existing A 3 with incoming A 2 and B −1
     * gives A 5 and B −1, sorted in that order.
     */
    private void addProd() {

        // Matches are looked up and merged in lisProdCopy. The merged entry then replaces the
        // lisProd entry at the same index, and both lists are updated the same way so their
        // indices stay aligned.
        List<ProductInfoListBean> lisProdCopy = CloneUtils.deepCopy(lisProd);
        if (lisProdCopy.size() > 0) {
            for (ProductInfoListBean productInfoListBean : lisSaleData) {

                ProductInfoListBean productInfoListBeanCopy = CloneUtils.clone(productInfoListBean);

                List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrsBeans = new ArrayList<>();

                for (int i = 0; i < productInfoListBean.getToPendSkuAttrs().size(); i++) {
                    if (!TextUtils.isEmpty(productInfoListBean.getToPendSkuAttrs().get(i).getStock()) && Long.parseLong(productInfoListBean.getToPendSkuAttrs().get(i).getStock()) != 0) {
                        ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean = CloneUtils.clone(productInfoListBean.getToPendSkuAttrs().get(i));
                        toPendSkuAttrsBeans.add(toPendSkuAttrsBean);
                    }
                }

                // If every SKU is blank or zero, the product keeps its full SKU list instead of an
                // empty one.
                if (toPendSkuAttrsBeans.size() > 0) {
                    productInfoListBeanCopy.getToPendSkuAttrs().clear();
                    productInfoListBeanCopy.setToPendSkuAttrs(toPendSkuAttrsBeans);
                }

                ProductInfoListBean productInfoListBeanCopyTemp = null;


                int position = 0;
                boolean isExit = false;
                for (int i = 0; i < lisProdCopy.size(); i++) {
                    ProductInfoListBean bean = lisProdCopy.get(i);

                    productInfoListBeanCopyTemp = bean;

                    if (!TextUtils.isEmpty(bean.getProductId()) && bean.getProductId().equals(productInfoListBeanCopy.getProductId())) {
                        isExit = true;
                        position = i;

                        for (int j = 0; j < productInfoListBeanCopy.getToPendSkuAttrs().size(); j++) {


                            String skuId = productInfoListBeanCopy.getToPendSkuAttrs().get(j).getSkuId();
                            long stockDat = Long.parseLong(productInfoListBeanCopy.getToPendSkuAttrs().get(j).getStock());


                            boolean isChange = false;
                            if (stockDat > 0) {
                                for (int k = 0; k < bean.getToPendSkuAttrs().size(); k++) {
                                    long stockTemp = Long.parseLong(bean.getToPendSkuAttrs().get(k).getStock());
                                    if (skuId.equals(bean.getToPendSkuAttrs().get(k).getSkuId()) && stockTemp >= 0) {
                                        bean.getToPendSkuAttrs().get(k).setStock("" + (stockDat + stockTemp));
                                        bean.getToPendSkuAttrs().get(k).setPrice(productInfoListBeanCopy.getToPendSkuAttrs().get(j).getPrice());
                                        isChange = true;
                                        // Only the first suitable row is changed, unlike
                                        // addProdOneScan, which changes every suitable row.
                                        break;
                                    }
                                }

                            } else if (stockDat < 0) {
                                for (int k = 0; k < bean.getToPendSkuAttrs().size(); k++) {
                                    long stockTemp = Long.parseLong(bean.getToPendSkuAttrs().get(k).getStock());
                                    if (skuId.equals(bean.getToPendSkuAttrs().get(k).getSkuId()) && stockTemp <= 0) {
                                        bean.getToPendSkuAttrs().get(k).setStock("" + (stockDat + stockTemp));
                                        bean.getToPendSkuAttrs().get(k).setPrice(productInfoListBeanCopy.getToPendSkuAttrs().get(j).getPrice());
                                        isChange = true;
                                        break;
                                    }
                                }
                            }
                            if (!isChange && stockDat != 0) {
                                ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBeansTemp = productInfoListBeanCopy.getToPendSkuAttrs().get(j);
                                ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean = CloneUtils.clone(toPendSkuAttrsBeansTemp);
                                bean.getToPendSkuAttrs().add(toPendSkuAttrsBean);
                            }
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            bean.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                        }

                        break;

                    }
                }

                // A new product goes to the front of both lists, so the next incoming product is
                // compared against it too.
                if (!isExit) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        productInfoListBeanCopy.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                    }
                    lisProd.add(0, productInfoListBeanCopy);
                    lisProdCopy.add(0, productInfoListBeanCopy);

                } else {
                    // Remove-then-insert shifts the others down instead of swapping. Example: [A,
                    // B, C] with C matched becomes [C, A, B].
                    if (productInfoListBeanCopyTemp != null) {
                        lisProd.remove(position);
                        lisProd.add(0, productInfoListBeanCopyTemp);
                        lisProdCopy.remove(position);
                        lisProdCopy.add(0, productInfoListBeanCopyTemp);
                    }
                }


            }
        } else {
            // With an empty list, SKUs with blank or zero stock are dropped as in the merge above.
            ProductInfoListBean.dropEmptySkus(lisSaleData);
            lisProd.addAll(lisSaleData);
        }

        initPurchaseProdAdapter();

    }

    /**
     * sku收集
     *
     * @param productInfoListBean
     */
    private void initInputProdStockData(ProductInfoListBean productInfoListBean) {
        // Builds the colour-by-size grid for the product, closes any open common dialog and opens
        // the quantity dialog. A null product does nothing.
        if (productInfoListBean == null) {
            return;
        }

        columBeanListSku = getSkuSelectData(productInfoListBean);

        CommonDialogUtils.dismiss();
        showInputProdStockDialog(columBeanListSku, productInfoListBean);
    }


    /**
     * Shows the quantity dialog in the screen width and the height without the title bar. On
     * confirm, it copies each grid cell with a non-zero numeric stock to the pending SKU with the
     * same colourId and sizeId, keeps the non-zero SKUs and merges them into lisProd the same way
     * addProd does. If none are left, it asks for a quantity. Example: a red/M cell with "3" sets
     * that SKU's stock to "3" and its price to entryPrice.
     */
    private void showInputProdStockDialog(List<StockAttrBean> stockAttrBeanList, ProductInfoListBean productInfoListBean) {

        if (getActivity() == null) return;
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();//获取屏幕的宽
        int height = display.getHeight() - getTitleHeigh();//屏幕的高减去标题栏高度

        InputPurchaseProdStockDialogUtils inputProdStockDialogUtils = new InputPurchaseProdStockDialogUtils(getActivity());

        inputProdStockDialogUtils.showProdStockDialog(rlRootlayout, width, height, isSaleOut, stockAttrBeanList, productInfoListBean, new InputPurchaseProdStockDialogUtils.OnProdStockLisener() {
            @Override
            public void onProdStockLisener(List<StockAttrBean> stockAttrBeanList) {

                // Every price is reset to "0" first, so only SKUs filled from the grid carry the
                // entry price.
                for (int j = 0; j < productInfoListBean.getToPendSkuAttrs().size(); j++) {
                    productInfoListBean.getToPendSkuAttrs().get(j).setPrice("0");
                }

                // Walks the columBeanList field, not the callback argument, so the grid must still
                // belong to this product.
                for (StockAttrBean colorBean : columBeanList) {
                    for (AttrItemBean attrItemBean : colorBean.getListRow()) {
                        // Skips cells that are empty, "-" or zero, so those SKUs keep whatever
                        // stock they had before.
                        if (!TextUtils.isEmpty(attrItemBean.getStock()) && !attrItemBean.getStock().equals("-") && Long.parseLong(attrItemBean.getStock()) != 0) {


                            for (int j = 0; j < productInfoListBean.getToPendSkuAttrs().size(); j++) {

                                String colorId = productInfoListBean.getToPendSkuAttrs().get(j).getColourId();
                                String sizeId = productInfoListBean.getToPendSkuAttrs().get(j).getSizeId();

                                String colorSpecsAttrId = colorBean.getSpecsAttrId() + "";
                                String sizeSpecsAttrId = attrItemBean.getSpecsAttrId() + "";

                                if (!TextUtils.isEmpty(colorId) && !TextUtils.isEmpty(sizeId) && colorId.equals(colorSpecsAttrId) && sizeId.equals(sizeSpecsAttrId)) {
                                    productInfoListBean.getToPendSkuAttrs().get(j).setStock(attrItemBean.getStock());

                                    String entryPrice = productInfoListBean.getEntryPrice();
                                    if (!TextUtils.isEmpty(entryPrice)) {
                                        productInfoListBean.getToPendSkuAttrs().get(j).setPrice(entryPrice);
                                    }

                                }

                            }

                        }
                    }
                }

                ProductInfoListBean bean = productInfoListBean;

                List<ProductInfoListBean.ToPendSkuAttrsBean> skuAttrsBeanList = new ArrayList<>();

                for (int i = 0; i < productInfoListBean.getToPendSkuAttrs().size(); i++) {
                    if (!TextUtils.isEmpty(productInfoListBean.getToPendSkuAttrs().get(i).getStock()) && Long.parseLong(productInfoListBean.getToPendSkuAttrs().get(i).getStock()) != 0) {
                        skuAttrsBeanList.add(productInfoListBean.getToPendSkuAttrs().get(i));
                    }
                }

                // If no SKU has a non-zero stock, nothing is merged and a toast asks for a
                // quantity.
                if (skuAttrsBeanList.size() > 0) {
                    bean.getToPendSkuAttrs().clear();
                    bean.setToPendSkuAttrs(skuAttrsBeanList);

                    int position = 0;
                    boolean isExit = false;
                    for (int i = 0; i < lisProd.size(); i++) {
                        ProductInfoListBean productInfoListBeanTemp = lisProd.get(i);
                        if (!TextUtils.isEmpty(productInfoListBeanTemp.getProductId()) && productInfoListBeanTemp.getProductId().equals(bean.getProductId())) {

                            isExit = true;
                            position = i;

                            for (int j = 0; j < bean.getToPendSkuAttrs().size(); j++) {


                                String skuId = bean.getToPendSkuAttrs().get(j).getSkuId();
                                long stockDat = Long.parseLong(bean.getToPendSkuAttrs().get(j).getStock());


                                boolean isChange = false;
                                if (stockDat > 0) {
                                    for (int k = 0; k < productInfoListBeanTemp.getToPendSkuAttrs().size(); k++) {
                                        long stockTemp = Long.parseLong(productInfoListBeanTemp.getToPendSkuAttrs().get(k).getStock());
                                        if (skuId.equals(productInfoListBeanTemp.getToPendSkuAttrs().get(k).getSkuId()) && stockTemp >= 0) {
                                            productInfoListBeanTemp.getToPendSkuAttrs().get(k).setStock("" + (stockDat + stockTemp));
                                            productInfoListBeanTemp.getToPendSkuAttrs().get(k).setPrice(bean.getToPendSkuAttrs().get(j).getPrice());
                                            isChange = true;
                                            break;
                                        }
                                    }

                                } else if (stockDat < 0) {
                                    for (int k = 0; k < productInfoListBeanTemp.getToPendSkuAttrs().size(); k++) {
                                        long stockTemp = Long.parseLong(productInfoListBeanTemp.getToPendSkuAttrs().get(k).getStock());
                                        if (skuId.equals(productInfoListBeanTemp.getToPendSkuAttrs().get(k).getSkuId()) && stockTemp <= 0) {
                                            productInfoListBeanTemp.getToPendSkuAttrs().get(k).setStock("" + (stockDat + stockTemp));
                                            productInfoListBeanTemp.getToPendSkuAttrs().get(k).setPrice(bean.getToPendSkuAttrs().get(j).getPrice());
                                            isChange = true;
                                            break;
                                        }
                                    }
                                }
                                if (!isChange && stockDat != 0) {
                                    // Appends the dialog's own SKU object, without cloning it as
                                    // addProd does.
                                    productInfoListBeanTemp.getToPendSkuAttrs().add(bean.getToPendSkuAttrs().get(j));
                                }
                            }

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                productInfoListBeanTemp.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                            }
                            break;

                        }
                    }


                    if (!isExit) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            bean.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                        }
                        lisProd.add(0, bean);
                    } else {
                        // Moves an existing product to the top by swapping it with the first
                        // entry; a new one is inserted at index 0.
                        if (position != 0) {
                            Collections.swap(lisProd, position, 0);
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
     * DecimalFormat rounds half-even to two decimals. Example: 1.5 gives "1.50" and 0.125 gives
     * "0.12".
     */
    public static String format(double val){
        DecimalFormat decimalFormat=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        String p=decimalFormat.format(val);//format 返回的是字符串
        return p;
    }
    /**
     * Each call parses the "ocr_json" argument again and appends its products to lisProd. It then
     * flattens lisProd into rows, recounts the totals, installs a new adapter and grid, and wires
     * the row and add-product click handlers. If flattening fails, it shows a recognition-error
     * toast and leaves the screen.
     */
    private void initPurchaseProdAdapter() {

        String purchaseProductStr = getArguments().getString("ocr_json");

        Gson gson = new Gson();
        try{
            purchaseProduct = gson.fromJson(purchaseProductStr,PurchaseProduct.class);

        for (PurchaseProduct.DataBean bean:purchaseProduct.getData()) {
            ProductInfoListBean productInfoListBean = new ProductInfoListBean();
            try{
                // The count is productIsExist as text. getSectionMultiData parses it for the
                // header row, and the price dialog scales only products where it is "0".
                productInfoListBean.setCount(""+bean.getProductIsExist());

                // The recognized price is rounded to two decimals. Example: "12.5" with
                // productIsExist 0 makes the default, retail and merchant prices all "12.50"; an
                // existing product gets "12.50" as its default price and "0" for retail and
                // merchant. A price that does not parse gives "0" everywhere.
                try {
                    String skuPrice = format(Double.parseDouble(bean.getPrice()));
                    productInfoListBean.setDefaultPrice(skuPrice);
                    // 商品不存在时售价沿用识别价格
                    if(bean.getProductIsExist()==0){
                        productInfoListBean.setRetailPrice(skuPrice);
                        productInfoListBean.setMerchantPrice(skuPrice);
                    }else {
                        productInfoListBean.setRetailPrice("0");
                        productInfoListBean.setMerchantPrice("0");
                    }

                } catch (Exception e) {
                    productInfoListBean.setDefaultPrice("0");
                    if(bean.getProductIsExist()==0){
                        productInfoListBean.setRetailPrice("0");
                        productInfoListBean.setMerchantPrice("0");
                    }else {
                        productInfoListBean.setRetailPrice("0");
                        productInfoListBean.setMerchantPrice("0");
                    }
                }
                productInfoListBean.setProductCode(bean.getProductCode());
                productInfoListBean.setProductName(bean.getProductName());
                productInfoListBean.setTotalStock("");

                List<ProductInfoListBean.AttrBean> colours = new ArrayList<>();
                productInfoListBean.setColours(colours);

                List<String> strings = new ArrayList<>();
                if (!TextUtils.isEmpty(bean.getImgUrl())) strings.add(bean.getImgUrl());
                productInfoListBean.setImgList(strings);
                productInfoListBean.setTargetSkuList(new ArrayList<ProductInfoListBean.ToPendSkuAttrsBean>());

                List<ProductInfoListBean.ToPendSkuAttrsBean> skuAttrsBeanList = new ArrayList<>();
                try{
                     for (PurchaseProduct.DataBean.SkuListBean skuList: bean.getSkuList()) {
                             ProductInfoListBean.ToPendSkuAttrsBean skuAttrsBean = new ProductInfoListBean.ToPendSkuAttrsBean();
                             // An empty or non-integer SKU count becomes "0"; a valid one is
                             // normalized, so "07" becomes "7".
                             if(TextUtils.isEmpty(skuList.getCount())){
                                 skuAttrsBean.setCount("0");
                             } else {
                                 try{
                                     skuAttrsBean.setCount("" + Integer.parseInt(skuList.getCount()));
                                 }catch (Exception e){
                                     skuAttrsBean.setCount(0 + "");
                                 }
                             }

                             skuAttrsBean.setColourName(skuList.getColorName());
                             // The size name goes into the sizeId field. saveData reads it back
                             // from sizeId as the size name.
                             skuAttrsBean.setSizeId(skuList.getSizeName());

                             skuAttrsBeanList.add(skuAttrsBean);
                     }
                }catch (Exception e){
                    Log.e("skuAttrsBeanList", e.toString());
                } finally {
                     productInfoListBean.setToPendSkuAttrs(skuAttrsBeanList);
                }
            } catch (Exception e){
                Log.e("PurchaseProduct", e.toString());
            }finally {
                lisProd.add(productInfoListBean);
            }
            }


        }catch (Exception e){
            Log.e("loadJSONFromAsset", e.toString());
        }

        if (lisProd == null) {
            return;
        }
        // The same list object as lisProd, not a copy.
        List<ProductInfoListBean> lisProdAdapter = lisProd;
        try {

                mData = getSectionMultiData(lisProdAdapter);

        } catch (Exception e) {
            showCustomToast("识别错误");
            if (getActivity() != null) {

                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    pop();
                } else {
                    getActivity().finish();
                }
            }
            return;
        }

        productSum();

        // Passes this fragment as the adapter's listener; getText and the onItemChildClick
        // override below receive row edits and child taps.
        adapter = new SectionMultipleItemAdapter(R.layout.layout_purchase_product_batch_head, mData, PurchaseBatchFragment.this);
        recyclerSelectProdList.setAdapter(adapter);
        // Five columns: image rows take one cell, so five photos share a line, and every other row
        // takes the full width. The span lookup reads mData by position, so mData must match the
        // adapter's list.
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = mData.get(position).getItemType();
                // 图片项占一格，其余占整行
                if (type == SectionMultipleItem.IMAGE_LIST) {
                    return 1;
                } else {
                    return 5;
                }
            }
        });

        recyclerSelectProdList.setLayoutManager(manager);
        recyclerSelectProdList.setNestedScrollingEnabled(false);
        recyclerSelectProdList.setHasFixedSize(true);
        recyclerSelectProdList.addItemDecoration(new LineSpaceItemDecoration(0, TransformDpiUtils.dip2px(mContext,0)));
        recyclerSelectProdList.setVisibility(View.VISIBLE);
        // Handles taps on the delete-product, confirm and add-SKU controls; any other id shows its
        // position in a toast.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                final SectionMultipleItem item = ((SectionMultipleItem) (adapter.getData().get(position)));
                switch (view.getId()) {
                    case R.id.imageButton_del:
                        CommonDialogUtils.showCommonContentDialog(getActivity(), "删除提醒", "确定删除该商品吗？", new CommonDialogUtils.OnViewClickListeners() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog dialog) {

                                switch (view.getId()) {
                                    case R.id.beta_confirm_button:
                                        mData = adapter.getData();
                                        // Renumbering counters: headers get 1-based display
                                        // numbers from headNumber, and groupId starts at 0 and
                                        // advances after each ADD_AKU item, so groupId matches
                                        // lisProd indices again.
                                        int groupId = 0;
                                        int headNumber = 1;
                                        // Removes, at the tapped position, as many rows as the
                                        // group has; each removal pulls the next row up. This
                                        // clears the group when the tapped row is its first row.
                                        for (int i = 0; i < mData.size(); i++) {
                                            if (mData.get(i).groupId == item.groupId) {
                                                adapter.remove(position);
                                                i--;
                                            }
                                        }

                                        // Removing the product shifts later products down by one
                                        // index, which is why the rows are renumbered next.
                                        if (item.groupId < lisProd.size() && item.groupId >= 0) {
                                            lisProd.remove(item.groupId);
                                        }


                                        // 重新编号：HEADER 为头部项，ADD_AKU 为每组最后一项
                                        for (int k = 0; k < adapter.getData().size(); k++) {
                                            SectionMultipleItem sectionItem = (SectionMultipleItem) adapter.getData().get(k);
                                            if (sectionItem.getItemType() == SectionMultipleItem.HEADER) {
                                                sectionItem.header = headNumber + "";
                                                sectionItem.groupId = groupId;
                                                adapter.setData(k, sectionItem);
                                                headNumber++;
                                            } else {
                                                sectionItem.groupId = groupId;
                                                adapter.setData(k, sectionItem);

                                                if (sectionItem.getItemType() == SectionMultipleItem.ADD_AKU) {
                                                    groupId++;
                                                }
                                            }

                                        }
                                        adapter.notifyDataSetChanged();

                                        // Recounts the totals without the removed product.
                                        productSum();
                                        break;
                                }
                                dialog.dismiss();
                            }
                        });

                        break;
                    case R.id.confirm_btn:
                        saveData();

                        break;
                    case R.id.relativeLayout_btn:
                        // Adds an empty SKU. The new row gets the current SKU count as its cIndex,
                        // is inserted at the tapped position just before the add button, and the
                        // SKU is then appended to the product's list, so that cIndex points at it.
                        ProductInfoListBean productInfoListBean = lisProd.get(item.groupId);

                        List<ProductInfoListBean.ToPendSkuAttrsBean> skuAttrsBeanList = productInfoListBean.getToPendSkuAttrs();
                        ProductInfoListBean.ToPendSkuAttrsBean skuAttrsBean = new ProductInfoListBean.ToPendSkuAttrsBean();
                        skuAttrsBean.setColourName("");
                        skuAttrsBean.setCount("0");
                        skuAttrsBean.setSizeId("");


                        SectionMultipleItem itemAttr = new SectionMultipleItem(SectionMultipleItem.SKU, item.groupId, skuAttrsBeanList.size(), skuAttrsBean);
                        mData.add(position, itemAttr);
                        adapter.notifyDataSetChanged();
                        skuAttrsBeanList.add(skuAttrsBean);
                        productInfoListBean.setToPendSkuAttrs(skuAttrsBeanList);
                        lisProd.set(item.groupId, productInfoListBean);


                        break;
                    default:
                        Toast.makeText(mContext, "OnItemChildClickListener " + position, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });


        // Adds a blank product with one empty SKU. Each new row is inserted just before the last
        // row, so the add-product footer stays last. groupId is taken before the product is added
        // to lisProd, so it equals the new product's index.
        addProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ProductInfoListBean productInfoListBean = new ProductInfoListBean();
                productInfoListBean.setCount("0");
                productInfoListBean.setProductName("");
                productInfoListBean.setProductCode("");
                productInfoListBean.setImgList(new ArrayList<String>());


                ProductInfoListBean.ToPendSkuAttrsBean skuAttrsBean = new ProductInfoListBean.ToPendSkuAttrsBean();
                List<ProductInfoListBean.ToPendSkuAttrsBean> skuAttrsBeanList = new ArrayList<>();
                skuAttrsBean.setSizeName("");
                skuAttrsBean.setColourName("");
                skuAttrsBean.setSizeId("");
                skuAttrsBeanList.add(skuAttrsBean);
                productInfoListBean.setToPendSkuAttrs(skuAttrsBeanList);


                int groupId = lisProd.size();
                Log.e("lisProd.size()", "===" + lisProd.size());

                // 依次加入：头部、图片、名称、货号、价格、SKU、添加SKU按钮
                SectionMultipleItem item = new SectionMultipleItem(SectionMultipleItem.HEADER, groupId, -1, true, ("" + (groupId + 1)), 0);
                PurchaseBatchFragment.this.adapter.addData(mData.size() - 1, item);

                item = new SectionMultipleItem(SectionMultipleItem.IMAGE_LIST, groupId, 0, R.mipmap.ic_prod_photo);
                PurchaseBatchFragment.this.adapter.addData(mData.size() - 1, item);
                item = new SectionMultipleItem(SectionMultipleItem.INFO_0, groupId, -1, productInfoListBean);
                PurchaseBatchFragment.this.adapter.addData(mData.size() - 1, item);

                item = new SectionMultipleItem(SectionMultipleItem.INFO_1, groupId, -1, productInfoListBean);
                PurchaseBatchFragment.this.adapter.addData(mData.size() - 1, item);

                item = new SectionMultipleItem(SectionMultipleItem.INFO_2, groupId, -1, productInfoListBean);
                PurchaseBatchFragment.this.adapter.addData(mData.size() - 1, item);

                item = new SectionMultipleItem(SectionMultipleItem.SKU, groupId, 0, skuAttrsBean);
                PurchaseBatchFragment.this.adapter.addData(mData.size() - 1, item);
                item = new SectionMultipleItem(SectionMultipleItem.ADD_AKU, groupId, -1, "");
                PurchaseBatchFragment.this.adapter.addData(mData.size() - 1, item);

                // Scrolls to the end so the new product's rows are visible.
                recyclerSelectProdList.scrollToPosition(adapter.getItemCount() - 1);
                PurchaseBatchFragment.this.lisProd.add(productInfoListBean);

            }
        });
    }

    /**
     * 保存数据
     */
    private void saveData() {

        if (lisProd.size() <= 0) {
            showCustomToast("请先添加商品");
            return;
        }

        boolean isInputEmpty = false;
        int emptyIndex = 0;
        List<OcrProductForms> formsList = new ArrayList<>();

        for (int i = 0; i < lisProd.size(); i++) {

            List<OcrProductForms.OcrSkuFormsBean> bean = new ArrayList<>();

            List<String> strings = new ArrayList<>();
            OcrProductForms productForms = new OcrProductForms();

            String urls = "";
            for (int j = 0; j < lisProd.get(i).getImgList().size(); j++) {
                strings.add(lisProd.get(i).getImgList().get(j));
                // Ends up holding the first image, or "" when the product has none.
                urls = lisProd.get(i).getImgList().get(0);

            }

            for (int j = 0; j < lisProd.get(i).getToPendSkuAttrs().size(); j++) {
                ProductInfoListBean.ToPendSkuAttrsBean attrsBean = lisProd.get(i).getToPendSkuAttrs().get(j);

                OcrProductForms.OcrSkuFormsBean ocrSkuFormsBean = new OcrProductForms.OcrSkuFormsBean();
                ocrSkuFormsBean.setColorName(attrsBean.getColourName());
                ocrSkuFormsBean.setSizeName(attrsBean.getSizeId());
                // Integer.parseInt of each SKU count; size names are read from the sizeId field,
                // where they are stored.
                ocrSkuFormsBean.setCount(Integer.parseInt(attrsBean.getCount()));
                bean.add(ocrSkuFormsBean);
            }

            if (TextUtils.isEmpty(lisProd.get(i).getProductName())) {
                isInputEmpty = true;
                emptyIndex = i;
                break;
            }

            productForms.setImgUrl(urls);
            productForms.setImgUrls(strings);
            productForms.setOcrSkuForms(bean);
            productForms.setProductName(lisProd.get(i).getProductName());
            productForms.setProductCode(lisProd.get(i).getProductCode());


            // If a price fails to parse, it is logged and the form keeps whatever prices were set
            // before the failure; the product is still sent.
            try{
                Log.e("setRetailPrice", lisProd.get(i).getRetailPrice());
                Log.e("setMicroStorePrice", lisProd.get(i).getMerchantPrice());
                productForms.setPrice((int)(Double.parseDouble(lisProd.get(i).getDefaultPrice())*100));
                productForms.setRetailPrice((int)(Double.parseDouble(lisProd.get(i).getRetailPrice())*100));
                productForms.setMicroStorePrice((int)(Double.parseDouble(lisProd.get(i).getMerchantPrice())*100));
            } catch (Exception e) {
                    Log.e("OcrProductForms", e.toString());
            }

            formsList.add(productForms);
        }


        if (isInputEmpty) {
            Toast.makeText(mContext, "商品名称不能为空", Toast.LENGTH_LONG).show();
            for (int k = 0; k < adapter.getData().size(); k++) {
                SectionMultipleItem sectionItem = adapter.getData().get(k);
                // INFO_0：商品名称项
                if (emptyIndex == sectionItem.groupId && sectionItem.getItemType() == SectionMultipleItem.INFO_0) {
                    // Scrolls to the row just before the product's name row, so the product's rows
                    // come into view.
                    int position = k - 1;
                    if (position >= 0) {
                        recyclerSelectProdList.scrollToPosition(position);
                    }

                }
            }
            return;
        }

        // The totals are those from the last productSum run, with the amount truncated to cents.
        OcrProduct product = new OcrProduct();
        if(!TextUtils.isEmpty(providerName)) {
            product.setProviderName(providerName);
        }
        if(!TextUtils.isEmpty(providerId)) {
            product.setProviderId(Integer.parseInt(providerId));
        }
        product.setRemark(etRemark.getText().toString());
        product.setOcrProductForms(formsList);
        product.setItemCount(itemCount);
        product.setTotalAmount((int)(totalAmount*100));
        product.setSlowCount(slowCount);


        // The request is sent only on confirm; success comes back as method 272 and closes the
        // screen.
        CommonDialogUtils.showCommonDialogTips(getActivity(), "请确认核对入库商品及SKU信息", new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog dialog) {
                if (view.getId() == R.id.beta_confirm_button) {
                    dialog.dismiss();

                    mPresenter.createOrPurchaseProduct(mContext,product);

                } else if (view.getId() == R.id.beta_cancel_button) {
                    dialog.dismiss();
                }
            }
        });

    }


    /**
     * Called on each text edit with the row position and groupId. It finds the product by groupId
     * and the SKU by the row's cIndex, then stores the text in the field the view id selects.
     * Price and count edits recount the totals; an empty count is not stored, so the totals keep
     * the previous number.
     */
    @Override
    public void getText(View v, int position, String content, int groupId) {

        ProductInfoListBean productInfoListBean = new ProductInfoListBean();
        if (groupId < lisProd.size()) {
            productInfoListBean = lisProd.get(groupId);
        }

        List<ProductInfoListBean.ToPendSkuAttrsBean> skuAttrsBeanList = productInfoListBean.getToPendSkuAttrs();
        int cIndex = -1;
        ProductInfoListBean.ToPendSkuAttrsBean skuAttrsBean = new ProductInfoListBean.ToPendSkuAttrsBean();
        SectionMultipleItem item = adapter.getItem(position);
        cIndex = item.cIndex;
        if (cIndex != -1) {
            try {
                skuAttrsBean = skuAttrsBeanList.get(cIndex);
            } catch (Exception e) {
                Log.e("Exception", e.toString());
            }
        }

        switch (v.getId()) {
            case R.id.purchase_product_section_numbers:

                productInfoListBean.setProductCode(content);
                lisProd.set(groupId, productInfoListBean);
                break;
            case R.id.purchase_product_name:
                productInfoListBean.setProductName(content);
                lisProd.set(groupId, productInfoListBean);
                break;
            case R.id.purchase_product_restock_price:

                ProductInfoListBean productInfoListBeanPrice = (ProductInfoListBean) item.getContent();
                productInfoListBeanPrice.setRetailPrice(content);
                productInfoListBeanPrice.setMerchantPrice(content);
                // The row right after the edited one is given the updated bean and refreshed.
                SectionMultipleItem itemPrice = this.adapter.getItem(position + 1);
                itemPrice.setContent(productInfoListBeanPrice);
                adapter.setData(position + 1, itemPrice);

                productInfoListBean.setDefaultPrice(content);
                productInfoListBean.setRetailPrice(content);
                productInfoListBean.setMerchantPrice(content);

                // An empty price still stores "" as the default and merchant prices, but the
                // retail price becomes "0"; productSum counts the empty default price as 0.
                if (TextUtils.isEmpty(content)) {
                    productInfoListBean.setRetailPrice("0");
                    lisProd.set(groupId, productInfoListBean);

                    productSum();

                } else {
                    lisProd.set(groupId, productInfoListBean);
                    productSum();
                }

                break;
            case R.id.purchase_product_entity_price:
                Log.e("purchase_product", content);
                productInfoListBean.setRetailPrice(content);
                lisProd.set(groupId, productInfoListBean);
                break;
            case R.id.purchase_product_micro_mall:
                productInfoListBean.setMerchantPrice(content);
                lisProd.set(groupId, productInfoListBean);
                break;
            case R.id.textInputLayout:
                skuAttrsBean.setColourName(content);
                skuAttrsBeanList.set(cIndex, skuAttrsBean);

                lisProd.set(groupId, productInfoListBean);
                break;
            case R.id.textInputLayout2:
                skuAttrsBean.setSizeId(content);
                skuAttrsBeanList.set(cIndex, skuAttrsBean);
                lisProd.set(groupId, productInfoListBean);
                break;
            case R.id.textInputLayout3:
                skuAttrsBean.setCount(content);

                if (!TextUtils.isEmpty(content)) {

                    skuAttrsBeanList.set(cIndex, skuAttrsBean);
                    lisProd.set(groupId, productInfoListBean);
                    productSum();
                }

                break;
            default:
                break;
        }
    }

    /**
     * productSum overwrites all three fields; saveData sends them as they were after the last
     * recount.
     */
    private int slowCount = 0; // 商品款数
    private int itemCount = 0; // 商品总件数
    private double totalAmount = 0; // 价格总和
    /**
     * Handles taps inside rows: removing an image, adding pictures, the minus and plus buttons,
     * and deleting a SKU. groupId and cIndex are read before any row is removed, so they refer to
     * the row that was tapped.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final SectionMultipleItem item = ((SectionMultipleItem) (adapter.getData().get(position)));
        final int groupId = item.groupId;
        final int cIndex = item.cIndex;
        switch (view.getId()) {
            case R.id.iv_item_sign_out:
                // Removes the image row and the matching URL, using the cIndex read before the
                // rows are renumbered.
                adapter.remove(position);

                ProductInfoListBean productInfoListBean = lisProd.get(groupId);
                List<String> imgList = productInfoListBean.getImgList();
                imgList.remove(cIndex);

                productInfoListBean.setImgList(imgList);
                lisProd.set(item.groupId, productInfoListBean);

                // Renumbers the group's remaining IMAGE_LIST items 0, 1, 2… so cIndex points into
                // imgList again; the placeholder, when present, gets the last number.
                int cIndex1 = 0;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    SectionMultipleItem sectionMultipleItem = (SectionMultipleItem) adapter.getItem(i);
                    if (sectionMultipleItem.groupId == groupId && sectionMultipleItem.getItemType() == SectionMultipleItem.IMAGE_LIST) {
                        sectionMultipleItem.cIndex = cIndex1;
                        adapter.setData(i, sectionMultipleItem);
                        cIndex1++;
                    }
                }
                // 图片从满 5 张减到 4 张时补回添加图片项
                if (imgList.size() == 4) {
                    Log.e("iv_item_sign_out", position + "====" + imgList.size() + ">>>" + (position + imgList.size() - cIndex) + "===" + cIndex);
                    SectionMultipleItem itemPhoto = new SectionMultipleItem(SectionMultipleItem.IMAGE_LIST, groupId, imgList.size(), R.mipmap.ic_prod_photo);
                    // After the removal, the group has imgList.size() − cIndex image rows after
                    // the removed one, so the placeholder goes right after them. Example: deleting
                    // cIndex 1 of 5 at position p leaves rows p to p+2 and puts the placeholder at
                    // p+3.
                    mData.add(position + (imgList.size() - cIndex), itemPhoto);
                    adapter.notifyDataSetChanged();
                }


                break;
            case R.id.add_picture:
                imagePosition = position;
                // The picker may return at most the number of free slots out of five. Example: 3
                // images allow 2 more.
                checkPermissions(5 - lisProd.get(groupId).getImgList().size());
                break;
            case R.id.iv_reduce:
                ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean = (ProductInfoListBean.ToPendSkuAttrsBean) item.getContent();
                int count = Integer.parseInt(toPendSkuAttrsBean.getCount());
                // The count cannot go below 1; pressing minus at 1 only shows a toast.
                if (count > 1) {

                    toPendSkuAttrsBean.setCount("" + (count - 1));
                    item.setContent(toPendSkuAttrsBean);
                    // The updated item is passed as the change payload, and the same SKU object is
                    // then written back into the product's list.
                    adapter.notifyItemChanged(position, item);
                    productSum();

                    ProductInfoListBean productInfoListBean2 = lisProd.get(groupId);
                    List<ProductInfoListBean.ToPendSkuAttrsBean> skuAttrsBeanList = productInfoListBean2.getToPendSkuAttrs();
                    skuAttrsBeanList.set(cIndex, toPendSkuAttrsBean);

                    productInfoListBean2.setToPendSkuAttrs(skuAttrsBeanList);
                    lisProd.set(groupId, productInfoListBean2);
                } else {
                    showCustomToast("SKU数量必须大于0");
                }

                break;
            case R.id.iv_add:

                ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean2 = (ProductInfoListBean.ToPendSkuAttrsBean) item.getContent();
                int count2 = Integer.parseInt(toPendSkuAttrsBean2.getCount());
                toPendSkuAttrsBean2.setCount("" + (count2 + 1));

                item.setContent(toPendSkuAttrsBean2);
                adapter.notifyItemChanged(position, item);
                productSum();

                ProductInfoListBean productInfoListBean3 = lisProd.get(groupId);
                List<ProductInfoListBean.ToPendSkuAttrsBean> skuAttrsBeanList2 = productInfoListBean3.getToPendSkuAttrs();
                skuAttrsBeanList2.set(cIndex, toPendSkuAttrsBean2);
                productInfoListBean3.setToPendSkuAttrs(skuAttrsBeanList2);
                lisProd.set(groupId, productInfoListBean3);
                break;
            case R.id.del_sku:
                adapter.remove(position);

                // Renumbers the group's remaining SKU items so each cIndex matches its SKU's
                // position after remove(cIndex) below. Example: deleting cIndex 1 of three SKUs
                // leaves items numbered 0 and 1, as in the shortened list.
                int cIndex2 = 0;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    SectionMultipleItem sectionMultipleItem = (SectionMultipleItem) adapter.getItem(i);
                    if (sectionMultipleItem.groupId == groupId && sectionMultipleItem.getItemType() == SectionMultipleItem.SKU) {
                        sectionMultipleItem.cIndex = cIndex2;
                        adapter.setData(i, sectionMultipleItem);
                        cIndex2++;
                    }

                }

                ProductInfoListBean productInfoListBean4 = lisProd.get(groupId);
                List<ProductInfoListBean.ToPendSkuAttrsBean> skuAttrsBeanList3 = productInfoListBean4.getToPendSkuAttrs();
                // Uses the cIndex captured before renumbering, so the SKU removed is the one that
                // was tapped.
                skuAttrsBeanList3.remove(cIndex);
                productInfoListBean4.setToPendSkuAttrs(skuAttrsBeanList3);
                lisProd.set(groupId, productInfoListBean4);
                productSum();
                break;
            default:
                Toast.makeText(mContext, "OnItemChildClickListener " + position, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * The style count is the number of products, the pieces are the sum of all SKU counts, and the
     * amount is each SKU's count times its product's default price. Empty or unparsable values
     * count as 0. Example: price "12.50" with SKUs of 2 and 3 gives 5 pieces and 62.50.
     */
    @SuppressLint("SetTextI18n")
    private void productSum() {

        slowCount = lisProd.size(); // 商品款数
        itemCount = 0; // 商品总件数
        totalAmount = 0; // 价格总和

        for (ProductInfoListBean productInfoListBeanItem : lisProd) {
            double price = 0;
            if (!TextUtils.isEmpty(productInfoListBeanItem.getDefaultPrice())){
                try {
                    price = Double.parseDouble(productInfoListBeanItem.getDefaultPrice());
                } catch (Exception e) {
                    Log.e("productSum", e.toString());
                }
            }
            List<ProductInfoListBean.ToPendSkuAttrsBean> skuAttrsBeanList3 = productInfoListBeanItem.getToPendSkuAttrs();
            for (ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean : skuAttrsBeanList3) {
                int count = 0;
                if (!TextUtils.isEmpty(toPendSkuAttrsBean.getCount())) {
                    try {
                        count = Integer.parseInt(toPendSkuAttrsBean.getCount());
                    } catch (Exception e) {
                        Log.e("productSum", e.toString());
                    }
                }

                totalAmount = totalAmount + count*price;
                itemCount = itemCount + count;
            }

        }


        productSumType.setText(slowCount + "款，");
        productSumCount.setText(itemCount + "件，");
        productSumPrice.setText(format(totalAmount) + "元");
    }

    /**
     * A scan result runs a product lookup by the scanned text. A picker result replaces photos and
     * starts the upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESYLT_CODE_SCAN && requestCode == REQUEST_CODE_SCAN) {
            if (null != data) {

                String result = data.getStringExtra("result");
                searchProdList(result);
            }
        }

        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {//手机相册选择返回
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            photos.clear();
            photos.addAll(medias);
            uploadImages();

        }

    }

    /**
     * For each picked file it takes the compressed path, then the Android Q copy path, then the
     * original path. Paths that are empty or contain "http" are set aside and not uploaded, and
     * the method returns if no local path is left. Local files go in one multipart request under
     * "files". On success, each returned URL becomes an image row inserted before the placeholder
     * and is appended to the product's images.
     */
    private void uploadImages() {
        List<String> pathList = new ArrayList<>();
        List<String> files = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            LocalMedia media = photos.get(i);
            String path = "";
            if (!TextUtils.isEmpty(media.getCompressPath())) {
                path = media.getCompressPath();
            } else if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                path = media.getAndroidQToPath();
            } else {
                path = media.getPath();
            }
            if (TextUtils.isEmpty(path) || path.contains("http")) {
                files.add(path);
            } else {
                pathList.add(path);
            }

            media.isChecked();
        }

        if (pathList.size() == 0) {
            return;
        }


        // Upload endpoint built from the configured web host.
        String fileUpLoadUrl = ServerHost.WEB_HOST.getHost() + "/common/uploadPics";

        UploadRetrofit.uploadImgsWithParams(fileUpLoadUrl, "files", null, pathList)
                .compose(Transformer.<ResponseBody>switchSchedulers())
                .subscribe(new CommonObserver<ResponseBody>(getContext(), getString(R.string.process_update)) {
                    @Override
                    protected void onSuccess(ResponseBody value) {
                        try {
                            String stringJson = value.string();
                            if (!TextUtils.isEmpty(stringJson)) {
                                Gson gson = new Gson();

                                // The group comes from the placeholder row at imagePosition.
                                ProductInfoListBean productInfoListBeanTemp = lisProd.get(mData.get(imagePosition).groupId);

                                List<String> imgesList = productInfoListBeanTemp.getImgList();

                                CommonRespBean bean = gson.fromJson(stringJson, CommonRespBean.class);

                                int imgIndex = imgesList.size();

                                for (String str : (List<String>) bean.getData()) {
                                    //添加到adapt
                                    SectionMultipleItem item;
                                    item = new SectionMultipleItem(SectionMultipleItem.IMAGE_LIST, mData.get(imagePosition).groupId, imgIndex, str);
                                    // Each insert goes in at imagePosition, which then moves
                                    // forward, so the images keep their order and the placeholder
                                    // stays after them. Example: placeholder at 10 with two URLs
                                    // gives image rows 10 and 11 and the placeholder at 12.
                                    mData.add(imagePosition, item);

                                    imgesList.add(str);
                                    imagePosition++;
                                    imgIndex++;
                                }


                                // 该组图片项超过 5 个时移除多出的一项
                                int imgIndexTemp = 0;
                                // Example: 3 images plus the placeholder, with 2 uploaded, make 6
                                // IMAGE_LIST items. The sixth, the placeholder, is removed, so a full
                                // product shows only its 5 photos.
                                int itemIndex = 0;
                                for (SectionMultipleItem itemTemp : mData) {
                                    // After the inserts, imagePosition points at the placeholder
                                    // again, which gives the group to check.
                                    if (itemTemp.getItemType() == SectionMultipleItem.IMAGE_LIST && itemTemp.groupId == mData.get(imagePosition).groupId) {
                                        imgIndexTemp++;
                                        if (imgIndexTemp > 5) {
                                            mData.remove(itemIndex);

                                            // Stopping right after the removal keeps the for-each
                                            // loop from using its iterator after the list changed.
                                            break;
                                        }
                                    }
                                    itemIndex++;
                                }
                                adapter.notifyDataSetChanged();

                                productInfoListBeanTemp.setImgList(imgesList);
                                lisProd.set(mData.get(imagePosition).groupId, productInfoListBeanTemp);


                            }
                        } catch (IOException e) {
                            e.printStackTrace();

                        }
                    }

                    // A failed upload leaves the rows and lisProd unchanged.
                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Asks for storage and camera access. RxPermissions emits true only if every permission is
     * granted, and only then does the gallery open. The gallery lets the user pick up to number
     * images or take a photo, and compresses images larger than 100 KB; the result comes back
     * through onActivityResult with CHOOSE_REQUEST.
     */
    private void checkPermissions(int number) {
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribeOn(Schedulers.io())
                // 请求权限全部结束后，在主线程显示结果
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {


                            PictureSelector.create(PurchaseBatchFragment.this)
                                    .openGallery(PictureMimeType.ofImage())

                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .isWeChatStyle(true)

                                    .maxSelectNum(number)// 最大图
                                    .imageSpanCount(4)// 每行显示个数
                                    .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置自定义相册Activity方向
                                    .isOriginalImageControl(false)// 是否可以原图
                                    .selectionMode(PictureConfig.MULTIPLE)// 多选
                                    .previewImage(true)// 是否可预览图片
                                    .isCamera(true)// 是否显示拍照按钮
                                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                                    .compress(true)// 是否压缩
                                    .compressQuality(80)// 图片压缩后输出质量 0~ 100
                                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                                    .minimumCompressSize(100) // 小于100kb的图片不压缩
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        }
                    }
                });
    }


    /**
     * Flattens lisProd into the list the sectioned adapter shows. Each product i becomes these
     * items, in order: a header (HEADER); one IMAGE_LIST item per image, plus an IMAGE_LIST placeholder
     * while it has fewer than 5 images; name (INFO_0); code (INFO_1); price (INFO_2); one SKU item per SKU;
     * and an add-SKU button (ADD_AKU). A single FOOTER add-product item with groupId -1 closes the list.
     * groupId is the product's index in lisProd. cIndex is the index inside its image or SKU list,
     * or -1 when the item has none. Example: two products with 1 image and 2 SKUs each give 2 ×
     * (1+1+1+1+1+1+2+1) + 1 = 19 items.
     */
    public static List<SectionMultipleItem> getSectionMultiData(List<ProductInfoListBean> lisProd) {
        List<SectionMultipleItem> data = new ArrayList<>();
        for (int i = 0; i < lisProd.size(); i++) {
            // The header's last argument is the product count parsed as an int. A non-numeric
            // count throws, which initPurchaseProdAdapter catches as a recognition error.
            SectionMultipleItem item = new SectionMultipleItem(SectionMultipleItem.HEADER, i, -1, true, ("" + (i + 1)), Integer.parseInt(lisProd.get(i).getCount()));
            data.add(item);//头部
            if (lisProd.get(i).getImgList() != null) {
                for (int j = 0; j < lisProd.get(i).getImgList().size(); j++) {
                    item = new SectionMultipleItem(SectionMultipleItem.IMAGE_LIST, i, j, lisProd.get(i).getImgList().get(j));
                    data.add(item);//商品图片
                }
                if (lisProd.get(i).getImgList().size() < 5) {
                    item = new SectionMultipleItem(SectionMultipleItem.IMAGE_LIST, i, lisProd.get(i).getImgList().size(), R.mipmap.ic_prod_photo);
                    data.add(item);//商品图片
                }
            } else {
                item = new SectionMultipleItem(SectionMultipleItem.IMAGE_LIST, i, lisProd.get(i).getImgList().size(), R.mipmap.ic_prod_photo);
                data.add(item);//商品图片
            }
            item = new SectionMultipleItem(SectionMultipleItem.INFO_0, i, -1, lisProd.get(i));
            data.add(item);//商品名称
            item = new SectionMultipleItem(SectionMultipleItem.INFO_1, i, -1, lisProd.get(i));
            data.add(item);//商品货号
            item = new SectionMultipleItem(SectionMultipleItem.INFO_2, i, -1, lisProd.get(i));
            data.add(item);//商品价格
            if (lisProd.get(i).getToPendSkuAttrs() != null) {
                for (int j = 0; j < lisProd.get(i).getToPendSkuAttrs().size(); j++) {
                    item = new SectionMultipleItem(SectionMultipleItem.SKU, i, j, lisProd.get(i).getToPendSkuAttrs().get(j));
                    data.add(item);//颜色尺码数量
                }
            }
            item = new SectionMultipleItem(SectionMultipleItem.ADD_AKU, i, -1, "");
            data.add(item);//添加SKU按钮
        }
        SectionMultipleItem item = new SectionMultipleItem(SectionMultipleItem.FOOTER, -1, -1, "");
        data.add(item);//商品添加按钮
        return data;
    }


    /**
     * 重算
     */
    private void mathMoney() {
        // totalJine is copied into totalShouldfu; only a negative result changes totalShifu,
        // setting it to 0.
        totalShouldfu = totalJine;

        if (totalShouldfu < 0) {
            totalShifu = 0;
        }


    }





    /**
     * 设置会员信息
     */
    private void initMemberData() {
        // With no provider, it clears the header label, shows the arrow icon and empties
        // providerName and providerId. Otherwise it shows "name(mobile)", or just the name when
        // there is no mobile, with the delete icon; the id and name set by the row click are kept.
        try {

            if (memberDataBean == null) {

                ivMemberDelete.setImageResource(R.mipmap.ic_right_gray);

                tvMemberName.setText("");
                providerName = "";
                providerId ="";

            } else {
                if (!TextUtils.isEmpty(memberDataBean.getMobile())) {
                    tvMemberName.setText(memberDataBean.getProviderName() + "(" + memberDataBean.getMobile() + ")");
                } else {
                    tvMemberName.setText(memberDataBean.getProviderName());
                }

                ivMemberDelete.setImageResource(R.mipmap.ic_delete_info);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears and rebuilds the columBeanList field as one row per colour and one cell per size, and
     * returns that same list. A cell takes its count and any non-empty stock from the SKU whose
     * colourId and sizeId match the attribute ids. Example: 2 colours and 3 sizes give 2 rows of 3
     * cells. Attribute ids are parsed as ints.
     */
    private List<StockAttrBean> getSkuSelectData(ProductInfoListBean productInfoListBean) {

        List<ProductInfoListBean.AttrBean> colors = new ArrayList<>();
        List<ProductInfoListBean.AttrBean> sizes = new ArrayList<>();

        colors.clear();
        sizes.clear();
        colors.addAll(productInfoListBean.getColours());
        sizes.addAll(productInfoListBean.getSizes());
        List<ProductInfoListBean.ToPendSkuAttrsBean> skuAttrsBeanList = productInfoListBean.getToPendSkuAttrs();
        columBeanList.clear();
        for (ProductInfoListBean.AttrBean colourAttr : colors) {
            List<AttrItemBean> listRow = new ArrayList<>();
            StockAttrBean attrNameBean = new StockAttrBean();
            attrNameBean.setAttrName(colourAttr.getAttrName());
            attrNameBean.setSpecsAttrId(Integer.parseInt(colourAttr.getAttrId()));
            for (ProductInfoListBean.AttrBean sizeAttr : sizes) {
                AttrItemBean attrItemBean = new AttrItemBean();
                attrItemBean.setAttrName(sizeAttr.getAttrName());
                attrItemBean.setSpecsAttrId(Integer.parseInt(sizeAttr.getAttrId()));

                if (skuAttrsBeanList != null) {
                    for (ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean : skuAttrsBeanList) {
                        String stock = toPendSkuAttrsBean.getStock();
                        if (colourAttr.getAttrId().equals(toPendSkuAttrsBean.getColourId()) && sizeAttr.getAttrId().equals(toPendSkuAttrsBean.getSizeId())) {
                            attrItemBean.setCount(toPendSkuAttrsBean.getCount());
                            if (!TextUtils.isEmpty(stock)) {
                                attrItemBean.setStock(stock);
                            }
                        }
                    }
                }
                listRow.add(attrItemBean);
            }

            attrNameBean.setListRow(listRow);

            columBeanList.add(attrNameBean);
        }


        return columBeanList;
    }

    /**
     * Sends the scanned text as the product query; the presenter reports the result through
     * onPresenterResult.
     */
    private void searchProdList(String etInputScanCode) {
        if (mPresenter != null) {
            mPresenter.findProduct(mContext, true, etInputScanCode, "");
        }
    }

    /**
     * Returning false leaves the back press to the default handling instead of consuming it here.
     */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

}
