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
    @set:JvmName("updateSize")
    var size: Float = 26F,
    /**
     * font type
     */
    @set:JvmName("updateTypeface")
    var typeface: Typeface = Typeface.DEFAULT,
    /**
     * font line spacing
     */
    @set:JvmName("updatePerLineSpace")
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
) {
    // Setter calls in the setX(value) form, as callers write them.
    fun setSize(size: Float) { this.size = size }
    fun setTypeface(typeface: Typeface) { this.typeface = typeface }
    fun setPerLineSpace(perLineSpace: Int) { this.perLineSpace = perLineSpace }
}
