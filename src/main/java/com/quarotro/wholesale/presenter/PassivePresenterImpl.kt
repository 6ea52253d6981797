/*
 * Connects the passive-pay screen to PassivePayModel: each method subscribes to one model request
 * and reports the outcome back to the view through onPresenterResult. Every request is composed
 * with Transformer.switchSchedulers and observed by a CommonObserver. Its onError shows a toast,
 * and its onSuccess splits the response into success (status 0), expired (status -99) or failure
 * (status -1, with errorInfo under "msg"). Each request has its own result code. improveInfo
 * reports only its own failures; on success it calls submit, so a full save ends with a code 298
 * result. The view is held weakly, so results that arrive after the view is gone are dropped.
 */
package com.quarotro.wholesale.presenter

import android.os.Bundle

import com.quarotro.wholesale.R
import com.quarotro.wholesale.application.BaseApplication
import com.quarotro.wholesale.bean.ApproveStatusBean
import com.quarotro.wholesale.bean.AreaBeanV1
import com.quarotro.wholesale.bean.PassiveVerifyInfo
import com.quarotro.wholesale.http.CommonObserver
import com.quarotro.wholesale.iview.IPassivePay
import com.quarotro.wholesale.model.PassivePayModel
import com.valnono.haide.lib_common.bean.CommonRespBean
import com.yeahka.android.retrofit.interceptor.Transformer

import java.lang.ref.WeakReference

/**
 * Every callback reads the view through mView.get()?, so if the view has been collected the
 * callback does nothing and nothing throws.
 */
class PassivePresenterImpl(internal val mView: WeakReference<IPassivePay.View>) : IPassivePay.Presenter{

    /**
     * Bundle keys for results passed to the view: RESULT_DATA_1 is used by queryArea and
     * queryInfo, and RESULT_DATA by queryApproveStatus.
     */
    companion object{
        const val RESULT_DATA = "result_data"
        const val RESULT_DATA_1 = "result_data_1"
        const val RESULT_DATA_2 = "result_data_2"
    }

    /**
     * Created the first time any request method runs, then reused for every later request.
     */
    private val model by lazy {
        PassivePayModel()
    }

