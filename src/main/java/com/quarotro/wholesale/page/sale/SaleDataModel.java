/*
 * A ViewModel holding the LiveData of sale product records, created on the first call to
 * getSaleData and the same instance afterwards.
 */
package com.quarotro.wholesale.page.sale;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quarotro.wholesale.bean.SaleProductListEntity;

import java.util.List;

public class SaleDataModel extends ViewModel {
    private MutableLiveData<List<SaleProductListEntity.RecordsBean>> saleData;

    public SaleDataModel() {
    }

    /**
     * Callers get only the read-only LiveData type, so through this method they can observe the
     * list but not set it.
     */
    public LiveData<List<SaleProductListEntity.RecordsBean>> getSaleData() {
        if (saleData == null) {
            saleData = new MutableLiveData<List<SaleProductListEntity.RecordsBean>>();
        }
        return saleData;
    }
}
