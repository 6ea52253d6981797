/*
 * Shows HomeMenuBean entries as a list of menu rows, each with an icon loaded by Picasso, a name
 * and a selection box. Tapping a row flips both the box and the bean's isSelect value in the
 * adapter's list, so the caller reads the chosen menus from the list it passed in. Rows can also
 * be removed by position, with the later rows rebound.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.HomeMenuBean;
import com.squareup.picasso.Picasso;
import com.valnono.haide.lib_common.util.TransformDpiUtils;

import java.util.ArrayList;
import java.util.List;

public class MenuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private LayoutInflater inflater;
    private Context mContext;
    private List<HomeMenuBean> mListData = new ArrayList<>();
    private ItemListener itemListener;

    /**
     * Uses the caller's list object as the adapter's data; a null list would fail in getItemCount.
     */
    public MenuListAdapter(Context mContext, List<HomeMenuBean> datas) {
        this.mContext = mContext;
        this.mListData = datas;
        inflater = LayoutInflater.from(mContext);
    }

    public void setDatas(List<HomeMenuBean> mDatas) {
        this.mListData = mDatas;
        notifyDataSetChanged();
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onClick(View v) {
        if (itemListener != null) {
            itemListener.onItemClick((HomeMenuBean) v.getTag());
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_menu_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final HomeMenuBean bean = mListData.get(position);

        final ItemHolder itemHolder = (ItemHolder) holder;

        // The icon is scaled to 50 dp square, converted to pixels for this device, and the
        // edit-menu image is shown if loading fails.
        Picasso.with(mContext).
                load(bean.getIcon()).
                resize(TransformDpiUtils.dip2px(mContext,50.0F),TransformDpiUtils.dip2px(mContext,50.0F))
                .error(R.mipmap.ic_edit_menu)
                .into(itemHolder.iv_item_app);
        itemHolder.tv_item_app.setText(bean.getMenuName());
        // isSelect 0 means unticked, and any other value, such as 1, shows the box ticked.
        if (bean.getIsSelect() == 0){
            itemHolder.ivItemSelect.setChecked(false);
        } else {
            itemHolder.ivItemSelect.setChecked(true);
        }

        itemHolder.rlMenuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box state is read before it is flipped, so an unticked box sets isSelect to
                // 1 and a ticked one sets it to 0, and the bean and box then agree.
                if (!itemHolder.ivItemSelect.isChecked()){
                    mListData.get(position).setIsSelect(1);
                } else {
                    mListData.get(position).setIsSelect(0);
                }
                itemHolder.ivItemSelect.setChecked(!itemHolder.ivItemSelect.isChecked());

            }
        });
    }

    /**
     * 在指定位置删除数据
     * @param position
     */
    public void remove(int position){
        // position must lie between 0 and getItemCount() minus 1, or List.remove throws
        // IndexOutOfBoundsException.
        mListData.remove(position);
        notifyItemRemoved(position);//刷新被删除的地方
        // The rebind matters because each row's click listener captured its position: after
        // removing index 1 from 5 items, the item once at 2 sits at 1, and without rebinding its
        // tap would still change index 2.
        notifyItemRangeChanged(position, getItemCount()); //刷新被删除数据，以及其后面的数据
    }
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Holds one menu row, and its fields are filled by ButterKnife.bind in the constructor.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_app)
        ImageView iv_item_app;
        @BindView(R.id.tv_item_app)
        TextView tv_item_app;
        @BindView(R.id.iv_item_select)
        CheckBox ivItemSelect;
        @BindView(R.id.rl_menu_item)
        RelativeLayout rlMenuItem;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemListener {
        void onItemClick(HomeMenuBean model);

    }
}
