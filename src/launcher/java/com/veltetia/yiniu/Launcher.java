package com.veltetia.yiniu;

import com.veltetia.yiniu.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start: runs the app under Robolectric (the phone here) as the phone would, from its launcher activity,
 * against the backend at YINIU_API_URL (default http://127.0.0.1:8090/, the stand-in server's default), prints
 * the screen and takes commands from standard input. YINIU_LOCKS ("NAME MAC,NAME MAC", e.g. "YN-A1B2C3T AA:BB:CC:DD:EE:01")
 * puts simulated Bluetooth locks near the phone (stubs/java/com/clj/fastble/SimulatedLock). Commands:
 *   tap ID|TEXT     type ID TEXT     swipe ID     back     screen     quit
 * Robolectric only offers a JUnit runner, so main() hands one session to JUnitCore (see README).
 */
public class Launcher {

    public static void main(String[] args) {
        Result r = new JUnitCore().run(Request.method(Session.class, "run"));
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        @Test
        public void run() throws Exception {
            String url = System.getenv().getOrDefault("YINIU_API_URL", "http://127.0.0.1:8090/");
            Phone.pointAt(url.endsWith("/") ? url : url + "/");
            for (String lock : System.getenv().getOrDefault("YINIU_LOCKS", "").split(",")) {
                String[] nameMac = lock.trim().split("\\s+");
                if (nameMac.length == 2) com.clj.fastble.SimulatedLock.add(nameMac[0], nameMac[1]);
            }
            Phone phone = new Phone().launch(SplashActivity.class);
            System.out.println(phone.screen());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                String[] words = line.trim().split(" ", 3);
                try {
                    switch (words[0]) {
                        case "tap": phone.tap(line.trim().substring(4)); break;
                        case "type": phone.type(words[1], words.length > 2 ? words[2] : ""); break;
                        case "swipe": phone.swipe(words[1]); break;
                        case "back": phone.back(); break;
                        case "screen": phone.settle(); break;
                        case "quit": return;
                        case "": continue;
                        default: System.out.println("commands: tap ID|TEXT, type ID TEXT, swipe ID, back, screen, quit");
                            continue;
                    }
                } catch (AssertionError | RuntimeException e) {
                    System.out.println("! " + e.getMessage());
                }
                System.out.println(phone.screen());
            }
        }
    }
}
