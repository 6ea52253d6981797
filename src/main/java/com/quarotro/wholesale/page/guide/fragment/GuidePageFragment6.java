/*
 * One onboarding guide page: ButterKnife binds tvButton and flBottom in onCreateView, onResume
 * shows tvButton and replays a one-second slide-in, and onPause hides it so the entrance plays
 * again on every return. Taps on the bottom bar post a refresh_guide_page event naming
 * GuidePageFragment7, and taps on the white fork close the host activity.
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
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;

public class GuidePageFragment6 extends BaseFragment {

    @BindView(R.id.tv_button)
    TextView tvButton;
    @BindView(R.id.fl_bottom)
    LinearLayout flBottom;

    public static GuidePageFragment6 getInstance() {
        return new GuidePageFragment6();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_guide_page6, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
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
        // Paired with the show in onResume, so each return starts hidden and the animation fades
        // the button in from alpha 0.
        tvButton.setVisibility(View.GONE);
    }

    @OnClick({R.id.fl_bottom, R.id.iv_white_fork})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.fl_bottom:
                EventBase eventBase = new EventBase();
                eventBase.setAction("refresh_guide_page");
                eventBase.setData("GuidePageFragment7");
                EventBusUtil.post(eventBase);
                break;
            case R.id.iv_white_fork:
                // getActivity is null once the fragment is detached, and the check turns a late
                // click into a no-op.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }


    private void setAnimator(View listHomeList) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(listHomeList, "alpha", 0, 1);
        // Moves along X despite its name, from -100 to 0 px while alpha goes 0 to 1, both over the
        // set's 1000 ms.
        ObjectAnimator transalationY = ObjectAnimator.ofFloat(listHomeList, "translationX", -100, 0);
        AnimatorSet set = new AnimatorSet();
        set.play(transalationY).with(alpha);
        set.setDuration(1000);
        set.start();
    }
}
