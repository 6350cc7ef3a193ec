// Stand-in for the app's back end (which cannot be had): logins (SMS code, one-key, WeChat),
// account cancel, image upload, and what a user owns: profile, points, withdrawals, invite code,
// patients and mailing addresses (Auth/*, Mine/*, Patient/*, Address/*).
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.function.Consumer;

import static backend.Api.PAGE_SIZE;
import static backend.Api.ok;
import static backend.Api.page;

/**
 * Each handler takes an Api.Request and either returns a JSONObject built by ok(...) or throws
 * Api.Refused or Api.Failed with the message the app shows. All state lives in the shared Store
 * (SMS codes, users and tokens, uploads, patients, addresses, withdrawals, points records), and
 * settings such as tel, radio3 and onekey_phone are read from store.data. Catalog only supplies
 * the relation titles a patient may have. getCode must come before dynamic for the same phone,
 * because dynamic removes the code once it is used. withdrawAdd runs the same quote as
 * withdrawMoney before it deducts the points and writes a record.
 */
public class Accounts {

    private final Store store;
    private final Catalog catalog;
    private final Consumer<String> log;

    public Accounts(Store store, Catalog catalog, Consumer<String> log) {
        this.store = store;
        this.catalog = catalog;
        this.log = log;
    }

    // ---- Auth ----

    /** There is no SMS gateway: the code "sent" is written to the log and kept for Auth/dynamic. */
    public JSONObject getCode(Api.Request r) {
        String phone = r.param("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Api.Refused("请输入正确的手机号");
        }
        String code = Store.randomText("0123456789", 6);
        store.smsCodes.put(phone, code);
        log.accept("SMS code for " + phone + ": " + code);
        return ok("验证码已发送");
    }

    /** SMS login; the user is created on first login. A code is good for one login. */
    public JSONObject dynamic(Api.Request r) {
        String phone = r.required("phone", "请输入手机号");
        String code = r.required("code", "请输入验证码");
        if (!code.equals(store.smsCodes.get(phone))) {
            throw new Api.Refused("验证码错误");
        }
        store.smsCodes.remove(phone);
        return loggedIn(store.login(phone));
    }

    /**
     * One-key login. Exchanging the SDK token for the SIM's number needs the carrier, so every SDK
     * token stands for the number settings.onekey_phone. The app ignores "code" here, so a
     * missing token can only be refused with an HTTP error (the app then offers SMS login).
     */
    public JSONObject getMobile(Api.Request r) {
        if (r.param("token").isEmpty()) {
            throw new Api.Failed("一键登录失败");
        }
        return loggedIn(store.login(store.data.getJSONObject("settings").getString("onekey_phone")));
    }

    /** WeChat login by openid; the user is created on first login. */
    public JSONObject wxLogin(Api.Request r) {
        String openid = r.required("openid", "微信授权失败");
        Store.User user = store.userByOpenid(openid);
        if (user == null) {
            user = store.newUser("", openid);
        }
        return loggedIn(store.newToken(user));
    }

    public JSONObject cancel(Api.Request r) {
        store.deleteUser(r.user);
        return ok("注销成功");
    }

    /** Keeps the "img" file and answers its URL, which GET then serves. */
    public JSONObject uploadImages(Api.Request r) {
        Api.FilePart file = r.files.get("img");
        if (file == null || file.bytes.length == 0) {
            throw new Api.Refused("请选择图片");
        }
        String extension = file.filename.replaceAll("^.*?(\\.[A-Za-z0-9]{1,5})?$", "$1").toLowerCase();
        String name = Store.randomText("0123456789abcdef", 16) + (extension.isEmpty() ? ".jpg" : extension);
        Store.Upload upload = new Store.Upload();
        upload.contentType = file.contentType;
        upload.bytes = file.bytes;
        store.uploads.put(name, upload);
        return ok("上传成功", List.of(r.base + "uploads/" + name));
    }

    private static JSONObject loggedIn(String token) {
        return ok("登录成功").fluentPut("token", token);
    }

    // ---- Mine ----

    public JSONObject mine(Api.Request r) {
        Store.User user = r.user;
        JSONObject data = new JSONObject(true);
        data.put("id", user.id);
        data.put("tel", store.data.getJSONObject("settings").getString("tel"));
        data.put("username", user.username);
        data.put("header", user.header);
        data.put("invite_code", user.invite_code);
        data.put("p_invite_code", user.p_invite_code);
        data.put("integral_vip", Store.number(user.integral_vip));
        data.put("integral", Store.number(user.integral));
        return ok("ok", data);
    }

    public JSONObject edit(Api.Request r) {
        String value = r.required("value", "请输入修改内容");
        switch (r.param("key")) {
            case "username" -> r.user.username = value;
            case "header" -> r.user.header = value;
            default -> throw new Api.Refused("不能修改该项");
        }
        return ok("修改成功");
    }

    public JSONObject integralRecord(Api.Request r) {
        return ok("ok", page(store.recordsOf(r.user), r.page(), PAGE_SIZE));
    }

    /** Once only, and only another user's code. */
    public JSONObject bindInviteCode(Api.Request r) {
        String code = r.required("invite_code", "请输入邀请码");
        if (!r.user.p_invite_code.isEmpty()) {
            throw new Api.Refused("您已经填写过邀请码了");
        }
        Store.User inviter = store.userByInviteCode(code.toUpperCase());
        if (inviter == null) {
            throw new Api.Refused("邀请码不存在");
        }
        if (inviter == r.user) {
            throw new Api.Refused("不能填写自己的邀请码");
        }
        r.user.p_invite_code = inviter.invite_code;
        return ok("绑定成功");
    }

