// Replacement for the TDialog library: holds a dialog's inflated layout (as a RecyclerView holder) and finds (and caches) its views.
package com.timmy.tdialog.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.timmy.tdialog.TDialog;

public class BindViewHolder extends RecyclerView.ViewHolder {

    public View bindView;
    private final TDialog dialog;
    private final SparseArray<View> views = new SparseArray<>();

    public BindViewHolder(View view, TDialog dialog) {
        super(view);
        this.bindView = view;
        this.dialog = dialog;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = bindView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BindViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }
}
