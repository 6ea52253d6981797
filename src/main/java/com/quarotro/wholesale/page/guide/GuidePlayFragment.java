/*
 * Plays one tutorial video, whose course arrives in the fragment arguments and is read in
 * onCreate. initView sets the title and starts the player only when a URL is present, and
 * initEvent wires the back icon. The player is resumed and paused along with the fragment and
 * released before its view is destroyed.
 */
package com.quarotro.wholesale.page.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.CommonCourseBean;
import com.quarotro.wholesale.databinding.FragmentGuidePlayBinding;

/**
 * 课程播放界面：播放课程列表中点击的教学视频
 */
public class GuidePlayFragment extends BaseFragment {

    private FragmentGuidePlayBinding viewBinding;

    /**
     * Stays null when no arguments were given; initView then leaves the title and the player
     * untouched.
     */
    private CommonCourseBean courseBean;

    /**
     * The bundle carries the tapped course under GuideListFragment.KEY_COURSE_INFO.
     */
    public static GuidePlayFragment newInstance(Bundle bundle) {
        GuidePlayFragment fragment = new GuidePlayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            courseBean = (CommonCourseBean) getArguments().getSerializable(GuideListFragment.KEY_COURSE_INFO);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot set to false because the fragment manager attaches the
        // returned root itself.
        viewBinding = FragmentGuidePlayBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        // The touch area is enlarged before the null check, so back still responds when there is
        // no course.
        expandTouchArea(viewBinding.ivBack, 40);
        if (courseBean == null) return;
        viewBinding.tvTitle.setText(courseBean.getTutorialTitle() == null ? "" : courseBean.getTutorialTitle());
        if (courseBean.getTutorialUrl() != null) {
            viewBinding.player.setUrl(courseBean.getTutorialUrl());
            viewBinding.player.start();
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) return;
                // Back to the course list; finishes only when this page is the only one.
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    pop();
                } else {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        viewBinding.player.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinding.player.pause();
    }

    @Override
    public void onDestroyView() {
        // Released before super so the player stops while its view still exists.
        viewBinding.player.release();
        super.onDestroyView();
    }
}
