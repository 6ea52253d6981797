/*
 * Shows a paged, searchable list of suppliers and sends add, edit, delete and call actions through
 * dialogs and a presenter. onCreate binds the views, creates the presenter and then calls initAll.
 * Every list load goes through factoryList, which sends currentPage, pageSize and the search text.
 * The presenter answers in onPresenterResult, which appends the returned page, or clears the list
 * and reloads. Search typing, shop selection, pull-to-refresh and load-more each change
 * currentPage or isRefresh before they request a page, and the result handler reads those same
 * fields to decide whether old rows are cleared.
 */
package com.quarotro.wholesale.page.supply;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.supplier.SupplierAdapter;
import com.quarotro.wholesale.base.BaseShopActivity;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.bean.FactoryEntity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.iview.IFactoryManager;
import com.quarotro.wholesale.page.supply.dialog.AddSupplierDialog;
import com.quarotro.wholesale.page.supply.dialog.CallDialog;
import com.quarotro.wholesale.page.supply.dialog.SupplierDetailsDialog;
import com.quarotro.wholesale.presenter.FactoryManagerPresenterImpl;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.util.PopupWindowUtils;
import com.quarotro.wholesale.widget.ClearEditText;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @descrip：供应商管理
 */

public class SupplierActivity extends BaseShopActivity implements IFactoryManager.View {

