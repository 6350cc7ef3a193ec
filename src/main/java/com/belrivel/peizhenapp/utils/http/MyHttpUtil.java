/*
 * Builds and sends the app's server calls through OkGo. Three factories set up a request: get uses
 * the URL as given, post prefixes CommonAppConfig.HOST, and postWithToken also adds the stored
 * token header and tags the request with its relative path. Each endpoint method picks a factory,
 * attaches form parameters and executes asynchronously with the caller's callback. Results
 * therefore arrive only through HttpCallback's code checks or HttpOtherCallback's raw body.
 * Nothing is stored here; the token and city are read from CommonAppConfig at call time.
 */
package com.belrivel.peizhenapp.utils.http;

import android.text.TextUtils;

import com.belrivel.peizhenapp.base.CommonAppConfig;
import com.belrivel.peizhenapp.utils.Y;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;

/**
 * The endpoint methods return void, so the request object never reaches the caller; the path tag
 * set in postWithToken is what OkGo's cancel-by-tag can match.
 */
public class MyHttpUtil {

    public static GetRequest<String> get(String url) {
        // The URL is used exactly as passed, with no HOST prefix, so callers must give a full
        // address.
        GetRequest<String> request = OkGo.get(url);
        // Every request built here, GET or POST, shares this one fixed cache key. With
        // CacheMode.DEFAULT, OkGo follows the HTTP cache headers rather than one of its own cache
        // strategies.
        request.cacheKey("cacheKey").cacheMode(CacheMode.DEFAULT);
        return request;
    }

    public static PostRequest<String> post(String url) {
        // HOST is joined directly with url, so url is a relative path such as "Auth/get_mobile"
        // and no separator is inserted between them.
        PostRequest<String> request = OkGo.post(CommonAppConfig.HOST + url);
        request.cacheKey("cacheKey").cacheMode(CacheMode.DEFAULT);
        return request;
    }

    public static PostRequest<String> postWithToken(String url) {
        PostRequest<String> request = OkGo.post(CommonAppConfig.HOST + url);
        request.cacheKey("cacheKey").cacheMode(CacheMode.DEFAULT);
        // The token is read when the request is built, so a token saved after login applies to
        // later requests but not to requests already created.
        request.headers("token", CommonAppConfig.getInstance().getToken());
        // Tagging with the relative path lets OkGo cancel every pending request to one endpoint
        // together, for example all "Index/index" calls.
        request.tag(url);
        return request;
    }


    public static void getToken(HttpOtherCallback callback) {
        // The reply goes to an HttpOtherCallback, so the body reaches the caller without the
        // 200/406 code check; user_id is always the fixed string "1".
        postWithToken("Auth/getToken").params("user_id", "1")
                .execute(callback);
    }

    public static void loginOneKey(String token, HttpOtherCallback callback) {
        // Built with post rather than postWithToken, so this request carries no token header and
        // no tag. It is the only login-related call here built that way.
        post("Auth/get_mobile").params("token", token)
                .execute(callback);
    }


    public static void login(String phone, String code, HttpCallback callback) {
        // The reply goes through HttpCallback, so a 406 answer shows the re-login prompt instead
        // of reaching the caller's onError.
        postWithToken("Auth/dynamic").params("phone", phone)
                .params("code", code)
                .execute(callback);
    }

    public static void getCode(String phone, HttpCallback callback) {
        postWithToken("Auth/getCode").params("phone", phone)
                .params("type", "dynamic")
                .execute(callback);
    }

    //patient_list   --就诊人列表
    public static void patient_list(int page, HttpCallback callback) {
        // page is an int that OkGo turns into decimal text, so page 1 is sent as "1"; the other
        // paged list calls work the same way.
        postWithToken("Patient/patient_list").params("page", page)
                .execute(callback);
    }

    //patient_add   --添加就诊人
    public static void patient_add(String name, String phone, String sex, String idcard, String gx, String age, HttpCallback callback) {
        postWithToken("Patient/patient_add")
                .params("name", name)
                .params("phone", phone)
                .params("sex", sex)
                .params("idcard", idcard)
                .params("gx", gx)
                .params("age", age)
                .execute(callback);
    }

