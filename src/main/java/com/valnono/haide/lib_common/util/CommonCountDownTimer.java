/*
 * Adapts Android's CountDownTimer so that each tick and the final finish go to one callback as a
 * state code plus a time. Ticks pass ON_TICK with the milliseconds left, and the finish passes
 * ON_FINISH with 0. The callback may be null or replaced at any time through the setter.
 * COMMON_MAX and COMMON_INTERVAL give a 60000 ms countdown stepped every 1000 ms.
 */
package com.valnono.haide.lib_common.util;

import android.os.CountDownTimer;

public class CommonCountDownTimer extends CountDownTimer {


    public static int COMMON_INTERVAL = 1000;
    public static int COMMON_MAX = 60000;


    public static final int ON_FINISH = 0;

    public static final int ON_TICK = 1;

    private OnTimeRunCallBack mTimeRunCallBack;


    public void setTimeRunCallBack(OnTimeRunCallBack timeRunCallBack) {
        mTimeRunCallBack = timeRunCallBack;
    }

    public CommonCountDownTimer(long millisInFuture, long countDownInterval, OnTimeRunCallBack timeRunCallBack) {
        super(millisInFuture, countDownInterval);
        // A null callback is allowed; the timer then runs without reporting.
        mTimeRunCallBack = timeRunCallBack;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        if (mTimeRunCallBack != null) {
            mTimeRunCallBack.onTimeRun(ON_TICK, millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (mTimeRunCallBack != null) {
            // The time is fixed at 0 here, so callers can tell this call apart by its state alone.
            mTimeRunCallBack.onTimeRun(ON_FINISH, 0);
        }
    }


    public interface OnTimeRunCallBack {
        void onTimeRun(int state, long time);
    }
}
