// Stand-in for the app's back end (which cannot be had): orders (Indent/*) and their payment.
// An order is 1 待支付 when created, 2 once paid, 3 when the user confirms it, 4 when cancelled.
// Here it becomes paid only through Indent/confirm_price when the user's points cover the rest;
// the WeChat Pay and Alipay endpoints hand the app what their SDKs need and never mark it paid.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.function.Consumer;

import static backend.Api.PAGE_SIZE;
import static backend.Api.ok;
import static backend.Api.page;

/**
 * Creates an order from a service, a patient and an optional address that the user owns, then
 * moves it between statuses through cancel, confirm and confirmPrice, each of which finds the
 * order only among the caller's own orders. Points become yuan through the settings'
 * points_per_yuan: deduction gives what an order may still take, confirmPrice spends it once with
 * a Store record, and cancel gives it back. The pay endpoints serve only orders with money left
 * and change nothing in them.
 */
public class Orders {

    private static final String WX_APPID = "wx0000000000000000";
    private static final String WX_PARTNER_ID = "1900000000";
    private static final String ALIPAY_APPID = "2021000000000000";

    private final Store store;
    private final Catalog catalog;
    private final Consumer<String> log;

    public Orders(Store store, Catalog catalog, Consumer<String> log) {
        this.store = store;
        this.catalog = catalog;
        this.log = log;
    }

    /** Indent/set: the price comes from the service; patient and address are copied into the order. */
    public JSONObject create(Api.Request r) {
        JSONObject service = catalog.service(r.param("service_id"));
        if (service == null) {
            throw new Api.Refused("请选择服务");
        }
        Store.Patient patient = store.patientsOf(r.user).stream()
                .filter(p -> String.valueOf(p.id).equals(r.param("patient_id")))
                .findFirst().orElseThrow(() -> new Api.Refused("请选择就诊人"));
        Store.Address address = null;
        if (!r.param("address_id").isEmpty()) {
            address = store.addressesOf(r.user).stream()
                    .filter(a -> String.valueOf(a.id).equals(r.param("address_id")))
                    .findFirst().orElseThrow(() -> new Api.Refused("请选择收件信息"));
        }
        Store.Order order = new Store.Order();
        order.hospital = r.required("hospital", "请选择医院");
        order.jz_time = r.required("jz_time", "请选择服务时间");
        order.message = r.required("message", "请输入服务需求");
        order.goods_type = r.param("goods_type");
        order.picurl = r.param("picurl");
        if (order.goods_type.equals("处方药") && order.picurl.isEmpty()) {
            throw new Api.Refused("请上传处方药图片");
        }
        order.id = store.nextId();
        order.user_id = r.user.id;
        order.order_number = newOrderNumber();
        order.service_id = service.getIntValue("id");
        order.service_type = service.getString("title");
        order.patient_id = patient.id;
        order.patient_name = patient.name;
        order.patient_phone = patient.phone;
        order.patient_gx = patient.gx;
        if (address != null) {
            order.address_id = address.id;
            order.address = address.address;
            order.name = address.name;
            order.phone = address.phone;
        }
        order.jz_ks = r.param("jz_ks");
        order.ry_time = r.param("ry_time");
        order.cy_time = r.param("cy_time");
        order.bg = r.param("bg");
        order.goods_title = r.param("goods_title");
        order.total_price = Double.parseDouble(service.getString("money"));
        order.total_money = order.total_price;
        order.create_time = Store.now();
        store.orders.add(order);
        return ok("下单成功")
                .fluentPut("order_number", order.order_number)
                .fluentPut("total_money", order.total_money)
                .fluentPut("di_price", deduction(r.user, order))
                .fluentPut("integral_total", Store.round2(r.user.integral))
                .fluentPut("create_time", order.create_time);
    }

    /** Indent/lists: the user's orders, newest first, of one status ("" = all). */
    public JSONObject list(Api.Request r) {
        String status = r.param("status");
        List<JSONObject> rows = new ArrayList<>();
        for (Store.Order order : store.ordersOf(r.user)) {
            if (!status.isEmpty() && !String.valueOf(order.status).equals(status)) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.put("id", order.id);
            row.put("service_id", order.service_id);
            row.put("service_type", order.service_type);
            row.put("user_id", order.user_id);
            row.put("order_number", order.order_number);
            row.put("total_price", order.total_money);   // the app pays the row's total_price
            row.put("di_price", order.di_price);
            row.put("status", order.status);
            row.put("patient_name", order.patient_name);
            row.put("hospital", order.hospital);
            row.put("create_time", order.create_time);
            rows.add(row);
        }
        return ok("ok", page(rows, r.page(), PAGE_SIZE))
                .fluentPut("di_price", deductible(r.user))
                .fluentPut("integral_total", Store.round2(r.user.integral));
    }

    public JSONObject info(Api.Request r) {
        Store.Order order = ownOrder(r);
        return ok("ok", JSON.toJSON(order))
                .fluentPut("di_price", deduction(r.user, order))
                .fluentPut("integral_total", Store.round2(r.user.integral));
    }

    /** 1 or 2 -> 4; points taken for the order are given back. */
    public JSONObject cancel(Api.Request r) {
        Store.Order order = ownOrder(r);
        if (order.status != 1 && order.status != 2) {
            throw new Api.Refused("该订单不能取消");
        }
        order.status = 4;
        if (order.integral > 0) {
            r.user.integral = Store.round2(r.user.integral + order.integral);
            store.addRecord(r.user, order.order_number, order.integral, 1, "订单取消退还积分");
        }
        return ok("订单已取消");
    }

