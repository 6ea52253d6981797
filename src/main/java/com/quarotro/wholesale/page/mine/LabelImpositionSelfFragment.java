/*
 * Lets the user pick one of five label sizes, reorder the fields printed on that label, toggle
 * each field's font size, preview the result and save it through the login presenter. Settings
 * come from a per-user cache in initData and from presenter result 177. Both paths run
 * setLabelImposition, which chooses the attribute and font-size beans for the current size, fills
 * attrValues and fontSizeMap, and refreshes the draggable list. Picking a size in the popup sends
 * the new code at once through settingsCheck. Saving starts from an EventBus event: font sizes go
 * first under code 303, that result triggers the attribute upload, and showNotice then makes a
 * later 177 result toast and finish the activity instead of redrawing.
 */
package com.quarotro.wholesale.page.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.bean.StaffBean;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IUserLogin;
import com.quarotro.wholesale.page.mine.helper.MyItemTouchCallback;
import com.quarotro.wholesale.page.mine.helper.OnRecyclerItemClickListener;
import com.quarotro.wholesale.presenter.UserLoginPresenterImpl;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.util.PopupWindowUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.util.log.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IUserLogin.View so the presenter created in onCreateView reports back through
 * onPresenterResult.
 */
public class LabelImpositionSelfFragment extends BaseFragment implements IUserLogin.View {

    @BindView(R.id.recycler_view_lable)
    RecyclerView recyclerViewLable;

    /**
     * Looked up again in each preview dialog's bind callback, so it refers to the list in the most
     * recently shown dialog.
     */
    RecyclerView recyclerViewPreview;

    /**
     * Size picker built once in initLableSizePoup and shown below tvLableSize from onClicks.
     */
    public PopupWindow shopPopupWindow;

    /**
     * The five size choices inside the popup, in the order of the size codes "0" to "4";
     * initLableText recolors them.
     */
    TextView lable0, lable1, lable2, lable3, lable4;


    /**
     * Draggable list of attribute rows; created once, then only refilled through setDatas.
     */
    LableRightListAdapter mAdapter;
    /**
     * Adapter for the preview dialog, rebuilt each time the dialog binds its view.
     */
    LableLeftListAdapter mRightAdapter;
    @BindView(R.id.tv_lable_size)
    TextView tvLableSize;

    /**
     * Current size code, "0" to "4" for 40*30, 40*60, 40*80, 30*20 and 60*40 mm. It picks the
     * beans in setLabelImposition and the highlighted popup entry, and it is the value sent when a
     * size is picked.
     */
    private String lableValue = "0";

    private UserLoginPresenterImpl mPresenter;

    /**
     * Holds the size code and its settings ids; the popup entries read those ids, and onClicks
     * opens the popup only once this is set.
     */
    private SettingEntity.PrinterSettingBean.LableLayoutBean lableLayoutBean;
    /**
     * Attribute bean for the current size; its comma-separated value becomes attrValues, and its
     * ids address the upload in submitAttrData.
     */
    private SettingEntity.PrinterSettingBean.LableLayoutAttributeBean lableLayoutAttributeBean;
    /**
     * Font-size bean for the current size; when null, no font-size upload runs before the
     * attributes.
     */
    private SettingEntity.PrinterSettingBean.LableLayoutAttributeBean fontSizeAttributeBean;

