/*
 * Tests the tenant's door tab against checked-in rooms: one of the Bluetooth lock model, one of
 * the Wi-Fi model, and a list of two rooms. Each test builds the owner's building and rooms
 * through TenantRooms, checks the tenant in, logs in and taps an open button. It then reads back
 * what the simulated lock was written and what the server recorded. Command order is compared
 * through codes(), which reads the code byte of each written command.
 */
package com.veltetia.yiniu.activity.tenants;

import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.SimulatedLock;
import com.veltetia.stubserver.BuildingApi.Room;
import com.veltetia.stubserver.LockApi;
import com.veltetia.yiniu.R;

import org.junit.Test;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The tenant's door tab opens a room's door, by Bluetooth through the lock or by the server (Wi-Fi). */
public class TenantDoorJobsTest extends TenantRooms {

    @Test
    public void openTheDoorByBluetoothWritingTheOwnersExpiryOnce() throws Exception {
        building("101");
        Room r = room("101");
        checkIn(r);
        // The expiry goes onto the server's lock record before log-in, so the very first open can
        // carry it; thirty days ahead keeps it distinct from today.
        String expiry = LocalDate.now().plusDays(30).toString();
        synchronized (server.store) {
            LockApi.data(server).of(r).expired = expiry;
        }
        SimulatedLock lock = lockOf(r);
        logInAsTenant();
        assertEquals("101房间", phone.text("tv_house_name"));
        phone.tap("ib_open_door");
        // The Bluetooth exchange finishes asynchronously, so the test waits until the server
        // records the written expiry for this room.
        phone.until(() -> expiry.equals(tenantSide().expiryWritten.get(r.id)));
        assertEquals(List.of(LockApi.EXPIRY, LockApi.OPEN), codes(lock));
        assertEquals(Integer.valueOf(100), tenantSide().battery.get(r.id));

        // A second open must send only OPEN: three writes in all with EXPIRY once, so the expiry
        // is written the first time only.
        phone.tap("ib_open_door");
        phone.until(() -> lock.written.size() == 3);
        phone.settle();
        assertEquals(List.of(LockApi.EXPIRY, LockApi.OPEN, LockApi.OPEN), codes(lock));
    }

    @Test
    public void aWifiLockOpensThroughTheServer() throws Exception {
        // Lock series "102" is the Wi-Fi model, so the open goes through the server: the server's
        // open count becomes 1 and the simulated lock receives nothing.
        building("102");
        Room r = room("101");
        checkIn(r);
        logInAsTenant();
        phone.tap("ib_open_door");
        phone.until(() -> tenantSide().battery.containsKey(r.id));
        assertEquals(1, LockApi.data(server).of(r).opened);
        assertEquals(Integer.valueOf(100), tenantSide().battery.get(r.id));
        assertTrue(lockOf(r).written.isEmpty());
    }

    @Test
    public void theTappedCardsDoorOpens() throws Exception {
        building("101");
        Room first = room("101"), second = room("102");
        checkIn(first, second);
        logInAsTenant();
        RecyclerView cards = (RecyclerView) phone.find("recycler_view");
        // The second card's holder has to be laid out first, because
        // findViewHolderForAdapterPosition returns null for a position that is not bound.
        cards.scrollToPosition(1);
        phone.settle();
        cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ib_open_door).performClick();
        // Only the second room's lock may be written, with a single OPEN, while the first room's
        // lock stays empty.
        phone.until(() -> lockOf(second).written.size() == 1);
        phone.settle();
        assertEquals(List.of(LockApi.OPEN), codes(lockOf(second)));
        assertTrue(lockOf(first).written.isEmpty());
    }
}
