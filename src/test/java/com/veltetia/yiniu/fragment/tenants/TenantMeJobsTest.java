/*
 * Each test first runs tenantAtMe, which sets up building 101 with room 101, checks a tenant into
 * that room and logs in as that tenant. It then taps through the 'me' tab by view id or label and
 * checks which activity the app ends on.
 */
package com.veltetia.yiniu.fragment.tenants;

import com.veltetia.stubserver.BuildingApi.Room;
import com.veltetia.yiniu.activity.MainActivity;
import com.veltetia.yiniu.activity.login.LoginActivity;
import com.veltetia.yiniu.activity.login.ManagerActivity;
import com.veltetia.yiniu.activity.tenants.TenantRooms;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The tenant's "me" tab - switch to the owner's side (or first add that role), log out. */
public class TenantMeJobsTest extends TenantRooms {

    void tenantAtMe() throws Exception {
        building("101");
        Room r = room("101");
        checkIn(r);
        logInAsTenant();
    }

    @Test
    public void aTenantWhoIsAlsoAManagerSwitchesToTheOwnersSide() throws Exception {
        tenantAtMe();
        synchronized (server.store) {
            // With is_manager set to 1, tapping 切换管理者 goes straight to MainActivity. In the next
            // test the flag is not set, so the same tap first needs a dialog confirmed.
            tenant.is_manager = 1;
        }
        phone.tap("ll_my");
        phone.until(() -> tenant.phone.equals(phone.text("tv_name")));
        phone.tap("切换管理者");
        assertScreen(MainActivity.class);
    }

    @Test
    public void aTenantAddsTheManagerRoleWithAnInviteCode() throws Exception {
        tenantAtMe();
        phone.tap("ll_my");
        phone.tap("切换管理者");
        phone.tap("btn_dialog_positive");
        assertScreen(ManagerActivity.class);
        // The owner's phone number is typed as the invite code.
        phone.type("ed_invitation_code", owner.phone);
        phone.tap("btn_commit");
        assertScreen(MainActivity.class);
        assertEquals(1, tenant.is_manager);
    }

    @Test
    public void logOut() throws Exception {
        tenantAtMe();
        phone.tap("ll_my");
        phone.tap("退出登录");
        phone.tap("btn_dialog_positive");
        assertScreen(LoginActivity.class);
    }
}
