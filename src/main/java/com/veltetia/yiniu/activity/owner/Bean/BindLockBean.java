/*
 * Read-only holder for a lock's id, its int type, a protocol id and a list of command strings; no
 * setter exists, so nothing in this class assigns the fields and lock_type reads 0 unless set
 * elsewhere; getCmd returns a fresh, unstored empty list when cmd is null.
 */
package com.veltetia.yiniu.activity.owner.Bean;

import java.util.ArrayList;
import java.util.List;

public class BindLockBean {

    private String lock_id;
    private int lock_type;
    private String protocol_id;
    private List<String> cmd;

    public String getLock_id() {
        return lock_id == null ? "" : lock_id;
    }

    public int getLock_type() {
        return lock_type;
    }

    public String getProtocol_id() {
        return protocol_id == null ? "" : protocol_id;
    }

    public List<String> getCmd() {
        return cmd == null ? new ArrayList<>() : cmd;
    }
}
