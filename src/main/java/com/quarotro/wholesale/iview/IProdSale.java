/*
 * Declares an empty View and a Presenter covering sales, returns, purchases, stock counts,
 * transfers, dispatch orders, and lookups for staff, members and products. Every method returns
 * void and takes a Context first. The save calls pass an open String-to-Object map, while
 * reSortPayType and createOrPurchaseProduct take typed objects from the page packages.
 */
package com.quarotro.wholesale.iview;

import android.content.Context;

import com.quarotro.wholesale.page.purchasebatch.sectionmulti.OcrProduct;
import com.quarotro.wholesale.page.sale.draggab.PayWayInfo;
import com.valnono.haide.lib_common.base.BasePresenter;
import com.valnono.haide.lib_common.base.BaseView;

import java.util.List;
import java.util.Map;

public interface IProdSale {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {
        /**
         * Both empDetial overloads key on the int empId, and the second also carries a userName.
         */
        void empDetial(Context context, int empId);
        void empDetial(Context context, int empId, String userName);
        void staffSearch(Context context, String text);
        void staffSearch(Context context, String text, String staffName);
        void memberSearch(Context context, String text);
        void getCondition(Context context, String typeName);
        void getOrderCondition(Context context, String billNo);
        void getOrderCondition(Context context);
        void getType(Context context, String typeName);
        void factoryList(Context context, int pageNum, int pageSize, String factoryId, String startTime, String endTime);
        void khAdd(Context context, Map<String, Object> args);
        void purchaseOrderDetial(Context context, String id);
        void storeDetial(Context context);
        void salesSave(Context context, Map<String, Object> args);
        void saleReturnSave(Context context, Map<String, Object> args);
        void salesProdList(Context context, int page, int pageSize, String goodsName, String attrIds, String order, String state, String unitId);
        void saleProdSearch(Context context, String text);
        void returnOrderDetial(Context context, String id);

        void print(Context context, String storeId);

        void reSortPayType(Context context, List<PayWayInfo> payWayInfos);

        void purchaseSaves(Context context, Map<String, Object> args);

        void stockPdSave(Context context, Map<String, Object> args);

        /**
         * stockPdSave and stockPdSaveNew share one signature, so only the method name picks which
         * one runs.
         */
        void stockPdSaveNew(Context context, Map<String, Object> args);

        void productReturnSave(Context context, Map<String, Object> args);

        void returnOrderList(Context context, int page, int pageSize, String contacts, String startTime, String endTime, String cashType, String saleId, String channel, String ertype);

        void purchaseOrderList(Context context, int page, int pageSize, String referNo, String startTime, String endTime, String supplierId, String cashType, String channel, String ertype, String attrId, String billNo, String empId);

        /**
         * findProduct takes a checkBarcodeSearch boolean before the text, and findProductTransfer
         * takes the text alone. The two Single variants take one barCode. All four pass goodsField
         * last.
         */
        void findProduct(Context context, boolean checkBarcodeSearch, String text, String goodsField);

        void findProductSingle(Context context, String barCode, String goodsField);

        void findProductTransfer(Context context, String text, String goodsField);

        void findProductSingleTransfer(Context context, String barCode, String goodsField);

        void transferOrderProcess(Context context, Map<String, Object> args);

        void getAllInProgressActivity(Context context);

        void pushPtintMsg(Context context, String factoryId, String source, int count);

        void profitList(Context context, int page, int pageSize, String keyword, String orderField, String startTime, String endTime, String type);

        /**
         * The factory filter comes twice, as the int factoryId and the String factoryId1, after
         * paging by page and size.
         */
        void dispatchOrderList(Context context, int page, int size, int factoryId, String orderField, String startTime, String endTime, String factoryId1, String field, String type, String uid);

        /**
         * This call keys on an int shopId, while dispatchDetail takes its id as a String.
         */
        void getDispatchCondition(Context context, int shopId);

        void dispatchDetail(Context context, String factoryId);

        void dispatchAdd(Context context, Map<String, Object> args);

        void quersPayType(Context context);

        /**
         * One OcrProduct object replaces a map here, so its fields are fixed by that class's type
         * and not by map keys.
         */
        void createOrPurchaseProduct(Context context, OcrProduct ocrProduct);
    }
}
