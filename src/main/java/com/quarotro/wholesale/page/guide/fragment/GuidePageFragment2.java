/*
 * Shows the second guide page. On every resume the button text slides in from 100 px to the left
 * while fading in, and on pause the text is hidden, so the entrance replays on each return.
 * Tapping the bottom bar posts a "refresh_guide_page" event naming GuidePageFragment3, and the
 * close icon finishes the host activity.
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

public class GuidePageFragment2 extends BaseFragment {


    @BindView(R.id.tv_button)
    TextView tvButton;
    @BindView(R.id.fl_bottom)
    LinearLayout flBottom;

    /**
     * Takes no arguments; each call returns a new instance.
     */
    public static GuidePageFragment2 getInstance() {
        return new GuidePageFragment2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_guide_page2, container, false);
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
        // The text was set to GONE in onPause, so it must be shown again before the entrance
        // animation plays.
        tvButton.setVisibility(View.VISIBLE);
        setAnimator(tvButton);
    }

    @Override
    public void onPause() {
        super.onPause();
        tvButton.setVisibility(View.GONE);
    }

    @OnClick({R.id.fl_bottom, R.id.iv_white_fork})
    public void onClicks(View view) {
        // Both IDs are routed here by the view binder's listeners.
        switch (view.getId()) {
            case R.id.fl_bottom:
                EventBase base = new EventBase();
                base.setAction("refresh_guide_page");
                base.setData("GuidePageFragment3");
                EventBusUtil.post(base);
                break;
            case R.id.iv_white_fork:
                // Skipped when the fragment is detached and getActivity() returns null.
                if (getActivity() != null)
                    getActivity().finish();
                break;
        }
    }

    /**
     * A new AnimatorSet is built on each call, so every resume runs a fresh 1000 ms move and fade
     * from -100 px and alpha 0.
     */
    private void setAnimator(View view) {
        ObjectAnimator valueAnimator1 = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);//透明度0->1；
        ObjectAnimator moveY = ObjectAnimator.ofFloat(view, "translationX", -100.0f, 0.0f);//向右移动100；
        AnimatorSet anim = new AnimatorSet();
        anim.play(moveY).with(valueAnimator1);
        anim.setDuration(1000);
        anim.start();
    }
}
