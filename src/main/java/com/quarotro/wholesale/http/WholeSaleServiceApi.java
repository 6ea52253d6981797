/*
 * Declares, as a Retrofit service interface, every HTTP call the app makes to its server: login
 * and registration, products, stock and stock checks, purchasing, sales and returns, customers,
 * members, staff, SMS, statistics, payment onboarding and stock dispatch. Retrofit turns each
 * annotated method into a request, and each method returns a cold RxJava Observable, so nothing is
 * sent until it is subscribed. Every reply is parsed into the shared CommonRespBean envelope.
 * Inputs arrive in three forms: a RequestBody the caller has already serialized (@Body),
 * query-string values (@Query, where a null is left out), and one form-encoded call (@Field). The
 * interface holds no state and sets no order of calls, so any sequencing, such as polling a status
 * after creating an order, is up to the callers.
 */
package com.quarotro.wholesale.http;

import com.quarotro.wholesale.bean.AchievementEntity;
import com.quarotro.wholesale.bean.Activity2Bean;
import com.quarotro.wholesale.bean.ActivityListBean;
import com.quarotro.wholesale.bean.AppCreateOrder;
import com.quarotro.wholesale.bean.AppVersionInfo;
import com.quarotro.wholesale.bean.ApproveStatusBean;
import com.quarotro.wholesale.bean.AreaBean;
import com.quarotro.wholesale.bean.AreaBeanV1;
import com.quarotro.wholesale.bean.AreaBeans;
import com.quarotro.wholesale.bean.AttrBean;
import com.quarotro.wholesale.bean.AttrItemEntity;
import com.quarotro.wholesale.bean.AuthorizationListBean;
import com.quarotro.wholesale.bean.AutoSendBean;
import com.quarotro.wholesale.bean.BalanceOrderEntity;
import com.quarotro.wholesale.bean.BarCodeSkuEntity;
import com.quarotro.wholesale.bean.CollectionCallbackBean;
import com.quarotro.wholesale.bean.CommonCourseBean;
import com.quarotro.wholesale.bean.CustomerAccountDetailsEntity;
import com.quarotro.wholesale.bean.DeploymentConditionBean;
import com.quarotro.wholesale.bean.DeploymentDocumentsBean;
import com.quarotro.wholesale.bean.DispatchDetailBean;
import com.quarotro.wholesale.bean.DiySendBean;
import com.quarotro.wholesale.bean.EmployeeBean;
import com.quarotro.wholesale.bean.EmployeeCommissionEntity;
import com.quarotro.wholesale.bean.ExpendAppListBean;
import com.quarotro.wholesale.bean.ExpendTypeBean;
import com.quarotro.wholesale.bean.FactoryAccountDetialEntity;
import com.quarotro.wholesale.bean.FactoryAccountEntity;
import com.quarotro.wholesale.bean.FactoryEntity;
import com.quarotro.wholesale.bean.FactoryRespon;
import com.quarotro.wholesale.bean.FliterFactoryEntity;
import com.quarotro.wholesale.bean.FliterKhEntity;
import com.quarotro.wholesale.bean.GetOrderEntity;
import com.quarotro.wholesale.bean.HomeMenuBean;
import com.quarotro.wholesale.bean.KhBean;
import com.quarotro.wholesale.bean.KhEntity;
import com.quarotro.wholesale.bean.KhManagerBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.MemberBalanceDetail;
import com.quarotro.wholesale.bean.MemberDataBean;
import com.quarotro.wholesale.bean.MemberDetailBean;
import com.quarotro.wholesale.bean.MemberEntity;
import com.quarotro.wholesale.bean.MemberOptionBean;
import com.quarotro.wholesale.bean.MemberOrdersBean;
import com.quarotro.wholesale.bean.MemberPointsDetail;
import com.quarotro.wholesale.bean.MemberSearchBean;
import com.quarotro.wholesale.bean.MessagePackageBean;
import com.quarotro.wholesale.bean.MoreQuestionsBean;
import com.quarotro.wholesale.bean.NormalAttrBean;
import com.quarotro.wholesale.bean.OcrInfoBean;
import com.quarotro.wholesale.bean.PassiveVerifyInfo;
import com.quarotro.wholesale.bean.PayRegisterDetialBean;
import com.quarotro.wholesale.bean.ProdSaleBean;
import com.quarotro.wholesale.bean.ProdSaleDetialEntity;
import com.quarotro.wholesale.bean.ProductDetialEntity;
import com.quarotro.wholesale.bean.ProductEntity;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.ProgressActivity;
import com.quarotro.wholesale.bean.PurchaseOrderEntity;
import com.quarotro.wholesale.bean.QueryStatusBean;
import com.quarotro.wholesale.bean.QuestionEntity;
import com.quarotro.wholesale.bean.ReceiveDetailBean;
import com.quarotro.wholesale.bean.ReceiveListBean;
import com.quarotro.wholesale.bean.ReceiveQueryBean;
import com.quarotro.wholesale.bean.RechargeOrderBean;
import com.quarotro.wholesale.bean.RechargeStatisticsEntity;
import com.quarotro.wholesale.bean.RecordsListBean;
import com.quarotro.wholesale.bean.RegisterBean;
import com.quarotro.wholesale.bean.RenewType;
import com.quarotro.wholesale.bean.SXYQRCodeBean;
import com.quarotro.wholesale.bean.SaleOrderEntity;
import com.quarotro.wholesale.bean.SalePayBean;
import com.quarotro.wholesale.bean.SaleProductListEntity;
import com.quarotro.wholesale.bean.SalesGetOrderEntity;
import com.quarotro.wholesale.bean.SalesProductListEntity;
import com.quarotro.wholesale.bean.SalesStatisticsEntity;
import com.quarotro.wholesale.bean.SendRecordBean;
import com.quarotro.wholesale.bean.ServiceNoticeBean;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.bean.SmsBalanceBean;
import com.quarotro.wholesale.bean.SmsRechargeBean;
import com.quarotro.wholesale.bean.SmsRechargeRecordBean;
import com.quarotro.wholesale.bean.SpecsAttrItemEntity;
import com.quarotro.wholesale.bean.StaffEntity;
import com.quarotro.wholesale.bean.StaffItemBean;
import com.quarotro.wholesale.bean.StockDetialEntity;
import com.quarotro.wholesale.bean.StockDetialListEntity;
import com.quarotro.wholesale.bean.StockFlowListEntity;
import com.quarotro.wholesale.bean.StockListEntity;
import com.quarotro.wholesale.bean.StockNoticeEntity;
import com.quarotro.wholesale.bean.StockPdOrderDetialEntity;
import com.quarotro.wholesale.bean.StockPdOrderListEntity;
import com.quarotro.wholesale.bean.StockYkTableDetialEntity;
import com.quarotro.wholesale.bean.StockYkTableEntity;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.bean.SummaryQueryBean;
import com.quarotro.wholesale.bean.TypeItemBean;
import com.quarotro.wholesale.bean.UnitBean;
import com.quarotro.wholesale.bean.WorkBenchBean;
import com.quarotro.wholesale.bean.WxAuthorizationBean;
import com.quarotro.wholesale.page.sale.draggab.PayWayInfo;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from the annotations, so each method needs exactly
 * one HTTP-method annotation and a return type Retrofit can adapt. Because every method returns an
 * io.reactivex Observable, the Retrofit instance must have an RxJava 2 call adapter and a
 * converter able to parse CommonRespBean registered. Each path starts with a slash, so it resolves
 * against the host root of the base URL and drops any path segment the base URL carries.
 */
public interface WholeSaleServiceApi {
    /*登录*/
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/login")
    Observable<CommonRespBean<LoginInfoBean>> login(@Body RequestBody info);

    /**
     * As with login, the JSON Content-Type header replaces whatever media type the caller's
     * RequestBody carries, so the body must already hold JSON text. The reply's payload is parsed
     * as RegisterBean inside the envelope.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/merchant/register")
    Observable<CommonRespBean<RegisterBean>> register(@Body RequestBody info);

    @POST("/merchant/getPayPermission")
    Observable<CommonRespBean<Boolean>> getPayPermission();

    /**
     * appType goes in the query string even though this is a POST, and Retrofit supplies an empty
     * body. A null appType leaves the parameter out entirely rather than sending an empty value.
     */
    @POST("/app/getLastestVersion")
    Observable<CommonRespBean<AppVersionInfo>> getLastestVersion(@Query("appType") String appType);