    /** 2 -> 3. */
    public JSONObject confirm(Api.Request r) {
        Store.Order order = ownOrder(r);
        if (order.status != 2) {
            throw new Api.Refused("订单不在进行中");
        }
        order.status = 3;
        return ok("订单已完成");
    }

    /**
     * Indent/confirm_price: takes the points the order can use (once per order; the posted amounts
     * are not trusted) and answers what is left to pay. Nothing left: the order is paid, way 3.
     */
    public JSONObject confirmPrice(Api.Request r) {
        Store.Order order = ownOrderByNumber(r);
        if (order.status != 1) {
            throw new Api.Refused("订单已支付或已取消");
        }
        double yuan = deduction(r.user, order);
        if (yuan > 0) {
            double points = Store.round2(yuan * pointsPerYuan());
            r.user.integral = Store.round2(r.user.integral - points);
            order.integral = points;
            order.di_price = yuan;
            order.total_money = Store.round2(order.total_money - yuan);
            store.addRecord(r.user, order.order_number, points, 2, "订单积分抵扣");
        }
        if (order.total_money <= 0) {
            order.status = 2;
            order.way = 3;
            order.pay_time = Store.now();
        }
        return ok(order.status == 2 ? "支付成功" : "请支付剩余金额")
                .fluentPut("order_number", order.order_number)
                .fluentPut("total_price", order.total_money);
    }

    /** We_chat_pay/wxpaypost: the fields of the SDK's PayReq for what the order still costs. */
    public JSONObject wechatPay(Api.Request r) {
        Store.Order order = unpaidOrder(r);
        JSONObject data = new JSONObject(true);
        data.put("appid", WX_APPID);
        data.put("partnerid", WX_PARTNER_ID);
        // Here the prepay id is random text, unlike WeChat Pay, where it comes from the unified
        // order call.
        data.put("prepayid", "wx" + Store.randomText("0123456789abcdef", 30));
        data.put("noncestr", Store.randomText("0123456789abcdef", 32));
        data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // Here the string is signed with a fixed key text rather than a merchant API key; the
        // field order, MD5 and upper-case hex follow WeChat Pay's APP signing.
        String signed = "appid=" + WX_APPID + "&noncestr=" + data.get("noncestr") + "&package=Sign=WXPay"
                + "&partnerid=" + WX_PARTNER_ID + "&prepayid=" + data.get("prepayid")
                + "&timestamp=" + data.get("timestamp") + "&key=stand-in";
        data.put("sign", HexFormat.of().withUpperCase().formatHex(digest("MD5", signed)));
        log.accept("WeChat Pay prepay " + data.get("prepayid") + " for " + order.order_number
                + ": " + Math.round(order.total_money * 100) + " fen");
        return ok("ok", data);
    }

    /** ali_pay/getOrderString: the order string the Alipay SDK's payV2 takes. */
    public JSONObject alipay(Api.Request r) {
        Store.Order order = unpaidOrder(r);
        JSONObject biz = new JSONObject(true);
        biz.put("out_trade_no", order.order_number);
        biz.put("total_amount", String.format("%.2f", order.total_money));
        biz.put("subject", order.service_type);
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        String unsigned = "app_id=" + ALIPAY_APPID + "&biz_content=" + encode(biz.toJSONString())
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + encode(Store.now()) + "&version=1.0";
        // Here the sign is Base64 of a plain SHA-256 digest, unlike Alipay's RSA2, which expects a
        // SHA256withRSA signature made with the app's private key.
        String orderString = unsigned + "&sign=" + encode(Base64.getEncoder().encodeToString(digest("SHA-256", unsigned)));
        log.accept("Alipay order string for " + order.order_number + ": " + biz.getString("total_amount") + " 元");
        return ok("ok", new JSONObject(true).fluentPut("orderString", orderString));
    }

    // ---- helpers ----

    /** Yuan the user's points are worth, cut to cents. */
    private double deductible(Store.User user) {
        return Math.floor(user.integral / pointsPerYuan() * 100 + 1e-6) / 100;
    }

    /** Yuan of points this order can still take (none once points were taken for it). */
    private double deduction(Store.User user, Store.Order order) {
        return order.integral > 0 ? 0 : Math.min(deductible(user), order.total_money);
    }

    private double pointsPerYuan() {
        return store.data.getJSONObject("settings").getDoubleValue("points_per_yuan");
    }

    private Store.Order ownOrder(Api.Request r) {
        return store.ordersOf(r.user).stream()
                .filter(o -> String.valueOf(o.id).equals(r.param("order_id")))
                .findFirst().orElseThrow(() -> new Api.Refused("订单不存在"));
    }

    private Store.Order ownOrderByNumber(Api.Request r) {
        Store.Order order = store.orderByNumber(r.param("order_number"));
        if (order == null || order.user_id != r.user.id) {
            throw new Api.Refused("订单不存在");
        }
        return order;
    }

    private Store.Order unpaidOrder(Api.Request r) {
        Store.Order order = ownOrderByNumber(r);
        if (order.status != 1 || order.total_money <= 0) {
            throw new Api.Refused("订单已支付或已取消");
        }
        return order;
    }

    private String newOrderNumber() {
        String number;
        do {
            number = "P" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                    + Store.randomText("0123456789", 4);
        } while (store.orderByNumber(number) != null);
        return number;
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
