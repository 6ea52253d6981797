/*
 * Holds raw bitmap bytes plus width and height, with BaseParam defaults.
 */
package com.welnero.library.bean.param

class GraphicsParam(
    val bitmapData: ByteArray,
    val width: Int,
    val height: Int,
) : BaseParam()
