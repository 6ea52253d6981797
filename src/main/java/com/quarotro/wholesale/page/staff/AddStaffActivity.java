/*
 * Screen for adding one staff member: it collects a phone number, password, name and post, then
 * sends them to the presenter as a parameter map. onCreate binds the views and creates the
 * presenter before initAll, and initData reads the cached login info for the user type and the
 * cross-store permission value. The post popup is built on first use and records the choice in
 * empType, which staffManage checks along with the text fields before calling staffAdd. The
 * presenter answers through onPresenterResult, where a zero code for request 130 returns RESULT_OK
 * to the caller and closes the screen.
 */
package com.quarotro.wholesale.page.staff;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseShopActivity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IStaffManage;
import com.quarotro.wholesale.presenter.StaffManagerPresenterImpl;
import com.quarotro.wholesale.util.MD5Utils;
import com.quarotro.wholesale.util.PopupWindowUtils;
import com.quarotro.wholesale.widget.ClearEditText;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.cache.CacheManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 员工管理 新增员工
 */

public class AddStaffActivity extends BaseShopActivity implements IStaffManage.View {

    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.et_mobile_phone)
    ClearEditText etMobilePhone;
    @BindView(R.id.et_full_name)
    ClearEditText etFullName;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_shop)
    CheckBox tvShop;

    /**
     * Built with this activity as its view, so results come back through onPresenterResult.
     */
    private IStaffManage.Presenter mPresenter;
    /**
     * Created on the first showPost call and reused afterwards.
     */
    private PopupWindow postWindow;
    /**
     * Taken from the cached login info; a value of 2 hides the store-manager choice in the post
     * popup, and it stays 0 when no cache entry exists.
     */
    private int userType;
    /**
     * Measured once when the post popup is built and reused as its horizontal offset on every
     * later show.
     */
    private int postWidth;
    private int merchantId;
    /**
     * Perms value from the first menu entry with id 10; only 0 lets the shop popup open, and it
     * also stays 0 when there is no cache entry or no such menu.
     */
    private int crossStoreMerchant;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_staff2);
        // Must run right after setContentView and before any bound field is used, since those
        // fields are null until binding.
        ButterKnife.bind(this);
        mPresenter = new StaffManagerPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvTitleName.setText("新增员工");
    }

    @Override
    public void initData() {
        super.initData();
        LoginInfoBean bean1 = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        // With no cached login, userType and crossStoreMerchant keep their default 0, so the
        // store-manager post is offered and the shop popup is allowed.
        if (bean1 != null) {
            userType = bean1.getUserType();
            merchantId = bean1.getMerchantId();
            Iterator<LoginMenuBean> it = bean1.getMenuList().iterator();
            while (it.hasNext()) {
                LoginMenuBean menuBean = it.next();
                // Stops at the first menu with id 10; later entries with the same id are ignored.
                if (menuBean.getMenuId() == 10) {
                    crossStoreMerchant = menuBean.getPerms().getCrossStoreMerchant();
                    break;
                }
            }
        }
        // Runs whether or not the cache lookup succeeded.
        initShopData(false, tvShop);
    }

    @OnClick({R.id.ic_prod_back, R.id.tv_complete,
            R.id.tv_post, R.id.tv_shop})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.tv_complete:
                // When isFastClick reports a rapid repeat, the tap is dropped so a second add
                // request is not sent.
                if (isFastClick()) {
                    return;
                }
                staffManage();
                break;
            case R.id.tv_post:
                showPost();
                break;
            case R.id.tv_shop:
                // Two refusals are possible: a nonzero crossStoreMerchant shows the permission
                // toast, and an empty shop list shows the toast asking to create a shop first.
                if (crossStoreMerchant == 0) {
                    if (shopSearchBeanList.size() != 0) {
                        tvShop.setChecked(true);
                        // The popup is anchored to the end of the row and shifted left by its
                        // width plus 22 and up by 20; a width of 200 gives an x offset of -222.
                        shopPopupWindow.showAsDropDown(tvShop, -popupWindowWidth - 22, -20, Gravity.END);
                        PopupWindowUtils.darkenBackground(getWindow(), 0.5f);
                    } else {
                        showCustomToast("请先创建目标店铺");
                    }
                } else {
                    showCustomToast("您没有跨店查查店铺权限，请联系店长添加");
                }
                break;
        }
    }

    private void showPost() {
        // Visibility and listeners are set only here, so a change to userType after the first show
        // is not reflected.
        if (postWindow == null) {
            View view = PopupWindowUtils.getView(mContext, R.layout.window_staff_post);
            postWindow = PopupWindowUtils.createPopupWindow(view);
            postWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Undoes the 0.5 dimming applied each time the popup is shown.
                    PopupWindowUtils.darkenBackground(getWindow(), 1f);
                }
            });

            final TextView tv_store_manager = (TextView) view.findViewById(R.id.tv_store_manager);
            View storeManagerDivider = view.findViewById(R.id.view_store_manager);
            final TextView tv_sales_clerk = (TextView) view.findViewById(R.id.tv_sales_clerk);
            final TextView tv_cashier = (TextView) view.findViewById(R.id.tv_cashier);

            if (userType == 2) {//说明登陆的账号为店长
                tv_store_manager.setVisibility(View.GONE);
                storeManagerDivider.setVisibility(View.GONE);
            } else {
                tv_store_manager.setVisibility(View.VISIBLE);
                storeManagerDivider.setVisibility(View.VISIBLE);
            }

            // Each choice sets the label and empType (store manager 2, sales clerk 3, cashier 4),
            // marks itself with tv_cancel_color, resets the other two to title_text_color, and
            // closes the popup.
            tv_store_manager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvPost.setText("店长");
                    empType = 2;
                    tv_store_manager.setTextColor(getResources().getColor(R.color.tv_cancel_color));
                    tv_sales_clerk.setTextColor(getResources().getColor(R.color.title_text_color));
                    tv_cashier.setTextColor(getResources().getColor(R.color.title_text_color));
                    postWindow.dismiss();
                }
            });

            tv_sales_clerk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvPost.setText("营业员");
                    empType = 3;
                    tv_store_manager.setTextColor(getResources().getColor(R.color.title_text_color));
                    tv_sales_clerk.setTextColor(getResources().getColor(R.color.tv_cancel_color));
                    tv_cashier.setTextColor(getResources().getColor(R.color.title_text_color));
                    postWindow.dismiss();
                }
            });

            tv_cashier.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvPost.setText("收银员");
                    empType = 4;
                    tv_store_manager.setTextColor(getResources().getColor(R.color.title_text_color));
                    tv_sales_clerk.setTextColor(getResources().getColor(R.color.title_text_color));
                    tv_cashier.setTextColor(getResources().getColor(R.color.tv_cancel_color));
                    postWindow.dismiss();
                }
            });
            postWidth = PopupWindowUtils.getMeasuredWidth(view);
        }
        postWindow.showAsDropDown(tvPost, -postWidth - 22, -20, Gravity.END);
        PopupWindowUtils.darkenBackground(getWindow(), 0.5f);
    }


    /**
     * -1 means no post has been picked yet; staffManage refuses to submit until a popup choice
     * replaces it.
     */
    int empType = -1;

    private void staffManage() {
        // Fields are checked in the order phone, password, name, post; the first empty one shows
        // its toast and stops. Trimming means input made only of spaces counts as empty.
        String phone = etMobilePhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showCustomToast("请输入手机号");
            return;
        }
        String passWord = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(passWord)) {
            showCustomToast("请输入密码");
            return;
        }
        String name = etFullName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showCustomToast("请输入员工姓名");
            return;
        }
        if (empType == -1) {
            showCustomToast("请选择岗位");
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("mobile", phone);
        // The merchant id comes from the inherited loginMerchantId, not from the merchantId field
        // read in initData.
        paramsMap.put("merchantId", loginMerchantId);
        // The password is sent as the output of MD5Utils.encryptToHex, never as typed.
        paramsMap.put("password", MD5Utils.encryptToHex(passWord));
        paramsMap.put("empName", name);
        paramsMap.put("empType", empType);
        // New staff are always submitted with enable set to 1.
        paramsMap.put("enable", 1);
        mPresenter.staffAdd(mContext, paramsMap);
    }

    @Override
    public void onPresenterResult(int id, int code, Bundle bundle) {
        super.onPresenterResult(id, code, bundle);
        // A zero code with any id other than 130 does nothing.
        if (code == 0) {
            switch (id) {
                case 130:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        } else {
            // Failures show the server message only when the bundle carries a "msg" key; otherwise
            // nothing is shown.
            if (bundle != null && bundle.containsKey("msg")) {
                String msg = bundle.getString("msg");
                showCustomToast(msg);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call so the analytics library records this screen's session.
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

    @Override
    public RxFragment getRxFragmentLife() {
        // This activity has no fragment to supply for lifecycle binding, so it returns null.
        return null;
    }
}
