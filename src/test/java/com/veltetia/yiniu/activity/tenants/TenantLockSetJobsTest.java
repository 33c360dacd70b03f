/*
 * Tests the lock settings screen that a tenant reaches from the door tab. It covers the reset and
 * temporary passwords, the time check, adding and removing family members, and adding and removing
 * A/B cards. tenantAtLockSettings sets up a Bluetooth-model building with room 101, checks the
 * tenant in, logs in and opens the settings, filling the r and lock fields that the tests read.
 * Results are checked on both sides: in the server's records, read under the store lock, and in
 * the commands the simulated lock was written.
 */
package com.veltetia.yiniu.activity.tenants;

import com.clj.fastble.SimulatedLock;
import com.veltetia.stubserver.BuildingApi.Room;
import com.veltetia.stubserver.LockApi;
import com.veltetia.yiniu.activity.owner.AddAuthorizationABCardActivity;
import com.veltetia.yiniu.activity.owner.AuthorizationABCardListActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Lock settings (passwords, check time), family members, A/B cards in tenant mode. */
public class TenantLockSetJobsTest extends TenantRooms {

    /**
     * Set by tenantAtLockSettings; each test must call it before it reads r or lock.
     */
    Room r;
    SimulatedLock lock;

    void tenantAtLockSettings() throws Exception {
        building("101");
        r = room("101");
        checkIn(r);
        lock = lockOf(r);
        logInAsTenant();
        openLockSettings();
    }

    /**
     * The server keys passwords by room id, tenant id and type joined with colons, so type 1 for
     * room 7 and tenant 5 is "7:5:1"; the result is null when none was set.
     */
    String password(String type) {
        synchronized (server.store) {
            return tenantSide().passwords.get(r.id + ":" + tenant.id + ":" + type);
        }
    }

    @Test
    public void resetPasswordTemporaryPasswordAndCheckTime() throws Exception {
        tenantAtLockSettings();
        phone.tap("重置密码");
        assertScreen(LockSetTypeActivity.class);
        phone.type("ed_password", "123456");
        phone.tap("tv_comfirm");
        assertScreen(LockSetActivity.class);
        // The password entered after tapping 重置密码 is stored under type "1"; the temporary one set
        // next goes under type "2".
        assertEquals("123456", password("1"));
        assertEquals("密码设置成功", toast());

        phone.tap("临时密码");
        phone.type("ed_password", "654321");
        phone.tap("tv_comfirm");
        assertScreen(LockSetActivity.class);
        assertEquals("654321", password("2"));

        phone.tap("校验时间");
        // Both passwords and then the time check reach the lock, in that order, for three writes
        // in all.
        phone.until(() -> lock.written.size() == 3);
        phone.settle();
        assertEquals(List.of(LockApi.PASSWD, LockApi.PASSWD, LockApi.TIME), codes(lock));
        // The first written command carries the lock's device id followed directly by the new
        // password.
        assertTrue(lock.written.get(0).contains(r.lock_device_id + "123456"));
    }

    @Test
    public void aPasswordOfTheWrongLengthIsRefused() throws Exception {
        tenantAtLockSettings();
        phone.tap("重置密码");
        // Four digits are refused: the loading view shows a message, nothing is stored and nothing
        // is written to the lock.
        phone.type("ed_password", "1234");
        phone.tap("tv_comfirm");
        // The refusal appears in the loading view rather than as a toast, so the test polls
        // loadingText for it.
        phone.until(() -> "密码须为6位数字".equals(loadingText()));
        assertEquals("密码须为6位数字", loadingText());
        assertNull(password("1"));
        assertTrue(lock.written.isEmpty());
    }

    @Test
    public void addAndDeleteAFamilyMemberWhoThenSeesTheRoom() throws Exception {
        tenantAtLockSettings();
        phone.tap("授权家人");
        assertScreen(MemberListActivity.class);
        phone.tap("添加家人");
        assertScreen(LockSetTypeActivity.class);
        String mobile = newPhone();
        phone.type("ed_family_name", "小明");
        phone.type("ed_phone", mobile);
        phone.tap("tv_comfirm");
        assertScreen(MemberListActivity.class);
        assertTrue(phone.until(() -> shown("小明")));
        // The server appends new members, so its last entry must hold the mobile number just
        // typed.
        assertEquals(mobile, tenantSide().members.get(tenantSide().members.size() - 1).mobile);

        // 家人用自己的手机号登录，也能看到并打开这个房间
        {
            // A new account for the member's mobile, queried straight through the server, must
            // list this room first with role_id "2".
            com.google.gson.JsonObject list = call(account(mobile, "secret1", 0, 1), "tenant/room/list");
            com.google.gson.JsonObject room = list.getAsJsonObject("data").getAsJsonArray("lists").get(0).getAsJsonObject();
            assertEquals(String.valueOf(r.id), room.get("room_id").getAsString());
            assertEquals("2", room.get("role_id").getAsString());
        }

        // The count is taken before the delete so the wait can look for exactly one member fewer.
        int before = tenantSide().members.size();
        phone.tap("ib_edit");
        // Deleting takes edit mode, then the delete mark, then the dialog's confirmation.
        phone.tap("ib_deleter");
        phone.tap("btn_dialog_positive");
        phone.until(() -> tenantSide().members.size() == before - 1);
        assertEquals(before - 1, tenantSide().members.size());
        assertTrue(phone.until(() -> !shown("小明")));
    }

    @Test
    public void aFamilyMemberWithoutAPhoneIsRefused() throws Exception {
        tenantAtLockSettings();
        phone.tap("授权家人");
        phone.tap("添加家人");
        // The count is taken after the add screen opens, so any change could only come from the
        // refused confirm.
        int before = tenantSide().members.size();
        phone.type("ed_family_name", "小明");
        // With no phone number typed, confirming only toasts and the form stays open.
        phone.tap("tv_comfirm");
        assertEquals("请输入正确的手机号码", toast());
        assertScreen(LockSetTypeActivity.class);
        assertEquals(before, tenantSide().members.size());
    }

    @Test
    public void addAndDeleteACardInTenantMode() throws Exception {
        tenantAtLockSettings();
        // The id the simulated lock hands over for the next card; the server's card record is
        // expected to carry the same id.
        lock.nextCardId = "0A0B0C0D";
        phone.tap("授权AB卡");
        assertScreen(AuthorizationABCardListActivity.class);
        phone.tap("添加AB卡");
        assertScreen(AddAuthorizationABCardActivity.class);
        phone.type("ed_administrator_name", "保洁阿姨");
        phone.tap("tv_authorization");
        assertScreen(AuthorizationABCardListActivity.class);
        // This is the room's live server-side list: it is read again after the delete, when it
        // must be empty.
        List<LockApi.Card> cards = LockApi.data(server).of(r).cards;
        assertEquals(1, cards.size());
        assertEquals("0A0B0C0D", cards.get(0).card_id);
        assertTrue(phone.until(() -> shown("保洁阿姨")));

        phone.tap("ib_edit");
        phone.tap("ib_deleter");
        phone.tap("btn_dialog_positive");
        phone.until(() -> cards.isEmpty());
        assertTrue(cards.isEmpty());
        assertEquals(List.of(LockApi.CARD_ADD, LockApi.CARD_DEL), codes(lock));
        // The second command, the delete, names the lock's device id followed by the card id.
        assertTrue(lock.written.get(1).contains(r.lock_device_id + "0A0B0C0D"));
    }
}
