// Part of the stand-in backend (see StubServer): the tenant's side - the rooms a tenant lives in (or was let in by
// its tenant as family), opening their doors, the lock's passwords and A/B cards, family members, and the bills.
//
// It reads what the owner's side stored: rooms (BuildingApi), the leases and bills (TenancyApi: a customer whose
// phone is a running lease's tenant_mobile lives in that room) and the locks (LockApi: commands, cards, expiry).
// What only the tenant's side knows is kept here (TenantSideApi.data(server)): family members (by lease), the
// passwords set, the lock's battery last reported, and which expiry commands the phone has written to the lock.
package com.veltetia.stubserver;

import com.veltetia.stubserver.BuildingApi.Building;
import com.veltetia.stubserver.BuildingApi.Room;
import com.veltetia.stubserver.Store.Customer;
import com.veltetia.stubserver.StubServer.ApiError;
import com.veltetia.stubserver.StubServer.Req;
import com.veltetia.stubserver.TenancyApi.Bill;
import com.veltetia.stubserver.TenancyApi.Lease;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

public final class TenantSideApi {

    /** a battery below this (percent) shows the low-battery warning */
    static final int LOW_BATTERY = 20;

    /** a family member the tenant let use the room's door while the lease runs */
    public static final class Member {
        public int id;
        public int lease_id;
        public String name;
        public String mobile;
    }

    /** Lock it with server.store, as the handlers do. */
    public static final class Data {
        public final List<Member> members = new ArrayList<>();
        /** room id + ":" + customer id + ":" + passwd_type (1 own password, 2 temporary) -> the password */
        public final Map<String, String> passwords = new HashMap<>();
        /** room id -> battery (percent) the phone last reported */
        public final Map<Integer, Integer> battery = new HashMap<>();
        /** room id -> the expiry (LockApi's LockState.expired) whose command the phone wrote to the lock */
        public final Map<Integer, String> expiryWritten = new HashMap<>();
    }

    /** a room as one customer sees it: role "1" its tenant, "2" family */
    static final class Seen {
        final Room room;
        final Lease lease;
        final String role;

        Seen(Room room, Lease lease, String role) {
            this.room = room;
            this.lease = lease;
            this.role = role;
        }
    }

    private static final Map<StubServer, Data> DATA = Collections.synchronizedMap(new WeakHashMap<>());
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");

    private TenantSideApi() {
    }

    public static Data data(StubServer s) {
        return DATA.get(s);
    }

    static void register(StubServer s) {
        Data d = new Data();
        DATA.put(s, d);
        BuildingApi.Data bd = BuildingApi.data(s);

        // 房间
        s.on("tenant/room/list", r -> {
            List<Map<String, Object>> lists = new ArrayList<>();
            for (Seen x : seen(s, d, r.customer())) {
                Building b = bd.building(x.room.building_id);
                Integer battery = d.battery.get(x.room.id);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("room_id", String.valueOf(x.room.id));
                m.put("room_number", x.room.room_number);
                m.put("building_id", String.valueOf(b.id));
                m.put("building_name", b.name);
                m.put("lock_id", x.room.lock_device_status == 2 ? x.room.lock_device_id : "");
                m.put("protocol_id", LockApi.protocol(bd, x.room));
                m.put("role_id", x.role);
                m.put("is_has_sub", "0");
                m.put("is_low_vol", battery != null && battery < LOW_BATTERY ? "1" : "0");
                lists.add(m);
            }
            return Map.of("lists", lists);
        });
        s.on("tenant/room/info", r -> BuildingApi.roomInfo(bd, room(s, d, r, false).room));

        // 开门：开门前先写房东设的有效期（before_cmd），开门后报电量（open_notify）
        s.on("tenant/lock/before_cmd", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Seen x : seen(s, d, r.customer())) {
                if (x.room.lock_device_status != 2 || LockApi.wifi(bd, x.room) || !expiryUnwritten(s, d, x.room)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("room_id", String.valueOf(x.room.id));
                m.put("cmd", LockApi.beforeCommands(s, x.room));
                list.add(m);
            }
            return list;
        });
        s.on("tenant/lock/open", r -> {
            Room room = ready(bd, room(s, d, r, false).room);
            if (!LockApi.wifi(bd, room)) return lockAnswer(bd, room, LockApi.openCommands(room));
            LockApi.data(s).of(room).opened++;
            LockApi.wifiCommand(room, "开门");
            return lockAnswer(bd, room, List.of());
        });
        s.on("tenant/lock/open_notify", r -> {
            Room room = ready(bd, room(s, d, r, false).room);
            String v = r.str("voltage_qty").trim();
            try {
                if (!v.isEmpty()) d.battery.put(room.id, LockApi.wifi(bd, room) ? Integer.parseInt(v) : Integer.parseInt(v, 16));
            } catch (NumberFormatException e) {
                throw new ApiError("电量有误");
            }
            if (r.str("is_del_cmd").equals("1") && LockApi.data(s).rooms.containsKey(room.id)) {
                d.expiryWritten.put(room.id, LockApi.data(s).of(room).expired);
            }
            return Map.of();
        });

