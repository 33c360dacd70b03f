/*
 * Screen-side contract the room details screen implements to receive results. It mirrors the
 * presenter listener's success and failure pairs but has no callbacks for the notify steps, and it
 * adds RefreshLayout.
 */
package com.veltetia.yiniu.activity.inner;

import com.veltetia.yiniu.activity.owner.Bean.ChildRoomListBean;
import com.veltetia.yiniu.activity.owner.Bean.RoomDetailsBean;
import com.veltetia.yiniu.bean.CheckoutRoomBean;

import java.util.List;

public interface RoomDetailsView {
    void CurrentRoomDetailSuccess(RoomDetailsBean msg);

    void CurrentRoomDetailFailure(int code, String msg);

    void checkTimeSuccess(List<String> bean);

    void checkTimeFailure(int code, String msg);

    void unCheckinSuccess();

    void unCheckinFailure(int code, String msg);

    void LocksetExpiredSuccess(String data);

    void LocksetExpiredFailure(int code, String msg);

    void initLockSuccess(List<String> bean);

    void initLockFailure(int code, String msg);

    void OpenDoorSuccess(List<String> bean);

    void OpenDoorFailure(int code, String msg);

    /**
     * Both arguments are Strings here, unlike the listener's String plus list, and
     * changeLockSuccess has the same shape.
     */
    void addLockSuccess(String data, String code);

    void addLockFailure(int code, String msg);

    void changeLockSuccess(String data, String code);

    void changeLockFailure(int code, String msg);

    void RefreshLayout();

    void ChildRoomListSuccess(List<ChildRoomListBean> msg);

    void ChildRoomListFailure(int code, String msg);

    void WithoutAnySuccess(CheckoutRoomBean bean);

    void WithoutAnyFailure(int code, String msg);
}
