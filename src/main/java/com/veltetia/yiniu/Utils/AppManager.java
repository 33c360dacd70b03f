/*
 * Process-wide singleton list of live activities in the order they were opened, with the newest
 * last. Every method is synchronized on the instance, so changes and reads never interleave.
 */
package com.veltetia.yiniu.Utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈：页面创建时加入、销毁时移除（见 BasePageActivity）
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // Removing first keeps each activity in the list only once and moves a re-added activity
        // to the top.
        activityStack.remove(activity);
        activityStack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 栈顶（最后打开）的 Activity，栈空时返回 null
     */
    public synchronized Activity getLastActivity() {
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    /**
     * 结束栈中所有 Activity
     */
    public synchronized void finishAllActivity() {
        // Iterating over a copy keeps the loop independent of any removeActivity call made while
        // it runs.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is cleared at once instead of waiting for each activity to remove itself, so
        // getLastActivity returns null right after this call.
        activityStack.clear();
    }
}
