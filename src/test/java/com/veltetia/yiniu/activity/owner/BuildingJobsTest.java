/*
 * Exercises the owner's building and room screens, from login through the building tab. Server
 * data is seeded directly through static helpers: building and room insert records under
 * server.store's lock with ids from store.nextId, roomNumbered finds rooms again, and letTo marks
 * a room as occupied so the refused-delete paths can be reached. Each test logs in with openTab,
 * drives screens through taps and positional picker choices, then checks both the toast or screen
 * and the server record. Tests that make the server unreachable restore it in a finally block, so
 * the later steps of the test see it again.
 */
package com.veltetia.yiniu.activity.owner;

import android.view.View;
import android.widget.TextView;

import com.veltetia.stubserver.BuildingApi;
import com.veltetia.stubserver.BuildingApi.Building;
import com.veltetia.stubserver.BuildingApi.Room;
import com.veltetia.stubserver.Store.Customer;
import com.veltetia.yiniu.AppTest;
import com.veltetia.yiniu.activity.MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The owner's buildings and rooms, from the launcher against the stand-in server. */
public class BuildingJobsTest extends AppTest {

    /**
     * Building-side data of the shared server, holding the buildings and rooms lists that the
     * helpers add to and search.
     */
    public static BuildingApi.Data data() {
        return BuildingApi.data(server);
    }

    /** a building of this owner on the server, with rooms "number" (floor = number / 100) */
    public static Building building(Customer owner, String name, int floors, String... rooms) {
        synchronized (server.store) {
            Building b = new Building();
            b.id = server.store.nextId();
            b.team_id = owner.id;
            b.name = name;
            b.total_floors = floors;
            // Every seeded building starts with deposit_mode "1001", which the edit screen shows
            // as 押一付一 in editBuildingKeepsItsRegionAndManagersComeAndGo.
            b.deposit_mode = "1001";
            data().buildings.add(b);
            // Each number becomes a top-level room, so it must parse as an integer for its floor;
            // "305", for example, lands on floor 3. Passing no numbers leaves the building with no
            // rooms, as batchAddRoomsToAnEmptyBuilding needs.
            for (String number : rooms) room(b, number, null);
            return b;
        }
    }

    /**
     * Adds a top-level room, or a sub-room when parent is given. A sub-room "A" of "101" gets
     * room_number "101-A", sub_number "A", pid set to the parent's id and the parent's floor. A
     * top-level room gets an empty sub_number, pid 0 and floor number / 100, so "101" is on floor
     * 1; a non-numeric top-level number throws NumberFormatException.
     */
    public static Room room(Building b, String number, Room parent) {
        synchronized (server.store) {
            Room r = new Room();
            r.id = server.store.nextId();
            r.building_id = b.id;
            r.room_number = parent == null ? number : parent.room_number + "-" + number;
            r.sub_number = parent == null ? "" : number;
            r.pid = parent == null ? 0 : parent.id;
            r.current_floor = parent == null ? String.valueOf(Integer.parseInt(number) / 100) : parent.current_floor;
            data().rooms.add(r);
            return r;
        }
    }

    /**
     * Searches the building's rooms in order by full room_number, so sub-rooms are found as
     * "101-A". It returns null when nothing matches, which the delete tests assert.
     */
    public static Room roomNumbered(Building b, String number) {
        synchronized (server.store) {
            for (Room r : data().roomsOf(b)) if (r.room_number.equals(number)) return r;
            return null;
        }
    }

    /**
     * Marks a room as let, with in_status 3 and a tenant name. The delete tests set in_status back
     * to 1 to make the room or building deletable again.
     */
    public static void letTo(Room r, String tenant) {
        synchronized (server.store) {
            r.in_status = 3;
            r.customer_name = tenant;
        }
    }

    /** an owner logged in on the building tab */
    Customer ownerOnTab() {
        // Only creates the account with a fresh phone number. Logging in and switching to the tab
        // happen in openTab, which uses the same password.
        String user = newPhone();
        Customer c = account(user, "secret1", 1, 0);
        return c;
    }