    //patient_edit   --编辑就诊人
    public static void patient_edit(String patient_id, String name, String phone, String sex, String idcard, String gx, String age, HttpCallback callback) {
        // Posts to the same endpoint as patient_add, with the same fields; the only difference in
        // the request is the extra leading patient_id parameter.
        postWithToken("Patient/patient_add")
                .params("patient_id", patient_id)
                .params("name", name)
                .params("phone", phone)
                .params("sex", sex)
                .params("idcard", idcard)
                .params("gx", gx)
                .params("age", age)
                .execute(callback);
    }

    //patient_del  --删除就诊人
    public static void patient_del(String patient_id, HttpCallback callback) {
        postWithToken("Patient/patient_del")
                .params("patient_id", patient_id)
                .execute(callback);
    }


    //address_list   --地址列表
    public static void address_list(int page, HttpCallback callback) {
        postWithToken("Address/address_list").params("page", page)
                .execute(callback);
    }

    //address_add   --添加地址
    public static void address_add(String name, String phone, String address, HttpCallback callback) {
        postWithToken("Address/address_add")
                .params("name", name)
                .params("phone", phone)
                .params("address", address)
                .execute(callback);
    }

    //address_edit   --编辑地址
    public static void address_edit(String address_id, String name, String phone, String address, HttpCallback callback) {
        // Like patient_edit, this reuses the add endpoint and differs from address_add only by the
        // extra address_id parameter.
        postWithToken("Address/address_add")
                .params("address_id", address_id)
                .params("name", name)
                .params("phone", phone)
                .params("address", address)
                .execute(callback);
    }

    //address_del  --删除地址
    public static void address_del(String address_id, HttpCallback callback) {
        postWithToken("Address/address_del")
                .params("address_id", address_id)
                .execute(callback);
    }


    //首页
    public static void getIndex(String city, HttpCallback callback) {
        Y.e("接口城市：  " + city);
        // The empty check runs first, so a null city never reaches equals. A null city, an empty
        // one and "定位失败" all become "武汉市"; any other value, such as "北京市", is sent unchanged.
        if (TextUtils.isEmpty(city)) city = "武汉市";
        if (city.equals("定位失败")) city = "武汉市";
        postWithToken("Index/index").params("city", city)
                .execute(callback);
    }

    //    hospital  医院列表
    public static void getHospital(String cityName, HttpCallback callback) {
        // An empty cityName asks for the app's stored city.
        postWithToken("Goods/hospital").params("city", TextUtils.isEmpty(cityName) ? CommonAppConfig.getInstance().getCity() : cityName)
                .execute(callback);
    }

    //    hospital_department   --科室列表
    public static void getHospital_department(String hos_id, HttpCallback callback) {
        postWithToken("Goods/hospital_department")
                .params("hos_id", hos_id)
                .execute(callback);
    }


    //    hospital_department_child   --科室子列表
    public static void getHospital_department_child(String pid, HttpCallback callback) {
        postWithToken("Goods/hospital_department_child")
                .params("pid", pid)
                .execute(callback);
    }

    //    report   --首页报告
    public static void getReport(HttpCallback callback) {
        // No parameters are sent; the request carries only the token header.
        postWithToken("Index/report").execute(callback);
    }

    //    goods_type   --药品科室类型
    public static void getYaoType(HttpCallback callback) {
        postWithToken("Goods/goods_type").execute(callback);
    }

    //    typeid：药品科室类型id       search：搜索字符串
    public static void getYaoList(String type, HttpCallback callback) {
        // search is always an empty string, so callers cannot pass a search term through this
        // method.
        postWithToken("Goods/index")
                .params("typeid", type)
                .params("search", "")
                .execute(callback);
    }


    //mine    --我的
    public static void getMine(HttpCallback callback) {
        postWithToken("Mine/index")
                .execute(callback);
    }


    //    mine_edit    编辑昵称  key：username  value：值
    public static void editName(String username, HttpCallback callback) {
        // Mine/edit changes one field per call, chosen by key; editHeadr uses the same endpoint
        // with key "header".
        postWithToken("Mine/edit")
                .params("key", "username")
                .params("value", username)
                .execute(callback);
    }

    //    mine_edit   编辑头像 key：header  value：图片地址
    public static void editHeadr(String header, HttpCallback callback) {
        // value is sent as a plain string form field, unlike uploadImages, which sends a File.
        postWithToken("Mine/edit")
                .params("key", "header")
                .params("value", header)
                .execute(callback);
    }


