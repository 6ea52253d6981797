/*
 * Wraps purchase-side requests to WholeSaleServiceApi as RxJava Observables: product lookup, paged
 * purchase orders, order detail, order removal, type lists and filter conditions. Each method
 * builds a service through RxHttpUtils.createApi and forwards its arguments. Only removal turns
 * its input into a JSON body. The class keeps no fields, so calls can be made in any order.
 */
package com.quarotro.wholesale.model;

import com.quarotro.wholesale.bean.GetOrderEntity;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.PurchaseOrderEntity;
import com.quarotro.wholesale.bean.TypeItemBean;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.google.gson.Gson;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.RxHttpUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProdPurchaseModel {

    /**
     * The service receives barCodeSign and productCodeOrBar unchanged, and the response wraps a
     * list of products rather than one.
     */
    public Observable<CommonRespBean<List<ProductInfoListBean>>> findProduct(boolean barCodeSign, String productCodeOrBar) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).findProduct(barCodeSign,productCodeOrBar);
    }

    /**
     * All eleven values go to the service by position, mostly as Strings, so swapping two of them
     * here would compile and send the wrong filter.
     */
    public Observable<CommonRespBean<PurchaseOrderEntity>> purchaseOrderList(int currentPage, int pageSize,
                                                                             String providerId, String status, String closing, String purchaseOrderNo,
                                                                             String startTime, String endTime, String payType, String storeEmpId,
                                                                             String merchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).purchaseOrderList(currentPage, pageSize, providerId, status, closing, purchaseOrderNo, startTime, endTime, payType, storeEmpId, merchantId);

    }

    public Observable<CommonRespBean<GetOrderEntity>> purchaseOrderDetial(String purchaseOrderId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).purchaseOrderDetial(purchaseOrderId);

    }

    /**
     * Gson turns the map into a JSON object with one field per key, sent as a UTF-8
     * application/json body, without any signing step.
     */
    public Observable<CommonRespBean> purchaseOrderRemove(Map<String, Object> pendData) {
        String strEntity = new Gson().toJson(pendData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).purchaseOrderRemove(body);
    }
    public Observable<CommonRespBean<List<TypeItemBean>>> getType(String paramType) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getType(paramType);
    }

    public Observable<CommonRespBean<List<ProductFliterEntity>>> getOrderCondition(String merchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getOrderCondition(merchantId);
    }
}
