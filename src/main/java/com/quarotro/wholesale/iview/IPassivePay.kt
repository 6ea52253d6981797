/*
 * Pairs a Presenter, whose six calls match PassivePayModel's methods one to one, with a View that
 * adds nothing to BaseView. queryArea keeps the same empty default for parentCode.
 */
package com.quarotro.wholesale.iview

import com.quarotro.wholesale.bean.PassiveVerifyInfo
import com.valnono.haide.lib_common.base.BasePresenter
import com.valnono.haide.lib_common.base.BaseView

interface IPassivePay {
    interface Presenter: BasePresenter {
        //完善信息
        fun improveInfo(passiveVerifyInfo: PassiveVerifyInfo)

        //查询地区根据地区code
        fun queryArea(parentCode : String = "")

        //提交审核
        fun submit()

        //查询信息
        fun queryInfo()

        //修改银行卡号
        fun updateBankCardNo(bankCardNo: String)

        //查询审核状态
        fun queryApproveStatus()
    }

    interface View: BaseView
}
