/*
 * Last page of the guide pager. Each time it resumes, it shows the bottom button and plays an
 * entry animation on it; on pause it hides the button, so the animation replays whenever the page
 * comes back into view.
 */
package com.quarotro.wholesale.page.guide.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;

/**
 * Last guide page. There is no next page, so both the bottom bar and the close icon finish the
 * hosting activity.
 */
public class GuidePageFragment8 extends BaseFragment {

    @BindView(R.id.tv_button)
    TextView tvButton;
    @BindView(R.id.fl_bottom)
    LinearLayout flBottom;

    public static GuidePageFragment8 getInstance() {
        return new GuidePageFragment8();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_guide_page8, container, false);
        // Fields are bound here, and onResume relies on tvButton being set, so binding has to
        // happen before the view is returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        tvButton.setVisibility(View.VISIBLE);
        setAnimator(tvButton);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding the button on pause lets the next onResume show it again and replay the animation
        // from its start values.
        tvButton.setVisibility(View.GONE);
    }

    @OnClick({R.id.fl_bottom, R.id.iv_white_fork})
    public void onClicks(View view) {
        switch (view.getId()) {
            // This case has no break and falls through to the close-icon case, so both views share
            // one exit path.
            case R.id.fl_bottom:
                //引导结束
            case R.id.iv_white_fork:
                // getActivity returns null once the fragment is detached, so a late tap does
                // nothing.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }

    /**
     * Fades the view in while it slides from 100 pixels left of its place, both over 1000 ms.
     */
    private void setAnimator(View view) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", -100, 0);
        AnimatorSet set = new AnimatorSet();
        // setDuration on the set overrides each child's duration, so the slide and the fade finish
        // together.
        set.play(translationX).with(alpha);
        set.setDuration(1000);
        set.start();
    }
}
