// Part of the stand-in backend (see StubServer): tenancy and bills of the owner's side - checking a tenant in, the
// check-in notice, unbinding, renewal bills from meter readings, checking out, the monthly and history bill lists
// with collecting and voiding, and the leases (contracts).
//
// The data model (buildings and rooms are BuildingApi's):
//   TenancyApi.data(server) -> Data: leases and bills.
//   Lease: id (the checkin_id), room_id, building_id, contract_month (the "yyyy-MM" it was signed), paid_until
//     (the day the rent billed so far runs out: from that day the room is due, in_status 4, until a renewal bill
//     or a check-out), read_date (the day of the last meter readings), terms (the BuildingApi.Contract that
//     room.contract holds while the lease runs; its status: "1" to be confirmed, "2" in force, "3" voided,
//     "4" ended).
//   Bill: bill_type "1" check-in (a month's rent and fees, and the deposit), "2" renewal (a month's rent and fees,
//     water and power from the readings at the building's prices), "3" check-out (the deposit paid back less
//     what is owed); status "1" open, "2" overdue, "3" voided, "4" settled; pay_status "1" unpaid, "2" paid,
//     "5" refunded. bill_month is the "yyyy-MM" it was made.
// A tenant who logs in with a lease's phone sees its room: contractsOfPhone(server, phone).
package com.veltetia.stubserver;

import com.veltetia.stubserver.BuildingApi.Building;
import com.veltetia.stubserver.BuildingApi.Contract;
import com.veltetia.stubserver.BuildingApi.Room;
import com.veltetia.stubserver.Store.Customer;
import com.veltetia.stubserver.StubServer.ApiError;
import com.veltetia.stubserver.StubServer.Req;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Each server gets its own Data, kept in a weak map. register creates that Data, installs the
 * request handlers, and starts a daemon task that calls age once a minute under the server's store
 * lock. A lease counts as its room's current one only while room.contract is the very Contract
 * object the lease holds and that contract's status is "1" or "2". Because free clears
 * room.contract, clearing it ends that link. Renewal and check-out each take two calls: the first
 * computes a Bill and parks it in drafts under its id, and the second takes that id and checks
 * again that the lease is still current. Only then does it move the bill into the list and copy
 * the bill's meter readings to the room; renewal also extends paid_until by a month, while
 * check-out settles the lease's open bills. Most handlers call age first, so that in_status,
 * is_due and overdue statuses match today before they read or change anything.
 */
public final class TenancyApi {

    static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    private static final DateTimeFormatter DOTS = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    public static final class Lease {
        public int id;
        public int room_id;
        public int building_id;
        public String contract_month = "";
        public LocalDate paid_until;
        public LocalDate read_date;
        public Contract terms;
    }

    public static final class Bill {
        public int id;
        public int lease_id;
        public int room_id;
        public int building_id;
        public String bill_sn = "";
        public String bill_type = "1";
        public String bill_month = "";
        public String status = "1";
        public String pay_status = "1";
        public String room_number = "";
        public String building_name = "";
        public String customer_name = "";
        public double rent, deposit, property, internet, other, water, power, amount;
        public String water_quantity = "0", power_quantity = "0";
        public String water_reading = "", power_reading = "";
        public String water_read_date_range = "", power_read_date_range = "";
        /** the last day to pay before the bill is overdue */
        public LocalDate due;
    }

    /** Everything this part keeps for one server. Lock it with server.store, as the handlers do. */
    public static final class Data {
        public final List<Lease> leases = new ArrayList<>();
        public final List<Bill> bills = new ArrayList<>();
        /** bills made but not yet confirmed: renewal bills by make_id, check-out settlements by checkout_id */
        final Map<Integer, Bill> drafts = new HashMap<>();

        public Lease lease(int id) {
            for (Lease l : leases) if (l.id == id) return l;
            return null;
        }

        /** the lease that runs in this room now, or null */
        public Lease current(Room room) {
            for (Lease l : leases) {
                if (l.room_id == room.id && l.terms == room.contract && running(l)) return l;
            }
            return null;
        }
    }

    private static final Map<StubServer, Data> DATA = Collections.synchronizedMap(new WeakHashMap<>());

    private TenancyApi() {
    }

    public static Data data(StubServer s) {
        return DATA.get(s);
    }

