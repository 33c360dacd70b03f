package com.veltetia.yiniu.activity.tenants;

import android.view.View;

import com.clj.fastble.SimulatedLock;
import com.google.gson.JsonObject;
import com.veltetia.stubserver.BuildingApi;
import com.veltetia.stubserver.BuildingApi.Building;
import com.veltetia.stubserver.BuildingApi.Room;
import com.veltetia.stubserver.Store.Customer;
import com.veltetia.stubserver.TenantSideApi;
import com.veltetia.yiniu.AppTest;

import org.junit.Before;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * A tenant whom an owner checked in: the owner's building and rooms on the stand-in server (each with a simulated lock
 * nearby), the check-in through the owner's endpoints, and the tenant logged in from the launcher.
 */
public abstract class TenantRooms extends AppTest {

    /** a lock is bound to one room only and the server outlives each test: every test has new locks */
    static int locks = 0xB1C200;
    protected Customer owner, tenant;
    protected Building building;

    @Before
    public void noLocksNearby() {
        SimulatedLock.clear();
    }

    protected static TenantSideApi.Data tenantSide() {
        return TenantSideApi.data(server);
    }

    /** the owner's building with this lock model ("101" Bluetooth, "102" Wi-Fi) */
    protected void building(String lockSeries) {
        owner = account(newPhone(), "secret1", 1, 0);
        synchronized (server.store) {
            building = new Building();
            building.id = server.store.nextId();
            building.team_id = owner.id;
            building.name = "幸福公寓" + building.id;
            building.total_floors = 3;
            building.deposit_mode = "1001";
            building.lock_series_id = lockSeries;
            BuildingApi.data(server).buildings.add(building);
        }
    }

    /** a room of the building with an initialised lock, and that lock nearby */
    protected Room room(String number) {
        synchronized (server.store) {
            Room r = new Room();
            r.id = server.store.nextId();
            r.building_id = building.id;
            r.room_number = number;
            r.room_size = "30";
            r.lock_device_id = String.format("%06X", ++locks);
            r.lock_device_status = 2;
            BuildingApi.data(server).rooms.add(r);
            SimulatedLock.add("YN-" + r.lock_device_id + "T", String.format("AA:BB:CC:00:%02X:%02X", (locks >> 8) & 0xFF, locks & 0xFF));
            return r;
        }
    }

    protected static SimulatedLock lockOf(Room r) {
        for (SimulatedLock l : SimulatedLock.all()) if (l.lockId.equals(r.lock_device_id)) return l;
        return null;
    }

    /** the owner checks the tenant into the rooms (rent 1000, deposit 2000, property 50) */
    protected void checkIn(Room... rooms) throws Exception {
        if (tenant == null) tenant = account(newPhone(), "secret1", 0, 1);
        for (Room r : rooms) {
            JsonObject a = call(owner, "manager/tenant/checkin", "bid", "" + building.id, "room_id", "" + r.id,
                    "tenant_name", "小王", "tenant_mobile", tenant.phone, "deposit_method", "1001",
                    "rent_monthly_amount", "1000", "deposit_amount", "2000", "property_monthly_amount", "50",
                    "contract_begin_date", LocalDate.now().toString(),
                    "contract_end_date", LocalDate.now().plusYears(1).toString());
            assertEquals(a.toString(), 200, a.get("code").getAsInt());
            call(owner, "manager/tenant/checkin_notify", "bid", "" + building.id,
                    "checkin_id", a.getAsJsonObject("data").get("checkin_id").getAsString());
        }
    }

    /** the tenant starts the app and logs in: the door tab */
    protected void logInAsTenant() {
        logInAs(tenant);
    }

    protected void logInAs(Customer c) {
        start();
        logIn(c.phone, "secret1");
        assertScreen(TenantsMainActivity.class);
        phone.until(() -> shown("ib_open_door"));
    }

    /** from the door tab to the lock settings of the shown room */
    protected void openLockSettings() {
        phone.tap("tv_lock_set");
        assertScreen(LockSetActivity.class);
    }

    /** the command codes the lock was written, in order */
    protected static List<Integer> codes(SimulatedLock lock) {
        List<Integer> codes = new ArrayList<>();
        for (String cmd : lock.written) codes.add(Integer.parseInt(cmd.substring(4, 6), 16));
        return codes;
    }

    protected String loadingText() {
        for (View v : phone.views()) {
            if (v instanceof android.widget.TextView && "tv_loading_text".equals(idName(v))) {
                return ((android.widget.TextView) v).getText().toString();
            }
        }
        return null;
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
