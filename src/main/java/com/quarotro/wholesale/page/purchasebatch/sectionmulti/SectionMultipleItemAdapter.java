/*
 * Binds the batch purchase list built from SectionMultipleItem rows: each item type gets its own
 * layout, and convert fills a row from the item's content according to its view type. Header rows
 * get the tip visibility and the section number, image rows show either a picture or an
 * add-picture slot, and info and SKU rows fill EditTexts from product or SKU beans. Every edit is
 * reported through SectionMultipleListener.getText with the view, the position and the item's
 * groupId; image and SKU buttons call its onItemChildClick directly, while the header delete,
 * add-SKU and confirm buttons go through the base adapter's child-click registration.
 */
package com.quarotro.wholesale.page.purchasebatch.sectionmulti;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;

import java.util.List;

/**
 * Rows are SectionMultipleItem, whose itemType selects both the layout registered in the
 * constructor and the branch taken in convert.
 */
public class SectionMultipleItemAdapter extends BaseSectionMultiItemQuickAdapter<SectionMultipleItem, BaseViewHolder> {

    /**
     * Must be non-null once rows are bound, because every listener created in convert calls it.
     */
    public SectionMultipleListener listener;
    /**
     * sectionHeadResId goes to the base adapter; each of the eight SectionMultipleItem types,
     * HEADER included, is also mapped to its own layout, so a new row kind needs both a constant
     * and an addItemType call here.
     */
    public SectionMultipleItemAdapter(int sectionHeadResId, List data, SectionMultipleListener listener) {
        super( sectionHeadResId,data);
        addItemType(SectionMultipleItem.HEADER, R.layout.layout_purchase_product_batch_head);
        addItemType(SectionMultipleItem.IMAGE_LIST, R.layout.layout_purchase_product_batch_imagelist);
        addItemType(SectionMultipleItem.INFO_0, R.layout.layout_purchase_product_batch_info_0);
        addItemType(SectionMultipleItem.INFO_1, R.layout.layout_purchase_product_batch_info_1);
        addItemType(SectionMultipleItem.INFO_2, R.layout.layout_purchase_product_batch_info_2);
        addItemType(SectionMultipleItem.SKU, R.layout.layout_purchase_product_batch_sku);
        addItemType(SectionMultipleItem.ADD_AKU, R.layout.layout_purchase_product_batch_add_sku);
        addItemType(SectionMultipleItem.FOOTER, R.layout.layout_purchase_product_batch_footer);
        this.listener=listener;
    }

    /**
     * The add tip is visible only when productIsExist is exactly 1, and content rows default to 0;
     * both branches set visibility because the view may be recycled from another header.
     */
    @Override
    protected void convertHead(BaseViewHolder helper, final SectionMultipleItem item) {
        if (item.productIsExist==1){
            helper.getView(R.id.product_add_tips).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.product_add_tips).setVisibility(View.GONE);
        }

