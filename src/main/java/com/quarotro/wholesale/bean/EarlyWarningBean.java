/*
 * Represents one row of a multi-type list: the item type goes to the BaseMultiItemEntity
 * constructor, and the row carries either a stock-notice SKU record or a product code and name
 * pair. Which of these is set depends on the constructor used; the other stays null unless a
 * setter fills it.
 */
package com.quarotro.wholesale.bean;

public class EarlyWarningBean extends BaseMultiItemEntity {

    /**
     * Starts true, so rows built with the item-type-only or product constructors report true; only
     * the SKU constructor or setLine can change it.
     */
    private boolean isLine = true;

    public EarlyWarningBean(int itemType) {
        super(itemType);
    }

    public EarlyWarningBean(int itemType, StockNoticeEntity.RecordsBean.SkuListBean skuListBean, boolean isLine) {
        super(itemType);
        this.skuListBean = skuListBean;
        this.isLine = isLine;
    }

    private String productCode;
    private String productName;

    /**
     * This constructor leaves skuListBean null, so a caller reading getSkuListBean on such a row
     * must handle null.
     */
    public EarlyWarningBean(int itemType, String productCode, String productName) {
        super(itemType);
        this.productCode = productCode;
        this.productName = productName;
    }

    public boolean isLine() {
        return isLine;
    }

    public void setLine(boolean line) {
        isLine = line;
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

    private StockNoticeEntity.RecordsBean.SkuListBean skuListBean;

    public StockNoticeEntity.RecordsBean.SkuListBean getSkuListBean() {
        return skuListBean;
    }

    public void setSkuListBean(StockNoticeEntity.RecordsBean.SkuListBean skuListBean) {
        this.skuListBean = skuListBean;
    }
}
