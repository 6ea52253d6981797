package com.quarotro.wholesale.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Base of the list rows that a multi-type adapter shows: the item type (a layout id) is given
 * when the row is made and read back through getItemType().
 */
public class BaseMultiItemEntity implements MultiItemEntity, Serializable {

    private int itemType;

    public BaseMultiItemEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
