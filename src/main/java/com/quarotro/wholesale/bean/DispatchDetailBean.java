/*
 * Describes one dispatch order between a merchant and a target merchant: who created and handled
 * it, the store and time on each side, totals, status, and a list of products, each with its own
 * size and colour lines. Data nests from the order to a DetailForm per product and on to a
 * DispatchSKUDetail per line. The product list has two accessor pairs,
 * getDispatchDetailVOS/setDispatchDetailVOS and getDetailForms/setDetailForms, that share one
 * field, so each pair sees the other's writes. Totals and counts are stored as given and never
 * recomputed from the lines.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class DispatchDetailBean implements Serializable {

    private String createTime;

    /**
     * Both merchant ids are long and read 0 until set, so 0 cannot be told apart from an id that
     * was never set.
     */
    private long merchantId;

    private long targetMerchantId;

    private List<DetailForm> dispatchDetailVOS;

    private String createEmpName;

    private String dispatchOrderNo;

    private String dispatchTime;

    /**
     * Stored as given; nothing sums the line subtotals into it. Lines with subtotals 300 and 200
     * leave this field at its prior value until it is set to 500 separately.
     */
    private long dispatchTotalPrice;

    private String empName;

    private String remark;

    /**
     * Status and type codes are bare ints with no named constants here, so callers compare against
     * the numbers the source uses.
     */
    private int tradeStatus;

    private String merchantName;

    private String targetMerchantName;

    private String targetEmpName;

    private String receiveTime;

    private String storeName;

    private String targetStoreName;

    private int dispatchType;

    /**
     * Kept apart from the lines. It equals the sum of each line's count only if whoever sets it
     * makes it so.
     */
    private int dispatchCount;

    /**
     * This is the one field here with a start value other than the default. An order built without
     * calling setMyOrder reports isMyOrder true.
     */
    private boolean myOrder = true;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public long getTargetMerchantId() {
        return targetMerchantId;
    }

    public void setTargetMerchantId(long targetMerchantId) {
        this.targetMerchantId = targetMerchantId;
    }

    public List<DetailForm> getDispatchDetailVOS() {
        return dispatchDetailVOS;
    }

    public void setDispatchDetailVOS(List<DetailForm> dispatchDetailVOS) {
        this.dispatchDetailVOS = dispatchDetailVOS;
    }

    public boolean isMyOrder() {
        return myOrder;
    }

    public void setMyOrder(boolean myOrder) {
        this.myOrder = myOrder;
    }

    public String getTargetEmpName() {
        return targetEmpName;
    }

    public void setTargetEmpName(String targetEmpName) {
        this.targetEmpName = targetEmpName;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getTargetStoreName() {
        return targetStoreName;
    }

    public void setTargetStoreName(String targetStoreName) {
        this.targetStoreName = targetStoreName;
    }

    public int getDispatchType() {
        return dispatchType;
    }

    public void setDispatchType(int dispatchType) {
        this.dispatchType = dispatchType;
    }

    public String getCreateEmpName() {
        return createEmpName;
    }

    public void setCreateEmpName(String createEmpName) {
        this.createEmpName = createEmpName;
    }

    public int getDispatchCount() {
        return dispatchCount;
    }

    public void setDispatchCount(int dispatchCount) {
        this.dispatchCount = dispatchCount;
    }

    public String getDispatchOrderNo() {
        return dispatchOrderNo;
    }

    public void setDispatchOrderNo(String dispatchOrderNo) {
        this.dispatchOrderNo = dispatchOrderNo;
    }

    public String getDispatchTime() {
        return dispatchTime;
    }

    public void setDispatchTime(String dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    public long getDispatchTotalPrice() {
        return dispatchTotalPrice;
    }

    public void setDispatchTotalPrice(long dispatchTotalPrice) {
        this.dispatchTotalPrice = dispatchTotalPrice;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTargetMerchantName() {
        return targetMerchantName;
    }

    public void setTargetMerchantName(String targetMerchantName) {
        this.targetMerchantName = targetMerchantName;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    /**
     * A second accessor pair over dispatchDetailVOS. setDetailForms replaces the same list that
     * getDispatchDetailVOS returns, so the two must not be treated as separate collections.
     */
    public List<DetailForm> getDetailForms() {
        return dispatchDetailVOS;
    }

    public void setDetailForms(List<DetailForm> detailForms) {
        this.dispatchDetailVOS = detailForms;
    }

    /**
     * One product in the dispatch: code, id, name, a single img plus imgList, and its size and
     * colour lines. img and imgList are stored separately, and neither is filled from the other.
     */
    public static class DetailForm {

        private String img;
        private String productCode;
        /**
         * An int id that reads 0 until set, unlike the long merchant ids on the outer order.
         */
        private int productId;
        private String productName;
        private List<String> imgList;

        private List<DispatchSKUDetail> dispatchSKUDetailVOS;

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

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public List<DispatchSKUDetail> getDispatchSKUDetailVOS() {
            return dispatchSKUDetailVOS;
        }

        public void setDispatchSKUDetailVOS(List<DispatchSKUDetail> dispatchSKUDetailVOS) {
            this.dispatchSKUDetailVOS = dispatchSKUDetailVOS;
        }

        /**
         * One size and colour line with its count, unit price, subtotal and remark. subtotal is
         * stored, not computed: count 3 at price 100 does not make it 300 unless it is set to 300.
         */
        public static class DispatchSKUDetail {

            /**
             * color and size are free text with no link to any attribute id.
             */
            private String color;
            /**
             * Because price is long, count * price is computed in long arithmetic. For example, 3
             * * 100 gives the long value 300.
             */
            private int count;
            private long price;
            private String remark;
            private String size;
            private long subtotal;

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public long getSubtotal() {
                return subtotal;
            }

            public void setSubtotal(long subtotal) {
                this.subtotal = subtotal;
            }
        }
    }
}
