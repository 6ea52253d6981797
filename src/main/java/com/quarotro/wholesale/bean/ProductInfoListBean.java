/*
 * Holds a product together with its SKU list and its price, stock and attribute fields, and offers
 * two helpers over SKUs. dropEmptySkus trims each product's toPendSkuAttrs in place.
 * ToPendSkuAttrsBean.STOCK_DESCENDING orders SKUs by their stock. Both helpers parse the SKU's
 * stock string with Long.parseLong, so that string must be null, empty or a decimal integer;
 * anything else throws NumberFormatException. The outer bean and its two nested bean types all
 * implement Serializable.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A product with its colour/size SKUs as used by purchase, sale order, return, stocktaking and transfer forms.
 */
public class ProductInfoListBean implements Serializable {

    /**
     * toPendSkuAttrs is the list that dropEmptySkus reads and may replace. It must be non-null for
     * each product passed there, or the for-each throws NullPointerException.
     */
    private List<ToPendSkuAttrsBean> toPendSkuAttrs;
    private String productCode;
    private String productName;
    private String img;
    private List<String> imgList;
    private String productId;
    /**
     * count is a product-level string, separate from each SKU's count and stock; no code here
     * derives it from the SKUs.
     */
    private String count;
    private String retailPrice;
    private String merchantPrice;
    /**
     * targetSkuList uses the same ToPendSkuAttrsBean type as toPendSkuAttrs but is a separate
     * list; dropEmptySkus never touches it.
     */
    private List<ToPendSkuAttrsBean> targetSkuList;
    private String defaultPrice;
    private String defaultPriceType;
    private String wholesalePrice;
    private String entryPrice;
    private String totalStock;
    /**
     * colours and sizes hold AttrBean name/id pairs; nothing here checks them against the SKUs'
     * colourId and sizeId.
     */
    private List<AttrBean> colours;
    private List<AttrBean> sizes;
    private String recentPrice;

    /**
     * Drops each picked product's SKUs whose quantity is blank or zero. A product with no other SKU
     * keeps them all.
     */
    public static void dropEmptySkus(List<ProductInfoListBean> products) {
        // Works in place on each product. The outer list keeps its size and order, and only a
        // product's SKU list reference may change. A null products list throws
        // NullPointerException.
        for (ProductInfoListBean product : products) {
            // Builds a fresh list instead of removing entries from the current one. The old list
            // object is left as it was, and nothing is removed while it is being iterated.
            List<ToPendSkuAttrsBean> kept = new ArrayList<>();
            for (ToPendSkuAttrsBean sku : product.getToPendSkuAttrs()) {
                // The order of these checks matters: null is tested before isEmpty, and empty
                // before Long.parseLong, which would throw NumberFormatException on an empty
                // string. A negative stock such as "-2" is kept, since only exactly zero is
                // dropped, while text such as "3 pcs" throws. Example: stocks "4", "", null, "0"
                // leave only the "4" SKU.
                if (sku.getStock() != null && !sku.getStock().isEmpty() && Long.parseLong(sku.getStock()) != 0) {
                    kept.add(sku);
                }
            }
            // When every SKU is blank or zero, kept is empty and the product keeps its original
            // list. Example: a product whose stocks are "0" and "" still has both SKUs afterwards.
            if (kept.size() > 0) {
                product.setToPendSkuAttrs(kept);
            }
        }
    }

    public List<ToPendSkuAttrsBean> getToPendSkuAttrs() {
        return toPendSkuAttrs;
    }

