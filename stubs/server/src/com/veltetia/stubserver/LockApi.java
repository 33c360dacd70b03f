// Part of the stand-in backend (see StubServer): the owner's smart door locks and their A/B cards.
//
// A room's lock is Room.lock_device_id / lock_device_status (BuildingApi: 0 none, 1 bound, 2 initialised); its
// protocol is the building's lock series (BuildingApi.PROTOCOL_BLE, PROTOCOL_WIFI). What else is known of a lock is
// kept here per room (LockApi.data(server).of(room)): the expiry date the owner set, the cards, and a lock being
// changed to. For a Bluetooth lock the endpoints answer the hex commands the phone writes to the lock, one frame each:
//   55 | length (bytes of the whole frame) | command code | lock id | data | sum (low byte of the sum of the others)
// (the frame of stubs/java/com/clj/fastble/SimulatedLock, whose replies carry the code | 0x80 and a status byte).
// A Wi-Fi lock (protocol 1001) is driven by the server: its lists are empty and the notify calls still record;
// each command the server sends it is printed (wifiCommand). Such a lock is registered outside the app, to a room of
// the building whose communication id (Building.topic) it is set to: wifiLock, from a line on the server's input.
// The tenant's side builds its lists with the public static ...Commands methods.
package com.veltetia.stubserver;

