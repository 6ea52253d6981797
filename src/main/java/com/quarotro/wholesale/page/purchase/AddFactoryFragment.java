/*
 * Lets the user enter a factory's name, mobile, address and remark and submit them as a new
 * supplier record. onCreateView creates the presenter and binds the views, and the title bar's
 * right button checks the name and calls addFactory. addFactory packs the four fields into a map
 * for the presenter's factoryAdd, and the presenter answers later through onPresenterResult. On
 * actionId 115 with code 0, the returned FactoryRespon becomes a FactoryBean that is handed back
 * as this fragment's result before the screen is popped; on any other code the bundle's "msg" is
 * shown.
 */
package com.quarotro.wholesale.page.purchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.bean.FactoryRespon;
import com.quarotro.wholesale.iview.IProdPurchase;
import com.quarotro.wholesale.presenter.ProdPurchasePresenterImpl;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the view side of IProdPurchase, so the presenter reports outcomes by calling
 * onPresenterResult on this instance.
 */
public class AddFactoryFragment extends BaseFragment implements IProdPurchase.View {

    //持有Presenter接口的引用
    private IProdPurchase.Presenter mPresenter;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_factory_name)
    EditText etFactoryName;
    @BindView(R.id.tv_name_lable)
    TextView tvNameLable;
    @BindView(R.id.et_factory_mobile)
    EditText etFactoryMobile;
    @BindView(R.id.et_factory_address)
    EditText etFactoryAddress;
    @BindView(R.id.et_factory_mark)
    EditText etFactoryMark;

    public AddFactoryFragment() {
        // Required empty public constructor
    }

    /**
     * An empty argument bundle is attached, so getArguments() returns a Bundle rather than null
     * even though no values are passed.
     */
    public static AddFactoryFragment newInstance() {
        Bundle bundle = new Bundle();
        AddFactoryFragment addFactoryFragment = new AddFactoryFragment();
        addFactoryFragment.setArguments(bundle);
        return addFactoryFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //关联Presenter现实者实例，执行数据操作逻辑
        mPresenter = new ProdPurchasePresenterImpl(this);

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_add_factory, container, false);
        // Binding here fills the view fields before onViewCreated runs initAll. A new presenter is
        // also created each time the view is recreated, not once per fragment.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAll();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Runs every time the fragment becomes visible, including on return from another screen,
        // so a keyboard left open there is closed.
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

    @Override
    public void initEvent() {
        super.initEvent();

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // getActivity() is null once the fragment is detached, so a late click does
                // nothing.
                if (getActivity() == null) return;
                // When the fragment below is another AddFactoryFragment, the whole activity is
                // finished. Otherwise the screen pops only if the back stack holds more than one
                // entry, so with a single entry the click does nothing.
                if(getPreFragment() instanceof AddFactoryFragment) {
                    getActivity().finish();
                }
                else {
                    if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                        pop();
                    }
                }
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // Only the name is required; empty mobile, address and remark pass this check.
                if (TextUtils.isEmpty(etFactoryName.getText().toString())){
                    showCustomToast("请输入厂家名称");
                    return;
                }
                addFactory();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

    }

    private void addFactory(){
        String name = etFactoryName.getText().toString();
        String mobile = etFactoryMobile.getText().toString();
        String address = etFactoryAddress.getText().toString();
        String mark = etFactoryMark.getText().toString();

        // Empty fields are sent as "" under their keys, not left out of the map.
        Map<String, Object> map = new HashMap<>();
        map.put("providerName", name);
        map.put("mobile", mobile);
        map.put("address", address);
        map.put("remark", mark);

        // The outcome is not returned here; it arrives later through onPresenterResult.
        mPresenter.factoryAdd(mContext, map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning false means the back press is not consumed here.
        return false;
    }


    @OnClick({})
    public void onClicks(View v) {
        switch (v.getId()) {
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
    public void onPresenterResult(int actionId, int resultCode, Bundle bundle) {
        super.onPresenterResult(actionId, resultCode, bundle);

        // Results for any other actionId only reach the base class handling above.
        if (actionId == 115) {
            if (resultCode == 0) {
                hideSoftInput();

                // A success bundle with no KEY_DISPOSABLE entry, or one holding null, leaves the
                // screen open and shows nothing.
                if (bundle != null && bundle.containsKey(ProdPurchasePresenterImpl.KEY_DISPOSABLE)) {
                    FactoryRespon factoryRespon = (FactoryRespon) bundle.getSerializable(ProdPurchasePresenterImpl.KEY_DISPOSABLE);

                    if (factoryRespon != null){
                        hideSoftInput();
                        // Only id, name and balance are copied into the bean passed back.
                        FactoryBean factoryBean = new FactoryBean();
                        factoryBean.setProviderId(factoryRespon.getProviderId());
                        factoryBean.setProviderName(factoryRespon.getProviderName());
                        factoryBean.setBalance(factoryRespon.getBalance());

                        Bundle trancerBundle = new Bundle();
                        // The caller reads the new factory under "KEY_SELECT_FACTORY" with result
                        // code 0. The result is set before pop so it is in place when this screen
                        // closes.
                        trancerBundle.putSerializable("KEY_SELECT_FACTORY", factoryBean);
                        setFragmentResult(0, trancerBundle);
                        pop();
                    }
                }
            } else {
                // A failure with no "msg" entry is silent.
                if (bundle != null && bundle.containsKey("msg")) {
                    showCustomToast(bundle.getString("msg"));
                }
            }
        }
    }

}