    public void setToPendSkuAttrs(List<ToPendSkuAttrsBean> toPendSkuAttrs) {
        this.toPendSkuAttrs = toPendSkuAttrs;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getMerchantPrice() {
        return merchantPrice;
    }

    public void setMerchantPrice(String merchantPrice) {
        this.merchantPrice = merchantPrice;
    }

    public List<ToPendSkuAttrsBean> getTargetSkuList() {
        return targetSkuList;
    }

    public void setTargetSkuList(List<ToPendSkuAttrsBean> targetSkuList) {
        this.targetSkuList = targetSkuList;
    }

    public String getDefaultPrice() {
        return defaultPrice;
    }

    public void setDefaultPrice(String defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public String getDefaultPriceType() {
        return defaultPriceType;
    }

    public void setDefaultPriceType(String defaultPriceType) {
        this.defaultPriceType = defaultPriceType;
    }

    public String getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(String wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public String getEntryPrice() {
        return entryPrice;
    }

    public void setEntryPrice(String entryPrice) {
        this.entryPrice = entryPrice;
    }

    public String getTotalStock() {
        return totalStock;
    }

    public void setTotalStock(String totalStock) {
        this.totalStock = totalStock;
    }

    public List<AttrBean> getColours() {
        return colours;
    }

    public void setColours(List<AttrBean> colours) {
        this.colours = colours;
    }

    public List<AttrBean> getSizes() {
        return sizes;
    }

    public void setSizes(List<AttrBean> sizes) {
        this.sizes = sizes;
    }

    public String getRecentPrice() {
        return recentPrice;
    }

    public void setRecentPrice(String recentPrice) {
        this.recentPrice = recentPrice;
    }

    /**
     * AttrBean pairs an attrName with an attrId, both strings. It has no equals or hashCode, so
     * two instances with the same values are not equal in collections.
     */
    public static class AttrBean implements Serializable {

        private String attrName;
        private String attrId;

        public String getAttrName() {
            return attrName;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public String getAttrId() {
            return attrId;
        }

        public void setAttrId(String attrId) {
            this.attrId = attrId;
        }
    }

    /**
     * ToPendSkuAttrsBean holds one SKU's ids, colour and size names and many count, price, return
     * and replenish fields. Its stock string is the only value this file parses; the other string
     * fields are stored as given.
     */
    public static class ToPendSkuAttrsBean implements Serializable {

        /**
         * 按数量从多到少排列，空数量算 0
         */
        public static final Comparator<ToPendSkuAttrsBean> STOCK_DESCENDING = new Comparator<ToPendSkuAttrsBean>() {
            @Override
            public int compare(ToPendSkuAttrsBean a, ToPendSkuAttrsBean b) {
                // Arguments are passed as (b, a) so that the larger stock sorts first.
                // Long.compare avoids the overflow that subtracting two longs could cause.
                // Example: stocks "5", null, "12" sort as 12, then 5, then the null one as 0.
                return Long.compare(stockOf(b), stockOf(a));
            }

            // Reads the private stock field directly, which the anonymous class may do because it
            // sits inside ToPendSkuAttrsBean; it does not go through getStock.
            private long stockOf(ToPendSkuAttrsBean s) {
                // Null maps to 0 as well as empty, so both sort alongside SKUs whose stock is "0".
                // Text that is not a whole number throws NumberFormatException out of compare,
                // which aborts the sort.
                return s.stock == null || s.stock.isEmpty() ? 0 : Long.parseLong(s.stock);
            }
        };

        /**
         * count and stock are separate strings. Both helpers in this file read stock only, so
         * setting count has no effect on dropping or sorting.
         */
        private String count;
        private String stock;
        private String skuId;
        private String price;
        private String colourId;
        private String sizeId;
        private String colourName;
        private String sizeName;
        private String xiaoji;
        /**
         * returnCount, giveFlag, salesCount and priceType are ints and the price totals are longs,
         * so unlike the string fields they read 0 rather than null until set.
         */
        private int returnCount;
        private long skuActualPrice;
        private long totalReturnPrice;
        private int giveFlag;
        private String remark;
        private long discountRate;
        /**
         * discountPrice is an int while discountRate is a long; the two are independent, and
         * nothing here derives one from the other.
         */
        private int discountPrice;
        private String replenishType;
        private String returnsExceedCount;
        private String overdueDays;
        private String backCount;
        private String replenishCount;
        private String lastReplenishTime;
        /**
         * priceLow is only a stored flag. No code here compares prices to set it, so it reads
         * false until setPriceLow is called.
         */
        private boolean priceLow;
        private long profit;
        private long totalPrice;
        private int salesCount;
        private int priceType;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getColourId() {
            return colourId;
        }

        public void setColourId(String colourId) {
            this.colourId = colourId;
        }

        public String getSizeId() {
            return sizeId;
        }

        public void setSizeId(String sizeId) {
            this.sizeId = sizeId;
        }

        public String getColourName() {
            return colourName;
        }

        public void setColourName(String colourName) {
            this.colourName = colourName;
        }

        public String getSizeName() {
            return sizeName;
        }

        public void setSizeName(String sizeName) {
            this.sizeName = sizeName;
        }

        public String getXiaoji() {
            return xiaoji;
        }

        public void setXiaoji(String xiaoji) {
            this.xiaoji = xiaoji;
        }

        public int getReturnCount() {
            return returnCount;
        }

        public void setReturnCount(int returnCount) {
            this.returnCount = returnCount;
        }

        public long getSkuActualPrice() {
            return skuActualPrice;
        }

        public void setSkuActualPrice(long skuActualPrice) {
            this.skuActualPrice = skuActualPrice;
        }

        public long getTotalReturnPrice() {
            return totalReturnPrice;
        }

        public void setTotalReturnPrice(long totalReturnPrice) {
            this.totalReturnPrice = totalReturnPrice;
        }

        public int getGiveFlag() {
            return giveFlag;
        }

        public void setGiveFlag(int giveFlag) {
            this.giveFlag = giveFlag;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public long getDiscountRate() {
            return discountRate;
        }

        public void setDiscountRate(long discountRate) {
            this.discountRate = discountRate;
        }

        public int getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(int discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getReplenishType() {
            return replenishType;
        }

        public void setReplenishType(String replenishType) {
            this.replenishType = replenishType;
        }

        public String getReturnsExceedCount() {
            return returnsExceedCount;
        }

        public void setReturnsExceedCount(String returnsExceedCount) {
            this.returnsExceedCount = returnsExceedCount;
        }

        public String getOverdueDays() {
            return overdueDays;
        }

        public void setOverdueDays(String overdueDays) {
            this.overdueDays = overdueDays;
        }

        public String getBackCount() {
            return backCount;
        }

        public void setBackCount(String backCount) {
            this.backCount = backCount;
        }

        public String getReplenishCount() {
            return replenishCount;
        }

        public void setReplenishCount(String replenishCount) {
            this.replenishCount = replenishCount;
        }

        public String getLastReplenishTime() {
            return lastReplenishTime;
        }

        public void setLastReplenishTime(String lastReplenishTime) {
            this.lastReplenishTime = lastReplenishTime;
        }

        public boolean isPriceLow() {
            return priceLow;
        }

        public void setPriceLow(boolean priceLow) {
            this.priceLow = priceLow;
        }

        public long getProfit() {
            return profit;
        }

        public void setProfit(long profit) {
            this.profit = profit;
        }

        public long getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(long totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getSalesCount() {
            return salesCount;
        }

        public void setSalesCount(int salesCount) {
            this.salesCount = salesCount;
        }

        public int getPriceType() {
            return priceType;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }
    }
}
