/*
 * Tests the owner's main screen: the three bottom tabs and their fragments, the back key, the
 * dashboard's figures, masking and year picker, the dashboard's links, the "me" tab's role switch,
 * and logging out. Each test begins with owner, which creates an account and logs in from the
 * launcher. Tab fragments are looked up by the tags "0", "1" and "2" in the current activity's
 * fragment manager, and the checks read whether each one is hidden.
 */
package com.veltetia.yiniu.fragment.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.veltetia.stubserver.Store;
import com.veltetia.yiniu.AppTest;
import com.veltetia.yiniu.Phone;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.TimeUtils;
import com.veltetia.yiniu.activity.MainActivity;
import com.veltetia.yiniu.activity.login.LoginActivity;
import com.veltetia.yiniu.activity.login.ManagerActivity;
import com.veltetia.yiniu.activity.login.PersonalInfoActivity;
import com.veltetia.yiniu.activity.owner.AddHouseActivity;
import com.veltetia.yiniu.activity.owner.BillsListActivity;
import com.veltetia.yiniu.activity.owner.BillsRealEstateListActivity;
import com.veltetia.yiniu.activity.owner.BindTenantActivity;
import com.veltetia.yiniu.activity.owner.LeaseListActivity;
import com.veltetia.yiniu.activity.tenants.TenantsMainActivity;
import com.veltetia.yiniu.application.BaseApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The owner shell, the dashboard and "me". */
public class OwnerShellJobsTest extends AppTest {

    /** an owner logged in from the launcher, on the owner shell */
    private Store.Customer owner(int tenant) {
        // A fresh number gives each test its own account on the shared server.
        String user = newPhone();
        Store.Customer c = account(user, "secret1", 1, tenant);
        start();
        logIn(user, "secret1");
        // When the tenant flag is set, log-in shows a further screen where rl_managers must be
        // tapped before MainActivity comes up.
        if (tenant == 1) phone.tap("rl_managers");
        assertScreen(MainActivity.class);
        return c;
    }

