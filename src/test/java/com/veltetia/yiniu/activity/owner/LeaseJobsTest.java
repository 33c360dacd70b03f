/*
 * Checks the lease list, lease details and lease search for two check-ins in one building. The
 * details screen is compared with values built from today's date: a lease running one year, with
 * its dates written with dots instead of hyphens.
 */
package com.veltetia.yiniu.activity.owner;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The leases of this month, their search and details. */
public class LeaseJobsTest extends TenancyTestBase {

    @Test
    public void leasesByMonthSearchAndDetails() throws Exception {
        owner("六号楼");
        checkIn("101", "吴九", newPhone());
        String mobile = newPhone();
        checkIn("201", "郑十", mobile);
        logInToHome();
        phone.tap("tv_room_contract");
        assertScreen(LeaseListActivity.class);
        assertTrue(shows("吴九"));
        assertTrue(shows("郑十"));

        phone.tap("郑十");
        assertScreen(LeaseDetailsActivity.class);
        assertEquals("六号楼", phone.text("tv_house_name"));
        assertEquals("201", phone.text("tv_room_number"));
        assertEquals("郑十", phone.text("tv_contractor"));
        assertEquals("生效中", phone.text("tv_lease_states"));
        assertEquals("1000元/月", phone.text("tv_rent"));
        assertEquals("2000元", phone.text("et_room_deposit"));
        // Dates are expected as LocalDate's ISO text with hyphens turned into dots, giving
        // yyyy.MM.dd, and the end date is one year after today.
        String begin = LocalDate.now().toString().replace("-", "."), end = LocalDate.now().plusYears(1).toString().replace("-", ".");
        assertEquals("租约周期：" + begin + "-" + end, phone.text("tv_contractor_cycle"));
        // tv_house_date shows only the end date of the lease period.
        assertEquals(end, phone.text("tv_house_date"));
        phone.back();

        phone.tap("ib_search");
        assertScreen(LeaseListSearchActivity.class);
        // Searching the surname 吴 keeps 吴九 and drops 郑十 once the debounce has passed.
        phone.type("ed_search", "吴");
        waitDebounce();
        assertTrue(shows("吴九"));
        assertTrue(!shows("郑十"));
        phone.tap("吴九");
        assertScreen(LeaseDetailsActivity.class);
        assertEquals("101", phone.text("tv_room_number"));
    }
}
