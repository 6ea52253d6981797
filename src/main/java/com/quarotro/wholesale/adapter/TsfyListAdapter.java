/*
 * Shows ExtAddFormEntity rows in a RecyclerView, each with a label and an editable amount, and
 * writes edits straight back into the entities. Amounts are kept as strings in hundredths: they
 * are shown divided by 100 and saved multiplied by 100. Each bind detaches the holder's old
 * TextWatcher, fills the box, then attaches a new watcher tied to the bound position, so a
 * recycled holder writes only to its current row. onClick hands the clicked view's tag to the
 * registered ItemListener.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ExtAddFormEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 统收费用列表
 */
public class TsfyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * The constructor and setDatas replace this with the caller's list itself, so edits land in
     * the caller's entities, and getItemCount calls size() on it.
     */
    private List<ExtAddFormEntity> mListData = new ArrayList<>();

    private Context mContext;

    private LayoutInflater inflater;


    public TsfyListAdapter(Context mContext, List<ExtAddFormEntity> datas) {
        this.mContext = mContext;
        this.mListData = datas;
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * Swaps in a new list and redraws every row through notifyDataSetChanged.
     */
    public void setDatas(List<ExtAddFormEntity> mDatas) {
        this.mListData = mDatas;
        notifyDataSetChanged();
    }

    private ItemListener itemListener;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemViewType(int position) {
        // There is one row type, so every position uses layout_tsfy_item.
        return 0;
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.layout_tsfy_item, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ExtAddFormEntity dataentity = mListData.get(position);
        final ItemHolder holder = (ItemHolder) viewHolder;
         // Every bind shows this row's stored value in the input box.
        holder.tv_tsfy_name.setText(dataentity.getEnumCodeName() + ":");
        // Detach the old watcher before setText, or the text change would fire it and write this
        // value into the row the holder showed before.
        if (holder.watcher != null) {
            holder.et_tcfy.removeTextChangedListener(holder.watcher);
        }
        String value = dataentity.getEnumCodeValue();
        // Stored hundredths are shown as a whole amount by integer division, e.g. "12345" becomes
        // 123, and a null or empty value shows a blank box.
        holder.et_tcfy.setText(value == null || value.isEmpty() ? "" : String.valueOf(Long.parseLong(value) / 100));

        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty box stores an empty string; otherwise typing 5, for example, saves
                // "500".
                if (charSequence.length() > 0) {
                    long num = Long.parseLong(charSequence.toString().trim());
                    // stored value is the entered amount times 100
                    mListData.get(position).setEnumCodeValue(100 * num + "");
                } else {
                    mListData.get(position).setEnumCodeValue("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        holder.et_tcfy.addTextChangedListener(holder.watcher);
    }

    @Override
    public void onClick(View v) {
        if (itemListener!=null){
            // subId is always 0 here, and the view's tag must hold an ExtAddFormEntity or the cast
            // fails.
            itemListener.onItemClick((ExtAddFormEntity) v.getTag(),0);
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tsfy_name)
        TextView tv_tsfy_name;
        @BindView(R.id.et_tcfy)
        EditText et_tcfy;
        @BindView(R.id.lin_tsfy_item)
        LinearLayout lin_tsfy_item;
        /**
         * Kept on the holder so the next bind can remove it before adding its own.
         */
        TextWatcher watcher;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemListener {
        void onItemClick(ExtAddFormEntity vo, int subId);
    }
}
