/*
 * Shows a bottom dialog where quantities are set for each color and size of one product, editing
 * stock values on the StockAttrBean objects it was given and handing the list back on confirm.
 * showProdStockDialog fills colorList and builds the TDialog; the bind callback sizes the color
 * grid, creates the color adapter, copies the selected color's rows into sizeList, then creates
 * the size adapter. Color clicks reload sizeList from the clicked color, and size add, reduce and
 * input callbacks change stock strings either on the touched row or, with the multi checkbox on,
 * on the same row index of every checked color. colorList, sizeList, checkBoxMul and both adapters
 * are shared by all these callbacks, and the adapters are built once per instance.
 */
package com.quarotro.wholesale.page.purchase.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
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
import com.quarotro.wholesale.adapter.PurchaseProdStockColorAdapter;
import com.quarotro.wholesale.adapter.PurchaseProdStockSizeAdapter;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.ProductInfoListBean;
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

public class InputPurchaseProdStockDialogUtils {
    /**
     * Rebuilt on every showProdStockDialog call; the click callback also receives the dialog
     * directly.
     */
    public TDialog mTDialog;
    /**
     * Set from appContext at the start of each showProdStockDialog call, so code using it only
     * works once a dialog has been requested.
     */
    public FragmentActivity mContext;
    public RecyclerView recyclerViewColor;//颜色
    public RecyclerView recyclerViewSize;//尺码
    /**
     * Holds the same StockAttrBean objects as the list passed in, so stock edits made through it
     * are visible in the list returned on confirm.
     */
    public List<StockAttrBean> colorList = new ArrayList<>();//颜色列表
    /**
     * Always the rows of the single selected color; it is cleared and refilled rather than
     * replaced, so the size adapter keeps the same list object.
     */
    public List<AttrItemBean> sizeList = new ArrayList<>();//尺码列表
    PurchaseProdStockColorAdapter mColorAdapter;
    PurchaseProdStockSizeAdapter mSizeAdapter;
    FragmentActivity appContext;
    Toast toast;//显示
    /**
     * When checked, size edits apply to the same row position of every checked color instead of
     * only the touched row.
     */
    private CheckBox checkBoxMul;
    TextView prodNum, prodPrice;
    /**
     * When true, stock values may go below zero; when false, reduce and input edits stop at zero.
     */
    boolean isSaleOut = false;

    /**
     * Only stores the activity; its fragment manager hosts the dialog and it backs picture preview
     * and keyboard hiding.
     */
    public InputPurchaseProdStockDialogUtils(FragmentActivity appContext) {
        this.appContext = appContext;
    }

