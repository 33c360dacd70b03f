/*
 * Drives smart-lock actions from room and sub-room details. It checks three things: the room's
 * lock fields on the server, the command codes written to the lock objects, and what the screen
 * shows. fit attaches a lock id and status to a room, and codes lists the commands a lock received
 * in order. In these tests binding or initialising writes INIT then TIME, and later actions append
 * to that list. The room 102 cases go through the server instead, with opened and expired counted
 * in the lock data and nothing written to lockA.
 */
package com.veltetia.yiniu.activity.owner;

import com.clj.fastble.SimulatedLock;
import com.veltetia.stubserver.BuildingApi.Room;
import com.veltetia.stubserver.LockApi;
import com.veltetia.stubserver.Store.Customer;

import org.junit.Test;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A room's smart lock from room details (main room through its presenter, sub-room inline). */
public class LockJobsTest extends LockRooms {

    // 添加门锁 ---------------------------------------------------------------------------------------------------

    @Test
    public void addLockByBluetoothScanBindsAndInitialisesIt() {
        Customer c = owner();
        Room r = room(c, "101");
        openRoom(c);
        phone.tap("rl_add_lock");
        // The Bluetooth add finds lockA, binds its id to the room and initialises it, which ends
        // with lock_device_status 2.
        phone.tap("蓝牙添加门锁");
        phone.until(() -> r.lock_device_status == 2);
        assertEquals(ID_A, r.lock_device_id);
        assertEquals(2, r.lock_device_status);
        assertEquals(List.of(LockApi.INIT, LockApi.TIME), codes(lockA));
        // A refresh makes details show the bound lock's button grid and id.
        pull();
        assertTrue(phone.until(() -> shown("gv_button") && shown("开门")));
        assertEquals("锁ID：" + ID_A, phone.text("tv_lock_number"));
        assertTrue(phone.until(() -> shown("开门")));
    }

    @Test
    public void addLockByQrCodeOnASubRoom() {
        Customer c = owner();
        // subRoom creates a sub-room of 101; here the lock id comes from a scanned code rather
        // than a Bluetooth search.
        Room sub = subRoom(room(c, "101"));
        openSubRoom(c);
        phone.tap("rl_add_lock");
        phone.tap("扫码添加门锁");
        scan(ID_A);
        assertScreen(ChildRoomDetailsActivity.class);
        phone.until(() -> sub.lock_device_status == 2);
        assertEquals(ID_A, sub.lock_device_id);
        assertEquals(List.of(LockApi.INIT, LockApi.TIME), codes(lockA));
        pull();
        assertTrue(phone.until(() -> shown("gv_button") && shown("开门")));
        assertEquals("锁ID：" + ID_A, phone.text("tv_lock_number"));
        assertTrue(phone.until(() -> shown("开门")));
    }

    @Test
    public void aLockOfAnotherRoomIsRefused() {
        Customer c = owner();
        Room r = room(c, "101");
        // ID_A is fitted to a room from a second room(c, "101") call, not to r. Scanning it from
        // r's details is therefore refused: r stays at status 0 and nothing is sent to lockA.
        fit(room(c, "101"), ID_A, 2);
        openRoom(c);
        phone.tap("rl_add_lock");
        phone.tap("扫码添加门锁");
        scan(ID_A);
        phone.until(() -> "该门锁已绑定其他房间".equals(phone.text("tv_loading_text")));
        assertEquals("该门锁已绑定其他房间", phone.text("tv_loading_text"));
        assertEquals(0, r.lock_device_status);
        assertTrue(lockA.written.isEmpty());
    }

    // 初始化、开门、校时、解绑 -------------------------------------------------------------------------------------

