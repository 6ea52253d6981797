/*
 * Base for activities built on the Fragmentation support activity. Each instance registers with
 * ActivityContainer on create and is removed on destroy; creation also applies the status bar look
 * and sends the user back to StartActivity when the app status reads 0. The class also supplies a
 * centered custom toast, a shared fast-click guard, keyboard hiding on taps outside the focused
 * EditText, window dimming and event reporting through MobclickAgent. Subclasses call initAll to
 * run the empty initView, initEvent and initData hooks in that order.
 */
package com.quarotro.wholesale.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.page.launch.StartActivity;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.base.ActivityContainer;
import com.valnono.haide.lib_common.util.AppStatusManager;
import com.valnono.haide.lib_common.util.statusbar.StatusBarUtil;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class BaseStartActivity extends SupportActivity {
    /** 点击事件的事件间隔 */
    private static final int FAST_CLICK_DELAY_TIME = 1000;
    /** 点击事件的事件间隔 */
    private static final int  FAST_CLICK_DELAY_TIME_SECOND = 2000;
    /** 最后一次点击事件 */
    private static long lastClickTime;


    /** 上下文对象 */
    public Context mContext;

    public boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy, so the container drops this instance again when
        // it is destroyed.
        ActivityContainer.addActivity(this);
        mContext = this;
        // 设置状态栏颜色
        initStatusBar();
        // 校验程序的后台运行状态
        checkAppStatus();

    }

    /**
     * 校验程序的后台运行状态，如果被回收，则重启
     */
    private void checkAppStatus() {
        if (AppStatusManager.getInstance().getAppStatus() == 0) {
            Intent intent = new Intent(this, StartActivity.class);
            // NEW_TASK together with CLEAR_TASK ends the current task, this activity included, and
            // starts StartActivity as a fresh root.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * 恢复 App，通常用于前台运行状态恢复或者后天被回收之后重启恢复
     */
    protected void restartApp() {
        StartActivity.start(this);
    }

    public void initAll(){
        initView();
        initEvent();
        initData();
    }

    protected void setStatusBar() {
        StatusBarUtil.setStatusBar(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // process runs only on API 23 and up, after StatusBarUtil has set the bar.
            process();
        }
    }

    protected void process() {
        ViewGroup parent = this.findViewById(android.R.id.content);
        View customView = parent.getChildAt(0);
        if (customView != null) {
            // Makes the first child of the content view fit system windows, keeping the layout
            // clear of the status bar.
            customView.setFitsSystemWindows(true);
        }
    }

    protected void setStatusBar(int textColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusTextColor(true, this, textColor);
        }
    }

    protected void setStatusBar(boolean darkMode, int textColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusTextColor(darkMode, this, textColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarColor(darkMode, this, textColor);
        }
    }

    protected void initStatusBar() {
        StatusBarUtil.setStatusBarColor(true,this, R.color.transparent,R.drawable.appcenter_top_bac,R.color.them_color);
        // Pans the window rather than resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//键盘弹出时平移界面
    }

    public void showCustomToast(String s) {
        // One exact message text is suppressed; every other string goes to the toast.
        if (s.equals("deviceId参数不能为空")){
            return;
        }
        showText(s);
    }


    private void showText(String s){
        try {
            // Any inflation or toast failure is printed instead of reaching the caller.
            View layout = getLayoutInflater().inflate(R.layout.toast_layout,(ViewGroup) findViewById(R.id.toast_layout_root));
            TextView textView = layout.findViewById(R.id.textViewToastText);
            textView.setText(s);
            Toast toast = new Toast(this);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 实现左右滑动
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * 防止app中按钮的重复点击
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClick;
        // Each call records its time even when it reports a fast click. For example, calls at 0,
        // 500 and 1700 ms return false (if the call before was at least 1000 ms earlier), then
        // true, then false.
        if (currentTime - lastClickTime < FAST_CLICK_DELAY_TIME) {
            isClick = true;
        } else {
            isClick = false;
        }
        lastClickTime = currentTime;
        return isClick;
    }

    /**
     * 点击空白隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press is checked, and the event is always passed on to super so the tap still
        // reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect rect = new Rect();
                v.getGlobalVisibleRect(rect);
                // A press outside the focused EditText's visible bounds clears its focus and hides
                // the keyboard.
                if (!rect.contains((int) ev.getX(), (int) ev.getY())) {
                    v.clearFocus();
                    InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    im.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 更改界面透明度
     */
    public void darkenBackgrounds(Float f){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Window alpha, where 1f is fully opaque; a null Float fails when it is unboxed.
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    public void pagerStatistics(String tag){
        MobclickAgent.onEvent(this,tag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityContainer.removeActivity(this);
    }

    public void initView(){ }

    public void initEvent(){ }

    public void initData(){ }

}
