package com.veltetia.yiniu.activity.owner.Bean;

/**
 * One sub-room of manager/room/sub/list. type is null for a room; the lists add one entry with
 * type set, shown as the add item. in_status "0" or "1" is idle.
 */
public class ChildRoomListBean {
    private String room_id;
    private String lock_id;
    private String room_number;
    private String in_status;
    private String type;

    public String getRoom_id() {
        return room_id;
    }

    public String getLock_id() {
        return lock_id;
    }

    public String getRoom_number() {
        return room_number;
    }

    public void setRoom_number(String room_number) {
        this.room_number = room_number;
    }

    public String getIn_status() {
        return in_status;
    }

    public void setIn_status(String in_status) {
        this.in_status = in_status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
