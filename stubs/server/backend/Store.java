// Stand-in for the app's back end (which cannot be had): everything it holds, in memory.
// The catalog (hospitals, services, news, texts ...) is read from data.json; users and what they
// create live in the lists below. Every method is synchronized on the Store, and so is every
// request the server answers, so tests may read and change the data while the server runs.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {

    public static class User {
        public int id;
        public String phone = "";
        public String openid = "";
        public String username = "";
        public String header = "";
        public String invite_code;
        public String p_invite_code = "";
        public double integral;       // consumption points, used to pay orders
        public double integral_vip;   // withdrawable points
        public String create_time;
    }

    public static class Patient {
        public int id;
        public int user_id;
        public String name;
        public String idcard;
        public String age;
        public String sex;
        public String phone;
        public String gx;
        public String create_time;
    }

    public static class Address {
        public int id;
        public int user_id;
        public String name;
        public String phone;
        public String address;
        public String create_time;
    }

    /** An order; its fields are named as the app's OrderDetailsBean reads them. */
    public static class Order {
        public int id;
        public int user_id;
        public String order_number;
        public int service_id;
        public String service_type;
        public String hospital;
        public int patient_id;
        public String patient_name;
        public String patient_phone;
        public String patient_gx;
        public String jz_time;
        public String jz_ks;
        public String ry_time;
        public String cy_time;
        public Integer address_id;
        public String address = "";
        public String name = "";
        public String phone = "";
        public String bg;
        public String goods_type;
        public String goods_title;
        public String picurl;
        public String message;
        public double total_price;    // the service's price
        public double total_money;    // what is still to pay (price minus di_price)
        public double di_price;       // yuan paid with points
        public double integral;       // points taken for di_price
        public int status = 1;        // 1 待支付, 2 进行中, 3 已完成, 4 已取消
        public int state;
        public int way;               // 0 unpaid, 1 微信, 2 支付宝, 3 积分抵扣
        public String pay_number = "";
        public String pay_time = "";
        public String create_time;
    }

    /** One change of a user's points; type 1 = gain, 2 = spend. */
    public static class IntegralRecord {
        public int id;
        public int user_id;
        public String order_number;
        public String money;
        public int type;
        public String title;
        public String create_time;
    }

    public static class Withdrawal {
        public int id;
        public int user_id;
        public double integral;
        public String money;
        public String account;
        public String name;
        public String way;
        public int status;            // 0 waiting for review
        public String create_time;
    }

    public static class Upload {
        public String contentType;
        public byte[] bytes;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The catalog from data.json. */
    public final JSONObject data;
    public final List<User> users = new ArrayList<>();
    public final Map<String, Integer> tokens = new HashMap<>();     // token -> user id
    public final Map<String, String> smsCodes = new HashMap<>();    // phone -> last code sent
    public final List<Patient> patients = new ArrayList<>();
    public final List<Address> addresses = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<IntegralRecord> records = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final Map<String, Upload> uploads = new HashMap<>();      // file name -> bytes
    private int lastId;

    public Store() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json")) {
            if (in == null) {
                throw new IllegalStateException("/backend/data.json is not on the class path");
            }
            data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- users and tokens ----

    public synchronized User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : userById(id);
    }

    public synchronized User userById(int id) {
        return users.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    public synchronized User userByPhone(String phone) {
        return users.stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    public synchronized User userByOpenid(String openid) {
        return users.stream().filter(u -> u.openid.equals(openid)).findFirst().orElse(null);
    }

    public synchronized User userByInviteCode(String code) {
        return users.stream().filter(u -> u.invite_code.equals(code)).findFirst().orElse(null);
    }

    /** Creates a user with a unique invite code. */
    public synchronized User newUser(String phone, String openid) {
        User user = new User();
        user.id = nextId();
        user.phone = phone;
        user.openid = openid;
        do {
            user.invite_code = randomText("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6);
        } while (userByInviteCode(user.invite_code) != null);
        user.create_time = now();
        users.add(user);
        return user;
    }

    /** Issues a new token for the user. */
    public synchronized String newToken(User user) {
        String token = randomText("0123456789abcdef", 32);
        tokens.put(token, user.id);
        return token;
    }

    /** Logs the phone in (creating the user on first use) and returns a new token; tests may use it too. */
    public synchronized String login(String phone) {
        User user = userByPhone(phone);
        return newToken(user != null ? user : newUser(phone, ""));
    }

    /** The user, its tokens and everything it owns are gone. */
    public synchronized void deleteUser(User user) {
        users.remove(user);
        tokens.values().removeIf(id -> id == user.id);
        patients.removeIf(p -> p.user_id == user.id);
        addresses.removeIf(a -> a.user_id == user.id);
        orders.removeIf(o -> o.user_id == user.id);
        records.removeIf(r -> r.user_id == user.id);
        withdrawals.removeIf(w -> w.user_id == user.id);
    }

    /** The SMS code last "sent" to the phone (also in the server's log), or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized void setBalances(User user, double integral, double integralVip) {
        user.integral = integral;
        user.integral_vip = integralVip;
    }

    // ---- what a user owns, newest first ----

    public synchronized List<Patient> patientsOf(User user) {
        return newestFirst(patients.stream().filter(p -> p.user_id == user.id).toList());
    }

    public synchronized List<Address> addressesOf(User user) {
        return newestFirst(addresses.stream().filter(a -> a.user_id == user.id).toList());
    }

    public synchronized List<Order> ordersOf(User user) {
        return newestFirst(orders.stream().filter(o -> o.user_id == user.id).toList());
    }

    public synchronized List<IntegralRecord> recordsOf(User user) {
        return newestFirst(records.stream().filter(r -> r.user_id == user.id).toList());
    }

    public synchronized List<Withdrawal> withdrawalsOf(User user) {
        return newestFirst(withdrawals.stream().filter(w -> w.user_id == user.id).toList());
    }

    public synchronized Order orderByNumber(String orderNumber) {
        return orders.stream().filter(o -> o.order_number.equals(orderNumber)).findFirst().orElse(null);
    }

    /** Writes a points record (type 1 gain, 2 spend). */
    public synchronized IntegralRecord addRecord(User user, String orderNumber, double points, int type, String title) {
        IntegralRecord record = new IntegralRecord();
        record.id = nextId();
        record.user_id = user.id;
        record.order_number = orderNumber;
        record.money = number(points);
        record.type = type;
        record.title = title;
        record.create_time = now();
        records.add(record);
        return record;
    }

    // ---- helpers ----

    public synchronized int nextId() {
        return ++lastId;
    }

    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    public static String randomText(String alphabet, int length) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return text.toString();
    }

    /** 500.0 -> "500", 120.5 -> "120.5". */
    public static String number(double value) {
        return BigDecimal.valueOf(round2(value)).stripTrailingZeros().toPlainString();
    }

    public static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** Items are added in time order, so newest first is the reverse. */
    private static <T> List<T> newestFirst(List<T> items) {
        List<T> reversed = new ArrayList<>(items);
        Collections.reverse(reversed);
        return reversed;
    }
}
