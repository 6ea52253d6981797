/*
 * Inflates a layout, wraps it in a wrap-content PopupWindow that closes on outside touches, dims
 * the host window, and shows the popup just above a clicked view. showUp measures the content view
 * itself, so the popup needs no prior layout pass.
 */
package com.quarotro.wholesale.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow 工具类
 */
public class PopupWindowUtils {

	public static View getView(Context context, int layoutResID) {
		// With a null parent, the layout_* attributes of the inflated root have no parent layout
		// to apply to.
		return LayoutInflater.from(context).inflate(layoutResID, null);
	}

	public static PopupWindow createPopupWindow(View contentView) {
		return createPopupWindow(contentView, false);
	}

	/**
	 * 创建一个展示自定义view的window
	 * 
	 * @param contentView
	 *            自定义view
	 * @param flag
	 *            是否需要输入法（否则获得焦点）
	 * @return
	 */
	public static PopupWindow createPopupWindow(View contentView, boolean flag) {
		// 创建一个PopupWindow，参数1为背景布局，参数2为宽度，参数3为高度
		final PopupWindow popupWindow = new PopupWindow(contentView,
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		// With flag true, the window is not made focusable and only asks for the soft keyboard.
		// Otherwise it takes focus from the window below.
		if (flag) {// 获取输入法
			popupWindow
					.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		} else {
			// 获得焦点
			popupWindow.setFocusable(true);
		}
		popupWindow.setOutsideTouchable(true);// 设置点击空白地方自动消失

		return popupWindow;
	}

	/**
	 * 设置背景昏暗效果
	 */
	public static void darkenBackground(Window window, Float bgcolor) {
		WindowManager.LayoutParams lp = window.getAttributes();
		// alpha ranges from 0 to 1, and 1 restores the normal look. The Float is unboxed here, so
		// it must not be null.
		lp.alpha = bgcolor;
		window.setAttributes(lp);
	}

	/**
	 * 获取View的测量高度
	 * 
	 * @param view
	 * @return
	 */
	public static int getMeasuredHeight(View view) {
		// Measuring with UNSPECIFIED yields the size the view wants, even before it is laid out on
		// screen.
		view.measure(View.MeasureSpec.UNSPECIFIED,
				View.MeasureSpec.UNSPECIFIED);
		return view.getMeasuredHeight();
	}

	/**
	 * 获取View的测量宽度
	 * 
	 * @param view
	 * @return
	 */
	public static int getMeasuredWidth(View view) {
		view.measure(View.MeasureSpec.UNSPECIFIED,
				View.MeasureSpec.UNSPECIFIED);
		return view.getMeasuredWidth();
	}

	/**
	 * 在点击控件上方展示popupWindow
	 * 
	 * @param popupWindow
	 * @param clickView
	 * @param contentView
	 */
	public static void showUp(PopupWindow popupWindow, View clickView,
			View contentView) {
		int[] location = new int[2];// 获取控件在屏幕中的位置
		clickView.getLocationOnScreen(location);
		// Example: clickView at x 100 with width 40, and content 60 wide and 30 tall, with the
		// view at y 500. This gives x = 100 + 20 − 60 = 60 and y = 470, so the popup's right edge
		// meets the view's center and its bottom meets the view's top.
		popupWindow.showAtLocation(clickView, Gravity.NO_GRAVITY, location[0]
				+ clickView.getWidth() / 2 - getMeasuredWidth(contentView),
				location[1] - getMeasuredHeight(contentView));
	}

}
