/*
 * Holds one record made of id, ordering, type and flag ints, three strings and a nested Perms
 * object whose many int fields are grouped by name prefix. Every field of both classes is read and
 * written only through a matching getter and setter, which store and return the value as given
 * with no range check, defaulting or cross-field logic. Both classes implement Serializable, and
 * the outer one holds a Perms reference, so a filled record can be written with Java serialization
 * as one object graph. Unset ints read as 0 and unset references read as null.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Plain mutable holder built through the implicit no-argument constructor, which leaves every int
 * at 0 and icon, menuName, menuCode and perms at null, so callers must set each value they rely
 * on. No serialVersionUID is declared, so the JVM derives one from the class shape; adding,
 * removing or retyping a field changes that number, and bytes written before such a change will
 * not read back.
 */
public class LoginMenuBean implements Serializable {

    /**
     * Reads as 0 until setIsDelete runs; the class never interprets the number, so any int,
     * negatives included, is kept as given.
     */
    private int isDelete;
    /**
     * Null until setPerms is called; after that getPerms hands back that same object, so its
     * permission ints are shared with whoever passed it in.
     */
    private Perms perms;
    /**
     * Null until set, unlike the numeric fields, which start at 0.
     */
    private String icon;
    /**
     * Stored independently of menuId; nothing here checks that it matches another record's id or
     * stops a record from naming its own menuId.
     */
    private int parentId;
    /**
     * Only stored; the class does no sorting, so any ordering by this value happens in code that
     * reads it. For example, setOrderNum(5) makes getOrderNum() return 5, and setOrderNum(-2) is
     * kept as -2 because nothing clamps it.
     */
    private int orderNum;
    /**
     * Starts at 0, so a record whose id was never set cannot be told apart from one explicitly
     * given id 0.
     */
    private int menuId;
    /**
     * Null until set; no trimming or length limit is applied.
     */
    private String menuName;
    /**
     * Kept separately from menuName; neither string is derived from the other.
     */
    private String menuCode;
    /**
     * Plain int with no meaning attached here; 0 until set.
     */
    private int isCommon;
    /**
     * Plain int with no meaning attached here; the class does not branch on it.
     */
    private int menuType;

    /**
     * Returns the stored int, or 0 when setIsDelete was never called.
     */
    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Returns the stored reference itself, not a copy: changing a permission through it also
     * changes this record. Null comes back when no Perms was set, so callers must check before
     * reading a permission.
     */
    public Perms getPerms() {
        return perms;
    }

    /**
     * Keeps the caller's object, so later setter calls on that Perms are visible through getPerms;
     * passing null clears it, after which getPerms returns null.
     */
    public void setPerms(Perms perms) {
        this.perms = perms;
    }

    /**
     * Returns null when no icon was set.
     */
    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Returns 0 when setIsCommon was never called.
     */
    public int getIsCommon() {
        return isCommon;
    }