    /**
     * Starts the app, logs in with the account's phone and switches to the building tab. The tab
     * loads whatever server data was seeded before this call.
     */
    void openTab(Customer c) {
        start();
        logIn(c.phone, "secret1");
        assertScreen(MainActivity.class);
        phone.tap("nav_bottom_realestate");
    }

    /**
     * A pull with false refreshes the current screen, so it reloads changes made directly on the
     * server.
     */
    void pullToRefresh() {
        phone.pull("refreshLayout", false);
    }


    @Test
    public void addBuildingWithRegionModelsAndRooms() {
        Customer c = ownerOnTab();
        openTab(c);
        assertEquals("还没有任何房产信息", phone.text("tv_empty"));
        phone.tap("tv_retry");
        assertScreen(AddHouseActivity.class);

        // Required fields are checked one per tap, in order: name, then total floors, then water
        // price. The electricity price is typed before the third tap, so the third toast is about
        // water.
        phone.tap("tv_comfirm");
        assertEquals("请输入房产名字", toast());
        phone.type("ed_property_name", "阳光公寓");
        phone.tap("tv_comfirm");
        assertEquals("请设置总楼层数", toast());
        phone.type("ed_number_floors", "6");
        phone.type("ed_electricity_pricas", "1.5");
        phone.tap("tv_comfirm");
        assertEquals("请设置水费单价", toast());
        phone.type("ed_water_rate", "5");

        // Pickers are chosen by position; the values these positions produce are checked against
        // the server record at the end.
        phone.tap("tv_set_bills_day");
        pick(1);
        phone.tap("tv_taxes_time_limit");
        pick(4);
        phone.tap("tv_pay_way");
        pick(1);
        phone.tap("tv_address");
        phone.tap("北京市");
        phone.tap("朝阳区");
        assertEquals("北京市朝阳区", phone.text("tv_address"));
        phone.tap("tv_lock_brand");
        phone.tap("亿牛");
        phone.tap("蓝牙锁A1");
        assertEquals("亿牛-蓝牙锁A1", phone.text("tv_lock_brand"));
        phone.tap("tv_water_meter_type");
        phone.tap("亿牛");
        phone.tap("智能水电表M1");

        // Opening the extra section makes rooms per floor and the floor range required, each with
        // its own toast. With the picks made here the server creates nine rooms, up to 303.
        phone.tap("cbx_open_more");
        phone.tap("tv_comfirm");
        assertEquals("请设置每层房间数", toast());
        phone.tap("tv_room_numbers");
        pick(2);
        phone.tap("tv_comfirm");
        assertEquals("请设置楼层区间", toast());
        phone.tap("tv_floor_area");
        pick(0, 2);
        // The facility ticked here is checked on room 303 of the new building.
        phone.tap("空调");
        phone.tap("tv_comfirm");
        assertEquals("添加房产成功", toast());
        assertScreen(MainActivity.class);

        // The new building is the last one the server added.
        Building b = data().buildings.get(data().buildings.size() - 1);
        assertEquals("阳光公寓", b.name);
        assertEquals(c.id, b.team_id);
        // The region and device choices, tapped by their names, are checked through the ids the
        // server stored.
        assertEquals("110105", b.location_id);
        assertEquals("101", b.lock_series_id);
        assertEquals("301", b.water_series_id);
        assertEquals(5, b.bill_day);
        assertEquals(5, b.rent_limit_days);
        assertEquals("1002", b.deposit_mode);
        assertEquals("5", b.water_price);
        assertEquals(9, data().roomsOf(b).size());
        assertEquals(List.of("空调"), roomNumbered(b, "303").facilities);
        // Back on the main screen, the title shows the new building and the all-rooms tab counts
        // its nine rooms.
        assertEquals("阳光公寓", phone.text("tv_tb_title"));
        assertEquals("全部(9)", phone.text("rb_all"));
    }