    /**
     * Measured width of the popup content, used to shift the popup left of tvLableSize.
     */
    public int popupWindowWidth;
    /**
     * Comma-split attribute entries for the current size; entries containing a hyphen are left out
     * of the preview, and submitAttrData sends only when there are exactly 18.
     */
    private String[] attrValues;
    /**
     * Maps each attribute name, with hyphens removed, to its sign-prefixed font-size level, for
     * example "name" to "+name"; rebuilt on every setLabelImposition and updated by the adapter's
     * font-size callback.
     */
    private Map<String, String> fontSizeMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_label_imposition_self, container, false);
        ButterKnife.bind(this, view);
        // The presenter answers through onPresenterResult with a request code and a result.
        mPresenter = new UserLoginPresenterImpl(this);
        // Paired with the unregister in onDestroyView, so onBaseEvent fires only while the view
        // exists.
        EventBusUtil.register(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAll();
    }

    /**
     * Save trigger: only the action "setting_type" with data "1" does anything, and the data is
     * cast to String.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(EventBase base) {
        if (base == null || TextUtils.isEmpty(base.getAction())) {
            return;
        }
        if (base.getAction().equals("setting_type") && ((String) base.getData()).equals("1")) {
            //标签字体大小不为空处理
            if (fontSizeAttributeBean != null && fontSizeMap != null && !fontSizeMap.isEmpty()) {
                // Joins every map value into one comma-separated setting, such as "+name,-price".
                String settingData = String.join(",", fontSizeMap.values());
                // Code 303 makes onPresenterResult call submitAttrData once this succeeds, so the
                // attributes are saved only after the font sizes; returning here keeps the two
                // uploads from running side by side.
                mPresenter.settingsCheck(mContext, fontSizeAttributeBean.getSettingsId(), fontSizeAttributeBean.getParentId(), settingData, 303);
                return;
            }
            // With no font-size bean or an empty map, the attributes are saved directly.
            submitAttrData();
            return;
        }
    }

    /**
     * Saves the current order of attrValues as one comma-joined string under the attribute bean's
     * ids.
     */
    private void submitAttrData() {
        //标签数据提交保存
        if (attrValues == null || attrValues.length != 18) {
            // Any count other than 18, including no array at all, sends nothing and leaves
            // showNotice untouched.
            return;
        }
        StringBuilder str = new StringBuilder();
        // i is 1 only for the first entry, so commas go between entries and never in front:
        // ["a","b","c"] gives "a,b,c".
        int i = 1;
        for (String attrValue : attrValues) {
            if (i != 0) {
                str.append(attrValue);
                i = 0;
            } else {
                str.append(",").append(attrValue);
            }
        }
        LogUtils.logE("PRINT", str.toString());
        // Set before the request so the next successful 177 result toasts and finishes the
        // activity; any failed result clears it again.
        showNotice = true;
        // No request code is passed here, unlike the font-size save with 303.
        mPresenter.settingsCheck(mContext, lableLayoutAttributeBean.getSettingsId(), lableLayoutAttributeBean.getParentId(), str.toString());
    }

    @Override
    public void initView() {
        super.initView();
        // Builds the size popup and its click handlers once per view.
        initLableSizePoup();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the per-user settings under the same key that code 177 writes; with no cached
        // entry the screen keeps its defaults until a result arrives.
        SettingEntity settingEntity = (SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));
        if (settingEntity != null) {
            SettingEntity.PrinterSettingBean printerSettingBean = settingEntity.getPrinter_setting();
            // Kept for the preview adapter's setValue.
            hkSymbol = printerSettingBean.getHk_symbol();
            setLabelImposition(printerSettingBean);
        }


    }

    /**
     * tv_lable_size opens the size popup and tv_review opens the preview.
     */
    @OnClick({R.id.tv_lable_size, R.id.tv_review})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.tv_lable_size:
                // Without a size bean the popup stays closed, so its entries never read ids from a
                // missing bean.
                if (lableLayoutBean == null) break;
                // Recolors the entries so the current size stands out before the popup shows.
                initLableText();
                // The x offset moves the popup left by its own width plus 30 px; for a 200 px wide
                // popup that is -230.
                shopPopupWindow.showAsDropDown(tvLableSize, -popupWindowWidth - 30, -20, Gravity.END);
                // Dims the activity window to half alpha; the popup's dismiss listener restores
                // 1.0.
                PopupWindowUtils.darkenBackground(requireActivity().getWindow(), 0.5f);
                break;
            case R.id.tv_review:
                showPreViewDialog();
                break;
        }
    }

    private void showPreViewDialog() {
        WindowManager wm = requireActivity().getWindowManager();
        // The dialog takes 60% of the display width and 66% of its height, for example 648 by 1267
        // on a 1080 by 1920 display.
        int width = (int) (wm.getDefaultDisplay().getWidth() * 0.6);
        int height = (int) (wm.getDefaultDisplay().getHeight() * 0.66);
        CommonDialogUtils.showViewDialog(getActivity(), R.layout.layout_lable_review, width, height, new CommonDialogUtils.OnBindViewListenerss() {
            @Override
            public void bindView(BindViewHolder viewHolder, TDialog tDialog) {
                // The preview list lives in the dialog's layout, so it is looked up each time the
                // dialog binds.
                recyclerViewPreview = viewHolder.bindView.findViewById(R.id.recycler_view_preview);
                initLeftLabelAdapter();
            }
        }, new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                // Only the linprint_bill view is handled, and it just closes the dialog.
                if (view.getId() == R.id.linprint_bill) {
                    tDialog.dismiss();
                }
            }
        });
    }

    //初始化左边大布局标签
    private void initLeftLabelAdapter() {
        // With no attributes loaded, the dialog opens with no adapter on its list.
        if (attrValues == null) {
            return;
        }
        List<String> attrData = new ArrayList<>();
        for (String attrValue : attrValues) {
            // Entries containing a hyphen are skipped, so ["name","-price","qty"] previews as name
            // and qty.
            if (!attrValue.contains("-")) {
                attrData.add(attrValue);
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A new adapter is built each time from the current attrValues.
        mRightAdapter = new LableLeftListAdapter(getActivity(), attrData);
        // hkSymbol is null when the printer setting had no such bean, and then setValue is not
        // called.
        if(hkSymbol != null){
            mRightAdapter.setValue(hkSymbol.getValue());
        }
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerViewPreview.setNestedScrollingEnabled(false);
        recyclerViewPreview.setHasFixedSize(true);
        recyclerViewPreview.setLayoutManager(layoutManager);
        recyclerViewPreview.setAdapter(mRightAdapter);
        recyclerViewPreview.scrollToPosition(0);
    }

    /**
     * Read from the printer setting in initData and on code 177, then passed to the preview
     * adapter through setValue.
     */
    SettingEntity.PrinterSettingBean.LableLayoutBean hkSymbol;

    //初始化标签
    private void setLabelImposition(SettingEntity.PrinterSettingBean printerSettingBean) {
        // Fills the beans, attrValues and fontSizeMap for the size stored in the printer setting,
        // then refreshes the list.
        List<String> fontSize = null;
        lableLayoutBean = printerSettingBean.getLable_layout();
        // A missing size bean or value leaves every field as it was.
        if (lableLayoutBean != null && lableLayoutBean.getValue() != null) {
            lableValue = lableLayoutBean.getValue();
            // A code outside "0" to "4" matches no case, so the beans from the last call stay in
            // use and the size text is not changed.
            switch (lableValue) {
                case "0":
                    lableLayoutAttributeBean = printerSettingBean.getLabel_layout_attribute_4030();
                    fontSizeAttributeBean = printerSettingBean.getSize_value_4030();
                    tvLableSize.setText("40*30mm   ");
                    break;
                case "1":
                    lableLayoutAttributeBean = printerSettingBean.getLabel_layout_attribute_4060();
                    fontSizeAttributeBean = printerSettingBean.getSize_value_4060();
                    tvLableSize.setText("40*60mm   ");
                    break;
                case "2":
                    lableLayoutAttributeBean = printerSettingBean.getLabel_layout_attribute_4080();
                    fontSizeAttributeBean = printerSettingBean.getSize_value_4080();
                    tvLableSize.setText("40*80mm   ");
                    break;
                case "3":
                    lableLayoutAttributeBean = printerSettingBean.getLabel_layout_attribute_3020();
                    fontSizeAttributeBean = printerSettingBean.getSize_value_3020();
                    tvLableSize.setText("30*20mm   ");
                    break;
                case "4":
                    lableLayoutAttributeBean = printerSettingBean.getLabel_layout_attribute_6040();
                    fontSizeAttributeBean = printerSettingBean.getSize_value_6040();
                    tvLableSize.setText("60*40mm   ");
                    break;
            }
            // With no attribute bean, nothing below runs and attrValues keeps its old entries.
            if (lableLayoutAttributeBean != null) {
                attrValues = lableLayoutAttributeBean.getValue().split(",");
                if (fontSizeAttributeBean != null) {
                    String value = fontSizeAttributeBean.getValue();
                    if (!TextUtils.isEmpty(value)) {
                        String[] split = value.split(",");
                        // Arrays.asList gives a fixed-size list; below it is only searched.
                        fontSize = Arrays.asList(split);
                    } else {
                        // An empty value makes every attribute fall back to the minus level.
                        fontSize = new ArrayList<>();
                    }
                } else {
                    fontSize = new ArrayList<>();
                }

                // Cleared first so names from a previous size don't linger.
                fontSizeMap.clear();
                for (String attrValue : attrValues) {
                    // Hyphens are stripped so the key is the plain attribute name.
                    String substring = attrValue.replaceAll("-", "");
                    if (fontSize.isEmpty()) {
                        fontSizeMap.put(substring, "-" + substring);
                    } else if (fontSize.contains(substring) || fontSize.contains("+" + substring)) {
                        fontSizeMap.put(substring, "+" + substring);
                    } else {
                        fontSizeMap.put(substring, "-" + substring);
                    }
                }
                initRightLabelAdapter();
            }
        }
    }

    /**
     * Builds the draggable attribute list on the first call; later calls only hand the adapter the
     * new attrValues and lableValue. Both paths scroll back to the top.
     */
    private void initRightLabelAdapter() {
        if (attrValues == null) {
            return;
        }
        if (mAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mAdapter = new LableRightListAdapter(getActivity(), attrValues, lableValue);
            layoutManager.setSmoothScrollbarEnabled(true);
            recyclerViewLable.setNestedScrollingEnabled(false);
            recyclerViewLable.setHasFixedSize(true);
            recyclerViewLable.setLayoutManager(layoutManager);
            recyclerViewLable.setAdapter(mAdapter);

            // The touch helper wraps mAdapter so drag gestures act on its rows; the long-click
            // listener below starts each drag.
            final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new MyItemTouchCallback(mAdapter));
            itemTouchHelper.attachToRecyclerView(recyclerViewLable);
            recyclerViewLable.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerViewLable) {
                @Override
                public void onLongClick(final RecyclerView.ViewHolder vh) {
                    // For the one-character codes "0" to "4", lableValue.length() - 1 is 0, so
                    // both checks exclude only the first row and every other row can be dragged.
                    if (vh.getLayoutPosition() != 0 && vh.getLayoutPosition() != lableValue.length() - 1)
                        itemTouchHelper.startDrag(vh);
                }
            });
            mAdapter.setItemListener(new LableRightListAdapter.ItemListener() {
                @Override
                public void onItemClick(StaffBean itemBean, int position) {
                }

                @Override
                public void onErr(String mesg) {
                    // Adapter errors are shown to the user as a toast.
                    showCustomToast(mesg);
                }

                @Override
                public void onFinish() {

                }
            });
            mAdapter.setFontSizeChangeListener(new LableRightListAdapter.OnFontSizeChangeListener() {

                @Override
                public String getFontSizeLevelCallBack(String attrValue) {
                    // Names without an entry fall back to the minus level, so "qty" gives "-qty".
                    if(fontSizeMap != null && !fontSizeMap.isEmpty()){
                        String value = fontSizeMap.get(attrValue);
                        return TextUtils.isEmpty(value) ? "-" + attrValue : value;
                    }else{
                        return "-" + attrValue;
                    }
                }

                @Override
                public void onFontSizeChangeListener(String attrValue, String fontSizeLevel) {
                    if (fontSizeMap == null) {
                        fontSizeMap = new HashMap<>();
                    }
                    // Stores the level sign joined to the name, so level "+" for "name" stores
                    // "+name", the same form setLabelImposition builds.
                    fontSizeMap.put(attrValue, fontSizeLevel + attrValue);
                }
            });
        } else {
            // Later calls reuse the adapter together with its touch and click listeners.
            mAdapter.setDatas(attrValues, lableValue);
        }
        recyclerViewLable.scrollToPosition(0);
    }

    boolean showNotice = false;//为 true 时，下次设置刷新成功后提示保存成功并关闭页面

    /**
     * A result of 0 means success, and what tells which request answered.
     */
    @Override
    public void onPresenterResult(int what, int result, Bundle data) {
        super.onPresenterResult(what, result, data);
        if (result == 0) {
            switch (what) {
                // 177 carries the fresh SettingEntity. It is cached under the per-user key that
                // initData reads, and then it either ends the page after a save or redraws the
                // screen.
                case 177:
                    if (data != null && data.containsKey(UserLoginPresenterImpl.KEY_DISPOSABLE)) {
                        SettingEntity settingEntity = (SettingEntity) data.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);
                        if (settingEntity != null) {
                            CacheManagerSetting.saveCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"), settingEntity);
                            // Finishing here skips the redraw, since the page is closing.
                            if (showNotice) {
                                showNotice = false;
                                showCustomToast("保存成功");
                                getActivity().finish();
                                return;
                            }
                            SettingEntity.PrinterSettingBean printerSettingBean = settingEntity.getPrinter_setting();
                            hkSymbol = printerSettingBean.getHk_symbol();
                            setLabelImposition(printerSettingBean);
                        }
                    }
                    break;
                // 179 reloads the full settings through mPresenter.settings.
                case 179:
                    mPresenter.settings(mContext);
                    break;
                // 303 means the font sizes were saved, so the attribute order goes next.
                case 303:
                    submitAttrData();
                    break;
            }
        } else {
            // Any failure clears showNotice, so a later refresh does not close the page.
            showNotice = false;
            if (data != null && data.containsKey("msg")) {
                showCustomToast(data.getString("msg"));
            }
        }
    }

    /**
     * Builds the size popup; an exception while building is only printed, which leaves the popup
     * or its entries unset.
     */
    public void initLableSizePoup() {
        try {
            View popupView = PopupWindowUtils.getView(mContext, R.layout.poup_select_lable_size);
            shopPopupWindow = PopupWindowUtils.createPopupWindow(popupView);
            shopPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    // Undoes the 0.5 dimming applied when the popup opened.
                    PopupWindowUtils.darkenBackground(getActivity().getWindow(), 1.0f);
                }
            });
            lable0 = (TextView) popupView.findViewById(R.id.tv_label_size0);
            lable1 = (TextView) popupView.findViewById(R.id.tv_label_size1);
            lable2 = (TextView) popupView.findViewById(R.id.tv_label_size2);
            lable3 = (TextView) popupView.findViewById(R.id.tv_label_size3);
            lable4 = (TextView) popupView.findViewById(R.id.tv_label_size4);
            // Each entry closes the popup, shows its size text, stores the code and sends it at
            // once through settingsCheck; the handler itself doesn't redraw the list.
            lable0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shopPopupWindow.dismiss();
                    tvLableSize.setText("40*30mm   ");
                    lableValue = "0";
                    mPresenter.settingsCheck(mContext, lableLayoutBean.getSettingsId(), lableLayoutBean.getParentId(), lableValue);
                }
            });
            lable1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shopPopupWindow.dismiss();
                    tvLableSize.setText("40*60mm   ");
                    lableValue = "1";
                    mPresenter.settingsCheck(mContext, lableLayoutBean.getSettingsId(), lableLayoutBean.getParentId(), lableValue);
                }
            });
            lable2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shopPopupWindow.dismiss();
                    tvLableSize.setText("40*80mm   ");
                    lableValue = "2";
                    mPresenter.settingsCheck(mContext, lableLayoutBean.getSettingsId(), lableLayoutBean.getParentId(), lableValue);
                }
            });
            lable3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shopPopupWindow.dismiss();
                    tvLableSize.setText("30*20mm   ");
                    lableValue = "3";
                    mPresenter.settingsCheck(mContext, lableLayoutBean.getSettingsId(), lableLayoutBean.getParentId(), lableValue);
                }
            });
            lable4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shopPopupWindow.dismiss();
                    tvLableSize.setText("60*40mm   ");
                    lableValue = "4";
                    mPresenter.settingsCheck(mContext, lableLayoutBean.getSettingsId(), lableLayoutBean.getParentId(), lableValue);
                }
            });

            // Measured once here and used for the x offset in onClicks.
            popupWindowWidth = PopupWindowUtils.getMeasuredWidth(popupView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initLableText() {
        try {
            // Turns lableValue into an index and gives the matching entry them_color and every
            // other entry textColor; an unknown code leaves -1, and no color changes.
            int value = -1;
            switch (lableValue) {
                case "0":
                    value = 0;
                    break;
                case "1":
                    value = 1;
                    break;
                case "2":
                    value = 2;
                    break;
                case "3":
                    value = 3;
                    break;
                case "4":
                    value = 4;
                    break;
            }
            switch (value) {
                case 0:
                    lable0.setTextColor(ContextCompat.getColor(mContext, R.color.them_color));
                    lable1.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    lable2.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    lable3.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    lable4.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    break;
                case 1:
                    lable0.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    lable1.setTextColor(ContextCompat.getColor(mContext, R.color.them_color));
                    lable2.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    lable3.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    lable4.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    break;
                case 2:
                    lable0.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    lable1.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    lable2.setTextColor(ContextCompat.getColor(mContext, R.color.them_color));
                    lable3.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    lable4.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    break;
                case 3:
                    lable0.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    lable1.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    lable2.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    lable3.setTextColor(ContextCompat.getColor(mContext, R.color.them_color));
                    lable4.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    break;
                case 4:
                    lable0.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    lable1.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    lable2.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    lable3.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    lable4.setTextColor(ContextCompat.getColor(mContext, R.color.them_color));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void printBarCode() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in onCreateView, so events stop reaching a view that is
        // gone.
        EventBusUtil.unregister(this);
    }
}
