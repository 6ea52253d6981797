/*
 * Lets the user choose a supplier. It loads the supplier list on start and sends a new search on
 * every change to the input text. The presenter replies through onPresenterResult, and the records
 * fill a list adapter that is created on the first reply and refreshed after that. Tapping a
 * supplier hides the keyboard, returns it as a fragment result and closes the page. The back and
 * cancel views close it without a result.
 */
package com.quarotro.wholesale.page.purchase;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarotro.wholesale.adapter.SearchFactoryListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.bean.FactoryEntity;
import com.quarotro.wholesale.databinding.FragmentSelectFactoryBinding;
import com.quarotro.wholesale.iview.IProdPurchase;
import com.quarotro.wholesale.presenter.ProdPurchasePresenterImpl;

import java.util.List;

/**
 * 选择供应商：输入时按名称/手机号搜索，点中一个后把 FactoryBean 放在 "KEY_SELECT_FACTORY" 下作为 fragment 结果返回
 */
public class SelectFactoryFragment extends BaseFragment implements IProdPurchase.View {

    /**
     * Set in onCreateView; the view setup methods dereference it, so they must run after the view
     * exists.
     */
    private FragmentSelectFactoryBinding binding;

    //持有Presenter接口的引用
    private IProdPurchase.Presenter mPresenter;

    // 搜索选择的供应商
    private List<FactoryBean> lisFactorySearch;

    // 供应商信息adapter
    private SearchFactoryListAdapter mSearchFactoryAdapter;

    /**
     * The fragment framework needs a public no-argument constructor to recreate the fragment after
     * process death.
     */
    public SelectFactoryFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty Bundle as arguments.
     */
    public static SelectFactoryFragment newInstance() {
        Bundle bundle = new Bundle();
        SelectFactoryFragment fragment = new SelectFactoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created before the view is inflated, so initData's first search finds
        // it non-null.
        mPresenter = new ProdPurchasePresenterImpl(this);
        binding = FragmentSelectFactoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        // The hint says the search text can be either a supplier name or a phone number.
        binding.edtFactory.setHint("输入供货商名称/手机号");
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // One listener is shared by the back icon and the cancel text. It hides the keyboard
        // before pop so the keyboard does not stay over the previous page.
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
                pop();
            }
        };
        binding.ivBack.setOnClickListener(back);
        binding.tvCancle.setOnClickListener(back);

        // 搜索供应商
        binding.edtFactory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every keystroke, so typing "abc" sends three requests with "a", "ab"
                // and "abc".
                searchFactory(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // 加载全部供应商数据
        searchFactory("");
    }

    // 搜索供应商请求服务器
    private void searchFactory(String providerName) {
        // Guards calls made before onCreateView has created the presenter.
        if (mPresenter != null) {
            // Every search passes the same fixed arguments and changes only the typed text.
            mPresenter.factoryList(mContext, 1, 100, providerName, "0", "0");
        }
    }

    @Override
    public void onPresenterResult(int actionId, int status, Bundle bundle) {
        super.onPresenterResult(actionId, status, bundle);
        // Any non-zero status is a failure, and a message is shown only if the bundle carries
        // "msg".
        if (status == 0) {
            // 供应商请求回调
            if (actionId == 114 && bundle != null && bundle.containsKey(ProdPurchasePresenterImpl.KEY_DISPOSABLE)) {
                // Only successful replies with action id 114 that contain the KEY_DISPOSABLE entry
                // are used; other successful actions are ignored here.
                FactoryEntity factoryListEntity = (FactoryEntity) bundle.getSerializable(ProdPurchasePresenterImpl.KEY_DISPOSABLE);
                if (factoryListEntity != null) {
                    // Replaces the previous results, so the list always shows the latest reply.
                    lisFactorySearch = factoryListEntity.getRecords();
                    initSearchFactoryAdapter();
                }
            }
        } else {
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    private void initSearchFactoryAdapter() {
        // A null record list keeps whatever the adapter showed before.
        if (lisFactorySearch == null) {
            return;
        }
        // The adapter, layout manager and item listener are set up once on the first reply; later
        // replies only swap the data.
        if (mSearchFactoryAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mSearchFactoryAdapter = new SearchFactoryListAdapter(getActivity(), lisFactorySearch);
            binding.factoryList.setLayoutManager(manager);
            binding.factoryList.setAdapter(mSearchFactoryAdapter);

            // 选择这个供应商
            mSearchFactoryAdapter.setItemListener(new SearchFactoryListAdapter.ItemListener() {
                @Override
                public void onItemClick(FactoryBean record) {
                    // The chosen FactoryBean is put under "KEY_SELECT_FACTORY" with result code 0
                    // before pop, so the previous fragment reads it in its fragment result
                    // callback.
                    hideSoftInput();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("KEY_SELECT_FACTORY", record);
                    setFragmentResult(0, bundle);
                    pop();
                }
            });
        } else {
            // Passes the new list to the existing adapter instead of building a new one, so the
            // item listener set above stays in place.
            mSearchFactoryAdapter.setDatas(lisFactorySearch);
        }
    }
}
