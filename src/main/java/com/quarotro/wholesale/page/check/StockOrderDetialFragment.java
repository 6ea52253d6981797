/*
 * Shows the detail of one stock check record. initData reads the record passed under
 * KEY_ORDER_INFO, uses its check flow number as the title, and asks the presenter for the record's
 * detail after a 200 ms delay. The presenter answers through onPresenterResult with request id
 * 161. initOrderDetialData then fills the header texts and flattens every product and its SKUs
 * into documentDetailsList, which DocumentDetailsAdapter renders and which the image-preview
 * callback reads back by position. The fragment registers on the event bus in onCreateView and
 * unregisters in onDestroyView.
 */
package com.quarotro.wholesale.page.check;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.GroupAdapter.GroupRecyclerAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.DocumentDetailsBean;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.StockPdOrderDetialEntity;
import com.quarotro.wholesale.bean.StockPdOrderListEntity;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IStockManager;
import com.quarotro.wholesale.page.purchase.holder.OrderDetialChildHolder;
import com.quarotro.wholesale.page.purchase.holder.OrderDetialParentHolder;
import com.quarotro.wholesale.presenter.StockManagerPresenterImpl;
import com.quarotro.wholesale.util.GlideEngine;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockOrderDetialFragment extends BaseFragment implements IStockManager.View{


    /**
     * Argument key for the serializable StockPdOrderListEntity.RecordsBean that initData reads.
     */
    public static final String KEY_ORDER_INFO = "KEY_ORDER_INFO";

    public static final String KEY_ORDER_AGAIN = "KEY_ORDER_AGAIN";

    /**
     * Record taken from the arguments; its check flow number is both the title and the query key
     * for the detail request.
     */
    StockPdOrderListEntity.RecordsBean recordsBean;

    @BindView(R.id.title_bar)
    TitleBar titleBar;


    @BindView(R.id.tv_purchase_date)
    TextView tvPurchaseDate;

    @BindView(R.id.tv_pd_info)
    TextView tvPdInfo;

    @BindView(R.id.recycler_order_detial)
    RecyclerView recyclerOrderDetial;


    GroupRecyclerAdapter<ProductInfoListBean, OrderDetialParentHolder, OrderDetialChildHolder>  groupRecyclerAdapter;


    List<ProductInfoListBean> lisProd = new ArrayList<>();

    @BindView(R.id.tv_purchase_remark)
    TextView tvPurchaseRemark;

    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;

    @BindView(R.id.tv_purchase_emp)
    TextView tvPurchaseEmp;

    /**
     * Detail returned by the presenter; set just before initOrderDetialData reads it.
     */
    StockPdOrderDetialEntity purchaseOrderEntity;

    private IStockManager.Presenter mPresenter;

    /**
     * Passes an empty Bundle, so initData finds no KEY_ORDER_INFO and requests nothing.
     */
    public static StockOrderDetialFragment newInstance() {
        Bundle args = new Bundle();
        StockOrderDetialFragment fragment = new StockOrderDetialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The caller's bundle must hold KEY_ORDER_INFO for any detail to load.
     */
    public static StockOrderDetialFragment newInstance(Bundle bundle) {
        StockOrderDetialFragment fragment = new StockOrderDetialFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created before the view is inflated, so searchOrderDetialList finds it
        // set once data loading starts.
        mPresenter = new StockManagerPresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_stock_order_detial, container, false);
        // Registration here is paired with unregister in onDestroyView, so events are only
        // received while the view exists.
        EventBusUtil.register(this);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initAll is inherited and runs only after ButterKnife has bound the view fields in
        // onCreateView.
        initAll();
    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(EventBase event) {
        // Events with a null or empty action are ignored before the switch.
        if (event != null && !TextUtils.isEmpty(event.getAction())) {
            switch (event.getAction()) {
                case "order_is_again_sure":

                    break;
            }
        }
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

    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<DocumentDetailsBean> documentDetailsList = new ArrayList<>();

    private DocumentDetailsAdapter documentDetailsAdapter;

    @Override
    public void initView() {
        super.initView();

        documentDetailsAdapter = new DocumentDetailsAdapter(R.layout.item_document_details, documentDetailsList, new DocumentDetailsAdapter.OnItemClickListener() {
            @Override
            public void onShowImage(int position) {
                // Each list row carries its product's image list, so a father row and its SKU rows
                // open the same images.
                if(documentDetailsList!=null){
                    try {
                        List<LocalMedia> list = new ArrayList<>();
                        List<String> imgList = documentDetailsList.get(position).getImgList();
                        if(imgList!=null&&imgList.size()>0){
                            for (int i = 0; i < imgList.size(); i++) {
                                String newImg = imgList.get(i);
                                // Only the part before the first comma is used, so "a,b" becomes
                                // "a".
                                if (newImg.contains(",")) {
                                    newImg = imgList.get(i).substring(0, imgList.get(i).indexOf(","));
                                }
                                LocalMedia media = new LocalMedia();
                                media.setPath(PictureParameterStyleUtils.getThumbnailUrl(newImg, 2));
                                media.setCut(false);
                                list.add(media);
                            }
                            // 图片预览
                            PictureSelector.create(StockOrderDetialFragment.this)
                                    .setPictureStyle(PictureParameterStyleUtils.getWeChatStyle(mContext))
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(0, list);
                        }else{
                            showCustomToast("该商品没有图片");
                        }


                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
        });
        recyclerOrderDetial.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerOrderDetial.setAdapter(documentDetailsAdapter);

    }



    @Override
    public void initEvent() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The left title-bar button closes this fragment.
                pop();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

    }


    /**
     * 查询订单详情
     */
    private void searchOrderDetialList(String flowNo) {
        // Without a presenter the query is silently skipped.
        if (mPresenter != null) {
            mPresenter.invoiceDetial(mContext, flowNo);
        }
    }


    @Override
    public void initData() {
        super.initData();
        // The Handler is created on the calling thread's looper, and the lookup runs 200 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getArguments() != null && getArguments().containsKey(KEY_ORDER_INFO)) {
                    recordsBean= (StockPdOrderListEntity.RecordsBean) getArguments().getSerializable(KEY_ORDER_INFO);
                    if(recordsBean!=null) {
                        titleBar.setTitle(recordsBean.getCheckFlowNo());
                        searchOrderDetialList(recordsBean.getCheckFlowNo());
                    }
                }
            }
        }, 200);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }


    public void onClicks(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {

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

    @Override
    public void onPresenterResult(int requestId, int type, Bundle bundle) {
        super.onPresenterResult(requestId, type, bundle);
        // Only request id 161 is handled, and only when the bundle carries the detail under
        // KEY_DISPOSABLE.
        switch (requestId) {
            case 161:
                if (bundle != null && bundle.containsKey(StockManagerPresenterImpl.KEY_DISPOSABLE)) {
                    purchaseOrderEntity = (StockPdOrderDetialEntity) bundle.getSerializable(StockManagerPresenterImpl.KEY_DISPOSABLE);
                    initOrderDetialData();
                }
                break;

        }
    }


    private void initOrderDetialData() {
        // The SKU count is not used for the product count: each product entry counts once in the
        // summary below.
        List<StockPdOrderDetialEntity.DetailProductVOSBean> prodList = purchaseOrderEntity.getDetailProductVOS();

        tvPurchaseEmp.setText(purchaseOrderEntity.getStockCheckEmpName());
        tvPurchaseDate.setText(purchaseOrderEntity.getStockCheckTime());
        // Shows the product count, then getAfterStock followed by "件", then getDiffStock after
        // "盈亏"; three products give a text starting "3款, ".
        tvPdInfo.setText(prodList.size() + "款, " + purchaseOrderEntity.getAfterStock() + "件, 盈亏" + purchaseOrderEntity.getDiffStock());
        String remark = "";
        // A null remark is shown as empty text.
        if (purchaseOrderEntity.getRemark() == null) {
            remark = "";
        } else {
            remark = purchaseOrderEntity.getRemark();
        }
        tvPurchaseRemark.setText(remark);


        documentDetailsList.clear();
        // j is the 1-based serial number shared by all rows of one product.
        int j = 1;
        // Worked example: product A with two SKUs and product B with one SKU give five rows. They
        // are A father (serial 1, SKU 0), A SKU 0, A SKU 1, B father (serial 2, SKU 0) and B SKU
        // 0.
        for (StockPdOrderDetialEntity.DetailProductVOSBean detailProductVOSBean : prodList) {

            List<StockPdOrderDetialEntity.DetailProductVOSBean.SkuFormsBean> skuFormsBeans =
                    detailProductVOSBean.getSkuForms();
            // A product with no SKUs adds no rows, yet j still advances, so the next product's
            // serial number skips one.
            for (int i = 0; i < skuFormsBeans.size(); i++) {
                // The first SKU also produces a father row ahead of its own row. The father row
                // carries the product fields plus that SKU.
                if (i == 0) {
                    DocumentDetailsBean documentDetailsBean = new DocumentDetailsBean();
                    documentDetailsBean.setFather(true);
                    documentDetailsBean.setSerialNumber(j);
                    documentDetailsBean.setImg(detailProductVOSBean.getImg());
                    documentDetailsBean.setImgList(detailProductVOSBean.getImgList());
                    documentDetailsBean.setProductCode(detailProductVOSBean.getProductCode());
                    documentDetailsBean.setProductId(detailProductVOSBean.getProductId());
                    documentDetailsBean.setProductName(detailProductVOSBean.getProductName());
                    documentDetailsBean.setSkuFormsBean(skuFormsBeans.get(i));
                    documentDetailsList.add(documentDetailsBean);
                }
                DocumentDetailsBean documentDetailsBean = new DocumentDetailsBean();
                documentDetailsBean.setSerialNumber(j);
                documentDetailsBean.setImg(detailProductVOSBean.getImg());
                documentDetailsBean.setImgList(detailProductVOSBean.getImgList());
                documentDetailsBean.setProductCode(detailProductVOSBean.getProductCode());
                documentDetailsBean.setProductId(detailProductVOSBean.getProductId());
                documentDetailsBean.setProductName(detailProductVOSBean.getProductName());

                documentDetailsBean.setSkuFormsBean(skuFormsBeans.get(i));
                documentDetailsList.add(documentDetailsBean);

            }
            j++;
        }
        // The adapter is refreshed after the list is rebuilt. The empty-state view is shown only
        // when no rows were produced.
        documentDetailsAdapter.notifyDataSetChanged();
        if (documentDetailsList.size() == 0) {
            notAnyRecord.setVisibility(View.VISIBLE);
        } else {
            notAnyRecord.setVisibility(View.GONE);
        }


    }


    @Override
    public boolean onBackPressedSupport() {
        // Returning false leaves the back press unconsumed, so default back handling applies.
        return false;
    }

}
