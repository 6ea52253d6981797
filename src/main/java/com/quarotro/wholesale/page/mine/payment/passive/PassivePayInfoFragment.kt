/*
 * Fills a read-only summary from the verification model shared across the activity, loading server
 * data from its arguments into that model first when there is any, and confirms it through the
 * passive presenter. initView copies the model into the text fields and photos and runs again
 * whenever the page is shown after being hidden, so edits made on pages opened above it appear on
 * return. The confirm click picks its step from viewModel.beImproved, and the presenter's answers
 * come back through onPresenterResult.
 */
package com.quarotro.wholesale.page.mine.payment.passive

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.quarotro.wholesale.base.BaseFragment
import com.quarotro.wholesale.bean.PassiveVerifyInfo
import com.quarotro.wholesale.databinding.FragmentPassivePayInfoBinding
import com.quarotro.wholesale.iview.IPassivePay
import com.quarotro.wholesale.presenter.PassivePresenterImpl
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener
import java.lang.ref.WeakReference

/**
 * Shows the collected verification data for a last look and sends it for review. Data that is
 * not yet on the server (empty status) is saved first; the presenter then submits it.
 */
class PassivePayInfoFragment : BaseFragment(), IPassivePay.View {

    /**
     * Shared with the other verification pages of the same activity.
     */
    private val viewModel by lazy {
        // Scoped to the activity, so every fragment that asks gets the same instance, and its data
        // outlives this page.
        ViewModelProvider(requireActivity()).get(PassiveVerifyViewModel::class.java)
    }

    private val viewBinding by lazy { FragmentPassivePayInfoBinding.inflate(layoutInflater) }

    private val presenter by lazy {
        // The presenter gets the fragment only through a WeakReference, so that reference alone
        // does not keep a closed page alive.
        PassivePresenterImpl(WeakReference(this))
    }

    companion object {
        private const val KEY_INFO = "info"

        /**
         * Shows what the other pages put in the shared model.
         */
        @JvmStatic
        fun newInstance() = PassivePayInfoFragment().apply {
            // With an empty bundle KEY_INFO is absent, so onViewCreated leaves the shared model as
            // it is.
            arguments = Bundle()
        }

        /**
         * Shows data read from the server; it replaces what the shared model holds.
         */
        @JvmStatic
        fun newInstance(info: PassiveVerifyInfo) = PassivePayInfoFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_INFO, info)
            }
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
        (arguments?.getSerializable(KEY_INFO) as? PassiveVerifyInfo)?.let {
            viewModel.fillData(it)
        }
        initAll()
    }

    override fun initView() {
        super.initView()
        val info = viewModel.infoBean
        viewBinding.tvName.text = info.name
        viewBinding.tvIdCard.text = info.idCardNo
        viewBinding.tvStartDate.text = info.idCardStart
        viewBinding.tvEndDate.text = info.idCardEnd
        viewBinding.tvBankCardNo.text = info.bankCardNo
        viewBinding.tvPhone.text = info.phone
        viewBinding.tvEmail.text = info.email
        viewBinding.tvAddress.text = info.address
        // Location comes from the model's chosen city data, not from a field of infoBean.
        viewBinding.tvLocation.text = viewModel.getCityDataName()
        showImage(viewBinding.ivIdCardFont, info.idCardProsPath, info.idCardProsUrl)
        showImage(viewBinding.ivIdCardBack, info.idCardConsPath, info.idCardConsUrl)
        showImage(viewBinding.ivIdCardOnHand, info.desireAuthOtherPath, info.desireAuthOtherUrl)
        showImage(viewBinding.ivStoreHeader, info.storeHeaderPath, info.storeHeaderUrl)
        showImage(viewBinding.ivStoreIndoor, info.storeIndoorPath, info.storeIndoorUrl)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Re-reads the shared model each time the page is shown again, for example after
            // returning from the bank card page, because the page keeps no copy of its own.
            initView()
        }
    }

    /**
     * The local photo when there is one, else the uploaded one.
     */
    private fun showImage(imageView: ImageView, path: String, url: String) {
        // A local path wins over a URL; for example a freshly taken store-front photo shows
        // instead of the uploaded one. When both are empty the ImageView is left as it was.
        val source = if (!TextUtils.isEmpty(path)) path else url
        if (!TextUtils.isEmpty(source)) {
            Glide.with(mContext).load(source).into(imageView)
        }
    }

    override fun initEvent() {
        super.initEvent()
        viewBinding.tbHeader.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                pop()
            }

            override fun onRightClick(v: View) {

            }

            override fun onTitleClick(v: View) {

            }
        })

        // The bank card is changed on the data page, which reads the shared model.
        viewBinding.tvChangeBankNo.setOnClickListener {
            start(PassiveVerifySecondFragment.newInstance())
        }

        viewBinding.tvConfirm.setOnClickListener {
            // A quick repeat tap is dropped so the data is not sent twice.
            if (isFastClick()) return@setOnClickListener
            // When beImproved is true the data goes straight to review; otherwise the info is sent
            // through improveInfo first.
            if (viewModel.beImproved()) {
                presenter.submit()
            } else {
                presenter.improveInfo(viewModel.infoBean)
            }
        }
    }

    override fun onPresenterResult(requestCode: Int, resultCode: Int, bundle: Bundle?) {
        super.onPresenterResult(requestCode, resultCode, bundle)
        // Any failure only shows the server's message when one came and is not empty; nothing is
        // retried.
        if (resultCode != 0) {
            val str = bundle?.getString("msg")
            if (!TextUtils.isEmpty(str)) {
                showCustomToast(str)
            }
            return
        }
        when (requestCode) {
            // 提交审核
            298 -> {
                showCustomToast("提交成功，请等待审核")
                // Success on request 298 closes the whole activity, leaving every verification
                // page at once; other successful request codes are ignored here.
                requireActivity().finish()
            }
        }
    }
}
