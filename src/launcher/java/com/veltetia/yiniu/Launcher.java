package com.veltetia.yiniu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.veltetia.yiniu.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/**
 * The start: runs the app under Robolectric (the phone here) as the phone would, from its launcher activity,
 * against the backend at YINIU_API_URL (default http://127.0.0.1:8090/, the stand-in server's default), prints
 * the screen and takes commands from standard input. YINIU_LOCKS ("NAME MAC,NAME MAC", e.g. "YN-A1B2C3T AA:BB:CC:DD:EE:01")
 * puts simulated Bluetooth locks near the phone (stubs/java/com/clj/fastble/SimulatedLock), whose frames are printed;
 * YINIU_PICTURES names the folder the in-app image selector lists. After each command it prints the screen, the
 * toasts shown meanwhile and the intent the app sent to another app (gallery, camera, crop, browser, dialer).
 * Commands: tap ID|TEXT[#N], type ID[#N] TEXT, swipe ID, pick ROW... | pick YYYY-MM-DD, pull ID, more ID, scroll ID,
 * answer FILE, cancel, back, restart, screen, quit (see README).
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
            com.clj.fastble.SimulatedLock.log = System.out::println;
            String pictures = System.getenv("YINIU_PICTURES");
            if (pictures != null) System.setProperty("yiniu.pictures.dir", new File(pictures).getAbsolutePath());
            Phone phone = new Phone().launch(SplashActivity.class);
            show(phone);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                String[] words = line.trim().split(" ", 3);
                try {
                    switch (words[0]) {
                        case "tap": phone.tap(line.trim().substring(4)); break;
                        case "type": phone.type(words[1], words.length > 2 ? words[2] : ""); break;
                        case "swipe": phone.swipe(words[1]); break;
                        case "pick": phone.pick(line.trim().substring(5).split("\\s+")); break;
                        case "pull": phone.pull(words[1], false); break;
                        case "more": phone.pull(words[1], true); break;
                        case "scroll": phone.scroll(words[1]); break;
                        case "answer": answer(phone, new File(line.trim().substring(7))); break;
                        case "cancel": phone.answer(Activity.RESULT_CANCELED, null); break;
                        case "back": phone.back(); break;
                        case "restart":
                            phone.close();
                            phone = new Phone().launch(SplashActivity.class);
                            break;
                        case "screen": phone.settle(); break;
                        case "quit": return;
                        case "": continue;
                        default: System.out.println("commands: tap ID|TEXT[#N], type ID[#N] TEXT, swipe ID, pick ROW...|YYYY-MM-DD,"
                                + " pull ID, more ID, scroll ID, answer FILE, cancel, back, restart, screen, quit");
                            continue;
                    }
                } catch (Exception | AssertionError e) {
                    System.out.println("! " + e.getMessage());
                }
                show(phone);
            }
        }

        private int toastsShown;
        private Intent announced;

        /** the screen, then each toast shown since the last command and a new intent to another app */
        private void show(Phone phone) {
            System.out.println(phone.screen());
            List<Toast> toasts = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
            for (; toastsShown < toasts.size(); toastsShown++) {
                System.out.println("toast \"" + ReflectionHelpers.getField(Shadows.shadowOf(toasts.get(toastsShown)), "text") + "\"");
            }
            Intent other = phone.external;
            if (other != null && other != announced) {
                Uri output = other.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                boolean picture = output != null || (other.getType() != null && other.getType().startsWith("image/"));
                System.out.println("other app: " + other.getAction() + " type=" + other.getType() + " data=" + other.getData()
                        + " output=" + output + (picture ? "  (answer FILE, or cancel)" : ""));
            }
            announced = other;
        }

        /** the other app hands back this picture: camera and crop write it to the output the app gave, the gallery its Uri */
        private static void answer(Phone phone, File picture) throws IOException {
            if (!picture.isFile()) throw new IllegalArgumentException("no file " + picture);
            Uri output = phone.external == null ? null : phone.external.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (output == null) {
                phone.answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture.getAbsoluteFile())));
            } else {
                // output is the app's FileProvider Uri: its path "/images/NAME" is the file under the cache dir
                Files.copy(picture.toPath(), new File(phone.current().getCacheDir(), output.getPath()).toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
                phone.answer(Activity.RESULT_OK, null);
            }
        }
    }
}
