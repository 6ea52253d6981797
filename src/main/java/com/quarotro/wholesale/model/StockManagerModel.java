/*
 * Maps inventory work onto WholeSaleServiceApi calls returned as Observables: stock previews and
 * details, stock flow history, early-warning lists, product lookup, pd handling, pd order removal
 * and export, profit-loss tables, and invoice lists with detail. Query methods forward their
 * arguments by position. The three map-taking methods serialize the map with Gson into a UTF-8
 * JSON body, and of these only stockPdSave runs SignatureUtil.setSign first. Nothing is kept
 * between calls; every method creates its service through RxHttpUtils.createApi.
 */
package com.quarotro.wholesale.model;

import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.StockDetialEntity;
import com.quarotro.wholesale.bean.StockDetialListEntity;
import com.quarotro.wholesale.bean.StockFlowListEntity;
import com.quarotro.wholesale.bean.StockListEntity;
import com.quarotro.wholesale.bean.StockNoticeEntity;
import com.quarotro.wholesale.bean.StockPdOrderDetialEntity;
import com.quarotro.wholesale.bean.StockPdOrderListEntity;
import com.quarotro.wholesale.bean.StockYkTableDetialEntity;
import com.quarotro.wholesale.bean.StockYkTableEntity;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.quarotro.wholesale.util.SignatureUtil;
import com.google.gson.Gson;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.RxHttpUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StockManagerModel {

    /**
     * Forwards to stockPreviewList, a service method with a different name. The nine values keep
     * their order, with merchantId last.
     */
    public Observable<CommonRespBean<StockListEntity>> previewList(int currentPage, int pageSize,
                                                                   String productNameOrCode, String bindWarehouseKeyId, String ifZeroProd, String ifStockProd, String brand, String createProdTime,
                                                                   String merchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).stockPreviewList(currentPage,pageSize,productNameOrCode,
                bindWarehouseKeyId,ifZeroProd,ifStockProd,brand,createProdTime,merchantId);
    }

    /**
     * filterZero is passed as a String, not a boolean, so the caller supplies the text form the
     * service expects.
     */
    public Observable<CommonRespBean<StockDetialEntity>> stockDetail(String prodId,String filterZero) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).stockDetail(prodId,filterZero);
    }

    /**
     * Takes two warehouse keys, bindWarehouseKeyId and bindWarehouseKeyId2, forwarded in that
     * order. Since both are Strings, swapping them compiles without complaint.
     */
    public Observable<CommonRespBean<StockFlowListEntity>> flowList(int currentPage, int pageSize,String affiliationId,String bindWarehouseKeyId,
                                                                    String bindWarehouseKeyId2,String prodId,String startTime,String endTime,
                                                                    String orderNo,String brand,String createProdTime,String merchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).flowList(currentPage, pageSize,affiliationId, bindWarehouseKeyId,
                bindWarehouseKeyId2,prodId,startTime,endTime,orderNo,brand,createProdTime
                ,merchantId);
    }

    /**
     * Only paging and the type filter are sent.
     */
    public Observable<CommonRespBean<StockNoticeEntity>> earlyWarningList(int currentPage,int pageSize, String type) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).earlyWarningList(currentPage,pageSize,type);
    }

    // The stock argument is accepted but not sent to the server.
    public Observable<CommonRespBean<StockDetialListEntity>> stockDetialList(int currentPage,int pageSize,
                                                                             String productNameOrCode,String bindWarehouseKeyId,
                                                                             String stock,
                                                                             String ifZeroProd,String ifStockProd,
                                                                             String brand,String createProdTime) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).stockDetialList(currentPage,pageSize,
                productNameOrCode,bindWarehouseKeyId,ifZeroProd,ifStockProd,brand,createProdTime);
    }

    /**
     * This findProduct sends batchNoConfig first and affiliationId last, a different argument set
     * from the sale and purchase lookups of the same name.
     */
    public Observable<CommonRespBean<List<ProductInfoListBean>>> findProduct(String batchNoConfig,boolean barCodeSign, String productCodeOrBar, String affiliationId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).findProduct(batchNoConfig,barCodeSign,productCodeOrBar,affiliationId);
    }

    /**
     * The map is serialized as given, without signing, and posted to pdHandle.
     */
    public Observable<CommonRespBean> pdHandle(Map<String,Object> map) {
        String strEntity = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),strEntity);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).pdHandle(body);
    }

    /**
     * Built the same way as pdHandle: Gson JSON from the map, with no signature, posted to
     * pdOrderRemove.
     */
    public Observable<CommonRespBean> pdOrderRemove(Map<String,Object> map) {
        String strEntity = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),strEntity);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).pdOrderRemove(body);

    }

    /**
     * stockCheckFlowIds goes as a single String argument, and the response has no typed payload.
     */
    public Observable<CommonRespBean> pdOrderexport(String stockCheckFlowIds) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).pdOrderexport(stockCheckFlowIds);
    }

    /**
     * merchantId is a long here, while the other methods in this class take it as a String, so
     * callers holding a String must convert it first.
     */
    public Observable<CommonRespBean<StockYkTableEntity>> profitLossList(int currentPage,int pageSize, String startTime,
                                                                         String endTime,long merchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).profitLossList(currentPage,pageSize,startTime,
                endTime,merchantId);
    }

    /**
     * checkOrderId selects the order, and showDiff is a String flag forwarded unchanged along with
     * the name-or-code filter.
     */
    public Observable<CommonRespBean<StockYkTableDetialEntity>> profitLossDetial(int currentPage,int pageSize,
                                                                                 String checkOrderId,
                                                                                 String productNameOrCode,String showDiff ,long merchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).profitLossDetial(currentPage,pageSize,
                checkOrderId,productNameOrCode,showDiff,merchantId);
    }

    /**
     * The only method in this class that calls SignatureUtil.setSign. It does so before toJson, so
     * anything setSign puts into the map is serialized.
     */
    public Observable<CommonRespBean> stockPdSave(Map<String, Object> pendData) {
        SignatureUtil.setSign(pendData);

        String strEntity = new Gson().toJson(pendData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),strEntity);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).stockPdSave(body);
    }

    /**
     * Seven values are forwarded by position, with merchantId last.
     */
    public Observable<CommonRespBean<StockPdOrderListEntity>> invoiceList(int currentPage, int pageSize,
                                                                          String checkOrderNo, String status,
                                                                          String startTime, String endTime,String merchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).invoiceList(currentPage,pageSize,
                checkOrderNo,status,startTime,endTime,merchantId);
    }

    /**
     * The detail is fetched with a single stockCheckFlowId and no merchant id.
     */
    public Observable<CommonRespBean<StockPdOrderDetialEntity>> invoiceDetial(String stockCheckFlowId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).invoiceDetial(stockCheckFlowId);
    }
}
