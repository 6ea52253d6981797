/*
 * Base row that holds either a header (flag, text, productIsExist, null payload t) or a payload t
 * with isHeader false, header null and productIsExist 0; subclasses supply the item type.
 */
package com.quarotro.wholesale.page.purchasebatch.sectionmulti;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public abstract class SectionMultiEntity<T> implements Serializable, MultiItemEntity {

    public SectionMultiEntity(boolean isHeader, String header, int productIsExist) {
        this.isHeader = isHeader;
        this.header = header;
        this.productIsExist = productIsExist;
        this.t = null;
    }

    public SectionMultiEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.productIsExist=0;
        this.t = t;
    }

    public boolean isHeader;

    public String header;

    public int productIsExist;

    public T t;
}
