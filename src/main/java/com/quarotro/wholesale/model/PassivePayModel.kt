/*
 * Wraps the passive verification endpoints of WholeSaleServiceApi. Each method gets the service
 * through RxHttpUtils.createApi on every call and returns that call's Observable of CommonRespBean
 * unchanged. Only improveInfo shapes its input: it copies PassiveVerifyInfo field by field into a
 * map, adds the app version, and sends the result as a JSON body. The other five methods pass
 * their argument, if any, as given, so any checks on it fall to the caller.
 */
package com.quarotro.wholesale.model

import com.quarotro.wholesale.BuildConfig
import com.quarotro.wholesale.bean.ApproveStatusBean
import com.quarotro.wholesale.bean.AreaBeanV1
import com.quarotro.wholesale.bean.PassiveVerifyInfo
import com.quarotro.wholesale.http.WholeSaleServiceApi
import com.google.gson.Gson
import com.valnono.haide.lib_common.bean.CommonRespBean
import com.yeahka.android.retrofit.RxHttpUtils
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

class PassivePayModel {
    /**
     * 完善个人资料接口功能
     */
    fun improveInfo(passiveVerifyInfo: PassiveVerifyInfo): Observable<CommonRespBean<Any>> {
        // Keys here are the JSON field names the request carries. A field missing from this map is
        // not sent, even if PassiveVerifyInfo has it. HashMap keeps no insertion order, so the key
        // order in the JSON is not fixed.
        val map = HashMap<String,Any?>()
        map["idCardNo"] = passiveVerifyInfo.idCardNo
        map["name"] = passiveVerifyInfo.name
        map["phone"] = passiveVerifyInfo.phone
        map["address"] = passiveVerifyInfo.address
        map["idCardConsPath"] = passiveVerifyInfo.idCardConsPath
        map["idCardConsUrl"] = passiveVerifyInfo.idCardConsUrl
        map["idCardProsPath"] = passiveVerifyInfo.idCardProsPath
        map["idCardProsUrl"] = passiveVerifyInfo.idCardProsUrl
        map["idCardStart"] = passiveVerifyInfo.idCardStart
        map["idCardEnd"] = passiveVerifyInfo.idCardEnd
        map["bankCardNo"] = passiveVerifyInfo.bankCardNo
        map["provinceCode"] = passiveVerifyInfo.provinceCode
        map["provinceName"] = passiveVerifyInfo.provinceName
        map["cityCode"] = passiveVerifyInfo.cityCode
        map["cityName"] = passiveVerifyInfo.cityName
        map["areaCode"] = passiveVerifyInfo.areaCode
        map["areaName"] = passiveVerifyInfo.areaName
        map["email"] = passiveVerifyInfo.email
        // version is BuildConfig.VERSION_CODE, sent on every call. It is not read from
        // passiveVerifyInfo.
        map["version"] = BuildConfig.VERSION_CODE
        map["storeHeaderPath"] = passiveVerifyInfo.storeHeaderPath
        map["storeHeaderUrl"] = passiveVerifyInfo.storeHeaderUrl
        map["storeIndoorPath"] = passiveVerifyInfo.storeIndoorPath
        map["storeIndoorUrl"] = passiveVerifyInfo.storeIndoorUrl
        map["desireAuthOtherPath"] = passiveVerifyInfo.desireAuthOtherPath
        map["desireAuthOtherUrl"] = passiveVerifyInfo.desireAuthOtherUrl
        map["lat"] = passiveVerifyInfo.lat
        map["lng"] = passiveVerifyInfo.lng

        val gson = Gson()
        // With a default Gson, map entries whose value is null are dropped, so unfilled fields are
        // absent from the body rather than sent as null.
        val strEntity = gson.toJson(map)
        // The charset in the media type makes OkHttp encode strEntity as UTF-8.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity)
        return RxHttpUtils.createApi(WholeSaleServiceApi::class.java).improveInfo(body)
    }


    /**
     * 查询地区根据code
     */
    fun queryArea(parentCode : String = ""): Observable<CommonRespBean<ArrayList<AreaBeanV1>>> {
        // parentCode is passed on unchanged, including the empty default, so no code is
        // substituted here.
        return RxHttpUtils.createApi(WholeSaleServiceApi::class.java).queryArea(parentCode)
    }

    /**
     * 提交审核接口功能
     */
    fun submit(): Observable<CommonRespBean<Any>> {
        return RxHttpUtils.createApi(WholeSaleServiceApi::class.java).submit()
    }

    /**
     * 查询被动认证信息
     *
     */
    fun queryInfo(): Observable<CommonRespBean<PassiveVerifyInfo>> {
        return RxHttpUtils.createApi(WholeSaleServiceApi::class.java).queryInfo()
    }

    /**
     * 修改银行卡号
     */
    fun updateBankCardNo(bankNo:String): Observable<CommonRespBean<Any>> {
        return RxHttpUtils.createApi(WholeSaleServiceApi::class.java).updateBankCardNo(bankNo)
    }

    /**
     *
     *查询审核状态
     */
    fun queryApproveStatus(): Observable<CommonRespBean<ApproveStatusBean>>{
        return RxHttpUtils.createApi(WholeSaleServiceApi::class.java).queryApproveStatus()
    }
}
