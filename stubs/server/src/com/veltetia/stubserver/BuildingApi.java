// Part of the stand-in backend (see StubServer): buildings, rooms and sub-rooms of the owner's side, their
// managers, and the catalogues the building screens pick from (lock and meter brands/series, room facilities,
// deposit modes).
//
// The data model (what later parts - tenancy and bills, locks, the tenant's side - build on):
//   BuildingApi.data(server) -> Data: buildings, rooms (a sub-room is a Room whose pid is its parent's id; a main
//   room has pid 0), and the catalogues. Field names are the JSON keys the app reads.
//   Building: id, team_id (the owner's customer id: a customer works for team owner_id != 0 ? owner_id : id),
//     name, address, location_id (an id of src/main/res/raw/sys_locations.sql), total_floors, the bill rules
//     (bill_day, rent_limit_days, deposit_mode, power_price, water_price, property_price, heating_price),
//     lock_series_id / water_series_id (Series ids), managers (customers bound by phone).
//   Room: id, building_id, pid, room_number ("301", a sub-room "301-2" with sub_number "2"), current_floor,
//     room_size, layout_rooms, layout_halls, facilities (names), in_status (1 idle, 2 part let, 3 let, 4 expired),
//     customer_name (the tenant shown in lists), contract (null until a tenant is checked in), is_due,
//     lock_device_id / lock_device_status (0 none, 1 bound, 2 initialised), water_device_id / power_device_id
//     (meter ids), power_reading / water_reading (the last readings), is_remote_reading.
// A room with in_status >= 3 has a tenant: it, its parent and its building can't be deleted.
package com.veltetia.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.veltetia.stubserver.Store.Customer;
import com.veltetia.stubserver.StubServer.ApiError;
import com.veltetia.stubserver.StubServer.Req;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class BuildingApi {

    /** device cate_id of door locks and of water/power meters */
    public static final String CATE_LOCK = "1000", CATE_METER = "1001";
    /** lock protocols (Series.protocol_id): Bluetooth, Wi-Fi */
    public static final String PROTOCOL_BLE = "1000", PROTOCOL_WIFI = "1001";
    static final int PAGE_SIZE = 10;

    public static final class Building {
        public int id;
        public int team_id;
        public String name = "";
        public String address = "";
        public String location_id = "0";
        public String lat = "";
        public String lng = "";
        public String topic = "";
        public int total_floors;
        public int bill_day = 10;
        public int rent_limit_days = 5;
        public String deposit_mode = "";
        public String power_price = "0";
        public String water_price = "0";
        public String property_price = "0";
        public String heating_price = "0";
        public String lock_series_id = "";
        public String water_series_id = "";
        public final List<Manager> managers = new ArrayList<>();
    }

    /** a customer the owner let manage one building */
    public static final class Manager {
        public int manager_id;
        public String manager_name;
        public String mobile;
    }

    public static final class Room {
        public int id;
        public int building_id;
        public int pid;
        public String room_number = "";
        public String sub_number = "";
        public String current_floor = "1";
        public String room_size = "";
        public String layout_rooms = "0";
        public String layout_halls = "0";
        public List<String> facilities = new ArrayList<>();
        public int in_status = 1;
        public String customer_name = "";
        /** the lease while a tenant lives here (section D fills it), else null */
        public Contract contract;
        public String is_due = "0";
        public String lock_device_id = "";
        public int lock_device_status;
        public String water_device_id = "";
        public String power_device_id = "";
        public String power_reading = "0";
        public String water_reading = "0";
        public int is_remote_reading;
    }

    /** field names of the app's RoomDetailsBean.ContractBean */
    public static final class Contract {
        public String manager_name = "";
        public String manager_mobile = "";
        public String tenant_name = "";
        public String tenant_mobile = "";
        public String status = "";
        public String begin_date = "";
        public String end_date = "";
        public String bill_day = "";
        public String deposit_method = "";
        public String deposit_amount = "0";
        public String rent_monthly_amount = "0";
        public String property_monthly_amount = "0";
        public String internet_monthly_amount = "0";
        public String other_monthly_amount = "0";
        public String img_url = "";
    }

    /** a device brand of a cate_id */
    public static final class Brand {
        public final String id, cate_id, name;

        Brand(String id, String cateId, String name) {
            this.id = id;
            this.cate_id = cateId;
            this.name = name;
        }
    }

    /** a device model of a brand; protocol_id tells how a lock talks (PROTOCOL_BLE, PROTOCOL_WIFI) */
    public static final class Series {
        public final String id, cate_id, brand_id, name, protocol_id;

        Series(String id, String cateId, String brandId, String name, String protocolId) {
            this.id = id;
            this.cate_id = cateId;
            this.brand_id = brandId;
            this.name = name;
            this.protocol_id = protocolId;
        }
    }

    /** Everything this part keeps for one server. Lock it with server.store, as the handlers do. */
    public static final class Data {
        public final List<Building> buildings = new ArrayList<>();
        /** main rooms and sub-rooms */
        public final List<Room> rooms = new ArrayList<>();
        public final List<Brand> brands = List.of(
                new Brand("1", CATE_LOCK, "亿牛"), new Brand("2", CATE_LOCK, "鹿客"), new Brand("9", CATE_LOCK, "其他"),
                new Brand("3", CATE_METER, "亿牛"), new Brand("10", CATE_METER, "其他"));
        public final List<Series> series = List.of(
                new Series("101", CATE_LOCK, "1", "蓝牙锁A1", PROTOCOL_BLE),
                new Series("102", CATE_LOCK, "1", "WiFi锁W1", PROTOCOL_WIFI),
                new Series("201", CATE_LOCK, "2", "蓝牙锁L6", PROTOCOL_BLE),
                new Series("301", CATE_METER, "3", "智能水电表M1", ""));
        /** room facilities of class 2000: id -> name */
        public final Map<String, String> facilities = seq("空调", "床", "衣柜", "热水器", "洗衣机", "冰箱", "电视", "宽带", "书桌", "沙发");
        /** deposit modes: id -> name */
        public final Map<String, String> depositModes = Map.of("1001", "押一付一", "1002", "押二付一", "1003", "押三付一");

        public Building building(int id) {
            for (Building b : buildings) if (b.id == id) return b;
            return null;
        }

        public Room room(int id) {
            for (Room r : rooms) if (r.id == id) return r;
            return null;
        }

        /** all rooms of a building, main rooms and sub-rooms */
        public List<Room> roomsOf(Building b) {
            return rooms.stream().filter(r -> r.building_id == b.id).collect(Collectors.toList());
        }

        public List<Room> subRooms(Room parent) {
            return rooms.stream().filter(r -> r.pid == parent.id).collect(Collectors.toList());
        }

        public Series series(String id) {
            for (Series x : series) if (x.id.equals(id)) return x;
            return null;
        }

        /** the buildings a customer sees: his team's, and those he was made manager of */
        public List<Building> visibleTo(Customer c) {
            return buildings.stream().filter(b -> role(b, c) != null).collect(Collectors.toList());
        }

        /** "1" the owner, "2" a manager, null no access */
        public String role(Building b, Customer c) {
            if (b.team_id == c.id) return "1";
            if (b.team_id == team(c)) return "2";
            for (Manager m : b.managers) if (m.manager_id == c.id) return "2";
            return null;
        }
    }

    private static final Map<StubServer, Data> DATA = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Gson GSON = new Gson();
    private static Map<String, String> regions;

    private BuildingApi() {
    }

    public static Data data(StubServer s) {
        return DATA.get(s);
    }

    static void register(StubServer s) {
        Data d = new Data();
        DATA.put(s, d);

        // 目录数据
        s.on("device/brand/list", r -> {
            String cate = r.str("cate_id");
            return Map.of("lists", d.brands.stream().filter(b -> b.cate_id.equals(cate)).collect(Collectors.toList()));
        });
        s.on("device/series/list", r -> {
            String brand = r.str("brand_id");
            return Map.of("lists", d.series.stream().filter(x -> x.brand_id.equals(brand)).map(x -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", x.id);
                m.put("cate_id", x.cate_id);
                m.put("name", x.name);
                return m;
            }).collect(Collectors.toList()));
        });
        s.on("sys/room/facilities", r -> idNames(d.facilities));
        s.on("sys/room/deposit_modes", r -> idNames(new java.util.TreeMap<>(d.depositModes)));

        // 房产
        s.on("manager/building/add", r -> {
            Customer c = manager(r);
            Building b = new Building();
            b.id = r.store.nextId();
            b.team_id = team(c);
            b.topic = String.format("YN%06d", b.id); // the communication id its Wi-Fi locks are registered to
            setBuilding(d, r, b);
            d.buildings.add(b);
            if ("1".equals(r.str("is_add_rooms"))) addRooms(d, r, b);
            return Map.of("id", String.valueOf(b.id));
        });
        s.on("manager/building/list", r -> {
            Customer c = manager(r);
            int page = Math.max(1, parseInt(r.str("page"), 1));
            List<Building> all = d.visibleTo(c);
            List<Map<String, Object>> lists = new ArrayList<>();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                lists.add(listItem(d, r, all.get(i), c));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("page", page);
            m.put("lists", lists);
            return m;
        });
        s.on("manager/building/list_select", r -> {
            Customer c = manager(r);
            List<Map<String, Object>> lists = new ArrayList<>();
            for (Building b : d.visibleTo(c)) lists.add(listItem(d, r, b, c));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("page", 1);
            m.put("lists", lists);
            return m;
        });
        s.on("manager/building/info", r -> buildingInfo(d, building(d, r)));
        s.on("manager/building/edit", r -> {
            Building b = owned(d, r);
            setBuilding(d, r, b);
            return Map.of();
        });
        s.on("manager/building/del", r -> {
            Building b = owned(d, r);
            if (d.roomsOf(b).stream().anyMatch(x -> x.in_status >= 3)) throw new ApiError("当前房产仍有租客在住，无法删除");
            d.rooms.removeIf(x -> x.building_id == b.id);
            d.buildings.remove(b);
            return List.of();
        });

        // 房产管理员
        s.on("manager/building/managers/list", r -> {
            Building b = building(d, r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Manager m : b.managers) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("manager_id", String.valueOf(m.manager_id));
                item.put("manager_name", m.manager_name);
                list.add(item);
            }
            return list;
        });
        s.on("manager/building/managers/bind", r -> {
            Building b = owned(d, r);
            String name = r.need("to_name", "请输入管理员名称");
            Customer to = r.store.byPhone(r.need("to_mobile", "请输入授权的正确手机号码"));
            if (to == null) throw new ApiError("该手机号未注册");
            if ("1".equals(d.role(b, to))) throw new ApiError("不能添加自己为管理员");
            if (b.managers.stream().anyMatch(m -> m.manager_id == to.id)) throw new ApiError("该管理员已添加");
            Manager m = new Manager();
            m.manager_id = to.id;
            m.manager_name = name;
            m.mobile = to.phone;
            b.managers.add(m);
            return Map.of("manager_id", String.valueOf(to.id));
        });
        s.on("manager/building/managers/unbind", r -> {
            Building b = owned(d, r);
            String id = r.need("to_manager_id", "请选择管理员");
            if (!b.managers.removeIf(m -> String.valueOf(m.manager_id).equals(id))) throw new ApiError("管理员不存在");
            return Map.of();
        });

        // 房间
        s.on("manager/room/add", r -> {
            Building b = building(d, r);
            Room room = new Room();
            room.building_id = b.id;
            room.room_number = r.need("room_number", "请设置房间号").trim();
            unique(d, b, room.room_number, 0);
            room.current_floor = floor(r, b);
            setRoom(d, r, room);
            room.id = r.store.nextId();
            d.rooms.add(room);
            return Map.of("id", String.valueOf(room.id));
        });
        s.on("manager/room/batch_add", r -> {
            Building b = building(d, r);
            return Map.of("total", String.valueOf(addRooms(d, r, b)));
        });
        s.on("manager/room/list", r -> {
            Building b = building(d, r);
            String status = r.str("in_status");
            List<Map<String, Object>> lists = new ArrayList<>();
            for (Room room : d.roomsOf(b)) {
                if (status.isEmpty() || status.equals("0") || status.equals(String.valueOf(room.in_status))) {
                    lists.add(roomItem(d, room));
                }
            }
            if (!r.str("page").isEmpty()) { // the paged list of the building's details; the pickers ask for all rooms
                int page = Math.max(1, parseInt(r.str("page"), 1));
                lists = lists.subList(Math.min(lists.size(), (page - 1) * PAGE_SIZE), Math.min(lists.size(), page * PAGE_SIZE));
            }
            return Map.of("lists", lists);
        });
        s.on("manager/room/search", r -> {
            Building b = building(d, r);
            String text = r.str("room_number").trim();
            int page = Math.max(1, parseInt(r.str("page"), 1));
            List<Room> found = d.roomsOf(b).stream().filter(x -> x.room_number.contains(text)).collect(Collectors.toList());
            List<Map<String, Object>> lists = new ArrayList<>();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
                lists.add(roomItem(d, found.get(i)));
            }
            return Map.of("lists", lists);
        });
        s.on("manager/room/info", r -> roomInfo(d, room(d, r, "room_id")));
        s.on("manager/room/edit", r -> {
            Room room = room(d, r, "room_id");
            Building b = d.building(room.building_id);
            String number = r.need("room_number", "请设置房间号").trim();
            unique(d, b, number, room.id);
            room.current_floor = floor(r, b);
            setRoom(d, r, room);
            if (!number.equals(room.room_number)) {
                room.room_number = number;
                for (Room sub : d.subRooms(room)) sub.room_number = number + "-" + sub.sub_number;
            }
            setContract(r, room);
            return Map.of();
        });
        s.on("manager/room/del", r -> {
            Room room = room(d, r, "room_id");
            List<Room> gone = d.subRooms(room);
            gone.add(room);
            if (gone.stream().anyMatch(x -> x.in_status >= 3)) throw new ApiError("当前房间仍有租客在住，无法删除");
            d.rooms.removeAll(gone);
            return Map.of();
        });

        // 子房间
        s.on("manager/room/sub/list", r -> {
            Room parent = room(d, r, "parent_room_id");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Room sub : d.subRooms(parent)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("room_id", String.valueOf(sub.id));
                m.put("lock_id", sub.lock_device_id);
                m.put("room_number", sub.room_number);
                m.put("in_status", String.valueOf(sub.in_status));
                list.add(m);
            }
            return list;
        });
        s.on("manager/room/sub/add", r -> {
            Room parent = room(d, r, "parent_room_id");
            if (parent.pid != 0) throw new ApiError("子房间下不能再添加子房间");
            Room sub = new Room();
            sub.building_id = parent.building_id;
            sub.pid = parent.id;
            sub.sub_number = r.need("sub_number", "请设置房间号").trim();
            sub.room_number = parent.room_number + "-" + sub.sub_number;
            unique(d, d.building(parent.building_id), sub.room_number, 0);
            sub.current_floor = parent.current_floor;
            sub.room_size = r.str("room_size");
            sub.id = r.store.nextId();
            d.rooms.add(sub);
            return Map.of("id", String.valueOf(sub.id));
        });
        s.on("manager/room/sub/edit", r -> {
            Room sub = subRoom(d, r);
            String number = r.need("sub_number", "请设置房间号").trim();
            String full = d.room(sub.pid).room_number + "-" + number;
            unique(d, d.building(sub.building_id), full, sub.id);
            sub.sub_number = number;
            sub.room_number = full;
            if (r.params.containsKey("room_size")) sub.room_size = r.str("room_size");
            setContract(r, sub);
            return Map.of();
        });
        s.on("manager/room/sub/del", r -> {
            Room sub = subRoom(d, r);
            if (sub.in_status >= 3) throw new ApiError("当前房间仍有租客在住，无法删除");
            d.rooms.remove(sub);
            return Map.of();
        });

        // 水电表
        s.on("manager/device/water/edit", r -> {
            Room room = room(d, r, "room_id");
            String water = r.str("water_device_id").trim(), power = r.str("power_device_id").trim();
            if (!water.isEmpty() && water.equals(power)) throw new ApiError("水表ID和电表ID不能一样");
            room.water_device_id = water;
            room.power_device_id = power;
            return Map.of();
        });
    }

    /** a customer works for his inviter's team, or is his own */
    public static int team(Customer c) {
        return c.owner_id != 0 ? c.owner_id : c.id;
    }

    private static Customer manager(Req r) {
        Customer c = r.customer();
        if (c.is_manager != 1) throw new ApiError("您还不是管理者");
        return c;
    }

    /** the building "bid" the logged-in customer may see */
    static Building building(Data d, Req r) {
        Customer c = manager(r);
        Building b = d.building(parseInt(r.need("bid", "请选择房产"), -1));
        if (b == null || d.role(b, c) == null) throw new ApiError("房产不存在");
        return b;
    }

    /** the building "bid", which only its owner may change */
    private static Building owned(Data d, Req r) {
        Building b = building(d, r);
        if (!"1".equals(d.role(b, r.customer()))) throw new ApiError("您不是该房产的业主，无权操作");
        return b;
    }

    /** the room in parameter key, of the building "bid" */
    static Room room(Data d, Req r, String key) {
        Building b = building(d, r);
        Room room = d.room(parseInt(r.need(key, "请选择房间"), -1));
        if (room == null || room.building_id != b.id) throw new ApiError("房间不存在");
        return room;
    }

    private static Room subRoom(Data d, Req r) {
        Room sub = room(d, r, "room_id");
        if (sub.pid == 0) throw new ApiError("该房间不是子房间");
        return sub;
    }

    private static void setBuilding(Data d, Req r, Building b) {
        b.name = r.need("name", "请输入房产名字").trim();
        int floors = parseInt(r.need("total_floors", "请设置总楼层数"), 0);
        if (floors <= 0 || floors > 200) throw new ApiError("总楼层数有误");
        String location = r.str("location_id");
        if (!location.isEmpty() && !location.equals("0") && regions() != null && !regions().containsKey(location)) {
            throw new ApiError("所选地区不存在");
        }
        String deposit = r.need("set_deposit_mode", "请设置押付方式");
        if (!d.depositModes.containsKey(deposit)) throw new ApiError("押付方式有误");
        b.power_price = price(r.need("set_power_price", "请设置电费单价"));
        b.water_price = price(r.need("set_water_price", "请设置水费单价"));
        b.total_floors = floors;
        if (!location.isEmpty()) b.location_id = location;
        if (r.params.containsKey("address")) b.address = r.str("address");
        if (r.params.containsKey("set_property_price")) b.property_price = price(r.str("set_property_price"));
        if (r.params.containsKey("set_bill_day")) b.bill_day = parseInt(r.str("set_bill_day"), b.bill_day);
        if (r.params.containsKey("set_limit_days")) b.rent_limit_days = parseInt(r.str("set_limit_days"), b.rent_limit_days);
        b.deposit_mode = deposit;
        String lock = r.str("lock_series_id"), water = r.str("water_series_id");
        if (!lock.isEmpty() && !lock.equals(b.lock_series_id)) {
            if (!seriesEditable(d, b, true)) throw new ApiError("已有房间绑定门锁，不能修改门锁型号");
            b.lock_series_id = lock;
        }
        if (!water.isEmpty()) b.water_series_id = water;
    }

    /** a lock model can change while no room of the building has a lock; meters, while none has a meter */
    private static boolean seriesEditable(Data d, Building b, boolean lock) {
        return d.roomsOf(b).stream().noneMatch(x -> lock ? !x.lock_device_id.isEmpty()
                : !x.water_device_id.isEmpty() || !x.power_device_id.isEmpty());
    }

    /** rooms of room_floor_qty per floor over room_floor_range "a-b", numbered floor + two digits ("305") */
    private static int addRooms(Data d, Req r, Building b) {
        int qty = parseInt(r.need("room_floor_qty", "请设置每层房间数"), 0);
        String[] range = r.need("room_floor_range", "请设置楼层区间").split("-");
        int from = range.length == 2 ? parseInt(range[0], 0) : 0, to = range.length == 2 ? parseInt(range[1], 0) : 0;
        if (qty <= 0 || qty > 99) throw new ApiError("每层房间数有误");
        if (from <= 0 || from > to || to > b.total_floors) throw new ApiError("楼层区间有误");
        List<String> facilities = facilities(d, r.str("room_facilities"), List.of());
        int added = 0;
        for (int floor = from; floor <= to; floor++) {
            for (int i = 1; i <= qty; i++) {
                String number = floor + String.format("%02d", i);
                if (d.roomsOf(b).stream().anyMatch(x -> x.room_number.equals(number))) continue;
                Room room = new Room();
                room.id = r.store.nextId();
                room.building_id = b.id;
                room.room_number = number;
                room.current_floor = String.valueOf(floor);
                room.facilities = new ArrayList<>(facilities);
                d.rooms.add(room);
                added++;
            }
        }
        return added;
    }

    private static void setRoom(Data d, Req r, Room room) {
        if (r.params.containsKey("room_size")) room.room_size = r.str("room_size");
        if (r.params.containsKey("layout_rooms")) room.layout_rooms = r.str("layout_rooms");
        if (r.params.containsKey("layout_halls")) room.layout_halls = r.str("layout_halls");
        room.facilities = facilities(d, r.str("room_facilities"), room.facilities);
    }

    /** the lease terms the edit screens send while a tenant lives in the room */
    private static void setContract(Req r, Room room) {
        if (room.contract == null) return;
        Contract c = room.contract;
        if (r.params.containsKey("rent_monthly_amount")) c.rent_monthly_amount = r.str("rent_monthly_amount");
        if (r.params.containsKey("property_monthly_amount")) c.property_monthly_amount = r.str("property_monthly_amount");
        if (r.params.containsKey("internet_monthly_amount")) c.internet_monthly_amount = r.str("internet_monthly_amount");
        if (r.params.containsKey("other_monthly_amount")) c.other_monthly_amount = r.str("other_monthly_amount");
        if (r.params.containsKey("end_date")) c.end_date = r.str("end_date");
        if (r.params.containsKey("contract_img_url")) c.img_url = r.str("contract_img_url");
    }

    /** room_facilities: "0" (unchanged) or a JSON array of {id, name}; kept as the facility names */
    private static List<String> facilities(Data d, String json, List<String> unchanged) {
        if (json.isEmpty() || json.equals("0")) return unchanged;
        List<String> names = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            String name = d.facilities.get(e.getAsJsonObject().get("id").getAsString());
            if (name == null) throw new ApiError("房间设施有误");
            names.add(name);
        }
        return names;
    }

    private static String floor(Req r, Building b) {
        int floor = parseInt(r.need("current_floor", "请设置楼层"), 0);
        if (floor <= 0 || floor > b.total_floors) throw new ApiError("楼层有误");
        return String.valueOf(floor);
    }

    private static void unique(Data d, Building b, String number, int self) {
        if (d.roomsOf(b).stream().anyMatch(x -> x.id != self && x.room_number.equals(number))) {
            throw new ApiError("房间号" + number + "已存在");
        }
    }

    private static Map<String, Object> listItem(Data d, Req r, Building b, Customer c) {
        List<Room> rooms = d.roomsOf(b);
        Customer owner = r.store.byId(b.team_id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(b.id));
        m.put("name", b.name);
        m.put("address", b.address);
        m.put("location_id", b.location_id);
        m.put("lat", b.lat);
        m.put("lng", b.lng);
        m.put("topic", b.topic);
        m.put("manager_id", String.valueOf(b.team_id));
        m.put("manager_name", owner == null ? "" : owner.nick_name);
        m.put("role_id", d.role(b, c));
        m.put("total_floors", String.valueOf(b.total_floors));
        m.put("total_rooms", String.valueOf(rooms.size()));
        m.put("total_in_rooms", String.valueOf(rooms.stream().filter(x -> x.in_status >= 3).count()));
        m.put("deposit_mode", b.deposit_mode);
        m.put("power_price", b.power_price);
        m.put("water_price", b.water_price);
        m.put("property_price", b.property_price);
        m.put("bill_day", String.valueOf(b.bill_day));
        m.put("rent_day", String.valueOf(b.bill_day));
        m.put("rent_limit_days", String.valueOf(b.rent_limit_days));
        m.put("device_series_id", b.lock_series_id);
        return m;
    }

    private static Map<String, Object> buildingInfo(Data d, Building b) {
        List<Room> rooms = d.roomsOf(b);
        Map<String, Object> building = new LinkedHashMap<>();
        building.put("id", b.id);
        building.put("team_id", b.team_id);
        building.put("name", b.name);
        building.put("alias_name", "");
        building.put("address", b.address);
        building.put("lng", b.lng);
        building.put("lat", b.lat);
        building.put("total_floors", String.valueOf(b.total_floors));
        building.put("total_rooms", String.valueOf(rooms.size()));
        building.put("total_in_rooms", String.valueOf(rooms.stream().filter(x -> x.in_status >= 3).count()));
        building.put("location_id", b.location_id);
        building.put("topic", b.topic);
        Map<String, Object> setting = new LinkedHashMap<>();
        setting.put("building_id", b.id);
        setting.put("bill_day", b.bill_day);
        setting.put("rent_limit_days", b.rent_limit_days);
        setting.put("deposit_mode", b.deposit_mode);
        setting.put("water_price", b.water_price);
        setting.put("power_price", b.power_price);
        setting.put("heating_price", b.heating_price);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("is_edit_lock_series", seriesEditable(d, b, true) ? "1" : "0");
        m.put("is_edit_water_series", seriesEditable(d, b, false) ? "1" : "0");
        m.put("building", building);
        m.put("setting", setting);
        m.put("lock_series", seriesInfo(d, b, b.lock_series_id));
        m.put("water_series", seriesInfo(d, b, b.water_series_id));
        return m;
    }

    /** null when none was chosen; a chosen "其他" (an id that is no model) has empty names */
    private static Map<String, Object> seriesInfo(Data d, Building b, String id) {
        if (id.isEmpty()) return null;
        Series x = d.series(id);
        Brand brand = x == null ? null : d.brands.stream().filter(y -> y.id.equals(x.brand_id)).findFirst().orElse(null);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("building_id", b.id);
        m.put("cate_id", x == null ? "" : x.cate_id);
        m.put("brand_id", x == null ? "" : x.brand_id);
        m.put("brand_name", brand == null ? "" : brand.name);
        m.put("series_id", id);
        m.put("series_name", x == null ? "" : x.name);
        m.put("scheme_id", id);
        m.put("protocol_id", x == null ? "" : x.protocol_id);
        return m;
    }

    /** a room as the room lists show it */
    private static Map<String, Object> roomItem(Data d, Room room) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(room.id));
        m.put("room_id", String.valueOf(room.id));
        m.put("pid", String.valueOf(room.pid));
        m.put("room_number", room.room_number);
        m.put("current_floor", room.current_floor);
        m.put("in_status", String.valueOf(room.in_status));
        m.put("customer_name", room.customer_name);
        m.put("lock_id", room.lock_device_id);
        m.put("is_due", room.is_due);
        m.put("total_subrooms", String.valueOf(d.subRooms(room).size()));
        return m;
    }

    /** manager/room/info: room, contract, room_facilities, lock_series, reading, water */
    public static Map<String, Object> roomInfo(Data d, Room room) {
        Building b = d.building(room.building_id);
        List<Room> subs = d.subRooms(room);
        String meters = room.water_device_id.isEmpty() && room.power_device_id.isEmpty() ? ""
                : room.water_device_id + "," + room.power_device_id;
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", String.valueOf(room.id));
        r.put("pid", String.valueOf(room.pid));
        r.put("building_id", String.valueOf(b.id));
        r.put("building_name", b.name);
        r.put("room_number", room.room_number);
        r.put("current_floor", room.current_floor);
        r.put("total_floor", String.valueOf(b.total_floors));
        r.put("room_size", room.room_size);
        r.put("layout_rooms", room.layout_rooms);
        r.put("layout_halls", room.layout_halls);
        r.put("rent_limit_days", String.valueOf(b.rent_limit_days));
        r.put("is_remote_reading", room.is_remote_reading);
        r.put("water_device_id", meters);
        r.put("lock_device_id", room.lock_device_id);
        r.put("lock_device_status", room.lock_device_status);
        r.put("in_status", room.in_status);
        r.put("total_subrooms", subs.size());
        r.put("total_in_subrooms", subs.stream().filter(x -> x.in_status >= 3).count());
        r.put("power_reading", room.power_reading);
        r.put("water_reading", room.water_reading);
        Series lock = d.series(b.lock_series_id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("room", r);
        m.put("contract", room.contract == null ? null : GSON.toJsonTree(room.contract));
        m.put("room_facilities", room.facilities.stream().map(f -> Map.of("fac_name", f)).collect(Collectors.toList()));
        m.put("lock_series", Map.of("protocol_id", lock == null ? "" : lock.protocol_id));
        m.put("reading", Map.of("power_reading", room.power_reading, "water_reading", room.water_reading));
        m.put("water", Map.of("device_id", meters));
        return m;
    }

    private static List<Map<String, Object>> idNames(Map<String, String> m) {
        List<Map<String, Object>> list = new ArrayList<>();
        m.forEach((id, name) -> {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", id);
            item.put("name", name);
            list.add(item);
        });
        return list;
    }

    private static Map<String, String> seq(String... names) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < names.length; i++) m.put(String.valueOf(i + 1), names[i]);
        return m;
    }

    private static String price(String v) {
        try {
            double p = Double.parseDouble(v.trim());
            if (p < 0) throw new ApiError("单价有误");
            return v.trim();
        } catch (NumberFormatException e) {
            throw new ApiError("单价有误");
        }
    }

    static int parseInt(String v, int otherwise) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** region id -> name, from the app's bundled sys_locations data (null if this machine lacks it) */
    static synchronized Map<String, String> regions() {
        if (regions == null) {
            Path sql = Path.of("src/main/res/raw/sys_locations.sql");
            if (!Files.exists(sql)) return null;
            regions = new LinkedHashMap<>();
            try {
                Matcher m = Pattern.compile("VALUES \\((\\d+), \\d+, '[^']*', \\d+, '([^']*)'")
                        .matcher(new String(Files.readAllBytes(sql), StandardCharsets.UTF_8));
                while (m.find()) regions.put(m.group(1), m.group(2));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return regions;
    }
}
