/*
 * Tells the user the software is a trial version, showing hotLine in the message, and offers a pay
 * button. The close icon appears only while daysPurchaseDifference is above zero. Pay dismisses
 * the dialog before running the confirm listener.
 */
package com.quarotro.wholesale.page.home

import android.view.ViewGroup
import com.quarotro.wholesale.R
import com.quarotro.wholesale.base.BaseViewBindingDialogFragment
import com.quarotro.wholesale.databinding.DialogSoftwarePurchaseBinding

class ProbationDialog(
    private val hotLine: String,
    private val daysPurchaseDifference:Long = 0
) : BaseViewBindingDialogFragment<DialogSoftwarePurchaseBinding>() {
    private var confirmListener:(()->Unit)? = null


    override fun initView() {
        super.initView()
        viewBinding.textView37.text = "您的软件为试用版本，请您及时付款如有问题请联系客服：$hotLine"
        // For example, 0 or -2 hides close, leaving pay as the only button, while 3 keeps it; the
        // default of 0 hides it.
        if (daysPurchaseDifference <= 0){
            viewBinding.delectPic.visibility = android.view.View.GONE
        }
    }
    override fun initEven() {
        super.initEven()
        viewBinding.delectPic.setOnClickListener {
            dismiss()
        }

        viewBinding.softwarePurchasePay.setOnClickListener {
            dismiss()
            confirmListener?.invoke()
        }
    }

    fun setOnConfirmListener(onConfirmListener:()->Unit){
        confirmListener = onConfirmListener
    }


    override fun initViewBinding(): DialogSoftwarePurchaseBinding {
        return DialogSoftwarePurchaseBinding.inflate(layoutInflater)
    }

    override fun initWindow() {
        dialog?.window?.setLayout(resources.getDimension(R.dimen.dp295).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
