/*
 * Builds a store-picker popup for an activity and keeps the chosen store in sync with a CheckBox
 * label. initShopData first calls initShop to create the popup, its list and its adapter. It then
 * reads the logged-in merchant id and the cached store list from per-user caches, filters that
 * list into shopSearchBeanList, and marks the entry whose id matches as the default. Tapping an
 * item updates loginMerchantId, the label and the adapter, closes the popup and notifies any
 * onShopSelestListener. cleanShopData later matches the default again against the same list, and
 * it depends on initShop having run.
 */
package com.quarotro.wholesale.base;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.ShopPopupAdapter;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.recyclerView.BaseQuickAdapter;
import com.quarotro.wholesale.util.PopupWindowUtils;
import com.valnono.haide.lib_common.base.BaseView;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.cache.CacheManagerShop;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseShopActivity extends BaseActivity implements BaseView {

    public long loginMerchantId;//登陆人店铺ID
    public ShopPopupAdapter shopPopupAdapter;
    /**
     * This is the same list instance handed to the adapter in initShop, so clearing and refilling
     * it changes what the popup shows once notifyDataSetChanged runs.
     */
    public List<ShopSearchBean> shopSearchBeanList = new ArrayList<>();
    //记录选择第几个
    public int shopDefaultPosition = 0;
    public PopupWindow shopPopupWindow;
    public int popupWindowWidth;

    /**
     * Optional callback that stays null until setOnShopSelestListener is called; item clicks check
     * it for null before calling it.
     */
    onShopSelestListener onShopSelestListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化门店数据
     */
    public void initShopData(boolean isAll, final CheckBox cb_shop) {
        // Runs first so that a fresh popup and shopPopupAdapter exist before the matching below
        // calls into the adapter; each call builds a new popup window.
        initShop(cb_shop);
        LoginInfoBean form = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (form != null) {
            loginMerchantId = form.getMerchantId();
        }
        CommonRespBean<List<ShopSearchBean>> shopForm = (CommonRespBean<List<ShopSearchBean>>) CacheManagerShop.getCache(mContext, CacheManagerShop.buildKeyByUser(mContext, "yidiantongShop"));
        // Without a cached store list the method stops here, leaving the previous list and adapter
        // state untouched.
        if (shopForm == null) {
            return;
        }
        if (shopForm.getData() != null) {
            shopSearchBeanList.clear();
            for (ShopSearchBean shopBean : shopForm.getData()) {
                // Entries whose merchant id is 0 are dropped unless isAll is true; of the rest,
                // only those with state 0 are kept.
                if (isAll == false && shopBean.getMerchantId() == 0) {
                    continue;
                }
                if (shopBean.getState() == 0) {
                    shopSearchBeanList.add(shopBean);
                }
            }
            //匹配一下默认设置
            boolean isFind = false;
            shopDefaultPosition = 0;
            // Linear search that counts shopDefaultPosition up until the ids match. For example,
            // merchant id 7 with kept ids [3, 7, 9] breaks at position 1, and the label shows that
            // store's name.
            for (ShopSearchBean shopBean : shopSearchBeanList) {
                if (loginMerchantId == shopBean.getMerchantId()) {
                    isFind = true;
                    ShopSearchBean searchBean = shopSearchBeanList.get(shopDefaultPosition);
                    cb_shop.setText(searchBean.getStoreName());
                    shopPopupAdapter.setDefaultPosition(shopDefaultPosition);
                    break;
                }
                shopDefaultPosition++;
            }
            if (!isFind) {
                // When no kept store matches, or the list is empty, -1 is passed instead of a row
                // index and the CheckBox text keeps its old value.
                shopPopupAdapter.setDefaultPosition(-1);
            }
            shopPopupAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化店铺弹出框布局
     */
    public void initShop(final CheckBox cb_shop) {
        try {
            View shopView = PopupWindowUtils.getView(mContext, R.layout.popup_shop);
            shopPopupWindow = PopupWindowUtils.createPopupWindow(shopView);
            shopPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Closing the popup by any path unchecks the CheckBox and restores full window
                    // brightness.
                    cb_shop.setChecked(false);
                    PopupWindowUtils.darkenBackground(getWindow(), 1f);
                }
            });
            //2.数据
            shopPopupAdapter = new ShopPopupAdapter(R.layout.layout_type_product_item, shopSearchBeanList);
            //3.RecyclerView的使用
            RecyclerView recyclerView = shopView.findViewById(R.id.recycler_view_poup);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(shopPopupAdapter);
            //4.设置点击事件
            shopPopupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ShopSearchBean shopBean = shopSearchBeanList.get(position);
                    // A click overrides loginMerchantId, and only cleanShopData or a new
                    // initShopData sets it back from the login cache.
                    loginMerchantId = shopBean.getMerchantId();
                    cb_shop.setText(shopBean.getStoreName());
                    shopPopupAdapter.setClickLocation(position);
                    shopPopupWindow.dismiss();
                    if (onShopSelestListener != null) {
                        onShopSelestListener.onShopItemClick(shopBean);
                    }
                }
            });
            // Width of the popup content, measured once here and kept in a public field for
            // subclasses.
            popupWindowWidth = PopupWindowUtils.getMeasuredWidth(shopView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置门店查询条件
     */
    public void cleanShopData(CheckBox cb_shop) {
        // Any exception is printed rather than thrown; for example, a call made before initShop
        // fails at the first adapter call.
        try {
            LoginInfoBean form = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
            if (form != null) {
                loginMerchantId = form.getMerchantId();
            }
            //匹配一下默认设置
            boolean isFind = false;
            shopDefaultPosition = 0;
            // Same matching as initShopData, but over the already filtered list, without reading
            // the store cache again.
            for (ShopSearchBean shopBean : shopSearchBeanList) {
                if (loginMerchantId == shopBean.getMerchantId()) {
                    isFind = true;
                    ShopSearchBean searchBean = shopSearchBeanList.get(shopDefaultPosition);
                    cb_shop.setText(searchBean.getStoreName());
                    shopPopupAdapter.setDefaultPosition(shopDefaultPosition);
                    break;
                }
                shopDefaultPosition++;
            }
            if (!isFind) {
                shopPopupAdapter.setDefaultPosition(-1);
            }
            shopPopupAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface onShopSelestListener {
        void onShopItemClick(ShopSearchBean shopBean);
    }

    public void setOnShopSelestListener(onShopSelestListener onShopSelestListener) {
        this.onShopSelestListener = onShopSelestListener;
    }

}
