/*
 * Shows toasts on the main thread with the application context. All four public methods go through
 * show, which runs the toast at once on the main looper and otherwise posts it to a handler bound
 * to that looper.
 */
package com.veltetia.yiniu.Utils;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.veltetia.yiniu.application.BaseApplication;

/**
 * 提示，任何线程都可调用（在主线程显示）
 */
public class ToastUtil {
    /**
     * Bound to the main looper, so posts from any thread run on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, false);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG, false);
    }

    public static void showShortToastCenter(String msg) {
        show(msg, Toast.LENGTH_SHORT, true);
    }

    public static void showLongToastCenter(String msg) {
        show(msg, Toast.LENGTH_LONG, true);
    }

    private static void show(final String msg, final int duration, final boolean center) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                // Uses BaseApplication.sApplication, which must already be set when the first
                // toast runs.
                Toast toast = Toast.makeText(BaseApplication.sApplication, msg, duration);
                if (center) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
