/*
 * Another guide page built like the previous step, plus a pulsing finger hint. onActivityCreated
 * builds one endlessly repeating fade-in on ivFinger, onResume starts it together with tvButton's
 * slide-in, and onPause cancels it and hides tvButton. The bottom bar posts refresh_guide_page
 * naming GuidePageFragment8, and the white fork closes the host activity.
 */
package com.quarotro.wholesale.page.guide.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;

public class GuidePageFragment7 extends BaseFragment {

    @BindView(R.id.tv_button)
    TextView tvButton;
    @BindView(R.id.fl_bottom)
    LinearLayout flBottom;
    @BindView(R.id.iv_finger)
    ImageView ivFinger;
    /**
     * Created in onActivityCreated, which runs before onResume, so it is set before onResume and
     * onPause start or cancel it.
     */
    private ObjectAnimator alpha;

    public static GuidePageFragment7 getInstance() {
        return new GuidePageFragment7();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_guide_page7, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        alpha = ObjectAnimator.ofFloat(ivFinger, "alpha", 0, 1);
        alpha.setDuration(1000);
        // Repeat mode stays the default restart, so each cycle jumps back to transparent and fades
        // in again over 1000 ms, giving a blinking pulse until it is cancelled.
        alpha.setRepeatCount(Animation.INFINITE);

    }

    @Override
    public void onResume() {
        super.onResume();
        tvButton.setVisibility(View.VISIBLE);
        setAnimator(tvButton);
        alpha.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        tvButton.setVisibility(View.GONE);
        // Cancelling stops the endless loop while the page is paused, and onResume restarts it
        // from alpha 0.
        alpha.cancel();
    }

    @OnClick({R.id.fl_bottom, R.id.iv_white_fork})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.fl_bottom:
                EventBase eventBase = new EventBase();
                eventBase.setAction("refresh_guide_page");
                eventBase.setData("GuidePageFragment8");
                EventBusUtil.post(eventBase);
                break;
            case R.id.iv_white_fork:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }

    private void setAnimator(View listHomeList) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(listHomeList, "alpha", 0, 1);
        // Slides tvButton from -100 to 0 on X, not Y, alongside a 0 to 1 fade.
        ObjectAnimator transalationY = ObjectAnimator.ofFloat(listHomeList, "translationX", -100, 0);
        AnimatorSet set = new AnimatorSet();
        set.play(transalationY).with(alpha);
        set.setDuration(1000);
        set.start();
    }
}
