package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of product or SKU sales volume records.
 */
public class ProdSaleDetialEntity implements Serializable {

    private int currentPage;
    private List<RecordsBean> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean implements Serializable {

        private List<String> imgList;

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }
    }
}
