/*
 * Builds requests for the product catalogue: spec and regular attributes, units, adding and
 * editing products, filtered product lists, filter options, sales-volume reports, batch edits,
 * store details and barcode print lists. Requests with a body are built by putting values in a
 * map, serializing it with Gson and wrapping the JSON as a UTF-8 application/json RequestBody. The
 * add methods (specsAttrAdd, attrAdd, unitAdd, prodAdd) call SignatureUtil.setSign on the map
 * before serializing, and the delete, list, update and batch methods serialize without that step.
 * prodList is the only method that shapes its input: it leaves out blank filters and joins the
 * attribute ids into a comma-separated string. The other methods pass their arguments straight to
 * WholeSaleServiceApi, and every Observable is returned unsubscribed.
 */
package com.quarotro.wholesale.model;

import android.text.TextUtils;

import com.quarotro.wholesale.bean.AttrBean;
import com.quarotro.wholesale.bean.AttrItemEntity;
import com.quarotro.wholesale.bean.BarCodeSkuEntity;
import com.quarotro.wholesale.bean.NormalAttrBean;
import com.quarotro.wholesale.bean.ProdSaleDetialEntity;
import com.quarotro.wholesale.bean.ProductDetialEntity;
import com.quarotro.wholesale.bean.ProductEntity;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.SpecsAttrItemEntity;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.bean.UnitBean;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.quarotro.wholesale.util.SignatureUtil;
import com.google.gson.Gson;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.RxHttpUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description: 商品属性
 */
public class ProdAttrModel {

    /**
     * 规格属性列表
     */
    public Observable<CommonRespBean<List<AttrBean>>> specsAttr(int type) {
        // type is passed as is, with no range check here. The same type value goes to
        // specsAttrCheck and decides which spec attributes come back.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .specsAttr(type);
    }

    /**
     * 选择规格校验
     */
    public Observable<CommonRespBean<List<AttrBean>>> specsAttrCheck(int type, List<Integer> ids, int productId) {
        // ids is handed over as a List<Integer>, not joined into a string as prodList does with
        // attrIds. How it is encoded is left to the WholeSaleServiceApi declaration.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .specsAttrCheck(type, ids, productId);
    }

    /**
     * 新增规格属性
     */
    public Observable<CommonRespBean<SpecsAttrItemEntity>> specsAttrAdd(int specsType, int attrType, String attrName) {
        // Three keys make up the whole body. Any key setSign writes is added to these before
        // serialization.
        Map<String, Object> params = new HashMap<>();
        params.put("specsType", specsType);
        params.put("attrType", attrType);
        params.put("attrName", attrName);

        // setSign runs after every key is set and before toJson, so what it adds is included in
        // the JSON. A key put in later would never be seen by it.
        SignatureUtil.setSign(params);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .specsAttrAdd(body);
    }

    /**
     * 规格属性删除
     */
    public Observable<CommonRespBean> specsAttrDel(int specsAttrId) {
        // The body holds only specsAttrId and is serialized directly, with no SignatureUtil step
        // on this path.
        Map<String, Object> params = new HashMap<>();
        params.put("specsAttrId", specsAttrId);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .specsAttrDel(body);
    }

    /**
     * 常规属性列表
     */
    public Observable<CommonRespBean<List<NormalAttrBean>>> attrList(int attrType) {
        // attrType picks the category of regular attributes, and the same value is sent again by
        // attrAdd and attrDel.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .attrList(attrType);
    }

    /**
     * 新增常规属性
     */
    public Observable<CommonRespBean<AttrItemEntity>> attrAdd(int attrType, String attrName) {
        // attrType and attrName are the only keys before signing. An empty attrName is not
        // filtered out here.
        Map<String, Object> params = new HashMap<>();
        params.put("attrType", attrType);
        params.put("attrName", attrName);

        // Signed before serialization so any key setSign adds ends up in the body, the same order
        // as specsAttrAdd.
        SignatureUtil.setSign(params);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .attrAdd(body);
    }

    /**
     * 常规属性删除
     */
    public Observable<CommonRespBean> attrDel(int attrId, int attrType) {
        // Deletion sends both attrId and attrType, unlike specsAttrDel which sends only the id.
        // The map is serialized without signing.
        Map<String, Object> params = new HashMap<>();
        params.put("attrId", attrId);
        params.put("attrType", attrType);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .attrDel(body);
    }

