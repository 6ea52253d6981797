/*
 * Holds one size entry: a name, a stock count and a specsAttrId. It implements Parcelable by hand,
 * and the Parcel constructor reads stock, name and specsAttrId in the same order writeToParcel
 * writes them. Changing that order on only one side garbles every field read after it.
 */
package com.quarotro.wholesale.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SizeStockBean implements Parcelable {
    private int stock;
    private String name;
    private int specsAttrId;

    /**
     * The parameters are ordered name, stock, specsAttrId, which differs from the field and parcel
     * order, so positional calls must follow this signature.
     */
    public SizeStockBean(String name, int stock, int specsAttrId) {
        this.stock = stock;
        this.name = name;
        this.specsAttrId = specsAttrId;
    }

    protected SizeStockBean(Parcel in) {
        stock = in.readInt();
        name = in.readString();
        specsAttrId = in.readInt();
    }

    /**
     * Android finds this public static CREATOR field by name; createFromParcel hands the Parcel to
     * the reading constructor.
     */
    public static final Creator<SizeStockBean> CREATOR = new Creator<SizeStockBean>() {
        @Override
        public SizeStockBean createFromParcel(Parcel in) {
            return new SizeStockBean(in);
        }

        @Override
        public SizeStockBean[] newArray(int size) {
            return new SizeStockBean[size];
        }
    };

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSpecsAttrId() {
        return specsAttrId;
    }

    public void setSpecsAttrId(int specsAttrId) {
        this.specsAttrId = specsAttrId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes int, string, int in the order the Parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(stock);
        dest.writeString(name);
        dest.writeInt(specsAttrId);
    }
}
