/*
 * Holds a single selection for a quick adapter as a string key and a position, and lets subclasses
 * test whether an item's key is the selected one.
 */
package com.quarotro.wholesale.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class BaseSingleSelectAdapter<B>(resID:Int): BaseQuickAdapter<B,BaseViewHolder>(resID) {

    protected var selectkey:String=""//主键
    protected var selectPositionKey:Int=-1//position

    /**
     * @param id 主键
     * @param notify 是否刷新adapter
     */
    fun setSelectID(id:String,notify:Boolean){
        this.selectkey=id
        if(notify) notifyDataSetChanged()
    }

    /**
     * Only the position is stored: no refresh follows, and the key is not updated to match.
     */
    fun setSelectPosition(position: Int){
        this.selectPositionKey=position
    }

    fun getSelectID():String{
        return this.selectkey
    }

    fun getSelectPosition():Int{
        return this.selectPositionKey
    }

    protected fun isSelect(id:String):Boolean{
        return id==selectkey
    }
}
