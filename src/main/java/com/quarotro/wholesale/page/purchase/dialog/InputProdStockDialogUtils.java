/*
 * Shows a bottom-sheet dialog in which the user sets per-size quantities for each colour of one
 * product, then hands the stock list back through OnProdStockLisener. showProdStockDialog appends
 * the colour entries to colorList, and its bind step wires a four-column colour grid
 * (initColorAdapter) and a size list (initSizeAdapter). Both read and write the shared colorList
 * and sizeList. Selecting a colour reloads sizeList from that colour's rows, and the multi-select
 * box lets add, reduce and typed input apply to the same size row of every checked colour at once.
 * Counts and stock are held as strings and parsed on each edit, and the confirm and give buttons
 * dismiss the dialog and report the list with isGive false or true.
 */
package com.quarotro.wholesale.page.purchase.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.ProdStockColorAdapter;
import com.quarotro.wholesale.adapter.ProdStockSizeAdapter;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.SaleProductListEntity;
import com.quarotro.wholesale.bean.StockAttrBean;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.util.GlideEngine;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.valnono.haide.lib_common.util.TransformDpiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 颜色尺码选择dialog
 */
public class InputProdStockDialogUtils {
    /**
     * Activity used for inflating, image loading and toasts; copied from appContext at the start
     * of each showProdStockDialog call.
     */
    public FragmentActivity mContext;
    /**
     * The dialog currently shown; cleared and rebuilt by every showProdStockDialog call.
     */
    public TDialog mTDialog;
    /**
     * Each adapter is created on the first bind and reused afterwards, with later data pushed
     * through setDatas.
     */
    ProdStockColorAdapter mColorAdapter;
    ProdStockSizeAdapter mSizeAdapter;
    /**
     * Multi-select toggle; its checked state decides whether size edits touch only the tapped row
     * or the same row of every checked colour.
     */
    private CheckBox checkBoxMul;
    ImageView prodAdd,prodReduce;
    TextView prodNum,prodPrice,tv_stock;
    public RecyclerView recyclerViewColor,recyclerViewSize;
    /**
     * Colour entries shown in the grid; it holds the same StockAttrBean objects as the list passed
     * to showProdStockDialog, because addAll copies references, not the objects.
     */
    public List<StockAttrBean> colorList = new ArrayList<>();
    /**
     * Size rows of the currently selected colour; cleared and refilled whenever the selected
     * colour changes, and shared with the size adapter.
     */
    public List<AttrItemBean> sizeList = new ArrayList<>();

    /**
     * isSaleOut lifts the stock cap on increments and typed counts; isReturn lifts it only for
     * single-row increments.
     */
    boolean isSaleOut=false,isReturn = false;
    /**
     * Set to the tapped position on each colour click.
     */
    int    selectPosition = 0;
    /**
     * Last toast built by showCustomToast; replaced on each call.
     */
    Toast toast;

    FragmentActivity appContext;
    /**
     * Only stores the activity; the view fields stay null until showProdStockDialog binds the
     * dialog layout.
     */
    public InputProdStockDialogUtils(FragmentActivity context) {
        appContext = context;
    }

