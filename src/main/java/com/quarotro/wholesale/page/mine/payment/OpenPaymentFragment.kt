package com.quarotro.wholesale.page.mine.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarotro.wholesale.R
import com.quarotro.wholesale.base.BaseFragment
import com.quarotro.wholesale.config.EWebViewBackTarget
import com.quarotro.wholesale.databinding.FragmentOpenPaymentBinding
import com.quarotro.wholesale.page.mine.payment.passive.PassiveVerifyStartFragment
import com.quarotro.wholesale.widget.webview.CommonWebViewFragment
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener
import com.valnono.haide.lib_common.widget.titlebar.TitleBar

/**
 * 开通收款: the two ways of opening payment, each behind its own agreement box: the merchant's
 * application (OperaInfoFragment) and the passive (scanned) payment's verification
 * (PassiveVerifyStartFragment).
 */
class OpenPaymentFragment : BaseFragment() {

    private val viewBinding by lazy { FragmentOpenPaymentBinding.inflate(layoutInflater) }

    companion object {
        /**
         * args are handed on to the application screen ("data": a forced opening).
         */
        @JvmStatic
        fun newInstance(args: Bundle) = OpenPaymentFragment().apply {
            arguments = args
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAll()
    }

    override fun initEvent() {
        super.initEvent()

        // The title bar is not in the binding; its back goes through the activity's back handling
        // (a forced opening leaves the app).
        viewBinding.root.findViewById<TitleBar>(R.id.title_bar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                requireActivity().onBackPressed()
            }

            override fun onTitleClick(v: View) {
            }

            override fun onRightClick(v: View) {
            }
        })

        viewBinding.tvOpenPayment.setOnClickListener {
            if (viewBinding.cbAgree.isChecked) {
                start(OperaInfoFragment.newInstance(Bundle(requireArguments())))
            } else {
                showCustomToast("请勾选同意协议")
            }
        }

        viewBinding.tvOpenPassivePayment.setOnClickListener {
            if (viewBinding.cbAgreePassive.isChecked) {
                start(PassiveVerifyStartFragment.newInstance())
            } else {
                showCustomToast("请勾选同意协议")
            }
        }

        viewBinding.tvAgreement.setOnClickListener {
            start(PayAgreementFragment.getInstance())
        }

        viewBinding.tvAgreementPassive.setOnClickListener {
            start(CommonWebViewFragment.newInstance("https://portal.example//saas/app/agreement.html",
                "衣点通用户开通扫码支付协议", EWebViewBackTarget.arguement, true, true))
        }
    }
}
