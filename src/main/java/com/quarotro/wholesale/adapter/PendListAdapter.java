/*
 * Shows a list of PutOrderBean rows with single-choice selection and reports the chosen row to an
 * ItemListener. onCreateViewHolder inflates layout_pend_item into an ItemHolder, and
 * onBindViewHolder copies the bean's time, provider, count, price, maker and checked flag into it.
 * A row tap rewrites the checked flags across the whole list, refreshes every row, then calls the
 * listener. The checked state lives in the beans themselves, so it survives rebinding, and the
 * caller sees it because the adapter holds the caller's own list.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.PutOrderBean;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class PendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Held by reference, not copied, and replaced by the constructor and setDatas; it must be
     * non-null because getItemCount reads its size.
     */
    private List<PutOrderBean> mListData = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    private ItemListener itemListener;

    public PendListAdapter(Context context, List<PutOrderBean> datas){
        this.mContext = context;
        this.mListData = datas;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Swaps in a new list and rebinds every visible row from it.
     */
    public void setDatas(List<PutOrderBean> mDatas){
        this.mListData = mDatas;
        notifyDataSetChanged();
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.layout_pend_item, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final int position = i;
        final PutOrderBean itemBean = mListData.get(position);
        ItemHolder itemHolder = (ItemHolder) viewHolder;
        itemHolder.tvPendTime.setText(itemBean.getCreateTime());
        itemHolder.tvPendFactory.setText(itemBean.getProviderName());
        itemHolder.tvPendNum.setText(itemBean.getCount());
        itemHolder.tvPendPrice.setText(StringUtil.formatAmountFen2Yuan(itemBean.getPrice()));
        itemHolder.checkBoxBcp.setChecked(itemBean.isCheked());
        itemHolder.tvPendMaker.setText(itemBean.getEmpName());
        // The bean is stored as the row's tag so that the shared onClick can recover it from the
        // view alone.
        itemHolder.linPendItem.setTag(itemBean);
        itemHolder.linPendItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on an already checked row does nothing; otherwise every bean is unchecked,
                // the tapped one is checked, all rows are rebound and the listener is told. For
                // example, with row 0 checked, tapping row 2 leaves only row 2 checked and passes
                // its bean on.
                if (!itemBean.isCheked()){
                    for (int i=0; i<mListData.size(); i++){
                        mListData.get(i).setCheked(false);
                    }
                    mListData.get(position).setCheked(true);
                    notifyDataSetChanged();
                    PendListAdapter.this.onClick(view);
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Relies on the view's tag being a PutOrderBean, which onBindViewHolder sets on
        // linPendItem; with no listener set, a tap only changes the selection.
        if (itemListener != null) itemListener.onItemClick( (PutOrderBean) view.getTag() );
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.check_box_bcp)
        CheckBox checkBoxBcp;
        @BindView(R.id.tv_pend_time)
        TextView tvPendTime;
        @BindView(R.id.tv_pend_factory)
        TextView tvPendFactory;
        @BindView(R.id.tv_pend_num)
        TextView tvPendNum;
        @BindView(R.id.tv_pend_price)
        TextView tvPendPrice;
        @BindView(R.id.tv_pend_maker)
        TextView tvPendMaker;
        @BindView(R.id.lin_pend_item)
        LinearLayout linPendItem;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemListener{
        void onItemClick(PutOrderBean itemBean);
    }

}
