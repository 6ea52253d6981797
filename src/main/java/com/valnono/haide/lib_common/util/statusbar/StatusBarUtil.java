/*
 * Configures the activity window's status bar: its colour, whether content is laid out beneath it,
 * and whether its icons are dark. Each public setter leads to one of two methods. setStatusBar
 * lays content under the bar and replaces the UI visibility flags. The three-argument
 * setStatusBarColor only colours the bar and toggles the dark-icon flag on the existing flags. All
 * setters do nothing below Lollipop or with a null activity.
 */
package com.valnono.haide.lib_common.util.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.valnono.haide.lib_common.R;

/**
 * 状态栏设置。
 * "darkMode" in these methods means dark status bar text and icons, for a light bar colour.
 * Colour and drawable arguments are resource ids.
 */
public class StatusBarUtil {

    /**
     * 沉浸式：状态栏透明，页面内容延伸到状态栏下面，状态栏文字深色
     */
    public static void setStatusBar(Activity activity) {
        setStatusBar(activity, false, false);
    }

    /**
     * 沉浸式状态栏
     *
     * @param useThemeColor     true 状态栏用主题色 them_color，false 透明
     * @param withoutDarkText   true 保持系统默认的浅色文字，false 状态栏文字深色（6.0 及以上）
     */
    public static void setStatusBar(Activity activity, boolean useThemeColor, boolean withoutDarkText) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag must be cleared and system-bar backgrounds drawn by the window, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN draws content behind the status bar, and LAYOUT_STABLE keeps insets
        // fixed as bars show or hide. The whole flag set is replaced rather than merged, so flags
        // set earlier on the decor view are dropped.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !withoutDarkText) {
            option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(option);
        // With a transparent bar, the content laid out underneath shows through.
        window.setStatusBarColor(useThemeColor ? ContextCompat.getColor(activity, R.color.them_color) : Color.TRANSPARENT);
    }

    /**
     * 全屏页面（引导页）：状态栏透明，内容延伸到状态栏下面，文字保持浅色
     */
    public static void setStatusBarColor(Activity activity) {
        setStatusBar(activity, false, true);
    }

    /**
     * 设置状态栏颜色（5.0 及以上）；深色文字只在 6.0 及以上生效
     */
    public static void setStatusBarColor(boolean darkMode, Activity activity, int colorRes) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        // Dark icons are toggled on the current flags, so a layout-fullscreen flag set earlier by
        // setStatusBar survives.
        setDarkText(window, darkMode);
    }

    /**
     * 6.0 及以上：状态栏颜色 colorRes，状态栏后面铺 drawableRes（状态栏透明时可见）；
     * 更低版本没有深色文字，状态栏只设置为 fallbackColorRes。
     */
    public static void setStatusBarColor(boolean darkMode, Activity activity, int colorRes, int drawableRes, int fallbackColorRes) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The drawable becomes the background of the whole window, not only of the status bar
            // area.
            activity.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(activity, drawableRes));
            setStatusBarColor(darkMode, activity, colorRes);
        } else {
            setStatusBarColor(darkMode, activity, fallbackColorRes);
        }
    }

    /**
     * 设置状态栏颜色和文字颜色
     *
     * @param darkMode true 状态栏文字深色
     * @param colorRes 状态栏颜色
     */
    public static void setStatusTextColor(boolean darkMode, Activity activity, int colorRes) {
        setStatusBarColor(darkMode, activity, colorRes);
    }

    /**
     * 状态栏透明，用 drawableRes 作为状态栏背景
     */
    public static void setStatusDrawale(boolean darkMode, Activity activity, int drawableRes) {
        // Both colours are transparent, so below 6.0 the bar is transparent and no drawable is
        // set.
        setStatusBarColor(darkMode, activity, android.R.color.transparent, drawableRes, android.R.color.transparent);
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimen by name and returns 0 when the id is not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    private static void setDarkText(Window window, boolean darkMode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = window.getDecorView();
        int option = decorView.getSystemUiVisibility();
        if (darkMode) {
            option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clearing with & ~flag leaves all other visibility flags untouched.
            option &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(option);
    }
}
