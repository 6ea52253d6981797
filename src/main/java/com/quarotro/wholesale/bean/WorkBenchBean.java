/*
 * Holds three long figures, saleAmount, salePiece and profitMargin, each returned as set and 0
 * when unset.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class WorkBenchBean implements Serializable {

    private long saleAmount;
    private long salePiece;
    private long  profitMargin;


    public long getSaleAmount() {
        return saleAmount;
    }

    /**
     * Takes an int that is widened on assignment, so a value above 2,147,483,647 cannot be passed
     * even though the field and getter are long.
     */
    public void setSaleAmount(int saleAmount) {
        this.saleAmount = saleAmount;
    }

    public long getSalePiece() {
        return salePiece;
    }

    public void setSalePiece(long salePiece) {
        this.salePiece = salePiece;
    }

    public long getProfitMargin() {
        return profitMargin;
    }

    public void setProfitMargin(long profitMargin) {
        this.profitMargin = profitMargin;
    }
}
