/*
 * As a data class, equality covers the five params and paddingEnd, not inherited BaseParam fields.
 */
package com.welnero.library.bean.param

data class MultiElementParam(
    val param1: BaseParam = BaseParam(),
    val param2: BaseParam = BaseParam(),
    val param3: BaseParam = BaseParam(),
    val param4: BaseParam = BaseParam(),
    val param5: BaseParam = BaseParam(),
    val paddingEnd: Int = 10
) : BaseParam()