    /**
     * The view fields below are filled by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @BindView(R.id.et_member)
    ClearEditText etMember;
    @BindView(R.id.ic_title_back)
    ImageView icTitleBack;
    @BindView(R.id.ic_add)
    ImageView icAdd;
    @BindView(R.id.recyclerView)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_shop_list)
    CheckBox tvShopList;
    
    //<editor-fold desc="一般变量">
    
    private FactoryManagerPresenterImpl presenter;
    private SupplierAdapter supplierAdapter;
    /**
     * The backing list given to the adapter; the click handlers index it by adapter position, and
     * the result handling clears it before a fresh first page.
     */
    private List<FactoryBean> factoryBeanList = new ArrayList<>();
    /**
     * Set by refreshData so that the next list result clears the old rows; it is reset as soon as
     * that result uses it.
     */
    private boolean isRefresh = false;
    /**
     * A 1-based page number; load-more raises it before the request, and a failed request lowers
     * it again.
     */
    private int currentPage = 1;        //当前页
    private int pageSize = 20;          //每页行数
    /**
     * Replaced with the search box text on every change and sent as the search filter.
     */
    private String providerName = "";        //供货商名称
    private String state = "";
    /**
     * Read from the cached login menu entry with id 8, and 0 lets the shop popup open. It keeps
     * its default 0 when there is no cache or no such entry.
     */
    private int crossStoreProvider;



    

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier);
        // Binding must follow setContentView, because the binding looks views up in the window's
        // decor view.
        ButterKnife.bind(this);
    
        presenter = new FactoryManagerPresenterImpl(this);
    
        // The presenter is created before initAll, so any list request made during initialisation
        // has a presenter to call.
        initAll();
    }
    
    @Override
    public void initData() {
        super.initData();

        // Login data comes from the per-user cache; when it is absent, the permission loop is
        // skipped.
        LoginInfoBean loginInfo = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfo != null) {
            List<LoginMenuBean> menuList = loginInfo.getMenuList();
            // Only the first menu entry with id 8 is read; the break stops the loop there.
            for (LoginMenuBean menuBean : menuList) {
                if (menuBean.getMenuId() == 8) {
                    crossStoreProvider = menuBean.getPerms().getCrossStoreProvider();
                    break;
                }
            }
        }
        // The first load uses page 1 and an empty search filter.
        factoryList();
    }

    @Override
    public void initView() {
        super.initView();
        etMember.setHint("请输入供货商名称/手机号");
        initRecyclerView();
        initShopData(true, tvShopList);
    }

    private void initRecyclerView() {
        // While more pages load, the footer shows a progress view in the theme colour, and once
        // loadMoreEnd is called it shows a text view.
        ProgressView footLoadingView = new ProgressView(mContext);
        footLoadingView.setIndicatorId(0);
        footLoadingView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
        recyclerView.setFootLoadingView(footLoadingView);
        TextView footEndView = new TextView(mContext);
        footEndView.setText("已经到底啦~");
        recyclerView.setFootEndView(footEndView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new LineSpaceItemDecoration(0, 0));
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);

        // The adapter is built over factoryBeanList, so the positions passed to the click
        // listeners index that list.
        supplierAdapter = new SupplierAdapter(R.layout.item_supplier, factoryBeanList);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(supplierAdapter);
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);

    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Choosing a shop reloads from page 1 and clears the old rows.
        setOnShopSelestListener(new onShopSelestListener() {
            @Override
            public void onShopItemClick(ShopSearchBean shopSearchBean) {
                refreshData();
            }
        });
        
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets to page 1 but leaves isRefresh unset. The result handler
                // still clears the list, because the swipe indicator is still refreshing when the
                // result arrives.
                currentPage = 1;
                factoryList();
            }
        });
        recyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; if the request fails, onPresenterResult
                // steps it back.
                currentPage++;
                factoryList();
            }
        });
        etMember.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                providerName = s.toString();
                // Debounce: each keystroke cancels the pending message 1 and posts a new one 500
                // ms later. For example, typing at 0 ms and again at 200 ms gives a single refresh
                // at 700 ms.
                taskHandler.removeMessages(1);
                taskHandler.sendEmptyMessageDelayed(1, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only the phone icon inside an item is registered for child clicks.
        supplierAdapter.addChildClickViewIds(R.id.iv_red_phone);
        //添加子view监听
        supplierAdapter.setOnItemChildClickListener(new BaseRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
                if (R.id.iv_red_phone == view.getId()) {
                    FactoryBean factoryBean = factoryBeanList.get(position);
                    String mobile = factoryBean.getMobile();
                    // A null or empty mobile number opens no call dialog.
                    if (!TextUtils.isEmpty(mobile)) {
                        CallDialog callDialog = CallDialog.getInstance();
                        callDialog.setPhone(mobile);
                        callDialog.show(getSupportFragmentManager(),"callDialog");
                    }
                }
            }
        });

        //点击查看详情
        supplierAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FactoryBean bean = factoryBeanList.get(position);
                SupplierDetailsDialog instance = SupplierDetailsDialog.getInstance();
                // Edits and deletes from the details dialog are passed to the presenter, and their
                // results come back through onPresenterResult.
                instance.setOnUpdateSupplierCallback(new SupplierDetailsDialog.OnUpdateSupplierCallback() {
                    @Override
                    public void onUpdateSupplierCallback(Map<String, Object> prodData) {
                        presenter.factoryUpdate(mContext,prodData);
                    }

                    @Override
                    public void onDeleteSupplierCallBack(int supplierID) {
                        presenter.factoryRemove(mContext,supplierID);
                    }
                });
                instance.setData(bean);
                instance.show(getSupportFragmentManager(),"supplierDetailsDialog");
            }
        });

    }
    
    @OnClick({R.id.ic_title_back, R.id.ic_add, R.id.iv_top, R.id.tv_shop_list})
    public void onClicks (View v) {
        switch (v.getId()) {
            case R.id.ic_title_back:
                finish();
                break;
            case R.id.iv_top:
                recyclerView.smoothScrollToPosition(0);
                break;
            case R.id.ic_add:
                pagerStatistics("btn_supplier_add");
                AddSupplierDialog instance = AddSupplierDialog.getInstance();
                instance.setOnAddSupplierCallback(new AddSupplierDialog.OnAddSupplierCallback() {
                    @Override
                    public void onAddSupplierCallback (Map<String, Object> prodData) {
                        presenter.factoryAdd(mContext,prodData);
                    }
                });
                instance.show(getSupportFragmentManager(), "addSupplierDialog");
                break;
            case R.id.tv_shop_list:
                // A value of 0 permits the shop popup; any other value shows a toast instead.
                if (crossStoreProvider == 0){
                    // With no shops loaded, the popup is not shown and the checkbox is left as it
                    // was.
                    if ( shopSearchBeanList.isEmpty()){
                        showCustomToast("请先创建目标店铺");
                        return;
                    }
                    tvShopList.setChecked(true);
                    // The popup is anchored at the checkbox's end edge, shifted left by
                    // popupWindowWidth and up by 20.
                    shopPopupWindow.showAsDropDown(tvShopList, -popupWindowWidth,-20,Gravity.END);
                    PopupWindowUtils.darkenBackground(getWindow(), 0.5f);
                } else {
                    showCustomToast("您没有跨店查供货商权限，请联系店长添加");
                }
                break;
        }
    }
    
    private void factoryList(){
        // state is always sent empty, and the merchant id is passed as a string.
        presenter.factoryList(mContext,currentPage,pageSize,providerName,state,loginMerchantId+"");
    }

    private void refreshData(){
        // Unlike pull-to-refresh, this sets isRefresh, so the next list result clears the old rows
        // even when no swipe is in progress.
        currentPage = 1;
        isRefresh = true;
        factoryList();
    }

    @Override
    public void onPresenterResult(int action, int flag, Bundle bundle) {
        super.onPresenterResult(action, flag, bundle);
        // A flag of 0 takes the result path below; any other flag takes the failure path.
        if (flag == 0) {
            switch (action) {
                // Action 114 carries a page of suppliers in a FactoryEntity under KEY_DISPOSABLE.
                case 114:
                    // Old rows are cleared when a swipe refresh is in progress or isRefresh is
                    // set; both checks reset their own state.
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                        factoryBeanList.clear();
                    }
                    if (isRefresh) {
                        isRefresh = false;
                        factoryBeanList.clear();
                    }

                    if (bundle != null) {
                        FactoryEntity serializable = (FactoryEntity) bundle.getSerializable(FactoryManagerPresenterImpl.KEY_DISPOSABLE);
                        if (serializable != null) {
                            // A first-page reply for a first-page request also clears the list, so
                            // page 1 never appends to stale rows.
                            if (currentPage == 1 && serializable.getCurrentPage() == 1){
                                factoryBeanList.clear();
                            }

                            List<FactoryBean> records = serializable.getRecords();
                            supplierAdapter.addNewData(records);

                            // The empty view is chosen from the list size after the new records
                            // are added.
                            if (factoryBeanList.size() == 0) {
                                notAnyRecord.setVisibility(View.VISIBLE);
                            } else {
                                notAnyRecord.setVisibility(View.GONE);
                            }
                            
                            // With pageSize 20, page 3 returning 7 records calls loadMoreEnd and
                            // skips loadMoreComplete. A short page 1 does not end paging.
                            if (records.size() < pageSize && currentPage != 1) {
                                recyclerView.loadMoreEnd();
                                break;
                            }
                        }
                    }
                    // Also reached when the bundle or the entity is null, so the footer leaves its
                    // loading state.
                    recyclerView.loadMoreComplete();
                    break;
                case 115:
                // These actions reload from page 1 with the list cleared.
                case 128:
                case 294:
                    refreshData();
                    break;
            }
        } else {
            if (action == 114) {
                // A failed list request stops the swipe indicator, returns to the page last
                // loaded and lets paging continue.
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                if (currentPage > 1) {
                    currentPage--;
                }
                recyclerView.loadMoreComplete();
            }
            // Any failure that carries a msg shows it as a toast, whatever the action.
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    //<editor-fold desc="Handler定时任务">
    
    private Handler taskHandler = new Handler(new WeakReference<Handler.Callback>(new Handler.Callback() {
        @Override
        public boolean handleMessage (Message msg) {
            // Message 1 is the debounced search refresh; returning false lets the Handler go on to
            // its own handleMessage.
            if (msg.what == 1) {
                refreshData();
                
            }
            return false;
        }
    }).get());
    
    //</editor-fold>
    
    @Override
    protected void onDestroy () {
        super.onDestroy();
        // Drops any pending search refresh so it cannot run after the activity is destroyed.
        taskHandler.removeCallbacksAndMessages(null);
    }
    
    //</editor-fold>
    
}
