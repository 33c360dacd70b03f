package com.veltetia.yiniu;

import android.app.Activity;

import com.veltetia.stubserver.StubServer;
import com.veltetia.yiniu.Utils.AppManager;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.Utilsmd5;
import com.veltetia.yiniu.activity.SplashActivity;
import com.veltetia.yiniu.application.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;

/** Tests run the app from its launcher, as the phone does, against the stand-in server in this JVM. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubServer server;
    private static final AtomicInteger phones = new AtomicInteger(1000);
    protected Phone phone;

    @Before
    public void pointAtServer() throws IOException {
        if (server == null) server = new StubServer(0).start();
        Phone.pointAt(server.url());
        BaseApplication.ToKen = "";
    }

    @After
    public void closeActivities() {
        AppManager.getInstance().finishAllActivity();
    }

    /** a phone number no test has used */
    protected static String newPhone() {
        return "1380000" + phones.incrementAndGet();
    }

    /** an account made on the server as registering would make it */
    protected static com.veltetia.stubserver.Store.Customer account(String phone, String password, int manager, int tenant) {
        synchronized (server.store) {
            com.veltetia.stubserver.Store.Customer c = new com.veltetia.stubserver.Store.Customer();
            c.id = server.store.nextId();
            c.phone = phone;
            c.passwd = Utilsmd5.MD5toLowerCase(password);
            c.nick_name = phone;
            c.is_manager = manager;
            c.is_tenant = tenant;
            server.store.customers.add(c);
            return c;
        }
    }

    /** starts the app past its first run (the guide has been seen) */
    protected Phone start() {
        SharedPreferencesUtil.saveData(BaseApplication.sApplication, "first_login", "is_ok");
        return phone = new Phone().launch(SplashActivity.class);
    }

    /** logs in from the login screen */
    protected void logIn(String user, String password) {
        phone.type("ed_username", user);
        phone.type("ed_password", password);
        phone.tap("btn_regist");
    }

    protected void assertScreen(Class<? extends Activity> expected) {
        phone.until(() -> expected.isInstance(phone.current()));
        assertEquals(expected, phone.current().getClass());
    }
}
