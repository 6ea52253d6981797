/*
 * Parcelable pair of one AttrItemBean and its list of SizeStockBean entries, so the pair can
 * travel in an Android Parcel. The attribute goes through Java serialization inside the parcel,
 * while the list uses SizeStockBean's own parcel format.
 */
package com.quarotro.wholesale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProductStockBean implements Parcelable {
    private AttrItemBean attrItemBean;
    private ArrayList<SizeStockBean> sizeStockBeans;


    public ProductStockBean(AttrItemBean attrItemBean, ArrayList<SizeStockBean> sizeStockBeans) {
        this.attrItemBean = attrItemBean;
        this.sizeStockBeans = sizeStockBeans;
    }


    /**
     * Reads in the exact order writeToParcel writes: the serialized attribute first, then the
     * typed list. Swapping the order on only one side misreads the parcel.
     */
    protected ProductStockBean(Parcel in) {
        attrItemBean = (AttrItemBean) in.readSerializable();
        sizeStockBeans = in.createTypedArrayList(SizeStockBean.CREATOR);

    }

    /**
     * Android finds this static field by name to rebuild instances from a parcel; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<ProductStockBean> CREATOR = new Creator<ProductStockBean>() {
        @Override
        public ProductStockBean createFromParcel(Parcel in) {
            return new ProductStockBean(in);
        }

        @Override
        public ProductStockBean[] newArray(int size) {
            return new ProductStockBean[size];
        }
    };

    public AttrItemBean getAttrItemBean() {
        return attrItemBean;
    }

    public void setAttrItemBean(AttrItemBean attrItemBean) {
        this.attrItemBean = attrItemBean;
    }

    public ArrayList<SizeStockBean> getSizeStockBeans() {
        return sizeStockBeans;
    }

    public void setSizeStockBeans(ArrayList<SizeStockBean> sizeStockBeans) {
        this.sizeStockBeans = sizeStockBeans;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(attrItemBean);
        // must match createTypedArrayList in the parcel constructor
        dest.writeTypedList(sizeStockBeans);
    }
}
