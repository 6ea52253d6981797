/*
 * Groups stock calls into an empty View and a Presenter for stock detail, warnings, count orders,
 * stock flow, invoices and product lookup. Every method returns void and takes a Context first.
 * Saves, handling and removal pass an open String-to-Object map, while list queries take page
 * number and size before their filters.
 */
package com.quarotro.wholesale.iview;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;
import com.valnono.haide.lib_common.base.BaseView;

import java.util.Map;

public interface IStockManager {

    interface View extends BaseView {}

    interface Presenter extends BasePresenter {
        /**
         * The two stockDetial overloads differ in kind. One takes a product and sku id pair, and
         * the other pages with many string filters.
         */
        void stockDetial(Context context, String product_id, String sku_id);
        void earlyWarningList(Context context, int pageNum, int pageSize, String storeId);
        void stockDetial(Context context, int pageNum, int pageSize, String prodId, String prodName, String providerId, String brandId, String saleField, String stockField, String storeId);
        /**
         * Both profit-and-loss queries end with a long id, unlike the string ids used elsewhere
         * here.
         */
        void profitLossDetial(Context context, int pageNum, int pageSize, String stockId, String startTime, String endTime, long id);
        void profitLossList(Context context, int pageNum, int pageSize, String type, String sort, long id);
        void stockPdSave(Context context, Map<String, Object> args);
        void flowList(Context context, int pageNum, int pageSize, String stockId, String prodId, String source, String type, String id, String startTime, String endTime, String sort, String orderField, String staffId, String storeId);
        void pdHandle(Context context, Map<String, Object> args);

        void invoiceList(Context context, int pageNum, int pageSize, String id, String stype, String budgetSort, String expectDay, String dueDay);

        void invoiceDetial(Context context, String billNo);

        void stockPreview(Context context, int page, int pageSize, String productId, String startTime, String endTime, String quantityId, String priceId, String amountId, String storeId);

        void pdOrderRemove(Context context, Map<String, Object> args);

        void pdOrderexport(Context context, String id);

        /**
         * The findProduct overloads both end with goodsName. One adds a text before its boolean,
         * and the other takes only the boolean.
         */
        void findProduct(Context context, String text, boolean empStatus, String goodsName);

        void findProduct(Context context, boolean isSale, String goodsName);
        /**
         * getAppCondition and getCondition share the same Context and token signature.
         */
        void getAppCondition(Context context, String token);
        void getCondition(Context context, String token);
    }
}
