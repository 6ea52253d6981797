/*
 * Fragment version of the store picker: it builds a popup list of stores, fills it from per-user
 * caches, and keeps the chosen store's ids and names in fields and on a CheckBox label.
 * initShopData creates the popup through initShop, filters the cached stores, can remove the
 * user's own store, then selects a default entry and copies its merchantName and storeName. Item
 * clicks and both cleanShopData variants update the same fields. merchantId keeps the logged-in
 * merchant's id, while loginMerchantId follows the current selection.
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

public class BaseShopFragment extends BaseFragment implements BaseView {

    public long loginMerchantId;//登陆人店铺ID
    public ShopPopupAdapter shopPopupAdapter;
    public List<ShopSearchBean> shopSearchBeanList = new ArrayList<>();
    //记录选择第几个
    public int shopDefaultPosition = 0;
    public PopupWindow shopPopupWindow;
    public int popupWindowWidth;

    /**
     * Set only from the login cache in initShopData, so it keeps the user's own merchant id even
     * after loginMerchantId moves to another store.
     */
    public long merchantId;
    /**
     * Read by the one-argument initShopData; it defaults to true and is changed only through the
     * three-argument overload.
     */
    boolean showMyStore = true;
    /**
     * Filled from the matched or clicked store, and stays empty until a store is chosen.
     */
    public String merchantName = "";
    public String storeName = "";

    onShopSelestListener onShopSelestListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initShopData(boolean showMyStore, boolean isAll, final CheckBox cb_shop) {
        // Stored in the field because the delegated overload reads showMyStore from the field, not
        // from a parameter.
        this.showMyStore = showMyStore;
        initShopData(isAll, cb_shop);
    }

    /**
     * 初始化门店数据
     */
    public void initShopData(boolean isAll, final CheckBox cb_shop) {
        // Must run first: it creates the shopPopupAdapter used by the matching below, and it
        // builds a new popup on each call.
        initShop(cb_shop);
        LoginInfoBean form = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (form != null) {
            loginMerchantId = form.getMerchantId();
            // Both ids start equal; later selections change only loginMerchantId.
            merchantId = form.getMerchantId();
        }
        CommonRespBean<List<ShopSearchBean>> shopForm = (CommonRespBean<List<ShopSearchBean>>) CacheManagerShop.getCache(mContext, CacheManagerShop.buildKeyByUser(mContext, "yidiantongShop"));
        if (shopForm == null) {
            return;
        }
        if (shopForm.getData() != null) {
            shopSearchBeanList.clear();
            for (ShopSearchBean shopBean : shopForm.getData()) {
                // Stores with merchant id 0 are skipped unless isAll is true, and with showMyStore
                // false the user's own store is skipped too. Only entries with state 0 are kept.
                if (isAll == false && shopBean.getMerchantId() == 0) {
                    continue;
                }
                if (showMyStore == false && loginMerchantId == shopBean.getMerchantId()) {
                    continue;
                }
                if (shopBean.getState() == 0) {
                    shopSearchBeanList.add(shopBean);
                }
            }
            // An empty result returns before the adapter is told anything, so the label, the names
            // and the default position keep their earlier values.
            if (shopSearchBeanList == null || shopSearchBeanList.size() == 0) {
                return;
            }
            //匹配一下默认设置
            boolean isFind = false;
            shopDefaultPosition = 0;
            // With the own store filtered out, the login id can no longer match, so the first
            // remaining store becomes the default. For example, login id 7 with kept ids [3, 9]
            // gives loginMerchantId 3 at position 0.
            if (!showMyStore) {
                loginMerchantId = shopSearchBeanList.get(0).getMerchantId();
            }

            // Counts shopDefaultPosition up until the ids match. For example, id 9 in [3, 7, 9]
            // stops at 2 and copies that store's merchant and store names.
            for (ShopSearchBean shopBean : shopSearchBeanList) {
                if (loginMerchantId == shopBean.getMerchantId()) {
                    isFind = true;
                    ShopSearchBean searchBean = shopSearchBeanList.get(shopDefaultPosition);
                    merchantName = searchBean.getMerchantName();
                    storeName = searchBean.getStoreName();
                    cb_shop.setText(searchBean.getStoreName());
                    shopPopupAdapter.setDefaultPosition(shopDefaultPosition);
                    break;
                }
                shopDefaultPosition++;
            }
            // -1 is passed when no kept store matches, and the names and label stay unchanged.
            if (!isFind) {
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
                    cb_shop.setChecked(false);
                    // Resets window alpha to 1 through the host activity, so the fragment must
                    // still be attached when the popup closes.
                    PopupWindowUtils.darkenBackground(getActivity().getWindow(), 1f);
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
                    // A click moves loginMerchantId and both names to the tapped store before the
                    // listener is called.
                    loginMerchantId = shopBean.getMerchantId();
                    merchantName = shopBean.getMerchantName();
                    storeName = shopBean.getStoreName();
                    cb_shop.setText(shopBean.getStoreName());
                    shopPopupAdapter.setClickLocation(position);
                    shopPopupWindow.dismiss();
                    if (onShopSelestListener != null) {
                        onShopSelestListener.onShopItemClick(shopBean);
                    }
                }
            });
            popupWindowWidth = PopupWindowUtils.getMeasuredWidth(shopView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置门店查询条件
     */
    public void cleanShopData(boolean showMyStore, CheckBox cb_shop) {
        // Failures such as a null adapter are printed, not thrown.
        try {
            LoginInfoBean form = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
            if (form != null) {
                loginMerchantId = form.getMerchantId();
            }
            //匹配一下默认设置
            boolean isFind = false;
            shopDefaultPosition = 0;
            // Uses the parameter rather than the showMyStore field. With false, the first list
            // entry becomes the default; an empty list makes get(0) throw into the catch below
            // before anything is updated.
            if (!showMyStore) {
                loginMerchantId = shopSearchBeanList.get(0).getMerchantId();
            }
            for (ShopSearchBean shopBean : shopSearchBeanList) {
                if (loginMerchantId == shopBean.getMerchantId()) {
                    isFind = true;
                    ShopSearchBean searchBean = shopSearchBeanList.get(shopDefaultPosition);
                    merchantName = searchBean.getMerchantName();
                    storeName = searchBean.getStoreName();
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

    /**
     * 重置门店查询条件
     */
    public void cleanShopData(CheckBox cb_shop) {
        try {
            LoginInfoBean form = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
            if (form != null) {
                loginMerchantId = form.getMerchantId();
            }
            //匹配一下默认设置
            boolean isFind = false;
            shopDefaultPosition = 0;
            // Matches the login merchant id again whatever showMyStore was, so if the own store
            // was filtered out no row is found and -1 is set.
            for (ShopSearchBean shopBean : shopSearchBeanList) {
                if (loginMerchantId == shopBean.getMerchantId()) {
                    isFind = true;
                    ShopSearchBean searchBean = shopSearchBeanList.get(shopDefaultPosition);
                    merchantName = searchBean.getMerchantName();
                    storeName = searchBean.getStoreName();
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
