/*
 * Shows the permission menu entries for the employee whose id arrives in the intent. It loads that
 * employee's details through the presenter, and when the result comes in it keeps the detail and
 * its menu list. Tapping an entry finds the MenuBean with the matching menuId and opens
 * PermissionsDetailsActivity with that menu and the employee fields. When the detail screen
 * returns RESULT_OK, the details are reloaded and RESULT_OK is passed up to this screen's own
 * caller.
 */
package com.quarotro.wholesale.page.staff;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.MenuBean;
import com.quarotro.wholesale.bean.StaffItemBean;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.List;

/**
 * 设置权限
 */
public class SettingPermissionsActivity extends BaseActivity implements IProdSale.View {

    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_commodity)
    TextView tvCommodity;
    @BindView(R.id.tv_purchase_purchase)
    TextView tvPurchasePurchase;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_inventory_order)
    TextView tvInventoryOrder;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.tv_statistics)
    TextView tvStatistics;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    private IProdSale.Presenter mPresenter;
    private int empId;
    /**
     * Null until the presenter returns the employee detail; until then, taps on the menu entries
     * do nothing.
     */
    private StaffItemBean staffItemBean;
    /**
     * Set together with staffItemBean, from the same detail object.
     */
    private List<MenuBean> menuBeanList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_permissions);
        ButterKnife.bind(this);
        mPresenter = new ProdSalePresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvName.setText("设置权限");
        Intent intent = getIntent();
        // Defaults to 0 when the caller puts no empId extra.
        empId = intent.getIntExtra("empId", 0);
    }

    @Override
    public void initData() {
        super.initData();
        // The detail is requested on start and again after every successful update on the detail
        // screen.
        empDetial();
    }

    @OnClick({R.id.ic_prod_back,R.id.tv_sale, R.id.tv_commodity, R.id.tv_purchase_purchase, R.id.tv_stock, R.id.tv_inventory_order, R.id.tv_return, R.id.tv_member, R.id.tv_supplier, R.id.tv_statistics, R.id.tv_setting, R.id.tv_staff})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.tv_sale:
                startActivityForResult(1, 0);
                break;
            case R.id.tv_commodity:
                startActivityForResult(2, 0);
                break;
            case R.id.tv_purchase_purchase:
                startActivityForResult(3, 0);
                break;
            case R.id.tv_stock:
                startActivityForResult(4, 0);
                break;
            case R.id.tv_inventory_order:
                startActivityForResult(5, 0);
                break;
            case R.id.tv_return:
                startActivityForResult(6, 0);
                break;
            case R.id.tv_member:
                startActivityForResult(7, 0);
                break;
            case R.id.tv_supplier:
                startActivityForResult(8, 0);
                break;
            case R.id.tv_statistics:
                startActivityForResult(9, 0);
                break;
            case R.id.tv_setting:
                // The settings entry opens menu 10 as a normal list.
                startActivityForResult(10, 0);
                break;
            case R.id.tv_staff:
                // The staff entry also opens menu 10 but with type 3, which makes the detail
                // screen show only the employee-management switch.
                startActivityForResult(10, 3);
                break;
        }
    }

    /**
     * Only the first menu with a matching menuId is opened; if none matches, nothing happens.
     */
    private void startActivityForResult(int menuId, int type) {
        if (staffItemBean == null) return;
        for (MenuBean menuBean : menuBeanList) {
            if (menuBean.getMenuId() == menuId) {
                Intent intent = new Intent(this, PermissionsDetailsActivity.class);
                intent.putExtra("menuBean", menuBean);
                intent.putExtra("empName", staffItemBean.getEmpName());
                intent.putExtra("empType", staffItemBean.getEmpType());
                intent.putExtra("enable", staffItemBean.getEnable());
                intent.putExtra("mobile", staffItemBean.getMobile());
                intent.putExtra("empId", staffItemBean.getEmpId());
                intent.putExtra("staffType", type);
                // Request code 1 is the one onActivityResult checks for.
                startActivityForResult(intent,1);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled or failed return, leaves the data as it is.
        if(requestCode ==1 && resultCode==RESULT_OK){
            empDetial();
            setResult(RESULT_OK);
        }
    }

    private void empDetial() {
        mPresenter.empDetial(mContext, empId);
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        if (resultCode == 0) {
            switch (requestCode) {
                case 205:
                    // The detail is taken only when the bundle holds a non-null StaffItemBean;
                    // otherwise the previous data is kept.
                    if (null != bundle && bundle.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        StaffItemBean detail = (StaffItemBean) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (detail != null) {
                            staffItemBean = detail;
                            menuBeanList = staffItemBean.getMenuList();
                        }
                    }
                    break;
            }
        } else {
            // Failures show the server's message only when the bundle has one; otherwise they are
            // ignored.
            if (null == bundle || !bundle.containsKey("msg")) {
                return;
            }
            showCustomToast(bundle.getString("msg"));
        }
    }
}
