/*
 * Shows a paged, filterable list of a merchant's staff and lets the user add, edit, set
 * permissions for, call, or delete (disable) a staff member. Login data cached at startup supplies
 * the signed-in employee id and the permission flags that gate the add button, cross-shop browsing
 * and what the adapter allows per row. All list requests go through searchStaff, which passes
 * currentPage, pageSize, the status filter type and the merchant id to the presenter. Results come
 * back through onPresenterResult, where request code 129 feeds staffDataResult and 131 ends a
 * delete. Refresh paths reset currentPage to 1 so the next result replaces staffData, while
 * load-more advances the page and appends.
 */
package com.quarotro.wholesale.page.staff;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.mine.StaffManagementAdapter;
import com.quarotro.wholesale.base.BaseShopActivity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.bean.StaffBean;
import com.quarotro.wholesale.bean.StaffEntity;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IStaffManage;
import com.quarotro.wholesale.page.supply.dialog.CallDialog;
import com.quarotro.wholesale.presenter.StaffManagerPresenterImpl;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.util.PopupWindowUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 员工管理
 */
public class StaffManagementActivity extends BaseShopActivity implements IStaffManage.View {


    @BindView(R.id.ic_title_back)
    ImageView icTitleBack;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.iv_title_add)
    ImageView ivTitleAdd;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_shop_number)
    TextView tvShopNumber;

    @BindView(R.id.ic_top)
    ImageView icTop;

    @BindView(R.id.rv_shop_list)
    RefreshRecyclerView rvShopList;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.tv_shop_list)
    CheckBox tvShopList;

    /**
     * Created in onCreate; searchStaff skips the request while it is still null.
     */
    private IStaffManage.Presenter mPresenter;

    /**
     * Handed to the adapter as its list, so adapter positions index straight into it;
     * staffDataResult clears it and reads its size for the count label.
     */
    private List<StaffBean> staffData = new ArrayList<>();

    /**
     * true 刷新数据
     */
    private boolean isRefreshData = false;

    private StaffManagementAdapter staffManagementAdapter;

    /**
     * Request code shared by the add, edit and permission screens, so returning RESULT_OK from any
     * of them reloads the list.
     */
    public static final int ADD_STAFF_CODE = 0;

    /**
     * 页号
     */
    private int currentPage = 1;

    /**
     * 页面大小
     */
    private int pageSize = 20;
    // 状态筛选："" 全部，"0" 启用，"1" 禁用
    private String type = "0";

    /**
     * Status filter popup, built on first use in statePopupWindow and reused after that.
     */
    private PopupWindow window;

    /**
     * Row whose delete button was last tapped; the dialog's cancel button and a successful delete
     * close it.
     */
    private SwipeMenuLayout swipeMenuLayout;

    // 跨店查员工权限，0 表示有权限
    private int crossStoreEmp;

    /**
     * 登录员工Id
     */
    private int loginEmpId;

    // 添加员工权限，0 表示有权限
    private int saveEmp;
    /**
     * Delete and modify flags, read from the same menu entry as saveEmp and passed on to the
     * adapter.
     */
    private int removeEmp;
    private int modifyEmp;


    /**
     * Views are bound before the presenter is made and initAll runs, so the annotated fields are
     * set before any setup code reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_management);
        ButterKnife.bind(this);
        mPresenter = new StaffManagerPresenterImpl(this);
        initAll();
    }

    /**
     * Returns null; this screen supplies no RxFragment lifecycle.
     */
    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        tvTitleName.setText("员工管理");
        initRecyclerView();
    }

    /**
     * Builds the list with a themed loading footer, an end-of-list footer and a line decoration
     * between rows, then attaches the adapter over staffData.
     */
    private void initRecyclerView() {
        ProgressView footLoadingView = new ProgressView(mContext);
        footLoadingView.setIndicatorId(0);
        footLoadingView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
        rvShopList.setFootLoadingView(footLoadingView);

        TextView tvFoot = new TextView(mContext);
        tvFoot.setText("已经到底啦~");// 设置提示语句
        rvShopList.setFootEndView(tvFoot);
        // 填充布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // 设置布局管理器为线性布局
        manager.setOrientation(RecyclerView.VERTICAL);
        // 设置间距
        rvShopList.addItemDecoration(new LineSpaceItemDecoration(0, 1));
        // 平滑滚动
        manager.setSmoothScrollbarEnabled(true);

        // With nested scrolling off, the list does not pass its scroll deltas on to scrolling
        // parents.
        rvShopList.setNestedScrollingEnabled(false);
        // 数据长度不变
        rvShopList.setHasFixedSize(true);
        // 设置布局管理器
        rvShopList.setLayoutManager(manager);
        // 设置适配器
        staffManagementAdapter = new StaffManagementAdapter(R.layout.item_swipe_staff, staffData);
        rvShopList.setAdapter(staffManagementAdapter);

        // 设置刷新时动画的颜色，可以设置4个
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);

    }

    /**
     * Reads the cached login record to learn who is signed in and which staff actions are allowed,
     * then loads the shop list and the first page of staff.
     */
    @Override
    public void initData() {
        super.initData();
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfoBean != null) {
            loginEmpId = loginInfoBean.getEmpId();
            staffManagementAdapter.setLoginEmpId(loginEmpId);
            List<LoginMenuBean> menuList = loginInfoBean.getMenuList();
            // Only the first menu entry with id 10 is read; with no cache or no such entry, the
            // four permission fields keep their default 0.
            for (LoginMenuBean loginMenuBean : menuList) {
                if (loginMenuBean.getMenuId() == 10) {
                    LoginMenuBean.Perms perms = loginMenuBean.getPerms();
                    crossStoreEmp = perms.getCrossStoreEmp();
                    saveEmp = perms.getSaveEmp();
                    removeEmp = perms.getRemoveEmp();
                    modifyEmp = perms.getModifyEmp();
                    if (saveEmp != 0) {
                        // INVISIBLE rather than GONE hides the add button while keeping its space
                        // in the title bar.
                        ivTitleAdd.setVisibility(View.INVISIBLE);
                    }
                    break;
                }
            }
        }

        // Set after the loop so the adapter also gets values when no cache or matching entry was
        // found.
        staffManagementAdapter.setRemoveEmp(removeEmp);
        staffManagementAdapter.setModifyEmp(modifyEmp);
        initShopData(false, tvShopList);

        // First request: page 1 with the initial filter type "0".
        searchStaff();

        // Choosing a shop reloads page 1 through refreshData, so the next result replaces the
        // list.
        setOnShopSelestListener(new BaseShopActivity.onShopSelestListener() {
            @Override
            public void onShopItemClick(ShopSearchBean shopSearchBean) {
                refreshData();
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Pull-to-refresh resets to page 1 without setting isRefreshData; staffDataResult still
        // clears the list because the refresh indicator is showing.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                searchStaff();
            }
        });
        rvShopList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more advances the page before requesting; a failed list request steps it
                // back in onPresenterResult.
                currentPage = currentPage + 1;
                searchStaff();
            }
        });

        /**
         * 设置条目编辑、权限设置和拨号点击事件
         */
        staffManagementAdapter.setOnItemChildClickListener(new BaseRecyclerViewAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position) {
                int i = view.getId();
                if (i == R.id.layout) {
                    StaffBean staffBean = staffData.get(position);
                    Intent intent = new Intent(StaffManagementActivity.this, ModifyStaffActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("staffBean", staffBean);
                    intent.putExtra("bundle", bundle);
                    startActivityForResult(intent, ADD_STAFF_CODE);

                } else if (i == R.id.tv_setting_permissions) {
                    StaffBean staffBean = staffData.get(position);
                    Intent intentSettingPermissions = new Intent(StaffManagementActivity.this, SettingPermissionsNewActivity.class);
                    Bundle bundleSettingPermissions = new Bundle();
                    // The merchant id is written onto the list item itself before it is serialized
                    // for the permission screen.
                    staffBean.setMerchantId(loginMerchantId);
                    bundleSettingPermissions.putSerializable("staffBean", staffBean);
                    intentSettingPermissions.putExtra("bundle", bundleSettingPermissions);
                    startActivityForResult(intentSettingPermissions, ADD_STAFF_CODE);

                } else if (i == R.id.tv_staff_mobile) {
                    StaffBean staffBean = staffData.get(position);
                    String mobile = staffBean.getMobile();
                    // A row with no mobile value ignores the tap.
                    if (!TextUtils.isEmpty(mobile)) {
                        CallDialog callDialog = CallDialog.getInstance();
                        callDialog.setPhone(mobile);
                        callDialog.show(getSupportFragmentManager(), "callDialog");
                    }
                }

            }
        });

        staffManagementAdapter.setOnDeleteClickListener(new StaffManagementAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(SwipeMenuLayout view, int position) {
                // Kept so the dialog's cancel button or a later delete success can close this
                // row's swipe menu.
                swipeMenuLayout = view;
                StaffBean staffBean = staffData.get(position);
                showDelete(staffBean);
            }
        });
    }

    /**
     * Refuses empType 1 with a toast and no dialog; otherwise asks for confirmation, and
     * confirming sends staffUpdate with the staff member's mobile, id, name and type plus enable
     * 0.
     */
    private void showDelete(StaffBean staffBean) {
        int empType = staffBean.getEmpType();
        if (empType == 1) {
            showCustomToast("老板账号不能删除");
            return;
        }

        CommonDialogUtils.showCommonDialog(StaffManagementActivity.this, "确认删除员工吗？", new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.beta_confirm_button:
                        // On confirm the row's swipe menu stays open here; the success branch for
                        // request 131 closes it with quickClose.
                        tDialog.dismiss();
                        // 删除即把员工置为禁用
                        Map<String, Object> prames = new HashMap<>();
                        prames.put("mobile", staffBean.getMobile());
                        prames.put("merchantId", loginMerchantId);
                        prames.put("empId", staffBean.getEmpId());
                        prames.put("empName", staffBean.getEmpName());
                        prames.put("empType", staffBean.getEmpType());
                        prames.put("enable", 0);

                        mPresenter.staffUpdate(mContext, prames);
                        break;
                    case R.id.beta_cancel_button:
                        swipeMenuLayout.smoothClose();
                        tDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * One handler for the five views ButterKnife wires to it.
     */
    @OnClick({R.id.ic_title_back, R.id.iv_title_add, R.id.tv_shop_list, R.id.tv_state, R.id.ic_top})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_title_back:
                finish();
                break;
            case R.id.ic_top:
                // 使RecyclerView滚动到顶部
                rvShopList.smoothScrollToPosition(0);
                break;
            case R.id.tv_state:
                // 状态选择
                statePopupWindow();
                break;
            case R.id.tv_shop_list:
                // Cross-shop browsing needs crossStoreEmp 0 and at least one entry in
                // shopSearchBeanList; failing either check shows a toast and leaves the popup
                // closed.
                int enable = crossStoreEmp;
                if (enable != 0) {
                    showCustomToast("您没有跨店查员工权限，请联系店长添加");
                    return;
                }
                if (shopSearchBeanList.size() == 0) {
                    showCustomToast("请先创建目标店铺");
                    return;
                }

                // The selector is marked checked, then the shop popup opens aligned to the
                // selector's end edge, shifted left by popupWindowWidth and up by 20, and the
                // window behind it is dimmed to half.
                tvShopList.setChecked(true);


                // 商铺列表
                shopPopupWindow.showAsDropDown(tvShopList, -popupWindowWidth, -20, Gravity.END);
                PopupWindowUtils.darkenBackground(getWindow(), 0.5f);
                break;
            case R.id.iv_title_add:
                pagerStatistics("btn_staff_add");

                Intent intent = new Intent(this, AddStaffActivity.class);
                startActivityForResult(intent, ADD_STAFF_CODE);

                break;
            default:
                break;
        }
    }

    /**
     * The popup is inflated once; on that first build the button matching the current type is
     * highlighted, and afterwards each button recolors all three itself. Each choice sets type,
     * updates tvState, recolors, reloads page 1 and dismisses, and dismissal restores full window
     * alpha. Example: tapping the third button sets type "1", so searchStaff asks for page 1 with
     * type "1".
     */
    private void statePopupWindow() {
        if (window == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.more_add_account, null);
            window = new PopupWindow(view, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
            //设置这个参数，则触摸屏幕其他地方窗口会消失
            window.setOutsideTouchable(true);
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1);
                }
            });
            //绑定xml布局文件
            final Button btWholesalePrice = (Button) view.findViewById(R.id.bt_wholesale_price);
            final Button btRetailPrice = (Button) view.findViewById(R.id.bt_retail_price);
            final Button btBigPrice = (Button) view.findViewById(R.id.bt_big_price);

            btWholesalePrice.setText("全部");
            btRetailPrice.setText("启用");
            btBigPrice.setText("禁用");


            switch (type) {
                case "":
                    btWholesalePrice.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_complete));
                    break;
                case "0":
                    btRetailPrice.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_complete));
                    break;
                case "1":
                    btBigPrice.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_complete));
                    break;
                default:
                    break;
            }

            btWholesalePrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type = "";
                    tvState.setText("全部");
                    btWholesalePrice.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_complete));
                    btRetailPrice.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.title_text_color));
                    btBigPrice.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.title_text_color));
                    refreshData();
                    window.dismiss();
                }
            });

            btRetailPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type = "0";
                    tvState.setText("启用");
                    btRetailPrice.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_complete));
                    btWholesalePrice.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.title_text_color));
                    btBigPrice.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.title_text_color));
                    refreshData();
                    window.dismiss();
                }
            });
            btBigPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type = "1";
                    tvState.setText("禁用");
                    btBigPrice.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_complete));
                    btWholesalePrice.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.title_text_color));
                    btRetailPrice.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.title_text_color));
                    refreshData();
                    window.dismiss();
                }
            });
        }
        // Shown on every call, offset 20 left of tvState, with the window dimmed to half until the
        // dismiss listener resets it.
        window.showAsDropDown(tvState, -20, 0);
        backgroundAlpha(0.5f);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window; 1 restores full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * request staff list
     */
    private void searchStaff() {
        // The merchant id is sent as a decimal string built by concatenation.
        if (mPresenter != null) {
            mPresenter.staffList(mContext, currentPage, pageSize, type, loginMerchantId + "");
        }
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // The flag makes staffDataResult clear the old rows before the new page 1 is added.
        isRefreshData = true;
        currentPage = 1;
        searchStaff();
    }

    /**
     * Merges one page of results: decides whether to replace the list, hands the records to the
     * adapter, updates the count label and empty view, then tells the list whether more pages may
     * follow.
     */
    private void staffDataResult(Bundle bundle) {
        // Any of three conditions empties the list first: a pull-to-refresh still showing, a
        // pending refreshData, or a page-1 answer to a page-1 request.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            staffData.clear();
        }

        if (isRefreshData) {
            isRefreshData = false;
            staffData.clear();
        }

        if (null != bundle && bundle.containsKey(StaffManagerPresenterImpl.KEY_DISPOSABLE)) {
            StaffEntity serializable = (StaffEntity) bundle.getSerializable(StaffManagerPresenterImpl.KEY_DISPOSABLE);
            if (serializable != null) {
                if (currentPage == 1 && serializable.getCurrentPage() == 1) {
                    staffData.clear();
                }

                List<StaffBean> records = serializable.getRecords();
                staffManagementAdapter.addNewData(records);

                if (staffData == null || staffData.size() == 0) {
                    tvShopNumber.setText("共0个店员");
                    notAnyRecord.setVisibility(View.VISIBLE);
                } else {
                    tvShopNumber.setText("共" + staffData.size() + "个店员");
                    notAnyRecord.setVisibility(View.GONE);

                    // A short page ends paging and skips loadMoreComplete. Example with pageSize
                    // 20 and 45 staff: pages 1 and 2 bring 20 each, page 3 brings 5, so
                    // loadMoreEnd is called; with exactly 40, page 3 brings 0 records and ends
                    // paging the same way.
                    if (records.size() < pageSize) {
                        rvShopList.loadMoreEnd();
                        return;
                    }
                }
            }
        }
        // Reached after a full page, an empty list or a result with no staff data, leaving
        // load-more available.
        rvShopList.loadMoreComplete();
    }


    @Override
    public void onPresenterResult(int requestCode, int resCode, Bundle result) {
        super.onPresenterResult(requestCode, resCode, result);
        if (resCode == 0) {
            switch (requestCode) {
                case 129:
                    // 员工列表回调
                    staffDataResult(result);
                    break;
                case 131:
                    // 删除员工回调
                    refreshData();
                    showCustomToast("删除成功");
                    swipeMenuLayout.quickClose();

                    break;
                default:
                    break;
            }
        } else {
            // Only the list request gets this recovery.
            if (requestCode == 129) {
                // A failed list request releases the indicators and keeps the page that last loaded.
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                } else if (currentPage > 1) {
                    currentPage = currentPage - 1;
                }
                rvShopList.loadMoreComplete();
            }
            // Any failed request whose result holds a msg entry shows that text as a toast.
            if (null != result) {
                if (result.containsKey("msg")) {
                    String error = result.getString("msg");
                    showCustomToast(error);
                }
            }
        }
    }

    /**
     * 页面返回回调
     *
     * @param requestCode 请求码
     * @param resultCode  请求结果吗
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled return from the add, edit or permission screen leaves the list as it is.
        if (requestCode == ADD_STAFF_CODE && resultCode == RESULT_OK) {
            // 刷新列表
            refreshData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Session resume and pause are reported to the analytics agent in step with the activity
        // lifecycle.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

}
