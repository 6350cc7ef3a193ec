// Stand-in for the app's back end (which cannot be had): the read-only endpoints (Index/*,
// Goods/*, Mine/contact_us, Patient/patient_relation). What they list comes from data.json and is
// filtered, paged and looked up here; image and page paths in the data are made absolute URLs.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Api.PAGE_SIZE;
import static backend.Api.ok;
import static backend.Api.page;

public class Catalog {

    /** The 陪诊 service: its children (pid 5) are the 陪诊 options, the VIP one (id 7) first. */
    private static final String PEIZHEN_ID = "5";
    /** The city used when the app has none (it sends "" or "定位失败"). */
    private static final String DEFAULT_CITY = "武汉市";

    private final Store store;

    public Catalog(Store store) {
        this.store = store;
    }

    public JSONObject index(Api.Request r) {
        JSONArray info = new JSONArray();
        for (JSONObject category : items("info_classes", r.base)) {
            List<JSONObject> news = news(category.getString("id"));
            category.put("list", news.subList(0, Math.min(news.size(), PAGE_SIZE)));
            info.add(category);
        }
        JSONObject data = new JSONObject(true);
        data.put("tel", store.data.getJSONObject("settings").getString("tel"));
        data.put("banner", items("banners", r.base));
        data.put("article", services(r.base));
        data.put("hospital", hospitals(r.param("city"), r.base));
        data.put("info", info);
        return ok("ok", data);
    }

    public JSONObject article(Api.Request r) {
        return ok("ok", services(r.base));
    }

    public JSONObject articleChild(Api.Request r) {
        List<JSONObject> children = items("articles", r.base);
        children.removeIf(a -> !is(a, "pid", PEIZHEN_ID));
        children.sort(Comparator.comparingInt(a -> a.getIntValue("id")));
        return ok("ok", children);
    }

    public JSONObject report(Api.Request r) {
        return ok("ok", items("report_types", r.base));
    }

    public JSONObject infoList(Api.Request r) {
        List<JSONObject> classify = items("info_classes", r.base);
        return ok("ok", page(news(r.param("classid")), r.page(), PAGE_SIZE)).fluentPut("classify", classify);
    }

    public JSONObject infoDetails(Api.Request r) {
        for (JSONObject item : items("news", r.base)) {
            if (is(item, "id", r.param("id"))) {
                JSONObject data = new JSONObject(true);
                data.put("id", item.getIntValue("id"));
                data.put("title", item.getString("title"));
                data.put("content", item.getString("content"));
                return ok("ok", data);
            }
        }
        throw new Api.Refused("文章不存在");
    }

    public JSONObject agreement(Api.Request r) {
        String html = store.data.getJSONObject("agreements").getString(r.param("value"));
        if (html == null) {
            throw new Api.Refused("协议不存在");
        }
        return ok("ok", html);
    }

    public JSONObject hospital(Api.Request r) {
        return ok("ok", hospitals(r.param("city"), r.base));
    }

    public JSONObject hospitalDepartment(Api.Request r) {
        List<JSONObject> departments = items("departments", r.base);
        departments.removeIf(d -> !is(d, "hos_id", r.param("hos_id")) || !is(d, "pid", "0"));
        return ok("ok", departments);
    }

    public JSONObject hospitalDepartmentChild(Api.Request r) {
        List<JSONObject> departments = items("departments", r.base);
        departments.removeIf(d -> is(d, "pid", "0") || !is(d, "pid", r.param("pid")));
        return ok("ok", departments);
    }

    public JSONObject goodsType(Api.Request r) {
        return ok("ok", items("goods_types", r.base));
    }

    public JSONObject goods(Api.Request r) {
        String type = r.param("typeid");
        List<JSONObject> goods = items("goods", r.base);
        goods.removeIf(g -> !(type.isEmpty() || is(g, "typeid", type)) || !g.getString("title").contains(r.param("search")));
        return ok("ok", goods);
    }

    public JSONObject contactUs(Api.Request r) {
        return ok("ok", withUrls(store.data.getJSONObject("contact"), r.base));
    }

    public JSONObject patientRelation(Api.Request r) {
        List<JSONObject> relations = items("relations", r.base);
        return ok("ok", page(relations, 1, Math.max(1, relations.size())));
    }

    /** The titles a patient's gx may take. */
    public List<String> relationTitles() {
        List<String> titles = new ArrayList<>();
        for (JSONObject relation : items("relations", "")) {
            titles.add(relation.getString("title"));
        }
        return titles;
    }

    /** A service (article) or 陪诊 option by id, or null. */
    public JSONObject service(String id) {
        for (JSONObject article : items("articles", "")) {
            if (is(article, "id", id)) {
                return article;
            }
        }
        return null;
    }

    // ---- helpers ----

    /** The six top-level services in id order (the home page opens screens by their index). */
    private List<JSONObject> services(String base) {
        List<JSONObject> services = items("articles", base);
        services.removeIf(a -> !is(a, "pid", "0"));
        services.sort(Comparator.comparingInt(a -> a.getIntValue("id")));
        return services;
    }

    /** Hospitals of the city; "武汉市" and "武汉" match. */
    private List<JSONObject> hospitals(String city, String base) {
        String wanted = cityName(city.isEmpty() || city.equals("定位失败") ? DEFAULT_CITY : city);
        List<JSONObject> hospitals = items("hospitals", base);
        hospitals.removeIf(h -> !cityName(h.getString("city")).equals(wanted));
        return hospitals;
    }

    private static String cityName(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    /** News of a category, newest first, without their content. */
    private List<JSONObject> news(String classid) {
        List<JSONObject> news = items("news", "");
        news.removeIf(n -> !is(n, "classid", classid));
        news.sort(Comparator.comparing((JSONObject n) -> n.getString("create_time"))
                .thenComparingInt(n -> n.getIntValue("id")).reversed());
        List<JSONObject> summaries = new ArrayList<>();
        for (JSONObject item : news) {
            JSONObject summary = new JSONObject(true);
            summary.put("id", item.get("id"));
            summary.put("title", item.get("title"));
            summary.put("create_time", item.get("create_time"));
            summaries.add(summary);
        }
        return summaries;
    }

    /** Copies of the data list's items, with absolute URLs. */
    private List<JSONObject> items(String key, String base) {
        List<JSONObject> items = new ArrayList<>();
        for (Object item : store.data.getJSONArray(key)) {
            items.add(withUrls((JSONObject) item, base));
        }
        return items;
    }

    /** A copy whose picurl, picurl2 and title2 paths are made absolute, e.g. "img/h1.png" -> base + "img/h1.png". */
    private static JSONObject withUrls(JSONObject item, String base) {
        JSONObject copy = new JSONObject(true);
        copy.putAll(item);
        for (String field : List.of("picurl", "picurl2", "title2")) {
            String value = copy.getString(field);
            if (value != null && !value.startsWith("http")) {
                copy.put(field, base + value);
            }
        }
        return copy;
    }

    private static boolean is(JSONObject item, String field, String value) {
        return String.valueOf(item.get(field)).equals(value);
    }
}
