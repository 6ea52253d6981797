/*
 * Wraps the home-screen endpoints of WholeSaleServiceApi as RxJava Observables for the caller to
 * subscribe to. Only saveMenu builds a request body, turning a map into UTF-8 JSON. Every other
 * method passes its arguments straight to the interface and returns whatever CommonRespBean
 * payload type that method declares. No fields are held, so calls share no state, and subscription
 * and error handling stay with the caller.
 */
package com.quarotro.wholesale.model;

import com.quarotro.wholesale.bean.Activity2Bean;
import com.quarotro.wholesale.bean.AppCreateOrder;
import com.quarotro.wholesale.bean.AuthorizationListBean;
import com.quarotro.wholesale.bean.CommonCourseBean;
import com.quarotro.wholesale.bean.HomeMenuBean;
import com.quarotro.wholesale.bean.MoreQuestionsBean;
import com.quarotro.wholesale.bean.QueryStatusBean;
import com.quarotro.wholesale.bean.QuestionEntity;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.bean.WorkBenchBean;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.google.gson.Gson;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.RxHttpUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeMenuModel {

    // 获取首页常用功能菜单
    public Observable<CommonRespBean<List<HomeMenuBean>>> homeMenuList(){
        // Both menu calls return a list of HomeMenuBean and differ only in which interface method
        // they use.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).homeMenuList();
    }

    // 获取首页常全部功能菜单
    public Observable<CommonRespBean<List<HomeMenuBean>>> homeMenuListAll(){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).homeMenuListAll();
    }

    // 保存首页常用功能菜单
    public Observable<CommonRespBean> saveMenu(Map<String, Object> prodData){
        // The map is serialized as given, with no signing, then sent to homeMenuSave as a JSON
        // body.
        String s = new Gson().toJson(prodData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class).homeMenuSave(requestBody);
    }


    // 获取首页热门课程
    public Observable<CommonRespBean<List<CommonCourseBean>>> getCommonCourse(){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getCommonCourse();
    }

    // 工作台
    public Observable<CommonRespBean<WorkBenchBean>> workbench(){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).workbench();
    }


    // 获取更多多问服务类型
    public Observable<CommonRespBean<List<MoreQuestionsBean>>> questionTypeList(String keyword){
        // keyword is passed through unchanged, so an empty or null keyword reaches the interface
        // as is.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).questionTypeList(keyword);
    }
    
    
    // 根据问题类型获取更多多问问题列表
    public Observable<CommonRespBean<QuestionEntity>> questionList(int currentPage, int pageSize,
                                                                   String keyword, int questionType){
        // questionType is an int and paging comes first, while the answer lookup below takes its
        // id as a String.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).questionList(currentPage, pageSize, keyword, questionType);
    }

    // 获取多问回复内容
    public Observable<CommonRespBean<String>> questionAnswer(String id){
        // The payload is a plain String rather than a bean.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).questionAnswer(id);
    }

    // 获取商户设置信息
    public Observable<CommonRespBean<SettingEntity.PrinterSettingBean.LableLayoutAttributeBean>> getOrgMerchantSettings(String code){
        // The reply for any code is parsed into the nested
        // SettingEntity.PrinterSettingBean.LableLayoutAttributeBean shape, not a top-level
        // settings bean.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getOrgMerchantSettings(code);
    }

    //创建订单  增值服务
    public Observable<CommonRespBean<AppCreateOrder>> growthAppCreateOrder(String growthServiceId){
        // growthServiceId is a String passed straight through, and an AppCreateOrder payload comes
        // back through the Observable.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .growthAppCreateOrder(growthServiceId);
    }

    //订单状态查询
    public Observable<CommonRespBean<QueryStatusBean>> growthQueryStatus(String orderNo){
        // orderNo is forwarded unchanged, and the reply is parsed as a QueryStatusBean.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .growthQueryStatus(orderNo);
    }

    //营销活动列表
    public Observable<CommonRespBean<List<Activity2Bean>>> activityListV2(){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .activityListV2();
    }

    //商品授权列表
    public Observable<CommonRespBean<AuthorizationListBean>> authorizationList(){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .authorizationList();
    }

}
