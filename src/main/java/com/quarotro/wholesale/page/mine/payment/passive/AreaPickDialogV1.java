/*
 * Province, city and district picker shown as a bottom popup. showPickWindow stores the caller's
 * codes and listener, opens the popup, and then either requests provinces through the presenter or
 * reuses the cached district list when an earlier pick finished. Presenter replies arrive in
 * onPresenterResult and are stored in the list chosen by areaType (0 province, 1 city, 2 district)
 * before being shown. Tapping an item records it, advances areaType and checks the next tab, which
 * loads that level. Tapping a district sends the codes and names to the listener and dismisses the
 * popup. Dismissing without a finished pick wipes all cached lists and selections.
 */
package com.quarotro.wholesale.page.mine.payment.passive;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AreaBeanV1;
import com.quarotro.wholesale.iview.IPassivePay;
import com.quarotro.wholesale.presenter.PassivePresenterImpl;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.util.TransformDpiUtils;
import com.zyyoona7.popup.EasyPopup;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 省市区选择
 */

public class AreaPickDialogV1 implements IPassivePay.View {


    /**
     * The three codes go to the listener and are the parent codes for the city and district
     * queries. The three names label the tabs.
     */
    String mAreaCode = "";
    String mCityCode = "";
    String mProvinceCode = "";
    String mArea = "";
    String mCity = "";
    String mProvince = "";
    private FragmentActivity mActivity;

    /**
     * Chosen before each query, because the reply is routed by the value areaType holds when it
     * arrives, and item clicks are handled by its value at click time.
     */
    private int areaType = 0;    //0省，1市，2区
    /**
     * Cached level lists, reused when their tab is rechecked. They are cleared when an upper level
     * changes and set to null by cleanData.
     */
    public List<AreaBeanV1> areaCityList;
    public List<AreaBeanV1> areaProvinList;
    public List<AreaBeanV1> areaAreaList;
    AreaPickListener areaPickListener;
    RadioButton radioProvince;
    RadioButton radioCity;
    RadioButton radioArea;
    RecyclerView recyclerView;
    AreaListAdapterV1 mAdapter;
    /**
     * True only after a district was picked and reported. It decides whether showPickWindow
     * restores the last pick and whether dismissing wipes the data.
     */
    boolean isSelect = false;
    IPassivePay.Presenter mPresenter = null;

    public AreaPickDialogV1()
    {
        // The presenter gets this view only through a weak reference.
        mPresenter = new PassivePresenterImpl(new WeakReference<IPassivePay.View>(this));
    }

    /**
     * Each call opens a new popup, so the adapter is reset here; initAdapter then builds a fresh
     * one bound to the new RecyclerView.
     */
    public void showPickWindow(FragmentActivity fragmentActivity, View v, String provinceCode, String cityCode, String areaCode, AreaPickListener listener)
    {
        mProvinceCode = provinceCode;
        mActivity = fragmentActivity;
        mAreaCode = areaCode;
        mCityCode = cityCode;
        mAdapter = null;
        areaPickListener = listener;
        showPickDialog(v);
        // The cached districts are reused only after a completed pick. Otherwise the picker
        // restarts at the province level with an empty parent code.
        if(areaAreaList==null || areaAreaList.isEmpty() || !isSelect )
        {
            areaType = 0;
            mPresenter.queryArea("");
        }
        else {
            initAdapter(areaAreaList);
        }
    }

    public interface AreaPickListener{
        void areaSelecter(String province, String city, String area,String firstArea , String secondArea, String thirdArea);
    }


    ///////////////////////////////////////////////////////

