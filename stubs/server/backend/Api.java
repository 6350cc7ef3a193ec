// Stand-in for the app's back end (which cannot be had): the route table of the /Appapi/ POST
// endpoints, the login check (code 406), and the reply helpers the handlers share. The handlers
// themselves are in Catalog (read-only data), Accounts (users and what they own) and Orders.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;

public class Api {

    public static final int PAGE_SIZE = 10;

    /** One POST as the handlers see it. */
    public static class Request {
        public final String path;     // e.g. "Auth/getCode"
        public final String base;     // "http://<host as the client named it>/Appapi/"
        public final String token;    // the "token" header, or null
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, FilePart> files = new HashMap<>();
        public Store.User user;       // the logged-in user (set for non-public paths)

        public Request(String path, String base, String token) {
            this.path = path;
            this.base = base;
            this.token = token;
        }

        /** The trimmed value, "" when absent. */
        public String param(String name) {
            return params.getOrDefault(name, "").trim();
        }

        /** The value, refused with the message when empty. */
        public String required(String name, String message) {
            String value = param(name);
            if (value.isEmpty()) {
                throw new Refused(message);
            }
            return value;
        }

        /** The page number, at least 1. */
        public int page() {
            try {
                return Math.max(1, Integer.parseInt(param("page")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }
    }

    public static class FilePart {
        public String filename;
        public String contentType;
        public byte[] bytes;
    }

    /** A request the server turns down: {"code":400,"message":...} (HTTP 200). */
    public static class Refused extends RuntimeException {
        public Refused(String message) {
            super(message);
        }
    }

    /** A failure that must reach the app as an HTTP error (HTTP 500). */
    public static class Failed extends RuntimeException {
        public Failed(String message) {
            super(message);
        }
    }

    /** Paths that answer without a login. */
    private static final Set<String> PUBLIC = Set.of(
            "Auth/getCode", "Auth/dynamic", "Auth/wx_login", "Auth/get_mobile",
            "Index/index", "Index/article", "Index/article_child", "Index/info_list",
            "Index/info_details", "Index/agreement", "Index/report", "Mine/contact_us",
            "Goods/hospital", "Goods/hospital_department", "Goods/hospital_department_child",
            "Goods/goods_type", "Goods/index");

    private final Store store;
    private final Map<String, Function<Request, JSONObject>> routes = new HashMap<>();

    public Api(Store store, Consumer<String> log) {
        this.store = store;
        Catalog catalog = new Catalog(store);
        Accounts accounts = new Accounts(store, catalog, log);
        Orders orders = new Orders(store, catalog, log);

        routes.put("Auth/getCode", accounts::getCode);
        routes.put("Auth/dynamic", accounts::dynamic);
        routes.put("Auth/get_mobile", accounts::getMobile);
        routes.put("Auth/wx_login", accounts::wxLogin);
        routes.put("Auth/uploadImages", accounts::uploadImages);
        routes.put("Auth/cancel", accounts::cancel);

        routes.put("Index/index", catalog::index);
        routes.put("Index/article", catalog::article);
        routes.put("Index/article_child", catalog::articleChild);
        routes.put("Index/report", catalog::report);
        routes.put("Index/info_list", catalog::infoList);
        routes.put("Index/info_details", catalog::infoDetails);
        routes.put("Index/agreement", catalog::agreement);
        routes.put("Goods/hospital", catalog::hospital);
        routes.put("Goods/hospital_department", catalog::hospitalDepartment);
        routes.put("Goods/hospital_department_child", catalog::hospitalDepartmentChild);
        routes.put("Goods/goods_type", catalog::goodsType);
        routes.put("Goods/index", catalog::goods);
        routes.put("Mine/contact_us", catalog::contactUs);
        routes.put("Patient/patient_relation", catalog::patientRelation);

        routes.put("Patient/patient_list", accounts::patientList);
        routes.put("Patient/patient_add", accounts::patientAdd);
        routes.put("Patient/patient_del", accounts::patientDel);
        routes.put("Address/address_list", accounts::addressList);
        routes.put("Address/address_add", accounts::addressAdd);
        routes.put("Address/address_del", accounts::addressDel);
        routes.put("Mine/index", accounts::mine);
        routes.put("Mine/edit", accounts::edit);
        routes.put("Mine/integral_record", accounts::integralRecord);
        routes.put("Mine/bind_invite_code", accounts::bindInviteCode);
        routes.put("Mine/withdraw", accounts::withdraw);
        routes.put("Mine/withdraw_money", accounts::withdrawMoney);
        routes.put("Mine/withdraw_add", accounts::withdrawAdd);

        routes.put("Indent/set", orders::create);
        routes.put("Indent/lists", orders::list);
        routes.put("Indent/info", orders::info);
        routes.put("Indent/cancel", orders::cancel);
        routes.put("Indent/confirm", orders::confirm);
        routes.put("Indent/confirm_price", orders::confirmPrice);
        routes.put("We_chat_pay/wxpaypost", orders::wechatPay);
        routes.put("ali_pay/getOrderString", orders::alipay);
    }

    /** The reply to a POST, or null for an unknown path. */
    public JSONObject handle(Request request) {
        Function<Request, JSONObject> route = routes.get(request.path);
        if (route == null) {
            return null;
        }
        synchronized (store) {
            if (!PUBLIC.contains(request.path)) {
                request.user = store.userByToken(request.token);
                if (request.user == null) {
                    return reply(406, "您的登录信息已过期，请重新登录！");
                }
            }
            try {
                return route.apply(request);
            } catch (Refused e) {
                return reply(400, e.getMessage());
            }
        }
    }

    // ---- reply helpers ----

    public static JSONObject reply(int code, String message) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", code);
        reply.put("message", message);
        return reply;
    }

    public static JSONObject ok(String message) {
        return reply(200, message);
    }

    public static JSONObject ok(String message, Object data) {
        return ok(message).fluentPut("data", data);
    }

    /** {"current_page":..,"per_page":..,"last_page":..,"total":..,"data":[this page's items]} */
    public static JSONObject page(List<?> items, int page, int perPage) {
        JSONArray slice = new JSONArray();
        int from = (int) Math.min(items.size(), (long) (page - 1) * perPage);
        for (Object item : items.subList(from, Math.min(items.size(), from + perPage))) {
            slice.add(JSON.toJSON(item));
        }
        JSONObject result = new JSONObject(true);
        result.put("current_page", page);
        result.put("per_page", perPage);
        result.put("last_page", Math.max(1, (items.size() + perPage - 1) / perPage));
        result.put("total", items.size());
        result.put("data", slice);
        return result;
    }
}
