/*
 * Two expandable row wrappers for a two-level recharge statistics list: RechargeRecords0 for
 * top-level rows and RechargeRecords1 for nested rows. Each holds an untyped payload object plus
 * its own expansion flag. Each reports its depth through the level constants in
 * RechargeStatisticsAdapter and a fixed item type of 0 or 1, which a multi-type adapter can use to
 * choose a layout. The outer class only groups the two.
 */
package com.quarotro.wholesale.adapter.statistics.recharge;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quarotro.wholesale.adapter.statistics.RechargeStatisticsAdapter;

public class RechargeRecords {


    public static class RechargeRecords1 extends AbstractExpandableItem implements MultiItemEntity {
        /**
         * Expansion flag declared here, separate from any state inside AbstractExpandableItem; it
         * is set by the constructor and by setExpand.
         */
        boolean isExpand;

        /**
         * The caller picks T at the call site, so a payload of another type fails with
         * ClassCastException where the result is assigned, not here.
         */
        @SuppressWarnings("unchecked")
        public <T> T getRecords() {
            return (T) records;
        }

        public void setRecords(Object records) {
            this.records = records;
        }

        private Object records;

        public RechargeRecords1(Object records,boolean isExpand) {
            this.isExpand =isExpand;
            this.records = records;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        @Override
        public int getLevel() {
            return RechargeStatisticsAdapter.TYPE_LEVE_1;
        }

        @Override
        public int getItemType() {
            // Item type 1 pairs with the level-1 constant above; RechargeRecords0 uses 0 for both.
            return 1;
        }

    }

    public static class RechargeRecords0 extends AbstractExpandableItem implements MultiItemEntity {
        private Object records;
        /**
         * Caller-supplied parent identifier that is only stored and returned in this class.
         */
        int parentId;
        boolean isExpand;

        @SuppressWarnings("unchecked")
        public <T> T getRecords() {
            return (T) records;
        }

        public void setRecords(Object records) {
            this.records = records;
        }

        public RechargeRecords0(Object records,int parentId,boolean isExpand) {
            this.records = records;
            this.parentId=parentId;
            this.isExpand =isExpand;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        @Override
        public int getLevel() {
            return RechargeStatisticsAdapter.TYPE_LEVE_0;
        }

        @Override
        public int getItemType() {
            return 0;
        }

    }

}
