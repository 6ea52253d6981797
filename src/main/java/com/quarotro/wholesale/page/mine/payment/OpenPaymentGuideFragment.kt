/*
 * Shows the guide for turning on scan-code payment. The user must tick the agreement checkbox
 * before the confirm button opens OpenPaymentActivity, and can open the agreement page or a
 * customer-service page inside the same fragment stack. The forceOpen flag arrives in arguments
 * under "data" and is passed on to OpenPaymentActivity. It also decides whether backing out exits
 * the whole app or only closes the host activity.
 */
package com.quarotro.wholesale.page.mine.payment

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.quarotro.wholesale.R
import com.quarotro.wholesale.base.BaseFragment
import com.quarotro.wholesale.config.EWebViewBackTarget
import com.quarotro.wholesale.databinding.FragmentOpenPayGuideBinding
import com.quarotro.wholesale.widget.webview.CommonWebViewFragment
import com.valnono.haide.lib_common.util.PageManageUtil
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener

class OpenPaymentGuideFragment : BaseFragment() {

    private lateinit var viewBinding: FragmentOpenPayGuideBinding

    /**
     * Mirrors the checkbox and starts false, so confirming is refused until the user ticks it.
     */
    private var agree = false

    /**
     * Falls back to false when the arguments or the key are missing, for example for a fragment
     * built without newInstance.
     */
    private val forceOpen by lazy {
        arguments?.getBoolean("data", false) ?: false
    }

    companion object {

        @JvmStatic
        fun newInstance(forceOpen: Boolean): OpenPaymentGuideFragment {
            return OpenPaymentGuideFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("data", forceOpen)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentOpenPayGuideBinding.inflate(inflater,null,false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAll()
    }

    override fun initView() {
        super.initView()
        // The color span covers indices 5 to 9, the last five of the ten characters, so only the
        // trailing part is tinted. Exclusive-inclusive means text appended at the end would take
        // the color too.
        val span = SpannableString("更多咨询可添加客服>")
        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.them_6f7df9)),
            5, 10, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        viewBinding.tvService.text = span
    }

    override fun initEvent() {
        super.initEvent()

        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                onBackPressedSupport()
            }

            override fun onRightClick(v: View) {

            }

            override fun onTitleClick(v: View) {
            }
        })

        viewBinding.tvService.setOnClickListener {
            start(WxServiceFragment.newInstance())
        }

        viewBinding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            agree = isChecked
        }

        viewBinding.tvConfirm.setOnClickListener {
            if (agree) {
                startActivity(Intent(mContext, OpenPaymentActivity::class.java).apply {
                    putExtra("data", forceOpen)
                })
            } else {
                showCustomToast("请勾选同意协议")
            }
        }

        viewBinding.tvAgreement.setOnClickListener {
            start(CommonWebViewFragment.newInstance("https://saas.example//saas/ydt/ydtAgreement.html",
                "衣点通用户开通扫码支付协议", EWebViewBackTarget.arguement, true, true))
        }
    }

    /**
     * Returns true so the back event is always consumed. With forceOpen true the app is exited;
     * otherwise only the host activity finishes. The title bar's left button also ends up here.
     */
    override fun onBackPressedSupport(): Boolean {
        if (forceOpen) {
            PageManageUtil.exitApp(mContext)
        } else {
            requireActivity().finish()
        }
        return true
    }
}
