/*
 * Lets the user pick a customer from a member list searched by the typed text. onCreateView
 * creates the ProdSalePresenterImpl and the binding, and onViewCreated calls initAll(). initData
 * asks for members with an empty name, and each edit of edtCustom sends a new search with the full
 * text. Answers come back through onPresenterResult, which stores them in lisMemberSearch and
 * passes them to initSearchMemberAdapter. Tapping a row sets the fragment result and pops; back
 * and cancel pop without setting one.
 */
package com.quarotro.wholesale.page.sale;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarotro.wholesale.adapter.SearchMemberListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.MemberDataBean;
import com.quarotro.wholesale.databinding.FragmentSelectCustomBinding;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

/**
 * 选择客户（会员）：输入时按名称搜索会员，点中一个后把 MemberDataBean 放在 "KEY_SELECT_CUSTOM" 下作为 fragment 结果返回
 */
public class SelectCustomFragment extends BaseFragment implements IProdSale.View {

    private FragmentSelectCustomBinding binding;

    private ProdSalePresenterImpl mPresenter;

    // 搜索到的会员
    private List<MemberDataBean> lisMemberSearch;

    // 会员信息adapter
    private SearchMemberListAdapter mSearchMemberAdapter;

    /**
     * Used when the framework re-creates the fragment; newInstance only attaches an empty argument
     * bundle.
     */
    public SelectCustomFragment() {
        // Required empty public constructor
    }

    public static SelectCustomFragment newInstance() {
        Bundle bundle = new Bundle();
        SelectCustomFragment fragment = new SelectCustomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created before the view exists, so it is ready when onViewCreated runs initAll().
        mPresenter = new ProdSalePresenterImpl(this);
        binding = FragmentSelectCustomBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAll();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Shared by the back icon and the cancel text; the keyboard is hidden before pop() so it
        // does not stay open over the previous page.
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
                pop();
            }
        };
        binding.ivBack.setOnClickListener(back);
        binding.tvCancle.setOnClickListener(back);

        // 搜索会员
        binding.edtCustom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit and sends one request with the whole current text, e.g.
                // typing "ab" searches "a" then "ab"; clearing the field searches "" again.
                mPresenter.memberSearch(mContext, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // 加载全部会员
        mPresenter.memberSearch(mContext, "");
    }

    @Override
    public void onPresenterResult(int presenterResult, int result, Bundle argh) {
        super.onPresenterResult(presenterResult, result, argh);
        // Zero means success; on success only request 206 carrying a KEY_DISPOSABLE entry is
        // handled, and other failures fall to the message branch.
        if (result == 0) {
            //会员搜索
            if (presenterResult == 206 && argh != null && argh.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                CommonRespBean commonRespBean = (CommonRespBean) argh.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                // Each response replaces the stored list outright.
                lisMemberSearch = (List<MemberDataBean>) commonRespBean.getData();
                initSearchMemberAdapter();
            }
        } else {
            if (argh != null && argh.containsKey("msg")) {
                showCustomToast(argh.getString("msg"));
            }
        }
    }

    private void initSearchMemberAdapter() {
        // A null payload leaves the rows already shown as they are.
        if (lisMemberSearch == null) {
            return;
        }
        // The adapter and its click listener are built only on the first result; later results
        // just swap the data, so the listener is set once.
        if (mSearchMemberAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mSearchMemberAdapter = new SearchMemberListAdapter(getActivity(), lisMemberSearch);
            binding.customList.setLayoutManager(manager);
            binding.customList.setAdapter(mSearchMemberAdapter);

            // 选择这个会员
            mSearchMemberAdapter.setItemListener(new SearchMemberListAdapter.ItemListener() {
                @Override
                public void onItemClick(MemberDataBean itemBean) {
                    hideSoftInput();
                    Bundle bundle = new Bundle();
                    // The caller reads the chosen member back under this key, so both sides must
                    // use the same string.
                    bundle.putSerializable("KEY_SELECT_CUSTOM", itemBean);
                    // Set before pop() so the result is in place when this fragment leaves.
                    setFragmentResult(0, bundle);
                    pop();
                }
            });
        } else {
            mSearchMemberAdapter.setDatas(lisMemberSearch);
        }
    }
}
