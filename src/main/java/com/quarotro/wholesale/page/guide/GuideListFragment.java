/*
 * Shows a list of courses loaded through HomeMenuPresenterImpl and opens the player for a tapped
 * course. onCreateView creates the presenter and binds the views, initData asks it for the course
 * list, and the answer returns through onPresenterResult under request code 204. That result
 * either fills the RecyclerView through initAdapter or shows the empty-state layout in its place.
 * Tapping an item starts GuidePlayFragment with the chosen bean under KEY_COURSE_INFO, and the
 * back icon either pops this fragment or closes the activity.
 */
package com.quarotro.wholesale.page.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.CommonCourseListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.CommonCourseBean;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IHomeMenu;
import com.quarotro.wholesale.presenter.HomeMenuPresenterImpl;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

/**
 * 课程列表界面
 */
public class GuideListFragment extends BaseFragment implements IHomeMenu.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.sale_order_list)
    RecyclerView recyclerView;

    /**
     * Created once on the first non-empty result and reused after that, so later results only swap
     * its data.
     */
    CommonCourseListAdapter mAdapter;
    /**
     * Holds the latest list from the presenter; initAdapter reads it, so it must be set before
     * that call.
     */
    List<CommonCourseBean> listData;

    /**
     * Bundle key under which a tapped course bean is passed to GuidePlayFragment.
     */
    public static final String KEY_COURSE_INFO = "KEY_COURSE_INFO";

    private IHomeMenu.Presenter mPresenter;

    public GuideListFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty bundle, so getArguments returns a non-null Bundle even when the caller
     * passes nothing.
     */
    public static GuideListFragment newInstance() {
        Bundle bundle = new Bundle();
        GuideListFragment fragment = new GuideListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static GuideListFragment newInstance(Bundle bundle) {
        GuideListFragment fragment = new GuideListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created here, ahead of onViewCreated, so it already exists when initData calls it.
        mPresenter = new HomeMenuPresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_guide_list, container, false);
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
        // Closes any open keyboard each time this fragment becomes the visible one.
        hideSoftInput();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        super.initView();
        // Enlarges the tap area of the small back icon by 40 so it is easier to hit.
        expandTouchArea(ivBack, 40);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getCommonCourse(mContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }

    @OnClick({R.id.iv_back})
    public void onClicks(View view) {
        // Drops a tap that follows another too closely, so a double tap cannot pop twice.
        if (isFastClick())
            return;
        if (view.getId() == R.id.iv_back) {
            if (getActivity() == null)
                return;
            else {
                // With more than one back-stack entry there is a previous fragment to pop to; with
                // one entry, for example, this fragment is the root, so the whole activity
                // finishes instead.
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    pop();
                } else {
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning false leaves the back press unhandled here, so it falls through to the default
        // handling.
        return false;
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
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);

        // 204: common course list result
        if (requestCode == 204) {
            if (bundle == null)
                return;
            try {
                if (bundle.containsKey(HomeMenuPresenterImpl.KEY_DISPOSABLE)) {
                    // The cast is unchecked; a payload of another type or a null response fails on
                    // a later line and lands in the catch block below.
                    CommonRespBean<List<CommonCourseBean>> respBean = (CommonRespBean<List<CommonCourseBean>>) bundle.getSerializable(HomeMenuPresenterImpl.KEY_DISPOSABLE);
                    listData = respBean.getData();
                    // Empty and null lists are treated alike: for example, a response with zero
                    // courses hides the list and shows notAnyRecord.
                    if (listData != null && listData.size() > 0) {
                        initAdapter();
                        notAnyRecord.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        //无数据
                        notAnyRecord.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                // Any parse failure is shown to the user as the empty state rather than as an
                // error.
                e.printStackTrace();
                //解析异常
                notAnyRecord.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

            }
        }
    }

    private void initAdapter() {
        try {
            if (listData == null)
                return;
            // First call: configure the layout manager, attach the adapter and set the click
            // listener; any later call only hands the new list to the existing adapter.
            if (mAdapter == null) {
                LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
                layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
                mAdapter = new CommonCourseListAdapter(getActivity(), listData);
                layoutmanager.setSmoothScrollbarEnabled(true);
                // Nested scrolling is turned off, and a fixed size is declared because item
                // changes do not alter the view's own size.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(layoutmanager);
                recyclerView.setAdapter(mAdapter);

                mAdapter.setItemListener(new CommonCourseListAdapter.ItemListener() {
                    @Override
                    public void onItemClick(CommonCourseBean bean) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(KEY_COURSE_INFO, bean);
                        // Pushes the player fragment on top of this one, carrying the tapped
                        // course in its arguments.
                        start(GuidePlayFragment.newInstance(bundle));
                    }
                });
            } else {
                mAdapter.setDatas(listData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