import com.veltetia.stubserver.BuildingApi.Building;
import com.veltetia.stubserver.BuildingApi.Room;
import com.veltetia.stubserver.StubServer.ApiError;
import com.veltetia.stubserver.StubServer.Req;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public final class LockApi {

    /** command codes: initialise, set the clock, set the expiry, set a password, add a card (the lock answers
     * its 4-byte card id), delete a card, open */
    public static final int INIT = 0x01, TIME = 0x02, EXPIRY = 0x03, PASSWD = 0x04, CARD_ADD = 0x05, CARD_DEL = 0x06,
            OPEN = 0x07;

    public static final class Card {
        public int id;
        public int room_id;
        /** the id the lock gave the card (8 hex digits; "11111" on a Wi-Fi lock) */
        public String card_id;
        public String to_customer_name;
    }

    /** what the server knows of one room's lock besides its id and status */
    public static final class LockState {
        /** the day the lock stops letting the tenant in (yyyy-MM-dd), "" when never set */
        public String expired = "";
        /** the new lock id between manager/lock/changed and changed_notify, else "" */
        public String changingTo = "";
        /** times the server opened this Wi-Fi lock */
        public int opened;
        public final List<Card> cards = new ArrayList<>();
    }

    /** Lock it with server.store, as the handlers do. */
    public static final class Data {
        public final Map<Integer, LockState> rooms = new HashMap<>();

        public LockState of(Room room) {
            return rooms.computeIfAbsent(room.id, k -> new LockState());
        }

        Card card(String id) {
            for (LockState st : rooms.values()) for (Card c : st.cards) if (String.valueOf(c.id).equals(id)) return c;
            return null;
        }
    }

    private static final Map<StubServer, Data> DATA = Collections.synchronizedMap(new WeakHashMap<>());
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("yyMMddHHmmss");

    private LockApi() {
    }

    public static Data data(StubServer s) {
        return DATA.get(s);
    }

    static void register(StubServer s) {
        Data d = new Data();
        DATA.put(s, d);
        BuildingApi.Data bd = BuildingApi.data(s);

        s.on("manager/lock/bind", r -> {
            Room room = BuildingApi.room(bd, r, "room_id");
            String protocol = protocol(bd, room);
            if (protocol.isEmpty()) throw new ApiError("请先设置房产的门锁型号");
            if (room.lock_device_status != 0) throw new ApiError("该房间已绑定门锁");
            String id = unused(bd, lockId(r.need("lock_name", "请扫描门锁")));
            room.lock_device_id = id;
            d.rooms.put(room.id, new LockState());
            boolean wifi = BuildingApi.PROTOCOL_WIFI.equals(protocol);
            room.lock_device_status = wifi ? 2 : 1;
            return lockAnswer(id, protocol, wifi ? List.of() : initCommands(id));
        });
        s.on("manager/lock/init", r -> {
            Room room = locked(bd, r);
            return Map.of("cmd", wifi(bd, room) ? List.of() : initCommands(room.lock_device_id));
        });
        s.on("manager/lock/init_notify", r -> {
            locked(bd, r).lock_device_status = 2;
            return Map.of("cmd", List.of());
        });
        s.on("manager/lock/open", r -> {
            Room room = ready(bd, r);
            if (!wifi(bd, room)) return Map.of("cmd", openCommands(room));
            d.of(room).opened++;
            wifiCommand(room, "开门");
            return Map.of("cmd", List.of());
        });
        s.on("manager/lock/check_time", r -> {
            Room room = ready(bd, r);
            return Map.of("cmd", wifi(bd, room) ? List.of() : checkTimeCommands(room));
        });
        s.on("manager/lock/set_expired", r -> {
            Room room = ready(bd, r);
            String digits = r.need("days", "请选择延期天数").replaceAll("[^0-9]", "");
            int days = BuildingApi.parseInt(digits, 0);
            if (days <= 0) throw new ApiError("延期天数有误");
            LockState st = d.of(room);
            LocalDate from = LocalDate.now();
            if (!st.expired.isEmpty()) from = max(from, LocalDate.parse(st.expired));
            else if (room.contract != null && room.contract.end_date.matches("\\d{4}-\\d{2}-\\d{2}")) {
                from = max(from, LocalDate.parse(room.contract.end_date));
            }
            st.expired = from.plusDays(days).toString();
            if (wifi(bd, room)) wifiCommand(room, "有效期 " + st.expired);
            return Map.of("expired", st.expired);
        });
        s.on("manager/lock/unbind", r -> {
            Room room = locked(bd, r);
            room.lock_device_id = "";
            room.lock_device_status = 0;
            d.rooms.remove(room.id);
            return Map.of();
        });
        s.on("manager/lock/changed", r -> {
            Room room = locked(bd, r);
            String id = lockId(r.need("lock_name", "请扫描新的门锁"));
            if (id.equals(room.lock_device_id)) throw new ApiError("新门锁与当前门锁相同");
            d.of(room).changingTo = unused(bd, id);
            String protocol = protocol(bd, room);
            return lockAnswer(id, protocol, wifi(bd, room) ? List.of() : initCommands(id));
        });
        s.on("manager/lock/changed_notify", r -> {
            Room room = locked(bd, r);
            LockState st = d.of(room);
            if (st.changingTo.isEmpty()) throw new ApiError("请先更换门锁");
            room.lock_device_id = st.changingTo;
            room.lock_device_status = 2;
            st.changingTo = "";
            st.cards.clear();
            return Map.of("cmd", List.of());
        });

        // A/B 卡
        s.on("manager/lock/card/list", r -> cardList(s, BuildingApi.room(bd, r, "room_id")));
        s.on("manager/lock/card/set", r -> {
            Room room = ready(bd, r);
            return lockAnswer(null, protocol(bd, room), wifi(bd, room) ? List.of() : cardSetCommands(room));
        });
        s.on("manager/lock/card/set_notify", r -> addCard(s, r, ready(bd, r)));
        s.on("manager/lock/card/del", r -> {
            Card c = card(d, bd, r);
            Room room = bd.room(c.room_id);
            return lockAnswer(null, protocol(bd, room), wifi(bd, room) ? List.of() : cardDelCommands(room, c.card_id));
        });
        s.on("manager/lock/card/del_notify", r -> {
            Card c = card(d, bd, r);
            delCard(s, bd.room(c.room_id), c);
            return Map.of();
        });
    }

    // A/B 卡：房东和租客两边记的是同一把锁的同一批卡

    /** a room's cards, as both card lists answer them */
    static Map<String, Object> cardList(StubServer s, Room room) {
        List<Map<String, Object>> lists = new ArrayList<>();
        for (Card c : data(s).of(room).cards) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(c.id));
            m.put("to_customer_name", c.to_customer_name);
            lists.add(m);
        }
        return Map.of("lists", lists);
    }

    /** records the card the lock added (on a Wi-Fi lock, the server adds it) for "to_name", with its id "card_id" */
    static Map<String, Object> addCard(StubServer s, Req r, Room room) {
        Card c = new Card();
        c.to_customer_name = r.need("to_name", "请输入持卡人名字").trim();
        c.card_id = r.need("card_id", "门卡编号有误");
        c.room_id = room.id;
        c.id = r.store.nextId();
        data(s).of(room).cards.add(c);
        if (wifi(BuildingApi.data(s), room)) wifiCommand(room, "添加门卡 " + c.card_id + " " + c.to_customer_name);
        return Map.of("id", String.valueOf(c.id));
    }

    static void delCard(StubServer s, Room room, Card c) {
        data(s).of(room).cards.remove(c);
        if (wifi(BuildingApi.data(s), room)) wifiCommand(room, "删除门卡 " + c.card_id);
    }

    // 门锁指令（给租客端用的也在这里）

    /** initialise the lock, then set its clock */
    public static List<String> initCommands(String lockId) {
        return List.of(frame(INIT, lockId, ""), frame(TIME, lockId, LocalDateTime.now().format(CLOCK)));
    }

    public static List<String> openCommands(Room room) {
        return List.of(frame(OPEN, room.lock_device_id, ""));
    }

    public static List<String> checkTimeCommands(Room room) {
        return List.of(frame(TIME, room.lock_device_id, LocalDateTime.now().format(CLOCK)));
    }

    /** ends with the add-card command, whose answer carries the new card's id */
    public static List<String> cardSetCommands(Room room) {
        return List.of(frame(CARD_ADD, room.lock_device_id, ""));
    }

    public static List<String> cardDelCommands(Room room, String cardId) {
        return List.of(frame(CARD_DEL, room.lock_device_id, cardId.length() % 2 == 1 ? "0" + cardId : cardId));
    }

    /** a password of digits (an odd count is padded with F) */
    public static List<String> passwordCommands(Room room, String password) {
        return List.of(frame(PASSWD, room.lock_device_id, password.length() % 2 == 1 ? password + "F" : password));
    }

    /** what the phone writes before opening: the expiry the owner set (yyMMdd2359), if any */
    public static List<String> beforeCommands(StubServer s, Room room) {
        LockState st = data(s).rooms.get(room.id);
        if (st == null || st.expired.isEmpty() || room.lock_device_id.isEmpty()) return new ArrayList<>();
        String date = LocalDate.parse(st.expired).format(DateTimeFormatter.ofPattern("yyMMdd")) + "2359";
        return new ArrayList<>(List.of(frame(EXPIRY, room.lock_device_id, date)));
    }

    /**
     * The backend's part for a Wi-Fi lock, done outside the app: registers the lock NAME (its id, as in a QR text)
     * to the room numbered ROOM ("501", a sub-room "501-2") of the building whose communication id is TOPIC, bound
     * and initialised as manager/lock/bind binds a Wi-Fi lock. Answers what was done.
     */
    public static String wifiLock(StubServer s, String topic, String roomNumber, String name) {
        BuildingApi.Data bd = BuildingApi.data(s);
        synchronized (s.store) {
            Building b = bd.buildings.stream().filter(x -> x.topic.equals(topic)).findFirst()
                    .orElseThrow(() -> new ApiError("no building with communication id " + topic));
            Room room = bd.roomsOf(b).stream().filter(x -> x.room_number.equals(roomNumber)).findFirst()
                    .orElseThrow(() -> new ApiError("no room " + roomNumber + " in " + b.name));
            if (!wifi(bd, room)) throw new ApiError(b.name + "的门锁型号不是Wi-Fi锁");
            if (room.lock_device_status != 0) throw new ApiError("该房间已绑定门锁");
            room.lock_device_id = unused(bd, lockId(name));
            room.lock_device_status = 2;
            data(s).rooms.put(room.id, new LockState());
            return "wifi lock " + room.lock_device_id + " registered to " + b.name + " " + room.room_number;
        }
    }

    /** prints a command the server sends to a room's Wi-Fi lock, one line each */
    static void wifiCommand(Room room, String command) {
        System.out.println("wifi lock " + room.lock_device_id + ": " + command);
    }

    /** 55 | length | code | lock id | data | sum, upper-case hex */
    static String frame(int code, String lockId, String data) {
        String id = lockId.length() % 2 == 1 ? "0" + lockId : lockId;
        String body = hex2(code) + id + data.toUpperCase(Locale.ROOT);
        String head = "55" + hex2(body.length() / 2 + 3) + body;
        int sum = 0;
        for (int i = 0; i < head.length(); i += 2) sum += Integer.parseInt(head.substring(i, i + 2), 16);
        return head + hex2(sum);
    }

    private static String hex2(int v) {
        return String.format(Locale.ROOT, "%02X", v & 0xFF);
    }

    /** the id in a lock's name or QR text ("YN-A1B2C3T" or "a1b2c3" -> "A1B2C3") */
    static String lockId(String name) {
        String id = name.trim();
        if (id.endsWith("T")) id = id.substring(0, id.length() - 1);
        if (id.contains("-")) id = id.substring(id.indexOf('-') + 1);
        id = id.toUpperCase(Locale.ROOT);
        if (!id.matches("[0-9A-F]{4,16}")) throw new ApiError("门锁编号有误");
        return id;
    }

    private static String unused(BuildingApi.Data bd, String id) {
        for (Room x : bd.rooms) if (id.equals(x.lock_device_id)) throw new ApiError("该门锁已绑定其他房间");
        return id;
    }

    private static Map<String, Object> lockAnswer(String lockId, String protocol, List<String> cmd) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (lockId != null) m.put("lock_id", lockId);
        m.put("lock_type", 1);
        m.put("protocol_id", protocol);
        m.put("cmd", cmd);
        return m;
    }

    static String protocol(BuildingApi.Data bd, Room room) {
        BuildingApi.Series x = bd.series(bd.building(room.building_id).lock_series_id);
        return x == null ? "" : x.protocol_id;
    }

    static boolean wifi(BuildingApi.Data bd, Room room) {
        return BuildingApi.PROTOCOL_WIFI.equals(protocol(bd, room));
    }

    /** the room "room_id" with a lock */
    private static Room locked(BuildingApi.Data bd, Req r) {
        Room room = BuildingApi.room(bd, r, "room_id");
        if (room.lock_device_status == 0) throw new ApiError("该房间还没有门锁");
        return room;
    }

    /** the room "room_id" with an initialised lock */
    private static Room ready(BuildingApi.Data bd, Req r) {
        Room room = locked(bd, r);
        if (room.lock_device_status != 2) throw new ApiError("请先初始化门锁");
        return room;
    }

    /** the card "lst_id" of a room of the building "bid" */
    private static Card card(Data d, BuildingApi.Data bd, Req r) {
        Building b = BuildingApi.building(bd, r);
        Card c = d.card(r.need("lst_id", "请选择门卡"));
        if (c == null || bd.room(c.room_id) == null || bd.room(c.room_id).building_id != b.id) throw new ApiError("门卡不存在");
        return c;
    }

    private static LocalDate max(LocalDate a, LocalDate b) {
        return a.isAfter(b) ? a : b;
    }
}