    //uploadImages    -- 上传图片
    public static void uploadImages(File file, HttpCallback callback) {
        // A File parameter makes OkGo send a multipart body with the file under the field name
        // img, instead of a plain form.
        postWithToken("Auth/uploadImages")
                .params("img", file)
                .execute(callback);
    }


    //integral_record  -- 积分记录
    public static void getIntegralRecord(int page, HttpCallback callback) {
        postWithToken("Mine/integral_record")
                .params("page", page)
                .execute(callback);
    }


//    幸福月嫂、关怀护士下单
//    service_id
//    hospital
//    patient_id
//    jz_time
//    jz_ks
//    message
    public static void sendOrderYuehao(String service_type, String service_id, String hospital, String patient_id, String jz_time, String jz_ks, String message, HttpCallback callback) {
        // This and the other three order calls post to Indent/set with the same thirteen keys.
        // Fields this order type does not take are sent as empty strings rather than left out.
        postWithToken("Indent/set")
                .params("service_type", service_type)
                .params("service_id", service_id)
                .params("hospital", hospital)
                .params("patient_id", patient_id)
                .params("jz_time", jz_time)
                .params("jz_ks", jz_ks)
                .params("message", message)
                .params("address_id", "")
                .params("goods_type", "")
                .params("goods_title", "")
                .params("bg", "")
                .params("ry_time", "")
                .params("cy_time", "")
                .execute(callback);
    }

    //    住院儿童陪护下单
//    service_id  hospital	 patient_id	jz_time ry_time cy_time message
    public static void sendOrderChuruyuan(String service_type, String service_id, String hospital, String patient_id, String jz_time, String jz_ks, String ry_time, String cy_time, String message, HttpCallback callback) {
        // Sends the same thirteen keys as sendOrderYuehao, but ry_time and cy_time come from the
        // arguments instead of being empty.
        postWithToken("Indent/set")
                .params("service_type", service_type)
                .params("service_id", service_id)
                .params("hospital", hospital)
                .params("patient_id", patient_id)
                .params("jz_time", jz_time)
                .params("jz_ks", jz_ks)
                .params("message", message)
                .params("ry_time", ry_time)
                .params("cy_time", cy_time)
                .params("address_id", "")
                .params("goods_type", "")
                .params("goods_title", "")
                .params("bg", "")
                .execute(callback);
    }

    //    上下班接送下单
//    service_id	 hospital	patient_id	jz_time  address_id	bg  message
    public static void sendOrderSongqu(String service_type, String service_id, String hospital, String patient_id, String jz_time, String address_id, String bg, String message, HttpCallback callback) {
        // Here address_id and bg come from the arguments, while jz_ks, the goods fields and both
        // stay times are sent empty.
        postWithToken("Indent/set")
                .params("service_type", service_type)
                .params("service_id", service_id)
                .params("hospital", hospital)
                .params("patient_id", patient_id)
                .params("jz_time", jz_time)
                .params("address_id", address_id)
                .params("bg", bg)
                .params("message", message)
                .params("jz_ks", "")
                .params("goods_type", "")
                .params("goods_title", "")
                .params("ry_time", "")
                .params("cy_time", "")
                .execute(callback);
    }

    //    买药下单
//    service_id	 hospital	patient_id	jz_time  goods_type		goods_title address_id  message
    public static void sendOrderMaiyao(String service_type, String service_id, String hospital, String patient_id, String jz_time, String goods_type, String goods_title,
                                       String address_id, String message, String picurl, HttpCallback callback) {
        // This is the only order call that adds picurl, making fourteen keys; the other three
        // never send it.
        postWithToken("Indent/set")
                .params("service_type", service_type)
                .params("service_id", service_id)
                .params("hospital", hospital)
                .params("patient_id", patient_id)
                .params("jz_time", jz_time)
                .params("address_id", address_id)
                .params("goods_type", goods_type)
                .params("goods_title", goods_title)
                .params("message", message)
                .params("jz_ks", "")
                .params("bg", "")
                .params("ry_time", "")
                .params("cy_time", "")
                .params("picurl", picurl)
                .execute(callback);
    }

    //确认订单价格（积分抵扣）
    public static void payJifen(String order_number, float total_price, float di_price, float integral, HttpCallback callback) {
        // The float amounts are sent as their Float.toString text, so 12.5f goes as "12.5".
        // integral is a float here, while withdrawMoney sends it as a string.
        postWithToken("Indent/confirm_price")
                .params("order_number", order_number)
                .params("total_price", total_price)
                .params("di_price", di_price)
                .params("integral", integral)
                .execute(callback);
    }

