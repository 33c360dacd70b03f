// Part of the stand-in backend (see StubServer): configuration, versions, help, and accounts
// (verify codes, register, log in, reset password, roles, profile).
package com.veltetia.stubserver;

import com.veltetia.stubserver.StubServer.ApiError;
import com.veltetia.stubserver.Store.Customer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class AccountApi {

    static final String VERIFY_REGISTER = "1001";
    static final String VERIFY_RESET = "1002";

    private AccountApi() {
    }

    static void register(StubServer s) {
        Random random = new Random();
        newOwnerInvite(s.store, random);
        s.on("sys/configures", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("img_domain", s.url() + "files/");
            m.put("service_tel", "400-000-0000");
            m.put("privacy_agreements_url", s.url() + "files/privacy.html");
            m.put("web_site_url", s.url());
            m.put("veltetia_manager_url", s.url() + "manager");
            m.put("veltetia_wechat_applet", "yiniu");
            m.put("bill_days", "1,5,10,15,20,25");
            return m;
        });
        s.on("app/version", r -> {
            if (!newer(r.store.latestVersion, r.str("app_version"))) return null;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("app_version", r.store.latestVersion);
            m.put("update_msg", "修复已知问题");
            m.put("is_mandatory", 0);
            m.put("download_url", s.url() + "files/app.apk");
            return m;
        });
        s.on("info/help/list", r -> {
            List<Map<String, Object>> lists = new ArrayList<>();
            String[] titles = {"如何添加房产", "如何办理入住", "如何绑定门锁"};
            for (int i = 0; i < titles.length; i++) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", String.valueOf(i + 1));
                item.put("title", titles[i]);
                item.put("download_url", s.url() + "files/help" + (i + 1) + ".mp4");
                lists.add(item);
            }
            return Map.of("lists", lists);
        });
        s.on("customer/account/check", r -> {
            String phone = r.need("user_name", "请输入手机号");
            String type = r.str("verify_type");
            boolean known = r.store.byPhone(phone) != null;
            if (VERIFY_REGISTER.equals(type) && known) throw new ApiError("该手机号已注册");
            if (VERIFY_RESET.equals(type) && !known) throw new ApiError("该手机号未注册");
            String code = String.format("%06d", random.nextInt(1000000));
            r.store.verifyCodes.put(phone + ":" + type, code);
            System.out.println("SMS to " + phone + ": verify code " + code); // the text message the phone would get
            return Map.of(); // the code goes to the phone alone
        });
        s.on("customer/account/reg", r -> {
            String phone = r.need("user_name", "请输入手机号");
            checkCode(r, phone, VERIFY_REGISTER);
            if (r.store.byPhone(phone) != null) throw new ApiError("该手机号已注册");
            Customer c = new Customer();
            c.id = r.store.nextId();
            c.phone = phone;
            c.passwd = r.need("user_passwd", "请输入密码");
            c.nick_name = phone;
            r.store.customers.add(c);
            return Map.of("id", String.valueOf(c.id));
        });
        s.on("customer/account/login", r -> {
            Customer c = r.store.byPhone(r.need("user_name", "请输入手机号"));
            if (c == null || !c.passwd.equals(r.str("user_passwd"))) throw new ApiError("账号或密码错误");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("token", r.store.newToken(c));
            m.put("customer", customer(c));
            return m;
        });
        s.on("customer/account/forgot_passwd", r -> {
            Customer c = r.store.byPhone(r.need("user_name", "请输入手机号"));
            if (c == null) throw new ApiError("该手机号未注册");
            checkCode(r, c.phone, VERIFY_RESET);
            c.passwd = r.need("user_passwd", "请输入密码");
            return Map.of();
        });
        s.on("customer/bind_role", r -> {
            Customer c = r.customer();
            if ("2".equals(r.str("role_id"))) {
                c.is_tenant = 1;
            } else {
                // 邀请码：服务器给新业主的码（自己的团队），或邀请人（已是管理者）的手机号；本人已是管理者时不需要
                String invite = r.str("invite_code");
                if (c.is_manager != 1 && invite.equals(r.store.ownerInvite)) {
                    newOwnerInvite(r.store, random);
                } else {
                    Customer owner = r.store.byPhone(invite);
                    if (c.is_manager != 1 && (owner == null || owner.is_manager != 1 || owner == c)) {
                        throw new ApiError("邀请码无效");
                    }
                    if (c.is_manager != 1) c.owner_id = owner.id;
                }
                c.is_manager = 1;
            }
            return customer(c);
        });
        s.on("customer/info", r -> customer(r.customer()));
        s.on("customer/edit", r -> {
            Customer c = r.customer();
            if (r.params.containsKey("nick_name")) c.nick_name = r.need("nick_name", "请输入昵称");
            if (r.params.containsKey("head_img")) c.head_img = r.str("head_img");
            return customer(c);
        });
    }

    /** true if dotted version a is above b ("1.10.0" > "1.9.2") */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    /** makes the next invite code for a new owner and prints it: the real backend hands such codes out outside the app */
    private static void newOwnerInvite(Store store, Random random) {
        store.ownerInvite = String.format("%06d", random.nextInt(1000000));
        System.out.println("invite code for a new owner: " + store.ownerInvite);
    }

    /** the verify code sent for this phone and type must be given; it is used up on success */
    private static void checkCode(StubServer.Req r, String phone, String type) {
        String sent = r.store.verifyCodes.get(phone + ":" + type);
        if (sent == null || !sent.equals(r.str("verify_code"))) throw new ApiError("验证码错误");
        r.store.verifyCodes.remove(phone + ":" + type);
    }

    static Map<String, Object> customer(Customer c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(c.id));
        m.put("phone", c.phone);
        m.put("nick_name", c.nick_name);
        m.put("head_img", c.head_img);
        m.put("is_manager", c.is_manager);
        m.put("is_tenant", c.is_tenant);
        m.put("wx_qr_code", "");
        m.put("ali_qr_code", "");
        return m;
    }
}
