/*
 * Serves as the shared base for screens built on the Fragmentation library's SupportActivity and
 * the BaseView contract. onCreate registers the activity in ActivityContainer, sets a random
 * ten-character sign, styles the status bar, reports app start to the Umeng push agent and sends
 * the user to StartActivity when AppStatusManager reports status 0. onDestroy unregisters the
 * activity. Subclasses call initAll to run initView, initEvent and initData in that order, each
 * empty by default. A presenter result with code -99 opens a re-login dialog whose confirm button
 * starts LoginActivity and finishes the activities in the container.
 */
package com.quarotro.wholesale.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.page.launch.StartActivity;
import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.valnono.haide.lib_common.base.ActivityContainer;
import com.valnono.haide.lib_common.base.BaseView;
import com.valnono.haide.lib_common.util.AppStatusManager;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.util.statusbar.StatusBarUtil;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 基础类
 */

public abstract class BaseActivity extends SupportActivity implements BaseView {
    /**
     * Set to this activity in onCreate; onPresenterResult checks it is non-null before opening the
     * dialog.
     */
    public Context mContext;
    //快速点击间隔时间
    private static final int FAST_CLICK_DELAY_TIME = 1000;
    private static final int FAST_CLICK_DELAY_TIME_SECOND = 2000;
    /**
     * Static, so every BaseActivity subclass shares one timestamp of the last isFastClick call.
     */
    private static long lastClickTime;
    /**
     * Holds ten random characters from StringUtil once onCreate has run; the empty string only
     * holds before then.
     */
    public String sign = "";
    public boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets ActivityContainer.finishAllActivity finish this screen later;
        // onDestroy removes it again.
        ActivityContainer.addActivity(this);
        mContext = this;
        sign = StringUtil.getRandomString(10);
        //沉浸式状态栏
        initStatusBar();
        //友盟推送 统计应用启动
        PushAgent.getInstance(mContext).onAppStart();
        //检查应用状态
        checkAppStatus();
    }

    /**
     * 检查应用状态 通过状态来判断当app已被系统kill时从启动页重进
     */
    private void checkAppStatus() {
        //状态为0表示应用已被系统回收
        if (AppStatusManager.getInstance().getAppStatus() == 0) {
            // NEW_TASK with CLEAR_TASK drops this task's stack, so the relaunch starts from
            // StartActivity alone; the current onCreate still runs to its end.
            Intent intent = new Intent(this, StartActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//重启后清除其它activity
            startActivity(intent);
        }
    }

    /**
     * 应用已被系统杀掉 需要重启
     */
    protected void restartApp() {
        StartActivity.start(this);
    }

    /**
     * Runs the three hooks in a fixed order, so initEvent can use views found in initView and
     * initData runs after both; onCreate does not call it.
     */
    public void initAll() {
        initView();
        initEvent();
        initData();
    }

    /**
     * 扩大点击范围
     *
     * @param view 需要扩大点击范围的View
     * @param size 扩大的范围 px
     */
    public static void expandTouchArea(final View view, final int size) {
        // The delegate goes on the direct parent, so the enlarged area only works inside the
        // parent's bounds and replaces any TouchDelegate already set there.
        final View parentView = (View) view.getParent();
        // Posted so the hit rect is read after layout. Example: a 40x40 view at (100,100) has hit
        // rect (100,100)-(140,140), and with size 20 the area becomes (80,80)-(160,160).
        parentView.post(new Runnable() {
            public void run() {
                Rect delegateArea = new Rect();
                view.getHitRect(delegateArea);
                delegateArea.top -= size;
                delegateArea.bottom += size;
                delegateArea.left -= size;
                delegateArea.right += size;

                TouchDelegate delegate = new TouchDelegate(delegateArea, view);
                parentView.setTouchDelegate(delegate);
            }
        });
    }

    protected void setStatusBar() {
        StatusBarUtil.setStatusBar(this);
        // From API 23 on, process makes the first content child fit system windows, so it is
        // padded below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            process();
        }
    }

    protected void process() {
        ViewGroup contentView = findViewById(android.R.id.content);
        // Child 0 is the root of the layout given to setContentView; it is null if no content has
        // been set, and the check then does nothing.
        View child = contentView.getChildAt(0);
        if (child != null) {
            child.setFitsSystemWindows(true);
        }
    }

    protected void setStatusBar(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusTextColor(true, this, color);
        }
    }

    protected void setStatusBar(boolean isLite, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusTextColor(isLite, this, color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                StatusBarUtil.setStatusBarColor(isLite, this, color);
        }
    }

    protected void initStatusBar() {
        // Runs from onCreate, before a subclass sets its content; ADJUST_PAN makes the window pan
        // rather than resize when the keyboard opens.
        StatusBarUtil.setStatusBarColor(true, this, R.color.transparent, R.drawable.appcenter_top_bac, R.color.them_color);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public void initView() {

    }

    public void initEvent() {

    }

    /*自定义toast*/
    @Override
    public void showCustomToast(String msg) {
        // One fixed server message is suppressed and never shown.
        if (msg.equals("deviceId参数不能为空")) {
            return;
        }
        showText(msg);
    }

    private void showText(String shoText) {
        try {
            LayoutInflater inflater = getLayoutInflater();
            // Inflates toast_layout against this activity's toast_layout_root if present and shows
            // it centred for LENGTH_LONG; any failure is only printed, so callers never get an
            // exception.
            View layout = inflater.inflate(R.layout.toast_layout, (ViewGroup) findViewById(R.id.toast_layout_root));
            TextView text = (TextView) layout.findViewById(R.id.textViewToastText);
            text.setText(shoText);
            Toast toast = new Toast(BaseActivity.this);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initData() {

    }

    @Override
    public RxFragment getRxFragmentLife() {
        // Activities supply no RxFragment for lifecycle binding.
        return null;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Fragment transitions in this activity use horizontal slide animations.
        return new DefaultHorizontalAnimator();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Each restore of saved state relaunches StartActivity and clears the task, so restored
        // screens are replaced by a fresh start.
        Intent intent = new Intent(this, StartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//重启后清除其它activity
        startActivity(intent);
    }

    /**
     * Returns true when called less than 1000 ms after the previous call, and every call updates
     * the timestamp. Example: after a call at t, a call at t+600 returns true and a next call at
     * t+1700 returns false.
     */
    public static boolean isFastClick() {
        boolean isAllowClick = false;
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < FAST_CLICK_DELAY_TIME) {
            isAllowClick = true;
        }
        lastClickTime = currentTime;
        return isAllowClick;
    }

    /**
     * 点击空白位置 隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event is always passed to super, so the tap still
        // reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect r = new Rect();
                v.getGlobalVisibleRect(r);
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                // A down outside the focused EditText's visible bounds clears its focus and hides
                // the keyboard; a down inside leaves both.
                if (!r.contains(x, y)) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 压暗背景
     */
    public void darkenBackgrounds(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Sets the alpha of the whole window, from 0 transparent to 1 opaque; for example 0.5f
        // dims it to half and 1f restores it.
        lp.alpha = bgcolor;
        getWindow().setAttributes(lp);
    }

    /**
     * 页面统计
     */
    public void pagerStatistics(String pagerName) {
        // The page name is sent as the Umeng event id.
        MobclickAgent.onEvent(this, pagerName);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityContainer.removeActivity(this);
    }

    //登录失效(-99)时弹出重新登录提示框
    @Override
    public void onPresenterResult(int requestId, int resultCode, Bundle bundle) {
        // Only code -99 is handled, and requestId and bundle are ignored; the destroyed check
        // keeps the dialog off a finished window.
        if (mContext != null && !this.isDestroyed() && resultCode == -99) {
            showExpireDialog();
        }
    }

    private void showExpireDialog() {
        CommonDialogUtils.showCommonDialogLoginExpire(this, getResources().getString(R.string.login_again),new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                    switch (view.getId()) {
                        case R.id.beta_confirm_button:
                            // Starts the login screen first, then finishes every activity
                            // registered in ActivityContainer, this one included.
                            Intent loginIntent = new Intent(mContext, LoginActivity.class);
                            startActivity(loginIntent);
                            ActivityContainer.finishAllActivity();
                            tDialog.dismiss();
                            break;
                        case R.id.beta_cancel_button:
                            tDialog.dismiss();
                            break;
                    }
            }
        });
    }

}
