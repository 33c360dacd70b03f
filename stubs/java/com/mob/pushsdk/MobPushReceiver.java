// Stand-in for MobPush (com.mob.pushsdk): the receiver the app registers with MobPush.addPushReceiver.
package com.mob.pushsdk;

import android.content.Context;

public interface MobPushReceiver {
    /** 自定义（透传）消息 */
    void onCustomMessageReceive(Context context, MobPushCustomMessage message);

    /** 通知到达 */
    void onNotifyMessageReceive(Context context, MobPushNotifyMessage message);

    /** 通知被点开 */
    void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message);

    void onTagsCallback(Context context, String[] tags, int operation, int errorCode);

    void onAliasCallback(Context context, String alias, int operation, int errorCode);
}
