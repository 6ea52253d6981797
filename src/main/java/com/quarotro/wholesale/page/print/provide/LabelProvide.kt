/*
 * Builds a printable label image from a queue of text and picture entries and can turn that image
 * into a packed one-bit-per-pixel byte list. Callers first add entries with addCenterText,
 * addStartText or addBitmap, then call build or buildBitmapArray. Each add method styles its entry
 * the same way, with stroke, fill-and-stroke style, bitmap filtering and the per-line spacing
 * given to the constructor. build hands the whole entry list to the inherited startDraw and
 * decodes the returned bytes into a Bitmap. bitmapToBytes then thresholds each pixel's grey value
 * into a bit.
 */
package com.quarotro.wholesale.page.print.provide

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface

import com.quarotro.wholesale.application.BaseApplication
import com.welnero.library.bean.param.BaseParam
import com.welnero.library.bean.param.GraphicsParam
import com.welnero.library.bean.param.TextParam
import com.welnero.library.draw.BitmapOption
import com.welnero.library.provide.BaseProvide
import com.welnero.library.util.BitmapUtils

/**
 * The perLineSpace given here is copied onto every entry added later, so one provider gives all
 * its lines the same spacing.
 */
class LabelProvide (private val bitmapOption: BitmapOption, private val perLineSpace : Int = 10) : BaseProvide(bitmapOption) {
    /**
     *输出打印的份数
     */
    var printCount = 0

    private companion object{
        @Deprecated("这个防小票模糊，标签不需要，之后删除防糖尿病头部",ReplaceWith("todo else"))
        const val STOKE_WIDTH : Float = 0.74f
    }

    /**
     * Loaded from the app assets only when first read, then shared by every text entry this
     * provider creates.
     */
    private val textTypeFace by lazy {
        Typeface.createFromAsset(BaseApplication.getInstance().assets, "font/simsun.ttc")
    }

    /**
     * Entries build up in call order, and nothing here clears them, so each later build call draws
     * every entry added so far.
     */
    private val param : MutableList<BaseParam> by lazy {
        mutableListOf<BaseParam>()
    }


    /**
     * 获取标签图片的宽度
     */
    fun getLabelWidth(): Int{
        // Whole-number division, so a maxWidth of 384 gives 48 and a maxWidth of 390 also gives
        // 48.
        return bitmapOption.maxWidth / 8
    }

    /**
     * 获取标签图片的高度
     */
    fun getLabelHeight(): Int{
        return bitmapOption.maxHeight / 8
    }


    /**
     * 获取标签的有效宽度
     */
    private val labelMaxWidth : Float
        get() = bitmapOption.getEffectiveWidth()


    /**
     * With an effective width of 400, content longer than 6 characters gives 360.0, and 6 or fewer
     * gives 200.0.
     */
    fun getBarCodeWidth(contentLength : Int) : Double{
        return if (contentLength > 6){
            0.9 * labelMaxWidth
        }else{
            0.5 *labelMaxWidth
        }
    }

    /**
     * 获取条形码的高度
     */
    fun getBarCodeHeight() : Double{
        // Height comes from the width, not from the content: an effective width of 400 gives 0.9 *
        // 400 / 4 = 90.0.
        return 0.9 * labelMaxWidth / 4
    }


    /**
     * 添加居中文本
     */
    fun addCenterText(text : String, fontSize : Float){
        //1为居中对齐
        param.add(TextParam(text = text, textAlign = 1).let {
            // let changes the new TextParam in place and returns the same object, so the fully
            // styled entry is what gets added to the list.
            it.setSize(fontSize)
            it.setTypeface(textTypeFace)
            it.setPerLineSpace(perLineSpace)
            it.strokeWidth = STOKE_WIDTH
            it.style = Paint.Style.FILL_AND_STROKE
            //设置位图过滤
            it.flags = Paint.FILTER_BITMAP_FLAG
            it
        })
    }

    /**
     * 添加居左文本
     */
    fun addStartText(text : String, fontSize : Float){
        //0为靠左对齐
        param.add(TextParam(text = text,textAlign = 0).let {
            it.setSize(fontSize)
            it.setTypeface(textTypeFace)
            it.setPerLineSpace(perLineSpace)
            it.strokeWidth = STOKE_WIDTH
            it.style = Paint.Style.FILL_AND_STROKE
            //设置位图过滤
            it.flags = Paint.FILTER_BITMAP_FLAG
            it
        })
    }

    /**
     * 添加图片
     */
    fun addBitmap(bitmap: Bitmap){
        // The picture goes in as compressed bytes, with the source width and height recorded next
        // to it.
        param.add(GraphicsParam(BitmapUtils.getInstance().compressBitmapToByteArray(bitmap), bitmap.width, bitmap.height).let {
            it.setPerLineSpace(perLineSpace)
            it.strokeWidth = STOKE_WIDTH
            it.style = Paint.Style.FILL_AND_STROKE
            //设置位图过滤
            it.flags = Paint.FILTER_BITMAP_FLAG
            it
        })
    }

    /**
     * Returns null when build returns null, which the code here does only when no entries have
     * been added.
     */
    fun buildBitmapArray() :List<Byte>?{
        val bitmap = build()
        if (bitmap == null){
            return null
        }
        return bitmapToBytes(bitmap)
    }

    fun build(): Bitmap?{
        return if (param.isEmpty())
            null
        else{
            // The entry list goes to the inherited startDraw, and the bytes it returns are decoded
            // into the final Bitmap.
            BitmapUtils.getInstance().byteDataToBitmap(startDraw(param))
        }
    }


    /**
     * 获取图片字节数组
     */
    private fun bitmapToBytes(bitmap: Bitmap): MutableList<Byte>{
        // Output holds h * (w / 8) bytes, one row after another, with each byte covering 8
        // side-by-side pixels.
        val w = bitmap.width
        val h = bitmap.height
        val result = mutableListOf<Byte>()
        val buff = IntArray(8)
        for (j in 0 until h) {
            // Whole-number division drops any leftover columns: a width of 100 gives 12 bytes per
            // row, and the last 4 pixel columns are never read.
            for (i in 0 until w / 8) {
                //八个点
                for (k in 0 until 8) {
                    val pixel = bitmap.getPixel(i * 8 + k, j)
                    val red = (pixel and 0x00FF0000) shr 16
                    val green = (pixel and 0x0000FF00) shr 8
                    val blue = pixel and 0x000000FF
                    //计算灰度值,此处约定灰度值不大于180就是黑色点
                    val grey = (red * 0.299 + green * 0.587 + blue * 0.114).toInt()
                    if (grey <= 180) {
                        buff[k] = 0
                    } else { //否则是空白
                        buff[k] = 1
                    }
                }
                // The leftmost pixel goes in the highest bit: if only the first of the eight
                // pixels is dark, the byte is 64+32+16+8+4+2+1 = 127.
                result.add(
                    (buff[0] * 128 + buff[1] * 64 +
                            buff[2] * 32 + buff[3] * 16 + buff[4] * 8 + buff[5] * 4 + buff[6] * 2 + buff[7]).toByte())
            }
        }
        return result
    }



}
