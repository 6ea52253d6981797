/*
 * Covers product attributes, units, product listing and bulk product changes, with an empty View
 * and a Presenter. Every method returns void and takes a Context first. Batch operations, product
 * add and update, and imports all pass an open String-to-Object map, so key names are fixed only
 * by the code that builds and reads it.
 */
package com.quarotro.wholesale.iview;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;
import com.valnono.haide.lib_common.base.BaseView;

import java.util.List;
import java.util.Map;

public interface IProdAttr {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {
        void specsAttr(Context context, int specsId);
        void attrAdd(Context context, int parentId, String parent_name);
        void specsAttrAdd(Context context, int specsId ,int pid, String name);
        /**
         * brandIds carries every id to check for the given specsId in one call, and numOrDate is
         * passed alongside as an int.
         */
        void specsAttrChecked(Context context, int specsId, List<Integer> brandIds, int numOrDate);
        void specsAttrDel(Context context, int val);
        void attrList(Context context, int parent_id);
        void attrDel(Context context, int parentId, int brandId);
        /**
         * Unlike the factoryList in the other contracts, this one takes a start time but no end
         * time.
         */
        void factoryList(Context context, int pageNum, int pageSize, String factoryId, String startTime);

        /**
         * prodListSearch and prodList take the same parameters in the same order, with the search
         * text in the fourth slot as text or goodsName. Status filters arrive as a list of ints.
         */
        void prodListSearch(Context context, int page, int pageSize, String text, String typeID, String brandID, String startTime, String endTime, List<Integer> statusList, String goodsField, String skuField);
        void prodAdd(Context context, Map<String, Object> args);
        void prodUpdate(Context context, Map<String, Object> args);
        void prodList(Context context, int page, int pageSize, String goodsName, String typeID, String brandID, String startTime, String endTime, List<Integer> statusList, String goodsField, String skuField);

        //批量操作模块
        void batchType(Context context, Map<String, Object> args);//批量调整分类和品牌
        void batchProdDis(Context context, Map<String, Object> args);//商品分销
        void batchPrice(Context context, Map<String, Object> args);//批量调整价格

        void batchUpperOrLower(Context context, Map<String, Object> args);//批量上下架
        void providerRemove(Context context, int prodId);//删除商品
        void batchStock(Context context, Map<String, Object> args);//批量修改最低库存和预警库存

        void getCondition(Context context, String type);
        void unitList(Context context);
        void unitAdd(Context context, String name);
        void unitDel(Context context, int id);
        void importMerchantProduct(Context context, Map<String, Object> args);

        /**
         * Sales-volume queries take status as one String, strStatus, instead of the List<Integer>
         * used by the product lists, and add an empId filter.
         */
        void productSalesVolume(Context context, int page, int pageSize, String prodName,
                               String typeId, String brandId, String startTime, String endTime,
                                String strStatus, String prodField, String skuField, String empId);

        void  prodDetial(Context context,int prodId);

        /**
         * skuSalesVolume repeats the productSalesVolume filters with skuName in place of prodName,
         * and adds text and type at the end.
         */
        void skuSalesVolume(Context context, int page, int pageSize, String skuName, String typeId, String brandId,
                            String startTime, String endTime, String strStatus, String prodField, String skuField, String empId, String text, String type);

        /**
         * barcodeList and skuBarcodeList share one signature: product and sku ids as strings, a
         * search text, page and size, then sort and order.
         */
        void barcodeList(Context context, String prodId, String skuId, String text, int page, int pageSize, String sort, String order);
        void skuBarcodeList(Context context, String prodId, String skuId, String text, int page, int pageSize, String sort, String order);

        void batchIsDelete(Context context, Map<String, Object> args);//批量操作
    }
}
