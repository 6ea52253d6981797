/*
 * Drives a product filter screen as one flat list that mixes group title rows and attribute option
 * rows, with the view type given by the layout resource. An option row belongs to the title row
 * that has the same name. wholeSet holds the names of expanded groups. In a group not in the set,
 * options at position 6 and beyond are collapsed, and the title's square icon shows which state
 * applies. setOnItemClick keeps one checked option per group and copies that option's attribute
 * name into the group title's whole text.
 */
package com.quarotro.wholesale.adapter.product;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProdScreenListBean;
import com.quarotro.wholesale.recyclerView.BaseMultiItemAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.HashSet;
import java.util.List;

public class ProdScreenListAdapter extends BaseMultiItemAdapter<ProdScreenListBean, BaseViewHolder> {

    /**
     * convert reads this set on every bind, so setWhole and removeWhole show on screen only after
     * the list is refreshed.
     */
    private HashSet<String> wholeSet = new HashSet<>();

    public ProdScreenListAdapter(List<ProdScreenListBean> data) {
        super(data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProdScreenListBean item, int position) {
        switch (helper.getItemViewType()) {
            case R.layout.product_screen_title_item:
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_whole, item.getWhole())
                        .addOnClickListener(R.id.tv_whole, R.id.iv_square);
                // isShow decides whether the title row has an expand icon at all. When it is
                // false, the icon is made invisible whatever the group's state.
                if (item.isShow()) {
                    helper.setVisible(R.id.iv_square);
                    if (isWhole(item.getName())) {
                        helper.setImageResource(R.id.iv_square, R.mipmap.ic_top_square);
                    } else {
                        helper.setImageResource(R.id.iv_square, R.mipmap.ic_down_square2);
                    }
                } else {
                    helper.setInvisible(R.id.iv_square);
                }

                break;
            case R.layout.product_attrs_child_item:
                // In a group absent from wholeSet, an option with getPosition 5 is shown but one
                // with 6 is collapsed. Adding the group name to wholeSet shows them all.
                if (item.getPosition() >= 6 && !isWhole(item.getName())) {
                    setVisibility(false, helper.itemView);
                } else {
                    setVisibility(true, helper.itemView);
                    helper.setText(R.id.tv_item_attrs, item.getFliterItemBean().getAttrName());
                    if (item.isChecked()) {
                        helper.setBackgroundResource(R.id.tv_item_attrs, R.mipmap.ic_selected)
                                .setTextColor(R.id.tv_item_attrs, ContextCompat.getColor(getContext(), R.color.title_text_color));
                    } else {
                        helper.setBackgroundResource(R.id.tv_item_attrs, R.drawable.drawable_color_hint)
                                .setTextColor(R.id.tv_item_attrs, ContextCompat.getColor(getContext(), R.color.title_text_color));
                    }
                }

                break;

        }
    }

    public void setVisibility(boolean isVisible, View itemView) {
        // Fresh layout params are set on every call. A row collapsed to zero size earlier
        // therefore gets its match-parent width and wrap-content height back when it is recycled
        // for a visible option.
        RecyclerView.LayoutParams param = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (isVisible) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            param.height = 0;
            param.width = 0;
            itemView.setVisibility(View.GONE);
        }
        itemView.setLayoutParams(param);
    }

    public boolean isWhole(String name) {
        for (String str : wholeSet) {
            if (str.equals(name)) {
                return true;
            }
        }
        return false;
    }

    public void setWhole(String name) {
        wholeSet.add(name);
    }

    public void removeWhole(String name) {
        wholeSet.remove(name);
    }

    public void setOnItemClick(int position) {
        // Only option rows react; a title row position does nothing. For an option, every option
        // with the same group name is unchecked, and the title row with that name gets the
        // option's attribute name as its whole text. The tapped option is then checked, and the
        // whole list is redrawn.
        ProdScreenListBean child = data.get(position);
        if (child.isChild()) {
            String name = child.getName();
            for (ProdScreenListBean item : data) {
                if (item.getName().equals(name)) {
                    if (item.isChild()) {
                        item.setChecked(false);
                    } else {
                        item.setWhole(child.getFliterItemBean().getAttrName());
                    }
                }
            }
            child.setChecked(true);
            notifyDataSetChanged();
        }
    }
}
