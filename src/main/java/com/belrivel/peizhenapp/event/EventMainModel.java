/*
 * Holds one shared, lazily created instance whose public UnPeekLiveData fields act as app-wide
 * event channels. One part of the app sets a value and observers elsewhere react to it. The fields
 * are created along with the instance and never reassigned here, so an observer on a field keeps
 * receiving every later value posted to it.
 */
package com.belrivel.peizhenapp.event;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.belrivel.peizhenapp.model.AddressBean;
import com.belrivel.peizhenapp.model.PeizhenrenBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class EventMainModel {
    private static EventMainModel instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static EventMainModel getInstance() {
        if (instance == null) {
            instance = new EventMainModel();
        }
        return instance;
    }

    //设置首页页面
    public UnPeekLiveData<String> backToHome = new UnPeekLiveData<>();

    //设置首页列表排序
    public UnPeekLiveData<String> listSet = new UnPeekLiveData<>();

    //添加/编辑患者
    public UnPeekLiveData<PeizhenrenBean.DataBean.Peizhenren> selectPatient = new UnPeekLiveData<>();
    /**
     * Carries a chosen address entry, the same type as the items in AddressBean's list.
     */
    public UnPeekLiveData<AddressBean.DataBean.Address> selectAddress = new UnPeekLiveData<>();


    //预约-完成选择/切换科室
    public UnPeekLiveData<String> selectKeshi = new UnPeekLiveData<>();
    //定位切换城市/选择
    public UnPeekLiveData<String> selectCity = new UnPeekLiveData<>();

    //订单信息有更新
    public UnPeekLiveData<String> orderUpData = new UnPeekLiveData<>();
    //登录成功
    public UnPeekLiveData<String> login = new UnPeekLiveData<>();
    //我的页面刷新
    public UnPeekLiveData<String> mineUpData = new UnPeekLiveData<>();

    /**
     * Carries the SendAuth.Resp authorization response from the WeChat SDK.
     */
    public UnPeekLiveData<SendAuth.Resp> wxLogin = new UnPeekLiveData<>();
    public UnPeekLiveData<String> wxPay = new UnPeekLiveData<>();
    public UnPeekLiveData<String> dingwei = new UnPeekLiveData<>();


}