    /**
     * Sends only the mobile number as a query parameter, to a GET path whose last segment is a
     * fixed token. The envelope is declared raw, so the caller gets no typed payload.
     */
    @GET("/merchant/54e7fe6988c54ea9a2e62eb5e7af78ce")
    Observable<CommonRespBean> sendCode(@Query("mobile") String mobile);

    /**
     * Both values travel as query parameters. If imgCode is null, Retrofit omits it and the
     * request carries only mobile. A null mobile is dropped the same way.
     */
    @GET("/merchant/sendCode")
    Observable<CommonRespBean> sms(@Query("mobile") String mobile, @Query("imgCode") String imgCode);

    /**
     * Sends the mobile number and four verification values (scene, sessionId, sig, token) as
     * separate query parameters. Retrofit URL-encodes each one, so a sig or token containing
     * characters such as '+' or '=' is sent escaped, and any value passed as null is left out of
     * the URL.
     */
    @GET("/merchant/sendCodeManMachineVerify")
    Observable<CommonRespBean> sendCodeManMachineVerify(@Query("mobile")String mobile ,@Query("scene") String scene, @Query("sessionId")String sessionId,@Query("sig")String sig,@Query("token")String token);

    /**
     * Checks a mobile number with a single query parameter. The raw envelope means no typed
     * payload is declared, so a caller can read only the envelope's own fields.
     */
    @GET("/merchant/isMobile")
    Observable<CommonRespBean> isMobile(@Query("mobile") String mobile);

    /**
     * Takes the same mobile query as sendCode and sms but uses its own path, and its payload is
     * parsed as a boxed Boolean.
     */
    @GET("/merchant/sendVerify")
    Observable<CommonRespBean<Boolean>> sendVerify(@Query("mobile") String mobile);
    @POST("/ocr/createOrPurchaseProduct")
    Observable<CommonRespBean> createOrPurchaseProduct(@Body RequestBody info);

    /**
     * 找回密码
     * @param info
     * @return
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/getPassword")
    Observable<CommonRespBean> getPassword(@Body RequestBody info);

    /**
     * 退出登录
     * @return
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/logout")
    Observable<CommonRespBean> loginOut();

    /**
     * 修改密码
     * @param info
     * @return
     */
    @POST("/updatePassword")
    Observable<CommonRespBean> modifyPsw(@Body RequestBody info);

    /**
     * 修改门店信息
     * @param info
     * @return
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/system/store/update")
    Observable<CommonRespBean> updateStore(@Body RequestBody info);

    /**
     * 门店信息
     * @return
     */
    @GET("/system/store/detail")
    Observable<CommonRespBean<StoreDetialEntity>> storeDetial();

    /** 全部门店 **/
    @GET("/system/store/storeList")
    Observable<CommonRespBean<List<ShopSearchBean>>> storeSearch(@Query("returnAll") boolean bool);

    //产品
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/product/list")
    Observable<CommonRespBean<ProductEntity>> prodList(@Body RequestBody info);

    /** 获取商品信息条件筛选 */
    @GET("/product/getConditionV2")
    Observable<CommonRespBean<List<ProductFliterEntity>>> getCondition(@Query("merchantId") String shopMerchantId);

    /** 获取商品信息条件筛选 */
    @GET("/product/getAppConditionV2")
    Observable<CommonRespBean<List<ProductFliterEntity>>> getAppCondition(@Query("merchantId") String merchantId);

    /**
     * productId is a primitive int, so it is always sent. Passing 0 sends productId=0, whereas a
     * null String parameter elsewhere would leave the key out.
     */
    @GET("/product/detail")
    Observable<CommonRespBean<ProductDetialEntity>> prodDetial(@Query("productId") int productId);

    /**
     * Creates a product from a JSON body. The reply is a raw envelope, so no created product comes
     * back as a typed payload.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/product/add")
    Observable<CommonRespBean> prodAdd(@Body RequestBody info);

    /**
     * Uses the same body contract as prodAdd but the update path. Which product is changed is
     * decided by the JSON the caller builds; this interface does not inspect it.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/product/update")
    Observable<CommonRespBean> prodUpdate(@Body RequestBody info);

    /**
     * Unlike the other product calls, this one sits under the /org prefix. The JSON body is passed
     * through unchanged, with the Content-Type forced to application/json.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/org/product/importMerchantProduct")
    Observable<CommonRespBean> importMerchantProduct(@Body RequestBody info);

    /**
     * The batch product calls from here through batchType share one shape: a caller-serialized
     * JSON body posted with the Content-Type forced to application/json, and a raw envelope in
     * reply.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/product/batchUpperOrLower")
    Observable<CommonRespBean> batchUpperOrLower(@Body RequestBody info);

    /**
     * The products and their new prices travel inside the body, so this interface sets no limit on
     * how many items a batch holds.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/product/batchPrice")
    Observable<CommonRespBean> batchPrice(@Body RequestBody info);

    /**
     * Uses the same batch shape as batchPrice; the stock quantities to apply are carried only in
     * the caller's JSON.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/product/batchStock")
    Observable<CommonRespBean> batchStock(@Body RequestBody info);

    /**
     * The Java name differs from the endpoint: this posts to batchUpdateItemize, and the
     * categories to assign travel in the JSON body.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/product/batchUpdateItemize")
    Observable<CommonRespBean> batchType(@Body RequestBody info);

    /**
     * 批量修改折扣
     * @param info
     * @return
     */
    @POST("/product/batchUpdateDiscountRate")
    Observable<CommonRespBean> batchUpdateDiscountRate(@Body RequestBody info);

    /**
     * 批量删除
     * @param info
     * @return
     */
    @POST("/product/batchIsDelete")
    Observable<CommonRespBean> batchIsDelete(@Body RequestBody info);