    //订单列表
//    page	status
    public static void getOrderList(int page, String status, HttpCallback callback) {
        // status is sent as the given string, while page is turned into text as in the other list
        // calls.
        postWithToken("Indent/lists").params("page", page).params("status", status)
                .execute(callback);
    }

    //订单详情
//    order_id
    public static void getOrderDetails(String order_id, HttpCallback callback) {
        postWithToken("Indent/info").params("order_id", order_id)
                .execute(callback);
    }

    //取消订单
//    order_id
    public static void getOrderCancel(String order_id, HttpCallback callback) {
        postWithToken("Indent/cancel").params("order_id", order_id)
                .execute(callback);
    }


    //协议信息
//    value
    public static void getXieyi(String value, HttpCallback callback) {
        postWithToken("Index/agreement")
                .params("value", value)
                .execute(callback);
    }


    //文章列表
//    page    classid ：咨询分类id
    public static void getNews(int page, String classid, HttpCallback callback) {
        postWithToken("Index/info_list")
                .params("page", page)
                .params("classid", classid)
                .execute(callback);
    }

    //文章详情
//    id
    public static void getNewsDetails(String id, HttpCallback callback) {
        postWithToken("Index/info_details")
                .params("id", id)
                .execute(callback);
    }

    //邀请码绑定
//    invite_code
    public static void inviteCode(String invite_code, HttpCallback callback) {
        postWithToken("Mine/bind_invite_code")
                .params("invite_code", invite_code)
                .execute(callback);
    }

    //文章分类
//    Index/article_child
    public static void getArticleChild(HttpCallback callback) {
        postWithToken("Index/article_child")
                .execute(callback);
    }

    //文章列表
//    Index/article
    public static void getArticle(HttpCallback callback) {
        postWithToken("Index/article")
                .execute(callback);
    }

    //提现页面信息
    public static void withdraw(HttpCallback callback) {
        postWithToken("Mine/withdraw")
                .execute(callback);
    }

    //提现金额信息
    public static void withdrawMoney(String integral, HttpCallback callback) {
        // integral is passed as a string here, with no conversion, unlike the float in payJifen.
        postWithToken("Mine/withdraw_money")
                .params("integral", integral)
                .execute(callback);
    }

    //提现申请
    public static void withdrawAdd(String integral, String money, String account, String name, String way, HttpCallback callback) {
        // All five values pass through as given strings; nothing here checks or formats them.
        postWithToken("Mine/withdraw_add")
                .params("integral", integral)
                .params("money", money)
                .params("account", account)
                .params("name", name)
                .params("way", way)
                .execute(callback);
    }

    //支付宝支付
    public static void payZfb(float total_amount, String order_number, HttpCallback callback) {
        // total_amount is a float sent as Float.toString text, so 0.1f goes as "0.1". The key name
        // differs from the total_fee that payWx uses.
        postWithToken("ali_pay/getOrderString")
                .params("total_amount", total_amount)
                .params("order_number", order_number)
                .execute(callback);
    }

    //确认订单
    public static void orderConfirm(String order_id, HttpCallback callback) {
        postWithToken("Indent/confirm")
                .params("order_id", order_id)
                .execute(callback);
    }

    //注销
    public static void zhuxiao(HttpCallback callback) {
        postWithToken("Auth/cancel")
                .execute(callback);
    }

    //关系
    public static void getGuanxi(HttpCallback callback) {
        postWithToken("Patient/patient_relation")
                .execute(callback);
    }

    //contact_us
    public static void contactUs(HttpCallback callback) {
        postWithToken("Mine/contact_us")
                .execute(callback);
    }

    //微信登录  openid
    public static void loginWx(String openid, HttpCallback callback) {
        // Built with postWithToken, so it sends whatever token is stored at that moment, even
        // before any login.
        postWithToken("Auth/wx_login")
                .params("openid", openid)
                .execute(callback);
    }


    //微信支付
    public static void payWx(float total_fee, String order_number, HttpCallback callback) {
        // total_fee is a float sent in the same Float.toString form that payZfb uses for
        // total_amount.
        postWithToken("We_chat_pay/wxpaypost")
                .params("total_fee", total_fee)
                .params("order_number", order_number)
                .execute(callback);
    }


}
