package com.veltetia.yiniu.activity.owner;

import com.google.gson.JsonObject;
import com.veltetia.stubserver.BuildingApi;
import com.veltetia.stubserver.BuildingApi.Building;
import com.veltetia.stubserver.BuildingApi.Room;
import com.veltetia.stubserver.Store.Customer;
import com.veltetia.stubserver.TenancyApi;
import com.veltetia.yiniu.AppTest;
import com.veltetia.yiniu.activity.MainActivity;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

/** What the tenancy, lease and bill tests share: an owner with a building, the server's calls, and the pickers. */
abstract class TenancyTestBase extends AppTest {

    static BuildingApi.Data rooms() {
        return BuildingApi.data(server);
    }

    static TenancyApi.Data tenancy() {
        return TenancyApi.data(server);
    }

    /** an owner with a building of rooms 101, 102, 201 (water 5.00, power 1.50 a unit) */
    Customer owner;
    Building building;

    Customer owner(String buildingName) {
        owner = account(newPhone(), "secret1", 1, 0);
        synchronized (server.store) {
            building = new Building();
            building.id = server.store.nextId();
            building.team_id = owner.id;
            building.name = buildingName;
            building.total_floors = 3;
            building.deposit_mode = "1001";
            building.water_price = "5";
            building.power_price = "1.5";
            rooms().buildings.add(building);
            for (String number : new String[]{"101", "102", "201"}) {
                Room r = new Room();
                r.id = server.store.nextId();
                r.building_id = building.id;
                r.room_number = number;
                r.current_floor = number.substring(0, 1);
                rooms().rooms.add(r);
            }
        }
        return owner;
    }

    Room room(String number) {
        synchronized (server.store) {
            for (Room r : rooms().roomsOf(building)) if (r.room_number.equals(number)) return r;
            return null;
        }
    }

    /** a call to the server as the app makes it, by the owner; the answer's data, or the error's msg */
    JsonObject call(String path, String... keyValues) throws Exception {
        return call(owner, path, keyValues);
    }

    /** checks a tenant into the room through the server (rent 1000, deposit 2000, property 50, readings 10 / 100) */
    String checkIn(String number, String tenant, String mobile) throws Exception {
        JsonObject a = call("manager/tenant/checkin", "bid", "" + building.id, "room_id", "" + room(number).id,
                "tenant_name", tenant, "tenant_mobile", mobile, "deposit_method", "1001",
                "rent_monthly_amount", "1000", "deposit_amount", "2000", "property_monthly_amount", "50",
                "water_reading", "10", "power_reading", "100",
                "contract_begin_date", LocalDate.now().toString(), "contract_end_date", LocalDate.now().plusYears(1).toString());
        assertEquals(a.toString(), 200, a.get("code").getAsInt());
        String id = a.getAsJsonObject("data").get("checkin_id").getAsString();
        call("manager/tenant/checkin_notify", "bid", "" + building.id, "checkin_id", id);
        return id;
    }

    /** the rent billed so far runs out today: the room is due */
    void dueToday(String number) {
        synchronized (server.store) {
            tenancy().current(room(number)).paid_until = LocalDate.now();
            TenancyApi.age(server);
        }
    }

    void logInToHome() {
        start();
        logIn(owner.phone, "secret1");
        assertScreen(MainActivity.class);
    }

    /** from the building tab to the room's details */
    void openRoom(String number) {
        logInToHome();
        phone.tap("nav_bottom_realestate");
        phone.tap(number);
        assertScreen(RoomDetailsActivity.class);
    }

    /** opens the date picker of this view, sets the day and confirms */
    void date(String id, LocalDate day) {
        phone.tap(id);
        phone.pick(day.toString());
        phone.tap("确定");
    }

}