    /**
     * 快速入库
     * @param info
     * @return
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/warehouse/purchase/save")
    Observable<CommonRespBean> purchaseSave(@Body RequestBody info);

    /**
     * 入库列表
     */
    @GET("/warehouse/purchase/invoice/list")
    Observable<CommonRespBean<PurchaseOrderEntity>> purchaseOrderList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize,
                                                                      @Query("providerId") String stroeId, @Query("state") String state, @Query("closing") String closing, @Query("purchaseId") String ownerId
            , @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("payType") String payType,
                                                                      @Query("storeEmpId") String storeEmpId, @Query("merchantId") String shopMerchantId);



    /**
     * 入库列表删除
     * @return
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/warehouse/purchase/invoice/remove")
    Observable<CommonRespBean> purchaseOrderRemove(@Body RequestBody info);


    /**
     * 入库详情
     * @param purchaseOrderId
     * @return
     */
    @GET("/warehouse/purchase/invoice/detail")
    Observable<CommonRespBean<GetOrderEntity>> purchaseOrderDetial(@Query("purchaseOrderId") String purchaseOrderId);

    /**
     * 商品采购——工厂父集
     * @param currentPage
     * @param pageSize
     * @param providerName
     * @param state
     * @return
     */
    @GET("/provider/list")
    Observable<CommonRespBean<FactoryEntity>> providerList(@Query("currentPage") int currentPage,@Query("pageSize") int pageSize,
                                                           @Query("providerName") String providerName, @Query("state") String state, @Query("merchantId") String shopMerchantId);

    /**
     *  商品采购——工厂子集
     */
    @GET("/provider/account/list")
    Observable<CommonRespBean<FactoryAccountEntity>> providerAccountList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize,
                                                                         @Query("providerName") String providerName, @Query("state") String state, @Query("account") String account);

    /** 获取供应商信息条件筛选 */
    @GET("/provider/account/getCondition")
    Observable<CommonRespBean<List<FliterFactoryEntity>>> getFactoryCondition();

    /**
     * 供应商详情
     * @param currentPage
     * @param pageSize
     * @param providerId
     * @param state
     * @param startTime
     * @param endTime
     * @return
     */
    @GET("/provider/account/detail")
    Observable<CommonRespBean<FactoryAccountDetialEntity>> providerAccountDetial(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize,
                                                                                 @Query("providerId") String providerId, @Query("state") String state, @Query("startTime") String startTime, @Query("endTime") String endTime);


    /**
     * Updates a provider from a JSON body. Unlike providerdAdd just below, it returns only a raw
     * envelope.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/provider/update")
    Observable<CommonRespBean> providerUpdate(@Body RequestBody info);

    /**
     * Unlike providerUpdate, this returns a typed FactoryRespon payload, so the caller can read
     * the server's data for the newly added provider from the envelope.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/provider/add")
    Observable<CommonRespBean<FactoryRespon>> providerdAdd(@Body RequestBody info);

    /**
     * Removes a provider through a GET with the int id sent as providerId. Since an int cannot be
     * null, the parameter is always present; 0 is sent as providerId=0.
     */
    @GET("/provider/remove")
    Observable<CommonRespBean> providerRemove(@Query("providerId") int id);

    /**
     * 客戶帘表
     * @param cpno
     * @param pageSize
     * @param zhao
     * @param jineSort
     * @return
     */
    @GET("/account/customer/list")
    Observable<CommonRespBean<KhEntity>> customerList(@Query("currentPage") int cpno, @Query("pageSize") int pageSize,
                                                                    @Query("customerId") String zhao,
                                                                    @Query("price") String jineSort,
                                                                    @Query("state") String statu, @Query("order") String desc, @Query("balance") String balance);


    /** 获取客户信息条件筛选 */
    @GET("/account/customer/getCondition")
    Observable<CommonRespBean<List<FliterKhEntity>>> getKhCondition();

    /**
     * 客戶帘表搜索
     * @param cpno
     * @param pageSize
     * @param zhao
     * @param jineSort
     * @return
     */
    @GET("/account/customer/list")
    Observable<CommonRespBean<KhEntity>> searchCustomerList(@Query("currentPage") int cpno, @Query("pageSize") int pageSize,
                                                            @Query("customerId") String zhao, @Query("customerName") String smart,
                                                            @Query("price") String jineSort,
                                                            @Query("state") String statu, @Query("order") String desc, @Query("balance") String balance);
    /**
     * 管理——員工列表
     * @return
     */
    @GET("/system/emp/list")
    Observable<CommonRespBean<StaffEntity>> staffList(@Query("currentPage") int cpno, @Query("pageSize") int pageSize,
                                                      @Query("type") String type, @Query("merchantId") String merchantId);

    /**
     * 管理——員工列表
     * @return
     */
    @GET("/system/emp/search")
    Observable<CommonRespBean<List<StaffItemBean>>> staffSearch(@Query("empName") String empName, @Query("merchantId") String merchantId);

    /**
     * Calls the same /system/emp/search path as staffSearch but without merchantId, and maps each
     * list item to EmployeeBean instead of StaffItemBean. The same JSON can therefore be read into
     * either bean, depending on which method is called.
     */
    @GET("/system/emp/search")
    Observable<CommonRespBean<List<EmployeeBean>>> empSearch(@Query("empName") String empName);

    /**
     * 管理——員工詳情
     * @return
     */
    @GET("/system/emp/detail")
    Observable<CommonRespBean<StaffItemBean>> empDetial(@Query("empId") int id);

    /**
     * 管理——员工管理
     * @param info
     * @return
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/system/emp/update")
    Observable<CommonRespBean> updateStaff(@Body RequestBody info);

    /**
     * Creates an employee from a JSON body on the save path. Edits go through updateStaff instead;
     * both return a raw envelope.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/system/emp/save")
    Observable<CommonRespBean> addStaff(@Body RequestBody info);


    /**
     * 首页业绩图表
     */
    @POST("/statistics/summary/query")
    Observable<CommonRespBean<SummaryQueryBean>> summaryQuery(@Query("startTime") String tiemStart,@Query("endTime") String tiemEnd, @Query("merchantId") String merchantId);

    /**
     * 采购明细
     * @return
     */
    @GET("/warehouse/purchase/detail/getType")
    Observable<CommonRespBean<List<TypeItemBean>>> getType(@Query("type") String type);


    /**
     * 入库流水
     * @return
     */
    @GET("/stock/flow/list")
    Observable<CommonRespBean<StockFlowListEntity>> flowList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize,
                                                             @Query("conditionId") String empid, @Query("providerId") String stroeId, @Query("customerId") String state, @Query("productId") String produt
            , @Query("startTime") String startTime, @Query("endTime") String endtime, @Query("purOrSalesNo") String pno,
                                                             @Query("size") String size, @Query("colour") String coloe, @Query("merchantId") String shopMerchantId);

    /**
     * 搜索商品【采购】
     * @param find
     * @return
     */
    @GET("/warehouse/purchase/findProduct")
    Observable<CommonRespBean<List<ProductInfoListBean>>> findProduct(@Query("barCodeSign") boolean barCodeSign, @Query("productCodeOrBar") String find);

    /**
     * 搜索商品【销售】
     * @param find
     * @return
     */
    @GET("/warehouse/purchase/findProduct")
    Observable<CommonRespBean<List<ProductInfoListBean>>> findProduct(@Query("barCodeSign") boolean barCodeSign, @Query("productCodeOrBar") String find,
                                                                      @Query("customerId") String custormerId);

    /**
     * 搜索商品【销售/采购扫描】
     * @param find
     * @return
     */
    @GET("/warehouse/purchase/findProduct")
    Observable<CommonRespBean<List<ProductInfoListBean>>> findProduct(@Query("attrId") String attrId, @Query("barCodeSign") boolean barCodeSign
            ,@Query("productCodeOrBar") String find, @Query("customerId") String custormerId);

    /**
     * sku 扫码条码
     * @param merchantId
     * @param productIds
     * @return
     */
    @GET("/warehouse/purchase/findProductV2")
    Observable<CommonRespBean<List<ProductInfoListBean>>> findProductV2(@Query("merchantId") String merchantId, @Query("productIds") String productIds);

    /**
     * 销售明細
     */
    @Headers({        "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/customer/account/detail")
    Observable<CommonRespBean<CustomerAccountDetailsEntity>> searchDetail(@Query("currentPage") int cyPage, @Query("pageSize") int pageSize,
                                                                          @Query("customerId") int customerId, @Query("state") String state,
                                                                          @Query("startTime") String startTime, @Query("endTime") String endTime);


    /**
     * 退货管理列表
     */
    @GET("/sales/return/list")
    Observable<CommonRespBean<SaleOrderEntity>> returnOrderList(@Query("currentPage") int cpage,@Query("pageSize") int  pageSize,
                                                                @Query("memberId") String customerId, @Query("salesOrderNo") String zhaoorder
            , @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("payType") String payType,
                                                                @Query("storeEmpId") String storeEmpId, @Query("merchantId") String shopMerchantId);

    /**
     * 退货管理列表明細
     * @return
     */
    @GET("/sales/return/detail")
    Observable<CommonRespBean<SalesGetOrderEntity>> returnOrderDetial(@Query("salesReturnOrderId") String salesOrderId);

    /**
     * 销售管理列表
     * @return
     */
    @GET("/sales/invoice/list")
    Observable<CommonRespBean<SaleOrderEntity>> saleOrderList(@Query("currentPage") int cpage, @Query("pageSize") int  pageSize,
                                                              @Query("memberId") String customerId,
                                                              @Query("state") String state,
                                                              @Query("closing") String stateId,
                                                              @Query("salesOrderNo") String zhaoorder
            , @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("payType") String payType,
                                                              @Query("storeEmpId") String storeEmpId,
                                                              @Query("status") String status,
                                                              @Query("merchantId") String shopMerchantId);

    /**
     * 销售管理列表——单页面
     * @param cpage
     * @param pageSize
     * @param startTime
     * @param endTime
     * @param customerId
     * @return
     */
    @GET("/sales/invoice/listProfit")
    Observable<CommonRespBean<SaleOrderEntity>> profitOrderList(@Query("currentPage") int cpage, @Query("pageSize") int  pageSize,
                                                                @Query("startTime") String startTime, @Query("endTime") String endTime,
                                                                @Query("memberId") String customerId,
                                                                @Query("storeEmpId") String storeEmpId,
                                                                @Query("merchantId") String merchantId
    );

    /**
     * 会员订单列表详情
     * @param cpage
     * @param pageSize
     * @param customerId
     * @param zhaoorder
     * @param status
     * @return
     */
    @GET("/sales/invoice/list")
    Observable<CommonRespBean<MemberOrdersBean>> MemberOrdersDetail(@Query("currentPage") int cpage, @Query("pageSize") int  pageSize,
                                                                    @Query("memberId") String customerId,
                                                                    @Query("salesOrderNo") String zhaoorder,
                                                                    @Query("status") String status);

    /**
     * 会员订单列表单页面详情
     * @param cpage
     * @param pageSize
     * @param customerId
     * @param merchantId
     * @return
     */
    @GET("/sales/invoice/listProfit")
    Observable<CommonRespBean<MemberOrdersBean>> MemberOrdersDetail(@Query("currentPage") int cpage, @Query("pageSize") int  pageSize,
                                                                    @Query("memberId") String customerId,
                                                                    @Query("merchantId") String merchantId);

    /**
     * 销售管理详情
     * @return
     */
    @GET("/sales/invoice/detail")
    Observable<CommonRespBean<SalesGetOrderEntity>> saleOrderDetial(@Query("salesOrderId") String salesOrderId);

    /**
     * Sends exactly the same request as saleOrderDetial, with the same path, the same salesOrderId
     * key and the same SalesGetOrderEntity payload; only the method name differs.
     */
    @GET("/sales/invoice/detail")
    Observable<CommonRespBean<SalesGetOrderEntity>> memberOrderDetial(@Query("salesOrderId") String salesOrderId);

    /**
     * Posts a sale as JSON. It returns ProdSaleBean, the same payload type that the two return
     * calls below give back.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/sales/save")
    Observable<CommonRespBean<ProdSaleBean>> salesSave(@Body RequestBody info);


    @POST("/sales/return/save")
    Observable<CommonRespBean<ProdSaleBean>> saleReturnSave(@Body RequestBody info);

    /**
     * Shares the request shape and ProdSaleBean payload with saleReturnSave but uses the
     * productReturn path; which one is called decides how the server records the return.
     */
    @POST("/sales/return/productReturn")
    Observable<CommonRespBean<ProdSaleBean>> productReturnSave(@Body RequestBody info);

    /**
     * A POST that carries only the salesOrderId query parameter; Retrofit supplies an empty body.
     * A null orderId drops the parameter, leaving a request with no order named.
     */
    @POST("/sales/print")
    Observable<CommonRespBean> print(@Query("salesOrderId") String orderId);
    /**
     * 销售商品
     */

    @GET("/warehouse/purchase/findProductPage")
    Observable<CommonRespBean<SalesProductListEntity>> salesProductList(@Query("currentPage") int curpage, @Query("pageSize") int size,
                                                                        @Query("customerId") String type,
                                                                        @Query("productCodeOrBar") String nameOrCode,
                                                                        @Query("attrIds") String typeSort3,
                                                                        @Query("order") String order,
                                                                        @Query("state") String state,
                                                                        @Query("unitId") String unitId);


    /**
     * Matches the overload above plus merchantId as the last query parameter, and Java picks
     * between them by argument count. With a null merchantId, this overload sends exactly the same
     * URL as the shorter one.
     */
    @GET("/warehouse/purchase/findProductPage")
    Observable<CommonRespBean<SalesProductListEntity>> salesProductList(@Query("currentPage") int curpage, @Query("pageSize") int size,
                                                                        @Query("customerId") String type,
                                                                        @Query("productCodeOrBar") String nameOrCode,
                                                                        @Query("attrIds") String typeSort3,
                                                                        @Query("order") String order,
                                                                        @Query("state") String state,
                                                                        @Query("unitId") String unitId,
                                                                        @Query("merchantId") String merchantId);

    /*销售库存流水数据
        productIds:1,2
    */
    @GET("/sales/manyProductList")
    Observable<CommonRespBean<List<SaleProductListEntity.RecordsBean>>> manyProductList(@Query("productIds") String productIds);

    /**
     * The search text is sent under productNameOrCode, the filter drawer's choices under attrIds,
     * order, state and unitId; a null one is left out.
     */
    @GET("/sales/product/listV2")
    Observable<CommonRespBean<SaleProductListEntity>> salesProdList(@Query("currentPage") int curpage, @Query("pageSize") int pageSize,
                                                                      @Query("productNameOrCode") String productNameOrCode,
                                                                      @Query("attrIds") String attrIds,
                                                                      @Query("order") String order,
                                                                      @Query("state") String state,
                                                                      @Query("unitId") String unitId);

    /**
     * 收款列表
     * @param curpage
     * @param pageSize
     * @param payType
     * @param conditionId
     * @param startTime
     * @param endTime
     * @return
     */
    @GET("/receive/list")
    Observable<CommonRespBean<ReceiveListBean>> receiveList(@Query("currentPage") int curpage, @Query("pageSize") int pageSize,
                                                              @Query("payType") String payType,
                                                              @Query("empId") String conditionId,
                                                              @Query("startTime") String startTime,
                                                              @Query("endTime") String endTime,
                                                              @Query("memberId") String memberId,
                                                              @Query("status") String state);

    /**
     * 订单明細
     * @return
     */
    @GET("/receive/detail")
    Observable<CommonRespBean<ReceiveDetailBean>> receiveDetial(@Query("orderId") int orderId);


    /**
     * Saves a stock-check document from a JSON body on saveOrUpdate. The newer saveV2 path is
     * reached through stockPdSaveNew.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/stock/check/saveOrUpdate")
    Observable<CommonRespBean> stockPdSave(@Body RequestBody info);

    /**
     * 盘点订单列表
     * @param curpage
     * @param pageSize
     * @param type
     * @return
     */
    @GET("/stock/invoice/list")
    Observable<CommonRespBean<StockPdOrderListEntity>> invoiceList(@Query("currentPage") int curpage, @Query("pageSize") int pageSize,
                                                                   @Query("checkOrderNo") String type,
                                                                   @Query("checkStatus") String sate,
                                                                   @Query("startTime") String stime,
                                                                   @Query("endTime") String endTime, @Query("merchantId") String merchantId);

    /**
     * 盘点订单详情
     * @param id
     * @return
     */
    @GET("/stock/invoice/detail")
    Observable<CommonRespBean<StockPdOrderDetialEntity>> invoiceDetial(@Query("stockCheckFlowId") String id);

    /**
     * Posts JSON to the stock-check handle path. Like the remove call below, it returns only a raw
     * envelope.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/stock/check/handle")
    Observable<CommonRespBean> pdHandle(@Body RequestBody info);

    /**
     * Removes a stock check through a JSON body. The interface puts no constraint on whether the
     * body names one document or several.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/stock/check/remove")
    Observable<CommonRespBean> pdOrderRemove(@Body RequestBody info);
    /**
     * Posts to saveV2 rather than saveOrUpdate. Both take a caller-built JSON body and return a
     * raw envelope, so which path the server sees depends only on which of the two methods the
     * caller uses.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/stock/check/saveV2")
    Observable<CommonRespBean> stockPdSaveNew(@Body RequestBody info);

    /**
     * 库存列表
     * @param curpage
     * @param pageSize
     * @param search
     * @param type
     * @param typeSort3
     * @param stateSort
     * @return
     */

    @GET("/stock/preview/listV2")
    Observable<CommonRespBean<StockListEntity>> stockPreviewList(@Query("currentPage") int curpage, @Query("pageSize") int pageSize,
                                                                 @Query("productNameOrCode") String search,
                                                                 @Query("providerId") String type,
                                                                 @Query("attrIds") String typeSort3,
                                                                 @Query("order") String order,
                                                                 @Query("state") String stateSort, @Query("unitId") String unitId, @Query("merchantId") String shopMerchantId);



    /**
     * A paged list in which currentPage and pageSize are always sent and type is dropped when
     * null, e.g. (1, 20, null) gives currentPage=1&pageSize=20.
     */
    @GET("/stock/preview/earlyWarningList")
    Observable<CommonRespBean<StockNoticeEntity>> earlyWarningList(@Query("currentPage") int curpage, @Query("pageSize") int pageSize, @Query("type") String type);

    /**
     * 库存详情
     * @param id
     * @param air
     * @return
     */
    @GET("/stock/preview/detail")
    Observable<CommonRespBean<StockDetialEntity>> stockDetail(@Query("productId") String id,
                                                              @Query("filterZero") String air);

    /**
     * 库存流水——明細
     * @param curpage
     * @param pageSize
     * @param productId
     * @return
     */
    @GET("/stock/detail/list")
    Observable<CommonRespBean<StockDetialListEntity>> stockDetialList(@Query("currentPage") int curpage, @Query("pageSize") int pageSize,
                                                                      @Query("productId") String productId, @Query("providerId") String type,
                                                                      @Query("attrIds") String search,
                                                                      @Query("order") String typeSort3,
                                                                      @Query("state") String stateSort, @Query("unitId")  String unitId);



    /**
     * 盘盈报表明細
     * @param curpage
     * @param pageSize
     * @param checkOrderId
     * @return
     */
    @GET("/stock/profitLoss/detail")
    Observable<CommonRespBean<StockYkTableDetialEntity>> profitLossDetial(@Query("currentPage") int curpage, @Query("pageSize") int pageSize,
                                                                          @Query("checkOrderId") String checkOrderId, @Query("productNameOrCode") String search,
                                                                          @Query("showDiff") String diff, @Query("merchantId") long shopMerchantId);
    /**
     * 盈亏汇总
     * @param curpage
     * @param pageSize
     * @return
     */
    @GET("/stock/profitLoss/list")
    Observable<CommonRespBean<StockYkTableEntity>> profitLossList(@Query("currentPage") int curpage, @Query("pageSize") int pageSize,
                                                                  @Query("startTime") String s,
                                                                  @Query("endTime") String e, @Query("merchantId") long shopMerchantId);

    /**
     * 销售报表
     * @param curPage
     * @param pageSize
     * @param startTime
     * @param endTime
     * @param empName
     * @return
     */
    @POST("/statistics/volume/sale")
    Observable<CommonRespBean<SalesStatisticsEntity>> salesStatistics(@Query("currentPage") int curPage,@Query("pageSize") int pageSize,
                                                                      @Query("startTime") String startTime,
                                                                      @Query("endTime") String endTime,
                                                                      @Query("empName") String empName, @Query("merchantId") String shopMerchantId);


    /**
     * 充值明細
     * @param curPage
     * @param pageSize
     * @param startTime
     * @param endTime
     * @param empName
     * @return
     */
    @POST("/statistics/volume/recharge")
    Observable<CommonRespBean<RechargeStatisticsEntity>> rechargeStatistics(@Query("currentPage") int curPage,@Query("pageSize") int pageSize,
                                                                            @Query("startTime") String startTime,
                                                                            @Query("endTime") String endTime,
                                                                            @Query("empName") String empName, @Query("merchantId") String merchantId);

    /**
     * 商品销量统计
     */
    @GET("/statistics/summary/productSalesVolume")
    Observable<CommonRespBean<ProdSaleDetialEntity>> productSalesVolume(@Query("currentPage") int curPage,@Query("pageSize") int pageSize,
                                                                         @Query("providerId") String providerName,
                                                                         @Query("brandId") String brandId,
                                                                         @Query("categoryId") String state,
                                                                         @Query("seasonId") String seasonId,
                                                                         @Query("startTime") String account,
                                                                         @Query("endTime") String endTime,
                                                                         @Query("productNameOrCode") String s,
                                                                         @Query("order") String order, @Query("merchantId") String merchantId);


    /**
     * SKU销量统计
     */
    @GET("/statistics/summary/skuSalesVolume")
    Observable<CommonRespBean<ProdSaleDetialEntity>> skuSalesVolume(@Query("currentPage") int curPage,@Query("pageSize") int pageSize,
                                                         @Query("providerId") String providerName,
                                                         @Query("brandId") String brandId,
                                                         @Query("categoryId") String state,
                                                         @Query("seasonId") String seasonId,
                                                         @Query("startTime") String account,
                                                         @Query("endTime") String endTime,
                                                         @Query("productNameOrCode") String s,
                                                         @Query("colorIds") String colorIds,
                                                         @Query("sizeIds") String sizeIds,
                                                         @Query("order") String order, @Query("merchantId") String shopMerchantId);

    /**
     * The Java names do not match the keys: statsusa is sent as startTime, end as endTime and
     * statss as empName. The server sees only the query key.
     */
    @GET("/system/emp/achievement")
    Observable<CommonRespBean<AchievementEntity>> empAchievement(@Query("currentPage") int curPage,@Query("pageSize") int pageSize,
                                                                  @Query("startTime") String statsusa,
                                                                  @Query("endTime") String end,
                                                                  @Query("empName") String statss,
                                                                  @Query("merchantId") String merchantId);

    /**
     * statsusa goes out as a single date, not a start/end pair as in empAchievement, statss goes
     * out as empName, and returnAllMerchantId goes out as merchantId.
     */
    @GET("/system/emp/commission")
    Observable<CommonRespBean<EmployeeCommissionEntity>> empCommission(@Query("currentPage") int curPage,@Query("pageSize") int pageSize,
                                                                       @Query("date") String statsusa,
                                                                       @Query("empName") String statss,
                                                                       @Query("merchantId") String returnAllMerchantId);

    /**
     * Overloads the earlier empDetial with the same path plus merchantId. A null merchantId makes
     * it send the same request as the one-argument form.
     */
    @GET("/system/emp/detail")
    Observable<CommonRespBean<StaffItemBean>> empDetial(@Query("empId") int uid, @Query("merchantId") String shopMerchantId);

    /**
     * 会员自动发送消息
     */
    @GET("/sms/autoSendList")
    Observable<CommonRespBean<List<AutoSendBean>>> autoSendList();

    /**
     * Sends SMS through a caller-built body with no content-type override, and gets a raw envelope
     * back.
     */
    @POST("/sms/send")
    Observable<CommonRespBean> smsSend(@Body RequestBody body);

    /**
     * A bodyless GET returning the list of DiySendBean items, the counterpart of autoSendList.
     */
    @GET("/sms/diySendList")
    Observable<CommonRespBean<List<DiySendBean>>> smsDiySendList();

    /**
     * currentPage comes first and pageSize last, with the time range and version between them.
     * Retrofit appends query keys in parameter order, so (1, "a", "b", "v", 20) gives
     * currentPage=1&startTime=a&endTime=b&version=v&pageSize=20.
     */
    @GET("/sms/sendRecord")
    Observable<CommonRespBean<SendRecordBean>> smsSendRecord(@Query("currentPage") int curpage,
                                                                          @Query("startTime") String start,
                                                                          @Query("endTime") String end, @Query("version") String version, @Query("pageSize") int pageSize);


    /**
     * 短信充值
     * @param id
     * @return
     */
    @POST("/sms/recharge")
    Observable<CommonRespBean<SmsRechargeBean>> smsRecharge(@Query("packageId") int id);

    /**
     * Paged like smsSendRecord, but here pageSize follows currentPage directly and version comes
     * last.
     */
    @GET("/sms/rechargeRecord")
    Observable<CommonRespBean<SmsRechargeRecordBean>> smsRechargeRecord(@Query("currentPage") int curpage,@Query("pageSize") int pageSize,
                                                                         @Query("version") String version);

    /**
     * Lists the SMS packages. Their ids are what smsRecharge and smsAppCreateOrder take as
     * packageId.
     */
    @GET("/sms/packageList")
    Observable<CommonRespBean<List<MessagePackageBean>>> smsPackageList();

    /**
     * A bodyless GET that returns a single SmsBalanceBean.
     */
    @GET("/sms/balance")
    Observable<CommonRespBean<SmsBalanceBean>> smsBalance();

    /**
     * 二维码
     * @return
     */
    @POST("/growth/app/createOrder")
    Observable<CommonRespBean<AppCreateOrder>> growthAppCreateOrder(@Query("growthServiceId") String growthServiceId);


    /**
     * Takes packageId as a String, while smsRecharge takes it as an int. Both become the same text
     * in the query string, e.g. 5 and "5" each give packageId=5.
     */
    @POST("/sms/app/createOrder")
    Observable<CommonRespBean<AppCreateOrder>> smsAppCreateOrder(@Query("packageId") String packageId);

    /**
     * @param outTradeNo
     * @return
     */
    @GET("/growth/queryStatus")
    Observable<CommonRespBean<QueryStatusBean>> growthQueryStatus(@Query("orderNo") String outTradeNo);

    /**
     * Parses into the same QueryStatusBean as growthQueryStatus but sends the number under
     * rechargeNo instead of orderNo.
     */
    @GET("/sms/queryStatus")
    Observable<CommonRespBean<QueryStatusBean>> smsQueryStatus(@Query("rechargeNo") String outTradeNo);
    /**
     * 会员管理——会员套餐类型
     * @return
     */
    @GET("/member/option")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Observable<CommonRespBean<List<MemberOptionBean>>> memberOption();

    /**
     * typt is sent as memberLevel. A null value drops the key, so the request then carries no
     * parameters.
     */
    @GET("/member/isupdate")
    Observable<CommonRespBean> memberIsUpdate(@Query("memberLevel") String typt);

    @POST("/member/save")
    Observable<CommonRespBean<MemberDataBean>> memberSave(@Body RequestBody body);

    /**
     * Updates a member from a caller-built body and returns a raw envelope with no typed payload.
     */
    @POST("/member/update")
    Observable<CommonRespBean> memberUpdate(@Body RequestBody body);

    /**
     * Deletes a member through a POST body rather than a query parameter, so the body decides
     * which member or members are affected.
     */
    @POST("/member/delete")
    Observable<CommonRespBean> memberDelete(@Body RequestBody body);

    /**
     * currentPage and pageSize are always sent. Each String filter (memberName, memberLevel,
     * order, value, merchantId) is passed through as given and left out when null, so a call with
     * all of them null sends only the paging pair.
     */
    @GET("/member/list")
    Observable<CommonRespBean<MemberEntity>> memberList(@Query("currentPage") int cpage, @Query("pageSize") int pageSize,
                                                          @Query("memberName") String memberName,
                                                          @Query("memberLevel") String memberLevel,
                                                          @Query("order") String order,
                                                          @Query("value") String value, @Query("merchantId") String shopMerchantId);

    /**
     * The Java argument customerId is sent under the key memberId.
     */
    @GET("/member/detail")
    Observable<CommonRespBean<MemberDetailBean>> memberDetail(@Query("memberId") String customerId);

    /**
     * Uses the same path and key as memberSearch below but maps items to MemberDataBean and sends
     * no extra headers.
     */
    @GET("/common/member/search")
    Observable<CommonRespBean<List<MemberDataBean>>> memberSearchs(@Query("memberName") String memberName);

    /**
     * A GET has no body, so the Content-Type here goes out as an ordinary header and is not
     * applied to any content. Items are mapped to MemberSearchBean.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @GET("/common/member/search")
    Observable<CommonRespBean<List<MemberSearchBean>>> memberSearch(@Query("memberName") String memberName);


    /**
     * customerId is sent as memberId. operateType and merchantId are left out when null, while the
     * two paging ints are always present.
     */
    @GET("/member/detail/points")
    Observable<CommonRespBean<MemberPointsDetail>> memberPointsDetail(@Query("currentPage") int cpage, @Query("pageSize") int pageSize,
                                            @Query("memberId") String customerId,
                                            @Query("operateType") String operateType,
                                            @Query("merchantId") String shopMerchantId);

    /**
     * Has the same parameters, keys and order as memberPointsDetail; only the path and the payload
     * type (MemberBalanceDetail) differ.
     */
    @GET("/member/detail/balance")
    Observable<CommonRespBean<MemberBalanceDetail>> memberBalanceDetail(@Query("currentPage") int cpage, @Query("pageSize") int pageSize,
                                                                          @Query("memberId") String customerId,
                                                                          @Query("operateType") String operateType,
                                                                          @Query("merchantId") String shopMerchantId);

    /**
     * Posts a recharge body and returns a RechargeOrderBean, the same payload type that
     * rechargePay returns.
     */
    @POST("/member/recharge")
    Observable<CommonRespBean<RechargeOrderBean>> memberRecharge(@Body RequestBody body);

    /**
     * Both values are primitive longs, so both are always sent as decimal text, e.g. (42, 100)
     * gives memberId=42&points=100, even though the request is a GET.
     */
    @GET("/member/points/edit")
    Observable<CommonRespBean> memberPointChange(@Query("memberId") long memberId,@Query("points") long points);

    /**
     * A bodyless POST with no parameters; the reply is parsed as ServiceNoticeBean.
     */
    @POST("/userExpire")
    Observable<CommonRespBean<ServiceNoticeBean>> userExpire();

    /**
     * 门店配置——》设置项层级
     * @return
     */
    @GET("/system/settings/list")
    Observable<CommonRespBean<SettingEntity>> settings();

    /**
     * Returns one nested settings type declared inside SettingEntity, selected by code, rather
     * than the whole SettingEntity that settings() returns.
     */
    @GET("/system/settings/getOrgMerchantSettings")
    Observable<CommonRespBean<SettingEntity.PrinterSettingBean.LableLayoutAttributeBean>> getOrgMerchantSettings(@Query("code") String code);

    /**
     * 配置提交
     * @param body
     * @return
     */
    @POST("/system/settings/check")
    Observable<CommonRespBean> settingsCheck(@Body RequestBody body);


    /**
     * 配置枚举
     * @param body
     * @return
     */
    @POST("/system/settings/addChild")
    Observable<CommonRespBean> settingsAddChild(@Body RequestBody body);

    /**
     * 留言列表
     * @return
     */
    @GET("/system/faq/question/list")
    Observable<CommonRespBean<QuestionEntity>> questionList(@Query("currentPage") int curpage, @Query("pageSize") int pageSize,
                                                          @Query("keyword") String keyword,
                                                          @Query("questionType") int questionType);
    /**
     *  帮助中心  列表
     * @param keyword
     * @return
     */
    @GET("/system/faq/type/list")
    Observable<CommonRespBean<List<MoreQuestionsBean>>> questionTypeList(@Query("keyword") String keyword);

    /**
     *  帮助中心  问题答案
     * @param info
     * @return
     */
    @GET("/system/faq/question/answer")
    Observable<CommonRespBean<String>> questionAnswer(@Query("id") String info);

    /**
     * 【主页】菜单
     * @return
     */
    @GET("/emp/homeMenu/list")
    Observable<CommonRespBean<List<HomeMenuBean>>> homeMenuList();

    /**
     * A bodyless GET returning one WorkBenchBean. It sits under /submit, apart from the homeMenu
     * paths around it.
     */
    @GET("/submit/workbench")
    Observable<CommonRespBean<WorkBenchBean>> workbench();

    /**
     * Returns the same HomeMenuBean item type as homeMenuList, but from the listAll path.
     */
    @GET("/emp/homeMenu/listAll")
    Observable<CommonRespBean<List<HomeMenuBean>>> homeMenuListAll();

    /**
     * Saves the menu selection from a caller-built body with no content-type override.
     */
    @POST("/emp/homeMenu/save")
    Observable<CommonRespBean> homeMenuSave(@Body RequestBody info);

    /**
     * All filters travel as query parameters on a POST, with Retrofit sending an empty body. Here
     * currentPage is the fourth argument and pageSize the fifth, unlike most list calls in this
     * interface.
     */
    @POST("/product/barcode/single/list")
    Observable<CommonRespBean<BarCodeSkuEntity>> skuBarcodeList(@Query("startTime") String startTime, @Query("endTime") String endTime, @Query("providerId") String providerId, @Query("currentPage") int currentPage,
                                                                @Query("pageSize") int pageSize, @Query("productName") String productName, @Query("purchaseOrderNo") String purchaseOrderNo);

    /**
     * Has the same signature and BarCodeSkuEntity payload as skuBarcodeList; only the path
     * differs.
     */
    @POST("/product/barcode/list")
    Observable<CommonRespBean<BarCodeSkuEntity>> barcodeList(@Query("startTime") String startTime, @Query("endTime") String endTime, @Query("providerId") String providerId, @Query("currentPage") int currentPage,
                                                             @Query("pageSize") int pageSize, @Query("productName") String productName, @Query("purchaseOrderNo") String purchaseOrderNo);

    /**
     * merchantId and deviceToken are dropped when null, but deviceType, os and printerType are
     * ints and are always sent, so 0 goes out as a real value. The body is empty.
     */
    @POST("/cloud-print/heartbeat")
    Observable<CommonRespBean> heartbeat(@Query("merchantId") String merchantId, @Query("deviceToken") String deviceToken,
                                               @Query("deviceType") int deviceType,@Query("os") int os,@Query("printerType") int printerType);


    /**
     * data travels in the query string, URL-encoded by Retrofit, so its whole length goes into the
     * URL rather than into a body. type is an int and is always present. The Java name is
     * pushPtintMsg, while the path is pushPrintMsg.
     */
    @POST("/cloud-print/v2/pushPrintMsg")
    Observable<CommonRespBean> pushPtintMsg(@Query("merchantId") String merchantId, @Query("data") String data,
                                         @Query("type") int type);

    /**
     * 支付方式列表
     * @return
     */
    @GET("/pay/type/list")
    Observable<CommonRespBean<List<PayWayInfo>>> quersPayType();

    /**
     * 交接班
     * @return
     */
    @GET("/settlement/list")
    Observable<CommonRespBean<BalanceOrderEntity>> settlementList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize,
                                                                  @Query("startTime") String stimte, @Query("endTime") String endTime,
                                                                  @Query("version") String version);

    /**
     * 收款
     * @return
     */
    @POST("/receive/save")
    Observable<CommonRespBean<CollectionCallbackBean>> save(@Body RequestBody body);


    /**
     * Shares the CollectionCallbackBean payload with save but posts to receivePay. Both take a
     * caller-built body without a content-type override.
     */
    @POST("/receive/receivePay")
    Observable<CommonRespBean<CollectionCallbackBean>> receivePay(@Body RequestBody body);

    /**
     * Unlike queryOrderStatus, which takes an order number in the query string, this takes its
     * lookup data in a POST body. Both parse into ReceiveQueryBean.
     */
    @POST("/receive/queryStatus")
    Observable<CommonRespBean<ReceiveQueryBean>> receiveQueryStatus(@Body RequestBody body);

    /**
     * A POST with no body or parameters that returns a list of CommonCourseBean.
     */
    @POST("/common/course")
    Observable<CommonRespBean<List<CommonCourseBean>>> getCommonCourse();


    /**
     * Exports a stock check identified by checkOrderNo. The reply is a raw envelope, so no typed
     * file or link is declared.
     */
    @GET("/stock/check/export")
    Observable<CommonRespBean> pdOrderexport(@Query("checkOrderNo") String no);

    @Deprecated
    @GET("/account/customer/search")
    Observable<CommonRespBean<List<KhBean>>> searchCustomerLists(@Query("customerName") String customerName, @Query("type") String type);

    /**
     * Overloads the paged searchCustomerList declared earlier, but with a different path and
     * arguments; calling it with exactly two Strings selects this form.
     */
    @GET("/account/customer/search")
    Observable<CommonRespBean<List<KhManagerBean>>>  searchCustomerList( @Query("customerName") String customerName, @Query("type") String type);


    /*绑定二维码数据*/
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "Accept: application/json"
    })
    @POST("/system/store/updateMerchantQrCode")
    Observable<CommonRespBean> updateMerchantQrCode(@Query("wxQrCode") String signData);

    /**
     * Creates a customer from JSON and returns the saved KhManagerBean, the same item type that
     * searchCustomerList returns.
     */
    @POST("/account/customer/save")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Observable<CommonRespBean<KhManagerBean>> addKh(@Body RequestBody info);

    /**
     * Updates a customer from JSON. Unlike addKh, it returns only a raw envelope.
     */
    @POST("/account/customer/update")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Observable<CommonRespBean> updateKh(@Body RequestBody info);

    /**
     * Posts a payment for a sale with no content-type override and parses the reply as
     * SalePayBean.
     */
    @POST("/sales/salesPay")
    Observable<CommonRespBean<SalePayBean>> salesPay(@Body RequestBody info);
    /**
     * Uses the same body style as salesPay, but for member recharges; the reply is a
     * RechargeOrderBean, as memberRecharge also returns.
     */
    @POST("/member/rechargePay")
    Observable<CommonRespBean<RechargeOrderBean>> rechargePay(@Body RequestBody info);

    /**
     * --------------------------------------------------------------------------------------------------------
     * 【主体註冊】
     */

    @FormUrlEncoded
    @POST("/payCommon/livingBodyCheckV2")
    Observable<CommonRespBean<OcrInfoBean>> livingBodyCheck(@Field("version") String versionV1, @Field("packageName") String packageName,
                                                            @Field("name") String bizSerialno, @Field("idCardNo") String bizCode,
                                                            @Field("signData") String signData);

    /**
     * The Java names do not match the keys: keyword is sent as areaName and merchantId as
     * areaCode. versionV1 is sent as version, and any null value is dropped.
     */
    @GET("/payRegister/area")
    Observable<CommonRespBean<List<AreaBean>>> area(@Query("version") String versionV1,@Query("parentAreaCode") String parentAreaCode,
                                                    @Query("areaName") String keyword, @Query("areaCode") String merchantId);

    /**
     * 默认回显支付信息
     * @return
     */
    @POST("/payRegister/detail")
    Observable<CommonRespBean<PayRegisterDetialBean>> payRegisterDetial();

    /**
     * 表單提交
     * @param info
     * @return
     */
    @POST("/payRegister/baseInfo")
    Observable<CommonRespBean> baseInfo(@Body RequestBody info);

    /**
     * 表單提交
     * @param info
     * @return
     */
    @POST("/payRegister/legalPerson")
    Observable<CommonRespBean> legalPerson(@Body RequestBody info);

    /**
     * 表單提交
     * @param info
     * @return
     */
    @POST("/payRegister/accountInfo")
    Observable<CommonRespBean> accountInfo(@Body RequestBody info);

    /**
     * A bodyless POST returning a WxAuthorizationBean.
     */
    @POST("/payRegister/wxAuthorization")
    Observable<CommonRespBean<WxAuthorizationBean>> wxAuthorization();

    /**
     * A bodyless POST returning a single AuthorizationListBean.
     */
    @POST("/payRegister/authorizationList")
    Observable<CommonRespBean<AuthorizationListBean>> authorizationList();


    /**
     * 表單提交
     * @param info
     * @return
     */
    @POST("/payRegister/submitAuditInfo")
    Observable<CommonRespBean> submitAuditInfo(@Body RequestBody info);

    /**
     * 更新提交审核回显示信息
     * @return
     */
    @GET("/payRegister/getSubmitAuditAraftInfo")
    Observable<CommonRespBean<PayRegisterDetialBean>> getSubmitAuditAraftInfo();

    /**
     * 表單提交
     * @param info
     * @return
     */
    @POST("/payRegister/submitAuditAraft")
    Observable<CommonRespBean> submitAdjustAraft(@Body RequestBody info);

    /**
     * Takes only parentAreaCode, unlike area(), and returns AreaBeans items. A null code sends the
     * request with no parameter.
     */
    @GET("/common/area/query")
    Observable<CommonRespBean<List<AreaBeans>>> queryAreaList(@Query("parentAreaCode") String parentAreaCode);

    /**
     * 提交表单审核
     * @return
     */
    @POST("/payRegister/submitAudit")
    Observable<CommonRespBean> submitAudit();

    /**
     * 主体认证
     * @return
     */
    @GET("/upay/queryInfo")
    Observable<CommonRespBean<PassiveVerifyInfo>> queryInfo();

    /**
     * 查询进件认证状态 （轮询接口 如果成功，查询body的值  passiveVerify和 activeVerify 值为true时， 分别对应于被动认证和主动认证成功状态，以下操作需要认证成功才可以）
     * @return
     */
    @POST("/upay/queryApproveStatus")
    Observable<CommonRespBean<ApproveStatusBean>> queryApproveStatus();

    /**
     * 进件认证—-被动认证（点击确认按钮--向浏览器端提交认证成功的状态）
     * @return
     */
    @POST("/upay/submit")
    Observable<CommonRespBean> submit();

    /**
     * 查询地址
     * @param areaCode
     * @return
     */
    @GET("/upay/queryArea")
    Observable<CommonRespBean<ArrayList<AreaBeanV1>>> queryArea(@Query("parentCode") String areaCode);

    /**
     * 更新进件认证结算卡信息
     * @param bankCardNo
     * @return
     */
    @POST("/upay/updateSettCardNo")
    Observable<CommonRespBean> updateBankCardNo(@Query("bankCardNo") String bankCardNo);


    /**
     * 改善信息
     * @param info
     * @return
     */
    @POST("/upay/improveInfo")
    Observable<CommonRespBean> improveInfo(@Body RequestBody info);

    /**
     * Posts a query body and gets back a RecordsListBean, so the recharge records are filtered by
     * whatever the caller puts in the body.
     */
    @POST("/member/queryRecharge")
    Observable<CommonRespBean<RecordsListBean>> queryRecharge(@Body RequestBody info);

    /**
     * outTradeNo is sent under the key orderNo, and the reply has the same ReceiveQueryBean type
     * as receiveQueryStatus.
     */
    @GET("/upay/queryOrderStatus")
    Observable<CommonRespBean<ReceiveQueryBean>> queryOrderStatus(@Query("orderNo") String outTradeNo);

    /**
     * All four values are query parameters on a POST with an empty body. orderAmount is a String,
     * so its format, e.g. "12.50", is whatever the caller produces, and a null amount is left out.
     */
    @POST("/upay/createOrder")
    Observable<CommonRespBean<SXYQRCodeBean>> createSXYOrder(@Query("deviceId") String deviceId, @Query("memberId") String memberId,
                                                             @Query("memberName") String memberName,
                                                             @Query("orderAmount") String orderAmount);

    /**
     * Posts the new order of payment types as a caller-built body; quersPayType returns the
     * PayWayInfo list this reorders.
     */
    @POST("/pay/type/reSortPayType")
    Observable<CommonRespBean> reSortPayType(@Body RequestBody info);

    /**
     * Deletes units through a JSON body with the Content-Type forced to application/json.
     */
    @POST("/unit/delete")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Observable<CommonRespBean> unitDel(@Body RequestBody body);

    /**
     * Adds a unit from JSON and returns the created UnitBean, the same type that unitList returns.
     */
    @POST("/unit/add")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Observable<CommonRespBean<UnitBean>> unitAdd(@Body RequestBody body);

    /**
     * A bodyless GET returning every UnitBean item.
     */
    @GET("/unit/list")
    Observable<CommonRespBean<List<UnitBean>>> unitList();

    /**
     * Deletes attributes through a JSON body, with the same shape as unitDel.
     */
    @POST("/attr/delete")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Observable<CommonRespBean> attrDel(@Body RequestBody body);

    /**
     * type is a primitive int, so attrType is always sent, e.g. 2 gives attrType=2.
     */
    @GET("/attr/list")
    Observable<CommonRespBean<List<NormalAttrBean>>> attrList(@Query("attrType") int type);

    /**
     * Adds an attribute from JSON and returns an AttrItemEntity rather than the NormalAttrBean
     * that attrList returns.
     */
    @POST("/attr/add")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Observable<CommonRespBean<AttrItemEntity>> attrAdd(@Body RequestBody body);

    /**
     * type is always sent because it is an int. Items are parsed as AttrBean.
     */
    @GET("/product/specsAttr/list")
    Observable<CommonRespBean<List<AttrBean>>> specsAttr(@Query("type") int type);

    /**
     * Retrofit expands the List into one ids key per element and skips null elements, so [3, 7]
     * gives ids=3&ids=7. An empty list adds no ids key, and a null list is left out. type and
     * productId are ints and are always present.
     */
    @GET("/product/specsAttr/toCheck")
    Observable<CommonRespBean<List<AttrBean>>> specsAttrCheck(@Query("type") int type, @Query("ids") List<Integer> ids, @Query("productId") int productId);

    /**
     * Deletes spec attributes through a JSON body with the Content-Type forced to
     * application/json.
     */
    @POST("/product/specsAttr/del")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Observable<CommonRespBean> specsAttrDel(@Body RequestBody body);


    /**
     * Adds a spec attribute from JSON and returns a SpecsAttrItemEntity.
     */
    @POST("/product/specsAttr/add")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Observable<CommonRespBean<SpecsAttrItemEntity>> specsAttrAdd(@Body RequestBody body);

    /**
     * --------------------------------------------------------------------------------------------------------
     * 【运营】
     */

    @POST("/activity/list")
    Observable<CommonRespBean<List<ActivityListBean>>> getActivityList();

    /**
     * A bodyless GET under /marketing, while the other activity calls here are POSTs under
     * /activity.
     */
    @GET("/marketing/getAllInProgressActivity")
    Observable<CommonRespBean<List<ProgressActivity>>> getAllInProgressActivity();

    /**
     * A bodyless POST returning Activity2Bean items, not the ActivityListBean items that
     * getActivityList returns.
     */
    @POST("/activity/listV2")
    Observable<CommonRespBean<List<Activity2Bean>>> activityListV2();


    /**
     * A bodyless POST returning a single RenewType.
     */
    @POST("/growth/getRenewType")
    Observable<CommonRespBean<RenewType>> getRenewType();

    /***
     * 支出统计(支出类型)
     * @return
     */
    @POST("/statistics/expend/expendType")
    Observable<CommonRespBean<List<ExpendTypeBean>>> expendType();


    /**
     * 新增自定义类型
     *
     * @param info
     * @return
     */
    @POST("/statistics/expend/addExpendType")
    Observable<CommonRespBean> addExpendType(@Body RequestBody info);

    /***
     * 删除自定义类型
     * @param info
     * @return
     */
    @POST("/statistics/expend/deleteExpendType")
    Observable<CommonRespBean> deleteExpendType(@Body RequestBody info);

    /***
     * 新增支出
     * @param info
     * @return
     */
    @POST("/statistics/expend/add")
    Observable<CommonRespBean> expendAdd(@Body RequestBody info);

    /**
     * 支出明细
     * @return
     */
    @POST("/statistics/expend/app/list")
    Observable<CommonRespBean<ExpendAppListBean>> expendAppList(@Query("currentPage") int currentPage,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("startTime") String startTime,
                                                                @Query("endTime") String endTime,
                                                                @Query("closing") String closing,
                                                                @Query("expendType") String expendType,
                                                                @Query("merchantId") String merchantId);

    //获取单据条件筛选
    @GET("/warehouse/purchase/invoice/getConditionV2")
    Observable<CommonRespBean<List<ProductFliterEntity>>> getOrderCondition(@Query("merchantId") String shopMerchantId);

    @POST("/stock/dispatch/save")
    Observable<CommonRespBean> dispatchAdd(@Body RequestBody info);

    /**
     * Posts JSON to dispatchProcess with the Content-Type forced to application/json, and gets a
     * raw envelope back.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/stock/dispatch/dispatchProcess")
    Observable<CommonRespBean> transferOrderProcess(@Body RequestBody info);

    /**
     * @param dispatchType
     * @param currentPage
     * @param pageSize
     * @param startTime
     * @param endTime
     * @param tradeStatus
     * @param dispatchOrderNo
     * @return
     */
    @GET("/stock/dispatch/list")
    Observable<CommonRespBean<DeploymentDocumentsBean>> dispatchList(@Query("dispatchType") int dispatchType, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize,
                                                                     @Query("startTime") String startTime, @Query("endTime") String endTime,
                                                                     @Query("tradeStatus") String tradeStatus, @Query("dispatchOrderNo") String dispatchOrderNo,
                                                                     @Query("productNameOrCode") String keyword,
                                                                     @Query("merchantId") String merchantId, @Query("targetMerchantId") String targetMerchantId);

    /**
     * The Java argument id is sent as dispatchOrderNo, the same key that dispatchList filters on.
     */
    @GET("/stock/dispatch/detail")
    Observable<CommonRespBean<DispatchDetailBean>> dispatchDetail(@Query("dispatchOrderNo") String id);

    /**
     * dispatchType is an int and is always sent. The conditions returned are
     * DeploymentConditionBean items.
     */
    @GET("/stock/dispatch/getAppCondition")
    Observable<CommonRespBean<List<DeploymentConditionBean>>> getDispatchCondition(@Query("dispatchType") int dispatchType);

    /**
     * Uses the same path and barCodeSign and productCodeOrBar keys as findProduct, but adds
     * merchantId; a null merchantId sends the same request as the two-argument findProduct.
     */
    @GET("/warehouse/purchase/findProduct")
    Observable<CommonRespBean<List<ProductInfoListBean>>> findProductTransfer(@Query("barCodeSign") boolean barCodeSign, @Query("productCodeOrBar") String find, @Query("merchantId") String mamerchartId);

    /**
     * 意见反馈
     * @param info
     * @return
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/system/feedback/save")
    Observable<CommonRespBean> feedback(@Body RequestBody info);

}
