/*
 * Reports the height of the top system bar inset to a callback, picking how to read it from the
 * running API level. One lazily created instance is exposed through the companion's instance
 * property, backed by a holder object that is initialized on first access.
 */
package com.quarotro.wholesale.util

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowInsets
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * 沉浸式状态栏工具类
 */
class FullScreenUtil private constructor() {

    companion object {
        @JvmStatic
        val instance: FullScreenUtil
            get() = SingleToneHoler.INSTANCE
    }

    private object SingleToneHoler {
        val INSTANCE = FullScreenUtil()
    }


    /**
     *   获取安全区域的高度
     */
    fun getSafeTopArea(activity: Activity, targetView: View, callBack: (Int) -> Unit) {
        when {
            // On API 30 and up the value arrives through a listener that fires each time insets
            // are dispatched to targetView, so the callback may run zero or many times; returning
            // insets unchanged leaves them unconsumed.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                targetView.setOnApplyWindowInsetsListener { v, insets ->
                    val systemInsets = insets.getInsets(WindowInsets.Type.systemBars())
                    callBack.invoke(systemInsets.top)
                    insets
                }
            }
            // On API 23 to 29 the value is read once; it is null before the decor view is
            // attached, and then 0 is reported.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                (activity.window.decorView.rootWindowInsets?.systemWindowInsetTop ?: 0).run {
                    callBack.invoke(this)
                }
            }
            else -> {
                (ViewCompat.getRootWindowInsets(targetView)?.getInsets(WindowInsetsCompat.Type.systemBars())
                    ?: Insets.of(0, 0, 0, 0)).run {
                    callBack.invoke(this.top)
                }
            }
        }
    }

}
