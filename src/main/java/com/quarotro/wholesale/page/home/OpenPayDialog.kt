/*
 * Shows the open-pay prompt and reports close and confirm taps to listeners the caller sets;
 * neither button dismisses the dialog itself. A stored is_pay value of 1 hides both close and the
 * agree checkbox, leaving confirm as the only action. The checkbox records its state under
 * is_pay_dialog_show.
 */
package com.quarotro.wholesale.page.home

import android.view.View
import android.view.ViewGroup
import com.quarotro.wholesale.R
import com.quarotro.wholesale.base.BaseViewBindingDialogFragment
import com.quarotro.wholesale.databinding.DialogOpenPayBinding
import com.valnono.haide.lib_common.util.SharedPreferencesUtil

class OpenPayDialog : BaseViewBindingDialogFragment<DialogOpenPayBinding>() {
    private var confirmListener:(()->Unit)? = null
    private var dismissListener:(()->Unit)? = null

    override fun initData() {
        super.initData()
        // Any value other than 1, including the 0 default when nothing is stored, keeps close and
        // the checkbox visible.
        val payState = SharedPreferencesUtil.getInt(mContext,"is_pay",0)
        viewBinding.imClose.visibility = if (payState == 1) View.GONE else View.VISIBLE
        viewBinding.cbAgree.visibility = if (payState == 1) View.GONE else View.VISIBLE
    }
    override fun initEven() {
        super.initEven()
        viewBinding.imClose.setOnClickListener {
            dismissListener?.invoke()
        }

        viewBinding.tvConfirm.setOnClickListener {
            confirmListener?.invoke()
        }
        // Writes 1 when checked and 0 when cleared, on every change.
        viewBinding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            SharedPreferencesUtil.putInt(mContext,"is_pay_dialog_show",if (isChecked) 1 else 0)
        }
    }

    fun setOnDismissListener(onDismissListener:()->Unit) {
        dismissListener = onDismissListener
    }

    fun setOnConfirmListener(onConfirmListener:()->Unit){
        confirmListener = onConfirmListener
    }


    override fun initViewBinding(): DialogOpenPayBinding {
        return DialogOpenPayBinding.inflate(layoutInflater)
    }

    override fun initWindow() {
        dialog?.window?.setLayout(resources.getDimension(R.dimen.dp295).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
