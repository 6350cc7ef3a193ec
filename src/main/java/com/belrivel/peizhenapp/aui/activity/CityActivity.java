/*
 * Lets the user choose a service city in one of two ways. They can get a single location fix from
 * AMap once ACCESS_FINE_LOCATION is granted and then tap the shown city. Or they can browse a
 * province list and its cities, both loaded from citys_data.json. Either choice is posted to
 * EventMainModel.selectCity and the screen closes. The SpUtil value "isFirstInit" stores the
 * permission result, "1" for granted and "2" for refused. When it is "1", locating starts by
 * itself each time the screen opens.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.NaviSetting;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.adapter.CityShengAdapter;
import com.belrivel.peizhenapp.aui.adapter.CityShiAdapter;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActCityBinding;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.utils.SpUtil;
import com.belrivel.peizhenapp.utils.address.JsonBean;
import com.belrivel.peizhenapp.utils.address.LevelsListDate;
import com.belrivel.peizhenapp.utils.picSelect.PermissionCallback;
import com.belrivel.peizhenapp.utils.picSelect.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

public class CityActivity extends BaseVBActivity<ActCityBinding> {
    public static void actionStart(Context con) {
        Intent intent = new Intent(con, CityActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        con.startActivity(intent);
    }

    /**
     * Kept so that a new tap can destroy the previous client and onDestroy can release the last
     * one.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationListener mLocationListener;
    private CityShengAdapter shengAdapter;
    private CityShiAdapter shiAdapter;
    private ArrayList<JsonBean> jsonBeans;
    private List<JsonBean.CityBean> cityList;
    /**
     * Last located city name. It stays null until a fix arrives, and selectCity ignores taps while
     * it is null or empty.
     */
    private String city;

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("请选择服务城市");
        binding.include.rlBack.setOnClickListener(v -> finish());
        binding.btnDingwei.setOnClickListener(v -> initPermisson());
        binding.ivDingwei.setOnClickListener(v -> initPermisson());
        binding.tvCity.setOnClickListener(v -> selectCity());

        // Only a stored "1" starts locating at once; "2" or anything else waits for the user to
        // tap a locate button.
        if (SpUtil.getInstance().getStringValue("isFirstInit").equals("1")) {
            initPermisson();
        }

        initAdapter();
    }

    private void selectCity() {
        if(!TextUtils.isEmpty(city)){
            EventMainModel.getInstance().selectCity.setValue(city);
            finish();
        }
    }

    /**
     * 初始化隐私协议
     */
    private void initLocation() {
        // Reports privacy display and consent to the navigation SDK before AMapNavi is created.
        NaviSetting.updatePrivacyShow(this, true, true);
        NaviSetting.updatePrivacyAgree(this, true);
        try {
            // A failure here is only logged; initDingwei still runs right after.
            AMapNavi.getInstance(getApplicationContext());
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    private void initPermisson() {
        PermissionUtil.request(this, new PermissionCallback() {
            @Override
            public void onAllGranted() {
                // Saving "1" makes later openings of this screen locate without waiting for a tap.
                SpUtil.getInstance().setStringValue("isFirstInit", "1");
                initLocation();
                initDingwei();
            }

            @Override
            public void onJujue() {
                super.onJujue();
                SpUtil.getInstance().setStringValue("isFirstInit", "2");
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void initDingwei() {
        try {
            // Destroys the old client before replacing it, so repeated taps do not leave earlier
            // clients running.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationListener = aMapLocation -> {
                if (null != aMapLocation) {
                    // Only error code 0 is treated as a good fix; anything else shows the failure
                    // text.
                    if (aMapLocation.getErrorCode() == 0) {
                        // A fix can still have an empty city; city is then set to that empty
                        // value, so tapping the label selects nothing.
                        city = aMapLocation.getCity();
                        if(TextUtils.isEmpty(city)){
                            binding.tvCity.setText("定位失败");
                        }else{
                            binding.tvCity.setText(city);
                        }
                    } else {
                        // On an error, city keeps whatever earlier value it had.
                        binding.tvCity.setText("定位失败");
                    }
                }
            };
            mLocationClient.setLocationListener(mLocationListener);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //只定位一次
            mLocationOption.setOnceLocation(true);
            mLocationClient.setLocationOption(mLocationOption);
            // With once-location the listener reports a single fix. Each button tap replaces the
            // client with a new one and locates again.
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    private void initAdapter() {
        //省
        shengAdapter = new CityShengAdapter(R.layout.item_keshi);
        binding.rv1.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv1.setAdapter(shengAdapter);
        shengAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Marks the tapped province in its own adapter.
            shengAdapter.setSelectPosition(position);

            JsonBean bean = jsonBeans.get(position);
            // cityList is replaced so that city taps index into the cities of the province now
            // selected.
            cityList = bean.getCity();
            shiAdapter.setNewInstance(cityList);
        });

        //市
        shiAdapter = new CityShiAdapter(R.layout.item_keshi);
        binding.rv2.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv2.setAdapter(shiAdapter);

        shiAdapter.setOnItemClickListener((adapter, view, position) -> {
            EventMainModel.getInstance().selectCity.setValue(cityList.get(position).getREGION_NAME());
            finish();
        });

        LevelsListDate listDate = new LevelsListDate(mContext);
        // The province list, each province holding its cities, is parsed from the citys_data.json
        // file.
        jsonBeans = listDate.initJsonData("citys_data.json");

        // The first province's cities are shown at the start. get(0) throws if the parsed list is
        // empty.
        JsonBean bean = jsonBeans.get(0);
        cityList = bean.getCity();

        shengAdapter.setNewInstance(jsonBeans);
        shiAdapter.setNewInstance(cityList);
    }
}
