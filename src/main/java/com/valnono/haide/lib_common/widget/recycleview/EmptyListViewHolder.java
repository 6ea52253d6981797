/*
 * ViewHolder for the empty-list placeholder row. In the constructor it looks up a TextView with id
 * textViewMessage and caches it when the layout has one. setMsg changes the text only when the
 * message is non-empty and that view exists. getView finds any child by id with an unchecked cast
 * to the caller's type, and setText uses it.
 */
package com.valnono.haide.lib_common.widget.recycleview;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnono.haide.lib_common.R;

public class EmptyListViewHolder extends RecyclerView.ViewHolder {
    private View mConvertView;
    private TextView textViewMessage;

    public EmptyListViewHolder(View itemView) {
        super(itemView);
        mConvertView = itemView;
        if (itemView.findViewById(R.id.textViewMessage) != null) {
            textViewMessage = (TextView) itemView.findViewById(R.id.textViewMessage);
        }
    }

    public void setMsg(String msg) {
        if (!TextUtils.isEmpty(msg) && textViewMessage != null) {
            this.textViewMessage.setText(msg);
        }
    }

    public <T extends View> T getView(int viewId) {
        return (T) mConvertView.findViewById(viewId);
    }

    public EmptyListViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }
}
