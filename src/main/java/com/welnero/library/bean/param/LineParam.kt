/*
 * Holds a line weight, default 1.0, atop BaseParam brush defaults.
 */
package com.welnero.library.bean.param

class LineParam(
    val weight: Double = 1.0,
) : BaseParam()
