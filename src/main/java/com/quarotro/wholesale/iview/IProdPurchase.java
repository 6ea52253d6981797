/*
 * Pairs an empty View with a Presenter for purchase orders, supplier records, product lookup and
 * staff search. Every method returns void and takes a Context first. Order removal and supplier
 * addition pass an open String-to-Object map, while list calls pass paging ints and string
 * filters.
 */
package com.quarotro.wholesale.iview;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;
import com.valnono.haide.lib_common.base.BaseView;

import java.util.Map;

public interface IProdPurchase {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {
        void purchaseOrderRemove(Context context, Map<String, Object> args);
        void factoryAdd(Context context, Map<String, Object> args);
        void factoryList(Context context, int pageNum, int pageSize, String factoryId, String startTime, String endTime);
        /**
         * The paged order list takes ten string filters after page and size, and their order is
         * fixed only by position.
         */
        void purchaseOrderList(Context context, int pageNum, int pageSize, String billNo, String startTime, String endTime, String stype, String shipType, String orderType, String gfield, String orderField, String exclude);
        void purchaseOrderDetial(Context context, String id);
        void getCondition(Context context);
        void storeDetial(Context context);
        /**
         * The two salesProductList overloads differ only by the trailing skuField, which the
         * shorter one leaves out.
         */
        void salesProductList(Context context, int page, int pageSize, String text, String typeID, String brandID, String startTime, String endTime, String goodsField);
        void salesProductList(Context context, int page, int pageSize, String text, String typeID, String brandID, String startTime, String endTime, String goodsField, String skuField);
        void staffSearch(Context context, String text);
         void getOrderCondition(Context context, String billNo);
        void getType(Context context, String typeName);
        void findProduct(Context context, boolean checkBarcodeSearch, String text);

    }
}
