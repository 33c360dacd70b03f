/*
 * Presenter-side contract for the room details screen, plus the nested listener that the model
 * calls back into. Most methods take plain values such as an open_id or a time range, while
 * initNotify and ChildRoomList take a prebuilt RequestBody. LockAddress, ScanBluetooth,
 * setLockType, addNumberLock and CancleConnect have no matching RoomDetailsModler call. The others
 * each pair with a model method of the same or a similar name.
 */
package com.veltetia.yiniu.activity.inner;

import com.veltetia.yiniu.activity.owner.Bean.ChildRoomListBean;
import com.veltetia.yiniu.activity.owner.Bean.RoomDetailsBean;
import com.veltetia.yiniu.bean.CheckoutRoomBean;

import java.util.List;

import okhttp3.RequestBody;

public interface RoomDetailsPresenter {
    void CurrentRoomDetail();

    void LockAddress(String address, String serial_number);

    void ScanBluetooth();

    void setLockType(String lockType);

    void addNumberLock(int number);
    void checkTime(String unlock_start, String unlock_end);

    void initLock(String open_id);
    void initNotify(String lockId,RequestBody body);

    /**
     * Results come back through addLockSuccess as a String plus a list, whereas
     * RoomDetailsView.addLockSuccess takes two Strings, so whoever implements the listener
     * converts between them.
     */
    void addLock(String open_id);

    void changeLock(String open_id);

    void LocksetExpired(String open_id);

    void unCheckin();

    void CancleConnect();

    void openDoor(String open_id, String path);

    void ChildRoomList(String open_id,RequestBody body);

    void WithoutAny(String unlock_start, String unlock_end, String content, int type);

    /**
     * Each operation has a success and a failure callback. Failures carry an int code and a
     * message, and the notify steps report success with no data.
     */
    interface OnRoomDetailsListener {

        void CurrentRoomDetailSuccess(RoomDetailsBean roomDetailsBean);

        void CurrentRoomDetailFailure(int code, String msg);

        //查询密匙有效时长
        void checkTimeSuccess(List<String> bean);

        void checkTimeFailure(int code, String msg);

        //初始化lock
        void initLockSuccess(List<String> bean);

        void initLockFailure(int code, String msg);

        //初始化绑定SDK回调
        void initNotifySuccess();
        void initNotifyFailure(int code, String msg);

        //添加密匙
        void addLockSuccess(String data, List<String> bean);

        void addLockFailure(int code, String msg);

        //修改密匙，重置密匙
        void changeLockSuccess(List<String> bean);

        void changeLockFailure(int code, String msg);

        //设置密匙有效时间
        void LocksetExpiredSuccess(String data);

        void LocksetExpiredFailure(int code, String msg);

        //退房
        void unCheckinSuccess();

        void unCheckinFailure(int code, String msg);

        //密匙绑定监听回调
        void changeLockNotifySuccess();

        void changeLockNotifyFailure(int code, String msg);

        //开门
        void openDoorSuccess(List<String> bean);

        void openDoorFailure(int code, String msg);

        //获取子房间列表
        void ChildRoomListSuccess(List<ChildRoomListBean> bean);

        void ChildRoomListFailure(int code, String msg);

        //退房
        void WithoutAnyFailure(int code, String msg);

        void WithoutAnySuccess(CheckoutRoomBean msg);

        void WithoutAnyNotyfySuccess();

        void WithoutAnyNotyfyFailure(int code, String msg);
    }
}
