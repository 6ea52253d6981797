/*
 * Shows a renewal prompt whose text is remainingTime as passed; the empty default leaves that text
 * blank. Both the close icon and the pay button dismiss the dialog, and pay then runs the listener
 * set through setOnConfirmListener, if any.
 */
package com.quarotro.wholesale.page.home

import android.view.ViewGroup
import com.quarotro.wholesale.R
import com.quarotro.wholesale.base.BaseViewBindingDialogFragment
import com.quarotro.wholesale.databinding.DialogSoftwareRenewalBinding

class RenewDialog(
    private val remainingTime:String = ""
): BaseViewBindingDialogFragment<DialogSoftwareRenewalBinding>() {
    private  var confirmListener:(()->Unit)? = null

    override fun initView() {
        super.initView()
        viewBinding.textView40.text = remainingTime
    }
    override fun initEven() {
        super.initEven()
        viewBinding.delectPic.setOnClickListener {
            dismiss()
        }
        viewBinding.softwarePurchasePay.setOnClickListener {
            // Dismiss comes first, so the listener runs after the dialog has been asked to close.
            dismiss()
            confirmListener?.invoke()
        }
    }

    fun setOnConfirmListener(onConfirmListener:()->Unit){
        confirmListener = onConfirmListener
    }


    override fun initViewBinding(): DialogSoftwareRenewalBinding {
        return DialogSoftwareRenewalBinding.inflate(layoutInflater)
    }

    override fun initWindow() {
        dialog?.window?.setLayout(resources.getDimension(R.dimen.dp295).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