    /**
     * 商品添加
     */
    public Observable<CommonRespBean> prodAdd(Map<String, Object> prodData) {
        // prodData is the caller's map, and setSign works on it directly. Whatever it adds remains
        // in that map after the call, which matters if the caller reuses it for prodUpdate.
        SignatureUtil.setSign(prodData);
        String json = new Gson().toJson(prodData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .prodAdd(body);
    }

    /**
     * 单位列表
     */
    public Observable<CommonRespBean<List<UnitBean>>> unitList() {
        // No arguments: returns every unit for the current context as a list.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .unitList();
    }

    /**
     * 添加单位
     */
    public Observable<CommonRespBean<UnitBean>> unitAdd(String unitName) {
        // The single key unitName is signed and serialized. The reply is the created UnitBean, so
        // the caller can add it without reloading unitList.
        Map<String, Object> params = new HashMap<>();
        params.put("unitName", unitName);

        SignatureUtil.setSign(params);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .unitAdd(body);
    }

    /**
     * 删除单位
     */
    public Observable<CommonRespBean> unitDel(int unitId) {
        // Sends only unitId as JSON, without a signing step, the same shape as specsAttrDel.
        Map<String, Object> params = new HashMap<>();
        params.put("unitId", unitId);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .unitDel(body);
    }

    /**
     * 货号列表
     * @param currentPage 当前第几页
     * @param pageSize 一页展示多少条
     * @param productName 商品名称
     * @param providerId 供应商id
     * @param order 排序关键字
     * @param state 状态
     * @param unitId 单位id
     * @param attrIds 属性id，以逗号拼接后提交
     * @param productIds 商品id
     * @param merchantId 商户id
     */
    public Observable<CommonRespBean<ProductEntity>> prodList(int currentPage,
                                                               int pageSize,
                                                               String productName,
                                                               String providerId,
                                                               String order,
                                                               String state,
                                                               String unitId,
                                                               List<Integer> attrIds,
                                                               String productIds,
                                                               String merchantId) {
        // currentPage and pageSize are always sent. Every other filter is added only when present,
        // so the endpoint never gets empty strings for them.
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);

        // TextUtils.isEmpty treats both null and "" as absent. A filter set to "" is therefore the
        // same as not filtering on it.
        if(!TextUtils.isEmpty(productName)) {
            params.put("productName", productName);
        }

        if(!TextUtils.isEmpty(providerId)) {
            params.put("providerId", providerId);
        }

        if(!TextUtils.isEmpty(order)) {
            params.put("order", order);
        }

        if(!TextUtils.isEmpty(state)) {
            params.put("state", state);
        }

        if(!TextUtils.isEmpty(unitId)) {
            params.put("unitId", unitId);
        }

        // The argument is called productIds but the JSON key is the singular productId. The string
        // is sent unchanged, so any separators in it come from the caller.
        if(!TextUtils.isEmpty(productIds)) {
            params.put("productId", productIds);
        }

        if(!TextUtils.isEmpty(merchantId)) {
            params.put("merchantId", merchantId);
        }

        // A null or empty list leaves attrIds out of the body altogether, the same as passing no
        // attribute filter.
        if(attrIds != null && attrIds.size() > 0) {
            StringBuilder idsBuilder = new StringBuilder();
            // i only marks the first element. The first id is appended without a comma and i
            // becomes 2, so every later id gets a comma before it. For example, [3, 7, 9] gives 3,
            // then ,7, then ,9, which makes "3,7,9".
            int i = 1;
            for(int id: attrIds){
                if(i == 1) {
                    idsBuilder.append(id);
                    i++;
                } else {
                    idsBuilder.append(",").append(id);
                }
            }
            // Sent as one comma-separated string, not a JSON array. A single id such as [5]
            // becomes "5".
            params.put("attrIds", idsBuilder.toString());
        }

        // Serialized without SignatureUtil. Because the map is a HashMap, the order of keys in the
        // JSON text is not fixed.
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .prodList(body);
    }

    /**
     * 货号详情
     */
    public Observable<CommonRespBean<ProductDetialEntity>> prodDetial(int id) {
        // id is an int here, while prodList takes product ids as a String.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .prodDetial(id);
    }

    /**
     * 编辑商品
     */
    public Observable<CommonRespBean> prodUpdate(Map<String, Object> prodData) {
        // prodData is serialized exactly as the caller built it, with no signing and no filtering,
        // so the caller must supply every field the edit needs.
        String json = new Gson().toJson(prodData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .prodUpdate(body);
    }

    /**
     * 上下架商品
     * @param merchantId 商客户端传商户id到后台
     */
    public Observable<CommonRespBean<List<ProductFliterEntity>>> getCondition(String merchantId) {
        // merchantId is forwarded as given. Per its Javadoc this overload is used when the caller
        // has a merchant id to send.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .getCondition(merchantId);
    }
    /**
     * 上下架商品
     */
    public Observable<CommonRespBean<List<ProductFliterEntity>>> getCondition() {
        // Calls the same getCondition endpoint as the overload above, passing an empty merchantId
        // instead of a caller value.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .getCondition("");
    }

    /**
     * 获取APP端商品筛选分类项
     */
    public Observable<CommonRespBean<List<ProductFliterEntity>>> getAppCondition(String merchantId) {
        // A separate endpoint from getCondition, with merchantId forwarded as given.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .getAppCondition(merchantId);
    }

    /**
     * sku销量明细
     */
    public Observable<CommonRespBean<ProdSaleDetialEntity>> skuSalesVolume(int currentPage,
                                                                           int pageSize,
                                                                           String providerId,
                                                                           String brandId,
                                                                           String categoryId,
                                                                           String seasonId,
                                                                           String startTime,
                                                                           String endTime,
                                                                           String productNameOrCode,
                                                                           String colorIds,
                                                                           String sizeIds,
                                                                           String order,
                                                                           String merchantId ) {

        // All thirteen arguments are forwarded in declared order. colorIds and sizeIds are already
        // strings, so any joining of several ids is done by the caller.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .skuSalesVolume(currentPage, pageSize, providerId, brandId, categoryId, seasonId,
                                          startTime, endTime, productNameOrCode, colorIds, sizeIds, order, merchantId);
    }