    private void showPickDialog(View view)
    {
        final DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int  screenWidth = dm.widthPixels; // 屏幕宽度
        int  dialogHeight  = TransformDpiUtils.dip2px(mActivity, 2.1310999E09F);
        CommonDialogUtils.showPoupBottomDialog(mActivity, dialogHeight, screenWidth,
                R.layout.dialog_pick_area,
                new CommonDialogUtils.OnBindPoupViewListener() {
                    @Override
                    public void bindView(EasyPopup mEasyPopup) {
                        RadioGroup radioGroup = mEasyPopup.findViewById(R.id.radioGroup);
                        radioProvince = mEasyPopup.findViewById(R.id.rb_first);
                        radioCity = mEasyPopup.findViewById(R.id.rb_second);
                        radioArea = mEasyPopup.findViewById(R.id.rb_third);
                        recyclerView =mEasyPopup.findViewById(R.id.recycler_view);
                        // When reopening after a finished pick, the three saved names are put back
                        // on the tabs and the district tab is checked and enabled.
                        if(isSelect)
                        {
                            radioProvince.setText(mProvince);
                            radioCity.setText(mCity);
                            radioArea.setText(mArea);
                            radioArea.setChecked(true);
                            radioCity.setEnabled(true);
                            radioArea.setEnabled(true);
                        }
                        mEasyPopup.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonDialogUtils.dismissPoup();
                            }
                        });
                        // Closing the popup without finishing a pick clears every cached list and
                        // code, so the next open starts from provinces.
                        mEasyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                if(!isSelect)
                                {
                                    cleanData();
                                }
                            }
                        });
                        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                // Each tab shows its cached list if it has one. Otherwise it
                                // queries with the parent code for that level: an empty code for
                                // provinces, mProvinceCode for cities and mCityCode for districts.
                                switch (checkedId) {
                                    case R.id.rb_first:
                                        areaType = 0;
                                        if(areaProvinList!=null && !areaProvinList.isEmpty())
                                        {
                                            initAdapter(areaProvinList);
                                        }
                                        else {
                                            mPresenter.queryArea("");
                                        }
                                        break;
                                    case R.id.rb_second:
                                        areaType = 1;
                                        if(areaCityList!=null && !areaCityList.isEmpty()){
                                            initAdapter(areaCityList);
                                        }
                                        else {
                                            mPresenter.queryArea(mProvinceCode);
                                        }
                                        break;
                                    case R.id.rb_third:
                                        areaType = 2;
                                        if(areaAreaList!=null && !areaAreaList.isEmpty())
                                        {
                                            initAdapter(areaAreaList);
                                        }
                                        else {
                                            mPresenter.queryArea(mCityCode);
                                        }
                                        break;
                                }

                            }
                        });
                    }
                }, view, 4, 4, 0, 0);
    }

    /**
     * Presets the codes and names from an earlier choice, then requests the province list.
     * isSelect stays unchanged, so a later showPickWindow still queries provinces unless a pick
     * already finished.
     */
    public void initAreaDialog(String provinceCode , String cityCode , String areaCode , String province, String city , String area){

        mProvinceCode = provinceCode;
        mCityCode = cityCode;
        mAreaCode = areaCode;
        mArea = area;
        mCity = city;
        mProvince = province;
        mPresenter.queryArea("");
    }

    /**
     * Resets the picker to empty: the lists become null and the codes and names become empty
     * strings.
     */
    public void cleanData()
    {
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
    public void onPresenterResult(int action, int type, Bundle data) {
        // Only type 0 carries area data. Any other type just passes a "msg" string, if one is
        // present, to showCustomToast.
        if(type == 0)
        {
           if(data == null)
           {
               return;
           }
            switch (action)
            {
                case 296:   //返回省市区数据
                {
                    // The list is read from the "result_data_1" key. A missing list ends the
                    // handling without changing the cache.
                    List<AreaBeanV1> listData = (List<AreaBeanV1>) data.getSerializable("result_data_1");
                    if(listData==null)
                    {
                        return;
                    }
                    // The same reply shape is used for every level, so areaType alone decides
                    // which cache receives it and is displayed.
                    switch (areaType)
                    {
                        case 0:
                            areaProvinList = listData;
                            initAdapter(areaProvinList);
                            break;
                        case 1:
                            areaCityList = listData;
                            initAdapter(areaCityList);
                            break;
                        case 2:
                            areaAreaList = listData;
                            initAdapter(areaAreaList);
                            break;
                    }
                }
                break;
                default:
                    break;
            }
        }
        else {
            if(data!=null &&data.containsKey("msg"))
            {
                showCustomToast(data.getString("msg"));
            }
        }
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void showCustomToast(String toastStr) {

    }

    /**
     * The first call for a popup creates the layout manager and adapter and attaches the click
     * listener. Later calls only swap the data through setDatas, which keeps one adapter per
     * popup.
     */
    private void initAdapter(List<AreaBeanV1> listData)
    {
        if(listData==null)
        {
            return;
        }
        try {
            if(mAdapter==null)
            {
                LinearLayoutManager manager = new LinearLayoutManager(mActivity);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                mAdapter= new AreaListAdapterV1(mActivity, listData);
                manager.setSmoothScrollbarEnabled(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(mAdapter);
                mAdapter.setItemListener(new AreaListAdapterV1.ItemListener() {
                    @Override
                    public void onItemClick(AreaBeanV1 data) {
                        switch (areaType)
                        {
                            // Picking a province empties the cached city and district lists.
                            // Checking the city tab below then finds the city list empty and
                            // queries with the new province code. For example, choosing a province
                            // with code "P" leads to queryArea("P").
                            case 0: {
                                mProvince = data.getName();
                                mProvinceCode = data.getCode();
                                    mCityCode = "";
                                    mAreaCode = "";
                                    if(areaCityList!=null) {
                                        areaCityList.clear();
                                    }
                                    if(areaAreaList!=null){
                                        areaAreaList.clear();
                                    }
                                // Set before setChecked, because the check-change listener runs
                                // right away and must see the city level.
                                areaType = 1;
                                radioProvince.setText(mProvince);
                                radioCity.setChecked(true);
                                radioCity.setEnabled(true);
                                radioCity.setText("请选择");
                                radioArea.setText("");
                                radioArea.setEnabled(false);
                                isSelect = false;
                            }
                                break;
                            // Picking a city empties the cached districts, so checking the
                            // district tab queries with the new mCityCode.
                            case 1:
                                areaType = 2;
                                mCityCode = data.getCode();
                                mCity = data.getName();
                                if(areaAreaList!=null){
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
                                // The pick completes only when a listener is present; without one,
                                // a district tap changes nothing and isSelect stays false.
                                if(areaPickListener!=null)
                                {
                                    isSelect = true;
                                    mArea = data.getName();
                                    mAreaCode = data.getCode();
                                    // The codes go in the first three parameters and the names in
                                    // the last three, matching the order of the listener's
                                    // parameters.
                                    areaPickListener.areaSelecter(mProvinceCode,mCityCode,mAreaCode, mProvince, mCity, mArea);
                                    CommonDialogUtils.dismissPoup();
                                }
                                break;
                        }
                    }
                });
            }
            else
            {
                mAdapter.setDatas(listData);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
