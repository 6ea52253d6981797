/*
 * Holds one Boolean in LiveData for observers that share this ViewModel; setData uses setValue, so
 * it must be called on the main thread.
 */
package com.quarotro.wholesale.page.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SharedViewModel extends ViewModel {
    private MutableLiveData<Boolean> data = new MutableLiveData<>();

    public void setData(Boolean data) {
        this.data.setValue(data);
    }

    public LiveData<Boolean> getData() {
        return data;
    }
}
