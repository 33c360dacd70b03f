/*
 * Drives the account screens end to end through Phone against the server running in this JVM. Each
 * test checks what the screen shows, and what the server's store or the app's shared preferences
 * hold afterwards. Every test uses a fresh number from newPhone, so accounts never clash on the
 * one shared server. Tests that change server-wide settings (unreachable, latestVersion) restore
 * them in finally blocks, so later tests see the defaults.
 */
package com.veltetia.yiniu.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.veltetia.stubserver.Store;
import com.veltetia.yiniu.AppTest;
import com.veltetia.yiniu.Phone;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.Utilsmd5;
import com.veltetia.yiniu.activity.GuidePageActivity;
import com.veltetia.yiniu.activity.MainActivity;
import com.veltetia.yiniu.activity.SplashActivity;
import com.veltetia.yiniu.activity.tenants.TenantsMainActivity;
import com.veltetia.yiniu.application.BaseApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Section A: start routing, guide, log in, register, reset password, roles, profile, forced logout. */
public class AccountJobsTest extends AppTest {

    /**
     * Reads a preference with "" as the default, so a missing key compares equal to "".
     */
    private static Object sp(String key) {
        return SharedPreferencesUtil.getData(BaseApplication.sApplication, key, "");
    }

    @Test
    public void firstRunShowsTheGuideAndItsLastPageLeadsToLogin() {
        // Launches directly rather than through start, which would mark the guide as already seen.
        phone = new Phone().launch(SplashActivity.class);
        assertScreen(GuidePageActivity.class);
        // Three swipes move from page 1 to page 4, where the exit button is.
        for (int page = 1; page < 4; page++) phone.swipe("recycler_view");
        phone.tap("tv_experience");
        assertScreen(LoginActivity.class);
        // Leaving the guide stores the same flag that start() otherwise saves by hand.
        assertEquals("is_ok", sp("first_login"));
    }

    @Test
    public void loginNeedsPhoneAndPasswordAndShowsTheServersRefusal() {
        String user = newPhone();
        account(user, "secret1", 1, 0);
        start();
        assertScreen(LoginActivity.class);
        phone.type("ed_username", user);
        phone.tap("btn_regist");
        // The login button stays disabled until both fields are filled.
        assertFalse(phone.find("btn_regist").isEnabled());
        phone.type("ed_password", "wrong12");
        phone.tap("btn_regist");
        assertScreen(LoginActivity.class);
        // The wrong password reaches the server, and its refusal message appears as a toast.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aManagerLogsInToTheOwnerShellAndStartsThereNextTime() {
        String user = newPhone();
        account(user, "secret1", 1, 0);
        start();
        logIn(user, "secret1");
        assertScreen(MainActivity.class);
        // The role is stored per phone number: "1" leads to the owner screens here, and "2" to the
        // tenant screens below.
        assertEquals("1", sp("is_owner_" + user));
        assertFalse(((String) sp("app_head_token")).isEmpty());

        // Relaunching with the saved token and role skips the login screen.
        phone = new Phone().launch(SplashActivity.class);
        assertScreen(MainActivity.class);
    }

    @Test
    public void anAccountWithBothRolesChoosesOne() {
        String user = newPhone();
        // Both role flags set to 1 send the user to the role choice instead of a main screen.
        account(user, "secret1", 1, 1);
        start();
        logIn(user, "secret1");
        assertScreen(SelectRoleActivity.class);
        phone.tap("rl_tenant");
        assertScreen(TenantsMainActivity.class);
        assertEquals("2", sp("is_owner_" + user));
    }

    @Test
    public void aTenantBecomesAManagerWithAnInviteCode() {
        String owner = newPhone();
        account(owner, "secret1", 1, 0);
        String user = newPhone();
        // This account is tenant-only. The owner's phone number created above serves as a valid
        // invite code.
        Store.Customer me = account(user, "secret1", 0, 1);
        start();
        logIn(user, "secret1");
        assertScreen(TenantsMainActivity.class);
        phone.tap("ll_my");
        phone.tap("tv_change_role");
        phone.tap("btn_dialog_positive");
        assertScreen(ManagerActivity.class);
        phone.type("ed_invitation_code", "10000000000");
        phone.tap("btn_commit");
        assertEquals("邀请码无效", ShadowToast.getTextOfLatestToast());
        phone.type("ed_invitation_code", owner);
        phone.tap("btn_commit");
        assertScreen(MainActivity.class);
        // The server's own customer object shows the manager flag turned on.
        assertEquals(1, me.is_manager);
    }

