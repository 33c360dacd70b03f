// Stand-in for MobPush (com.mob.pushsdk): the result callback of MobPush's queries.
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T data);
}
