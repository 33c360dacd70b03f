/*
 * Covers the owner's tenancy screens against the stub server: checking a tenant in from room
 * details and from Home, unbinding, the renewal bill and checking out. Setup helpers inherited
 * from TenancyTestBase create the owner, building, rooms and leases directly on the server. Each
 * test acts through the UI, then reads server.store under its lock to check the lease, room and
 * bill records that the app produced. fillTenant is shared by both check-in paths and leaves the
 * form valid, apart from any later steps.
 */
package com.veltetia.yiniu.activity.owner;

import android.view.View;
import android.widget.ListView;

import com.veltetia.stubserver.BuildingApi.Building;
import com.veltetia.stubserver.BuildingApi.Room;
import com.veltetia.yiniu.activity.MainActivity;
import com.veltetia.stubserver.TenancyApi;
import com.veltetia.stubserver.TenancyApi.Bill;
import com.veltetia.stubserver.TenancyApi.Lease;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Checking a tenant in (from room details and from Home), unbinding, renewal bills, checking out. */
public class TenancyJobsTest extends TenancyTestBase {

    /** fills the check-in form past its checks (phone, dates, an end before the start) */
    void fillTenant(String mobile) {
        // Each confirm with a missing or bad field shows a toast, so the order of the messages
        // pins the order of the form's checks: name, phone, start date, end date, then an end
        // before the start.
        phone.tap("tv_comfirm");
        assertEquals("请输入租客名称", toast());
        phone.type("ed_tenant_name", "王五");
        phone.type("ed_phone_number", "12345");
        phone.tap("tv_comfirm");
        assertEquals("请检查输入的手机号码", toast());
        phone.type("ed_phone_number", mobile);
        phone.tap("tv_comfirm");
        assertEquals("请选择起租日期", toast());
        // Setting the start 10 days out and the end 5 days out forces the end-before-start check;
        // both dates are then reset to today and one year ahead.
        date("tv_start_date", LocalDate.now().plusDays(10));
        phone.tap("tv_comfirm");
        assertEquals("请选择结束日期", toast());
        date("tv_floor_info", LocalDate.now().plusDays(5));
        phone.tap("tv_comfirm");
        assertEquals("结束日期不能小于起租日期", toast());
        date("tv_start_date", LocalDate.now());
        date("tv_floor_info", LocalDate.now().plusYears(1));
        // Choosing the second payment option is what the first check-in test later finds on the
        // lease as deposit_method "1002".
        phone.tap("tv_pay_way");
        pick(1);
        // Rent 1200, deposit 2400 and property fee 60 add up to the first bill of 3660 checked
        // below.
        phone.type("ed_room_rent", "1200");
        phone.type("ed_deposit_room", "2400");
        phone.type("ed_property_manage_fee", "60");
    }