    /**
     * width and heigh go straight to the dialog builder; onAttrSelectListener may be null, in
     * which case confirm only closes the dialog.
     */
    public void showProdStockDialog(final View view, int width, int heigh, boolean isSaleOut, List<StockAttrBean> stockAttrBeanList, ProductInfoListBean itemBean, final OnProdStockLisener onAttrSelectListener) {
        // Cleared first so a failure while building does not leave the previous dialog referenced.
        mTDialog = null;
        mContext = appContext;
        this.isSaleOut = isSaleOut;
        // The first color starts selected, so the size list shown on open belongs to colorList
        // index 0.
        if (itemBean != null) {
            colorList.addAll(stockAttrBeanList);
            if (colorList != null && colorList.size() > 0) {
                colorList.get(0).setCheck(true);
            }
        }
        // Tag, gravity and animation are fixed; the layout must contain every id looked up in
        // bindView and listed in addOnClickListener.
        mTDialog = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_pro_purchase_stock)
                .setWidth(width)//设置弹窗宽度
                .setHeight(heigh)
                .setGravity(Gravity.BOTTOM)
                .setTag("DialogTest")
                .setCancelableOutside(true)//弹窗外是否可以点击
                .setDialogAnimationRes(R.style.animate_dialog)//设置弹窗动画
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        // Runs once the dialog layout is inflated, so all view lookups and adapter
                        // setup happen here rather than before show().
                        recyclerViewColor = viewHolder.bindView.findViewById(R.id.rv_color);
                        recyclerViewSize = viewHolder.bindView.findViewById(R.id.rv_size);
                        // Colors sit in a 4-column grid, so rows are the count divided by 4
                        // rounded up, capped at 3; for example 7 colors give 7/4 = 1 plus 1 for
                        // the remainder, 2 rows, and 15 colors give 3.
                        int color_row = 0;
                        if (colorList.size() >= 12) {
                            color_row = 3;
                        } else {
                            if (colorList.size() % 4 == 0) {
                                color_row = colorList.size() / 4;
                            } else {
                                color_row = colorList.size() / 4 + 1;
                            }
                        }
                        // The cast requires the color list's parent in the layout to be a
                        // RelativeLayout, or this throws ClassCastException.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerViewColor.getLayoutParams();
                        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                        // Each row is given 50dp, so 2 rows make the grid 100dp tall; with no
                        // colors the height becomes 0.
                        layoutParams.height = color_row *
                                TransformDpiUtils.dip2px(mContext, 50);
                        recyclerViewColor.setLayoutParams(layoutParams);
                        checkBoxMul = viewHolder.bindView.findViewById(R.id.check_box_mul);
                        TextView tvCode = viewHolder.bindView.findViewById(R.id.tv_prd_code);
                        TextView tvName = viewHolder.bindView.findViewById(R.id.tv_prd_name);
                        prodNum = viewHolder.bindView.findViewById(R.id.tv_prd_num);
                        prodPrice = viewHolder.bindView.findViewById(R.id.tv_prd_price);
                        // The color adapter must exist before sizeList is filled, because the
                        // selected index comes from getSinglePosition.
                        initColorAdapter();
                        sizeList.addAll(stockAttrBeanList.get(mColorAdapter.getSinglePosition()).getListRow());
                        // Built after checkBoxMul is found, since the size callbacks read its
                        // checked state.
                        initSizeAdapter();
                        checkBoxMul.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // The checkbox could fire before the color adapter exists; then
                                // nothing is changed.
                                if (null == mColorAdapter) {
                                    return;
                                }
                                // Turning multi mode off collapses the selection back to one
                                // color: only the adapter's single position stays checked and
                                // sizeList is reloaded from that color.
                                if (!isChecked) {
                                    //如果点击了是否选中，初始化选择
                                    for (int i = 0; i < colorList.size(); i++) {
                                        if (i == mColorAdapter.getSinglePosition()) {
                                            colorList.get((mColorAdapter.getSinglePosition())).setCheck(true);
                                            sizeList.clear();
                                            sizeList.addAll(colorList.get((mColorAdapter.getSinglePosition())).getListRow());
                                            if (null != mSizeAdapter) {
                                                mSizeAdapter.setDatas(sizeList);
                                            }
                                        } else {
                                            colorList.get(i).setCheck(false);
                                        }
                                    }
                                }
                                // The adapter is told the mode and redrawn from colorList in both
                                // the on and off cases.
                                mColorAdapter.setCheck(isChecked);
                                mColorAdapter.setDatas(colorList);
                            }
                        });
                        ImageView ivCloth = viewHolder.bindView.findViewById(R.id.iv_prod_cloth);

                        if (null != itemBean) {
                            tvCode.setText(itemBean.getProductCode());
                            tvName.setText(itemBean.getProductName());
                            try {
                                // img may hold several URLs separated by commas; only the part
                                // before the first comma is shown as the thumbnail, and an empty
                                // value loads the default cloth icon.
                                String strImg = itemBean.getImg();
                                if (!TextUtils.isEmpty(strImg)) {
                                    if (strImg.contains(",")) {
                                        Picasso.with(mContext).load(PictureParameterStyleUtils.getThumbnailUrl(strImg.substring(0, itemBean.getImg().indexOf(",")), 0)).error(ContextCompat.getDrawable(mContext, R.mipmap.icon_cloth_default)).into(ivCloth);
                                    } else {
                                        Picasso.with(mContext).load(PictureParameterStyleUtils.getThumbnailUrl(strImg, 0)).error(ContextCompat.getDrawable(mContext, R.mipmap.icon_cloth_default)).into(ivCloth);
                                    }
                                } else {
                                    Picasso.with(mContext).load(R.mipmap.icon_cloth_default).error(ContextCompat.getDrawable(mContext, R.mipmap.icon_cloth_default)).into(ivCloth);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            // Tapping the picture previews every entry of getImgList, not only the
                            // thumbnail.
                            ivCloth.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        List<LocalMedia> LocalMediaList = new ArrayList<>();
                                        List<String> imgList = itemBean.getImgList();
                                        if (null != imgList && imgList.size() > 0) {
                                            for (int i = 0; i < imgList.size(); i++) {
                                                String strImg = imgList.get(i);
                                                // Each list entry is also cut at its first comma, so
                                                // "a,b" previews only "a".
                                                if (imgList.get(i).contains(",")) {
                                                    strImg = imgList.get(i).substring(0, imgList.get(i).indexOf(","));
                                                } else {
                                                    strImg = imgList.get(i);
                                                }
                                                LocalMedia localMedia = new LocalMedia();
                                                localMedia.setPath(PictureParameterStyleUtils.getThumbnailUrl(strImg, 2));
                                                localMedia.setCut(false);
                                                LocalMediaList.add(localMedia);
                                            }
                                            // Preview opens at the first image of the built list.
                                            PictureSelector.create(appContext)
                                                    .setPictureStyle(PictureParameterStyleUtils.getWeChatStyle(mContext))//设置相册主题
                                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                                    .openExternalPreview(0, LocalMediaList);
                                        } else {
                                            // Shown when the product has no image list or an empty
                                            // one.
                                            showCustomToast("该商品没有图片");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                })
                .addOnClickListener(R.id.tv_confirm, R.id.rl_prod_purchase_stock, R.id.dialog_top, R.id.dialog_content)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            // A tap on the outer layout closes without calling the listener, so
                            // the changed stock values are not reported.
                            case R.id.rl_prod_purchase_stock:
                                closeKeyBord(tDialog.getDialog(), appContext);
                                tDialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // The keyboard is hidden before dismiss, while the dialog still
                                // has a focused view to take the window token from.
                                closeKeyBord(tDialog.getDialog(), appContext);
                                tDialog.dismiss();
                                if (null != onAttrSelectListener) {
                                    // Passes back the same list given to this method, whose beans
                                    // now carry the edited stock values.
                                    onAttrSelectListener.onProdStockLisener(stockAttrBeanList);
                                }
                                break;
                        }
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Returning false leaves every key, including back, to the default dialog
                        // handling.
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
     * 创建adapter后刷新
     */
    private void initColorAdapter() {
        // Built only on the first call; later calls just push colorList again.
        if (mColorAdapter == null) {
            mColorAdapter = new PurchaseProdStockColorAdapter(mContext, colorList);
            // Four columns, matching the row count used to size the grid in bindView.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            layoutManager.setSmoothScrollbarEnabled(true);
            recyclerViewColor.setLayoutManager(layoutManager);
            recyclerViewColor.setNestedScrollingEnabled(false);
            recyclerViewColor.setHasFixedSize(true);
            recyclerViewColor.setAdapter(mColorAdapter);
            mColorAdapter.setItemListener(new PurchaseProdStockColorAdapter.ItemListener() {
                @Override
                public void onItemClick(StockAttrBean listBean) {

                    // The selected index is read from the adapter, not from listBean; every other
                    // color is unchecked, even in multi mode, and sizeList is refilled from the
                    // selected color.
                    for (int i = 0; i < colorList.size(); i++) {
                        if (i == mColorAdapter.getSinglePosition()) {
                            colorList.get((mColorAdapter.getSinglePosition())).setCheck(true);
                            sizeList.clear();
                            sizeList.addAll(colorList.get((mColorAdapter.getSinglePosition())).getListRow());
                            if (null != mSizeAdapter) {
                                mSizeAdapter.setDatas(sizeList);
                            }
                        } else {
                            colorList.get(i).setCheck(false);
                        }
                    }
                    if (null != mSizeAdapter) {
                        mSizeAdapter.setDatas(sizeList);
                    }
                }
            });
        } else {
            mColorAdapter.setDatas(colorList);
        }
    }


    /**
     * 创建adapter后刷新
     */
    private void initSizeAdapter() {
        // sizeList is never reassigned, so in practice setup always continues.
        if (null == sizeList) {
            return;
        }
        if (mSizeAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // isSaleOut is handed to the size adapter as well, so rows are built with the same
            // rule used in the reduce and input callbacks.
            mSizeAdapter = new PurchaseProdStockSizeAdapter(mContext, sizeList, isSaleOut);
            recyclerViewSize.addItemDecoration(new LineSpaceItemDecoration(0, 0));
            layoutManager.setSmoothScrollbarEnabled(true);
            recyclerViewSize.setNestedScrollingEnabled(false);
            recyclerViewSize.setHasFixedSize(true);
            recyclerViewSize.setLayoutManager(layoutManager);
            recyclerViewSize.setAdapter(mSizeAdapter);
            mSizeAdapter.setItemListener(new PurchaseProdStockSizeAdapter.ItemListener() {
                @Override
                public void onItemAdd(int position, AttrItemBean item) {
                    // In single mode with a stock value the touched row goes up by one; an empty
                    // stock takes the else branch even in single mode, where only the selected
                    // color is checked.
                    if (!checkBoxMul.isChecked() && !TextUtils.isEmpty(item.getStock())) {
                        item.setStock(Integer.parseInt(item.getStock()) + 1 + "");
                    } else {
                        for (int i = 0; i < colorList.size(); i++) {
                            if (colorList.get(i).isCheck()) {
                                int checkNum = 0;
                                // position is the row index in the selected color's list and is
                                // assumed to point at the matching size in every checked color's
                                // list; empty stock counts as 0.
                                if (!TextUtils.isEmpty(colorList.get(i).getListRow().get(position).getStock())) {
                                    checkNum = Integer.parseInt(colorList.get(i).getListRow().get(position).getStock());
                                }
                                // The int sum is computed before the string join, so "3" becomes 3
                                // + 1 = 4 and then "4".
                                colorList.get(i).getListRow().get(position).setStock(checkNum + 1 + "");
                            }
                        }
                    }
                    // Both lists are redrawn because a color's row can change without the size
                    // list showing it.
                    if (null != mColorAdapter) {
                        mColorAdapter.setDatas(colorList);
                    }
                    if (null != mSizeAdapter) {
                        mSizeAdapter.setDatas(sizeList);
                    }
                }

                @Override
                public void onItemReduce(int position, AttrItemBean item) {
                    if (!checkBoxMul.isChecked() && !TextUtils.isEmpty(item.getStock())) {
                        // With stock "0" this gives -1, which returns early unless isSaleOut,
                        // leaving "0".
                        int stock_num = Integer.parseInt(item.getStock()) - 1;
                        if (!isSaleOut && stock_num < 0) {
                            return;
                        }
                        item.setStock(stock_num + "");
                    } else {
                        for (int i = 0; i < colorList.size(); i++) {
                            if (colorList.get(i).isCheck()) {
                                // In multi mode, rows with empty stock are skipped instead of
                                // being treated as 0.
                                if (!TextUtils.isEmpty(colorList.get(i).getListRow().get(position).getStock())) {
                                    int stock_num = Integer.parseInt(colorList.get(i).getListRow().get(position).getStock()) - 1;
                                    if (isSaleOut || stock_num >= 0) {//均可以提交采购单
                                        colorList.get(i).getListRow().get(position).setStock(stock_num + "");
                                    }
                                }
                            }
                        }
                    }
                    if (null != mColorAdapter) {
                        mColorAdapter.setDatas(colorList);
                    }
                    if (null != mSizeAdapter) {
                        mSizeAdapter.setDatas(sizeList);
                    }
                }

                @Override
                public void onItemInputChange(int position, AttrItemBean item, String num) {
                    if (!checkBoxMul.isChecked()) {
                        // num must be an integer string; parseInt throws NumberFormatException
                        // otherwise and nothing here catches it.
                        int stock_num = Integer.parseInt(num);
                        if (isSaleOut || stock_num >= 0) {//均可以提交采购单
                            item.setStock(num);
                        } else {
                            // A negative entry without isSaleOut is stored as "0".
                            item.setStock("0");
                        }
                    } else {
                        for (int i = 0; i < colorList.size(); i++) {
                            if (colorList.get(i).isCheck()) {
                                int stock_num = Integer.parseInt(num);
                                if (isSaleOut || stock_num >= 0) {//均可以提交采购单
                                    colorList.get(i).getListRow().get(position).setStock(num);
                                } else {
                                    // In multi mode a negative entry sets only the touched item to
                                    // "0", and the other checked colors keep their rows.
                                    item.setStock("0");
                                }
                            }
                        }
                    }
                    // Only the color grid is redrawn here; the size list is left as typed.
                    if (null != mColorAdapter) {
                        mColorAdapter.setDatas(colorList);
                    }
                }
            });
        } else {
            mSizeAdapter.setDatas(sizeList);
        }
    }

    public void closeKeyBord(Dialog dialog, Activity mActivity) {
        try {
            // If the dialog has no focused view, v is null and the resulting exception is caught
            // and printed.
            View v = dialog.getCurrentFocus();
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(mActivity.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Inflates the custom toast layout from mContext, so it only works after showProdStockDialog
     * has set mContext; each call replaces the stored toast.
     */
    public void showCustomToast(String str) {
        try {
            //加载Toast布局
            View toastRoot = mContext.getLayoutInflater().inflate(R.layout.toast_layout, (ViewGroup) mContext.findViewById(R.id.toast_layout_root));
            //初始化布局控件
            TextView textViewToastText = toastRoot.findViewById(R.id.textViewToastText);
            //为控件设置属性
            textViewToastText.setText(str);
            //Toast的初始化
            toast = new Toast(mContext);
            // Centered with no offset and shown for the short duration.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(toastRoot);
            toast.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called only from the confirm button, with the list originally passed to showProdStockDialog.
     */
    public interface OnProdStockLisener {
        void onProdStockLisener(List<StockAttrBean> listRow);
    }
}
