package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of products offered when purchasing or stocktaking.
 */
public class SalesProductListEntity implements Serializable {

    private List<ProductInfoListBean> records;

    public List<ProductInfoListBean> getRecords() {
        return records;
    }

    public void setRecords(List<ProductInfoListBean> records) {
        this.records = records;
    }
}
