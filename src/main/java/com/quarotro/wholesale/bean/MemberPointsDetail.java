/*
 * Wraps a list of Records entries, each with a long points value and string createTime, storeName
 * and remark. The list stays null until setRecords is called.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class MemberPointsDetail implements Serializable {

    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * Records is a static nested class, so entries can be built without an outer
     * MemberPointsDetail. It implements Serializable, so a whole list can be serialized together
     * with its holder.
     */
    public static class Records implements Serializable {

        private long points;
        private String createTime;
        private String storeName;
        private String remark;

        public long getPoints() {
            return points;
        }

        public void setPoints(long points) {
            this.points = points;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
