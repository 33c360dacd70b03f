/*
 * Tests the owner's building tab: the counts on the all, rented and idle tabs, switching building
 * through the title pop-up, the rented room's tenant in the list, and deleting rooms in edit mode.
 * Buildings and rooms are created on the server with BuildingJobsTest's helpers before the owner
 * logs in.
 */
package com.veltetia.yiniu.fragment.owner;

import android.view.View;

import com.veltetia.stubserver.BuildingApi.Building;
import com.veltetia.stubserver.BuildingApi.Room;
import com.veltetia.stubserver.Store.Customer;
import com.veltetia.yiniu.AppTest;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.MainActivity;

import org.junit.Test;

import static com.veltetia.yiniu.activity.owner.BuildingJobsTest.building;
import static com.veltetia.yiniu.activity.owner.BuildingJobsTest.letTo;
import static com.veltetia.yiniu.activity.owner.BuildingJobsTest.room;
import static com.veltetia.yiniu.activity.owner.BuildingJobsTest.roomNumbered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The building tab (RealEstateFragment1), its building pop-up and the all / rented / idle room tabs. */
public class BuildingTabTest extends AppTest {

    /** in edit mode, the delete mark of the room cell showing this number */
    void deleteCell(String number) {
        // The delete mark sits in the cell that holds the number's text view, so it is reached
        // through that view's parent.
        View cell = (View) phone.find(number).getParent();
        cell.findViewById(R.id.iv_room_del).performClick();
        phone.settle();
        // A room is removed only once the dialog is confirmed.
        phone.tap("btn_dialog_positive");
    }

    @Test
    public void tabCountsPopUpTabsAndDeletesRoomsInEditMode() {
        Customer c = account(newPhone(), "secret1", 1, 0);
        // The first building is the one shown first; its two rooms give 全部(2).
        Building first = building(c, "一号楼", 3, "101", "102");
        Building second = building(c, "二号楼", 3, "101", "102", "201");
        letTo(roomNumbered(second, "201"), "张三");
        // The sub-room of 101 makes four rooms in the second building (101, 102, 201 and the
        // sub-room); with 201 let, that is 1 rented and 3 idle.
        Room sub = room(second, "A", roomNumbered(second, "101"));
        start();
        logIn(c.phone, "secret1");
        assertScreen(MainActivity.class);
        phone.tap("nav_bottom_realestate");
        assertEquals("一号楼", phone.text("tv_tb_title"));
        assertEquals("全部(2)", phone.text("rb_all"));

        phone.tap("ll_title");
        phone.tap("二号楼");
        assertEquals("二号楼", phone.text("tv_tb_title"));
        assertEquals("全部(4)", phone.text("rb_all"));
        assertEquals("入住(1)", phone.text("rb_rent"));
        assertEquals("闲置(3)", phone.text("rb_ilde"));
        phone.tap("rb_rent");
        assertTrue(shows("张三"));
        phone.tap("rb_all");

        phone.tap("ib_tobar_edit");
        deleteCell("102");
        // Only the second building's 102 goes; the first building's room with the same number
        // stays.
        assertNull(roomNumbered(second, "102"));
        assertNotNull(roomNumbered(first, "102"));
        // The sub-room's cell reads 101-A.
        deleteCell("101-A");
        assertNull(roomNumbered(second, sub.room_number));
    }
}