    @Test
    public void registeringNeedsTheCodeSentToThePhone() {
        String user = newPhone();
        start();
        phone.tap("tv_registered");
        assertScreen(RegisteredActivity.class);
        phone.type("ed_phone", user);
        phone.tap("tv_code");
        // The store keys sent codes as phone + ":" + a type number; registration uses 1001 here
        // and the reset test uses 1002.
        String sent = server.store.verifyCodes.get(user + ":1001");
        assertNotNull(sent);
        phone.type("ed_password", "secret1");
        phone.tap("cb_privacy");
        // Picks a code that is certainly different from the one sent.
        phone.type("ed_code", sent.equals("000000") ? "111111" : "000000");
        phone.tap("btn_regist");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        phone.type("ed_code", sent);
        phone.tap("btn_regist");
        assertScreen(LoginActivity.class);
        Store.Customer made = server.store.byPhone(user);
        // The password is stored as the lowercase MD5 of what was typed.
        assertEquals(Utilsmd5.MD5toLowerCase("secret1"), made.passwd);
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCodeSentToThePhone() {
        String user = newPhone();
        Store.Customer c = account(user, "secret1", 1, 0);
        start();
        phone.tap("tv_forget_passwrod");
        assertScreen(SetPasswordActivity.class);
        phone.type("ed_phone", user);
        phone.tap("tv_code");
        String sent = server.store.verifyCodes.get(user + ":1002");
        phone.type("ed_code", sent.equals("000000") ? "111111" : "000000");
        phone.tap("btn_next");
        assertScreen(SetPassword2Activity.class); // the server checks the code, with the new password
        phone.type("ed_password", "newpass1");
        phone.tap("btn_commit");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // After the refusal, the stored password is still the old one.
        assertEquals(Utilsmd5.MD5toLowerCase("secret1"), c.passwd);
        // Returns to the first step to enter the correct code.
        phone.back();
        phone.type("ed_code", sent);
        phone.tap("btn_next");
        assertScreen(SetPassword2Activity.class);
        phone.type("ed_password", "newpass1");
        phone.tap("btn_commit");
        assertScreen(LoginActivity.class);
        assertEquals(Utilsmd5.MD5toLowerCase("newpass1"), c.passwd);
    }

    @Test
    public void anInvalidTokenLogsTheUserOut() {
        String user = newPhone();
        account(user, "secret1", 1, 0);
        SharedPreferencesUtil.saveData(BaseApplication.sApplication, "User_Phone", user);
        SharedPreferencesUtil.saveData(BaseApplication.sApplication, "is_owner_" + user, "1");
        // The preferences look as if an earlier login left them, but with a token the server does
        // not know.
        SharedPreferencesUtil.saveData(BaseApplication.sApplication, "app_head_token", "expired");
        start();
        assertScreen(MainActivity.class);
        phone.tap("nav_bottom_my");
        // The first server call from the My tab gets the token refusal, and the app shows a
        // dialog.
        assertTrue(phone.until(() -> Phone.dialog() != null));
        phone.tap("btn_dialog_positive");
        assertScreen(LoginActivity.class);
        // Logging out clears the stored token.
        assertEquals("", sp("app_head_token"));
    }

    @Test
    public void theProfileTakesANicknameAndAnAvatarFromTheAlbum() throws Exception {
        String user = newPhone();
        Store.Customer c = account(user, "secret1", 1, 0);
        start();
        logIn(user, "secret1");
        phone.tap("nav_bottom_my");
        phone.tap("iv_head");
        assertScreen(PersonalInfoActivity.class);
        phone.tap("tv_user_name");
        // An empty name is refused with a toast before anything changes.
        phone.type("ed_user_name", "");
        phone.tap("tv_complete");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        phone.type("ed_user_name", "房东老王");
        phone.tap("tv_complete");
        assertScreen(PersonalInfoActivity.class);
        assertEquals("房东老王", phone.text("tv_user_name"));
        assertEquals("房东老王", c.nick_name);

        java.io.File picture = java.io.File.createTempFile("album", ".png");
        // An 8x8 PNG written to a temp file acts as the album picture.
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(picture));
        pickAndCrop(picture);
        // Answers the crop screen with OK, which starts the upload.
        phone.answer(android.app.Activity.RESULT_OK, null);
        // The uploaded avatar is stored under the "head_img/" prefix, and the file exists in the
        // store.
        assertTrue(phone.until(() -> c.head_img.startsWith("head_img/")));
        assertTrue(server.store.files.containsKey(c.head_img));

        // the profile is closed while a new avatar still uploads: the reply finds the screen gone
        String first = c.head_img;
        pickAndCrop(picture);
        // The crop result is delivered straight to the current screen, and back closes it before
        // the upload reply arrives.
        org.robolectric.Shadows.shadowOf(phone.current()).receiveResult(phone.external, android.app.Activity.RESULT_OK, null);
        phone.back();
        assertTrue(phone.until(() -> !c.head_img.equals(first)));
    }