    @Test
    public void aBuildingIsAddedWhenItsChoicesFailedToLoad() {
        Customer c = ownerOnTab();
        openTab(c);
        // The add screen loads its choice lists when it opens, so with the server unreachable they
        // fail. The finally block restores the server even if the screen check fails, so the rest
        // of the test can still submit.
        server.unreachable = true;
        try {
            phone.tap("tv_retry");
            assertScreen(AddHouseActivity.class);
        } finally {
            server.unreachable = false;
        }
        phone.type("ed_property_name", "阳光公寓");
        phone.type("ed_number_floors", "6");
        phone.type("ed_electricity_pricas", "1.5");
        phone.type("ed_water_rate", "5");
        phone.tap("tv_set_bills_day");
        pick(1);
        phone.tap("tv_taxes_time_limit");
        pick(4);
        phone.tap("tv_pay_way"); // loads the deposit modes again
        // The second tap opens the picker, which is loaded by now.
        phone.tap("tv_pay_way");
        pick(1);
        phone.tap("cbx_open_more");
        phone.tap("tv_room_numbers");
        pick(2);
        phone.tap("tv_floor_area");
        pick(0, 2);
        phone.tap("tv_comfirm");
        assertEquals("添加房产成功", toast());
        Building b = data().buildings.get(data().buildings.size() - 1);
        assertEquals("1002", b.deposit_mode);
        // The facility choices never loaded, so the new room carries an empty facility list.
        assertEquals(List.of(), roomNumbered(b, "303").facilities);
    }

    @Test
    public void buildingListDeletesOnlyBuildingsWithoutTenants() {
        Customer c = ownerOnTab();
        // One building has a let room and the other has none, so deleting must refuse the first
        // and allow the second.
        Building let = building(c, "有租客楼", 2, "101");
        letTo(roomNumbered(let, "101"), "李四");
        Building empty = building(c, "空楼", 2, "101");
        openTab(c);
        phone.tap("ll_title");
        phone.tap("tv_real_estate_manage");
        assertScreen(RealEstateActivity.class);
        assertTrue(shows("有租客楼"));
        assertTrue(shows("空楼"));

        // Edit mode is turned on first; deleteRow then finds the delete button within each named
        // row.
        phone.tap("ib_tobar_edit");
        deleteRow("有租客楼");
        // The refusal is a dialog whose confirm button only closes it, so the building stays on
        // the server.
        assertEquals("当前房产仍有租客在在住，\n无法删除", phone.text("tv_dialog_message"));
        phone.tap("btn_dialog_positive");
        assertNotNull(data().building(let.id));

        deleteRow("空楼");
        phone.tap("btn_dialog_positive");
        assertNull(data().building(empty.id));
        assertFalse(shows("空楼"));

        // The room is freed on the server and the list refreshed, so the building reloads without
        // a tenant. Edit mode is turned on again after the refresh, before deleting.
        synchronized (server.store) {
            roomNumbered(let, "101").in_status = 1;
        }
        phone.pull("refreshLayout", false);
        phone.tap("ib_tobar_edit");
        deleteRow("有租客楼");
        phone.tap("btn_dialog_positive");
        assertNull(data().building(let.id));
        // After leaving the list, the title menu's add entry still opens the add screen.
        phone.back();
        phone.tap("ll_title");
        phone.tap("tv_add_house");
        assertScreen(AddHouseActivity.class);
    }

    @Test
    public void buildingListShowsItsEmptyState() {
        Customer c = ownerOnTab();
        openTab(c);
        // The building list is started with an explicit Intent from the current activity rather
        // than through the title menu. settle lets it load before the empty-state text is checked.
        phone.current().startActivity(new android.content.Intent(phone.current(), RealEstateActivity.class));
        phone.settle();
        assertScreen(RealEstateActivity.class);
        assertTrue(shows("您还没有房产，快去添加吧"));
    }

