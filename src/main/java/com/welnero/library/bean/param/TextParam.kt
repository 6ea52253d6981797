/*
 * copy() resets inherited BaseParam fields to defaults, and equality ignores them.
 */
package com.welnero.library.bean.param

data class TextParam(
    val text: String = "",
    val weight: Double = 1.0,
     var textAlign: Int = 0,
    val autoWrap: Boolean = true
) : BaseParam()
