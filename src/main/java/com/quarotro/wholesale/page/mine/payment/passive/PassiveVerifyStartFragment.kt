/*
 * Shows the opening step of the passive payment verification flow and decides where the user goes
 * next. After location permission is granted, it stores a location fix in the activity-shared
 * PassiveVerifyViewModel and asks the presenter for existing verification info. The presenter
 * replies through onPresenterResult. If the info already has an ID card number, the info page
 * opens. Otherwise the user stays here until the confirm button opens the second step.
 */
package com.quarotro.wholesale.page.mine.payment.passive

import android.Manifest.permission
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

import com.quarotro.wholesale.base.BaseFragment
import com.quarotro.wholesale.bean.PassiveVerifyInfo
import com.quarotro.wholesale.databinding.FragmentPassiveVerifyStartBinding
import com.quarotro.wholesale.iview.IPassivePay
import com.quarotro.wholesale.presenter.PassivePresenterImpl
import com.quarotro.wholesale.util.LocationUtil
import com.quarotro.wholesale.util.StringUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

class PassiveVerifyStartFragment : BaseFragment(), IPassivePay.View {
    /**
     * Inflated once from the fragment's own layoutInflater, so onCreateView returns this same root
     * and ignores the inflater and container it is given.
     */
    private val viewBinding by lazy {
        FragmentPassiveVerifyStartBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the activity rather than the fragment, so every page of the flow in this activity
     * reads and writes the same verification data.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PassiveVerifyViewModel::class.java)
    }

    private val permissionHelper by lazy {
        RxPermissions(requireActivity())
    }

    companion object {
        @JvmStatic
        fun newInstance() = PassiveVerifyStartFragment().apply {
            arguments = Bundle().apply {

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
        initAll()
    }

    override fun initData() {
        super.initData()
        // RxPermissions emits a single true only when both location permissions are granted.
        permissionHelper.request(
            permission.ACCESS_FINE_LOCATION,
            permission.ACCESS_COARSE_LOCATION
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it) {
                    // The current location goes to the shared model, which the data page checks.
                    val locationUtil = LocationUtil(requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager) { location ->
                        viewModel.setLocation(location.latitude.toString(), location.longitude.toString())
                    }
                    // A cached fix is stored at once if getLocationInfo returns one. Otherwise
                    // locationMonitor is started, and the constructor callback stores a later fix.
                    locationUtil.getLocationInfo()?.let { (lng, lat) ->
                        viewModel.setLocation(lat.toString(), lng.toString())
                    } ?: locationUtil.locationMonitor()
                    // The query runs right after location handling, even if only monitoring
                    // started and no coordinates are stored yet. The first use here also creates
                    // the lazy presenter.
                    presenter.queryInfo()
                } else {
                    // On denial no info is queried, so the page shows only the toast and the
                    // confirm button.
                    showCustomToast("未能获取当前位置")
                }
            }
    }

    override fun initEvent() {
        super.initEvent()

        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                requireActivity().finish()
            }

            override fun onRightClick(v: View) {

            }

            override fun onTitleClick(v: View) {

            }
        })

        viewBinding.tvConfirm.setOnClickListener {
            start(PassiveVerifySecondFragment.newInstance())
        }
    }

    override fun onPresenterResult(requestCode: Int, resultCode: Int, bundle: Bundle?) {
        super.onPresenterResult(requestCode, resultCode, bundle)

        // Any non-zero result is a failure. Its "msg" text is toasted only when non-empty, and the
        // result is not read further.
        if (resultCode != 0) {// 出异常了
            val str = bundle?.getString("msg")
            if (!TextUtils.isEmpty(str)) {
                showCustomToast(str)
            }
            return
        }

        when (requestCode) {
            // Only this request code is handled, and any other successful result is ignored.
            297 -> {
                val result = bundle?.getSerializable("result_data_1")
                if (result != null) {
                    result as PassiveVerifyInfo
                    // An empty ID card number leaves the user on this page to start a new entry
                    // through the confirm button.
                    if (!StringUtils.isNullOrEmpty(result.idCardNo)) {
                        start(PassivePayInfoFragment.newInstance(result))
                    }
                } else {
                    showCustomToast("数据异常")
                }
            }
        }
    }

    /**
     * The presenter gets only a weak reference to this fragment, so it does not keep the fragment
     * alive.
     */
    private val presenter by lazy {
        PassivePresenterImpl(WeakReference(this))
    }
}
