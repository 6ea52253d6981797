/*
 * Binds product pictures for upload, loading each LocalMedia path with Glide. While isMax is
 * false, the last row is the add tile: its remove icon and cover are hidden and no clicks are
 * registered. Every other row shows them, registers their clicks and marks checked pictures with
 * the select icon.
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
 * 上传商品图片适配
 */
public class UploadProductAdapter extends BaseRecyclerViewAdapter<LocalMedia, BaseViewHolder> {
    public UploadProductAdapter(int layoutResId, List<LocalMedia> data) {
        super(layoutResId, data);
    }
    /**
     * This flag is read on each bind, so a change made through setMax shows only on rows bound
     * after it, for example once the list is refreshed.
     */
    private boolean isMax = false;

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item, int position) {
        ImageView view = helper.getView(R.id.iv_picture);
        Glide.with(getContext())
                .load(item.getPath())
                .placeholder(R.mipmap.pic_add_pic2)
                .into(view);
        if (position == data.size() - 1 && !isMax){
            helper.setInvisible(R.id.iv_item_sign_out).setInvisible(R.id.rl_cover);
        }else {
            helper.setVisible(R.id.iv_item_sign_out).setVisible(R.id.rl_cover).addOnClickListener(R.id.rl_cover,R.id.iv_item_sign_out);
            if (item.isChecked()){
                helper.setBackgroundResource(R.id.iv_item_confirm,R.mipmap.ic_select_pic);
            }else {
                helper.setBackgroundResource(R.id.iv_item_confirm,R.drawable.white_circle);
            }
        }
    }

    public void setMax(boolean max) {
        isMax = max;
    }
}
