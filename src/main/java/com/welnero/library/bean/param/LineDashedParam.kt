package com.welnero.library.bean.param

/**
 * Dashed line: each dash is on long, then an off gap; defaults give 5 then 10.
 */
class LineDashedParam(
    val weight: Double = 1.0,
    /**
     * On/off interval lengths, as used by DashPathEffect
     */
    val on: Float = 5F,
    val off: Float = 10F
) : BaseParam()
