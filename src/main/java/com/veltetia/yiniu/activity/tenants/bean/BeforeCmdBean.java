package com.veltetia.yiniu.activity.tenants.bean;

import java.util.List;

/**
 * One entry of the tenant's pending lock commands: the commands to write to the lock of
 * room_id before it is opened.
 */
public class BeforeCmdBean {
    private String room_id;
    private List<String> cmd;

    public String getRoom_id() {
        return room_id;
    }

    public List<String> getCmd() {
        return cmd;
    }
}
