/*
 * Concrete row for the sectioned batch list: itemType picks one of eight row kinds, groupId ties
 * the row to its section group, and cIndex is carried alongside. Header rows use the header
 * constructor, and all other rows use the content constructor.
 */
package com.quarotro.wholesale.page.purchasebatch.sectionmulti;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * section分组的实体类，按itemType区分头部、图片列表、商品信息、SKU、添加SKU和底部等类型
 */

public class SectionMultipleItem extends SectionMultiEntity<Object> implements SectionGroupIdEntity, MultiItemEntity {

    /**
     * Values 0 to 7 double as view types, and the adapter maps each one to its own layout.
     */
    public static final int HEADER = 0;
    public static final int IMAGE_LIST = 1;
    public static final int INFO_0 = 2;
    public static final int INFO_1 = 3;
    public static final int INFO_2 = 4;
    public static final int SKU = 5;
    public static final int ADD_AKU = 6;

    public static final int FOOTER = 7;

    /**
     * Header rows keep a null content, so getContent returns null for them.
     */
    public SectionMultipleItem(int itemType, int groupId,int cIndex, boolean isHeader, String header,int productIsExist) {
        super(isHeader, header,productIsExist);
        this.itemType = itemType;
        this.groupId = groupId;
        this.cIndex = cIndex;
    }
    /**
     * Stores the payload both as the inherited t and as content; setContent later changes only
     * content, which is what getContent and the adapter read.
     */
    public SectionMultipleItem(int itemType, int groupId,int cIndex, Object content) {
        super(content);
        this.content = content;
        this.itemType = itemType;
        this.groupId = groupId;
        this.cIndex = cIndex;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }


    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    private int itemType;
    public int groupId;//对应的Section Group

    public int cIndex;//对应内存中的cIndex


    private Object content;

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public int getGroupId() {
        return groupId;
    }

    /**
     * cIndex is left out of this text.
     */
    @Override
    public String toString() {
        return "SectionMultipleItem{" +
                "itemType=" + itemType +
                ", content=" + content +
                ", groupId=" + groupId +
                '}';
    }
}