        // 门锁设置：校时、密码
        s.on("tenant/lock/check_time", r -> {
            Room room = ready(bd, room(s, d, r, true).room);
            return lockAnswer(bd, room, LockApi.wifi(bd, room) ? List.of() : LockApi.checkTimeCommands(room));
        });
        s.on("tenant/lock/passwd/set", r -> {
            Room room = ready(bd, room(s, d, r, true).room);
            String passwd = password(r);
            return lockAnswer(bd, room, LockApi.wifi(bd, room) ? List.of() : LockApi.passwordCommands(room, passwd));
        });
        s.on("tenant/lock/passwd/set_notify", r -> {
            Seen x = room(s, d, r, true);
            ready(bd, x.room);
            String passwd = password(r);
            d.passwords.put(x.room.id + ":" + r.customer().id + ":" + r.str("passwd_type"), passwd);
            if (LockApi.wifi(bd, x.room)) LockApi.wifiCommand(x.room, "设置密码 " + passwd);
            return Map.of();
        });

        // 家人
        s.on("tenant/lock/member/list", r -> {
            Seen x = room(s, d, r, true);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Member m : d.members) {
                if (m.lease_id != x.lease.id) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", String.valueOf(m.id));
                item.put("customer_name", m.name);
                list.add(item);
            }
            return Map.of("list", list);
        });
        s.on("tenant/lock/member/add", r -> {
            Seen x = room(s, d, r, true);
            String name = r.need("to_name", "请输入家人名称").trim();
            String mobile = r.need("to_mobile", "请输入正确的手机号码").trim();
            if (!mobile.matches("1\\d{10}")) throw new ApiError("请输入正确的手机号码");
            if (mobile.equals(x.lease.terms.tenant_mobile)) throw new ApiError("不能添加自己");
            if (d.members.stream().anyMatch(m -> m.lease_id == x.lease.id && m.mobile.equals(mobile))) {
                throw new ApiError("该家人已添加");
            }
            Member m = new Member();
            m.id = r.store.nextId();
            m.lease_id = x.lease.id;
            m.name = name;
            m.mobile = mobile;
            d.members.add(m);
            return Map.of("id", String.valueOf(m.id));
        });
        s.on("tenant/lock/member/del", r -> {
            Seen x = room(s, d, r, true);
            String id = r.need("tt_id", "请选择家人");
            if (!d.members.removeIf(m -> m.lease_id == x.lease.id && String.valueOf(m.id).equals(id))) {
                throw new ApiError("家人不存在");
            }
            return Map.of();
        });

        // A/B 卡（与房东那边是同一把锁的同一批卡）
        s.on("tenant/lock/card/list", r -> LockApi.cardList(s, room(s, d, r, true).room));
        s.on("tenant/lock/card/set", r -> {
            Room room = ready(bd, room(s, d, r, true).room);
            return lockAnswer(bd, room, LockApi.wifi(bd, room) ? List.of() : LockApi.cardSetCommands(room));
        });
        s.on("tenant/lock/card/set_notify", r -> LockApi.addCard(s, r, ready(bd, room(s, d, r, true).room)));
        s.on("tenant/lock/card/del", r -> {
            Room room = room(s, d, r, true).room;
            LockApi.Card c = card(s, room, r);
            return lockAnswer(bd, room, LockApi.wifi(bd, room) ? List.of() : LockApi.cardDelCommands(room, c.card_id));
        });
        s.on("tenant/lock/card/del_notify", r -> {
            Room room = room(s, d, r, true).room;
            LockApi.delCard(s, room, card(s, room, r));
            return Map.of();
        });

        // 账单：本月的、有账单的房间、某个房间以前各月的
        s.on("tenant/bill/monthly_list", r -> {
            TenancyApi.age(s);
            String month = LocalDate.now().format(MONTH);
            return Map.of("lists", bills(s, r.customer()).stream()
                    .filter(b -> b.bill_month.equals(month) && !b.status.equals("3"))
                    .map(b -> billItem(s, b)).collect(Collectors.toList()));
        });
        s.on("tenant/bill/rooms", r -> {
            List<Map<String, Object>> lists = new ArrayList<>();
            List<Integer> rooms = new ArrayList<>();
            for (Bill b : bills(s, r.customer())) {
                if (rooms.contains(b.room_id)) continue;
                rooms.add(b.room_id);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("room_id", String.valueOf(b.room_id));
                m.put("building_name", b.building_name);
                m.put("room_number", b.room_number);
                lists.add(m);
            }
            return Map.of("lists", lists);
        });
        s.on("tenant/bill/history_list", r -> {
            TenancyApi.age(s);
            String room = r.need("room_id", "请选择房间"), before = month(r.str("bill_month"));
            List<Bill> found = bills(s, r.customer()).stream()
                    .filter(b -> String.valueOf(b.room_id).equals(room) && b.bill_month.compareTo(before) < 0)
                    .collect(Collectors.toList());
            int page = Math.max(1, BuildingApi.parseInt(r.str("page"), 1));
            List<Bill> slice = found.subList(Math.min(found.size(), (page - 1) * TenancyApi.PAGE_SIZE),
                    Math.min(found.size(), page * TenancyApi.PAGE_SIZE));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("page", page);
            m.put("lists", slice.stream().map(b -> billItem(s, b)).collect(Collectors.toList()));
            return m;
        });
    }

    /** the rooms the customer lives in (his running leases) and those whose tenant added him as family */
    static List<Seen> seen(StubServer s, Data d, Customer c) {
        BuildingApi.Data bd = BuildingApi.data(s);
        TenancyApi.Data td = TenancyApi.data(s);
        List<Seen> out = new ArrayList<>();
        for (Lease l : TenancyApi.contractsOfPhone(s, c.phone)) {
            Room room = bd.room(l.room_id);
            if (room != null && td.current(room) == l) out.add(new Seen(room, l, "1"));
        }
        for (Member m : d.members) {
            Lease l = td.lease(m.lease_id);
            Room room = l == null ? null : bd.room(l.room_id);
            if (!m.mobile.equals(c.phone) || room == null || td.current(room) != l) continue;
            if (out.stream().noneMatch(x -> x.room == room)) out.add(new Seen(room, l, "2"));
        }
        return out;
    }

    /** the room "room_id" the customer sees; tenantOnly: only its tenant may do this */
    private static Seen room(StubServer s, Data d, Req r, boolean tenantOnly) {
        Customer c = r.customer();
        String id = r.need("room_id", "请选择房间");
        for (Seen x : seen(s, d, c)) {
            if (!String.valueOf(x.room.id).equals(id)) continue;
            if (tenantOnly && !x.role.equals("1")) throw new ApiError("只有承租人可以操作");
            return x;
        }
        throw new ApiError("房间不存在");
    }

    private static Room ready(BuildingApi.Data bd, Room room) {
        if (room.lock_device_status != 2) throw new ApiError("该房间没有可用的门锁");
        return room;
    }

    /** the expiry the owner set that the phone has not yet written to the lock */
    private static boolean expiryUnwritten(StubServer s, Data d, Room room) {
        LockApi.LockState st = LockApi.data(s).rooms.get(room.id);
        return st != null && !st.expired.isEmpty() && !st.expired.equals(d.expiryWritten.get(room.id));
    }

    private static Map<String, Object> lockAnswer(BuildingApi.Data bd, Room room, List<String> cmd) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lock_type", 1);
        m.put("protocol_id", LockApi.protocol(bd, room));
        m.put("cmd", cmd);
        return m;
    }

    /** the door password: 6 digits */
    private static String password(Req r) {
        String p = r.need("passwd", "密码不能为空").trim();
        if (!p.matches("\\d{6}")) throw new ApiError("密码须为6位数字");
        String type = r.str("passwd_type");
        if (!type.equals("1") && !type.equals("2")) throw new ApiError("密码类型有误");
        return p;
    }

    private static LockApi.Card card(StubServer s, Room room, Req r) {
        String id = r.need("lst_id", "请选择门卡");
        for (LockApi.Card c : LockApi.data(s).of(room).cards) if (String.valueOf(c.id).equals(id)) return c;
        throw new ApiError("门卡不存在");
    }

    /** the bills of every lease the customer's phone was the tenant of, newest first */
    private static List<Bill> bills(StubServer s, Customer c) {
        TenancyApi.Data td = TenancyApi.data(s);
        return td.bills.stream().filter(b -> {
            Lease l = td.lease(b.lease_id);
            return l != null && l.terms.tenant_mobile.equals(c.phone);
        }).sorted(Comparator.comparing((Bill b) -> b.bill_month).thenComparing(b -> b.id).reversed())
                .collect(Collectors.toList());
    }

    /** "2025-6" or "2025-06" -> "2025-06"; nothing -> this month */
    private static String month(String v) {
        String[] p = v.trim().split("-");
        if (p.length != 2 || !p[0].matches("\\d{4}") || !p[1].matches("\\d{1,2}")) return LocalDate.now().format(MONTH);
        return p[0] + "-" + (p[1].length() == 1 ? "0" + p[1] : p[1]);
    }

    /** a bill as MonthListBean.ListsBean reads it, with the owner's collection codes */
    private static Map<String, Object> billItem(StubServer s, Bill b) {
        Building building = BuildingApi.data(s).building(b.building_id);
        Map<String, Object> codes = codes(s, building == null ? 0 : building.team_id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(b.id));
        m.put("bill_sn", b.bill_sn);
        m.put("bill_type", b.bill_type);
        m.put("bill_month", b.bill_month);
        m.put("building_id", String.valueOf(b.building_id));
        m.put("building_name", b.building_name);
        m.put("room_number", b.room_number);
        m.put("customer_name", b.customer_name);
        m.put("status", b.status);
        m.put("pay_status", b.pay_status);
        m.put("amount", TenancyApi.money(b.amount));
        m.put("rent_amount", TenancyApi.money(b.rent));
        m.put("deposit_amount", TenancyApi.money(b.deposit));
        m.put("property_amount", TenancyApi.money(b.property));
        m.put("internet_amount", TenancyApi.money(b.internet));
        m.put("other_amount", TenancyApi.money(b.other));
        m.put("water_amount", TenancyApi.money(b.water));
        m.put("water_quantity", b.water_quantity);
        m.put("water_read_date_range", b.water_read_date_range);
        m.put("power_amount", TenancyApi.money(b.power));
        m.put("power_quantity", b.power_quantity);
        m.put("power_read_date_range", b.power_read_date_range);
        m.put("bill_day", building == null ? "" : String.valueOf(building.bill_day));
        m.put("latest_payment_time", b.due == null ? "" : b.due.toString());
        m.put("wx_collection_code", codes.get("wx_collection_code"));
        m.put("ali_collection_code", codes.get("ali_collection_code"));
        return m;
    }

    /** the team's collection codes (none while its owner manages nothing) */
    private static Map<String, Object> codes(StubServer s, int team) {
        Customer owner = s.store.byId(team);
        if (owner == null || owner.is_manager != 1) return Map.of("wx_collection_code", "", "ali_collection_code", "");
        return OwnerHomeApi.codes(s, team);
    }
}
