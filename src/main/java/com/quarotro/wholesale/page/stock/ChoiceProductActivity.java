/*
 * Lets the user search products by name and open one for stock details. Typing updates productName
 * and reschedules a search 500 ms ahead through taskHandler, so a request goes out only after a
 * pause in typing; onCreate also runs one search with the empty name. The presenter answers in
 * onPresenterResult: request 140 refills the adapter and toggles the empty-state view, and any
 * non-zero result code shows the bundled message. Tapping a row starts StockDetailsActivity with
 * that row's product id and image.
 */
package com.quarotro.wholesale.page.stock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.stock.ChoiceProductAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IStockManager;
import com.quarotro.wholesale.presenter.StockManagerPresenterImpl;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.widget.ClearEditText;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChoiceProductActivity extends BaseActivity implements IStockManager.View {

    @BindView(R.id.prod_edit)
    ClearEditText prodEdit;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.product_list)
    RecyclerView productList;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;

    private IStockManager.Presenter mPresenter;
    /**
     * Starts empty, so the search fired from onCreate is sent with no name filter.
     */
    private String productName = "";//搜索条件
    /**
     * Handed to the adapter at construction; item clicks read it by position and the empty-state
     * check reads its size.
     */
    private List<ProductInfoListBean> lisProdSearch = new ArrayList<>();
    private ChoiceProductAdapter choiceProductAdapter;

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_product);
        ButterKnife.bind(this);

        // Must exist before searchProdInput runs at the end of onCreate, because that method sends
        // nothing while mPresenter is null.
        mPresenter = new StockManagerPresenterImpl(this);
        initProdList();
        initProdListEvent();
        searchProdInput();
    }

    private void initProdList() {
        productList.setLayoutManager(new LinearLayoutManager(this));
        choiceProductAdapter = new ChoiceProductAdapter(R.layout.choice_product_item,lisProdSearch);
        productList.setAdapter(choiceProductAdapter);
    }

    private void initProdListEvent() {
        prodEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                productName = s.toString();
                // Dropping any pending message 1 before posting a new one debounces input: typing
                // "abc" quickly leaves a single search, 500 ms after the "c", using "abc".
                taskHandler.removeMessages(1);
                taskHandler.sendEmptyMessageDelayed(1, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        choiceProductAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ChoiceProductActivity.this, StockDetailsActivity.class);
                // The details screen gets productId and img inside a nested Bundle stored under
                // the extra key "bundle", not as top-level extras.
                Bundle bundle = new Bundle();
                ProductInfoListBean bean = lisProdSearch.get(position);
                bundle.putString("productId", bean.getProductId());
                bundle.putString("img",bean.getImg());
                intent.putExtra("bundle",bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Bound to the looper of the thread that creates the activity; message 1 is the debounced
     * search trigger. The callback returns false, so Handler.handleMessage also runs, which does
     * nothing for a plain Handler.
     */
    private Handler taskHandler = new Handler(new WeakReference<Handler.Callback>(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    searchProdInput();
                    break;
            }
            return false;
        }
    }).get());

    @OnClick({R.id.tv_center})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.tv_center:
                finish();
                break;
        }
    }

    /****
     * 搜索商品
     */
    private void searchProdInput() {
        if (mPresenter != null) {
            mPresenter.findProduct(mContext, false, productName);
        }
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        if (resultCode == 0) {
            switch (requestCode) {
                case 140:
                    // The response arrives under KEY_DISPOSABLE as a CommonRespBean whose data is
                    // cast to the product list; without that key nothing on screen changes.
                    if (bundle != null && bundle.containsKey(StockManagerPresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean resp = (CommonRespBean) bundle.getSerializable(StockManagerPresenterImpl.KEY_DISPOSABLE);
                        List<ProductInfoListBean> list = (List<ProductInfoListBean>) resp.getData();
                        choiceProductAdapter.replaceData(list);
                        // The empty-state view follows lisProdSearch, the list the adapter was
                        // built with, rather than the local list just received.
                        if (lisProdSearch.size() == 0) {
                            notAnyRecord.setVisibility(View.VISIBLE);
                        } else {
                            notAnyRecord.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        } else {
            // A failed request only shows the server message, if the bundle carries one; the list
            // on screen stays as it was.
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        // Passing null removes every pending message, so a debounced search cannot reach the
        // presenter after the activity is destroyed.
        taskHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page-session calls, paired across onResume and onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
