package com.welnero.library.bean.param

import android.graphics.Paint
import android.graphics.Typeface

/**
 * Open base for paint settings; every subclass starts with these defaults, and all of them stay
 * mutable afterwards.
 */
open class BaseParam(
    /**
     * font size
     */
    var size: Float = 26F,
    /**
     * font type
     */
    var typeface: Typeface = Typeface.DEFAULT,
    /**
     * font line spacing
     */
    var perLineSpace: Int = 10,
    /**
     * brush text layout
     */
    var gravity: Int = 0,
    /**
     * brush style
     */
    var style: Paint.Style? = Paint.Style.FILL,
    /**
     * brush stroke thickness
     */
    var strokeWidth: Float = 0F,
    /**
     * brush flags
     */
    var flags: Int = 1280
)
