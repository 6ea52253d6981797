/*
 * Lets the user search for a supplier and returns the chosen one to the calling screen. On start
 * it asks the presenter for the first 100 suppliers with an empty name filter, and every edit of
 * the search field sends the same request with the typed text. Results arrive in
 * onPresenterResult, which fills or refreshes a single RecyclerView adapter or shows the
 * empty-state view. Tapping a row puts that FactoryBean into the result intent and closes the
 * activity.
 */
package com.quarotro.wholesale.page.stock;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.SearchFactoryListAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.bean.FactoryEntity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdPurchase;
import com.quarotro.wholesale.presenter.ProdPurchasePresenterImpl;
import com.quarotro.wholesale.widget.ClearEditText;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class SelectFactoryActivity extends BaseActivity implements IProdPurchase.View {
    @BindView(R.id.iv_back)
    ImageView     ivBack;
    @BindView(R.id.edt_factory)
    ClearEditText edtFactory;
    @BindView(R.id.notAnyRecord)
    LinearLayout  notAnyRecord;
    @BindView(R.id.factory_list)
    RecyclerView  factoryList;

    // 搜索选择的供应商
    List<FactoryBean> lisFactorySearch;

    // 搜索供应商页面,供应商信息adapter
    SearchFactoryListAdapter mSearchFactoryAdapter;

    private IProdPurchase.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_factory);

        ButterKnife.bind(this);
        // Must be assigned before anything calls initEvent, which uses mPresenter without the null
        // check that searchFactory has.
        mPresenter = new ProdPurchasePresenterImpl(this);
        edtFactory.setHint("输入供货商名称/手机号");
        initAll();
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // 搜索供应商
        edtFactory.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every character change, including clearing the field, so each keystroke
                // sends a new request; an empty field repeats the unfiltered initial query.
                checkInputFactory();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 加载全部供应商数据
        mPresenter.factoryList(mContext, 1, 100, "", "0", "0");
    }

    @OnClick({R.id.iv_back})
    public void onClicks(View v) {
        // Only the back icon is wired to this handler, so any other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    // 监测供应商输入
    private void checkInputFactory() {
        // The text is passed as typed, with no trimming, so leading or trailing spaces become part
        // of the name filter.
        String fronName = edtFactory.getText().toString();
        searchFactory(fronName);
    }


    // 搜索供应商请求服务器
    private void searchFactory(String providerName) {
        // Skips the request silently if the presenter has not been created.
        if (mPresenter != null) {
            mPresenter.factoryList(mContext, 1, 100, providerName, "0", "0");
        }
    }

    @Override
    public void onPresenterResult(int actionId, int status, Bundle bundle) {
        // The base class sees every result first; this override then treats action 114 as the
        // supplier list and shows the msg string of any other action as a toast.
        super.onPresenterResult(actionId, status, bundle);
        // 供应商请求回调
        if (actionId == 114) {
            if (bundle != null) {
                // A bundle without this key, or one holding a null entity, leaves the list and the
                // empty-state view as they were.
                if (bundle.containsKey(ProdPurchasePresenterImpl.KEY_DISPOSABLE)) {
                    FactoryEntity factoryListEntity = (FactoryEntity) bundle.getSerializable(ProdPurchasePresenterImpl.KEY_DISPOSABLE);
                    if (factoryListEntity != null) {
                        // 设置供应商适配器
                        lisFactorySearch = factoryListEntity.getRecords();
                        // Example: a search returning 0 records hides the list and shows
                        // notAnyRecord, while one returning 3 records puts those 3 into the
                        // adapter and shows the list.
                        if (lisFactorySearch != null && lisFactorySearch.size() > 0) {
                            initSearchFactoryAdapter();
                            factoryList.setVisibility(View.VISIBLE);
                            notAnyRecord.setVisibility(View.GONE);
                        } else {
                            factoryList.setVisibility(View.GONE);
                            notAnyRecord.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else {
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    // ======================== 供应商搜索适配器 ========================
    private void initSearchFactoryAdapter() {
        // Any exception while building or refreshing the list is printed and swallowed, so a
        // failure leaves the previous list on screen.
        try {
            if (lisFactorySearch == null) {
                return;
            }
            notAnyRecord.setVisibility(View.GONE);
            factoryList.setVisibility(View.VISIBLE);

            // The layout manager, adapter and item listener are set up only on the first non-empty
            // result; later results just replace the data through setDatas, so the listener
            // registered here stays in place.
            if (mSearchFactoryAdapter == null) {
                final LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                mSearchFactoryAdapter = new SearchFactoryListAdapter(this, lisFactorySearch);
                manager.setSmoothScrollbarEnabled(true);
                factoryList.setNestedScrollingEnabled(false);
                factoryList.setHasFixedSize(true);
                factoryList.setLayoutManager(manager);
                factoryList.setAdapter(mSearchFactoryAdapter);

                // 选择这个供应商
                mSearchFactoryAdapter.setItemListener(new SearchFactoryListAdapter.ItemListener() {
                    @Override
                    public void onItemClick(FactoryBean record) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // The caller reads the selection from the nested Bundle stored under the
                        // extra key bundle, as a Serializable under KEY_SELECT_FACTORY; the result
                        // code is RESULT_CANCELED, so the caller must look for this data rather
                        // than for RESULT_OK.
                        bundle.putSerializable("KEY_SELECT_FACTORY", record);
                        intent.putExtra("bundle", bundle);
                        setResult(RESULT_CANCELED, intent);
                        finish();
                    }
                });


            } else {
                mSearchFactoryAdapter.setDatas(lisFactorySearch);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page to Umeng analytics, paired with the onPause call below so each visible
        // period is recorded.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public RxFragment getRxFragmentLife() {
        // Returns null, so nothing on this screen is bound to an RxFragment lifecycle.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the event bus when the activity is destroyed.
        EventBusUtil.unregister(this);
    }
}
