/*
 * Shows a tip dialog about authorizing payment, at the dp295 width with its height wrapping the
 * content. Confirm only runs the listener set through setOnConfirmListener and leaves the dialog
 * open, while close dismisses it.
 */
package com.quarotro.wholesale.page.home

import android.view.ViewGroup
import com.quarotro.wholesale.R
import com.quarotro.wholesale.base.BaseViewBindingDialogFragment
import com.quarotro.wholesale.databinding.DialogAuthPayTipsDialogBinding

/**
 * 授权支付提示弹窗
 */
class AuthorizePayDialog : BaseViewBindingDialogFragment<DialogAuthPayTipsDialogBinding>() {
    private  var confirmListener:(()->Unit)? = null


    override fun initEven() {
        super.initEven()
        // With no listener set, tapping confirm does nothing, and the dialog stays up until close
        // is tapped.
        viewBinding.tvConfirm.setOnClickListener {
            confirmListener?.invoke()
        }
        viewBinding.imClose.setOnClickListener {
            dismiss()
        }
    }

    fun setOnConfirmListener(onConfirmListener:()->Unit){
        confirmListener = onConfirmListener
    }

    override fun initViewBinding(): DialogAuthPayTipsDialogBinding {
        return DialogAuthPayTipsDialogBinding.inflate(layoutInflater)
    }

    override fun initWindow() {
        dialog?.window?.setLayout(resources.getDimension(R.dimen.dp295).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
