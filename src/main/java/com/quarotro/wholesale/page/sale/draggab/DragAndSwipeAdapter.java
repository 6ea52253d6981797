/*
 * Shows a draggable list of payment ways, one row per PayWayInfo, using the item_drag_list layout.
 * convert fills each row with the pay type name and picks an icon from the pay type id.
 */
package com.quarotro.wholesale.page.sale.draggab;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quarotro.wholesale.R;

import java.util.List;

public class DragAndSwipeAdapter extends BaseItemDraggableAdapter<PayWayInfo, BaseViewHolder> {


    private Context mContext;

    public DragAndSwipeAdapter(Context context,List<PayWayInfo> data) {
        // The list is handed to the base adapter, which uses it both to show the rows and to
        // reorder them when a row is dragged.
        super(R.layout.item_drag_list, data);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, PayWayInfo item) {
        helper.getAdapterPosition();
        ImageView view = helper.getView(R.id.image_view);
        TextView tv = helper.getView(R.id.text_view);
        tv.setText(item.getPayTypeName());
        // Ids without a case here, such as 3, show no image.
        switch (item.getPayTypeId()) {
            case 1:
                view.setImageResource(R.mipmap.ic_pay_carsh);
                break;
            case 2:
                view.setImageResource(R.mipmap.ic_pay_card);
                break;
            case 4:
                view.setImageResource(R.mipmap.ic_pay_wechart);
                break;
            case 5:
                view.setImageResource(R.mipmap.ic_pay_ali);
                break;
            case 6:
                view.setImageResource(R.mipmap.ic_pay_yue);
                break;
            case 7:
                view.setImageResource(R.mipmap.ic_orange_scan_code);
                break;
            // Rows are reused, so an unknown id must clear the image here. Without this step, a
            // row reused for id 3 would keep the icon left by its last binding, for example the
            // cash icon.
            default:
                view.setImageDrawable(null);
                break;
        }

    }

}