    @Test
    public void initialiseOpenCheckTimeAndUnbind() {
        Customer c = owner();
        Room r = room(c, "101");
        // Starting at status 1 offers tv_init_lock, and initialising moves the status to 2.
        fit(r, ID_A, 1);
        openRoom(c);
        phone.tap("tv_init_lock");
        phone.until(() -> r.lock_device_status == 2);
        assertEquals(2, r.lock_device_status);
        assertTrue(phone.until(() -> shown("gv_button") && shown("开门")));

        // Each action appends one code: opening makes three codes and checking the time adds a
        // fourth.
        tapItem("开门");
        phone.until(() -> codes(lockA).size() == 3);
        assertEquals(List.of(LockApi.INIT, LockApi.TIME, LockApi.OPEN), codes(lockA));
        tapItem("校验时间");
        phone.until(() -> codes(lockA).size() == 4);
        assertEquals(LockApi.TIME, (int) codes(lockA).get(3));

        // Unbinding clears the lock id and status on the server and brings back the add-lock row
        // in place of the grid.
        tapItem("一键解绑");
        phone.until(() -> r.lock_device_status == 0);
        assertEquals("", r.lock_device_id);
        assertTrue(phone.until(() -> shown("rl_add_lock")));
        assertFalse(shown("gv_button"));
    }

    @Test
    public void subRoomInitialiseOpenAndUnbindBeforeInitialising() {
        Customer c = owner();
        Room sub = subRoom(room(c, "101"));
        fit(sub, ID_A, 1);
        openSubRoom(c);
        phone.tap("tv_init_lock");
        phone.until(() -> sub.lock_device_status == 2);
        assertEquals(2, sub.lock_device_status);
        assertTrue(phone.until(() -> shown("gv_button") && shown("开门")));
        tapItem("开门");
        phone.until(() -> codes(lockA).size() == 3);
        assertEquals(List.of(LockApi.INIT, LockApi.TIME, LockApi.OPEN), codes(lockA));

        // A second sub-room gets ID_B. sub is then put back to status 1 and the screen recreated,
        // so it reloads and offers tv_binding_lock, which unbinds sub.
        Room other = subRoom(room(c, "101"));
        fit(other, ID_B, 1);
        synchronized (server.store) {
            sub.lock_device_status = 1;
        }
        phone.current().recreate();
        phone.settle();
        phone.tap("tv_binding_lock");
        phone.until(() -> sub.lock_device_status == 0);
        assertEquals("", sub.lock_device_id);
    }

    @Test
    public void aFailedReplyStopsInitialising() {
        Customer c = owner();
        Room r = room(c, "101");
        fit(r, ID_A, 1);
        openRoom(c);
        // The button is clicked directly so the exchange can be paused: runUntilWritten stops
        // after the first write, failNext makes lockA's next reply fail, and settle lets the error
        // dialog appear.
        phone.find("tv_init_lock").performClick();
        runUntilWritten(lockA, 1);
        lockA.failNext(0x02);
        phone.settle();
        assertEquals("初始化失败，请先复位门锁", phone.text("tv_dialog_message"));
        // The command list and the status of 1 on the server show that initialising went no
        // further.
        assertEquals(List.of(LockApi.INIT, LockApi.TIME), codes(lockA));
        assertEquals(1, r.lock_device_status);
    }

    @Test
    public void aFailedReplyStopsInitialisingOnASubRoom() {
        Customer c = owner();
        Room sub = subRoom(room(c, "101"));
        fit(sub, ID_A, 1);
        openSubRoom(c);
        phone.find("tv_init_lock").performClick();
        runUntilWritten(lockA, 1);
        // Same failure on a sub-room, here using failNext's form without an argument.
        lockA.failNext();
        phone.settle();
        assertEquals("初始化失败，请先复位门锁", phone.text("tv_dialog_message"));
        assertEquals(1, sub.lock_device_status);
    }

    // 住人房间：延期、换锁 ---------------------------------------------------------------------------------------

