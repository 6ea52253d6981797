/*
 * Groups the statistics of one summary query into nested beans: dispatch, warehousing, sales,
 * income and expenditure balance, sale, return and recharge figures, plus a list of expenditure
 * items. Each nested bean is a static class with private fields and plain accessors, so data
 * enters through setters and leaves through getters with no calculation, validation or required
 * order. Most amounts are int and read 0 when unset, while every nested bean or list reads null
 * until set. Several nested types share the same field shape yet are distinct classes, so values
 * move between them only by copying each field.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class SummaryQueryBean  implements Serializable {


    /**
     * Null until setDispatchStatisticsDAO is called, like every other nested bean field here; a
     * caller reading it must check for null first.
     */
    private DispatchStatisticsDAOBean dispatchStatisticsDAO;


    private WarehousingStatisticsBean warehousingStatistics;
    /**
     * The field is named salesStatistics but its accessors are getWalesStatistics and
     * setWalesStatistics, so bean-style tools that go by accessors see the property
     * walesStatistics while ones that read fields see salesStatistics; renaming either side
     * changes the name they see.
     */
    private WalesStatisticsBean salesStatistics;
    private BalanceOfIncomeAndExpenditureBean balanceOfIncomeAndExpenditure;
    private SaleStatisticsDAOBean saleStatisticsDAO;
    private ReturnStatisticsDAOBean returnStatisticsDAO;
    private RechargeStatisticsDAOBean rechargeStatisticsDAO;
    /**
     * Expenditure items kept as their own list, apart from balanceOfIncomeAndExpenditure; nothing
     * here sums their amounts into any total.
     */
    private List<ExpenditureBean> expenditure;

    public DispatchStatisticsDAOBean getDispatchStatisticsDAO() {
        return dispatchStatisticsDAO;
    }

    public void setDispatchStatisticsDAO(DispatchStatisticsDAOBean dispatchStatisticsDAO) {
        this.dispatchStatisticsDAO = dispatchStatisticsDAO;
    }

    public WarehousingStatisticsBean getWarehousingStatistics() {
        return warehousingStatistics;
    }

    public void setWarehousingStatistics(WarehousingStatisticsBean warehousingStatistics) {
        this.warehousingStatistics = warehousingStatistics;
    }

    /**
     * Reads the salesStatistics field despite the different name in the method.
     */
    public WalesStatisticsBean getWalesStatistics() {
        return salesStatistics;
    }

    /**
     * Writes the salesStatistics field; the parameter name walesStatistics matches the accessor,
     * not the field.
     */
    public void setWalesStatistics(WalesStatisticsBean walesStatistics) {
        this.salesStatistics = walesStatistics;
    }

    /**
     * Null until set; its three category lists sit inside it rather than on this outer bean.
     */
    public BalanceOfIncomeAndExpenditureBean getBalanceOfIncomeAndExpenditure() {
        return balanceOfIncomeAndExpenditure;
    }

    public void setBalanceOfIncomeAndExpenditure(BalanceOfIncomeAndExpenditureBean balanceOfIncomeAndExpenditure) {
        this.balanceOfIncomeAndExpenditure = balanceOfIncomeAndExpenditure;
    }

    public List<ExpenditureBean> getExpenditure() {
        return expenditure;
    }

    /**
     * Stores the caller's list by reference, so later changes to it show through getExpenditure.
     */
    public void setExpenditure(List<ExpenditureBean> expenditure) {
        this.expenditure = expenditure;
    }

    public SaleStatisticsDAOBean getSaleStatisticsDAO() {
        return saleStatisticsDAO;
    }

    public void setSaleStatisticsDAO(SaleStatisticsDAOBean saleStatisticsDAO) {
        this.saleStatisticsDAO = saleStatisticsDAO;
    }

    public ReturnStatisticsDAOBean getReturnStatisticsDAO() {
        return returnStatisticsDAO;
    }

    public void setReturnStatisticsDAO(ReturnStatisticsDAOBean returnStatisticsDAO) {
        this.returnStatisticsDAO = returnStatisticsDAO;
    }

    public RechargeStatisticsDAOBean getRechargeStatisticsDAO() {
        return rechargeStatisticsDAO;
    }

    public void setRechargeStatisticsDAO(RechargeStatisticsDAOBean rechargeStatisticsDAO) {
        this.rechargeStatisticsDAO = rechargeStatisticsDAO;
    }

    /**
     * Eight int figures in four in and out pairs, a count and an amount for each direction of
     * distribution and of transfer; the getters follow a different order from the fields, which
     * has no effect on behaviour.
     */
    public static class DispatchStatisticsDAOBean {

        /**
         * Each of these ints holds at most 2,147,483,647; unlike the long fields in
         * SaleStatisticsDAOBean they have no room beyond that.
         */
        private int distributionInAmount;
        private int distributionInNum;
        private int distributionOutAmount;
        private int distributionOutNum;
        private int transferInAmount;
        private int transferInNum;
        private int transferOutAmount;
        private int transferOutNum;

        public int getDistributionInNum() {
            return distributionInNum;
        }

        public void setDistributionInNum(int distributionInNum) {
            this.distributionInNum = distributionInNum;
        }

        public int getDistributionInAmount() {
            return distributionInAmount;
        }

        public void setDistributionInAmount(int distributionInAmount) {
            this.distributionInAmount = distributionInAmount;
        }

        public int getTransferInNum() {
            return transferInNum;
        }

        public void setTransferInNum(int transferInNum) {
            this.transferInNum = transferInNum;
        }

        public int getTransferInAmount() {
            return transferInAmount;
        }

        public void setTransferInAmount(int transferInAmount) {
            this.transferInAmount = transferInAmount;
        }

        public int getDistributionOutNum() {
            return distributionOutNum;
        }

        public void setDistributionOutNum(int distributionOutNum) {
            this.distributionOutNum = distributionOutNum;
        }

        public int getDistributionOutAmount() {
            return distributionOutAmount;
        }

        public void setDistributionOutAmount(int distributionOutAmount) {
            this.distributionOutAmount = distributionOutAmount;
        }

        public int getTransferOutNum() {
            return transferOutNum;
        }

        public void setTransferOutNum(int transferOutNum) {
            this.transferOutNum = transferOutNum;
        }

        public int getTransferOutAmount() {
            return transferOutAmount;
        }

        public void setTransferOutAmount(int transferOutAmount) {
            this.transferOutAmount = transferOutAmount;
        }
    }

    /**
     * Warehousing counts and amounts, all int, plus a tsfy total and a tsfyList of price and type
     * items.
     */
    public static class WarehousingStatisticsBean {
        /**
         * 入库单数 ： purchase
         * 入库金额 ： purchaseMoney
         * 入库数 ： rks
         * 入库额 ： rke
         * 退货数 ： returnGoods
         * 退货额 ： returnMoney
         */

        private int purchase;
        private int purchaseMoney;
        private int rks;
        private int rke;


        /**
         * singular is not in the field list documented above it; like the other ints it reads 0
         * when unset.
         */
        private int singular;
        private int returnGoods;
        private int returnMoney;

        /**
         * tsfy and tsfyList are stored independently: setting a list with prices 30 and 20 leaves
         * tsfy at 0 unless it is set to 50 separately.
         */
        private int tsfy;
        private List<TsfyListBean> tsfyList;

        public int getPurchase() {
            return purchase;
        }

        public void setPurchase(int purchase) {
            this.purchase = purchase;
        }

        public int getPurchaseMoney() {
            return purchaseMoney;
        }

        public void setPurchaseMoney(int purchaseMoney) {
            this.purchaseMoney = purchaseMoney;
        }

        public int getRks() {
            return rks;
        }

        public void setRks(int rks) {
            this.rks = rks;
        }

        public int getRke() {
            return rke;
        }

        public void setRke(int rke) {
            this.rke = rke;
        }

        public int getSingular() {
            return singular;
        }

        public void setSingular(int singular) {
            this.singular = singular;
        }

        public int getReturnGoods() {
            return returnGoods;
        }

        public void setReturnGoods(int returnGoods) {
            this.returnGoods = returnGoods;
        }

        public int getReturnMoney() {
            return returnMoney;
        }

        public void setReturnMoney(int returnMoney) {
            this.returnMoney = returnMoney;
        }

        public int getTsfy() {
            return tsfy;
        }

        public void setTsfy(int tsfy) {
            this.tsfy = tsfy;
        }

        /**
         * Returns the stored list itself, or null if setTsfyList was never called; changes made
         * through it alter this bean.
         */
        public List<TsfyListBean> getTsfyList() {
            return tsfyList;
        }

        public void setTsfyList(List<TsfyListBean> tsfyList) {
            this.tsfyList = tsfyList;
        }

        /**
         * Same two fields as WalesStatisticsBean.TsfyListBeanX, but a different class, so a list
         * of one cannot be assigned to the other.
         */
        public static class TsfyListBean {

            private int price;
            private String type;

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
    /**
     * Twenty int figures and a tsfyList, each with a getter and setter; the accessors are grouped
     * differently from the fields and the list field is declared after them, which has no effect
     * on behaviour.
     */
    public static class WalesStatisticsBean {

        private int hk;
        /**
         * jqWjq and jyWjq are separate fields from jq and jy; nothing here derives one from
         * another, so each must be set on its own.
         */
        private int jq;
        private int jqWjq;
        private int jy;
        private int jyWjq;
        private int pq;
        private int py;
        private int returnGoods;
        private int returnMoney;
        private int sale;
        private int sk;
        private int tsfy;
        private int wx;
        private int xj;
        private int zfb;

        /**
         * saleMoney, actualQuota, actualPrice and singular are separate ints; none is derived from
         * sale, sk or any other field, so each must be set directly.
         */
        private int saleMoney;//销售额
        private int actualQuota;//实收额
        private int actualPrice;//实际额
        private int singular;//销售单数
        /**
         * actualNumber has no trailing note like its neighbours; it reads 0 until setActualNumber
         * is called.
         */
        private int actualNumber;

        public int getSale() {
            return sale;
        }

        public void setSale(int sale) {
            this.sale = sale;
        }

        public int getSaleMoney() {
            return saleMoney;
        }

        public void setSaleMoney(int saleMoney) {
            this.saleMoney = saleMoney;
        }

        public int getActualNumber() {
            return actualNumber;
        }

        public void setActualNumber(int actualNumber) {
            this.actualNumber = actualNumber;
        }

        public int getActualQuota() {
            return actualQuota;
        }

        public void setActualQuota(int actualQuota) {
            this.actualQuota = actualQuota;
        }

        public int getSingular() {
            return singular;
        }

        public void setSingular(int singular) {
            this.singular = singular;
        }

        public int getReturnGoods() {
            return returnGoods;
        }

        public void setReturnGoods(int returnGoods) {
            this.returnGoods = returnGoods;
        }

        public int getReturnMoney() {
            return returnMoney;
        }

        public void setReturnMoney(int returnMoney) {
            this.returnMoney = returnMoney;
        }

        public int getJy() {
            return jy;
        }

        public void setJy(int jy) {
            this.jy = jy;
        }

        public int getJq() {
            return jq;
        }

        public void setJq(int jq) {
            this.jq = jq;
        }

        public int getJyWjq() {
            return jyWjq;
        }

        public void setJyWjq(int jyWjq) {
            this.jyWjq = jyWjq;
        }

        public int getJqWjq() {
            return jqWjq;
        }

        public void setJqWjq(int jqWjq) {
            this.jqWjq = jqWjq;
        }

        public int getPy() {
            return py;
        }

        public void setPy(int py) {
            this.py = py;
        }

        public int getPq() {
            return pq;
        }

        public void setPq(int pq) {
            this.pq = pq;
        }

        public int getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(int actualPrice) {
            this.actualPrice = actualPrice;
        }

        public int getXj() {
            return xj;
        }

        public void setXj(int xj) {
            this.xj = xj;
        }

        public int getSk() {
            return sk;
        }

        public void setSk(int sk) {
            this.sk = sk;
        }

        public int getHk() {
            return hk;
        }

        public void setHk(int hk) {
            this.hk = hk;
        }

        public int getWx() {
            return wx;
        }

        public void setWx(int wx) {
            this.wx = wx;
        }

        public int getZfb() {
            return zfb;
        }

        public void setZfb(int zfb) {
            this.zfb = zfb;
        }

        public int getTsfy() {
            return tsfy;
        }

        public void setTsfy(int tsfy) {
            this.tsfy = tsfy;
        }


        /**
         * Element type is TsfyListBeanX, distinct from WarehousingStatisticsBean.TsfyListBean
         * though both hold a price and a type; null until set.
         */
        private List<TsfyListBeanX> tsfyList;

        public List<TsfyListBeanX> getTsfyList() {
            return tsfyList;
        }

        public void setTsfyList(List<TsfyListBeanX> tsfyList) {
            this.tsfyList = tsfyList;
        }

        /**
         * An int price paired with a String type; the type text is stored as given, with no fixed
         * set of values checked.
         */
        public static class TsfyListBeanX {

            private int price;
            private String type;

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }




    }




    /**
     * Three int totals, each with its own category list; nothing here adds a list's payPrice
     * values into its matching total, so payPrice values 100 and 40 in collectCategory leave
     * collect at 0 until it is set.
     */
    public static class BalanceOfIncomeAndExpenditureBean {
        /**
         * balance : 发生金额
         * branch : 调拨发生
         * collect : 汇总发生
         */

        private int balance;
        private int collect;
        private int branch;
        /**
         * Three lists of the same payPrice and payType shape in three separate classes; all are
         * null until set, and their getters return the stored list itself.
         */
        private List<CollectCategoryBean> collectCategory;
        private List<BranchCategoryBean> branchCategory;
        private List<BalanceCategoryBean> balanceCategory;

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public int getCollect() {
            return collect;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public int getBranch() {
            return branch;
        }

        public void setBranch(int branch) {
            this.branch = branch;
        }

        public List<CollectCategoryBean> getCollectCategory() {
            return collectCategory;
        }

        public void setCollectCategory(List<CollectCategoryBean> collectCategory) {
            this.collectCategory = collectCategory;
        }

        public List<BranchCategoryBean> getBranchCategory() {
            return branchCategory;
        }

        public void setBranchCategory(List<BranchCategoryBean> branchCategory) {
            this.branchCategory = branchCategory;
        }

        public List<BalanceCategoryBean> getBalanceCategory() {
            return balanceCategory;
        }

        public void setBalanceCategory(List<BalanceCategoryBean> balanceCategory) {
            this.balanceCategory = balanceCategory;
        }

        /**
         * payType is an int code; the class keeps whatever number is set and defines no named
         * constants for it.
         */
        public static class CollectCategoryBean {

            private int payPrice;
            private int payType;

            public int getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(int payPrice) {
                this.payPrice = payPrice;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }
        }

        /**
         * Same fields as CollectCategoryBean but a separate type, so entries move between the two
         * lists only by copying payPrice and payType.
         */
        public static class BranchCategoryBean {

            private int payPrice;
            private int payType;

            public int getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(int payPrice) {
                this.payPrice = payPrice;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }
        }

        /**
         * A third copy of the payPrice and payType pair, again not assignable to the other two
         * category types.
         */
        public static class BalanceCategoryBean {

            private int payPrice;
            private int payType;

            public int getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(int payPrice) {
                this.payPrice = payPrice;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }
        }
    }

    /**
     * One expenditure entry: an int amount and a free-text expendType, with no check on either.
     */
    public static class ExpenditureBean {

        private int amount;
        private String expendType;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getExpendType() {
            return expendType;
        }

        public void setExpendType(String expendType) {
            this.expendType = expendType;
        }
    }

    /**
     * Sale figures of mixed widths: count, hk, sk, wx, xj, zfb and orderCount are int, ye, price,
     * sm and profitMargin are long, and entry is a boxed Long.
     */
    public static class SaleStatisticsDAOBean {

        /**
         * count and orderCount are separate fields with separate accessors; setting one leaves the
         * other at 0.
         */
        private int count;
        /**
         * As a boxed Long, entry reads null when unset, unlike the primitives that read 0;
         * unboxing it into a long then throws NullPointerException.
         */
        private Long entry;
        private int hk;//--货款
        private long ye;//余额
        /**
         * price and ye are long while sk and hk are int, so a value over 2,147,483,647 fits the
         * first two but needs a narrowing cast, which drops its high bits, to go into the others.
         */
        private long price;//--应收
        private int sk;//--实收
        private int wx;
        private int xj;
        private int zfb;

        private long sm;
        /**
         * profitMargin is stored as given and not computed from price or any other field here.
         */
        private long profitMargin;  //利润

        private int orderCount;//销售单数

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        /**
         * May return null; assign it to a Long or check it before using it in arithmetic.
         */
        public Long getEntry() {
            return entry;
        }

        public void setEntry(Long entry) {
            this.entry = entry;
        }

        public long getYe() {
            return ye;
        }

        public void setYe(long ye) {
            this.ye = ye;
        }

        public long getSm() {
            return sm;
        }

        public void setSm(long sm) {
            this.sm = sm;
        }

        public long getProfitMargin() {
            return profitMargin;
        }

        public void setProfitMargin(long profitMargin) {
            this.profitMargin = profitMargin;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public int getXj() {
            return xj;
        }

        public void setXj(int xj) {
            this.xj = xj;
        }

        public int getSk() {
            return sk;
        }

        public void setSk(int sk) {
            this.sk = sk;
        }

        public int getHk() {
            return hk;
        }

        public void setHk(int hk) {
            this.hk = hk;
        }

        public int getWx() {
            return wx;
        }

        public void setWx(int wx) {
            this.wx = wx;
        }

        public int getZfb() {
            return zfb;
        }

        public void setZfb(int zfb) {
            this.zfb = zfb;
        }
    }

    /**
     * Return figures with the same names as SaleStatisticsDAOBean's ye, count, price, xj, sk, hk,
     * wx and zfb, in the same int and long widths, but without entry, sm, profitMargin or
     * orderCount.
     */
    public static class ReturnStatisticsDAOBean {

        private long ye;
        private int count;
        private long price;
        private int xj;
        private int sk;
        private int hk;
        private int wx;
        private int zfb;

        public long getYe() {
            return ye;
        }

        public void setYe(long ye) {
            this.ye = ye;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public int getXj() {
            return xj;
        }

        public void setXj(int xj) {
            this.xj = xj;
        }

        public int getSk() {
            return sk;
        }

        public void setSk(int sk) {
            this.sk = sk;
        }

        public int getHk() {
            return hk;
        }

        public void setHk(int hk) {
            this.hk = hk;
        }

        public int getWx() {
            return wx;
        }

        public void setWx(int wx) {
            this.wx = wx;
        }

        public int getZfb() {
            return zfb;
        }

        public void setZfb(int zfb) {
            this.zfb = zfb;
        }
    }

    /**
     * Recharge figures: only price is long; count, wx, xj, zfb, sk, sm and orderCount are int.
     */
    public static class RechargeStatisticsDAOBean {

        private int count;
        private long price;
        private int wx;
        private int xj;
        private int zfb;


        private int sk;
        /**
         * sm is int here but long in SaleStatisticsDAOBean, so moving a sale sm into it needs a
         * cast, which drops the high bits of any value above 2,147,483,647.
         */
        private int sm;
        /**
         * As in SaleStatisticsDAOBean, orderCount and count are independent fields and neither is
         * derived from the other.
         */
        private int orderCount;

        public int getXj() {
            return xj;
        }

        public void setXj(int xj) {
            this.xj = xj;
        }

        public int getSk() {
            return sk;
        }

        public void setSk(int sk) {
            this.sk = sk;
        }

        public int getSm() {
            return sm;
        }

        public void setSm(int sm) {
            this.sm = sm;
        }

        public int getWx() {
            return wx;
        }

        public void setWx(int wx) {
            this.wx = wx;
        }

        public int getZfb() {
            return zfb;
        }

        public void setZfb(int zfb) {
            this.zfb = zfb;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }
    }
}
