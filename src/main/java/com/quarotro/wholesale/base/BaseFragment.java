/*
 * Serves as the shared base for fragments built on Fragmentation's SupportFragment and the
 * BaseView contract, together with a set of UI helpers. onCreate stores the host activity as
 * mContext along with a random ten-character sign. onDestroyView clears mContext; after that,
 * showCustomToast does nothing and -99 presenter results no longer open the re-login dialog.
 * Subclasses call initAll to run initView, initEvent and initData in that order. Static helpers
 * cover click throttling on one shared timestamp, touch-area growth, drawer edge width by
 * reflection and copying non-null getter values between beans. Instance helpers style the status
 * bar, dim the window, show toasts and confirm dialogs, and log Umeng events.
 */
package com.quarotro.wholesale.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.base.ActivityContainer;
import com.valnono.haide.lib_common.base.BaseView;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.util.statusbar.StatusBarUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Fragment基础类
 */

public class BaseFragment extends SupportFragment implements BaseView {
    //快速点击间隔时间
    private static final int FAST_CLICK_DELAY_TIME = 1000;
    private static final int FAST_CLICK_DELAY_TIME_SECOND = 2000;
    public Context mContext;
    /**
     * Static and shared by isFastClick and isSecondClick, so a call to either one resets the
     * window for both.
     */
    private static long lastClickTime;
    public String sign = "";
    public boolean isFirst = true;
    /**
     * Kept so showCustomToast can cancel the previous custom toast before it shows a new one.
     */
    Toast toast;
    private int id = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set once here; onDestroyView clears it, and none of the code here sets it again.
        mContext = getActivity();
        sign = StringUtil.getRandomString(10);
    }

    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API 23 the bar stays as the activity left it.
            StatusBarUtil.setStatusBar(getActivity(),true,false);
        }
    }

    public void initAll() {
        initView();
        initEvent();
        initData();
    }

    /*自定义toast*/
    @Override
    public void showCustomToast(String msg) {
        // Returns silently once onDestroyView has cleared the context.
        if (mContext == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        try {
            LayoutInflater inflater = getLayoutInflater();
            // Inflates against the host's toast_layout_root if present and shows the toast centred
            // for LENGTH_SHORT; any exception is only printed.
            View layout = inflater.inflate(R.layout.toast_layout, (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
            TextView text = (TextView) layout.findViewById(R.id.textViewToastText);
            text.setText(msg);
            toast = new Toast(getActivity());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mContext=null;
    }

    /**
     * 循环显示Toast
     * @param toast
     * @param cnt 显示的时长
     */
    public void showMyToast(final Toast toast, final int cnt) {
        // Shows the toast at once and again every 1500 ms until the stopper fires after cnt ms.
        // Example: cnt 4000 shows it at 0, 1500 and 3000 ms and hides it at 4000.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.show();
            }
        }, 0, 1500);
        // The stopper cancels the toast, the repeating timer and itself, so neither timer thread
        // is left running after cnt ms.
        final Timer stopper = new Timer();
        stopper.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                timer.cancel();
                stopper.cancel();
            }
        }, cnt);
    }

    //登录失效(-99)时显示重新登录弹框
    @Override
    public void onPresenterResult(int requestId, int resultCode, Bundle bundle) {
        // Needs both the context and a host activity that is not destroyed; only code -99 opens
        // the dialog.
        if (mContext != null && getActivity() != null && !getActivity().isDestroyed() && resultCode == -99) {
            showExpireDialog();
        }
    }

    private void showExpireDialog() {
        CommonDialogUtils.showCommonDialogLoginExpire(getActivity(), getResources().getString(R.string.login_again),new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                    switch (view.getId()) {
                        case R.id.beta_confirm_button:
                            // Starts login, then finishes every activity in ActivityContainer,
                            // including this fragment's host.
                            Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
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

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    public void initView() {

    }

    public void initEvent() {

    }

    public void initData() {

    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    protected void setStatusBar(boolean isLite, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusTextColor(isLite, getActivity(), color);
        }
    }

    protected void setStatusBarDraw(int bar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusDrawale(true, getActivity(), bar);
        }
    }

    protected void setStatusBar(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusTextColor(true, getActivity(), color);
        }
    }

    protected void setStatusBarWhite(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBar(getActivity(),true,false);
        }
    }

    /**
     * Sizes the view to the status bar height and makes it visible; the view's layout params are
     * cast to RelativeLayout.LayoutParams, so it must sit in a RelativeLayout. Below API 23 the
     * view is left unchanged.
     */
    protected void setBarHeigh(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.height = statusBarHeight;
            view.setLayoutParams(params);
            view.setVisibility(View.VISIBLE);
        }
    }

   public void showCommomNotice(String tip, OnNoticeClickListener onNoticeClickListener) {
        // The listener may be null. The dialog is dismissed before the callback runs, and clicks
        // on any other view are ignored.
        CommonDialogUtils.showCommonDialog(getActivity(),tip,new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                    switch (view.getId()) {
                        case R.id.beta_confirm_button:
                            tDialog.dismiss();
                            if (onNoticeClickListener != null)
                                onNoticeClickListener.onSure();
                            break;
                        case R.id.beta_cancel_button:
                            tDialog.dismiss();
                            if (onNoticeClickListener != null)
                                onNoticeClickListener.onCancle();
                            break;
                        default:
                            break;
                    }
                }
        });
    }



    public void closeKeyBord(Dialog tdialog) {
        try {
            // Uses the window token of the dialog's focused view; with no focused view or no
            // activity, the exception is caught and printed and the keyboard stays as it is.
            View view = tdialog.getCurrentFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks for showCommomNotice, one for each dialog button.
     */
    public interface OnNoticeClickListener {
        void onCancle();
        void onSure();
    }

    /**
     * 扩大点击范围
     *
     * @param view 需要扩大点击范围的View
     * @param size 扩大的范围 px
     */
    public static void expandTouchArea(final View view, final int size) {
        // Posted so the hit rect is measured after layout, then grown by size px on each side and
        // set as the parent's only TouchDelegate.
        final View parentView = (View) view.getParent();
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

    public static boolean isFastClick() {
        boolean isAllowClick = false;
        long currentTime = System.currentTimeMillis();
        // Uses the same 1000 ms rule as the activity helper, but on this class's own timestamp,
        // which isSecondClick also writes.
        if (currentTime - lastClickTime < FAST_CLICK_DELAY_TIME) {
            isAllowClick = true;
        }
        lastClickTime = currentTime;
        return isAllowClick;
    }

    public static boolean isSecondClick() {
        boolean isAllowClickSecond = false;
        long currentTime = System.currentTimeMillis();
        // Uses a 2000 ms window. Example: isFastClick at t, then isSecondClick at t+1500, returns
        // true, because both read and stamp the same lastClickTime.
        if (currentTime - lastClickTime < FAST_CLICK_DELAY_TIME_SECOND) {
            isAllowClickSecond = true;
        }
        lastClickTime = currentTime;
        return isAllowClickSecond;
    }

    /**
     * 压暗背景
     */
    public void darkenBackgrounds(Float bgcolor) {
        // Needs an attached fragment, since the window comes from getActivity.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgcolor;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 在根布局的外面套一个DrawerLayout时，改变侧滑手势的有效区域最大宽度
     * @param activity
     * @param drawerLayout
     * @param displayWidthPercentage
     */
    public static void setDrawerLeftEdgeSize(Activity activity, DrawerLayout drawerLayout,
                                             float displayWidthPercentage) {
        // Returns quietly on null arguments; a missing field or blocked access is swallowed and
        // leaves the edge size unchanged.
        if (activity == null || drawerLayout == null) return;
        try {
            // 找到 ViewDragHelper 并设置 Accessible 为true
            Field leftDraggerField =
                    drawerLayout.getClass().getDeclaredField("mRightDragger");//Right
            leftDraggerField.setAccessible(true);
            ViewDragHelper leftDragger = (ViewDragHelper) leftDraggerField.get(drawerLayout);

            // 找到 edgeSizeField 并设置 Accessible 为true
            Field edgeSizeField = leftDragger.getClass().getDeclaredField("mEdgeSize");
            edgeSizeField.setAccessible(true);
            int edgeSize = edgeSizeField.getInt(leftDragger);

            // 设置新的边缘大小
            Point displaySize = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(displaySize);
            // Only ever widens the edge. Example: a width of 1080 px and 0.3 give 324, so an edge
            // of 20 becomes 324, while a larger existing edge is kept.
            edgeSizeField.setInt(leftDragger, Math.max(edgeSize,
                    (int) (displaySize.x * displayWidthPercentage)));
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * 获取手机状态栏高度
     *
     * @return
     */
    public int getTitleHeigh() {
        int result = 0;
        // Looks up the framework dimen by name and returns its pixel size, or -1 when the lookup
        // gives id 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        } else {
            result = -1;
        }
        return result;
    }

    /**
     * java反射bean的get和set方法 将来源对象的非空属性填充到目标对象中为空的属性
     * @param objTo 目标对象
     * @param objFrom 来源对象
     * @return 目标对象 出错时为null
     */
    public static Object converJavaBean(Object objTo,Object objFrom) {
        try {
            Class<?> cls1 = objTo.getClass(); //获取对象的类
            Class<?> cls2= objFrom.getClass();
            //获取类中所有公共method
            Method[] met1 = cls1.getMethods();
            Method[] met2 = cls2.getMethods();
            int m1 = met1.length;
            int m2 = met2.length;
            //如果有method则执行语句中的内容
            if (m1 != 0 && m2 != 0) {
                // The array is sized for all source methods, so slots past the last getter stay
                // null and the loop below skips them.
                Method[] getMethods = new Method[m2];
                int index = 0 ;
                for (int i = 0; i < m2; i++) {
                    // Any name starting with get counts, getClass included, but the target's
                    // getClass never returns null, so no setter is sought for it.
                    if(met2[i].getName().indexOf("get")==0){
                        getMethods[index] = met2[i];
                        index++;
                    }
                }
                for (int i = 0; i < getMethods.length; i++) {
                    Method method = getMethods[i];
                    if(method!=null){
                        // For each non-null source value, the target's getter of the same name is
                        // called, and only a null result leads to the setter. Example: source
                        // getName() gives "A" and target getName() gives null, so
                        // target.setName("A") runs; a non-null target value is kept.
                        Object val=method.invoke(objFrom);
                        if(val!=null){
                            String methodss=method.getName();
                            Class<?> returnType = method.getReturnType();
                            Method setMethos=null;
                            try {
                                // A target without a getter of that name is skipped silently.
                                setMethos= cls1.getMethod(methodss);
                            }catch (java.lang.NoSuchMethodException e){
                            }
                            if(setMethos!=null){
                                Object otherVal=setMethos.invoke(objTo);
                                if(otherVal==null){
                                    String methodssSet="set"+methodss.substring(3);
                                    // The setter must take the getter's return type; if it is
                                    // missing, the outer handler prints the error and returns
                                    // null, and fields copied so far stay set.
                                    method=cls1.getMethod(methodssSet,returnType);
                                    method.invoke(objTo,val);
                                }
                            }

                        }
                    }
                }
            }
            return objTo;
        } catch (Exception e) {
            //输出异常信息
            System.out.println(e);
        }
        return  null;
    }

    /**
     * 控制EditText 获取焦点
     * @param editText
     * @param focus
     */
    public void requesFocus(EditText editText, boolean focus){
        // Enabled, focusable and touch-focusable are set together, so false also stops input; true
        // then requests focus and false clears it.
        editText.setEnabled(focus);
        editText.setFocusable(focus);
        editText.setFocusableInTouchMode(focus);
        if(focus){
            editText.requestFocus();
        }
        else{
            editText.clearFocus();
        }
    }

    /**
     * TextView富文本部分变色
     * @param textView
     * @param star
     * @param end
     * @param str
     */
    public void setTextColor(TextView textView,int star,int end,String str){
        SpannableString spannableString = new SpannableString(str);
        // star and end are character indexes with end exclusive, coloured with one fixed colour;
        // for example, "Total 99" with 6 and 8 colours "99". Indexes outside str make setSpan
        // throw.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FB5AAC")), star, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
    /**
     * 页面统计
     */
    public void pagerStatistics(String pagerName) {
        // Sends the page name as a Umeng event id from the host activity, so the fragment must be
        // attached.
        MobclickAgent.onEvent(getActivity(), pagerName);
    }
}
