// Part of the stand-in backend (see StubServer): the owner's dashboard and yearly income chart, the team's
// collection codes (WeChat / Alipay payment codes), and the files the help list and the privacy page name.
package com.veltetia.stubserver;

import com.veltetia.stubserver.StubServer.ApiError;
import com.veltetia.stubserver.Store.Customer;

import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class OwnerHomeApi {

    /** code_type of manager/team/del_collection_code: 1 WeChat, 2 Alipay */
    static final String CODE_WX = "1";

    /** What this part keeps: the collection codes (upload keys) of each team, by the team owner's id. */
    static final class Data {
        final Map<Integer, String> wxCodes = new HashMap<>();
        final Map<Integer, String> aliCodes = new HashMap<>();
    }

    private static final Map<StubServer, Data> DATA = new WeakHashMap<>();

    private OwnerHomeApi() {
    }

    /** the team's collection codes, as manager/team/info answers them */
    static Map<String, Object> codes(StubServer s, int team) {
        Data d = DATA.get(s);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("wx_collection_code", d.wxCodes.getOrDefault(team, ""));
        m.put("ali_collection_code", d.aliCodes.getOrDefault(team, ""));
        return m;
    }

    static void register(StubServer s) {
        Data d = new Data();
        DATA.put(s, d);
        // 帮助视频（info/help/list 里的 download_url）与隐私政策页
        for (int i = 1; i <= 3; i++) {
            s.store.files.put("help" + i + ".mp4", ("help video " + i).getBytes(StandardCharsets.UTF_8));
        }
        s.store.files.put("privacy.html",
                "<html><body><h1>隐私政策</h1><p>我们只为提供服务收集必要的信息。</p></body></html>"
                        .getBytes(StandardCharsets.UTF_8));

        s.on("manager/tenant/bill/dashboard", r -> dashboard(s, manager(r)));
        s.on("manager/rent/bill/monthly_amount_chart", r -> {
            Customer c = manager(r);
            String year = r.need("year", "请选择年份");
            if (!year.matches("\\d{4}")) throw new ApiError("年份有误");
            Map<String, String> months = new LinkedHashMap<>();
            for (int m = 1; m <= 12; m++) months.put(String.valueOf(m), money(monthIncome(s, c, Integer.parseInt(year), m)));
            return Map.of("monthly_amount", months);
        });
        s.on("manager/team/info", r -> codes(s, team(manager(r))));
        s.on("manager/team/edit", r -> {
            Customer c = manager(r);
            int team = team(c);
            if (r.params.containsKey("wx_collection_code")) d.wxCodes.put(team, uploaded(r, "wx_collection_code"));
            if (r.params.containsKey("ali_collection_code")) d.aliCodes.put(team, uploaded(r, "ali_collection_code"));
            return customer(d, c);
        });
        s.on("manager/team/del_collection_code", r -> {
            Customer c = manager(r);
            String type = r.need("code_type", "请选择收款码类型");
            if (!type.equals(CODE_WX) && !type.equals("2")) throw new ApiError("收款码类型有误");
            (type.equals(CODE_WX) ? d.wxCodes : d.aliCodes).remove(team(c));
            return customer(d, c);
        });
    }

    /** the logged-in customer, who must be a manager */
    private static Customer manager(StubServer.Req r) {
        Customer c = r.customer();
        if (c.is_manager != 1) throw new ApiError("您还不是管理者");
        return c;
    }

    /** a manager works for the team of the owner who invited him; an owner is his own team */
    private static int team(Customer c) {
        return c.owner_id != 0 ? c.owner_id : c.id;
    }

    /** a collection code is the key of an uploaded picture */
    private static String uploaded(StubServer.Req r, String key) {
        String v = r.need(key, "请上传收款码");
        if (!r.store.files.containsKey(v)) throw new ApiError("收款码图片不存在");
        return v;
    }

    private static Map<String, Object> customer(Data d, Customer c) {
        Map<String, Object> m = AccountApi.customer(c);
        m.put("wx_qr_code", d.wxCodes.getOrDefault(team(c), ""));
        m.put("ali_qr_code", d.aliCodes.getOrDefault(team(c), ""));
        return m;
    }

    /** the ids of the buildings of the customer's team */
    private static Set<Integer> buildings(StubServer s, Customer c) {
        Set<Integer> ids = new HashSet<>();
        for (BuildingApi.Building b : BuildingApi.data(s).buildings) if (b.team_id == team(c)) ids.add(b.id);
        return ids;
    }

    /**
     * The dashboard's figures: this month's bills of the team's buildings (amount = paid + unpaid, voided ones left
     * out), the check-out refunds still to pay, idle rooms and rooms whose rent has run out.
     */
    private static Map<String, Object> dashboard(StubServer s, Customer c) {
        Set<Integer> mine = buildings(s, c);
        String month = YearMonth.now().toString();
        double paid = 0, unpaid = 0, refund = 0;
        for (TenancyApi.Bill b : TenancyApi.data(s).bills) {
            if (!mine.contains(b.building_id) || b.status.equals("3")) continue;
            if (b.bill_type.equals("3")) {
                if (b.pay_status.equals("1")) refund += b.amount;
            } else if (b.bill_month.equals(month)) {
                if (b.pay_status.equals("2")) paid += b.amount;
                else unpaid += b.amount;
            }
        }
        int spareRooms = 0, expiringRooms = 0;
        for (BuildingApi.Room room : BuildingApi.data(s).rooms) {
            if (!mine.contains(room.building_id)) continue;
            if (room.in_status == 1) spareRooms++;
            if (room.in_status == 4) expiringRooms++;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", money(paid + unpaid));
        m.put("paid_amount", money(paid));
        m.put("unpaid_amount", money(unpaid));
        m.put("refund_amount", money(refund));
        m.put("spare_rooms_qty", String.valueOf(spareRooms));
        m.put("expire_rooms_qty", String.valueOf(expiringRooms));
        return m;
    }

    /** the income of that month: the collected rent bills of the team's buildings made in it */
    private static double monthIncome(StubServer s, Customer c, int year, int month) {
        Set<Integer> mine = buildings(s, c);
        String ym = YearMonth.of(year, month).toString();
        double sum = 0;
        for (TenancyApi.Bill b : TenancyApi.data(s).bills) {
            if (mine.contains(b.building_id) && b.bill_month.equals(ym) && !b.bill_type.equals("3")
                    && b.pay_status.equals("2") && !b.status.equals("3")) sum += b.amount;
        }
        return sum;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }
}
