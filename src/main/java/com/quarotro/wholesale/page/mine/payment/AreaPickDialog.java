/*
 * Bottom popup for choosing a province, city and district in three steps; it acts as the view for
 * PayPresenterImpl and receives area data in onPresenterResult. showPickWindow stores the caller's
 * codes and opens the popup. It then either requests provinces or reuses a cached district list.
 * Tab changes and item taps move areaType between 0, 1 and 2, and each level's list is cached in
 * its own field. initAreaDialog instead walks all three levels through chained areaInit requests,
 * marking the stored codes as checked. Picking a district reports the six values to the listener
 * and closes the popup.
 */
package com.quarotro.wholesale.page.mine.payment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.AreaListAdapter;
import com.quarotro.wholesale.bean.AreaBean;
import com.quarotro.wholesale.iview.IPayView;
import com.quarotro.wholesale.presenter.PayPresenterImpl;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.util.TransformDpiUtils;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

/**
 * description：地址dialog
 */

public class AreaPickDialog implements IPayView.View {

    RecyclerView recyclerView;
    RadioButton radioProvince;
    RadioButton radioCity;
    RadioButton radioArea;
    /**
     * Receives the finished selection; with no listener set, tapping a district does nothing.
     */
    AreaPickListener areaPickListener;
    /**
     * Null makes initAdapter build a new adapter and attach it to the current recycler view;
     * anything else makes it only swap data.
     */
    AreaListAdapter mAdapter;

    /**
     * Codes of the current choice; an empty string means that level is not chosen. The province
     * and city codes are sent as the parent code when the next level is requested.
     */
    String mAreaCode = "";
    String mCityCode = "";
    String mProvinceCode = "";

    /**
     * Display names, written onto the three tabs.
     */
    String mArea = "";
    String mCity = "";
    String mProvince = "";

    /**
     * Also decides which cached list a presenter result is stored in and what an item tap means.
     */
    private int areaType = 0; // 0：省，1：市，2：区

    /**
     * True once a full three-level choice exists, set by a district tap or by the end of the
     * initAreaDialog chain. It decides whether the popup restores the tabs and whether dismissing
     * clears all data.
     */
    boolean isSelect = false;

    /**
     * One cached list per level; null or empty triggers a request when that tab is shown.
     */
    public List<AreaBean> areaProvinList;
    public List<AreaBean> areaCityList;
    public List<AreaBean> areaAreaList;

    IPayView.Presenter mPresenter = null;
    private FragmentActivity mActivity;

    /**
     * The presenter gets this object as its view, so its results come back to onPresenterResult.
     */
    public AreaPickDialog() {
        mPresenter = new PayPresenterImpl(this);
    }


    /**
     * description：显示dialog
     */
    public void showPickWindow(FragmentActivity activity,
                               TextView tvBg,
                               String provinceCode,
                               String cityCode,
                               String areaCode,
                               AreaPickListener listener) {

        this.mProvinceCode = provinceCode;

        // Must be set before showPickDialog, which reads the display metrics and inflates through
        // mActivity.
        this.mActivity = activity;

        this.mAreaCode = areaCode;

        this.mCityCode = cityCode;

        // Each popup inflates a new recycler view, so the adapter is dropped and rebuilt against
        // it.
        this.mAdapter = null;

        this.areaPickListener = listener;

        showPickDialog(tvBg);

        // Example: first open, lists null, so areaType becomes 0 and provinces are requested.
        // After a district was picked, isSelect is true and areaAreaList is cached, so districts
        // show at once.
        if (null == areaAreaList || areaAreaList.size() <= 0 || !isSelect) {

            areaType = 0;

            // An empty parent code asks for the top level; the tab handlers pass the province or
            // city code for lower levels.
            mPresenter.area(activity, "", "", "");

        } else {

            initAdapter(areaAreaList);

        }

    }

