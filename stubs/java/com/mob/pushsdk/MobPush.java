// Stand-in for MobPush (com.mob.pushsdk.MobPush): no push service here; alias, receivers and notify icon are kept in memory.
package com.mob.pushsdk;

import java.util.ArrayList;
import java.util.List;

public class MobPush {
    private static String alias;
    private static int notifyIcon;
    private static final List<MobPushReceiver> RECEIVERS = new ArrayList<>();

    /** 设置别名（登录后为用户 id） */
    public static void setAlias(String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias() {
        alias = null;
    }

    /** 回调当前别名，没有时为 null */
    public static void getAlias(MobPushCallback<String> callback) {
        callback.onCallback(alias);
    }

    public static void addPushReceiver(MobPushReceiver receiver) {
        RECEIVERS.add(receiver);
    }

    public static void getRegistrationId(MobPushCallback<String> callback) {
        callback.onCallback("local-registration-id");
    }

    public static void setNotifyIcon(int resId) {
        notifyIcon = resId;
    }
}
