package com.veltetia.yiniu.activity.owner;

import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import com.clj.fastble.SimulatedLock;
import com.veltetia.stubserver.BuildingApi;
import com.veltetia.stubserver.BuildingApi.Building;
import com.veltetia.stubserver.BuildingApi.Room;
import com.veltetia.stubserver.Store.Customer;
import com.veltetia.yiniu.AppTest;
import com.veltetia.yiniu.activity.MainActivity;

import org.junit.Before;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Rooms with smart locks on the stand-in server, the simulated locks nearby, and the taps the lock screens need. */
public abstract class LockRooms extends AppTest {

    /** a lock is bound to one room only, and the server outlives each test: every test has new locks */
    static int locks = 0xA1B200;
    String ID_A, ID_B;
    SimulatedLock lockA;

    @Before
    public void locksNearby() {
        SimulatedLock.clear();
        ID_A = String.format("%06X", ++locks);
        ID_B = String.format("%06X", ++locks);
        lockA = SimulatedLock.add("YN-" + ID_A + "T", "AA:BB:CC:00:00:01");
    }

    SimulatedLock lockB() {
        return SimulatedLock.add("YN-" + ID_B + "T", "AA:BB:CC:00:00:02");
    }

    // 测试数据：直接放到服务器上

    static BuildingApi.Data data() {
        return BuildingApi.data(server);
    }

    /** an owner's building with the lock model of this series ("101" Bluetooth, "102" Wi-Fi) and room "101" */
    static Room room(Customer owner, String lockSeries) {
        synchronized (server.store) {
            Building b = new Building();
            b.id = server.store.nextId();
            b.team_id = owner.id;
            b.name = "门锁楼" + b.id;
            b.total_floors = 3;
            b.deposit_mode = "1001";
            b.lock_series_id = lockSeries;
            data().buildings.add(b);
            Room r = new Room();
            r.id = server.store.nextId();
            r.building_id = b.id;
            r.room_number = "101";
            data().rooms.add(r);
            return r;
        }
    }

    static Room subRoom(Room parent) {
        synchronized (server.store) {
            Room r = new Room();
            r.id = server.store.nextId();
            r.building_id = parent.building_id;
            r.pid = parent.id;
            r.sub_number = "A";
            r.room_number = parent.room_number + "-A";
            data().rooms.add(r);
            return r;
        }
    }

    /** a lock fitted to the room (status 1 bound, 2 initialised) */
    static void fit(Room r, String lockId, int status) {
        synchronized (server.store) {
            r.lock_device_id = lockId;
            r.lock_device_status = status;
        }
    }

    static void letTo(Room r, String tenant, String endDate) {
        synchronized (server.store) {
            r.in_status = 3;
            r.customer_name = tenant;
            r.contract = new BuildingApi.Contract();
            r.contract.tenant_name = tenant;
            r.contract.end_date = endDate;
        }
    }

    static Customer owner() {
        return account(newPhone(), "secret1", 1, 0);
    }

    /** logs in and opens room "101" of the building tab */
    void openRoom(Customer c) {
        start();
        logIn(c.phone, "secret1");
        assertScreen(MainActivity.class);
        phone.tap("nav_bottom_realestate");
        phone.tap("101");
        assertScreen(RoomDetailsActivity.class);
        phone.until(() -> "101".equals(phone.text("tv_room_number")));
    }

    void openSubRoom(Customer c) {
        openRoom(c);
        phone.tap("101-A");
        assertScreen(ChildRoomDetailsActivity.class);
        phone.until(() -> "101-A房间".equals(phone.text("tv_room_name")));
    }

    /**
     * The user pulls the room down to refresh it. The simulated lock answers at once, so init_notify can come back
     * while the refresh that bind started is still running (a real lock takes seconds): that refresh then shows
     * the lock as only bound and the one after init_notify is skipped, until the user pulls.
     */
    void pull() {
        com.scwang.smartrefresh.layout.SmartRefreshLayout layout =
                (com.scwang.smartrefresh.layout.SmartRefreshLayout) phone.find("refreshLayout");
        phone.until(() -> layout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        phone.pull("refreshLayout", false);
    }

    /** a tap on the item of a grid of buttons */
    void tapItem(String text) {
        View v = phone.find(text);
        while (!(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        AdapterView<?> grid = (AdapterView<?>) v.getParent();
        int position = grid.getPositionForView(v);
        grid.performItemClick(v, position, grid.getItemIdAtPosition(position));
        phone.settle();
    }

    /** the command codes the lock was written, in order */
    static List<Integer> codes(SimulatedLock lock) {
        List<Integer> codes = new ArrayList<>();
        for (String cmd : lock.written) codes.add(Integer.parseInt(cmd.substring(4, 6), 16));
        return codes;
    }

    /** runs the phone until the lock got this many commands, then stops */
    void runUntilWritten(SimulatedLock lock, int count) {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 5000;
        while (lock.written.size() < count && System.currentTimeMillis() < end) {
            if (!looper.isIdle()) looper.runOneTask();
            else sleep(10);
        }
        assertEquals(count, lock.written.size());
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
