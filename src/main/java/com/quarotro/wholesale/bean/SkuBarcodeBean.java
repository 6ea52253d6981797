/*
 * Describes one colour-and-size row with ids and names as strings, a stock value as a string, a
 * barcode and three boolean flags. It implements Parcelable by hand: writeToParcel writes the six
 * strings and then the three flags as bytes, and the Parcel constructor reads them back in the
 * same order. A new instance starts with barcode set to an empty string rather than null and every
 * flag false.
 */
package com.quarotro.wholesale.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SkuBarcodeBean implements Parcelable {

    private String colourId;
    private String sizeId;
    private String colorName;
    private String sizeName;
    /**
     * A String, not a number, so callers must parse it before doing arithmetic.
     */
    private String stock;
    private String barcode = "";
    private boolean isFirst = false;
    private boolean isEnding = false;
    private boolean isFather = false;

    /**
     * Needed explicitly because declaring the Parcel constructor removes Java's implicit
     * no-argument one.
     */
    public SkuBarcodeBean() {
    }

    public boolean isFather() {
        return isFather;
    }

    public void setFather(boolean father) {
        isFather = father;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    /**
     * Must read the nine values in the order writeToParcel writes them: colourId, sizeId,
     * colorName, sizeName, stock, barcode, then isFirst, isEnding and isFather.
     */
    protected SkuBarcodeBean(Parcel in) {
        colourId = in.readString();
        sizeId = in.readString();
        colorName = in.readString();
        sizeName = in.readString();
        stock = in.readString();
        barcode = in.readString();
        // Each flag comes back true for any nonzero byte; writeToParcel writes only 1 or 0.
        isFirst = in.readByte() != 0;
        isEnding = in.readByte() != 0;
        isFather = in.readByte() != 0;
    }

    /**
     * The public static CREATOR field is what Android uses to rebuild instances; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<SkuBarcodeBean> CREATOR = new Creator<SkuBarcodeBean>() {
        @Override
        public SkuBarcodeBean createFromParcel(Parcel in) {
            return new SkuBarcodeBean(in);
        }

        @Override
        public SkuBarcodeBean[] newArray(int size) {
            return new SkuBarcodeBean[size];
        }
    };

    public String getColourId() {
        return colourId;
    }

    public void setColourId(String colourId) {
        this.colourId = colourId;
    }

    public String getSizeId() {
        return sizeId;
    }

    public void setSizeId(String sizeId) {
        this.sizeId = sizeId;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public boolean isEnding() {
        return isEnding;
    }

    public void setEnding(boolean ending) {
        isEnding = ending;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(colourId);
        dest.writeString(sizeId);
        dest.writeString(colorName);
        dest.writeString(sizeName);
        dest.writeString(stock);
        // A barcode changed to null through setBarcode is written as null and read back as null.
        dest.writeString(barcode);
        // Parcel has no plain boolean writer that pairs with readByte, so each flag is stored as
        // one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (isFirst?1 : 0));
        dest.writeByte((byte) (isEnding?1 : 0));
        dest.writeByte((byte) (isFather?1 : 0));
    }
}
