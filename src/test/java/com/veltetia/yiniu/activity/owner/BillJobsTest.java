/*
 * Drives the owner's bill screens end to end. Server data is set up through the inherited helpers
 * owner, checkIn and dueToday. The app is driven through phone taps, and results are read back
 * from both the screen and the server's bill list. The bills helper filters server data to the
 * test's building under the store lock, so each assertion sees one consistent snapshot. The first
 * test collects one bill, voids another, then sends a void request for the collected bill, which
 * the server refuses; the second builds a twelve-bill history to cover paging, details and search.
 */
package com.veltetia.yiniu.activity.owner;

import android.view.View;

import com.google.gson.JsonObject;
import com.veltetia.stubserver.BuildingApi.Room;
import com.veltetia.stubserver.TenancyApi.Bill;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** This month's bills in three tabs with collecting and voiding; bill history, its search and details. */
public class BillJobsTest extends TenancyTestBase {

    /**
     * Returns a snapshot of this building's bills. The stream runs under server.store's lock, the
     * same lock held by every other server change in these tests, and collects into a new list so
     * callers can keep filtering it after the lock is released.
     */
    List<Bill> bills() {
        synchronized (server.store) {
            return tenancy().bills.stream().filter(b -> b.building_id == building.id).collect(Collectors.toList());
        }
    }

    @Test
    public void monthlyBillsCollectAndVoid() throws Exception {
        owner("七号楼");
        checkIn("101", "钱一", newPhone());
        checkIn("102", "李二", newPhone());
        logInToHome();
        // the dashboard totals this month's bills and counts the idle room
        phone.until(() -> "6100.00".equals(phone.text("ed_bill_counts")));
        assertEquals("6100.00", phone.text("tv_no_payment"));
        assertEquals("1", phone.text("tv_house_empty"));
        phone.tap("tv_month_bill");
        assertScreen(BillsListActivity.class);
        // The statistics line is filled only after the list loads, so the test waits for it before
        // reading.
        phone.until(() -> phone.find("tv_bill_statistical") != null);
        assertEquals("账单数：2    总额：6100.00", phone.text("tv_bill_statistical"));

        // the newest first: 102's bill is collected
        View confirm = phone.find("tv_comfirm_order");
        confirm.performClick();
        phone.settle();
        phone.tap("btn_dialog_positive");
        // The bill is read again from the server after the dialog is confirmed, so the assertion
        // checks the stored pay_status rather than the screen.
        Bill b102 = bills().stream().filter(b -> b.room_number.equals("102")).findFirst().get();
        assertEquals("2", b102.pay_status);

        // 101's bill is voided, which unbinds its tenant
        phone.tap("tv_give_up_bill");
        phone.tap("btn_dialog_positive");
        Bill b101 = bills().stream().filter(b -> b.room_number.equals("101")).findFirst().get();
        assertEquals("3", b101.status);
        // Voiding also changes the room on the server, so in_status and contract are read under
        // the lock to confirm the tenant was unbound.
        synchronized (server.store) {
            Room room = room("101");
            assertEquals(1, room.in_status);
            assertNull(room.contract);
        }

        // a collected bill can't be voided
        JsonObject refused = call("manager/tenant/bill/cancel", "bid", "" + building.id, "bill_id", "" + b102.id);
        assertEquals(400, refused.get("code").getAsInt());
        assertEquals("已收款的账单不能作废", refused.get("msg").getAsString());
        // A fresh lookup shows that the refused request left the bill as collected.
        assertEquals("2", bills().stream().filter(b -> b.id == b102.id).findFirst().get().pay_status);
    }

    @Test
    public void billHistoryPagesSearchesAndShowsDetails() throws Exception {
        owner("八号楼");
        checkIn("101", "孙三", newPhone());
        // Each of the eleven rounds adds one bill, which with the one bill already there gives the
        // 12 asserted below. Readings rise by 1 for water (11, 12 … 21) and by 2 for power (102,
        // 104 … 122).
        for (int i = 0; i < 11; i++) {
            dueToday("101");
            // make_notify is sent with the make_id taken from make's data object, so it refers to
            // the reading just submitted.
            JsonObject made = call("manager/tenant/bill/make", "bid", "" + building.id, "room_id", "" + room("101").id,
                    "water_reading", "" + (11 + i), "power_reading", "" + (102 + 2 * i));
            call("manager/tenant/bill/make_notify", "bid", "" + building.id,
                    "make_id", made.getAsJsonObject("data").get("make_id").getAsString());
        }
        assertEquals(12, bills().size());
        logInToHome();
        phone.tap("tv_history_bill");
        assertScreen(BillsRealEstateListActivity.class);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) phone.find("recycler_view");
        // The first page holds 10 of the 12 bills. Pulling with true loads the next page, unlike
        // the false refresh used elsewhere, and brings the adapter to all 12.
        phone.until(() -> list.getAdapter().getItemCount() == 10);
        phone.pull("refreshLayout", true);
        phone.until(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(12, list.getAdapter().getItemCount());

        // the newest renewal bill: 1 unit of water and 2 of power
        phone.tap("tv_house_name");
        assertScreen(BillsRealEstateDetailsActivity.class);
        assertEquals("用量：1", phone.text("tv_house_water_counts"));
        assertTrue(phone.text("tv_house_cycle").endsWith("用量：2"));
        // Collecting from details returns to the list, and the other 11 of the 12 bills still read
        // pay_status "1".
        phone.tap("btn_comfirm_bills");
        phone.tap("btn_dialog_positive");
        assertScreen(BillsRealEstateListActivity.class);
        assertEquals(11, bills().stream().filter(b -> b.pay_status.equals("1")).count());

        // Search filters after a debounce, so waitDebounce sits between typing and checking. A
        // text with no match hides room 101, and the tenant's name shows it.
        phone.tap("ib_search");
        assertScreen(BillsRealEstateHiSearchActivity.class);
        phone.type("ed_search", "没有这个");
        waitDebounce();
        assertFalse(shows("101"));
        phone.type("ed_search", "孙三");
        waitDebounce();
        assertTrue(shows("101"));
    }
}