    /**
     * A pagrTag equal to "ItemClick" reveals the give and cancel buttons, and saleOut and isReturn
     * set the stock-limit flags read by the size listeners. stockAttrBeanList supplies the colours
     * and is the list reported back on confirm or give. itemBean supplies the code, name, images
     * and giveFlag, and when it is null no colours are copied in.
     */
    public void showProdStockDialog(String pagrTag,View view, int width, int height, boolean saleOut, boolean isReturn, List<StockAttrBean> stockAttrBeanList, SaleProductListEntity.RecordsBean itemBean, OnProdStockLisener onAttrSelectListener){
        mTDialog = null;
        mContext = appContext;
        this.isSaleOut = saleOut;
        this.isReturn =isReturn;
        // Colours are appended only when a product is given, and the first one is pre-checked so
        // that a non-empty list starts with one selected colour.
        if(itemBean!=null){
            colorList.addAll(stockAttrBeanList);
            if(colorList!=null&&colorList.size()>0){
                colorList.get(0).setCheck(true);
            }
        }
        // The dialog is anchored to the bottom, cancels on an outside touch, and is built and
        // shown in one chain; everything below runs inside the TDialog bind and click callbacks.
        mTDialog = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_pro_purchase_stock)
                .setWidth(width)
                .setHeight(height)
                .setGravity(Gravity.BOTTOM)
                .setTag("DialogTest")
                .setCancelableOutside(true)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder bindViewHolder) {
                        recyclerViewColor = (RecyclerView)bindViewHolder.getView(R.id.rv_color);
                        recyclerViewSize = (RecyclerView)bindViewHolder.getView(R.id.rv_size);
                        prodAdd = bindViewHolder.getView(R.id.iv_add);
                        prodReduce = bindViewHolder.getView(R.id.iv_reduce);
                        tv_stock = bindViewHolder.getView(R.id.tv_stock);
                        // Give and cancel are shown only for the "ItemClick" caller, and a
                        // giveFlag of 1 hides the confirm button.
                        if("ItemClick".equals(pagrTag)){
                            bindViewHolder.getView(R.id.tv_give).setVisibility(View.VISIBLE);
                            bindViewHolder.getView(R.id.tv_cancel).setVisibility(View.VISIBLE);
                        }
                        if(itemBean.getGiveFlag()==1){
                            bindViewHolder.getView(R.id.tv_confirm).setVisibility(View.GONE);
                        }
                        prodAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        prodReduce.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        // The colour grid has four columns and is sized to show at most three
                        // rows, each 50dp tall: 5 colours give 5/4+1 = 2 rows, 8 give 8/4 = 2, and
                        // 12 or more give 3. An empty list gives 0 rows and a zero-height grid.
                        int rowCount=0;
                        if(colorList.size()>=12){
                            rowCount = 3;
                        }else{
                            if(colorList.size()%4==0){
                                rowCount = colorList.size()/4;
                            }else{
                                rowCount = colorList.size()/4+1;
                            }
                        }
                        // The cast requires the grid's parent to be a RelativeLayout; only the
                        // height is computed, while the width fills the parent.
                        RelativeLayout.LayoutParams Params = (RelativeLayout.LayoutParams) recyclerViewColor.getLayoutParams();
                        Params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                        Params.height = rowCount* TransformDpiUtils.dip2px(mContext,50); //具体执行的数值，可以是像素值

                        recyclerViewColor.setLayoutParams(Params);

                        checkBoxMul = (CheckBox) bindViewHolder.getView(R.id.check_box_mul);
                        TextView tvProdCode = (TextView) bindViewHolder.getView(R.id.tv_prd_code);
                        TextView tvProdName = (TextView) bindViewHolder.getView(R.id.tv_prd_name);
                        prodNum = (TextView) bindViewHolder.getView(R.id.tv_prd_num);
                        prodPrice = (TextView) bindViewHolder.getView(R.id.tv_prd_price);
                        // The colour adapter must exist before the next line, because its single
                        // position picks which entry of stockAttrBeanList fills sizeList.
                        initColorAdapter();
                        sizeList.addAll(stockAttrBeanList.get(mColorAdapter.getSinglePosition()).getListRow());
                        initSizeAdapter();
                        // Turning multi-select off collapses the selection back to the adapter's
                        // single position: that colour is checked, all others are unchecked, and
                        // sizeList is reloaded from it. In either direction both adapters are then
                        // told the new mode and the colour grid is redrawn.
                        checkBoxMul.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if(mColorAdapter != null){
                                    if(isChecked== false){
                                        for(int i = 0 ;i<colorList.size();i++){
                                            if(i==mColorAdapter.getSinglePosition()){
                                                colorList.get(mColorAdapter.getSinglePosition()).setCheck(true);
                                                sizeList.clear();
                                                sizeList.addAll(colorList.get(mColorAdapter.getSinglePosition()).getListRow());
                                                if(mSizeAdapter!=null){
                                                    mSizeAdapter.setDatas(sizeList,colorList);
                                                }

                                            }else{
                                                colorList.get(i).setCheck(false);
                                            }
                                        }
                                    }
                                    mSizeAdapter.setCheck(isChecked);
                                    mColorAdapter.setCheck(isChecked);
                                    mColorAdapter.setDatas(colorList);
                                }
                            }
                        });
                        ImageView ivProdCloth = (ImageView) bindViewHolder.getView(R.id.iv_prod_cloth);
                        //获值刷新数据
                        if(itemBean!=null){
                            tvProdCode.setText(itemBean.getProductCode());
                            tvProdName.setText(itemBean.getProductName());
                            // An image string may hold several comma-separated entries, and only
                            // the text before the first comma is used for the thumbnail. An empty
                            // string falls back to the default cloth icon, which is also the error
                            // image, and loading exceptions are printed and ignored.
                            try {
                                String img = itemBean.getImg();
                                if(!TextUtils.isEmpty(img)){
                                    if(img.contains(",")){
                                        Picasso.with(mContext).load(PictureParameterStyleUtils.getThumbnailUrl(img.substring(0,itemBean.getImg().indexOf(",")), 0)).error(ContextCompat.getDrawable(mContext,R.mipmap.icon_cloth_default)).into(ivProdCloth);
                                    }else{
                                        Picasso.with(mContext).load(PictureParameterStyleUtils.getThumbnailUrl(img, 0)).error(ContextCompat.getDrawable(mContext,R.mipmap.icon_cloth_default)).into(ivProdCloth);
                                    }
                                }else{
                                    Picasso.with(mContext).load(R.mipmap.icon_cloth_default).error(ContextCompat.getDrawable(mContext,R.mipmap.icon_cloth_default)).into(ivProdCloth);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            ivProdCloth.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The preview builds one LocalMedia per imgList entry, trims
                                    // each entry to the part before its first comma, and passes 2
                                    // to getThumbnailUrl where the thumbnail above passes 0. It
                                    // opens at the first image, and with no images a toast is
                                    // shown instead.
                                    try {
                                        List<LocalMedia> picList = new ArrayList<>();
                                        List<String> imgList = itemBean.getImgList();
                                        if(imgList!=null&&imgList.size()>0){
                                            for(int i = 0;i<imgList.size();i++){
                                                String imgPath = imgList.get(i);
                                                if(imgList.get(i).contains(",")){
                                                    imgPath = imgPath.substring(0,imgList.get(i).indexOf(","));
                                                }else{
                                                    imgPath  = imgList.get(i);
                                                }
                                                //处理图片
                                                LocalMedia localMedia = new LocalMedia();
                                                localMedia.setPath(PictureParameterStyleUtils.getThumbnailUrl(imgPath, 2));
                                                localMedia.setCut(false);
                                                picList.add(localMedia);
                                            }
                                            PictureSelector.create(appContext)
                                                    .setPictureStyle(PictureParameterStyleUtils.getWeChatStyle(mContext))
                                                    .loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(0, picList);
                                        }else{
                                            showCustomToast("该商品没有图片");
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }

                    }
                })
                .addOnClickListener(R.id.tv_give,R.id.tv_cancel,R.id.tv_confirm,R.id.rl_prod_purchase_stock,R.id.dialog_top,R.id.dialog_content)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        // Clicks on dialog_top and dialog_content are registered but match no case
                        // here, so they do nothing. Each handled case hides the keyboard before
                        // dismissing.
                        switch (view.getId()){
                            case R.id.rl_prod_purchase_stock:
                                closeKeyBord(tDialog.getDialog(),appContext);
                                tDialog.dismiss();
                                break;
                            case R.id.tv_cancel:
                                closeKeyBord(tDialog.getDialog(),appContext);
                                tDialog.dismiss();
                                break;
                            // Confirm and give both dismiss first and then report the whole
                            // stockAttrBeanList; they differ only in the isGive flag.
                            case R.id.tv_confirm:
                                closeKeyBord(tDialog.getDialog(),appContext);
                                tDialog.dismiss();
                                if(onAttrSelectListener!=null){
                                    onAttrSelectListener.onProdStockLisener(stockAttrBeanList,false);
                                }
                                break;
                            case R.id.tv_give:
                                closeKeyBord(tDialog.getDialog(),appContext);
                                tDialog.dismiss();
                                if(onAttrSelectListener!=null){
                                    onAttrSelectListener.onProdStockLisener(stockAttrBeanList,true);
                                }
                                break;
                        }
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Returning false leaves every key, including back, to the dialog's
                        // default handling.
                        return false;
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                })
                .create()
                .show();
    }


    /**
     * Creates the colour adapter once and on later calls only resets its data. A colour tap leaves
     * only the adapter's single position checked, whatever the multi-select box says, then reloads
     * sizeList from that colour's rows and pushes both lists to the size adapter. For example,
     * with three colours and the adapter reporting position 1, colours 0 and 2 are unchecked and
     * sizeList becomes colour 1's rows.
     */
    private void initColorAdapter() {
        if(mColorAdapter==null){
            mColorAdapter = new ProdStockColorAdapter(mContext,colorList);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,4);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            gridLayoutManager.setSmoothScrollbarEnabled(true);
            recyclerViewColor.setLayoutManager(gridLayoutManager);
            recyclerViewColor.setNestedScrollingEnabled(false);
            recyclerViewColor.setHasFixedSize(true);
            recyclerViewColor.setAdapter(mColorAdapter);

            mColorAdapter.setItemListener(new ProdStockColorAdapter.ItemListener() {
                @Override
                public void onItemClick(StockAttrBean itemBean, int position) {
                    selectPosition = position;
                    for(int i = 0 ;i<colorList.size();i++){
                        // The selected index comes from the adapter's getSinglePosition, not from
                        // the click's position argument.
                        if(i==mColorAdapter.getSinglePosition()){
                            colorList.get(mColorAdapter.getSinglePosition()).setCheck(true);
                            sizeList.clear();
                            sizeList.addAll(colorList.get(mColorAdapter.getSinglePosition()).getListRow());
                            if(mSizeAdapter!=null){
                                mSizeAdapter.setDatas(sizeList,colorList);
                            }

                        }else{
                            colorList.get(i).setCheck(false);
                        }
                    }
                    if(mSizeAdapter!=null){
                        mSizeAdapter.setDatas(sizeList,colorList);
                    }
                }
            });
        }else{
            mColorAdapter.setDatas(colorList);
        }

    }

    /**
     * Creates the size adapter once with a vertical list, and otherwise only refreshes it with
     * sizeList and colorList. Its three callbacks edit counts either on the tapped row alone, when
     * multi-select is off, or on the row at the same position in every checked colour, then hand
     * the lists back to the adapters.
     */
    private void initSizeAdapter(){
        if(sizeList==null) {
            return;
        }
        if(mSizeAdapter==null){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mSizeAdapter = new ProdStockSizeAdapter(mContext,sizeList,true,colorList);
            recyclerViewSize.addItemDecoration(new LineSpaceItemDecoration(0,0));
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            recyclerViewSize.setNestedScrollingEnabled(false);
            recyclerViewSize.setHasFixedSize(true);
            recyclerViewSize.setLayoutManager(linearLayoutManager);
            recyclerViewSize.setAdapter(mSizeAdapter);

            mSizeAdapter.setItemListener(new ProdStockSizeAdapter.ItemListener() {
                @Override
                public void onItemAdd(int position, AttrItemBean attrItemBean) {
                    // The single-row increment runs only when multi-select is off and the count is
                    // non-empty, and both strings must parse as ints. Unless the dialog is for a
                    // return or a sale-out, going past stock is refused with a stock-shortage
                    // toast: count "5" with stock "5" becomes 6 > 5, so the row stays at "5".
                    if(!checkBoxMul.isChecked()&&!TextUtils.isEmpty(attrItemBean.getCount())){
                        int count = Integer.parseInt(attrItemBean.getCount());
                        int stock = Integer.parseInt(attrItemBean.getStock());
                        count++;
                        if(!isReturn&&!isSaleOut&&count>stock&&count>0){
                            showCustomToast("库存不足");
                            return;
                        }else{
                            attrItemBean.setCount(""+count);
                        }
                    }else{
                        // Reached when multi-select is on, or when the tapped row's count is
                        // empty. Each checked colour's row at this position is incremented unless
                        // the new count would exceed its stock in a non-sale-out dialog; isReturn
                        // is not consulted here and no toast is shown.
                        for(int i = 0 ;i<colorList.size();i++){
                            if(colorList.get(i).isCheck()){
                                // get throws IndexOutOfBoundsException if a checked colour has
                                // fewer rows than position + 1.
                                if(!TextUtils.isEmpty(colorList.get(i).getListRow().get(position).getCount())){
                                    int count = Integer.parseInt(colorList.get(i).getListRow().get(position).getCount());
                                    int stock = Integer.parseInt(colorList.get(i).getListRow().get(position).getStock());
                                    count++;
                                    if(!isSaleOut&&count>stock){

                                    }else{
                                        colorList.get(i).getListRow().get(position).setCount(""+count);
                                    }
                                }
                            }
                        }
                    }
                    // Both adapters are given the edited lists again so that they redraw the new
                    // counts.
                    if(mColorAdapter!=null){
                        mColorAdapter.setDatas(colorList);
                    }
                    if(mSizeAdapter!=null){
                        mSizeAdapter.setDatas(sizeList,colorList);
                    }
                }

                @Override
                public void onItemReduce(int position, AttrItemBean attrItemBean) {
                    // The single-row decrement rejects a count that would drop below zero, so "0"
                    // stays "0" and "3" becomes "2"; no stock check applies when going down.
                    if(!checkBoxMul.isChecked()&&!TextUtils.isEmpty(attrItemBean.getCount())){
                        int count = Integer.parseInt(attrItemBean.getCount());
                        count--;
                        if(count<0){
                            return;
                        }else{
                            attrItemBean.setCount(""+count);
                        }
                    }else{
                        // The multi-select decrement applies the same floor of zero to each
                        // checked colour's row at this position.
                        for(int i = 0 ;i<colorList.size();i++){
                            if(colorList.get(i).isCheck()){
                                if(!TextUtils.isEmpty(colorList.get(i).getListRow().get(position).getCount())){
                                    int count = Integer.parseInt(colorList.get(i).getListRow().get(position).getCount());
                                    count--;
                                    if(count<0){
                                    }else{
                                        colorList.get(i).getListRow().get(position).setCount(""+count);
                                    }
                                }
                            }
                        }
                    }
                    if(mColorAdapter!=null){
                        mColorAdapter.setDatas(colorList);
                    }
                    if(mSizeAdapter!=null){
                        mSizeAdapter.setDatas(sizeList,colorList);
                    }
                }

                @Override
                public void onItemInputChange(int position, AttrItemBean attrItemBean,String countStr) {
                    // A typed count is clamped to stock unless the dialog is for a sale-out, so
                    // typing "12" against stock "8" stores "8". countStr must parse as an int, and
                    // a NumberFormatException is not caught here.
                    if(!checkBoxMul.isChecked()){
                        int count = Integer.parseInt(countStr);
                        int stock = Integer.parseInt(attrItemBean.getStock());
                        if(!isSaleOut&&count>stock){
                            attrItemBean.setCount(""+stock);
                        }else{
                            attrItemBean.setCount(countStr);
                        }
                    }else{
                        // With multi-select on, the typed value goes to the same row of every
                        // checked colour, each clamped to its own stock.
                        for(int i = 0 ;i<colorList.size();i++){
                            if(colorList.get(i).isCheck()){
                                int count = Integer.parseInt(countStr);
                                int stock = Integer.parseInt(colorList.get(i).getListRow().get(position).getStock());
                                if(!isSaleOut&&count>stock){
                                    colorList.get(i).getListRow().get(position).setCount(""+stock);
                                }else{
                                    colorList.get(i).getListRow().get(position).setCount(countStr);
                                }
                            }
                        }
                    }
                    // After typed input only the colour adapter is refreshed; the size adapter is
                    // not given the lists again.
                    if(mColorAdapter!=null){
                        mColorAdapter.setDatas(colorList);
                    }
                }
            });
        }else{
            mSizeAdapter.setDatas(sizeList,colorList);
        }
    }

    /**
     * Hides the soft keyboard using the window token of whichever view in the dialog has focus. If
     * nothing has focus, getCurrentFocus returns null and the resulting exception is caught and
     * printed, so the caller's dismiss still runs.
     */
    public void closeKeyBord(Dialog mDialog,Activity activity){
        try {
            View view = mDialog.getCurrentFocus();
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager.isActive()){
                manager.hideSoftInputFromWindow(view.getWindowToken(),0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 操作提示
     * @param str
     */
    public void showCustomToast(String str) {
        // Builds a new centred, short toast from the custom toast layout on every call and keeps
        // it in the toast field; any exception is printed and no toast appears.
        try {
            LayoutInflater layoutInflater = mContext.getLayoutInflater();
            View toastLayout = layoutInflater.inflate(R.layout.toast_layout, (ViewGroup) mContext.findViewById(R.id.toast_layout_root));
            TextView textViewToast = (TextView) toastLayout.findViewById(R.id.textViewToastText);
            textViewToast.setText(str);
            toast = new Toast(mContext);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(toastLayout);
            toast.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * =====================================================回调接口==========================================================================
     */
    public interface OnProdStockLisener {
        /**
         * Receives the same list that was passed to showProdStockDialog; isGive is true only when
         * the give button was pressed.
         */
        void onProdStockLisener(List<StockAttrBean> stockAttrBeanList,boolean isGive);
    }

}