    @Test
    public void checkInFromRoomDetailsWithAContractPhotoAndSendTheBill() throws Exception {
        owner("阳光公寓");
        openRoom("101");
        assertEquals("绑定租客", phone.text("tv_create_bills"));
        phone.tap("tv_create_bills");
        assertScreen(BindTenantActivity.class);
        String mobile = newPhone();
        fillTenant(mobile);
        // Once the tenant fields pass, the next confirm asks for the meter readings.
        phone.tap("tv_comfirm");
        assertEquals("输入当前水表数据", toast());
        phone.type("ed_water_data", "12");
        phone.type("ed_electric_data", "300.5");

        File pictures = Files.createTempDirectory("pictures").toFile();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, "contract.png"));
        System.setProperty("yiniu.pictures.dir", pictures.getPath());
        try {
            phone.tap("iv_img");
            assertScreen(ISListActivity.class);
            View row = phone.find("contract.png");
            ListView list = (ListView) row.getParent();
            list.performItemClick(row, list.indexOfChild(row), 0);
            phone.tap("确定");
        } finally {
            System.clearProperty("yiniu.pictures.dir");
        }
        assertScreen(BindTenantActivity.class);
        phone.tap("tv_comfirm");

        // back on the room, the send-to-tenant dialog shows the first bill
        assertScreen(RoomDetailsActivity.class);
        phone.tap("tv_comfirm");
        Room room = room("101");
        // The server thread changes the store, so it is read under the same lock.
        synchronized (server.store) {
            Lease l = tenancy().current(room);
            assertEquals("2", l.terms.status);
            assertEquals(mobile, l.terms.tenant_mobile);
            assertEquals("1002", l.terms.deposit_method);
            assertTrue(server.store.files.containsKey(l.terms.img_url));
            assertEquals(3, room.in_status);
            assertEquals("300.5", room.power_reading);
            // The newest bill is this lease's first bill: 1200 + 2400 + 60 = 3660.
            Bill first = tenancy().bills.get(tenancy().bills.size() - 1);
            assertEquals(1200 + 2400 + 60, first.amount, 0.001);
            assertEquals(1, TenancyApi.contractsOfPhone(server, mobile).size());
        }
        // The room screen refreshes on its own, so the test waits for the tenant's name to appear.
        phone.until(() -> "王五".equals(phone.text("tv_in_room")));
        assertEquals("王五", phone.text("tv_in_room"));
        assertEquals("租客解绑", phone.text("tv_create_bills"));
    }

    @Test
    public void checkInFromHomePicksTheBuildingAndRoom() {
        owner("二号楼");
        // Adding a building without rooms gives the picker two buildings, with the empty one
        // second.
        synchronized (server.store) {
            Building empty = new Building();
            empty.id = server.store.nextId();
            empty.team_id = owner.id;
            empty.name = "空楼";
            rooms().buildings.add(empty);
        }
        logInToHome();
        phone.tap("tv_binding_tenant");
        assertScreen(BindTenantActivity.class);
        // Opening the room picker before a building is chosen is refused with a toast.
        phone.tap("tv_room_number");
        assertEquals("请选择房产", toast());
        phone.tap("tv_property_name");
        pick(0);
        assertEquals("二号楼", phone.text("tv_property_name"));
        phone.tap("tv_room_number");
        pick(0, 1);
        assertEquals("102", phone.text("tv_room_number"));
        // the building without rooms shows its placeholder row; the first building's rooms can still be picked after it
        phone.tap("tv_property_name");
        // Picking the empty building and then its only row, the placeholder, must not stop the
        // first building's rooms from being picked again.
        pick(1);
        phone.tap("tv_room_number");
        pick(0);
        phone.tap("tv_property_name");
        pick(0);
        phone.tap("tv_room_number");
        pick(0, 1);
        assertEquals("102", phone.text("tv_room_number"));
        String mobile = newPhone();
        fillTenant(mobile);
        phone.tap("tv_comfirm");
        phone.tap("tv_comfirm");
        // From Home, the flow ends back on MainActivity rather than on room details.
        assertScreen(MainActivity.class);
        synchronized (server.store) {
            Lease l = tenancy().current(room("102"));
            assertEquals("2", l.terms.status);
            assertEquals("王五", room("102").customer_name);
            // The lease end is the one-year date set by fillTenant, stored as an ISO date string.
            assertEquals(LocalDate.now().plusYears(1).toString(), l.terms.end_date);
        }
    }

    @Test
    public void unbindTheTenantFreesTheRoom() throws Exception {
        owner("三号楼");
        String mobile = newPhone();
        checkIn("101", "赵六", mobile);
        openRoom("101");
        assertEquals("赵六", phone.text("tv_in_room"));
        phone.tap("tv_create_bills");
        // Unbinding is confirmed by the label switching back to binding once the room reloads.
        phone.until(() -> "绑定租客".equals(phone.text("tv_create_bills")));
        assertEquals("绑定租客", phone.text("tv_create_bills"));
        synchronized (server.store) {
            // The freed room has in_status 1, no contract, and the phone number has no contract
            // left.
            assertEquals(1, room("101").in_status);
            assertNull(room("101").contract);
            assertEquals(0, TenancyApi.contractsOfPhone(server, mobile).size());
        }
    }

    @Test
    public void renewalBillFromTheReadings() throws Exception {
        owner("四号楼");
        checkIn("101", "孙七", newPhone());
        dueToday("101");
        openRoom("101");
        assertEquals("续租", phone.text("tv_without"));
        phone.tap("tv_without");
        phone.tap("tv_comfirm");
        // The first confirm without readings is refused and asks for the electricity reading.
        assertEquals("请输入电表数", toast());
        phone.type("et_electric", "120");
        phone.type("et_water", "13.5");
        phone.tap("tv_comfirm");
        // the bill to confirm: water 3.5 units at 5.00, power 20 units at 1.50, rent 1000 and property 50
        assertEquals("¥1097.50", phone.text("tv_house_money").replace(" ", ""));
        phone.tap("tv_comfirm");
        synchronized (server.store) {
            Bill b = tenancy().bills.get(tenancy().bills.size() - 1);
            assertEquals("2", b.bill_type);
            assertEquals("3.5", b.water_quantity);
            assertEquals(17.5, b.water, 0.001);
            assertEquals(30, b.power, 0.001);
            assertEquals(1097.5, b.amount, 0.001);
            // The room keeps the new electricity reading, so the next bill counts its units from
            // 120.
            assertEquals("120", room("101").power_reading);
            assertEquals(3, room("101").in_status);
        }
        phone.until(() -> "租客解绑".equals(phone.text("tv_create_bills")));
        assertEquals("租客解绑", phone.text("tv_create_bills"));
    }

    @Test
    public void checkOutSettlesTheDepositAndFreesTheRoom() throws Exception {
        owner("五号楼");
        // checkIn returns the lease id as a string; it is parsed later to look the lease up.
        String id = checkIn("101", "周八", newPhone());
        Bill first;
        synchronized (server.store) {
            first = tenancy().bills.get(tenancy().bills.size() - 1);
        }
        // The first bill is marked collected through the manager API before the check-out starts.
        call("manager/tenant/bill/collect", "bid", "" + building.id, "bill_id", "" + first.id);
        dueToday("101");
        openRoom("101");
        assertEquals("退租", phone.text("tv_create_bills"));
        phone.tap("tv_create_bills");
        phone.type("et_electric", "110");
        phone.type("et_water", "12");
        phone.type("et_deductions", "100");
        phone.tap("tv_comfirm");
        // deposit 2000 less water 2 x 5, power 10 x 1.5 and 100 deducted
        assertEquals("¥1875.00", phone.text("tv_house_money").replace(" ", ""));
        assertTrue(phone.text("tv_house_water_counts"), phone.text("tv_house_water_counts").endsWith("2"));
        assertTrue(phone.text("tv_house_electrocity_counts").endsWith("10"));
        phone.tap("tv_comfirm");
        phone.until(() -> "绑定租客".equals(phone.text("tv_create_bills")));
        synchronized (server.store) {
            assertEquals(1, room("101").in_status);
            assertEquals("4", tenancy().lease(Integer.parseInt(id)).terms.status);
            // The newest bill is the check-out refund, holding the 1875 shown on the confirmation
            // screen.
            Bill refund = tenancy().bills.get(tenancy().bills.size() - 1);
            assertEquals("3", refund.bill_type);
            assertEquals("5", refund.pay_status);
            assertEquals(1875, refund.amount, 0.001);
        }
    }
}
