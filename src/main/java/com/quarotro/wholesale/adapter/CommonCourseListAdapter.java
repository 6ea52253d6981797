/*
 * Lists course entries in a RecyclerView with one title row per CommonCourseBean. The adapter
 * keeps the caller's list by reference, and setDatas swaps it and refreshes all rows. Each row
 * click hands its bean to the registered ItemListener, and with no listener set, clicks do
 * nothing.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.CommonCourseBean;

import java.util.ArrayList;
import java.util.List;

public class CommonCourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * The initial empty list is always replaced by the constructor argument, and that list must be
     * non-null for getItemCount.
     */
    private List<CommonCourseBean> mListData = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;
    private ItemListener itemListener;

    public CommonCourseListAdapter(Context context, List<CommonCourseBean> datas) {
        this.mContext = context;
        this.mListData = datas;
        inflater = LayoutInflater.from(context);
    }

    public void setDatas(List<CommonCourseBean> mDatas) {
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
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.layout_common_course_item, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        try {
            CommonCourseBean itemBean = mListData.get(i);
            ItemHolder itemHolder = (ItemHolder) holder;
            // The listener is set again on every bind so it captures the bean at the current
            // position; the null check ignores clicks until setItemListener is called.
            itemHolder.linProductItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemListener != null) {
                        itemListener.onItemClick(itemBean);
                    }
                }
            });
            // A null title shows as an empty string, so a recycled row does not keep a previous
            // course's title.
            itemHolder.tv_course_title.setText((itemBean.getTutorialTitle() == null ? "" : itemBean.getTutorialTitle()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_course_title)
        TextView tv_course_title;
        @BindView(R.id.lin_product_item)
        LinearLayout linProductItem;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemListener {
        void onItemClick(CommonCourseBean itemBean);
    }

    /**
     * Casts the view tag to CommonCourseBean, so a tag of any other type throws
     * ClassCastException.
     */
    @Override
    public void onClick(View v) {
        if (itemListener != null) {
            itemListener.onItemClick((CommonCourseBean) v.getTag());
        }
    }
}