    /** the running leases (to be confirmed or in force) whose tenant has this phone */
    public static List<Lease> contractsOfPhone(StubServer s, String phone) {
        return data(s).leases.stream().filter(l -> running(l) && l.terms.tenant_mobile.equals(phone))
                .collect(Collectors.toList());
    }

    /** Brings the rooms' states up to today: let (3) or due (4), and overdue bills. Call with server.store locked. */
    public static void age(StubServer s) {
        Data d = data(s);
        BuildingApi.Data bd = BuildingApi.data(s);
        for (Lease l : d.leases) {
            Room room = bd.room(l.room_id);
            if (room != null && d.current(room) == l) roomState(d, bd, room);
        }
        for (Bill b : d.bills) {
            if (b.status.equals("1") && b.pay_status.equals("1") && today().isAfter(b.due)) b.status = "2";
        }
    }

    static void register(StubServer s) {
        Data d = new Data();
        DATA.put(s, d);
        BuildingApi.Data bd = BuildingApi.data(s);
        // 时间一天天过去：房间到期、账单逾期
        Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "tenancy-age");
            t.setDaemon(true);
            return t;
        }).scheduleAtFixedRate(() -> {
            synchronized (s.store) {
                age(s);
            }
        }, 1, 1, TimeUnit.MINUTES);

        // 入住
        s.on("manager/tenant/checkin", r -> {
            age(s);
            Room room = BuildingApi.room(bd, r, "room_id");
            Building b = bd.building(room.building_id);
            if (room.in_status != 1 || room.contract != null) throw new ApiError("该房间已有租客入住");
            if (!bd.subRooms(room).isEmpty()) throw new ApiError("该房间有子房间，请在子房间绑定租客");
            String name = r.need("tenant_name", "请输入租客名称").trim();
            String mobile = r.need("tenant_mobile", "请检查输入的手机号码").trim();
            if (!mobile.matches("1\\d{10}")) throw new ApiError("请检查输入的手机号码");
            LocalDate begin = date(r.need("contract_begin_date", "请选择起租日期"));
            LocalDate end = date(r.need("contract_end_date", "请选择结束日期"));
            if (end.isBefore(begin)) throw new ApiError("结束日期不能小于起租日期");
            String mode = r.need("deposit_method", "请选择押付方式");
            if (!bd.depositModes.containsKey(mode)) throw new ApiError("押付方式有误");
            Contract t = new Contract();
            Customer owner = r.store.byId(b.team_id);
            t.manager_name = owner == null ? "" : owner.nick_name;
            t.manager_mobile = owner == null ? "" : owner.phone;
            t.tenant_name = name;
            t.tenant_mobile = mobile;
            t.status = "1";
            t.begin_date = begin.toString();
            t.end_date = end.toString();
            t.bill_day = String.valueOf(b.bill_day);
            t.deposit_method = mode;
            t.rent_monthly_amount = amount(r, "rent_monthly_amount", "请输入每月租金");
            t.deposit_amount = amount(r, "deposit_amount", "请输入房间押金");
            t.property_monthly_amount = amount(r, "property_monthly_amount", null);
            t.internet_monthly_amount = amount(r, "internet_monthly_amount", null);
            t.other_monthly_amount = amount(r, "other_monthly_amount", null);
            t.img_url = r.str("contract_img_url");
            for (String key : t.img_url.split(",")) {
                if (!key.isEmpty() && !r.store.files.containsKey(key)) throw new ApiError("合同图片不存在");
            }
            String water = reading(r, "water_reading", room.water_reading), power = reading(r, "power_reading", room.power_reading);

            Lease l = new Lease();
            l.id = r.store.nextId();
            l.room_id = room.id;
            l.building_id = b.id;
            l.contract_month = today().format(MONTH);
            l.paid_until = min(begin.plusMonths(1), end);
            l.read_date = today();
            l.terms = t;
            d.leases.add(l);
            room.contract = t;
            room.customer_name = name;
            room.water_reading = water;
            room.power_reading = power;
            roomState(d, bd, room);

            Bill bill = bill(r, d, bd, l, "1");
            bill.deposit = num(t.deposit_amount);
            bill.amount = bill.rent + bill.deposit + bill.property + bill.internet + bill.other;
            d.bills.add(bill);

            Map<String, Object> m = new LinkedHashMap<>();
            m.put("checkin_id", String.valueOf(l.id));
            m.put("tenant_name", name);
            m.put("tenant_mobile", mobile);
            m.put("bill_month", bill.bill_month);
            m.put("amount", bill.amount);
            m.put("rent_amount", bill.rent);
            m.put("rent_month_amount", Math.round(bill.rent));
            m.put("deposit_amount", Math.round(bill.deposit));
            m.put("property_amount", Math.round(bill.property));
            m.put("internet_amount", money(bill.internet));
            m.put("other_amount", money(bill.other));
            m.put("water_reading", Math.round(num(water)));
            m.put("power_reading", Math.round(num(power)));
            m.put("water_quantity", 0);
            m.put("power_quantity", 0);
            m.put("water_amount", 0);
            m.put("power_amount", 0);
            m.put("water_read_date_range", "");
            m.put("power_read_date_range", "");
            return m;
        });
        s.on("manager/tenant/checkin_notify", r -> {
            Lease l = lease(d, bd, r, "checkin_id");
            if (!running(l)) throw new ApiError("该租约已失效");
            l.terms.status = "2";
            return Map.of();
        });
        s.on("manager/tenant/un_checkin", r -> {
            Room room = BuildingApi.room(bd, r, "room_id");
            Lease l = need(d, room);
            l.terms.status = "3";
            for (Bill b : d.bills) if (b.lease_id == l.id && open(b)) b.status = "3";
            free(d, bd, room);
            return Map.of();
        });

        // 续租账单：先算出账单（make），业主确认后入账（make_notify）
        s.on("manager/tenant/bill/make", r -> {
            age(s);
            Room room = BuildingApi.room(bd, r, "room_id");
            Lease l = need(d, room);
            Bill bill = bill(r, d, bd, l, "2");
            usage(r, bd, room, l, bill);
            bill.amount = bill.rent + bill.property + bill.internet + bill.other + bill.water + bill.power;
            d.drafts.put(bill.id, bill);
            Map<String, Object> m = made(bill);
            m.put("make_id", String.valueOf(bill.id));
            m.put("tenant_name", l.terms.tenant_name);
            return m;
        });
        s.on("manager/tenant/bill/make_notify", r -> {
            Bill bill = draft(d, bd, r, "make_id", "2");
            Lease l = d.lease(bill.lease_id);
            Room room = bd.room(bill.room_id);
            if (room == null || d.current(room) != l) throw new ApiError("该房间的租约已结束");
            d.drafts.remove(bill.id);
            d.bills.add(bill);
            read(room, l, bill);
            l.paid_until = l.paid_until.plusMonths(1);
            if (l.paid_until.isAfter(date(l.terms.end_date))) l.terms.end_date = l.paid_until.toString();
            roomState(d, bd, room);
            return made(bill);
        });

        // 退租：先算出结算（checkout），门锁指令下发后确认（checkout_notify）
        s.on("manager/tenant/checkout", r -> {
            age(s);
            Room room = BuildingApi.room(bd, r, "room_id");
            Lease l = need(d, room);
            Building b = bd.building(room.building_id);
            Bill bill = bill(r, d, bd, l, "3");
            usage(r, bd, room, l, bill);
            bill.other = r.str("other_amount").isEmpty() ? 0 : num(amount(r, "other_amount", null));
            double owedRent = 0, owedProperty = 0;
            for (Bill x : d.bills) {
                if (x.lease_id != l.id) continue;
                if (open(x)) {
                    owedRent += x.amount - x.deposit - x.property;
                    owedProperty += x.property;
                } else if (x.bill_type.equals("1") && x.pay_status.equals("2")) {
                    bill.deposit += x.deposit;
                }
            }
            bill.rent = owedRent;
            bill.property = owedProperty;
            bill.internet = 0;
            bill.amount = bill.deposit - owedRent - owedProperty - bill.water - bill.power - bill.other;
            bill.status = "4";
            bill.pay_status = "5";
            d.drafts.put(bill.id, bill);

            Map<String, Object> m = made(bill);
            m.put("checkout_id", String.valueOf(bill.id));
            m.put("rent_amount", l.terms.rent_monthly_amount);
            m.put("property_amount", l.terms.property_monthly_amount);
            m.put("deduct_rent_amount", money(owedRent));
            m.put("deduct_property_amount", money(owedProperty));
            m.put("deposit_amount", money(bill.deposit));
            m.put("refund_amount", money(bill.amount));
            boolean lock = !room.lock_device_id.isEmpty();
            m.put("lock_type", lock ? 1 : 0);
            m.put("cmd", lock ? List.of(lockCommand(room.lock_device_id, 0x0C)) : List.of());
            return m;
        });
        s.on("manager/tenant/checkout_notify", r -> {
            Bill bill = draft(d, bd, r, "checkout_id", "3");
            Lease l = d.lease(bill.lease_id);
            Room room = bd.room(bill.room_id);
            if (room == null || d.current(room) != l) throw new ApiError("该房间的租约已结束");
            d.drafts.remove(bill.id);
            for (Bill x : d.bills) {
                if (x.lease_id == l.id && open(x)) {
                    x.status = "4";
                    x.pay_status = "2";
                }
            }
            d.bills.add(bill);
            read(room, l, bill);
            l.terms.status = "4";
            free(d, bd, room);
            return Map.of();
        });

        // 账单
        s.on("manager/tenant/bill/monthly_list", r -> {
            age(s);
            String month = today().format(MONTH), pay = r.str("pay_status");
            List<Bill> found = visible(d, bd, r, null).stream()
                    .filter(b -> b.bill_month.equals(month) && !b.status.equals("3") && b.pay_status.equals(pay))
                    .collect(Collectors.toList());
            Map<String, Object> m = page(r, found);
            m.put("total_rows", String.valueOf(found.size()));
            m.put("total_amount", money(found.stream().mapToDouble(b -> b.amount).sum()));
            return m;
        });
        s.on("manager/tenant/bill/history_list", r -> {
            age(s);
            return page(r, filtered(r, visible(d, bd, r, null)));
        });
        s.on("manager/tenant/bill/building_list", r -> {
            age(s);
            return page(r, filtered(r, visible(d, bd, r, BuildingApi.building(bd, r))));
        });
        s.on("manager/tenant/bill/search", r -> {
            age(s);
            String bid = r.str("bid");
            Building only = bid.isEmpty() || bid.equals("null") ? null : BuildingApi.building(bd, r);
            String text = r.str("search_con").trim();
            return page(r, visible(d, bd, r, only).stream().filter(b -> b.room_number.contains(text)
                    || b.customer_name.contains(text) || b.building_name.contains(text) || b.bill_sn.contains(text))
                    .collect(Collectors.toList()));
        });
        s.on("manager/tenant/bill/buildings", r -> {
            age(s);
            Customer c = manager(r);
            List<Map<String, Object>> lists = new ArrayList<>();
            for (Building b : slice(r.str("page"), bd.visibleTo(c))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("building_id", String.valueOf(b.id));
                m.put("building_name", b.name);
                m.put("counts_unpaid", String.valueOf(d.bills.stream().filter(x -> x.building_id == b.id && open(x)).count()));
                lists.add(m);
            }
            return Map.of("lists", lists);
        });
        s.on("manager/tenant/bill/collect", r -> {
            Bill b = billOf(d, bd, r);
            if (b.status.equals("3")) throw new ApiError("账单已作废");
            if (!b.pay_status.equals("1")) throw new ApiError("账单已收款");
            b.status = "4";
            b.pay_status = "2";
            return Map.of();
        });
        s.on("manager/tenant/bill/cancel", r -> {
            Bill b = billOf(d, bd, r);
            if (b.status.equals("3")) throw new ApiError("账单已作废");
            if (!b.pay_status.equals("1")) throw new ApiError("已收款的账单不能作废");
            b.status = "3";
            // 作废账单即解除该房间的租客绑定（见 app 的提示）
            Lease l = d.lease(b.lease_id);
            Room room = bd.room(b.room_id);
            if (room != null && d.current(room) == l) {
                l.terms.status = "3";
                for (Bill x : d.bills) if (x.lease_id == l.id && open(x)) x.status = "3";
                free(d, bd, room);
            }
            return Map.of();
        });

        // 合同
        s.on("manager/rent/contract/list", r -> {
            age(s);
            String month = r.need("ctr_month", "请选择月份");
            return Map.of("lists", leases(d, bd, r).stream().filter(l -> l.contract_month.equals(month))
                    .map(l -> leaseItem(bd, l)).collect(Collectors.toList()));
        });
        s.on("manager/rent/contract/search", r -> {
            age(s);
            String text = r.str("search_con").trim();
            return Map.of("lists", leases(d, bd, r).stream().filter(l -> l.terms.tenant_name.contains(text)
                    || l.terms.tenant_mobile.contains(text) || roomNumber(bd, l).contains(text)
                    || buildingName(bd, l).contains(text)).map(l -> leaseItem(bd, l)).collect(Collectors.toList()));
        });
        s.on("manager/rent/contract/info", r -> {
            age(s);
            Lease l = lease(d, bd, r, "ctr_id");
            Contract t = l.terms;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("building_name", buildingName(bd, l));
            m.put("room_number", roomNumber(bd, l));
            m.put("tenant_name", t.tenant_name);
            m.put("tenant_mobile", t.tenant_mobile);
            m.put("status", status(l));
            m.put("contract_month", l.contract_month);
            m.put("begin_date", t.begin_date);
            m.put("end_date", t.end_date);
            m.put("bill_day", t.bill_day);
            m.put("deposit_method", t.deposit_method);
            m.put("deposit_amount", t.deposit_amount);
            m.put("rent_amount", t.rent_monthly_amount);
            m.put("internet_amount", t.internet_monthly_amount);
            m.put("other_amount", t.other_monthly_amount);
            m.put("img_url", t.img_url);
            return m;
        });
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    private static boolean running(Lease l) {
        return l.terms.status.equals("1") || l.terms.status.equals("2");
    }

    /** a bill still to be paid */
    private static boolean open(Bill b) {
        return (b.status.equals("1") || b.status.equals("2")) && b.pay_status.equals("1");
    }

    /** a lease's status as the lease screens show it: a running lease past its end date has expired */
    private static String status(Lease l) {
        return running(l) && today().isAfter(date(l.terms.end_date)) ? "4" : l.terms.status;
    }

    private static Customer manager(Req r) {
        Customer c = r.customer();
        if (c.is_manager != 1) throw new ApiError("您还不是管理者");
        return c;
    }

    /** let (3) or due (4) for a room with a running lease, and its parent part let (2) */
    private static void roomState(Data d, BuildingApi.Data bd, Room room) {
        Lease l = d.current(room);
        if (l != null) {
            boolean due = !today().isBefore(l.paid_until);
            room.in_status = due ? 4 : 3;
            room.is_due = due ? "1" : "0";
        }
        Room parent = room.pid == 0 ? null : bd.room(room.pid);
        if (parent != null) parent.in_status = bd.subRooms(parent).stream().anyMatch(x -> x.in_status >= 3) ? 2 : 1;
    }

    private static void free(Data d, BuildingApi.Data bd, Room room) {
        room.contract = null;
        room.customer_name = "";
        room.in_status = 1;
        room.is_due = "0";
        roomState(d, bd, room);
    }

    /** the running lease of the room, which the request must be about */
    private static Lease need(Data d, Room room) {
        Lease l = d.current(room);
        if (l == null) throw new ApiError("该房间没有租客");
        return l;
    }

    /** the lease in parameter key, of a building the customer sees */
    private static Lease lease(Data d, BuildingApi.Data bd, Req r, String key) {
        Customer c = manager(r);
        Lease l = d.lease(BuildingApi.parseInt(r.need(key, "请选择租约"), -1));
        Building b = l == null ? null : bd.building(l.building_id);
        if (b == null || bd.role(b, c) == null) throw new ApiError("租约不存在");
        return l;
    }

    private static List<Lease> leases(Data d, BuildingApi.Data bd, Req r) {
        List<Building> seen = bd.visibleTo(manager(r));
        List<Lease> list = d.leases.stream().filter(l -> seen.stream().anyMatch(b -> b.id == l.building_id))
                .collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    private static Map<String, Object> leaseItem(BuildingApi.Data bd, Lease l) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", 0);
        m.put("id", String.valueOf(l.id));
        m.put("contract_month", l.contract_month);
        m.put("room_number", roomNumber(bd, l));
        m.put("building_name", buildingName(bd, l));
        m.put("tenant_name", l.terms.tenant_name);
        m.put("status", status(l));
        return m;
    }

    private static String roomNumber(BuildingApi.Data bd, Lease l) {
        Room room = bd.room(l.room_id);
        return room == null ? "" : room.room_number;
    }

    private static String buildingName(BuildingApi.Data bd, Lease l) {
        Building b = bd.building(l.building_id);
        return b == null ? "" : b.name;
    }

    /** a new bill of the lease with a month's rent and fees */
    private static Bill bill(Req r, Data d, BuildingApi.Data bd, Lease l, String type) {
        Building b = bd.building(l.building_id);
        Bill bill = new Bill();
        bill.id = r.store.nextId();
        bill.bill_sn = "YN" + today().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%06d", bill.id);
        bill.bill_type = type;
        bill.bill_month = today().format(MONTH);
        bill.lease_id = l.id;
        bill.room_id = l.room_id;
        bill.building_id = b.id;
        bill.room_number = roomNumber(bd, l);
        bill.building_name = b.name;
        bill.customer_name = l.terms.tenant_name;
        bill.rent = num(l.terms.rent_monthly_amount);
        bill.property = num(l.terms.property_monthly_amount);
        bill.internet = num(l.terms.internet_monthly_amount);
        bill.other = num(l.terms.other_monthly_amount);
        bill.due = today().plusDays(b.rent_limit_days);
        return bill;
    }

    /** water and power since the last readings, at the building's prices; no readings given: nothing used */
    private static void usage(Req r, BuildingApi.Data bd, Room room, Lease l, Bill bill) {
        Building b = bd.building(room.building_id);
        bill.water_reading = reading(r, "water_reading", room.water_reading);
        bill.power_reading = reading(r, "power_reading", room.power_reading);
        BigDecimal water = new BigDecimal(bill.water_reading).subtract(new BigDecimal(room.water_reading));
        BigDecimal power = new BigDecimal(bill.power_reading).subtract(new BigDecimal(room.power_reading));
        if (water.signum() < 0) throw new ApiError("水表读数不能小于上次读数" + room.water_reading);
        if (power.signum() < 0) throw new ApiError("电表读数不能小于上次读数" + room.power_reading);
        bill.water_quantity = water.stripTrailingZeros().toPlainString();
        bill.power_quantity = power.stripTrailingZeros().toPlainString();
        bill.water = water.multiply(new BigDecimal(b.water_price)).setScale(2, java.math.RoundingMode.HALF_UP).doubleValue();
        bill.power = power.multiply(new BigDecimal(b.power_price)).setScale(2, java.math.RoundingMode.HALF_UP).doubleValue();
        String range = l.read_date.format(DOTS) + "-" + today().format(DOTS);
        bill.water_read_date_range = range;
        bill.power_read_date_range = range;
    }

    /** the room's meters now show the bill's readings */
    private static void read(Room room, Lease l, Bill bill) {
        room.water_reading = bill.water_reading;
        room.power_reading = bill.power_reading;
        l.read_date = today();
    }

    /** a renewal bill or a check-out, as bill/make and tenant/checkout answer it */
    private static Map<String, Object> made(Bill b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("building_name", b.building_name);
        m.put("room_number", b.room_number);
        m.put("bill_month", b.bill_month);
        m.put("amount", money(b.amount));
        m.put("rent_amount", money(b.rent));
        m.put("property_amount", money(b.property));
        m.put("internet_amount", money(b.internet));
        m.put("other_amount", money(b.other));
        m.put("water_reading", b.water_reading);
        m.put("water_quantity", b.water_quantity);
        m.put("water_amount", money(b.water));
        m.put("water_read_date_range", b.water_read_date_range);
        m.put("power_reading", b.power_reading);
        m.put("power_quantity", b.power_quantity);
        m.put("power_amount", money(b.power));
        m.put("power_read_date_range", b.power_read_date_range);
        return m;
    }

    private static Bill draft(Data d, BuildingApi.Data bd, Req r, String key, String type) {
        BuildingApi.building(bd, r);
        Bill bill = d.drafts.get(BuildingApi.parseInt(r.need(key, "参数有误"), -1));
        if (bill == null || !bill.bill_type.equals(type)) throw new ApiError(type.equals("2") ? "账单不存在" : "退租单不存在");
        return bill;
    }

    /** the bill "bill_id" of the building "bid" */
    private static Bill billOf(Data d, BuildingApi.Data bd, Req r) {
        Building b = BuildingApi.building(bd, r);
        int id = BuildingApi.parseInt(r.need("bill_id", "请选择账单"), -1);
        for (Bill x : d.bills) if (x.id == id && x.building_id == b.id) return x;
        throw new ApiError("账单不存在");
    }

    /** the bills of the buildings the customer sees (or of one building), newest first */
    private static List<Bill> visible(Data d, BuildingApi.Data bd, Req r, Building only) {
        List<Building> seen = only != null ? List.of(only) : bd.visibleTo(manager(r));
        return d.bills.stream().filter(b -> seen.stream().anyMatch(x -> x.id == b.building_id))
                .sorted(Comparator.comparing((Bill b) -> b.bill_month).thenComparing(b -> b.id).reversed())
                .collect(Collectors.toList());
    }

    /** bill_month, and status / pay_status unless "0" */
    private static List<Bill> filtered(Req r, List<Bill> bills) {
        String month = r.str("bill_month"), status = r.str("status"), pay = r.str("pay_status");
        return bills.stream().filter(b -> (month.isEmpty() || b.bill_month.equals(month))
                && (status.isEmpty() || status.equals("0") || b.status.equals(status))
                && (pay.isEmpty() || pay.equals("0") || b.pay_status.equals(pay))).collect(Collectors.toList());
    }

    private static Map<String, Object> page(Req r, List<Bill> bills) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("page", Math.max(1, BuildingApi.parseInt(r.str("page"), 1)));
        m.put("lists", slice(r.str("page"), bills).stream().map(TenancyApi::billItem).collect(Collectors.toList()));
        return m;
    }

    private static <T> List<T> slice(String page, List<T> all) {
        int p = Math.max(1, BuildingApi.parseInt(page, 1));
        return all.subList(Math.min(all.size(), (p - 1) * PAGE_SIZE), Math.min(all.size(), p * PAGE_SIZE));
    }

    private static Map<String, Object> billItem(Bill b) {
        Map<String, Object> m = made(b);
        m.put("id", String.valueOf(b.id));
        m.put("bill_sn", b.bill_sn);
        m.put("bill_type", b.bill_type);
        m.put("building_id", String.valueOf(b.building_id));
        m.put("customer_name", b.customer_name);
        m.put("deposit_amount", money(b.deposit));
        m.put("status", b.status);
        m.put("pay_status", b.pay_status);
        m.put("is_payment_expired", b.status.equals("2") ? "1" : "0");
        return m;
    }

    /** a lock command frame as the lock stand-in reads it: 55 | length | command | lock id | checksum */
    static String lockCommand(String lockId, int code) {
        String id = lockId.length() % 2 == 1 ? "0" + lockId : lockId;
        String body = String.format("%02X", code) + id.toUpperCase();
        String head = "55" + String.format("%02X", body.length() / 2 + 3) + body;
        int sum = 0;
        for (int i = 0; i < head.length(); i += 2) sum += Integer.parseInt(head.substring(i, i + 2), 16);
        return head + String.format("%02X", sum & 0xFF);
    }

    private static LocalDate date(String v) {
        try {
            return LocalDate.parse(v.trim().split("[ T]")[0]);
        } catch (DateTimeParseException e) {
            throw new ApiError("日期有误");
        }
    }

    private static LocalDate min(LocalDate a, LocalDate b) {
        return a.isBefore(b) ? a : b;
    }

    /** a money parameter as it was typed ("0" when not given and not needed) */
    private static String amount(Req r, String key, String needed) {
        String v = needed == null ? r.str(key).trim() : r.need(key, needed).trim();
        if (v.isEmpty()) return "0";
        try {
            if (new BigDecimal(v).signum() < 0) throw new ApiError("金额有误");
        } catch (NumberFormatException e) {
            throw new ApiError("金额有误");
        }
        return v;
    }

    /** a meter reading, or the meter's last one when none is given */
    private static String reading(Req r, String key, String last) {
        String v = r.str(key).trim();
        if (v.isEmpty()) return last;
        try {
            if (new BigDecimal(v).signum() < 0) throw new ApiError("读数有误");
        } catch (NumberFormatException e) {
            throw new ApiError("读数有误");
        }
        return v;
    }

    private static double num(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }
}
