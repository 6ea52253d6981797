/*
 * Shows the fifth guide page. Each resume slides and fades in the button text and starts an
 * endless fade on the finger image. Each pause hides the text and cancels the fade, so both
 * restart on return. Tapping the bottom bar posts a "refresh_guide_page" event naming
 * GuidePageFragment6, and the close icon finishes the host activity.
 */
package com.quarotro.wholesale.page.guide.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class GuidePageFragment5 extends BaseFragment {


    @BindView(R.id.tv_button)
    TextView tvButton;
    @BindView(R.id.fl_bottom)
    LinearLayout flBottom;
    @BindView(R.id.iv_finger)
    ImageView ivFinger;

    /* 透明度动画 */
    private ObjectAnimator alpha;

    public static GuidePageFragment5 getInstance() {
        return new GuidePageFragment5();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_guide_page5, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The finger goes from transparent to opaque in 1000 ms, then restarts at 0 each cycle
        // because the repeat count is infinite.
        alpha = ObjectAnimator.ofFloat(ivFinger, "alpha", 0f, 1f).setDuration(1000);
        alpha.setRepeatCount(ValueAnimator.INFINITE);
    }

    @Override
    public void onResume() {
        super.onResume();
        tvButton.setVisibility(View.VISIBLE);
        setAnimator(tvButton);
        // Restarts the finger fade from alpha 0 on each resume; onPause cancels it so it does not
        // keep running while the page is off screen.
        alpha.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        tvButton.setVisibility(View.GONE);
        alpha.cancel();
    }

    @OnClick({R.id.fl_bottom, R.id.iv_white_fork})
    public void onClicks(View view) {
        // Both IDs reach here from the view binder's debounced listeners.
        switch (view.getId()) {
            case R.id.fl_bottom:
                EventBase base = new EventBase();
                base.setAction("refresh_guide_page");
                base.setData("GuidePageFragment6");
                EventBusUtil.post(base);
                break;
            case R.id.iv_white_fork:
                // Skipped if the fragment has been detached and getActivity() is null.
                if (getActivity() != null)
                    getActivity().finish();
                break;
        }
    }

    /**
     * Over 1000 ms with the default ease curve, the text is at translationX -50 and alpha 0.5 at
     * the 500 ms mark, and ends at 0 and 1.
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
