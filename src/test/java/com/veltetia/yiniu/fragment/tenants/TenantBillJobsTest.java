/*
 * Tests the tenant's bills tab: this month's bill after check-in, a room's earlier bills, a bill's
 * details and the owner's payment codes. Each test checks the tenant into room 101 through
 * TenantRooms, so the current bill comes from the server's handling of the check-in. The second
 * test also adds a settled bill for last month to the server's list and sets an owner collection
 * code before the tenant logs in.
 */
package com.veltetia.yiniu.fragment.tenants;

import com.veltetia.stubserver.BuildingApi.Room;
import com.veltetia.stubserver.TenancyApi;
import com.veltetia.yiniu.activity.owner.EmptyPayCodeActivity;
import com.veltetia.yiniu.activity.owner.PaymentCodeActivity;
import com.veltetia.yiniu.activity.tenants.TenantRooms;
import com.veltetia.yiniu.activity.tenants.TenantsRoomDetailsActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The tenant's bills - this month's, a room's earlier months, a bill's details and the owner's payment codes. */
public class TenantBillJobsTest extends TenantRooms {

    /** scrolls the bill list to its end until the text shows */
    boolean scrolledTo(String text) {
        // The block repeats on every poll, finding the list again and scrolling to its last item,
        // because rows can keep arriving after the first try.
        return phone.until(() -> {
            RecyclerView list = (RecyclerView) phone.find("recycle_month_bills");
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return shown(text);
        });
    }

    @Test
    public void thisMonthsBillDetailsWithoutPayCodes() throws Exception {
        building("101");
        Room r = room("101");
        checkIn(r);
        logInAsTenant();
        phone.tap("ll_bills");
        assertTrue(phone.until(() -> shown("tv_go_details")));
        // 3050.00 is the check-in's rent of 1000, deposit of 2000 and property fee of 50.
        assertTrue(phone.text("tv_order_status").endsWith("3050.00"));
        assertEquals("101", phone.text("tv_month_room_number"));
        // There are no earlier bills yet, so the list ends with the empty-history notice.
        assertTrue(scrolledTo("还没有历史账单"));

        phone.tap("tv_go_details");
        assertScreen(TenantsRoomDetailsActivity.class);
        assertEquals("待交租", phone.text("tv_order_status"));
        assertTrue(phone.text("tv_deposit").endsWith("2000.00"));
        phone.tap("tv_receipt_code");
        // The owner has set no payment code, so the receipt code leads to the empty screen.
        assertScreen(EmptyPayCodeActivity.class);
    }

    @Test
    public void aRoomsEarlierBillsAndTheOwnersPayCodes() throws Exception {
        building("101");
        Room r = room("101");
        checkIn(r);
        String lastMonth = LocalDate.now().minusMonths(1).format(DateTimeFormatter.ofPattern("yyyy-MM"));
        synchronized (server.store) {
            // The last bill in the list is the one the check-in just made; the earlier bill copies
            // its lease, room and building fields so that it belongs to the same tenancy.
            TenancyApi.Bill now = TenancyApi.data(server).bills.get(TenancyApi.data(server).bills.size() - 1);
            TenancyApi.Bill earlier = new TenancyApi.Bill();
            earlier.id = server.store.nextId();
            earlier.lease_id = now.lease_id;
            earlier.room_id = now.room_id;
            earlier.building_id = now.building_id;
            earlier.room_number = now.room_number;
            earlier.building_name = now.building_name;
            earlier.bill_type = "2";
            earlier.bill_month = lastMonth;
            earlier.status = "4";
            earlier.pay_status = "2";
            // Rent and amount are both 1000, so the history row must end in 1000.00.
            earlier.rent = earlier.amount = 1000;
            earlier.due = LocalDate.now().minusMonths(1);
            TenancyApi.data(server).bills.add(earlier);
            // The file is put into the server's store so that the owner's team edit can refer to
            // it by name.
            server.store.files.put("wx-code.png", new byte[]{1});
        }
        // The owner's collection code is set through the server, so the tenant's payment code
        // screen has one to show.
        assertEquals(200, call(owner, "manager/team/edit", "wx_collection_code", "wx-code.png").get("code").getAsInt());
        logInAsTenant();
        phone.tap("ll_bills");
        // The history row carries the month in yyyy-MM form, the same text that lastMonth holds.
        assertTrue(scrolledTo(lastMonth));
        assertTrue(phone.text("tv_history_pay").endsWith("1000.00"));
        assertEquals("101", phone.text("tv_room_mumber"));

        phone.tap("tv_taxes_details");
        assertScreen(PaymentCodeActivity.class);
        phone.back();
        phone.tap("tv_history_pay");
        assertScreen(TenantsRoomDetailsActivity.class);
        // The earlier bill's details must read 已结清, settled.
        assertEquals("已结清", phone.text("tv_order_status"));
    }
}
