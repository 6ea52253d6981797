/*
 * Filters RadioGroup check events so that only real selections reach the subclass. A cleared
 * selection (id -1) is dropped, and so is an id whose RadioButton is not checked.
 */
package com.quarotro.wholesale.widget

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * RadioGroup 选中监听，仅在子项确实处于选中状态时回调 onCheckedCallBack。
 */
abstract class OnRadioGroupChildCheckedCallBack(private val context: View) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        //清空选中时不回调
        if (-1 == checkedId) {
            return
        }
        //子项未处于选中状态时不回调
        val isChecked = context.findViewById<RadioButton>(checkedId).isChecked
        if (!isChecked) {
            return
        }
        onCheckedCallBack(group, checkedId)
    }

    abstract fun onCheckedCallBack(radioGroup: RadioGroup, viewID: Int)
}
