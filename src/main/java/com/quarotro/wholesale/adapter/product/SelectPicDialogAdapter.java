/*
 * Binds each LocalMedia in a RecyclerView picture grid. An entry with an empty path is drawn as
 * the add-picture tile, and any other entry loads its path through Glide with a gray placeholder.
 * The last row hides its delete icon, and every row registers that icon for child clicks.
 */
package com.quarotro.wholesale.adapter.product;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 选择图片弹窗适配
 */
public class SelectPicDialogAdapter extends BaseRecyclerViewAdapter<LocalMedia, BaseViewHolder> {
    public SelectPicDialogAdapter(int layoutResId, List<LocalMedia> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item, int position) {
        ImageView view = helper.getView(R.id.ic_prod_default);
        // The add tile is recognised only by an exact empty path, not by its position in the list.
        if(item.getPath().equals("")){//路径为空表示添加选项
            Glide.with(getContext())
                    .load(R.mipmap.pic_add_pic)
                    .placeholder(R.drawable.gray_rect)
                    .into(view);
        }else {
            Glide.with(getContext())
                    .load(item.getPath())
                    .placeholder(R.drawable.gray_rect)
                    .into(view);
        }
        //最后一项不显示删除按钮
        if(position == data.size() - 1 ){
            helper.setGone(R.id.iv_del);
        }else {
            helper.setVisible(R.id.iv_del);
        }
        
        helper.addOnClickListener(R.id.iv_del);

    }
}