    /**
     * 款式销量明细
     */
    public Observable<CommonRespBean<ProdSaleDetialEntity>> productSalesVolume(int currentPage,
                                                                               int pageSize,
                                                                               String providerId,
                                                                               String brandId,
                                                                               String categoryId,
                                                                               String seasonId,
                                                                               String startTime,
                                                                               String endTime,
                                                                               String productNameOrCode,
                                                                               String order,
                                                                               String merchantId ) {

        // Same as skuSalesVolume but per style, so there are no colorIds or sizeIds. The remaining
        // eleven arguments are forwarded in order.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .productSalesVolume(currentPage, pageSize, providerId, brandId, categoryId, seasonId,
                        startTime, endTime, productNameOrCode, order, merchantId);
    }

    /**
     * 多选批量上下架
     */
    public Observable<CommonRespBean> batchUpperOrLower(Map<String, Object> prodData) {
        // The batch methods from here on share one shape: the caller's map is serialized as is,
        // with no signing, and sent as a JSON body. Which products and values are affected depends
        // only on the map's contents.
        String json = new Gson().toJson(prodData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .batchUpperOrLower(body);
    }

    /**
     * 货号批量删除
     */
    public Observable<CommonRespBean> batchIsDelete(Map<String, Object> prodData) {
        // Same unsigned pass-through as batchUpperOrLower. The ids to delete come only from
        // prodData.
        String json = new Gson().toJson(prodData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .batchIsDelete(body);
    }

    /**
     * 导入商品
     */
    public Observable<CommonRespBean> importMerchantProduct(Map<String, Object> prodData) {
        // Same unsigned pass-through. The import source and its targets are described only by the
        // caller's map.
        String json = new Gson().toJson(prodData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .importMerchantProduct(body);
    }

    /**
     * 批量修改库存
     */
    public Observable<CommonRespBean> batchStock(Map<String, Object> prodData) {
        // Same unsigned pass-through. Stock values go in exactly as the caller put them in the
        // map.
        String json = new Gson().toJson(prodData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .batchStock(body);
    }


    /**
     * 批量修改零售价
     */
    public Observable<CommonRespBean> batchPrice(Map<String, Object> prodData) {
        // Same unsigned pass-through for retail prices. Gson writes whatever number or string
        // types the caller used.
        String json = new Gson().toJson(prodData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .batchPrice(body);
    }

    /**
     * 批量修改款式
     */
    public Observable<CommonRespBean> batchType(Map<String, Object> prodData) {
        // Same unsigned pass-through for changing the style of several products.
        String json = new Gson().toJson(prodData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .batchType(body);
    }


    /**
     * 店铺资料
     */
    public Observable<CommonRespBean<StoreDetialEntity>> storeDetial() {
        // No arguments: returns the store details for the current context.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .storeDetial();
    }

    /**
     * sku条码打印接口
     */
    public Observable<CommonRespBean<BarCodeSkuEntity>> barcodeList(String startTime, String endTime, String providerId, int currentPage, int pageSize, String productName, String purchaseOrderNo) {
        // The argument order puts startTime and endTime first and the paging arguments in the
        // middle, and everything is forwarded in that order. skuBarcodeList takes the same list
        // but calls a different endpoint.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .barcodeList(startTime, endTime, providerId, currentPage, pageSize, productName, purchaseOrderNo);
    }

    /**
     * 采购单打印接口
     */
    public Observable<CommonRespBean<BarCodeSkuEntity>> skuBarcodeList(String startTime, String endTime, String providerId, int currentPage, int pageSize, String productName, String purchaseOrderNo) {
        // Same parameters and reply type as barcodeList, but it calls skuBarcodeList. The two
        // methods can't be swapped even though their signatures match.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .skuBarcodeList(startTime, endTime, providerId, currentPage, pageSize, productName, purchaseOrderNo);
    }

    /**
     * 批量修改商品折扣
     */
    public Observable<CommonRespBean> batchUpdateDiscountRate(Map<String, Object> prodData) {
        // Same unsigned pass-through as the other batch methods. The discount values are sent
        // exactly as the caller put them in prodData.
        String json = new Gson().toJson(prodData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .batchUpdateDiscountRate(body);
    }

}
