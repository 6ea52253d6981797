/*
 * Fills a RecyclerView with label field rows, one per string id in the list. getViewType turns
 * each id into a row type: 0 gives a head row, 12 gives a barcode row, and every other id gives a
 * normal text row. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it
 * according to the holder class. Normal rows get fixed text from getLableName, whose price lines
 * pick a currency symbol from the value set by setValue. An id with a leading minus maps to the
 * same row as the unsigned id, and clicks go to an ItemListener when one is set.
 */
package com.quarotro.wholesale.page.mine;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StaffBean;
import com.valnono.haide.lib_common.util.CodeUtils;
import com.valnono.haide.lib_common.util.TransformDpiUtils;

import java.util.List;

public class LableLeftListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Row type codes; getViewType returns only these three values, and onCreateViewHolder switches
     * on them.
     */
    private final int VIEW_TYPE_HEAD = 0;
    private final int VIEW_TYPE_NORMAL = 1;
    private final int VIEW_TYPE_CODE = 2;
    /**
     * Held by reference, not copied; the caller's list is read on every count, type and bind call.
     */
    private List<String> mListData;

    /**
     * Currency selector: "0" gives the ¥ symbol on price rows, and any other value gives HK$.
     */
    private String values = "0";
    private ItemListener itemListener;

    public LableLeftListAdapter(Context context, List<String> datas) {
        mContext = context;
        mListData = datas;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the whole list and redraws every row, without sending per-item change
     * notifications.
     */
    public void setDatas(List<String> mDatas) {
        this.mListData = mDatas;
        notifyDataSetChanged();
    }

    /**
     * Stores the currency selector without notifying the adapter, so rows already on screen keep
     * their old symbol until they are bound again.
     */
    public void setValue(String value) {
        values = value;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is recomputed from the id on each call; a null entry throws
        // NullPointerException inside getViewType.
        return getViewType(mListData.get(position));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_HEAD:
                View view = inflater.inflate(R.layout.layout_lable_left_head_item, parent, false);
                holder = new ItemHeadHolder(view);
                break;
            case VIEW_TYPE_NORMAL:
                view = inflater.inflate(R.layout.layout_lable_left_normal_item, parent, false);
                holder = new ItemNormalHolder(view);
                break;
            case VIEW_TYPE_CODE:
                view = inflater.inflate(R.layout.layout_lable_left_code_item, parent, false);
                holder = new ItemCodeHolder(view);
                break;
            // Reached only for a type outside the three codes, which getViewType never returns; it
            // falls back to a normal row.
            default:
                view = inflater.inflate(R.layout.layout_lable_left_normal_item, parent, false);
                holder = new ItemNormalHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class rather than on the view type; the two agree because
        // onCreateViewHolder built the holder from that type.
        if (holder instanceof ItemHeadHolder) {
            // the head item shows its layout as is
        } else if (holder instanceof ItemNormalHolder) {
            setViewNormalData(holder, position);
        } else if (holder instanceof ItemCodeHolder) {
            setViewCodeData(holder, position);
        }
    }

    @Override
    public void onClick(View v) {
        if (itemListener != null) {
            itemListener.onItemClick((StaffBean) v.getTag(), 0);
        }
    }

    public static class ItemHeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name_head)
        TextView tvNameHead;

        public ItemHeadHolder(View itemView) {
            super(itemView);
            // Fills the annotated field from the row view; it runs in the constructor so the field
            // is ready before the first bind.
            ButterKnife.bind(this, itemView);
        }

    }

    public static class ItemNormalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name_normal)
        TextView tvNormalName;

        public ItemNormalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public static class ItemCodeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bar_code)
        ImageView ivBarCode;

        public ItemCodeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Turns the row's id into its label text; an empty id returns early and leaves the recycled
     * TextView showing whatever it showed before.
     */
    private void setViewNormalData(RecyclerView.ViewHolder holder, int position) {
        String id = mListData.get(position);
        if (TextUtils.isEmpty(id)) return;
        ItemNormalHolder itemHolder = (ItemNormalHolder) holder;
        String name = getLableName(id);
        itemHolder.tvNormalName.setText(name);
    }

    /**
     * Draws a barcode of a fixed string at 480 by 140 dp, converted to pixels for this device,
     * whatever the row's id is; a new bitmap is built on every bind.
     */
    private void setViewCodeData(RecyclerView.ViewHolder holder, int position) {
        String bean = mListData.get(position);
        if (TextUtils.isEmpty(bean)) return;
        ItemCodeHolder itemHolder = (ItemCodeHolder) holder;
        Bitmap mBitmap = CodeUtils.createBarcode("XY1234567890", TransformDpiUtils.dip2px(mContext, 480), TransformDpiUtils.dip2px(mContext, 140));
        itemHolder.ivBarCode.setImageBitmap(mBitmap);
    }

    /**
     * Maps an id to one fixed line of label text, and "3" and "-3" give the same line. Price ids
     * 5, 6, 14 and 15 add the currency symbol from values, so with values "1" the id "-5" yields
     * the retail price line with HK$ before 100.00. Unknown ids such as "18" return an empty
     * string.
     */
    private String getLableName(String id) {
        String name = "";
        if (id.equals("0") || id.equals("-0")) {
            name = "店铺";
        } else if (id.equals("1") || id.equals("-1")) {
            name = "款号：001";
        } else if (id.equals("2") || id.equals("-2")) {
            name = "名称：毛衣";
        } else if (id.equals("3") || id.equals("-3")) {
            name = "颜色：白色";
        } else if (id.equals("4") || id.equals("-4")) {
            name = "尺码：S";
        } else if (id.equals("5") || id.equals("-5")) {
            name = "零售价：" + (values.equals("0") ? "¥" : "HK$") + "100.00";
        } else if (id.equals("6") || id.equals("-6")) {
            name = "折后价：" + (values.equals("0") ? "¥" : "HK$") + "100.00";
        } else if (id.equals("14") || id.equals("-14")) {
            name = "特价：" + (values.equals("0") ? "¥" : "HK$") + "100.00";
        } else if (id.equals("15") || id.equals("-15")) {
            name = "会员价：" + (values.equals("0") ? "¥" : "HK$") + "100.00";
        } else if (id.equals("7") || id.equals("-7")) {
            name = "成分含量：80%粘纤";
        } else if (id.equals("8") || id.equals("-8")) {
            name = "产品标准：GB/T222-21";
        } else if (id.equals("9") || id.equals("-9")) {
            name = "安全类别：B类";
        } else if (id.equals("10") || id.equals("-10")) {
            name = "质量等级：A类";
        } else if (id.equals("11") || id.equals("-11")) {
            name = "洗涤方式：手洗";
        } else if (id.equals("12") || id.equals("-12")) {
            name = "条码";
        } else if (id.equals("13") || id.equals("-13")) {
            name = "品牌：衣点通";
        } else if (id.equals("16") || id.equals("-16")) {
            name = "场地：深圳市宝安区";
        } else if (id.equals("17") || id.equals("-17")) {
            name = "经销商：衣点通";
        }
        return name;
    }

    /**
     * Starts from the normal type, so any id not listed, including an empty string, gets
     * VIEW_TYPE_NORMAL. Only "0" and "-0" yield the head type, and only "12" and "-12" yield the
     * barcode type.
     */
    private int getViewType(String id) {
        int viewType = VIEW_TYPE_NORMAL;
        if (id.equals("0") || id.equals("-0")) {
            viewType = VIEW_TYPE_HEAD;
        } else if (id.equals("1") || id.equals("-1")) {
            viewType = VIEW_TYPE_NORMAL;
        } else if (id.equals("2") || id.equals("-2")) {
            viewType = VIEW_TYPE_NORMAL;
        } else if (id.equals("3") || id.equals("-3")) {
            viewType = VIEW_TYPE_NORMAL;
        } else if (id.equals("4") || id.equals("-4")) {
            viewType = VIEW_TYPE_NORMAL;
        } else if (id.equals("5") || id.equals("-5")) {
            viewType = VIEW_TYPE_NORMAL;
        } else if (id.equals("6") || id.equals("-6")) {
            viewType = VIEW_TYPE_NORMAL;
        } else if (id.equals("14") || id.equals("-14")) {
            viewType = VIEW_TYPE_NORMAL;
        } else if (id.equals("15") || id.equals("-15")) {
            viewType = VIEW_TYPE_NORMAL;
        } else if (id.equals("7") || id.equals("-7")) {
            viewType = VIEW_TYPE_NORMAL;
        } else if (id.equals("8") || id.equals("-8")) {
            viewType = VIEW_TYPE_NORMAL;
        } else if (id.equals("9") || id.equals("-9")) {
            viewType = VIEW_TYPE_NORMAL;
        } else if (id.equals("10") || id.equals("-10")) {
            viewType = VIEW_TYPE_NORMAL;
        } else if (id.equals("11") || id.equals("-11")) {
            viewType = VIEW_TYPE_NORMAL;
        } else if (id.equals("12") || id.equals("-12")) {
            viewType = VIEW_TYPE_CODE;
        } else if (id.equals("13") || id.equals("-13")) {
            viewType = VIEW_TYPE_NORMAL;
        } else if (id.equals("16") || id.equals("-16")) {
            viewType = VIEW_TYPE_NORMAL;
        } else if (id.equals("17") || id.equals("-17")) {
            viewType = VIEW_TYPE_NORMAL;
        }
        return viewType;
    }

    /**
     * Set through setItemListener; while none is set, onClick ignores clicks.
     */
    public interface ItemListener {
        void onItemClick(StaffBean bean, int pos);
    }
}