    public JSONObject withdraw(Api.Request r) {
        JSONObject data = new JSONObject(true);
        data.put("integral_vip", Store.round2(r.user.integral_vip));
        data.put("radio3", rate());
        return ok("ok", data);
    }

    public JSONObject withdrawMoney(Api.Request r) {
        return ok("ok", String.format("%.2f", quote(r.user, r.param("integral"))));
    }

    public JSONObject withdrawAdd(Api.Request r) {
        double money = quote(r.user, r.param("integral"));
        double points = Double.parseDouble(r.param("integral"));
        String account = r.required("account", "请输入提现账户");
        String name = r.required("name", "请输入真实姓名");
        String way = r.param("way");
        if (!way.equals("微信") && !way.equals("支付宝")) {
            throw new Api.Refused("请选择提现方式");
        }
        r.user.integral_vip = Store.round2(r.user.integral_vip - points);
        Store.Withdrawal withdrawal = new Store.Withdrawal();
        withdrawal.id = store.nextId();
        withdrawal.user_id = r.user.id;
        withdrawal.integral = points;
        withdrawal.money = String.format("%.2f", money);
        withdrawal.account = account;
        withdrawal.name = name;
        withdrawal.way = way;
        withdrawal.create_time = Store.now();
        store.withdrawals.add(withdrawal);
        store.addRecord(r.user, "", points, 2, "积分提现");
        return ok("提现申请已提交，请等待审核");
    }

    /** Yuan for the points: points × radio3 %, cut to cents; refused past the balance or under 1 元. */
    private double quote(Store.User user, String integral) {
        double points;
        try {
            points = Double.parseDouble(integral);
        } catch (NumberFormatException e) {
            throw new Api.Refused("请输入提现积分");
        }
        if (!(points > 0)) {
            throw new Api.Refused("提现积分不能为0");
        }
        if (points > user.integral_vip) {
            throw new Api.Refused("可提现积分不足");
        }
        double money = Math.floor(points * rate() + 1e-6) / 100;
        if (money < 1) {
            throw new Api.Refused("积分转换后不足1元,无法提现！");
        }
        return money;
    }

    private double rate() {
        return store.data.getJSONObject("settings").getDoubleValue("radio3");
    }

    // ---- Patient ----

    public JSONObject patientList(Api.Request r) {
        return ok("ok", page(store.patientsOf(r.user), r.page(), PAGE_SIZE));
    }

    /** Adds a patient, or edits it when patient_id is sent. */
    public JSONObject patientAdd(Api.Request r) {
        Store.Patient patient;
        if (r.param("patient_id").isEmpty()) {
            patient = new Store.Patient();
        } else {
            patient = store.patientsOf(r.user).stream()
                    .filter(p -> String.valueOf(p.id).equals(r.param("patient_id")))
                    .findFirst().orElseThrow(() -> new Api.Refused("就诊人不存在"));
        }
        String name = r.required("name", "请输入姓名");
        String phone = r.required("phone", "请输入手机号");
        String sex = r.required("sex", "请选择性别");
        String idcard = r.required("idcard", "请输入身份证号");
        String gx = r.required("gx", "请选择关系");
        String age = r.required("age", "请输入年龄");
        if (!sex.equals("男") && !sex.equals("女")) {
            throw new Api.Refused("请选择性别");
        }
        if (!catalog.relationTitles().contains(gx)) {
            throw new Api.Refused("请选择关系");
        }
        if (!age.matches("\\d{1,3}")) {
            throw new Api.Refused("请输入正确的年龄");
        }
        patient.name = name;
        patient.phone = phone;
        patient.sex = sex;
        patient.idcard = idcard;
        patient.gx = gx;
        patient.age = age;
        if (patient.id != 0) {
            return ok("修改成功");
        }
        patient.id = store.nextId();
        patient.user_id = r.user.id;
        patient.create_time = Store.now();
        store.patients.add(patient);
        return ok("添加成功");
    }

    public JSONObject patientDel(Api.Request r) {
        boolean removed = store.patients.removeIf(p -> p.user_id == r.user.id
                && String.valueOf(p.id).equals(r.param("patient_id")));
        if (!removed) {
            throw new Api.Refused("就诊人不存在");
        }
        return ok("删除成功");
    }

    // ---- Address ----

    public JSONObject addressList(Api.Request r) {
        return ok("ok", page(store.addressesOf(r.user), r.page(), PAGE_SIZE));
    }

    /** Adds an address, or edits it when address_id is sent. */
    public JSONObject addressAdd(Api.Request r) {
        Store.Address address;
        if (r.param("address_id").isEmpty()) {
            address = new Store.Address();
        } else {
            address = store.addressesOf(r.user).stream()
                    .filter(a -> String.valueOf(a.id).equals(r.param("address_id")))
                    .findFirst().orElseThrow(() -> new Api.Refused("地址不存在"));
        }
        String name = r.required("name", "请输入收件人");
        String phone = r.required("phone", "请输入手机号");
        String text = r.required("address", "请输入地址");
        address.name = name;
        address.phone = phone;
        address.address = text;
        if (address.id == 0) {
            address.id = store.nextId();
            address.user_id = r.user.id;
            address.create_time = Store.now();
            store.addresses.add(address);
        }
        return ok("保存成功");
    }

    public JSONObject addressDel(Api.Request r) {
        boolean removed = store.addresses.removeIf(a -> a.user_id == r.user.id
                && String.valueOf(a.id).equals(r.param("address_id")));
        if (!removed) {
            throw new Api.Refused("地址不存在");
        }
        return ok("删除成功");
    }
}