    override fun improveInfo(passiveVerifyInfo : PassiveVerifyInfo) {
        // Transformer.switchSchedulers is applied to every request in this class before
        // subscribing.
        model.improveInfo(passiveVerifyInfo)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<CommonRespBean<Any>>(
                BaseApplication.getInstance(),
                BaseApplication.getInstance().getString(R.string.process_submitting),
                true,
                true){
                override fun onError(errorMsg: String) {
                    mView.get()?.showCustomToast(errorMsg)
                }

                override fun onSuccess(result: CommonRespBean<Any>) {
                    // Success sends no code 295 result; the view next hears from this flow through
                    // submit's code 298 result.
                    if (result.isSucceed){
                        //请求提交
                        submit()
                    }else if (result.isExpire){
                        // Code 295 comes only from expired or failed improveInfo responses.
                        mView.get()?.onPresenterResult(295, -99, null)
                    }
                    else{
                        mView.get()?.onPresenterResult(295, -1, Bundle().apply {
                            putString("msg", result.errorInfo)
                        })
                    }
                }
            })
    }

    /**
     * 进行地址编码查询
     */
    override fun queryArea(parentCode: String) {
        // The parent area code is passed to the model as given.
        model.queryArea(parentCode)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<CommonRespBean<ArrayList<AreaBeanV1>>>(
                BaseApplication.getInstance(),""){
                override fun onError(errorMsg: String) {
                    mView.get()?.showCustomToast(errorMsg)
                }

                override fun onSuccess(result: CommonRespBean<ArrayList<AreaBeanV1>>) {
                    if (result.isSucceed){
                        // The area list goes to the view under RESULT_DATA_1 with code 296.
                        mView.get()?.onPresenterResult(296, 0, Bundle().apply {
                            putSerializable(RESULT_DATA_1, result.data)
                        })
                    }else if (result.isExpire){
                        mView.get()?.onPresenterResult(296, -99, null)
                    }
                    else{
                        mView.get()?.onPresenterResult(296, -1, Bundle().apply {
                            putString("msg", result.errorInfo)
                        })
                    }
                }

            })
    }

    /**
     * 提交信息
     */
    override fun submit() {
        // Called directly by the view and also chained from a successful improveInfo; in both
        // cases the outcome arrives as code 298.
        model.submit()
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<CommonRespBean<Any>>(
                BaseApplication.getInstance(),
                BaseApplication.getInstance().getString(R.string.process_submitting),
                true,
                true){
                override fun onError(errorMsg: String) {
                    mView.get()?.showCustomToast(errorMsg)
                }

                override fun onSuccess(result: CommonRespBean<Any>) {
                    if (result.isSucceed){
                        mView.get()?.onPresenterResult(298, 0, null)
                    }else if(result.isExpire){
                        mView.get()?.onPresenterResult(298, -99, null)
                    }
                    else{
                        mView.get()?.onPresenterResult(298, -1, Bundle().apply {
                            putString("msg", result.errorInfo)
                        })
                    }
                }
            })
    }

    override fun queryInfo() {
        // Code 297 keeps the loaded info apart from area results, even though both use the
        // RESULT_DATA_1 key.
        model.queryInfo()
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<CommonRespBean<PassiveVerifyInfo>>(
                BaseApplication.getInstance(),
                BaseApplication.getInstance().getString(R.string.process_loading),
                true,
                true){
                override fun onError(errorMsg: String) {
                    mView.get()?.showCustomToast(errorMsg)
                }

                override fun onSuccess(result: CommonRespBean<PassiveVerifyInfo>) {
                    if (result.isSucceed){
                        mView.get()?.onPresenterResult(297, 0, Bundle().apply {
                            putSerializable(RESULT_DATA_1, result.data)
                        })
                    }else if (result.isExpire){
                        mView.get()?.onPresenterResult(297, -99, null)
                    }
                    else{
                        mView.get()?.onPresenterResult(297, -1, Bundle().apply {
                            putString("msg", result.errorInfo)
                        })
                    }
                }
            })
    }

    override fun queryApproveStatus() {
        // Results are split across two codes: success reports 299, while expired and failed
        // responses report 300.
        model.queryApproveStatus()
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<CommonRespBean<ApproveStatusBean>>(
                BaseApplication.getInstance(),
                ""){
                override fun onError(errorMsg: String) {
                    mView.get()?.showCustomToast(errorMsg)
                }

                override fun onSuccess(result: CommonRespBean<ApproveStatusBean>) {
                    if (result.isSucceed){
                        // A successful response sends no payload; only the expired case below puts
                        // result.data in the bundle under RESULT_DATA.
                        mView.get()?.onPresenterResult(299, 0, null)
                    }else if (result.isExpire){
                        mView.get()?.onPresenterResult(300, -99, Bundle().apply {
                            putSerializable(RESULT_DATA, result.data)
                        })
                    }
                    else{
                        mView.get()?.onPresenterResult(300, -1, Bundle().apply {
                            putString("msg", result.errorInfo)
                        })
                    }
                }
            })
    }

    override fun updateBankCardNo(bankCardNo: String) {
        // Success here sends the same code 299, status 0 and null bundle as a successful
        // queryApproveStatus, so the view tells the two apart only by which request it started.
        model.updateBankCardNo(bankCardNo)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<CommonRespBean<Any>>(
                BaseApplication.getInstance(),
                BaseApplication.getInstance().getString(R.string.process_submitting),
                true,
                true){
                override fun onError(errorMsg: String) {
                    mView.get()?.showCustomToast(errorMsg)
                }

                override fun onSuccess(result: CommonRespBean<Any>) {
                    if (result.isSucceed){
                        mView.get()?.onPresenterResult(299, 0, null)
                    }else if (result.isExpire){
                        mView.get()?.onPresenterResult(299, -99, null)
                    }
                    else{
                        mView.get()?.onPresenterResult(299, -1, Bundle().apply {
                            putString("msg", result.errorInfo)
                        })
                    }
                }
            })
    }


}