    /** the album hands back the picture, and the crop (still open) writes it to the output the app gave */
    private void pickAndCrop(java.io.File picture) throws java.io.IOException {
        // Opens the avatar chooser and takes the album option, then answers the album with the
        // file's Uri.
        phone.tap("ll_user_head");
        phone.tap("btn_del_code");
        phone.answer(android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
        // The crop request carries the output Uri the app chose.
        android.net.Uri cropOut = phone.external.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        assertEquals("content", cropOut.getScheme()); // a file:// Uri crashes the app on Android 7+
        java.nio.file.Files.copy(picture.toPath(), new java.io.File(phone.current().getCacheDir(), cropOut.getPath()).toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING); // the provider's "images" path is the cache's images/
    }

    @Test
    public void thePrivacyPageOpensTheConfiguredAddress() {
        start();
        phone.tap("tv_registered");
        phone.tap("tv_privacy");
        assertScreen(com.veltetia.yiniu.activity.WebViewActivity.class);
        android.webkit.WebView web = (android.webkit.WebView) phone.find("webview");
        // The privacy address is the server's base URL plus "files/privacy.html", as the server's
        // configuration gives it.
        assertEquals(server.url() + "files/privacy.html", org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void withoutNetworkTheStartUsesTheCachedConfiguration() {
        phone = new Phone().launch(SplashActivity.class);
        // The first launch fetches the configuration, and with it a copy the app keeps.
        assertTrue(phone.until(() -> BaseApplication.sApplication.getConfiguresBean() != null));
        String domain = BaseApplication.sApplication.getConfiguresBean().getImg_domain();
        server.unreachable = true;
        try {
            // Clearing the in-memory configuration forces the next start to fall back on the kept
            // copy.
            BaseApplication.sApplication.setConfiguresBean(null);
            start();
            assertScreen(LoginActivity.class);
            // The same image domain as before shows the value came from the kept copy.
            assertEquals(domain, BaseApplication.sApplication.getConfiguresBean().getImg_domain());
        } finally {
            server.unreachable = false;
        }
    }

    @Test
    public void aNewerVersionIsOfferedAndTheUpdateOpensItsDownload() {
        // A server version of "9.0.0" is higher than the app's, so an update dialog appears.
        server.store.latestVersion = "9.0.0";
        try {
            start();
            assertTrue(phone.until(() -> Phone.dialog() != null));
            phone.tap("tv_comfirm");
            // Confirming opens an outside intent whose data is the download URL.
            assertEquals(server.url() + "files/app.apk", phone.external.getDataString());
        } finally {
            server.store.latestVersion = "1.0.0";
        }
    }
}
