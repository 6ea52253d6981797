/*
 * Carries the data for a batch stock-in submission. It is filled only through setters and read
 * only by serialization, which is why it has no getters.
 */
package com.quarotro.wholesale.page.purchasebatch.sectionmulti;

import com.quarotro.wholesale.page.purchasebatch.OcrProductForms;

import java.util.List;

/**
 * 批量入库提交（/ocr/createOrPurchaseProduct）的请求体：供货商、备注、各商品和合计，由 Gson 转成 JSON
 */
public class OcrProduct {

    private String providerName;
    /**
     * 没选供货商时不设置，JSON 里就没有这一项
     */
    private Integer providerId;
    private String remark;
    private List<OcrProductForms> ocrProductForms;
    /**
     * 商品总件数
     */
    private int itemCount;
    /**
     * 合计金额，分
     */
    private int totalAmount;
    /**
     * 商品款数
     */
    private int slowCount;

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    /**
     * Passing null here leaves providerId out of the request again.
     */
    public void setProviderId(Integer providerId) {
        this.providerId = providerId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setOcrProductForms(List<OcrProductForms> ocrProductForms) {
        this.ocrProductForms = ocrProductForms;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * The value should be in fen, the same unit the field documents.
     */
    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setSlowCount(int slowCount) {
        this.slowCount = slowCount;
    }
}
