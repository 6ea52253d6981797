/*
 * Drives a filter list of two row kinds, group title rows and attribute option rows, chosen by the
 * layout id returned as view type. wholeSet holds the group names marked through setWhole and
 * removeWhole. For groups not in that set, convert hides option rows at position 6 or later, and
 * it switches the title arrow icon. setOnItemClick checks one option within its group, copies its
 * attribute name onto that group's title row, and redraws the list.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.DeploymentScreenBean;
import com.quarotro.wholesale.recyclerView.BaseMultiItemQuickAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.HashSet;
import java.util.List;

public class DeploymentScreenAdapter extends BaseMultiItemQuickAdapter<DeploymentScreenBean, BaseViewHolder> {
    private HashSet<String> wholeSet = new HashSet<>();

    public DeploymentScreenAdapter(List<DeploymentScreenBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeploymentScreenBean item, int position) {
        switch (helper.getItemViewType()) {
            case R.layout.product_attrs_child_item:
                // With item positions 0 to 9 in a group not in wholeSet, items 6 to 9 collapse and
                // six options show; after setWhole on that name, all ten show.
                if (item.getPosition() >= 6 && !isWhole(item.getName())) {
                    setVisibility(false, helper.itemView);
                } else {
                    setVisibility(true, helper.itemView);
                    helper.setText(R.id.tv_item_attrs, item.getAttrName());
                    if (item.isChecked()) {
                        helper.setBackgroundResource(R.id.tv_item_attrs, R.mipmap.ic_selected).setTextColor(R.id.tv_item_attrs, ContextCompat.getColor(getContext(), R.color.title_text_color));
                    } else {
                        helper.setBackgroundResource(R.id.tv_item_attrs, R.drawable.drawable_color_hint).setTextColor(R.id.tv_item_attrs, ContextCompat.getColor(getContext(), R.color.title_text_color));
                    }
                }
                break;
            case R.layout.product_screen_title_item:
                helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_whole, item.getWhole());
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
        }
    }

    public void setVisibility(boolean isVisible, View view) {
        // Layout params are rebuilt on each call: a hidden row gets zero width and height plus
        // GONE so it takes no space, and a shown row returns to full width and wrap height.
        RecyclerView.LayoutParams param = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        if (isVisible) {
            param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            param.width = RecyclerView.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            param.height = 0;
            param.width = 0;
            view.setVisibility(View.GONE);
        }
        view.setLayoutParams(param);
    }

    /**
     * Returns true when the name was added by setWhole and not removed since.
     */
    public boolean isWhole(String name) {
        for (String strWhole : wholeSet) {
            if (strWhole.equals(name)) {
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
        DeploymentScreenBean bean = getData().get(position);
        // Title rows are ignored. For an option row, every option with the same group name is
        // unchecked and the title row with that name gets the option's attribute name as its whole
        // text; then the clicked option is checked.
        if (bean.isChild()) {
            String name = bean.getName();
            for (DeploymentScreenBean item : getData()) {
                if (item.getName().equals(name)) {
                    if (item.isChild()) {
                        item.setChecked(false);
                    } else {
                        item.setWhole(bean.getAttrName());
                    }
                }
            }
            bean.setChecked(true);

            notifyDataSetChanged();
        }
    }
}