    /**
     * Walks up from the view showing the name until an ancestor contains an iv_deleter, which is
     * that row's delete button, then clicks it. settle lets the confirm dialog appear. The named
     * text must be shown inside a row that has such a button.
     */
    void deleteRow(String name) {
        View row = phone.find(name);
        while (row.findViewById(com.veltetia.yiniu.R.id.iv_deleter) == null) row = (View) row.getParent();
        row.findViewById(com.veltetia.yiniu.R.id.iv_deleter).performClick();
        phone.settle();
    }


    /**
     * Logs in, reaches the building list through the title menu and opens the named building's
     * edit screen.
     */
    void openBuildingFromList(Customer c, String name) {
        openTab(c);
        phone.tap("ll_title");
        phone.tap("tv_real_estate_manage");
        phone.tap(name);
        assertScreen(EditRealEstateActivity.class);
    }

    @Test
    public void editBuildingKeepsItsRegionAndManagersComeAndGo() {
        Customer c = ownerOnTab();
        Customer helper = account(newPhone(), "secret2", 1, 0);
        Building b = building(c, "老楼", 5, "101");
        // The region is set on the server before the screen loads, so the edit screen must show it
        // and keep it when saving.
        synchronized (server.store) {
            b.location_id = "110105";
        }
        openBuildingFromList(c, "老楼");
        assertEquals("朝阳区", phone.text("tv_address"));
        assertEquals("押一付一", phone.text("tv_pay_way"));
        // Only the name changes; saving returns to the list, and the server record keeps its
        // location_id.
        phone.type("ed_property_name", "新楼");
        phone.tap("tv_comfirm");
        assertScreen(RealEstateActivity.class);
        assertEquals("新楼", b.name);
        assertEquals("110105", b.location_id);
        assertTrue(shows("新楼"));

        phone.tap("新楼");
        phone.tap("tv_manager");
        assertScreen(AdministratorListActiviaty.class);
        // The phone typed here is helper's, and the server records helper's id as manager_id.
        phone.tap("tv_add_manager");
        assertScreen(AddAdministratorActiviaty.class);
        phone.type("ed_administrator_name", "小王");
        phone.type("ed_property_phone", helper.phone);
        phone.tap("tv_comfirm");
        assertScreen(AdministratorListActiviaty.class);
        // The manager list reloads after returning to it, so the test waits for the name.
        phone.until(() -> shows("小王"));
        assertEquals(helper.id, b.managers.get(0).manager_id);

        // Uses the same row walk as deleteRow, but this list's delete button is ib_deleter.
        phone.tap("ib_edit");
        View row = phone.find("小王");
        while (row.findViewById(com.veltetia.yiniu.R.id.ib_deleter) == null) row = (View) row.getParent();
        row.findViewById(com.veltetia.yiniu.R.id.ib_deleter).performClick();
        phone.settle();
        phone.tap("btn_dialog_positive");
        assertTrue(b.managers.isEmpty());
        assertFalse(shows("小王"));
    }

    @Test
    public void editBuildingLoadsThePayWaysAgainAfterAFailure() {
        Customer c = ownerOnTab();
        building(c, "老楼", 5, "101");
        openTab(c);
        phone.tap("ll_title");
        phone.tap("tv_real_estate_manage");
        // While the server is down the edit screen still opens, but tapping pay way shows no
        // picker, only the network toast. The finally block brings the server back.
        server.unreachable = true;
        try {
            phone.tap("老楼");
            assertScreen(EditRealEstateActivity.class);
            phone.tap("tv_pay_way");
            assertNull(com.veltetia.yiniu.Phone.dialog());
            assertEquals("网络连接失败", toast());
        } finally {
            server.unreachable = false;
        }
        // After recovery, the first tap reloads the pay ways and the second opens the picker;
        // position 1 is shown as 押二付一.
        phone.tap("tv_pay_way");
        phone.tap("tv_pay_way");
        pick(1);
        assertEquals("押二付一", phone.text("tv_pay_way"));
    }

