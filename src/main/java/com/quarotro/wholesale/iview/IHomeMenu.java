/*
 * Pairs an empty View with a Presenter of void methods that each take a Context first. Half take
 * nothing else, and homeMenuSave alone takes an argument map. growthQueryStatus needs an order id,
 * whereas growthAppCreateOrder takes a product id.
 */
package com.quarotro.wholesale.iview;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;
import com.valnono.haide.lib_common.base.BaseView;

import java.util.Map;

public interface IHomeMenu {
    interface  View extends BaseView{

    }
    interface Presenter extends BasePresenter{
     void homeMenuList(Context context);
     void homeMenuListAll(Context context);
     /**
      * The map is untyped, so this contract checks neither key names nor value types.
      */
     void homeMenuSave(Context context, Map<String, Object> args);
     // 工作台
     void workbench(Context context);
     // 教程列表
     void getCommonCourse(Context context);
     // 商户设置
     void getOrgMerchantSettings(Context context, String corpid);
     // 活动列表
     void activityListV2(Context context);
     // 授权列表
     void authorizationList(Context context);
     // 问题列表
     void questionList(Context context, int pageNum, int pageSize, String corpName, int wxNo);
     // 问题类型列表
     void questionTypeList(Context context, String corpName);
     // 增长服务：提交订单
     void growthAppCreateOrder(Context context, String productId);
     // 增长服务：查询订单状态
     void growthQueryStatus(Context context, String orderId);
    }
}
