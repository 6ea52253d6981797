/*
 * Runs a CountDownTimer countdown and mirrors it in a DonutProgressDialog, passing start, tick,
 * finish and cancel events to an optional listener. startCount starts the timer and opens a fresh
 * dialog, each tick advances the dialog, and onFinish or cancelCount closes it. Exceptions from
 * the listener or dialog in these paths are caught and printed, not rethrown.
 */
package com.quarotro.wholesale.page.mine.payment;

import android.content.Context;
import android.os.CountDownTimer;

import com.valnono.haide.lib_common.util.log.LogUtils;
import com.valnono.haide.lib_common.widget.dialog.DonutProgressDialog;

public class ProgressDownCountTimer extends CountDownTimer {
    /**
     * These are durations in milliseconds, 60000 and 1000, that fit the millisInFuture and
     * countDownInterval arguments.
     */
    public static final int T_60S = 60 * 1000;

    public static final int I_1S = 1000;

    DonutProgressDialog mDonutProgressDialog;
    public interface DownCountListener{
        void onTick(long millisUntilFinished);
        void onFinish();
        void onCancel();
        void onStart();
    }

    /**
     * Gives empty implementations so callers override only the events they need.
     */
    public static class DownCountListenerAdapter implements DownCountListener{
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onStart() {

        }
    }

    private int mCount=0;
    private DownCountListener mCountListener;
    private Context mContext;
    public ProgressDownCountTimer(Context activity, long millisInFuture, long countDownInterval,DownCountListener countListene) {
        super(millisInFuture, countDownInterval);
        mCountListener = countListene;
        mContext = activity;
        mCount=0;
    }

    /**
     * Restarts the timer only; mCount, the dialog and the listener are left as they were.
     */
    public void reset(){
        cancel();
        start();
    }

    public void cancelCount(){
        try {
            cancel();
            if (mCountListener != null) {
                mCountListener.onCancel();
            }
            if (mDonutProgressDialog != null) {
                mDonutProgressDialog.dismiss();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void startCount(String hintTxt){
        start();
        try {
            // The counter is reset after start(), so ticks count from zero for each run.
            mCount = 0;
            if (mCountListener != null) {
                mCountListener.onStart();
            }
            // Any dialog still showing from an earlier run is closed before a new one replaces it.
            if (mDonutProgressDialog!=null&&mDonutProgressDialog.isShowing()){
                mDonutProgressDialog.dismiss();
            }
            mDonutProgressDialog = new DonutProgressDialog(mContext, hintTxt);
            mDonutProgressDialog.show();
            mDonutProgressDialog.setProgress(0, 60);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        try {
            if (mCountListener != null) {
                mCountListener.onFinish();
            }
            if (mDonutProgressDialog != null) {
                mDonutProgressDialog.dismiss();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mCount++;
        // The listener hears only every tenth tick; with a 1000 ms interval, mCount reaches 10, 20
        // and 30 at about 10, 20 and 30 seconds.
        if((mCount%10)==0){
            LogUtils.logD("ProgressDownCountTimer","onTick mCount = "+mCount);
            if (mCountListener!=null){
                mCountListener.onTick(millisUntilFinished);
            }
        }
        if (mDonutProgressDialog!=null) {
            // The dialog gets the tick count and the whole seconds left; for example, 42500 ms
            // gives 42.
            mDonutProgressDialog.setProgress(mCount, (int) millisUntilFinished / 1000);
        }
    }
}
