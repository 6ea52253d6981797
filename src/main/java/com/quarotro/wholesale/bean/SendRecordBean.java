/*
 * Holds one page of send records: currentPage and a list of RecordsBean, each with a count,
 * creation time, name, content and an int status.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of sent SMS batches.
 */
public class SendRecordBean implements Serializable {

    private int currentPage;
    /**
     * The getter returns this same list, so a caller appending to it changes the page; it is null
     * until set.
     */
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

        /**
         * Primitive, so a record without a count reads as 0, the same as a real zero.
         */
        private int count;
        private String createTime;
        private String name;
        private String content;
        /**
         * An int code whose values this class does not define; it is stored and returned
         * unchanged.
         */
        private int status;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
