/*
 * Base fragment with swipe-back navigation that supplies a centered custom toast, a confirm and
 * cancel dialog, status bar helpers and a touch-area expander. mContext is the host activity
 * captured in onCreate. Subclasses call initAll to run the empty initView, initEvent and initData
 * hooks in order.
 */
package com.quarotro.wholesale.base;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.base.BaseView;
import com.valnono.haide.lib_common.util.statusbar.StatusBarUtil;

import me.yokeyword.fragmentation.SwipeBackLayout;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

public class BaseSwipeBackFragment extends SwipeBackFragment implements BaseView {
    private static final String TAG = "BaseSwipeBackFragment";

    public Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // The MAX edge level lets the back swipe start from the widest edge region.
        setEdgeLevel(SwipeBackLayout.EdgeLevel.MAX);
    }

    public void initAll(){
        initView();
        initEvent();
        initData();
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    /**
     * 自定义一个Toast
     */
    @Override
    public void showCustomToast(String s) {
        showText(s);
    }


    private void showText(String s){
        // Needs the fragment attached, since both the root lookup and the toast use getActivity();
        // unlike the activity version, this one has no catch.
        View layout = getLayoutInflater().inflate(R.layout.toast_layout,(ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
        TextView textView = layout.findViewById(R.id.textViewToastText);
        textView.setText(s);
        Toast toast = new Toast(getActivity());
        //设置Toast显示位置，居中
        toast.setGravity(Gravity.CENTER, 0, 0);
        //设置显示时长
        toast.setDuration(Toast.LENGTH_SHORT);
        //设置自定义view
        toast.setView(layout);
        //显示toast
        toast.show();
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {

    }

    //common_dialog
    public void showCommomNotice(String content, BaseFragment.OnNoticeClickListener l){
        // Dismisses the dialog before calling back; a null listener just closes the dialog.
        CommonDialogUtils.showCommonDialog(getActivity(), content, new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                // Clicks on views other than the two buttons are ignored and leave the dialog
                // open.
                switch (view.getId()) {
                    case R.id.beta_confirm_button:
                        tDialog.dismiss();
                        if (l != null) {
                            l.onSure();
                        }
                        break;
                    case R.id.beta_cancel_button:
                        tDialog.dismiss();
                        if (l != null) {
                            l.onCancle();
                        }
                        break;
                }
            }
        });
    }

    /**
     * 设置状态栏颜色
     *
     * @param textColor 状态栏颜色值
     */
    protected void setStatusBar(int textColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusTextColor(true, getActivity(), textColor);
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param darkMode  状态栏色值是否处于深色模式
     * @param textColor 状态栏颜色值
     */
    protected void setStatusBar(boolean darkMode, int textColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API 23 nothing changes.
            StatusBarUtil.setStatusTextColor(darkMode, getActivity(), textColor);
        }
    }

    /**
     * 设置状态栏颜色
     *
     */
    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBar(getActivity(), true, false);
        }
    }
    /**
     * 扩大view的触摸和点击响应范围
     *
     * @param view  控件
     * @param minSize 每边扩大的尺寸
     */
    public static void expandTouchArea(final View view, final int minSize) {
        final View parentView = (View) view.getParent();
        // post，以便父view准备好
            parentView.post(new Runnable() {
                @Override
                public void run() {
                    final Rect rect = new Rect();
                    view.getHitRect(rect);
                    // Each side grows by minSize. For example, a 40x40 view at (100,100) with
                    // minSize 20 gets a hit rect from (80,80) to (160,160).
                    rect.top -=minSize;
                    rect.bottom +=minSize;
                    rect.left -=minSize;
                    rect.right +=minSize;
                    // A view holds a single TouchDelegate, so expanding a second child of the same
                    // parent replaces the first one.
                    parentView.setTouchDelegate(new TouchDelegate(rect, view));
                }
            });
    }

    public void initView(){ }

    public void initEvent(){ }

    public void initData(){ }

    public interface OnNoticeClickListener {
        void onCancle();

        void onSure();
    }

}
