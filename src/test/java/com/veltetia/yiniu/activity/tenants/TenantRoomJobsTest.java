/*
 * Walks from the tenant's door tab into the room's details and on to the lease details, for one
 * room checked in on a Bluetooth-model building. The expected figures come from TenantRooms'
 * setup: a room size of 30 and rent of 1000 a month.
 */
package com.veltetia.yiniu.activity.tenants;

import com.veltetia.stubserver.BuildingApi.Room;
import com.veltetia.yiniu.activity.owner.LeaseDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The tenant's room details, and from there the lease. */
public class TenantRoomJobsTest extends TenantRooms {

    @Test
    public void roomDetailsThenLeaseDetails() throws Exception {
        building("101");
        Room r = room("101");
        checkIn(r);
        logInAsTenant();
        phone.tap("tv_enter_house");
        assertScreen(TenantsLockRoomDetailsActivity.class);
        // The details load from the server after the screen opens, so the test waits for the room
        // number before reading the other fields.
        phone.until(() -> "101".equals(phone.text("tv_room_mumber")));
        assertEquals(building.name, phone.text("tv_house_name"));
        assertEquals("30㎡", phone.text("tv_house_area"));
        assertEquals("1000元/月", phone.text("tv_contract_rent"));

        // The lease screen must repeat the room number, building name and rent.
        phone.tap("tv_contract_more");
        assertScreen(LeaseDetailsActivity.class);
        assertEquals("101", phone.text("tv_room_number"));
        assertEquals(building.name, phone.text("tv_house_name"));
        assertEquals("1000元/月", phone.text("tv_rent"));
    }
}
