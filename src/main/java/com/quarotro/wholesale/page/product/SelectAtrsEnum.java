/*
 * Lists the attribute pickers, each carrying a type id, a dialog title and a layout resource.
 * typeId values repeat, for example ATTR_COLOR and ATTR_SEASON are both 1, so a typeId cannot be
 * mapped back to a single constant.
 */
package com.quarotro.wholesale.page.product;

import com.quarotro.wholesale.R;

/**
 * 弹出属性类型枚举
 */
public enum SelectAtrsEnum {

    ATTR_COLOR(1, "选择颜色",R.layout.dialog_select_pic),
    ATTR_SIZE(2, "选择尺码", R.layout.dialog_select_pic),
    ATTR_SEASON(1, "选择季节", R.layout.dialog_select_pic),
    ATTR_BRAND(2, "选择品牌", R.layout.dialog_select_pic),
    ATTR_SEX(3, "选择性别", R.layout.dialog_select_pic),
    ATTR_UNIT(4, "选择单位", R.layout.dialog_select_pic),
    ATTR_TYPE(4, "选择类别", R.layout.dialog_select_pic),
    ATTR_PART(5, "选择成分", R.layout.dialog_select_pic);



    String title;

    int typeId;

    int layoutSrc;

    /**
     * The code argument is stored as typeId and desc as title.
     */
    SelectAtrsEnum(int code, String desc, int layoutSrc) {
        this.typeId = code;
        this.layoutSrc = layoutSrc;
        this.title = desc;
    }


    public String getTitle() {
        return title;
    }

    /**
     * Enum constants are single shared instances, so any setter changes the value for every user
     * in the process until it is set again.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getLayoutSrc() {
        return layoutSrc;
    }

    public void setLayoutSrc(int layoutSrc) {
        this.layoutSrc = layoutSrc;
    }
}
