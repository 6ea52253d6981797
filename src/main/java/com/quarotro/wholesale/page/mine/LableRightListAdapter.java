/*
 * Shows a reorderable list of label codes, each drawn as a checkbox with a display name and an
 * optional small or large font choice, and each counted as selected unless it contains a "-". Row
 * clicks toggle the "-" in the shared array, subject to a per-valueType cap, and report the result
 * through ItemListener. Font levels are read and written through OnFontSizeChangeListener. The
 * MyItemTouchCallback.ItemTouchAdapter methods reorder the array during a drag and, once it ends,
 * refresh every row and report onFinish.
 */
package com.quarotro.wholesale.page.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StaffBean;
import com.quarotro.wholesale.page.mine.helper.MyItemTouchCallback;
import com.quarotro.wholesale.widget.OnRadioGroupChildCheckedCallBack;
import com.valnono.haide.lib_common.util.log.LogUtils;

import java.util.Arrays;

public class LableRightListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, MyItemTouchCallback.ItemTouchAdapter {
    private LayoutInflater inflater;
    private Context mContext;
    private ItemListener itemListener;
    /**
     * Picks the cap applied in the row click handler: "0" and "4" allow six selected items, "3"
     * allows four, and any other value has no cap.
     */
    String valueType;
    /**
     * Holds codes such as "5" (selected) or "-5" (unselected); this is the caller's own array
     * object, so every toggle and move below writes into it.
     */
    private String[] mListData;