        helper.setText(R.id.textView_number,item.header);
        // The delete button is registered with the base adapter's child-click handling rather than
        // with listener.
        helper.addOnClickListener(R.id.imageButton_del);
    }

    /**
     * Content is read once and cast per type, so INFO rows must carry a ProductInfoListBean and
     * SKU rows a ToPendSkuAttrsBean, or the cast throws. Types with no case here, HEADER included,
     * are left untouched.
     */
    @Override
    protected void convert(BaseViewHolder helper, final SectionMultipleItem item) {
        Object object = item.getContent();
        // Taken once per bind and captured by every listener below; a later bind of this holder
        // replaces those listeners, so callbacks report the position from the holder's most recent
        // bind.
        final int position = helper.getPosition();
        switch (helper.getItemViewType()) {

            // Both buttons report straight to listener with this row's position;
            // setOnClickListener replaces any earlier handler, so recycled holders do not stack
            // clicks.
            case SectionMultipleItem.IMAGE_LIST:
                ImageView ivSign0ut = helper.getView(R.id.iv_item_sign_out);
                ImageView addPicture = helper.getView(R.id.add_picture);
                ivSign0ut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemChildClick(SectionMultipleItemAdapter.this, ivSign0ut, position);
                    }
                });
                addPicture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemChildClick(SectionMultipleItemAdapter.this, addPicture, position);
                    }
                });
                // String content is loaded into iv_picture with iv_item_sign_out shown; any other
                // content type is loaded into add_picture, and the picture and sign-out views are
                // hidden. Each branch sets all three visibilities because a recycled holder keeps
                // the previous row's state.
                if (!object.getClass().equals(String.class)) {
                    helper.getView(R.id.iv_item_sign_out).setVisibility(View.GONE);
                    helper.getView(R.id.iv_picture).setVisibility(View.GONE);
                    helper.getView(R.id.add_picture).setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(object).into( (ImageView)helper.getView(R.id.add_picture));
                } else if (object.getClass().equals(String.class)){
                    helper.getView(R.id.iv_item_sign_out).setVisibility(View.VISIBLE);
                    helper.getView(R.id.add_picture).setVisibility(View.GONE);
                    helper.getView(R.id.iv_picture).setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(object).into( (ImageView)helper.getView(R.id.iv_picture));

                }

                break;

            // Name and code row; content must be a ProductInfoListBean.
            case SectionMultipleItem.INFO_0:
                ProductInfoListBean data0 = ( ProductInfoListBean)object;
                final EditText productName = helper.getView(R.id.purchase_product_name);
                final EditText productNumbers = helper.getView(R.id.purchase_product_section_numbers);

                // Each EditText keeps its current watcher as its view tag. On a recycled holder
                // that watcher still holds the previous row's position and groupId, so it is taken
                // out before the new text is set. The tag must not be used for anything else,
                // since it is cast to TextWatcher.
                TextWatcher textWatcher0 = (TextWatcher) productName.getTag();
                productName.removeTextChangedListener(textWatcher0);
                TextWatcher textWatcher1 = (TextWatcher) productNumbers.getTag();
                productNumbers.removeTextChangedListener(textWatcher1);


                //先移除旧监听再赋值，避免赋值时触发回调
                helper.setText(R.id.purchase_product_name, data0.getProductName())
                        .setText(R.id.purchase_product_section_numbers, data0.getProductCode())
                ;
                // New watchers capture this bind's position and groupId. Only onTextChanged is
                // used: it passes the field itself so the receiver can tell which value changed,
                // with groupId as getText's num argument.
                TextWatcher watcher0 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                       listener.getText(productName,position,s.toString(),item.groupId);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                };
                TextWatcher watcher1 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        listener.getText(productNumbers,position,s.toString(),item.groupId);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                };
                // Watchers are added only after the setText calls above, so filling the fields
                // never reports text. Each watcher is stored as the tag so the next bind can
                // remove it.
                productName.addTextChangedListener(watcher0);
                productName.setTag(watcher0);
                productNumbers.addTextChangedListener(watcher1);
                productNumbers.setTag(watcher1);

                break;
            // Restock price row: the same remove, set and re-add order, with a single field.
            case SectionMultipleItem.INFO_1:
                ProductInfoListBean data1 = (ProductInfoListBean)object;
                final EditText restockPrice = helper.getView(R.id.purchase_product_restock_price);
                TextWatcher textWatcher2 = (TextWatcher) restockPrice.getTag();
                restockPrice.removeTextChangedListener(textWatcher2);

                helper.setText(R.id.purchase_product_restock_price, data1.getDefaultPrice());

                TextWatcher watcher2 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                        listener.getText(restockPrice,position,s.toString(),item.groupId);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                };
                restockPrice.addTextChangedListener(watcher2);
                restockPrice.setTag(watcher2);
                break;
            // Retail and merchant price row: the same pattern with two fields, each watcher
            // reporting its own EditText.
            case SectionMultipleItem.INFO_2:
                ProductInfoListBean data2 = (ProductInfoListBean)object;
                final EditText retailPrice = helper.getView(R.id.purchase_product_entity_price);
                final EditText merchantPrice = helper.getView(R.id.purchase_product_micro_mall);
                TextWatcher textWatcher3 = (TextWatcher) retailPrice.getTag();
                retailPrice.removeTextChangedListener(textWatcher3);
                TextWatcher textWatcher4 = (TextWatcher) merchantPrice.getTag();
                merchantPrice.removeTextChangedListener(textWatcher4);
                helper.setText(R.id.purchase_product_entity_price, data2.getRetailPrice())
                        .setText(R.id.purchase_product_micro_mall, data2.getMerchantPrice())
                ;
                TextWatcher watcher3 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                        listener.getText(retailPrice,position,s.toString(),item.groupId);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                };
                TextWatcher watcher4 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                        listener.getText(merchantPrice,position,s.toString(),item.groupId);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                };
                retailPrice.addTextChangedListener(watcher3);
                retailPrice.setTag(watcher3);
                merchantPrice.addTextChangedListener(watcher4);
                merchantPrice.setTag(watcher4);

                break;
            // SKU row: three fields for colour, size and count, plus delete, minus and plus
            // buttons.
            case SectionMultipleItem.SKU:
                final EditText textInputLayoutColour = helper.getView(R.id.textInputLayout);
                final EditText textInputLayoutSize = helper.getView(R.id.textInputLayout2);
                final EditText textInputLayoutTYpeNum = helper.getView(R.id.textInputLayout3);

                TextWatcher textWatcher5 = (TextWatcher) textInputLayoutColour.getTag();
                textInputLayoutColour.removeTextChangedListener(textWatcher5);
                TextWatcher textWatcher6 = (TextWatcher) textInputLayoutSize.getTag();
                textInputLayoutSize.removeTextChangedListener(textWatcher6);
                TextWatcher textWatcher7 = (TextWatcher) textInputLayoutTYpeNum.getTag();
                textInputLayoutTYpeNum.removeTextChangedListener(textWatcher7);

                // watcher5, watcher6 and watcher7 serve the count, size and colour fields in that
                // order; each reports the same EditText it is attached to below, so the numbering
                // runs opposite to the field order.
                TextWatcher watcher5 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                        listener.getText(textInputLayoutTYpeNum,position,s.toString(),item.groupId);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                };
                TextWatcher watcher6 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                        listener.getText(textInputLayoutSize,position,s.toString(),item.groupId);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                };
                TextWatcher watcher7 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                        listener.getText(textInputLayoutColour,position,s.toString(),item.groupId);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                };
                // The cast comes after the watchers are built, but they are not attached until
                // after setText, so filling the fields does not report.
                ProductInfoListBean.ToPendSkuAttrsBean data5 = (ProductInfoListBean.ToPendSkuAttrsBean)object;

                //先移除旧监听再赋值，避免赋值时触发回调
                helper.setText(R.id.textInputLayout, data5.getColourName())
                .setText(R.id.textInputLayout2,data5.getSizeId())
                .setText(R.id.textInputLayout3,data5.getCount());
                // The three SKU buttons report to listener directly with this row's position,
                // replacing any handler set by an earlier bind.
                final TextView delSku=helper.getView(R.id.del_sku);
                final ImageView ivReduce = helper.getView(R.id.iv_reduce);
                final ImageView ivAdd = helper.getView(R.id.iv_add);
                delSku.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemChildClick(SectionMultipleItemAdapter.this,delSku,position);
                    }
                });
                ivReduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemChildClick(SectionMultipleItemAdapter.this,ivReduce,position);
                    }
                });
                ivAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemChildClick(SectionMultipleItemAdapter.this,ivAdd,position);
                    }
                });


                // Listener and tag are set together on each field so the next bind can remove
                // exactly this watcher.
                textInputLayoutColour.addTextChangedListener(watcher7);
                textInputLayoutColour.setTag(watcher7);
                textInputLayoutSize.addTextChangedListener(watcher6);
                textInputLayoutSize.setTag(watcher6);
                textInputLayoutTYpeNum.addTextChangedListener(watcher5);
                textInputLayoutTYpeNum.setTag(watcher5);

                break;
            // Add-SKU and footer buttons use the base adapter's child-click registration, so their
            // clicks reach the base adapter's child-click listener, not listener.
            case SectionMultipleItem.ADD_AKU:
                helper.addOnClickListener(R.id.relativeLayout_btn);
                break;
            case SectionMultipleItem.FOOTER:
                helper.addOnClickListener(R.id.confirm_btn);
                break;
        }
    }


    /**
     * onItemChildClick gets the adapter, the tapped view and the bind-time position. getText gets
     * the edited EditText, its position, the full current text and, as num, the item's groupId.
     */
    public interface SectionMultipleListener{
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
        void getText(View view,int position,String text,int num);
    }
}
