/*
 * Shows one dispatch or transfer order and lets the user print it, void it, reject it or accept
 * it. The order record arrives in the fragment arguments; after a short delay its order number is
 * sent to the presenter, whose answer comes back through onPresenterResult. That answer fills the
 * header labels, decides which action buttons show, rebuilds the print map and feeds the grouped
 * product list. A status change triggers a refresh event for other screens and reloads the same
 * order, so the screen redraws from the new status.
 */
package com.quarotro.wholesale.page.transfer;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.GroupAdapter.GroupRecyclerAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.DeploymentDocumentsBean;
import com.quarotro.wholesale.bean.DispatchDetailBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.page.print.PrintOrderUtils;
import com.quarotro.wholesale.page.print.PrinterBlue;
import com.quarotro.wholesale.page.print.ThreadPool;
import com.quarotro.wholesale.page.transfer.holder.TransferOrderDetialChildHolder;
import com.quarotro.wholesale.page.transfer.holder.TransferOrderDetialParentHolder;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.util.GlideEngine;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view, so every network answer reaches this fragment through
 * onPresenterResult keyed by request code.
 */
public class TransferOrderDetialFragment extends BaseFragment implements IProdSale.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;
    @BindView(R.id.recycler_order_detial)
    RecyclerView recyclerOrderDetial;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.iv_order_state)
    ImageView ivOrderState;
    @BindView(R.id.tv_order_get_lable)
    TextView tvOrderGetLable;
    @BindView(R.id.tv_get_store_lable)
    TextView tvGetStoreLable;
    @BindView(R.id.tv_get_store)
    TextView tvGetStore;
    @BindView(R.id.tv_transfer_get_emp_lable)
    TextView tvTransferGetEmpLable;
    @BindView(R.id.tv_transfer_get_emp)
    TextView tvTransferGetEmp;
    @BindView(R.id.tv_transfer_get_time_lable)
    TextView tvTransferGetTimeLable;
    @BindView(R.id.tv_transfer_get_time)
    TextView tvTransferGetTime;

    @BindView(R.id.tv_order_to_lable)
    TextView tvOrderToLable;
    @BindView(R.id.tv_to_store_lable)
    TextView tvToStoreLable;
    @BindView(R.id.tv_to_store)
    TextView tvToStore;
    @BindView(R.id.tv_transfer_to_emp_lable)
    TextView tvTransferToEmpLable;
    @BindView(R.id.tv_transfer_to_emp)
    TextView tvTransferToEmp;
    @BindView(R.id.tv_transfer_to_time_lable)
    TextView tvTransferToTimeLable;
    @BindView(R.id.tv_transfer_to_time)
    TextView tvTransferToTime;


    @BindView(R.id.lin_order_detial)
    LinearLayout linOrderDetial;
    @BindView(R.id.iv_order_print)
    TextView ivOrderPrint;
    @BindView(R.id.iv_order_remove)
    TextView ivOrderRemove;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.tv_transfer)
    TextView tvTransfer;
    @BindView(R.id.lin_bottom_btn)
    LinearLayout linBottomBtn;


    /**
     * Cost-price viewing permission taken from the cached login menu with id 2 in initData. It is
     * passed to both list holders and to the print routine, and stays 0 when there is no cached
     * login or no such menu.
     */
    private int productViewCostPrice;

    /**
     * Built in onCreateView with this fragment as its view, so detail and status requests report
     * back to onPresenterResult.
     */
    private IProdSale.Presenter mPresenterSale;

    /**
     * Created on the first detail load that has products; later loads reuse it and call update
     * instead of building a new adapter.
     */
    GroupRecyclerAdapter<DispatchDetailBean.DetailForm, TransferOrderDetialParentHolder, TransferOrderDetialChildHolder> groupRecyclerAdapter;

    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter,
     * built over this same reference, sees new rows. It is also put into printData under
     * "prodData".
     */
    List<DispatchDetailBean.DetailForm> lisProd = new ArrayList<>();

    /**
     * Argument key whose value must be a Serializable DeploymentDocumentsBean.RecordsBean.
     */
    public static final String KEY_ORDER_INFO = "KEY_ORDER_INFO";
    /**
     * Order record from the arguments. Its dispatch order number sets the title, drives the detail
     * request and fills every status-change map; while it is null, confirming an action sends
     * nothing.
     */
    DeploymentDocumentsBean.RecordsBean recordsBean;
    /**
     * Compared with the detail's merchantId and targetMerchantId to decide whether void, reject or
     * accept may be offered.
     */
    private long loginMerchantId;
    /**
     * Holds 2 until a detail load replaces it with the server value. The reject and accept dialogs
     * read it for their wording.
     */
    private int dispatchType=2;//1配货单2调货单
    private int id=0;

    /**
     * Builds the fragment with an empty bundle. With no KEY_ORDER_INFO present, the delayed load
     * in initData finds nothing and requests no detail.
     */
    public static TransferOrderDetialFragment newInstance() {
        Bundle args = new Bundle();
        TransferOrderDetialFragment fragment = new TransferOrderDetialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes the caller's bundle as is; it should carry KEY_ORDER_INFO for the screen to load
     * anything.
     */
    public static TransferOrderDetialFragment newInstance(Bundle args) {
        TransferOrderDetialFragment fragment = new TransferOrderDetialFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPresenterSale=new ProdSalePresenterImpl(this);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_transfer_order_detial, container, false);
        // Binds the annotated view fields and click handlers to the inflated layout; every field
        // access below depends on this having run.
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

    @Override
    public void initView() {
        super.initView();
    }

    /**
     * Only the left title-bar button does anything: it pops this fragment off the stack.
     */
    @Override
    public void initEvent() {
        //标题栏点击事件
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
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
     * The argument is the dispatch order number. The answer arrives later as request code 264 in
     * onPresenterResult, not as a return value.
     */
    private void searchOrderDetialList(String orederId) {
        if(mPresenterSale!=null){
            mPresenterSale.dispatchDetail(mContext,orederId);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the cached login info stored under a per-user key; when it is absent,
        // loginMerchantId and productViewCostPrice keep their defaults.
        LoginInfoBean loginInfoBean= (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext,"yidiantong"));
        if(loginInfoBean!=null){
            loginMerchantId=loginInfoBean.getMerchantId();
            List<LoginMenuBean> list=loginInfoBean.getMenuList();
            // Stops at the first menu whose id is 2, so only that entry's permission is used.
            for(LoginMenuBean menuBean:list){
                if(menuBean.getMenuId()==2){
                    productViewCostPrice=menuBean.getPerms().getProductViewCostPrice();
                    break;
                }
            }
        }
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if(getArguments()!=null&&getArguments().containsKey(KEY_ORDER_INFO)){
                    recordsBean= (DeploymentDocumentsBean.RecordsBean) getArguments().getSerializable(KEY_ORDER_INFO);
                    if(recordsBean!=null){
                        titleBar.setTitle(recordsBean.getDispatchOrderNo());
                        searchOrderDetialList(recordsBean.getDispatchOrderNo());
                    }
                }
            }
        },200);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }


    /**
     * A fast-click check drops rapid repeat taps before any action starts. Print and void also log
     * a statistics event name first.
     */
    @OnClick({R.id.iv_order_print,R.id.iv_order_remove,R.id.tv_reject,R.id.tv_transfer})
    public void onClicks(View view){
        if (isFastClick()){
            return;
        }
        switch (view.getId()){
            case R.id.iv_order_print://打印
                pagerStatistics("btn_purchase_storage_printing");
                btnReceiptPrint();
                break;
            case R.id.iv_order_remove://作废
                pagerStatistics("btn_purchase_storage_cancel");
                removeOrder();
                break;
            case R.id.tv_reject://拒收
                transferOrderReject();
                break;
            case R.id.tv_transfer://接收
                transferOrderTransfer();
                break;
        }
    }

    /**
     * Rebuilt on every detail load; the print task reads whichever map is current when it runs.
     */
    private Map<String,Object> printData;
    private ThreadPool threadPool;

    /**
     * 打印
     */
    public void btnReceiptPrint() {
        if (!PrinterBlue.isTicketConnect()) {
            showCustomToast("请先连接小票打印机");
        } else {
            threadPool = ThreadPool.getInstantiation();
            threadPool.addTask(new Runnable() {
                @Override
                public void run() {
                    if (PrinterBlue.isTicketConnect()) {
                        try {
                            PrintOrderUtils.sendDispatchBill(getActivity(),productViewCostPrice,printData);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * 作废
     */
    private void removeOrder() {
        CommonDialogUtils.showCommonDialog(getActivity(),
                "确认作废该单据吗？",
                new CommonDialogUtils.OnViewClickListeners() {
                    @Override
                    public void onViewClick(BindViewHolder holder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.beta_confirm_button:
                                tDialog.dismiss();
                                if(recordsBean!=null&&!TextUtils.isEmpty(recordsBean.getDispatchOrderNo())){
                                    Map<String,Object> map=new HashMap<>();
                                    map.put("dispatchOrderNo",recordsBean.getDispatchOrderNo());
                                    map.put("tradeStatus",3);
                                    mPresenterSale.transferOrderProcess(mContext,map);
                                }
                                break;
                            case R.id.beta_cancel_button:
                                tDialog.dismiss();
                                break;
                        }
                    }
                });
    }

    /**
     *拒绝接收
     */
    private void transferOrderReject() {
        String title="";
        if(dispatchType==2){
            title="确认拒绝该调货单吗？";
        }else {
            title = "确认拒绝该配货单吗？";
        }
        CommonDialogUtils.showCommonDialog(getActivity(),
                title,
                new CommonDialogUtils.OnViewClickListeners() {
                    @Override
                    public void onViewClick(BindViewHolder holder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.beta_confirm_button:
                                tDialog.dismiss();
                                if(recordsBean!=null&&!TextUtils.isEmpty(recordsBean.getDispatchOrderNo())){
                                    Map<String,Object> map=new HashMap<>();
                                    map.put("dispatchOrderNo",recordsBean.getDispatchOrderNo());
                                    map.put("tradeStatus",2);
                                    mPresenterSale.transferOrderProcess(mContext,map);
                                }
                                break;
                            case R.id.beta_cancel_button:
                                tDialog.dismiss();
                                break;
                        }
                    }
                });
    }

    /**
     *接收
     */
    private void transferOrderTransfer() {
        String title="";
        if(dispatchType==2){
            title="确认调出吗？";
        }else {
            title = "确认接收吗？";
        }
        CommonDialogUtils.showCommonDialog(getActivity(),
                title,
                new CommonDialogUtils.OnViewClickListeners() {
                    @Override
                    public void onViewClick(BindViewHolder holder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.beta_confirm_button:
                                tDialog.dismiss();
                                if(recordsBean!=null&&!TextUtils.isEmpty(recordsBean.getDispatchOrderNo())){
                                    Map<String,Object> map=new HashMap<>();
                                    map.put("dispatchOrderNo",recordsBean.getDispatchOrderNo());
                                    map.put("tradeStatus",1);
                                    mPresenterSale.transferOrderProcess(mContext,map);
                                }
                                break;
                            case R.id.beta_cancel_button:
                                tDialog.dismiss();
                                break;
                        }
                    }
                });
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
     * 网络请求后的回调
     */
    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle data) {
        super.onPresenterResult(requestCode, resultCode, data);
        switch (requestCode){
            // After a status change, posts "refresh_transfer_order" with data true so listening
            // screens can reload. It then re-requests this order so the labels and buttons reflect
            // the new status.
            case 266://审核
                EventBase base=new EventBase();
                base.setAction("refresh_transfer_order");
                base.setData(true);
                EventBusUtil.post(base);
                if(recordsBean!=null){
                    searchOrderDetialList(recordsBean.getDispatchOrderNo());
                }
                break;
            case 264://订单详情
                // Only a bundle carrying the bean under KEY_DISPOSABLE updates the screen;
                // anything else leaves the previous detail shown.
                if(data!=null&&data.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)){
                    dispatchDetailBean= (DispatchDetailBean) data.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                    initOrderDetialData();
                }
                break;
            case 232://共享打印
                // Only shows a toast; nothing on screen changes.
                showCustomToast("正在进行共享打印");
                break;
        }
    }
    /**
     * Last detail answer. initOrderDetialData reads it without a null check, so it must be
     * assigned before that call.
     */
    DispatchDetailBean dispatchDetailBean;
    private void initOrderDetialData() {
        // A fresh map per load, so values from an earlier order do not carry over into the next
        // printout.
        printData=new HashMap<>();
        printData.clear();

        // These keys are what PrintOrderUtils.sendDispatchBill receives as its data map.
        printData.put("dispatchType",dispatchDetailBean.getDispatchType());
        printData.put("dispatchOrderNo",dispatchDetailBean.getDispatchOrderNo());
        printData.put("storeName",dispatchDetailBean.getStoreName());
        printData.put("targetStoreName",dispatchDetailBean.getTargetStoreName());
        printData.put("dispatchTime",dispatchDetailBean.getCreateTime());
        printData.put("empName",dispatchDetailBean.getEmpName());
        printData.put("detailForms",dispatchDetailBean.getDetailForms());
        printData.put("dispatchCount",dispatchDetailBean.getDispatchCount());
        printData.put("dispatchTotalPrice",dispatchDetailBean.getDispatchTotalPrice());
        printData.put("remark",dispatchDetailBean.getRemark());
        printData.put("createEmpName",dispatchDetailBean.getCreateEmpName());
        printData.put("receiveTime",dispatchDetailBean.getReceiveTime());
        printData.put("targetEmpName",dispatchDetailBean.getTargetEmpName());
        printData.put("tradeStatus",dispatchDetailBean.getTradeStatus());

        // Replaces the default from the server. Values other than 1 or 2 leave the section titles
        // and quantity heading as they already were.
        dispatchType=dispatchDetailBean.getDispatchType();//1配货单2调货单
        if(dispatchType==1){
            tvOrderGetLable.setText("配出店信息");
            tvOrderToLable.setText("接收店信息");
            tvTitleNum.setText("配货数量");
        }else if(dispatchType==2){
            tvOrderGetLable.setText("申请店信息");
            tvOrderToLable.setText("调出店信息");
            tvTitleNum.setText("调货数量");
        }

        // An empty store name clears the value text but leaves its label as it was. The three
        // blocks below follow the same rule.
        if(!TextUtils.isEmpty(dispatchDetailBean.getStoreName())){
            if(dispatchType==1){
                tvGetStoreLable.setText("配出店");
            }else if(dispatchType==2){
                tvGetStoreLable.setText("申请店");
            }
            tvGetStore.setText(dispatchDetailBean.getStoreName());
        }else {
            tvGetStore.setText("");
        }
        if(!TextUtils.isEmpty(dispatchDetailBean.getEmpName())){
            if(dispatchType==1){
                tvTransferGetEmpLable.setText("配货人");
            }else if(dispatchType==2){
                tvTransferGetEmpLable.setText("申请人");
            }
            tvTransferGetEmp.setText(dispatchDetailBean.getEmpName());
        }else {
            tvTransferGetEmp.setText("");
        }
        if(!TextUtils.isEmpty(dispatchDetailBean.getCreateTime())){
            if(dispatchType==1){
                tvTransferGetTimeLable.setText("配货时间");
            }else if(dispatchType==2){
                tvTransferGetTimeLable.setText("申请时间");
            }
            tvTransferGetTime.setText(dispatchDetailBean.getCreateTime());
        }else {
            tvTransferGetTime.setText("");
        }
        if(!TextUtils.isEmpty(dispatchDetailBean.getTargetStoreName())){
            if(dispatchType==1){
                tvToStoreLable.setText("接收店");
            }else if(dispatchType==2){
                tvToStoreLable.setText("调出店");
            }
            tvToStore.setText(dispatchDetailBean.getTargetStoreName());
        }else {
            tvToStore.setText("");
        }




        int orderState=dispatchDetailBean.getTradeStatus();

        // Both receive time and target employee must be present to show them. When the status is
        // 2, the labels switch to the reject wording. For example, type 1 with status 2 shows the
        // rejecter and rejection time instead of the receiver and receive time.
        if(!TextUtils.isEmpty(dispatchDetailBean.getReceiveTime())&&!TextUtils.isEmpty(dispatchDetailBean.getTargetEmpName())){
            if(dispatchType==1){
                tvTransferToEmpLable.setText("接收人");
                tvTransferToTimeLable.setText("接收时间");
                if (orderState == 2) {
                    tvTransferToEmpLable.setText("拒绝人");
                    tvTransferToTimeLable.setText("拒绝时间");
                }
            }else if(dispatchType==2){
                tvTransferToEmpLable.setText("调出人");
                tvTransferToTimeLable.setText("调出时间");
                if (orderState == 2) {
                    tvTransferToEmpLable.setText("拒绝人");
                    tvTransferToTimeLable.setText("拒绝时间");
                }
            }
            tvTransferToEmp.setText(dispatchDetailBean.getTargetEmpName());
            tvTransferToTime.setText(dispatchDetailBean.getReceiveTime());
        }else {
            // A plain else, so any type other than 1 gets the transfer-out labels here. Only the
            // labels change; the value texts are not written.
            if(dispatchType==1){
                tvTransferToEmpLable.setText("接收人");
                tvTransferToTimeLable.setText("接收时间");
            }else {
                tvTransferToEmpLable.setText("调出人");
                tvTransferToTimeLable.setText("调出时间");
            }
        }
        // Button captions follow the same split as the dialogs: type 2 uses reject and transfer
        // out, every other type uses refuse and receive.
        if(dispatchType==2){
            tvReject.setText("拒绝");
            tvTransfer.setText("调出");
        }else {
            tvReject.setText("拒收");
            tvTransfer.setText("接收");
        }

        // Splits the two parties: the owner of the order may only void it, and the other side may
        // only reject or accept it.
        boolean isMyWaitOrder=dispatchDetailBean.isMyOrder();

//        tradeStatus 0未验证1交易成功2手动拒绝3手动作废
        if(orderState==3){
            ivOrderState.setVisibility(View.VISIBLE);
            ivOrderPrint.setEnabled(false);
        }else {
            ivOrderState.setVisibility(View.GONE);
            ivOrderPrint.setEnabled(true);
        }

        if(isMyWaitOrder){
            // Void shows only when the status is 0 and the logged-in merchant owns the order. For
            // example, merchantId 10 with loginMerchantId 10 and status 0 shows it; status 1 hides
            // it.
            if(orderState==0&&loginMerchantId==dispatchDetailBean.getMerchantId()){
                ivOrderRemove.setVisibility(View.VISIBLE);
            }else {
                ivOrderRemove.setVisibility(View.GONE);
            }
            tvReject.setVisibility(View.GONE);
            tvTransfer.setVisibility(View.GONE);
        }else {
            ivOrderRemove.setVisibility(View.GONE);
            // Reject and accept show only for a status-0 order whose target merchant is the
            // logged-in merchant; otherwise both are hidden.
            if(orderState==0&&loginMerchantId==dispatchDetailBean.getTargetMerchantId()){
                tvReject.setVisibility(View.VISIBLE);
                tvTransfer.setVisibility(View.VISIBLE);
            }else {
                tvReject.setVisibility(View.GONE);
                tvTransfer.setVisibility(View.GONE);
            }
        }

        List<DispatchDetailBean.DetailForm> prodList=dispatchDetailBean.getDetailForms();
        // A null or empty product list leaves lisProd, printData's "prodData" and the adapter
        // exactly as they were.
        if(prodList!=null&&prodList.size()>0){
            lisProd.clear();
            lisProd.addAll(prodList);
            printData.put("prodData",lisProd);
        }

        if (lisProd != null && lisProd.size() > 0) {
            initPurchaseProdAdapter();
        }
    }

    /**
     * 进货商品的列表适配器
     */
    private void initPurchaseProdAdapter() {
        try {
            notAnyRecord.setVisibility(View.GONE);
            recyclerOrderDetial.setVisibility(View.VISIBLE);
            if (groupRecyclerAdapter == null) {
                LayoutInflater layoutInflater = LayoutInflater.from(mContext);
                // Each DetailForm is a group row. Its children are the entries of
                // getDispatchSKUDetailVOS, fetched by index from lisProd.
                groupRecyclerAdapter = new GroupRecyclerAdapter<DispatchDetailBean.DetailForm, TransferOrderDetialParentHolder, TransferOrderDetialChildHolder>(lisProd) {
                    @Override
                    protected TransferOrderDetialParentHolder onCreateGroupViewHolder(ViewGroup parent) {
                        View view = layoutInflater.inflate(R.layout.layout_flact_detial_parent, parent, false);
                        return new TransferOrderDetialParentHolder(view);
                    }

                    @Override
                    protected TransferOrderDetialChildHolder onCreateChildViewHolder(ViewGroup parent) {
                        View view = layoutInflater.inflate(R.layout.layout_transfer_detial_child, parent, false);
                        return new TransferOrderDetialChildHolder(view);
                    }

                    @Override
                    protected void onBindGroupViewHolder(TransferOrderDetialParentHolder holder, int groupPosition) {
                        // The parent holder receives the cost-price flag and a callback for its
                        // image action. The callback builds a preview list from the item's image
                        // URLs.
                        holder.setNormalHolder(mContext, lisProd.get(groupPosition), productViewCostPrice, new TransferOrderDetialParentHolder.OnItemClickListener() {
                            @Override
                            public void onShowImage(DispatchDetailBean.DetailForm itemBean) {
                                if (itemBean != null) {
                                    try {
                                        List<LocalMedia> selectList = new ArrayList<>();
                                        List<String> imgList = itemBean.getImgList();
                                        if (imgList != null && imgList.size() > 0) {
                                            for (int i = 0; i < imgList.size(); i++) {
                                                String url = imgList.get(i);
                                                // Keeps only the text before the first comma; for
                                                // example "a.jpg,b.jpg" becomes "a.jpg".
                                                if (imgList.get(i).contains(",")) {
                                                    url = imgList.get(i).substring(0, imgList.get(i).indexOf(","));
                                                }
                                                LocalMedia localMedia=new LocalMedia();
                                                // Each preview path is the thumbnail form of the
                                                // URL, built with parameter 2, and each entry is
                                                // marked as not cropped.
                                                String urlPeview = PictureParameterStyleUtils.getThumbnailUrl(url, 2);
                                                localMedia.setPath(urlPeview);
                                                localMedia.setCut(false);
                                                selectList.add(localMedia);
                                            }
                                            // Opens the full-screen external preview starting at
                                            // the first image, in the styled selector with the
                                            // Glide engine.
                                            PictureSelector.create(TransferOrderDetialFragment.this)
                                                    .setPictureStyle(PictureParameterStyleUtils.getWeChatStyle(mContext))
                                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                                    .openExternalPreview(0, selectList);
                                        } else {
                                            // An item with a null or empty image list only gets a
                                            // toast, and no preview opens.
                                            showCustomToast("该商品没有图片");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    protected void onBindChildViewHolder(TransferOrderDetialChildHolder holder, int groupPosition, int childPosition) {
                        // Looks up the child by group and child index, matching the counts
                        // returned by getChildCount below.
                        holder.setNormalHolder(mContext,productViewCostPrice, lisProd.get(groupPosition), lisProd.get(groupPosition).getDispatchSKUDetailVOS().get(childPosition));
                    }

                    @Override
                    protected int getChildCount(DispatchDetailBean.DetailForm group) {
                        // A null SKU list counts as zero children, so the group shows with no
                        // child rows.
                        return group.getDispatchSKUDetailVOS() == null ? 0 : group.getDispatchSKUDetailVOS().size();
                    }
                };
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                linearLayoutManager.setSmoothScrollbarEnabled(true);
                recyclerOrderDetial.setLayoutManager(linearLayoutManager);
                recyclerOrderDetial.setAdapter(groupRecyclerAdapter);
                // Nested scrolling is turned off and the size is treated as fixed, so content
                // changes do not trigger a resize of the list.
                recyclerOrderDetial.setNestedScrollingEnabled(false);
                recyclerOrderDetial.setHasFixedSize(true);
            } else {
                // Passes the same list reference the adapter was built on, now holding the new
                // rows.
                groupRecyclerAdapter.update(lisProd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onBackPressedSupport() {
        // Returns false, so this fragment does not consume the back press and default back
        // handling applies.
        return false;
    }

}