    public LableRightListAdapter(Context mContext, String[] mListData, String valueType) {
        this.mContext = mContext;
        this.mListData = mListData;
        this.valueType = valueType;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces both the codes and the cap rule, then redraws every row.
     */
    public void setDatas(String[] mDatas, String valueType) {
        this.mListData = mDatas;
        this.valueType = valueType;
        notifyDataSetChanged();
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    private OnFontSizeChangeListener fontSizeChangeListener;

    public void setFontSizeChangeListener(OnFontSizeChangeListener fontSizeChangeListener) {
        this.fontSizeChangeListener = fontSizeChangeListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so a single view type is enough.
        return 0;
    }

    @Override
    public int getItemCount() {
        return mListData.length;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_lable_right_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String value = mListData[position];
        // An empty code returns before any view is set, leaving a recycled holder showing whatever
        // it was last bound to.
        if (TextUtils.isEmpty(value))
            return;
        ItemHolder itemHolder = (ItemHolder) holder;
        String lableName = getLableName(value);
        itemHolder.cbLableName.setText(lableName);
        // A leading "-" marks an item that is not selected
        if (!value.contains("-")) {
            itemHolder.cbLableName.setChecked(true);
        } else {
            itemHolder.cbLableName.setChecked(false);
        }
        // valueKey is the bare code, so "-12" becomes "12"; code "12" gets no font-size choice.
        String valueKey = value.replaceAll("-", "");
        itemHolder.rgFontSize.setVisibility(valueKey.equals("12") ? View.GONE : View.VISIBLE);
        if (fontSizeChangeListener != null) {
            // Detaching the old listener first keeps the setChecked calls below from firing a
            // callback meant for the row this holder showed before recycling.
            itemHolder.rgFontSize.setOnCheckedChangeListener(null);
            String getFontSizeLevelCallBack = fontSizeChangeListener.getFontSizeLevelCallBack(valueKey);

            // A level containing "-" selects the small button; anything else, including "+",
            // selects the large one.
            if (getFontSizeLevelCallBack.contains("-")) {
                itemHolder.rbSmall.setChecked(true);
            } else {
               itemHolder.rbLarge.setChecked(true);
            }
            itemHolder.rgFontSize.setOnCheckedChangeListener(new OnRadioGroupChildCheckedCallBack(itemHolder.rgFontSize) {
                @Override
                public void onCheckedCallBack(RadioGroup group, int viewID) {
                    if (fontSizeChangeListener != null) {
                        // Reports the bare code with "+" for the large button and "-" for any
                        // other checked id.
                        fontSizeChangeListener.onFontSizeChangeListener(value.replaceAll("-", ""), viewID == R.id.rb_big ? "+" : "-");
                    }
                }
            });
        }
        itemHolder.lin_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String itemName = mListData[position];
                // Counts the selected items, meaning the codes that contain no "-".
                int realLength = 0;
                for (int i = 0; i < mListData.length; i++) {
                    if (!mListData[i].contains("-")) {
                        realLength += 1;
                    }
                }
                // The cap only blocks selecting: with valueType "3" and four codes selected,
                // tapping "-7" reports onErr and changes nothing, while tapping "7" still
                // deselects it.
                if (valueType.equals("0") && realLength == 6 && itemName.contains("-")) {
                    if (itemListener != null) {
                        itemListener.onErr("最多选择六项商品信息");
                    }
                    return;
                } else if (valueType.equals("4") && realLength == 6 && itemName.contains("-")) {
                    if (itemListener != null) {
                        itemListener.onErr("最多选择六项商品信息");
                    }
                    return;
                } else if (valueType.equals("3") && realLength == 4 && itemName.contains("-")) {
                    if (itemListener != null) {
                        itemListener.onErr("最多选择四项商品信息");
                    }
                    return;
                } else {

                    // Toggles in place, so "5" becomes "-5" and "-5" becomes "5".
                    if (!itemName.contains("-")) {
                        itemName = "-" + itemName;
                        mListData[position] = itemName;
                    } else {
                        itemName = itemName.replace("-", "");
                        mListData[position] = itemName;
                    }
                    notifyItemChanged(position);
                    if (itemListener != null) {
                        itemListener.onFinish();
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The clicked view's tag must be a StaffBean or null, otherwise the cast throws; the type
        // argument is always 0.
        if (itemListener != null)
            itemListener.onItemClick((StaffBean) v.getTag(), 0);
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Drops any move onto the first row and any move from or onto the last row, leaving the
        // array unchanged in those cases.
        if (toPosition == 0 || fromPosition == mListData.length - 1 || toPosition == mListData.length - 1)
            return;
        // Moves the item by adjacent swaps: moving index 1 to 3 in [a,b,c,d,e] gives [a,c,b,d,e]
        // and then [a,c,d,b,e].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                String temp = mListData[i];
                mListData[i] = mListData[i + 1];
                mListData[i + 1] = temp;
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                String temp = mListData[i];
                mListData[i] = mListData[i - 1];
                mListData[i - 1] = temp;
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        LogUtils.logE("PRINT", Arrays.toString(mListData));
    }

    @Override
    public void onSwiped(int position) {

    }

    @Override
    public void onFinished() {
        // Rebinding every row after a drag gives each row's click handler the position that row
        // now holds.
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (itemListener != null)
            itemListener.onFinish();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_lable_name)
        CheckBox cbLableName;
        @BindView(R.id.lin_item)
        LinearLayout lin_item;
        @BindView(R.id.rg_font_size)
        RadioGroup rgFontSize;
        @BindView(R.id.rb_small)
        RadioButton rbSmall;
        @BindView(R.id.rb_big)
        RadioButton rbLarge;

        public ItemHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the generated binding class.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * onFinish follows every accepted toggle and every finished drag, and onErr carries the cap
     * message.
     */
    public interface ItemListener {
        void onItemClick(StaffBean staffBean, int type);

        void onFinish();

        void onErr(String err);
    }

    /**
     * getFontSizeLevelCallBack returns a level for a bare code, read as small when it contains
     * "-"; onFontSizeChangeListener receives the bare code and either "+" or "-".
     */
    public interface OnFontSizeChangeListener {
        String getFontSizeLevelCallBack(String value);

        void onFontSizeChangeListener(String value, String fontLevel);
    }

    /**
     * Maps the codes "0" to "17", with or without one leading "-", to display names; any other
     * value, such as "--3" or "18", gives an empty string.
     */
    private String getLableName(String value) {
        if (value.equals("0") || value.equals("-0")) {
            return "店铺";
        } else if (value.equals("1") || value.equals("-1")) {
            return "款号";
        } else if (value.equals("2") || value.equals("-2")) {
            return "名称";
        } else if (value.equals("3") || value.equals("-3")) {
            return "颜色";
        } else if (value.equals("4") || value.equals("-4")) {
            return "尺码";
        } else if (value.equals("5") || value.equals("-5")) {
            return "售价";
        } else if (value.equals("6") || value.equals("-6")) {
            return "折后价";
        } else if (value.equals("7") || value.equals("-7")) {
            return "成分";
        } else if (value.equals("8") || value.equals("-8")) {
            return "产品标准";
        } else if (value.equals("9") || value.equals("-9")) {
            return "安全类别";
        } else if (value.equals("10") || value.equals("-10")) {
            return "质量等级";
        } else if (value.equals("11") || value.equals("-11")) {
            return "洗涤方式";
        } else if (value.equals("12") || value.equals("-12")) {
            return "条码";
        } else if (value.equals("13") || value.equals("-13")) {
            return "品牌";
        } else if (value.equals("14") || value.equals("-14")) {
            return "特价";
        } else if (value.equals("15") || value.equals("-15")) {
            return "会员价";
        } else if (value.equals("16") || value.equals("-16")) {
            return "场地";
        }else if (value.equals("17") || value.equals("-17")){
            return "经销商";
        }
        return "";
    }



}
