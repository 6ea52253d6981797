/*
 * Holds one return line: a name, an image list, a single image string, a SKU attribute object and
 * the quantity chosen to return. It implements Parcelable by hand. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order, or every field read after the
 * first mismatch gets the wrong data. The public constructor sets only the name and the SKU
 * object, so the image fields stay null until their setters are called.
 */
package com.quarotro.wholesale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReturnOrderDetailsBean implements Parcelable {

    private String fatherName;
    private List<String> imgList;
    private String img;
    private ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean;
    private int quantityReturned=0;//选择退货数量

    /**
     * Reads fields in the order writeToParcel writes them: fatherName, imgList, img,
     * quantityReturned, then the SKU object. Any change to one method must be mirrored in the
     * other.
     */
    protected ReturnOrderDetailsBean(Parcel in) {
        fatherName = in.readString();
        imgList = in.createStringArrayList();
        img = in.readString();
        quantityReturned = in.readInt();
        // readSerializable rebuilds the object through Java serialization, so ToPendSkuAttrsBean
        // must stay Serializable for both the write and this cast to work.
        toPendSkuAttrsBean = (ProductInfoListBean.ToPendSkuAttrsBean) in.readSerializable();
    }

    /**
     * Builds a new line with quantityReturned at 0 and both image fields null.
     */
    public ReturnOrderDetailsBean(String fatherName, ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean) {
        this.fatherName = fatherName;
        this.toPendSkuAttrsBean = toPendSkuAttrsBean;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<ReturnOrderDetailsBean> CREATOR = new Creator<ReturnOrderDetailsBean>() {
        @Override
        public ReturnOrderDetailsBean createFromParcel(Parcel in) {
            return new ReturnOrderDetailsBean(in);
        }

        @Override
        public ReturnOrderDetailsBean[] newArray(int size) {
            return new ReturnOrderDetailsBean[size];
        }
    };

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public ProductInfoListBean.ToPendSkuAttrsBean getToPendSkuAttrsBean() {
        return toPendSkuAttrsBean;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setToPendSkuAttrsBean(ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean) {
        this.toPendSkuAttrsBean = toPendSkuAttrsBean;
    }

    public int getQuantityReturned() {
        return quantityReturned;
    }

    public void setQuantityReturned(int quantityReturned) {
        this.quantityReturned = quantityReturned;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fatherName);
        // writeStringList also accepts a null list, and createStringArrayList then reads it back
        // as null, so a null imgList survives the round trip.
        dest.writeStringList(imgList);
        dest.writeString(img);
        dest.writeInt(quantityReturned);
        dest.writeSerializable(toPendSkuAttrsBean);
    }
}