    @Test
    public void aManagerSeesTheBuildingReadOnly() {
        Customer owner = account(newPhone(), "secret1", 1, 0);
        Customer helper = account(newPhone(), "secret1", 1, 0);
        Building b = building(owner, "托管楼", 4, "101");
        // helper becomes a manager of owner's building through a Manager record added directly, so
        // logging in as helper lists that building.
        BuildingApi.Manager m = new BuildingApi.Manager();
        m.manager_id = helper.id;
        m.manager_name = "小李";
        m.mobile = helper.phone;
        b.managers.add(m);
        openBuildingFromList(helper, "托管楼");
        // The form is filled after an asynchronous load, so the test waits for the name. It then
        // checks that a manager sees a hidden confirm button and a disabled name field.
        phone.until(() -> "托管楼".equals(((TextView) phone.current().findViewById(com.veltetia.yiniu.R.id.ed_property_name)).getText().toString()));
        assertEquals(View.INVISIBLE, phone.current().findViewById(com.veltetia.yiniu.R.id.tv_comfirm).getVisibility());
        assertFalse(phone.current().findViewById(com.veltetia.yiniu.R.id.ed_property_name).isEnabled());
    }


    @Test
    public void addRoomAndBatchAddRooms() {
        Customer c = ownerOnTab();
        Building b = building(c, "新建楼", 4, "101", "102");
        openTab(c);
        // The plus button on the building tab opens the single-room editor, where the room number
        // and then the floor are required.
        phone.tap("ib_tobar_add");
        assertScreen(EditChildRoomActivity.class);
        phone.tap("tv_comfirm");
        assertEquals("请设置房间号", toast());
        phone.type("ed_room_number", "305");
        phone.tap("tv_comfirm");
        assertEquals("请设置楼层", toast());
        phone.tap("tv_floor_info");
        pick(2);
        phone.tap("tv_house_holds");
        // The picks made here are saved as current_floor "3" from floor position 2, and as
        // layout_rooms "2" and layout_halls "1", which the assertions below check.
        pick(1, 1);
        phone.type("ed_room_area", "18");
        phone.tap("床");
        phone.tap("tv_comfirm");
        assertScreen(MainActivity.class);
        Room r = roomNumbered(b, "305");
        assertEquals("3", r.current_floor);
        assertEquals("2", r.layout_rooms);
        assertEquals("1", r.layout_halls);
        assertEquals("18", r.room_size);
        assertEquals(List.of("床"), r.facilities);
        // The tab count updates after a reload: the two seeded rooms plus 305 make 3.
        phone.until(() -> "全部(3)".equals(phone.text("rb_all")));
        assertEquals("全部(3)", phone.text("rb_all"));

        phone.tap("ib_tobar_add");
        // Reusing the seeded number 101 is refused with a toast naming the room.
        phone.type("ed_room_number", "101");
        phone.tap("tv_floor_info");
        pick(0);
        phone.tap("tv_comfirm");
        assertEquals("房间号101已存在", toast());
    }

    @Test
    public void batchAddRoomsToAnEmptyBuilding() {
        Customer c = ownerOnTab();
        // The building has no rooms, so the tab shows its empty state, and the retry link opens
        // batch add.
        Building b = building(c, "空楼", 4);
        openTab(c);
        assertEquals("还没有任何房间", phone.text("tv_empty"));
        phone.tap("tv_retry");
        assertScreen(AddBatchRoomActivity.class);
        // Rooms per floor alone is refused until the floor range is also set. With these picks the
        // server ends with four rooms, including 202.
        phone.tap("tv_room_numbers");
        pick(1);
        phone.tap("tv_comfirm");
        assertEquals("请设置楼层区间", toast());
        phone.tap("tv_floor_area");
        pick(0, 1);
        phone.tap("tv_comfirm");
        assertScreen(MainActivity.class);
        assertEquals(4, data().roomsOf(b).size());
        assertNotNull(roomNumbered(b, "202"));
        phone.until(() -> "全部(4)".equals(phone.text("rb_all")));
        assertEquals("全部(4)", phone.text("rb_all"));
    }


