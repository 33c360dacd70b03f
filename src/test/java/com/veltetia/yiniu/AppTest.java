package com.veltetia.yiniu;

import android.app.Activity;

import com.veltetia.stubserver.StubServer;
import com.veltetia.yiniu.Utils.AppManager;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.Utilsmd5;
import com.veltetia.yiniu.activity.SplashActivity;
import com.veltetia.yiniu.application.BaseApplication;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veltetia.stubserver.Store;
import com.veltetia.yiniu.Utils.AesUtils;
import com.veltetia.yiniu.Utils.MapToString;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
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

    /** a call to the server as the app makes it, by this customer; the whole answer {code, msg, data} */
    protected static JsonObject call(Store.Customer as, String path, String... keyValues) throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        synchronized (server.store) {
            params.put("token", server.store.newToken(as));
        }
        for (int i = 0; i < keyValues.length; i += 2) params.put(keyValues[i], keyValues[i + 1]);
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Etag", MapToString.statusBarHide(params));
        try (OutputStream out = http.getOutputStream()) {
            out.write(AesUtils.encrypt(MapToString.map2jsonstr(params)).getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(AesUtils.decrypt(answer)).getAsJsonObject();
    }

    protected boolean shown(String idOrText) {
        try {
            return phone.find(idOrText).isShown();
        } catch (AssertionError notShown) {
            return false;
        }
    }

    /** a shown text view says exactly this */
    protected boolean shows(String text) {
        for (View v : phone.views()) if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        return false;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    /** sets the shown picker's wheels to these rows and confirms */
    protected void pick(int... rows) {
        phone.pick(java.util.Arrays.stream(rows).mapToObj(String::valueOf).toArray(String[]::new));
        phone.tap("确定");
    }

    /** the QR stand-in: types the code and confirms */
    protected void scan(String code) {
        phone.type("edit", code);
        phone.tap("确定");
    }

    /** lets a search field's debounce run out */
    protected void waitDebounce() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        phone.settle();
    }
}