    public void setIsCommon(int isCommon) {
        this.isCommon = isCommon;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    /**
     * Returns 0 until setMenuId runs; see the field note on telling an unset id from id 0.
     */
    public int getMenuId() {
        return menuId;
    }

    /**
     * Accepts any int, including 0 and negatives, with no uniqueness check against other records.
     */
    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Returns whatever setParentId stored, or 0 if it was never called.
     */
    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    /**
     * Static nested type, so a Perms can be built without an outer instance and serialized on its
     * own. It must stay Serializable because LoginMenuBean holds one: writing a record whose perms
     * field is set to an object that is not Serializable throws NotSerializableException. Fields
     * are declared in alphabetical order while the accessors appear in a different order, so find
     * an accessor by its name, not by its position.
     */
    public static class Perms implements Serializable {

        /**
         * Every permission value is a plain int that starts at 0; this class attaches no meaning
         * to 0 or non-zero and never checks a range.
         */
        private int actualSalesAmount;
        /**
         * The catalog-prefixed fields are stored independently; setting catalogMember does not
         * change catalogMemberAdd, catalogMemberDelete, catalogMemberRecharge or
         * catalogMemberUpdate.
         */
        private int catalogBill;
        private int catalogCommodity;
        private int catalogMember;
        private int catalogMemberAdd;
        private int catalogMemberDelete;
        private int catalogMemberRecharge;
        private int catalogMemberUpdate;
        private int catalogOrder;
        private int catalogReturnGoods;
        private int catalogSetUp;
        private int catalogStatistics;
        private int catalogStock;
        private int catalogSupplier;
        private int catalogWarehousing;
        /**
         * The crossStore fields are independent of similarly named fields elsewhere; for example,
         * crossStoreProduct and productModifyProduct are separate values that must each be set.
         */
        private int crossStoreCheckStockOrder;
        private int crossStoreEmp;
        private int crossStoreMember;
        private int crossStoreMerchant;
        /**
         * Kept separate from crossStoreCheckStockOrder; nothing forces the two to differ, so both
         * can be 0 or both non-zero at once.
         */
        private int crossStoreNoCheckStockOrder;
        private int crossStoreOrder;
        private int crossStoreProduct;
        private int crossStoreProvider;
        private int crossStorePurchase;
        private int crossStoreReturnOrder;
        private int crossStoreStaffAchievement;
        private int crossStoreStock;
        private int crossStoreSummary;
        private int distributionOrder;
        private int importProduct;
        /**
         * saveEmp, modifyEmp, removeEmp and systemSettingEmpManageView are each set on their own;
         * none implies another in this class.
         */
        private int modifyEmp;
        private int modifyPoints;
        private int openPayment;
        private int orderOrderList;
        private int orderReturnList;
        /**
         * The product-prefixed fields are independent ints; productViewDelete and
         * productViewCostPrice are stored apart even though their names share a prefix.
         */
        private int productCommodityOverview;
        private int productModifyProduct;
        private int productNewProducts;
        private int productPrintLabel;
        private int productViewCostPrice;
        private int productViewDelete;
        private int purchaseOfGoods;
        private int purchaseReceipt;
        private int removeEmp;
        private int salesDiscount;
        private int saveDispatch;
        private int saveEmp;
        private int saveStore;
        private int seeProvider;
        /**
         * The statistics-prefixed ints are stored one by one with no summary value derived from
         * them.
         */
        private int statisticsBusinessSummary;
        private int statisticsCashRegisterHandover;
        private int statisticsCommissionSetting;
        private int statisticsEmployeeCommission;
        private int statisticsExpenditureSummary;
        private int statisticsPersonnelPerformance;
        private int statisticsRecharge;
        private int statisticsSalesStatistics;
        private int statisticsTaskQuotaSetting;
        private int statisticsViewOperatingProfit;
        /**
         * The stock-prefixed ints are independent; their accessors are not declared next to each
         * other in field order.
         */
        private int stockCountingDocuments;
        private int stockMerchandiseInventory;
        private int stockModify;
        private int stockNewInventory;
        private int stockUnsoldGoods;
        /**
         * The system-prefixed ints are stored as given; systemSettingGlobalView does not override
         * the other system values here.
         */
        private int systemBillManagement;
        private int systemSettingEmpManageView;
        private int systemSettingGlobalView;
        private int systemSettingStoreManageView;
        private int transferOrder;


        /**
         * Returns the stored int, or 0 if setSeeProvider was never called.
         */
        public int getSeeProvider() {
            return seeProvider;
        }

        public void setSeeProvider(int seeProvider) {
            this.seeProvider = seeProvider;
        }

        public int getCrossStoreStaffAchievement() {
            return crossStoreStaffAchievement;
        }

        public void setCrossStoreStaffAchievement(int crossStoreStaffAchievement) {
            this.crossStoreStaffAchievement = crossStoreStaffAchievement;
        }

        public int getSalesDiscount() {
            return salesDiscount;
        }

        public void setSalesDiscount(int salesDiscount) {
            this.salesDiscount = salesDiscount;
        }

        public int getOpenPayment() {
            return openPayment;
        }

        public void setOpenPayment(int openPayment) {
            this.openPayment = openPayment;
        }

        /**
         * Returns 0 until set; despite the name, this holds only an int, not a computed amount.
         */
        public int getActualSalesAmount() {
            return actualSalesAmount;
        }

        public void setActualSalesAmount(int actualSalesAmount) {
            this.actualSalesAmount = actualSalesAmount;
        }

        public int getImportProduct() {
            return importProduct;
        }

        public void setImportProduct(int importProduct) {
            this.importProduct = importProduct;
        }

        public int getCrossStoreProduct() {
            return crossStoreProduct;
        }

        public void setCrossStoreProduct(int crossStoreProduct) {
            this.crossStoreProduct = crossStoreProduct;
        }

        public int getCrossStoreStock() {
            return crossStoreStock;
        }

        public void setCrossStoreStock(int crossStoreStock) {
            this.crossStoreStock = crossStoreStock;
        }

        public int getCrossStoreCheckStockOrder() {
            return crossStoreCheckStockOrder;
        }

        public void setCrossStoreCheckStockOrder(int crossStoreCheckStockOrder) {
            this.crossStoreCheckStockOrder = crossStoreCheckStockOrder;
        }

        /**
         * Read separately from getCrossStoreCheckStockOrder; callers that need both must call
         * both.
         */
        public int getCrossStoreNoCheckStockOrder() {
            return crossStoreNoCheckStockOrder;
        }

        public void setCrossStoreNoCheckStockOrder(int crossStoreNoCheckStockOrder) {
            this.crossStoreNoCheckStockOrder = crossStoreNoCheckStockOrder;
        }

        public int getCrossStoreOrder() {
            return crossStoreOrder;
        }

        public void setCrossStoreOrder(int crossStoreOrder) {
            this.crossStoreOrder = crossStoreOrder;
        }

        public int getCrossStoreReturnOrder() {
            return crossStoreReturnOrder;
        }

        public void setCrossStoreReturnOrder(int crossStoreReturnOrder) {
            this.crossStoreReturnOrder = crossStoreReturnOrder;
        }

        public int getCrossStoreMember() {
            return crossStoreMember;
        }

        public void setCrossStoreMember(int crossStoreMember) {
            this.crossStoreMember = crossStoreMember;
        }

        public int getCrossStoreProvider() {
            return crossStoreProvider;
        }

        public void setCrossStoreProvider(int crossStoreProvider) {
            this.crossStoreProvider = crossStoreProvider;
        }

        public int getCrossStoreSummary() {
            return crossStoreSummary;
        }

        public void setCrossStoreSummary(int crossStoreSummary) {
            this.crossStoreSummary = crossStoreSummary;
        }

        public int getCrossStoreEmp() {
            return crossStoreEmp;
        }

        public void setCrossStoreEmp(int crossStoreEmp) {
            this.crossStoreEmp = crossStoreEmp;
        }

        /**
         * Returns 0 until setSaveEmp runs; it is not linked to modifyEmp or removeEmp.
         */
        public int getSaveEmp() {
            return saveEmp;
        }

        public void setSaveEmp(int saveEmp) {
            this.saveEmp = saveEmp;
        }

        public int getModifyEmp() {
            return modifyEmp;
        }

        public void setModifyEmp(int modifyEmp) {
            this.modifyEmp = modifyEmp;
        }

        public int getRemoveEmp() {
            return removeEmp;
        }

        public void setRemoveEmp(int removeEmp) {
            this.removeEmp = removeEmp;
        }

        public int getCrossStoreMerchant() {
            return crossStoreMerchant;
        }

        public void setCrossStoreMerchant(int crossStoreMerchant) {
            this.crossStoreMerchant = crossStoreMerchant;
        }

        public int getSaveStore() {
            return saveStore;
        }

        public void setSaveStore(int saveStore) {
            this.saveStore = saveStore;
        }

        public int getSaveDispatch() {
            return saveDispatch;
        }

        public void setSaveDispatch(int saveDispatch) {
            this.saveDispatch = saveDispatch;
        }

        public int getDistributionOrder() {
            return distributionOrder;
        }

        public void setDistributionOrder(int distributionOrder) {
            this.distributionOrder = distributionOrder;
        }

        public int getTransferOrder() {
            return transferOrder;
        }

        public void setTransferOrder(int transferOrder) {
            this.transferOrder = transferOrder;
        }

        public int getCrossStorePurchase() {
            return crossStorePurchase;
        }

        public void setCrossStorePurchase(int crossStorePurchase) {
            this.crossStorePurchase = crossStorePurchase;
        }

        /**
         * Returns the stored int unchanged; no rounding or scaling happens here.
         */
        public int getModifyPoints() {
            return modifyPoints;
        }

        public void setModifyPoints(int modifyPoints) {
            this.modifyPoints = modifyPoints;
        }

        public int getProductViewDelete() {
            return productViewDelete;
        }

        public void setProductViewDelete(int productViewDelete) {
            this.productViewDelete = productViewDelete;
        }

        public int getCatalogMemberAdd() {
            return catalogMemberAdd;
        }

        public void setCatalogMemberAdd(int catalogMemberAdd) {
            this.catalogMemberAdd = catalogMemberAdd;
        }

        public int getCatalogMemberUpdate() {
            return catalogMemberUpdate;
        }

        public void setCatalogMemberUpdate(int catalogMemberUpdate) {
            this.catalogMemberUpdate = catalogMemberUpdate;
        }

        public int getCatalogMemberDelete() {
            return catalogMemberDelete;
        }

        public void setCatalogMemberDelete(int catalogMemberDelete) {
            this.catalogMemberDelete = catalogMemberDelete;
        }

        /**
         * Independent of catalogMember; a record can hold a non-zero value here while
         * catalogMember is 0.
         */
        public int getCatalogMemberRecharge() {
            return catalogMemberRecharge;
        }

        public void setCatalogMemberRecharge(int catalogMemberRecharge) {
            this.catalogMemberRecharge = catalogMemberRecharge;
        }

        public int getStatisticsRecharge() {
            return statisticsRecharge;
        }

        public void setStatisticsRecharge(int statisticsRecharge) {
            this.statisticsRecharge = statisticsRecharge;
        }

        /**
         * Returns 0 until set, so a freshly built Perms reports 0 here.
         */
        public int getStatisticsViewOperatingProfit() {
            return statisticsViewOperatingProfit;
        }

        public void setStatisticsViewOperatingProfit(int statisticsViewOperatingProfit) {
            this.statisticsViewOperatingProfit = statisticsViewOperatingProfit;
        }

        public int getCatalogBill() {
            return catalogBill;
        }

        public void setCatalogBill(int catalogBill) {
            this.catalogBill = catalogBill;
        }

        public int getCatalogCommodity() {
            return catalogCommodity;
        }

        public void setCatalogCommodity(int catalogCommodity) {
            this.catalogCommodity = catalogCommodity;
        }

        public int getCatalogWarehousing() {
            return catalogWarehousing;
        }

        public void setCatalogWarehousing(int catalogWarehousing) {
            this.catalogWarehousing = catalogWarehousing;
        }

        public int getCatalogStock() {
            return catalogStock;
        }

        public void setCatalogStock(int catalogStock) {
            this.catalogStock = catalogStock;
        }

        public int getCatalogOrder() {
            return catalogOrder;
        }

        public void setCatalogOrder(int catalogOrder) {
            this.catalogOrder = catalogOrder;
        }

        public int getCatalogReturnGoods() {
            return catalogReturnGoods;
        }

        public void setCatalogReturnGoods(int catalogReturnGoods) {
            this.catalogReturnGoods = catalogReturnGoods;
        }

        public int getCatalogMember() {
            return catalogMember;
        }

        public void setCatalogMember(int catalogMember) {
            this.catalogMember = catalogMember;
        }

        public int getCatalogSupplier() {
            return catalogSupplier;
        }

        public void setCatalogSupplier(int catalogSupplier) {
            this.catalogSupplier = catalogSupplier;
        }

        public int getCatalogStatistics() {
            return catalogStatistics;
        }

        public void setCatalogStatistics(int catalogStatistics) {
            this.catalogStatistics = catalogStatistics;
        }

        /**
         * Returns the stored int, or 0 when setCatalogSetUp was never called.
         */
        public int getCatalogSetUp() {
            return catalogSetUp;
        }

        public void setCatalogSetUp(int catalogSetUp) {
            this.catalogSetUp = catalogSetUp;
        }

        public int getProductCommodityOverview() {
            return productCommodityOverview;
        }

        public void setProductCommodityOverview(int productCommodityOverview) {
            this.productCommodityOverview = productCommodityOverview;
        }

        public int getProductPrintLabel() {
            return productPrintLabel;
        }

        public void setProductPrintLabel(int productPrintLabel) {
            this.productPrintLabel = productPrintLabel;
        }

        public int getProductModifyProduct() {
            return productModifyProduct;
        }

        public void setProductModifyProduct(int productModifyProduct) {
            this.productModifyProduct = productModifyProduct;
        }

        public int getProductNewProducts() {
            return productNewProducts;
        }

        public void setProductNewProducts(int productNewProducts) {
            this.productNewProducts = productNewProducts;
        }

        public int getProductViewCostPrice() {
            return productViewCostPrice;
        }

        public void setProductViewCostPrice(int productViewCostPrice) {
            this.productViewCostPrice = productViewCostPrice;
        }

        public int getPurchaseOfGoods() {
            return purchaseOfGoods;
        }

        public void setPurchaseOfGoods(int purchaseOfGoods) {
            this.purchaseOfGoods = purchaseOfGoods;
        }

        public int getPurchaseReceipt() {
            return purchaseReceipt;
        }

        public void setPurchaseReceipt(int purchaseReceipt) {
            this.purchaseReceipt = purchaseReceipt;
        }

        /**
         * Paired with the setter further down; stockModify's accessors sit between the two.
         */
        public int getStockMerchandiseInventory() {
            return stockMerchandiseInventory;
        }

        /**
         * Declared between the getter and setter of stockMerchandiseInventory; the two fields are
         * separate despite this placement.
         */
        public int getStockModify() {
            return stockModify;
        }

        public void setStockModify(int stockModify) {
            this.stockModify = stockModify;
        }

        /**
         * Setter for stockMerchandiseInventory, placed after the stockModify accessors; it writes
         * only its own field.
         */
        public void setStockMerchandiseInventory(int stockMerchandiseInventory) {
            this.stockMerchandiseInventory = stockMerchandiseInventory;
        }

        public int getStockNewInventory() {
            return stockNewInventory;
        }

        public void setStockNewInventory(int stockNewInventory) {
            this.stockNewInventory = stockNewInventory;
        }

        public int getStockCountingDocuments() {
            return stockCountingDocuments;
        }

        public void setStockCountingDocuments(int stockCountingDocuments) {
            this.stockCountingDocuments = stockCountingDocuments;
        }

        public int getStockUnsoldGoods() {
            return stockUnsoldGoods;
        }

        public void setStockUnsoldGoods(int stockUnsoldGoods) {
            this.stockUnsoldGoods = stockUnsoldGoods;
        }

        /**
         * Returns 0 until set; it is separate from orderReturnList and catalogOrder.
         */
        public int getOrderOrderList() {
            return orderOrderList;
        }

        public void setOrderOrderList(int orderOrderList) {
            this.orderOrderList = orderOrderList;
        }

        public int getOrderReturnList() {
            return orderReturnList;
        }

        public void setOrderReturnList(int orderReturnList) {
            this.orderReturnList = orderReturnList;
        }

        public int getStatisticsBusinessSummary() {
            return statisticsBusinessSummary;
        }

        public void setStatisticsBusinessSummary(int statisticsBusinessSummary) {
            this.statisticsBusinessSummary = statisticsBusinessSummary;
        }

        public int getStatisticsSalesStatistics() {
            return statisticsSalesStatistics;
        }

        public void setStatisticsSalesStatistics(int statisticsSalesStatistics) {
            this.statisticsSalesStatistics = statisticsSalesStatistics;
        }

        public int getStatisticsPersonnelPerformance() {
            return statisticsPersonnelPerformance;
        }

        public void setStatisticsPersonnelPerformance(int statisticsPersonnelPerformance) {
            this.statisticsPersonnelPerformance = statisticsPersonnelPerformance;
        }

        public int getStatisticsTaskQuotaSetting() {
            return statisticsTaskQuotaSetting;
        }

        public void setStatisticsTaskQuotaSetting(int statisticsTaskQuotaSetting) {
            this.statisticsTaskQuotaSetting = statisticsTaskQuotaSetting;
        }

        public int getStatisticsCommissionSetting() {
            return statisticsCommissionSetting;
        }

        public void setStatisticsCommissionSetting(int statisticsCommissionSetting) {
            this.statisticsCommissionSetting = statisticsCommissionSetting;
        }

        public int getStatisticsEmployeeCommission() {
            return statisticsEmployeeCommission;
        }

        public void setStatisticsEmployeeCommission(int statisticsEmployeeCommission) {
            this.statisticsEmployeeCommission = statisticsEmployeeCommission;
        }

        public int getStatisticsCashRegisterHandover() {
            return statisticsCashRegisterHandover;
        }

        public void setStatisticsCashRegisterHandover(int statisticsCashRegisterHandover) {
            this.statisticsCashRegisterHandover = statisticsCashRegisterHandover;
        }

        public int getStatisticsExpenditureSummary() {
            return statisticsExpenditureSummary;
        }

        public void setStatisticsExpenditureSummary(int statisticsExpenditureSummary) {
            this.statisticsExpenditureSummary = statisticsExpenditureSummary;
        }

        /**
         * Returns the stored int; it does not combine the other system-prefixed values.
         */
        public int getSystemSettingGlobalView() {
            return systemSettingGlobalView;
        }

        public void setSystemSettingGlobalView(int systemSettingGlobalView) {
            this.systemSettingGlobalView = systemSettingGlobalView;
        }

        public int getSystemBillManagement() {
            return systemBillManagement;
        }

        public void setSystemBillManagement(int systemBillManagement) {
            this.systemBillManagement = systemBillManagement;
        }

        public int getSystemSettingEmpManageView() {
            return systemSettingEmpManageView;
        }

        public void setSystemSettingEmpManageView(int systemSettingEmpManageView) {
            this.systemSettingEmpManageView = systemSettingEmpManageView;
        }

        /**
         * Returns 0 if setSystemSettingStoreManageView was never called.
         */
        public int getSystemSettingStoreManageView() {
            return systemSettingStoreManageView;
        }

        /**
         * Last accessor of Perms; like the others it accepts any int without validation.
         */
        public void setSystemSettingStoreManageView(int systemSettingStoreManageView) {
            this.systemSettingStoreManageView = systemSettingStoreManageView;
        }
    }
}