    @Test
    public void searchRoomsOfTheBuilding() {
        Customer c = ownerOnTab();
        // Typing "10" matches by the substring "10", so 101 and 102 are shown and 201 is not.
        building(c, "搜索楼", 3, "101", "102", "201");
        openTab(c);
        phone.tap("tv_search");
        assertScreen(SearchRoomActivity.class);
        phone.type("ed_search", "10");
        waitDebounce();
        assertTrue(shows("101"));
        assertTrue(shows("102"));
        assertFalse(shows("201"));
        phone.tap("101");
        assertScreen(RoomDetailsActivity.class);
    }


    /**
     * Opens the numbered room from the building tab and waits until its details have loaded and
     * show that number.
     */
    void openRoom(Customer c, String number) {
        openTab(c);
        phone.tap(number);
        assertScreen(RoomDetailsActivity.class);
        phone.until(() -> number.equals(phone.text("tv_room_number")));
    }

    @Test
    public void roomDetailsEditMetersAndDelete() {
        Customer c = ownerOnTab();
        Building b = building(c, "详情楼", 3, "101", "102");
        Room r = roomNumbered(b, "101");
        // Detail fields are seeded on the server before opening, so the screen's formatting can be
        // checked: size 20 becomes 20m², and layout 2 and 1 becomes 2室1厅.
        synchronized (server.store) {
            r.room_size = "20";
            r.layout_rooms = "2";
            r.layout_halls = "1";
            r.facilities = new ArrayList<>(List.of("空调"));
        }
        openRoom(c, "101");
        assertEquals("20m²", phone.text("tv_room_area"));
        assertEquals("2室1厅", phone.text("tv_door_model"));
        assertTrue(shows("空调"));
        assertEquals("添加子房间", phone.text("tv_without"));

        // The edit screen of a main room shows the floor from current_floor. Saving only a new
        // area leaves the facilities unchanged on the server.
        phone.tap("tv_more_room");
        assertScreen(EditChildRoomActivity.class);
        assertEquals("1层", phone.text("tv_floor_info"));
        phone.type("ed_room_area", "25");
        phone.tap("tv_comfirm");
        assertScreen(RoomDetailsActivity.class);
        assertEquals("25", r.room_size);
        phone.until(() -> "25m²".equals(phone.text("tv_room_area")));
        assertEquals(List.of("空调"), r.facilities);

        // Scanning P-100 from the meter screen stores it as the power device id and returns to
        // details.
        phone.tap("tv_water_or_pewer");
        phone.tap("btn_add_zxing");
        scan("P-100");
        assertScreen(RoomDetailsActivity.class);
        assertEquals("P-100", r.power_device_id);
        phone.until(() -> phone.text("tv_electricity_hint").equals("电表 ID：P-100"));
        assertEquals("电表 ID：P-100", phone.text("tv_electricity_hint"));

        // Deleting a room without a tenant returns to the main screen and removes the room from
        // the server.
        phone.tap("ib_more");
        phone.tap("rl_del_room");
        phone.tap("btn_dialog_positive");
        assertScreen(MainActivity.class);
        assertNull(roomNumbered(b, "101"));
    }

    @Test
    public void aRoomWithATenantIsNotDeleted() {
        Customer c = ownerOnTab();
        Building b = building(c, "在住楼", 3, "101");
        letTo(roomNumbered(b, "101"), "王五");
        openRoom(c, "101");
        phone.tap("ib_more");
        phone.tap("rl_del_room");
        // The refusal text includes a line break, and confirming the dialog stays on details.
        assertEquals("当前房间仍有租客在住，无\n法删除", phone.text("tv_dialog_message"));
        phone.tap("btn_dialog_positive");
        assertScreen(RoomDetailsActivity.class);
        assertNotNull(roomNumbered(b, "101"));
    }