    /**
     * description：显示dialog
     */
    private void showPickDialog(TextView tvBg) {
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = TransformDpiUtils.dip2px(mActivity, 2.1310999E09F);
        CommonDialogUtils.showPoupBottomDialog(
                mActivity,
                height,
                width,
                R.layout.dialog_pick_area,
                new CommonDialogUtils.OnBindPoupViewListener() {
                    @Override
                    public void bindView(EasyPopup mPopView) {
                        // Views are looked up again on every open because the popup layout is
                        // freshly inflated.
                        RadioGroup radioGroup = mPopView.findViewById(R.id.radioGroup);

                        radioProvince = mPopView.findViewById(R.id.rb_first);
                        radioCity = mPopView.findViewById(R.id.rb_second);
                        radioArea = mPopView.findViewById(R.id.rb_third);

                        recyclerView = mPopView.findViewById(R.id.recycler_view);

                        // Restores a finished choice: tab texts come from the stored names and the
                        // district tab is checked. This runs before the check listener is attached
                        // below, so it triggers no request.
                        if (isSelect) {
                            radioProvince.setText(mProvince);
                            radioCity.setText(mCity);
                            radioArea.setText(mArea);

                            radioArea.setChecked(true);
                            radioCity.setEnabled(true);
                            radioArea.setEnabled(true);
                        }

                        mPopView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonDialogUtils.dismissPoup();
                            }
                        });

                        // Closing without a finished choice wipes cached lists, codes and names,
                        // so the next open starts from provinces again.
                        mPopView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {

                                if (!isSelect) {
                                    cleanData();
                                }
                            }
                        });

                        // Each tab sets areaType, then shows its cached list or requests it using
                        // the parent code chosen so far.
                        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup radioGroup, int id) {

                                switch (id) {
                                    case R.id.rb_first:

                                        // 一级区域
                                        areaType = 0;

                                        if (null == areaProvinList || areaProvinList.size() <= 0) {
                                            mPresenter.area(mActivity, "", "", "");
                                        } else {
                                            initAdapter(areaProvinList);
                                        }
                                        break;
                                    case R.id.rb_second:
                                        // 二级区域

                                        areaType = 1;

                                        if (null == areaCityList || areaCityList.size() <= 0) {

                                            mPresenter.area(mActivity, mProvinceCode, "", "");
                                        } else {
                                            initAdapter(areaCityList);
                                        }
                                        break;
                                    case R.id.rb_third:
                                        // 三级区域
                                        areaType = 2;

                                        if (null == areaAreaList || areaAreaList.size() <= 0) {
                                            mPresenter.area(mActivity, mCityCode, "", "");
                                        } else {
                                            initAdapter(areaAreaList);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });

                    }
                }, tvBg, 4, 4, 0, 0);
    }

    /**
     * description：设置地址
     * <p/>
     */

    public void initAreaDialog(String pCode, String cCode, String aCode,
                               String province, String city, String area) {

        // Stores codes and names, then starts the areaInit chain handled in the 246 branch; it
        // uses mActivity, which only showPickWindow sets.
        this.mProvinceCode = pCode;
        this.mCityCode = cCode;
        this.mAreaCode = aCode;

        this.mArea = area;
        this.mCity = city;
        this.mProvince = province;

        mPresenter.areaInit(mActivity, "", "", "");

    }

    /**
     * Resets lists, codes and names, but leaves isSelect, areaType and the adapter as they are.
     */
    public void cleanData() {
        areaProvinList = null;
        areaCityList = null;
        areaAreaList = null;
        mAreaCode = "";
        mCityCode = "";
        mProvinceCode = "";
        mArea = "";
        mCity = "";
        mProvince = "";
    }


    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {

        if (resultCode == 0) {
            // Plain list load: the result goes into the list for the current areaType and is
            // shown.
            if (requestCode == 241) {
                if (bundle != null) {
                    if (bundle.containsKey(PayPresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean objData = (CommonRespBean) bundle
                                .getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                        if (objData != null) {

                            switch (areaType) {
                                case 0:
                                    areaProvinList = (List<AreaBean>) objData.getData();
                                    initAdapter(areaProvinList);
                                    break;
                                case 1:
                                    areaCityList = (List<AreaBean>) objData.getData();
                                    initAdapter(areaCityList);
                                    break;
                                case 2:
                                    areaAreaList = (List<AreaBean>) objData.getData();
                                    initAdapter(areaAreaList);
                                    break;
                            }
                        }
                    }

                }
            } else if (requestCode == 246) {
                if (bundle != null) {
                    if (bundle.containsKey(PayPresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean objData = (CommonRespBean) bundle
                                .getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                        if (objData != null) {

                            switch (areaType) {
                                case 0:
                                    try {
                                        areaProvinList = (List<AreaBean>) objData.getData();

                                        for (AreaBean itemBean : areaProvinList) {

                                            if (mProvinceCode.equals(itemBean.getAreaCode())) {
                                                itemBean.setIcChecked(true);
                                            }

                                        }

                                        areaType = 1;

                                        mPresenter.areaInit(mActivity, mProvinceCode, "", "");

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    break;
                                case 1:
                                    try {
                                        areaCityList = (List<AreaBean>) objData.getData();

                                        for (AreaBean itemBean : areaCityList) {

                                            if (mCityCode.equals(itemBean.getAreaCode())) {
                                                itemBean.setIcChecked(true);
                                            }

                                        }

                                        areaType = 2;

                                        mPresenter.areaInit(mActivity, mCityCode, "", "");

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 2:
                                    try {
                                        areaAreaList = (List<AreaBean>) objData.getData();
                                        for (AreaBean itemBean : areaAreaList) {

                                            if (mAreaCode.equals(itemBean.getAreaCode())) {
                                                itemBean.setIcChecked(true);
                                            }

                                        }

                                        areaType = 2;
                                        isSelect = true;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                        }

                    }

                }
            }
        } else {
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }

    }

    /**
     * Ignores a null list. The first call sets up the layout manager, adapter and item listener;
     * later calls only replace the data.
     */
    private void initAdapter(List<AreaBean> areaList) {

        if (areaList == null) {
            return;
        }

        try {
            if (null == mAdapter) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mAdapter = new AreaListAdapter(mActivity, areaList);
                linearLayoutManager.setSmoothScrollbarEnabled(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(mAdapter);

                mAdapter.setItemListener(new AreaListAdapter.ItemListener() {
                    @Override
                    public void onItemClick(AreaBean itemBean) {
                        // areaType at tap time decides whether the tap picks a province, a city or
                        // the final district.
                        switch (areaType) {
                            case 0:

                                mProvince = itemBean.getAreaName();
                                mProvinceCode = itemBean.getAreaCode();

                                // A new province invalidates lower choices, so codes are reset and
                                // the cached lower lists are emptied in place, which makes their
                                // tabs fetch again.
                                mAreaCode = "";
                                mCityCode = "";

                                if (areaCityList != null) {
                                    areaCityList.clear();
                                }

                                if (areaAreaList != null) {
                                    areaAreaList.clear();
                                }


                                areaType = 1;
                                radioProvince.setText(mProvince);

                                // Checking the city tab fires the tab listener, which finds
                                // areaCityList empty and requests the cities of the new
                                // mProvinceCode.
                                radioCity.setChecked(true);
                                radioCity.setEnabled(true);
                                radioCity.setText("请选择");

                                radioArea.setText("");
                                radioArea.setEnabled(false);

                                isSelect = false;

                                break;
                            case 1:

                                // 重置区域数据
                                areaType = 2;

                                // Same pattern one level down: store the city, empty the district
                                // cache, then checking the district tab requests districts for
                                // mCityCode.
                                mCityCode = itemBean.getAreaCode();

                                mCity = itemBean.getAreaName();

                                if (areaAreaList != null) {
                                    areaAreaList.clear();
                                }

                                mAreaCode = "";

                                radioCity.setText(mCity);
                                radioArea.setText("请选择");
                                radioArea.setChecked(true);
                                radioArea.setEnabled(true);

                                isSelect = false;

                                break;
                            case 2:
                                if (null != areaPickListener) {

                                    // isSelect is set before dismissing, so the dismiss listener
                                    // keeps the data for the next open.
                                    isSelect = true;
                                    mArea = itemBean.getAreaName();
                                    mAreaCode = itemBean.getAreaCode();

                                    areaPickListener.areaSelecter(mProvinceCode, mCityCode, mAreaCode,
                                            mProvince, mCity, mArea);
                                    CommonDialogUtils.dismissPoup();

                                }

                                break;
                        }

                    }
                });

            } else {
                mAdapter.setDatas(areaList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCustomToast(String text) {
        // Messages are discarded here, so presenter errors show nothing in this popup.
        return;
    }

    /**
     * Callback for a finished choice: codes and names of all three levels, in province, city, area
     * order.
     */
    public interface AreaPickListener {

        /**
         * 地址选择器回调
         *
         * @param province 省
         * @param city     市
         * @param area     地区
         */
        void areaSelecter(String proCode, String cityCode, String areaCode,
                          String province, String city, String area);

    }

}
