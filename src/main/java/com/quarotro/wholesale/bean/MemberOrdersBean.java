/*
 * Holds one page of order records, a current page number and a nested Obj carrying a single long
 * actualPrice. obj and records stay null until they are set, so readers must check them. Obj
 * implements Serializable too, which Java serialization needs when it writes the nested value
 * along with its holder.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class MemberOrdersBean implements Serializable {

    private int currentPage;
    private Obj obj;
    private List<HistoricalOrdersBean> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public Obj getObj() {
        return obj;
    }

    public void setObj(Obj obj) {
        this.obj = obj;
    }

    public List<HistoricalOrdersBean> getRecords() {
        return records;
    }

    public void setRecords(List<HistoricalOrdersBean> records) {
        this.records = records;
    }

    public static class Obj implements Serializable {

        private long actualPrice;

        public long getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(long actualPrice) {
            this.actualPrice = actualPrice;
        }
    }
}
