/*
 * Model-side contract for room and lock operations. Each method takes a room or lock id plus a
 * ready-made RequestBody and reports its result through a
 * RoomDetailsPresenter.OnRoomDetailsListener. The listener's success and failure pairs mostly
 * follow these method names.
 */
package com.veltetia.yiniu.activity.inner;

import okhttp3.RequestBody;

public interface RoomDetailsModler {
    /**
     * The listener parameter is named onLoginListener throughout, but its type is the room-details
     * listener.
     */
    void CurrentRoomDetail(String roomId, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onLoginListener);

    void checkTime(String roomId, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onLoginListener);

    void initLock(String lockId, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onLoginListener);

    void initNotify(String lockId, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onLoginListener);

    void addLock(String lockId, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onLoginListener);

    void changeLock(String lockId, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onLoginListener);

    void LocksetExpired(String lockId, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onLoginListener);

    void unCheckin(String lockId, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onLoginListener);

    void changeLockNotify(String lockId, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onLoginListener);

    void openDoor(String lockId, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onLoginListener);

    /**
     * Reports through ChildRoomListSuccess and ChildRoomListFailure despite the different
     * spelling.
     */
    void ChilRoomdList(String lockId, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onLoginListener);

    void WithoutAny(String roomId, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onLoginListener);

    /**
     * Reports through WithoutAnyNotyfySuccess and WithoutAnyNotyfyFailure.
     */
    void WithoutAnyNotify(String roomId, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onLoginListener);
}