    /**
     * Returns null when no fragment has that tag yet, as for a tab that has not been opened.
     */
    private Fragment tab(String tag) {
        return ((FragmentActivity) phone.current()).getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void theShellSwitchesTabsAndTheBackKeyAsksTwiceBeforeLeaving() {
        owner(0);
        assertTrue(tab("0") instanceof HomeFragment);
        // find here only checks that the dashboard's view is present.
        phone.find("ed_bill_counts");

        phone.tap("nav_bottom_realestate");
        assertTrue(tab("1") instanceof RealEstateFragment1);
        // Switching hides the other tabs instead of removing them, so the home fragment stays
        // attached but hidden.
        assertFalse(tab("1").isHidden());
        assertTrue(tab("0").isHidden());

        phone.tap("nav_bottom_my");
        assertTrue(tab("2") instanceof MyOwnerFragment);
        phone.find("tv_exit_login");

        // a turned phone keeps the tabs, and the bottom bar still switches them
        phone.rotate();
        // After rotation the same tags still find the fragments, and the bottom bar still hides
        // and shows them.
        phone.tap("nav_bottom_realestate");
        assertFalse(tab("1").isHidden());
        assertTrue(tab("2").isHidden());

        // nav_bottom_bills brings back tag "0", the home fragment.
        phone.tap("nav_bottom_bills");
        assertFalse(tab("0").isHidden());
        assertTrue(tab("2").isHidden());

        MainActivity main = (MainActivity) phone.current();
        // The first back press only toasts and leaves the activity running; the second one
        // finishes it.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        phone.settle();
        assertEquals("再按一次退出APP", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void theDashboardShowsTheServersFiguresMasksThemAndChartsAPickedYear() {
        owner(0);
        // A new owner has no bills or rooms, so every figure is zero; the wait covers the load
        // from the server.
        phone.until(() -> "0.00".equals(phone.text("ed_bill_counts")));
        assertEquals("0.00", phone.text("tv_no_payment"));
        assertEquals("0.00", phone.text("tv_refund"));
        assertEquals("0", phone.text("tv_house_empty"));
        assertEquals("0", phone.text("tv_house_nearly"));
        assertEquals(TimeUtils.getYear() + "年", phone.text("tv_year"));

        // The eye toggle masks all three amounts with the same string.
        phone.tap("iv_show_pawwrod");
        assertEquals("* * * *", phone.text("ed_bill_counts"));
        assertEquals("* * * *", phone.text("tv_no_payment"));
        assertEquals("* * * *", phone.text("tv_refund"));
        // coming back to Home reloads the figures, and they stay masked
        phone.tap("nav_bottom_realestate");
        // Going back to home reloads the figures, and the mask survives the reload.
        phone.tap("nav_bottom_bills");
        assertEquals("* * * *", phone.text("ed_bill_counts"));
        assertEquals("* * * *", phone.text("tv_no_payment"));
        phone.tap("iv_show_pawwrod");
        assertEquals("0.00", phone.text("ed_bill_counts"));

        // the year picker offers the last five years, the current one chosen
        phone.tap("ll_year");
        // The picker is the first visible NumberPicker among the views; years stays null if none
        // is shown.
        NumberPicker years = null;
        for (View v : phone.views()) if (v instanceof NumberPicker && v.isShown()) { years = (NumberPicker) v; break; }
        // Five years are offered with the current one selected; index 0 is the earliest, the
        // current year minus 4, which is what tv_year must then show.
        assertEquals(5, years.getDisplayedValues().length);
        assertEquals(TimeUtils.getYear() + "年", years.getDisplayedValues()[years.getValue()]);
        years.setValue(0);
        phone.tap("确定");
        assertEquals((TimeUtils.getYear() - 4) + "年", phone.text("tv_year"));
    }

    @Test
    public void theDashboardLeadsToTheOwnersScreens() {
        owner(0);
        // Each entry pairs a dashboard view id with the screen it must open; back has to return to
        // MainActivity before the next tap.
        Object[][] entries = {
                {"tv_month_bill", BillsListActivity.class},
                {"tv_history_bill", BillsRealEstateListActivity.class},
                {"tv_add_asset", AddHouseActivity.class},
                {"tv_binding_tenant", BindTenantActivity.class},
                {"tv_room_contract", LeaseListActivity.class},
        };
        for (Object[] e : entries) {
            phone.tap((String) e[0]);
            assertScreen((Class) e[1]);
            phone.back();
            assertScreen(MainActivity.class);
        }
    }

    @Test
    public void meShowsTheAccountAndOffersTheTenantRoleToAnOwnerWithoutIt() {
        Store.Customer c = owner(0);
        phone.tap("nav_bottom_my");
        // The tab shows the account's nick name.
        assertEquals(c.nick_name, phone.text("tv_name"));

        phone.tap("iv_head");
        assertScreen(PersonalInfoActivity.class);
        phone.back();

        // An account without the tenant role gets a 成为租客 dialog, and confirming it opens
        // ManagerActivity with the role extra "tenant".
        phone.tap("tv_change_role");
        assertEquals("成为租客", ((android.widget.TextView) phone.find("tv_dialog_title")).getText().toString());
        phone.tap("btn_dialog_positive");
        assertScreen(ManagerActivity.class);
        assertEquals("tenant", phone.current().getIntent().getStringExtra("role"));
    }

    @Test
    public void anOwnerWhoIsAlsoATenantSwitchesStraightToTheTenantScreens() {
        // owner(1) creates the account with the tenant flag set, so the switch skips the dialog.
        Store.Customer c = owner(1);
        phone.tap("nav_bottom_my");
        phone.tap("tv_change_role");
        assertScreen(TenantsMainActivity.class);
        // The switch stores "2" in shared preferences under is_owner_ followed by the phone
        // number.
        assertEquals("2", SharedPreferencesUtil.getData(BaseApplication.sApplication, "is_owner_" + c.phone, ""));
    }

    @Test
    public void loggingOutAsksFirstThenForgetsTheSession() {
        owner(0);
        phone.tap("nav_bottom_my");
        phone.tap("tv_exit_login");
        // The negative button cancels, so the shell stays on MainActivity.
        phone.tap("btn_dialog_negtive");
        assertScreen(MainActivity.class);

        phone.tap("tv_exit_login");
        phone.tap("btn_dialog_positive");
        assertScreen(LoginActivity.class);
        // The default "x" makes the check fail if the key is absent, so logging out must leave the
        // token key present with an empty value.
        assertEquals("", SharedPreferencesUtil.getData(BaseApplication.sApplication, "app_head_token", "x"));

        // the next start asks for a log-in again
        phone = new Phone().launch(com.veltetia.yiniu.activity.SplashActivity.class);
        // Launching SplashActivity on a new Phone starts the app afresh, and with the token
        // cleared it must route to log-in.
        assertScreen(LoginActivity.class);
    }
}