    @Test
    public void delayTheExpiryAndChangeTheLockOfALetRoom() {
        Customer c = owner();
        Room r = room(c, "101");
        fit(r, ID_A, 2);
        // The room is let with a lease end date, and the seven-day delay below counts from it into
        // the following month.
        letTo(r, "张三", "2030-01-31");
        SimulatedLock lockB = lockB();
        openRoom(c);
        assertTrue(phone.until(() -> shown("gv_button") && shown("开门")));

        tapItem("门锁延期");
        phone.tap("延期7天");
        phone.until(() -> !LockApi.data(server).of(r).expired.isEmpty());
        assertEquals("2030-02-07", LockApi.data(server).of(r).expired);
        assertEquals(1, LockApi.beforeCommands(server, r).size());

        // The lock change is confirmed and then ID_B is scanned. lockB is bound and initialised,
        // while lockA receives no command.
        tapItem("更换门锁");
        phone.tap("btn_dialog_positive");
        phone.tap("扫码添加门锁");
        scan(ID_B);
        assertScreen(RoomDetailsActivity.class);
        phone.until(() -> ID_B.equals(r.lock_device_id));
        assertEquals(ID_B, r.lock_device_id);
        assertEquals(2, r.lock_device_status);
        assertEquals(List.of(LockApi.INIT, LockApi.TIME), codes(lockB));
        assertTrue(lockA.written.isEmpty());
        phone.until(() -> ("锁ID：" + ID_B).equals(phone.text("tv_lock_number")));
    }

    @Test
    public void changeTheLockOfALetSubRoomByBluetoothScan() {
        Customer c = owner();
        Room sub = subRoom(room(c, "101"));
        fit(sub, ID_B, 2);
        // With an empty lease end, the 15-day delay counts from today.
        letTo(sub, "李四", "");
        openSubRoom(c);
        assertTrue(phone.until(() -> shown("gv_button") && shown("开门")));
        tapItem("门锁延期");
        phone.tap("延期15天");
        phone.until(() -> !LockApi.data(server).of(sub).expired.isEmpty());
        assertEquals(LocalDate.now().plusDays(15).toString(), LockApi.data(server).of(sub).expired);

        // Changing the lock by Bluetooth binds the lock the search finds, here lockA.
        tapItem("更换门锁");
        phone.tap("btn_dialog_positive");
        phone.tap("蓝牙添加门锁");
        phone.until(() -> ID_A.equals(sub.lock_device_id));
        assertEquals(ID_A, sub.lock_device_id);
        assertEquals(2, sub.lock_device_status);
        assertEquals(List.of(LockApi.INIT, LockApi.TIME), codes(lockA));
    }

    // Wi-Fi 锁：不走蓝牙 ------------------------------------------------------------------------------------------

    @Test
    public void aWifiLockOpensThroughTheServer() {
        Customer c = owner();
        Room r = room(c, "102");
        fit(r, ID_A, 2);
        Room sub = subRoom(r);
        fit(sub, ID_B, 2);
        openRoom(c);
        assertTrue(phone.find("ll_lock_state").isShown());
        tapItem("开门");
        // Opening raises the server's opened count for the room instead of writing to a lock, and
        // the delay counts one day from today.
        phone.until(() -> LockApi.data(server).of(r).opened == 1);
        assertEquals(1, LockApi.data(server).of(r).opened);
        tapItem("门锁延期");
        phone.tap("延期1天");
        phone.until(() -> !LockApi.data(server).of(r).expired.isEmpty());
        assertEquals(LocalDate.now().plusDays(1).toString(), LockApi.data(server).of(r).expired);

        phone.tap("101-A");
        assertScreen(ChildRoomDetailsActivity.class);
        phone.until(() -> "101-A房间".equals(phone.text("tv_room_name")));
        tapItem("开门");
        phone.until(() -> LockApi.data(server).of(sub).opened == 1);
        assertEquals(1, LockApi.data(server).of(sub).opened);
        // A sub-room's open reports 开锁成功 in the loading text.
        assertEquals("开锁成功", phone.text("tv_loading_text"));
        tapItem("门锁延期");
        phone.tap("延期7天");
        phone.until(() -> !LockApi.data(server).of(sub).expired.isEmpty());
        assertEquals(LocalDate.now().plusDays(7).toString(), LockApi.data(server).of(sub).expired);
        assertTrue(lockA.written.isEmpty());
    }
}