    @Test
    public void subRoomsAddEditDetailsMetersAndDelete() {
        Customer c = ownerOnTab();
        Building b = building(c, "子房楼", 3, "101");
        Room parent = roomNumbered(b, "101");
        openRoom(c, "101");
        // With no sub-rooms, tv_without reads 添加子房间 and opens the add screen; once one exists it
        // reads 查看子房间 and opens the list.
        phone.tap("tv_without");
        assertScreen(AddChildRoomActivity.class);
        phone.type("ed_room_number", "A");
        phone.tap("tv_comfirm");
        assertScreen(RoomDetailsActivity.class);
        // The server stores the new sub-room as 101-A, with the parent's id as pid.
        Room sub = roomNumbered(b, "101-A");
        assertEquals(parent.id, sub.pid);
        phone.until(() -> "查看子房间".equals(phone.text("tv_without")));
        assertTrue(shows("101-A"));

        // The sub-room can be reached both from the parent's details and from the sub-room list.
        phone.tap("101-A");
        assertScreen(ChildRoomDetailsActivity.class);
        phone.back();
        phone.tap("tv_without");
        assertScreen(ChildRoomListActivity.class);
        phone.tap("101-A");
        assertScreen(ChildRoomDetailsActivity.class);
        phone.until(() -> "101-A房间".equals(phone.text("tv_room_name")));

        phone.tap("tv_more_room");
        assertScreen(AddChildRoomActivity.class);
        assertEquals("A", phone.text("ed_room_number"));
        // Renaming to B changes the full number on the same record to 101-B.
        phone.type("ed_room_number", "B");
        phone.type("ed_room_area", "12");
        phone.tap("tv_floor_info"); // 租约结束 without a tenant
        phone.pick("2030-06-30");
        phone.tap("确定");
        assertEquals("2030-06-30", phone.text("tv_floor_info"));
        phone.tap("tv_comfirm");
        assertScreen(ChildRoomDetailsActivity.class);
        assertEquals("101-B", sub.room_number);
        assertEquals("12", sub.room_size);
        phone.until(() -> "101-B房间".equals(phone.text("tv_room_name")));

        phone.tap("tv_water_or_pewer");
        assertScreen(WaterMeterEditActivity.class);
        // Using the same id for both meters is refused by toast; a different power id then saves
        // both ids.
        phone.type("ed_water", "W-1");
        phone.type("ed_electricity", "W-1");
        phone.tap("tv_comfirm");
        assertEquals("水表ID和电表ID不能一样", toast());
        phone.type("ed_electricity", "P-1");
        phone.tap("tv_comfirm");
        assertScreen(ChildRoomDetailsActivity.class);
        assertEquals("W-1", sub.water_device_id);
        assertEquals("P-1", sub.power_device_id);
        phone.until(() -> "水表 ID：W-1".equals(phone.text("tv_water_meter_hint")));
        assertEquals("电表 ID：P-1", phone.text("tv_electricity_hint"));

        // The power id is cleared on the server and the screen refreshed. The meter form must then
        // show an empty power field while keeping the water id.
        synchronized (server.store) {
            sub.power_device_id = "";
        }
        pullToRefresh();
        phone.tap("tv_water_or_pewer");
        assertEquals("W-1", phone.text("ed_water"));
        assertEquals("", phone.text("ed_electricity"));
        // Cancel closes the meter form without saving.
        phone.tap("tv_cancle");

        // A let sub-room can't be deleted, so confirming leaves 101-B on the server. Freeing it
        // and refreshing lets the same steps remove it and return to the sub-room list.
        letTo(sub, "赵六");
        pullToRefresh();
        phone.tap("ib_more");
        phone.tap("rl_del_room");
        phone.tap("btn_dialog_positive");
        assertNotNull(roomNumbered(b, "101-B"));
        synchronized (server.store) {
            sub.in_status = 1;
        }
        pullToRefresh();
        phone.tap("ib_more");
        phone.tap("rl_del_room");
        phone.tap("btn_dialog_positive");
        assertScreen(ChildRoomListActivity.class);
        assertNull(roomNumbered(b, "101-B"));
        phone.until(() -> !shows("101-B"));
        assertFalse(shows("101-B"));
    }
}
