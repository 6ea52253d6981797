/*
 * Turns sale, purchase, return, stock, dispatch, employee and payment-type operations into
 * WholeSaleServiceApi calls returned as Observables of CommonRespBean. Query methods pass their
 * arguments to the service. Save-style methods build a UTF-8 JSON RequestBody with Gson from a
 * Map, an OcrProduct or a list of PayWayInfo. Many of these first run SignatureUtil.setSign on the
 * map. Before signing, salesSave and purchaseSave also register a fresh timestamp as a common
 * parameter. The class holds no fields, and every method obtains its service anew from
 * RxHttpUtils.createApi.
 */
package com.quarotro.wholesale.model;

import android.util.Log;

import com.quarotro.wholesale.bean.DeploymentConditionBean;
import com.quarotro.wholesale.bean.DeploymentDocumentsBean;
import com.quarotro.wholesale.bean.DispatchDetailBean;
import com.quarotro.wholesale.bean.MemberDataBean;
import com.quarotro.wholesale.bean.ProdSaleBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.ProgressActivity;
import com.quarotro.wholesale.bean.SaleOrderEntity;
import com.quarotro.wholesale.bean.SaleProductListEntity;
import com.quarotro.wholesale.bean.SalesGetOrderEntity;
import com.quarotro.wholesale.bean.SalesProductListEntity;
import com.quarotro.wholesale.bean.StaffItemBean;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.bean.TypeItemBean;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.quarotro.wholesale.page.purchasebatch.sectionmulti.OcrProduct;
import com.quarotro.wholesale.page.sale.draggab.PayTypeList;
import com.quarotro.wholesale.page.sale.draggab.PayWayInfo;
import com.quarotro.wholesale.util.SignatureUtil;
import com.google.gson.Gson;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.RxHttpUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProdSaleModel {

    /**
     * Sends customerId as a third argument. The two-String overload further down goes to
     * findProductV2 instead, so the argument types decide which endpoint is used.
     */
    public Observable<CommonRespBean<List<ProductInfoListBean>>> findProduct(boolean barCodeSign, String productCodeOrBar, String customerId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).findProduct(barCodeSign, productCodeOrBar, customerId);
    }

    public Observable<CommonRespBean<List<ProductInfoListBean>>> findProductTransfer(boolean barCodeSign, String productCodeOrBar, String merchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).findProductTransfer(barCodeSign, productCodeOrBar, merchantId);
    }

    /**
     * This overload shares the name findProduct but calls findProductV2 with a merchant id and
     * productIds. Any call with exactly two String arguments resolves here, not to the
     * boolean-first version.
     */
    public Observable<CommonRespBean<List<ProductInfoListBean>>> findProduct(String merchantId, String productIds) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).findProductV2(merchantId, productIds);
    }

    public Observable<CommonRespBean<SalesProductListEntity>> salesProductList(int currentPage, int pageSize,
                                                                               String customerId, String productNameOrCode, String warehouselds,
                                                                               String ifZeroProd, String ifStockProd, String createProdTime) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .salesProductList(currentPage, pageSize, customerId, productNameOrCode, warehouselds, ifZeroProd, ifStockProd, createProdTime);
    }

    /**
     * Same as the overload above, except that merchantId is appended as a ninth value.
     */
    public Observable<CommonRespBean<SalesProductListEntity>> salesProductList(int currentPage, int pageSize,
                                                                               String customerId, String productNameOrCode, String warehouselds,
                                                                               String ifZeroProd, String ifStockProd, String createProdTime,
                                                                               String merchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .salesProductList(currentPage, pageSize, customerId, productNameOrCode, warehouselds, ifZeroProd, ifStockProd, createProdTime, merchantId);
    }

    /**
     * Three steps run in a fixed order. First the timestamp common parameter is registered, then
     * the map is signed, and last it is serialized and posted. Moving toJson ahead of setSign
     * would leave anything setSign adds to the map out of the body.
     */
    public Observable<CommonRespBean<ProdSaleBean>> salesSave(Map<String, Object> pendData) {
        HashMap<String, String> paraMap = new HashMap<>();
        // paraMap is rebuilt on every call, so the timestamp is read fresh from
        // SignatureUtil.getSystemTime for each save instead of being reused.
        paraMap.put("timestamp", SignatureUtil.getSystemTime());
        // The parameter map is registered for WholeSaleServiceApi, the same interface the request
        // is made through, before createApi is called below.
        RxHttpUtils.setCommonParameter(paraMap, WholeSaleServiceApi.class);
        // setSign is given the caller's own map, not a copy, so any change it makes is visible to
        // the caller after this returns.
        SignatureUtil.setSign(pendData);

        String strEntity = new Gson().toJson(pendData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).salesSave(body);
    }

    /**
     * Follows the same timestamp, sign and serialize order as salesSave, but posts to
     * purchaseSave, and its response has no typed payload.
     */
    public Observable<CommonRespBean> purchaseSave(Map<String, Object> pendData) {
        HashMap<String, String> paraMap = new HashMap<>();
        paraMap.put("timestamp", SignatureUtil.getSystemTime());
        RxHttpUtils.setCommonParameter(paraMap, WholeSaleServiceApi.class);
        SignatureUtil.setSign(pendData);

        String strEntity = new Gson().toJson(pendData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).purchaseSave(body);
    }

    /**
     * Signs the map before serializing it, as salesSave does, but registers no timestamp parameter
     * beforehand.
     */
    public Observable<CommonRespBean<ProdSaleBean>> productReturnSave(Map<String, Object> pendData) {
        SignatureUtil.setSign(pendData);

        String strEntity = new Gson().toJson(pendData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).productReturnSave(body);
    }

    /**
     * Twelve values are forwarded by position, ending with orderStatus and then merchantId. Most
     * are Strings, so a swapped pair would compile and send mismatched filters.
     */
    public Observable<CommonRespBean<SaleOrderEntity>> saleOrderList(int currentPage, int pageSize,
                                                                     String customerId, String status, String closing, String salesOrderNo,
                                                                     String startTime, String endTime, String payType, String storeEmpId,
                                                                     String orderStatus, String merchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .saleOrderList(currentPage, pageSize, customerId, status, closing, salesOrderNo, startTime, endTime, payType, storeEmpId, orderStatus, merchantId);

    }

    public Observable<CommonRespBean<SalesGetOrderEntity>> saleOrderDetial(String orderId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).saleOrderDetial(orderId);

    }


    public Observable<CommonRespBean<List<TypeItemBean>>> getType(String paramType) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getType(paramType);

    }

    public Observable<CommonRespBean> print(String salesOrderId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).print(salesOrderId);
    }

    public Observable<CommonRespBean<List<ProductFliterEntity>>> getOrderCondition(String merchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getOrderCondition(merchantId);
    }

    public Observable<CommonRespBean<StoreDetialEntity>> storeDetial() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).storeDetial();
    }

    /**
     * The int empId goes to the service unchanged. The overload below also sends merchantId.
     */
    public Observable<CommonRespBean<StaffItemBean>> empDetial(int empId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).empDetial(empId);

    }

    public Observable<CommonRespBean<StaffItemBean>> empDetial(int empId, String merchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).empDetial(empId, merchantId);

    }

    /**
     * Forwards to the service method memberSearchs, whose name differs from this one.
     */
    public Observable<CommonRespBean<List<MemberDataBean>>> memberSearch(String memberName) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).memberSearchs(memberName);
    }

    public Observable<CommonRespBean<SaleProductListEntity>> salesProdList(int currentPage, int pageSize,
                                                                           String productNameOrCode, String attrIds,
                                                                           String order, String state, String unitId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).salesProdList(currentPage, pageSize, productNameOrCode, attrIds, order, state, unitId);
    }

    /**
     * Calls manyProductList. The result is a plain list of the record type nested in
     * SaleProductListEntity, not a paged entity.
     */
    public Observable<CommonRespBean<List<SaleProductListEntity.RecordsBean>>> saleProdSearch(String productIds) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).manyProductList(productIds);
    }

    /**
     * Signs and then serializes, like productReturnSave, and posts to saleReturnSave.
     */
    public Observable<CommonRespBean<ProdSaleBean>> saleReturnSave(Map<String, Object> pendData) {
        SignatureUtil.setSign(pendData);
        String strEntity = new Gson().toJson(pendData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).saleReturnSave(body);
    }

    /**
     * Filters by memberId where saleOrderList takes customerId, yet it yields the same
     * SaleOrderEntity type.
     */
    public Observable<CommonRespBean<SaleOrderEntity>> returnOrderList(int currentPage, int pageSize,
                                                                       String memberId,
                                                                       String salesOrderNo, String startTime, String endTime,
                                                                       String payType, String storeEmpId,
                                                                       String merchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).returnOrderList(currentPage, pageSize, memberId, salesOrderNo, startTime, endTime, payType, storeEmpId, merchantId);
    }

    /**
     * Also yields SaleOrderEntity. Here the time range comes before memberId in the argument
     * order.
     */
    public Observable<CommonRespBean<SaleOrderEntity>> profitOrderList(int currentPage, int pageSize,
                                                                       String startTime, String endTime,
                                                                       String memberId, String storeEmpId,
                                                                       String merchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .profitOrderList(currentPage, pageSize, startTime, endTime, memberId, storeEmpId, merchantId);
    }

    public Observable<CommonRespBean<SalesGetOrderEntity>> returnOrderDetial(String returnOrderId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).returnOrderDetial(returnOrderId);
    }

    /**
     * The map is serialized as given, with no setSign call. stockPdSaveNew below signs first and
     * posts to its own endpoint.
     */
    public Observable<CommonRespBean> stockPdSave(Map<String, Object> pendData) {
        String strEntity = new Gson().toJson(pendData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).stockPdSave(body);
    }

    /**
     * Signs before serialization so that any entries setSign adds reach the JSON body.
     */
    public Observable<CommonRespBean> stockPdSaveNew(Map<String, Object> pendData) {
        SignatureUtil.setSign(pendData);
        String strEntity = new Gson().toJson(pendData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).stockPdSaveNew(body);
    }


    /**
     * merchantId, data and the int type travel as plain arguments; no JSON body is built.
     */
    public Observable<CommonRespBean> pushPtintMsg(String merchantId, String data, int type) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).pushPtintMsg(merchantId, data, type);
    }

    /**
     * Signs prodData before Gson serializes it, like the other signed saves.
     */
    public Observable<CommonRespBean> dispatchAdd(Map<String, Object> prodData) {
        SignatureUtil.setSign(prodData);
        String strEntity = new Gson().toJson(prodData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).dispatchAdd(body);
    }

    /**
     * Ten values are forwarded by position. dispatchType comes before the paging ints, unlike the
     * other list methods, where currentPage comes first.
     */
    public Observable<CommonRespBean<DeploymentDocumentsBean>> dispatchList(int dispatchType, int currentPage,
                                                                            int pageSize, String startTime, String endTime,
                                                                            String tradeStatus, String dispatchOrderNo,
                                                                            String productNameOrCode, String merchantId,
                                                                            String targetMerchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).dispatchList(dispatchType, currentPage, pageSize, startTime,
                endTime, tradeStatus, dispatchOrderNo, productNameOrCode, merchantId, targetMerchantId);
    }


    public Observable<CommonRespBean<List<DeploymentConditionBean>>> getDispatchCondition(int dispatchType) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getDispatchCondition(dispatchType);
    }

    /**
     * The detail is looked up by the order number string.
     */
    public Observable<CommonRespBean<DispatchDetailBean>> dispatchDetail(String dispatchOrderNo) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).dispatchDetail(dispatchOrderNo);
    }

    /**
     * Serialized straight from the map, without setSign.
     */
    public Observable<CommonRespBean> transferOrderProcess(Map<String, Object> pendData) {
        String strEntity = new Gson().toJson(pendData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).transferOrderProcess(body);
    }

    /**
     * Gson serializes the fields of the OcrProduct object itself rather than a map.
     */
    public Observable<CommonRespBean> createOrPurchaseProduct(OcrProduct ocrProduct) {
        String strEntity = new Gson().toJson(ocrProduct);
        // The exact JSON about to be sent is written to the error log under the
        // createOrPurchaseProduct tag.
        Log.e("createOrPurchaseProduct", strEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).createOrPurchaseProduct(body);
    }

    /**
     * Returns PayWayInfo entries, the same type that reSortPayType takes back.
     */
    public Observable<CommonRespBean<List<PayWayInfo>>> quersPayType() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).quersPayType();
    }

    /**
     * Saves the order of payment types. Each entry's position in mDataSource becomes its orderNum,
     * and only payTypeId is kept from PayWayInfo. For example, entries with ids 7 and then 3 give
     * beans (payTypeId 7, orderNum 0) and (payTypeId 3, orderNum 1). An empty list sends an empty
     * payTypeList. A null list throws NullPointerException at size().
     */
    public Observable<CommonRespBean> reSortPayType(List<PayWayInfo> mDataSource) {
        PayTypeList payTypeList=new PayTypeList();
        List<PayTypeList.PayTypeListBean> list=new ArrayList<>();
        for (int i=0;i<mDataSource.size();i++){
            PayWayInfo payWayInfo=mDataSource.get(i);
            PayTypeList.PayTypeListBean bean=new PayTypeList.PayTypeListBean();
            bean.setPayTypeId(payWayInfo.getPayTypeId());
            // The index i, not any value from PayWayInfo, is used as the order, so the only way to
            // change the saved order is to rearrange mDataSource before calling.
            bean.setOrderNum(i);
            list.add(bean);
        }
        // The list is attached after the loop, so the wrapper is serialized once, with every bean
        // already present.
        payTypeList.setPayTypeList(list);

        String strEntity = new Gson().toJson(payTypeList);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).reSortPayType(body);
    }

    public Observable<CommonRespBean<List<ProgressActivity>>> getAllInProgressActivity() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getAllInProgressActivity();
    }
}
