/*
 * Data type that OwnerApi's LockcardSet and LockCardDel calls return: a protocol id, an int lock
 * type and a list of command strings. getProtocol_id turns null into "", but getCmd returns the
 * stored list unchanged, so it is null when no list was set.
 */
package com.veltetia.yiniu.activity.owner.Bean;

import java.util.List;

public class LockcardSetBean {
    /**
     * protocol_id :
     * lock_type : 2
     * cmd : ["","",""]
     */

    private String protocol_id;
    private int lock_type;
    private List<String> cmd;

    public String getProtocol_id() {
        if (protocol_id == null) {
            return "";
        }
        return protocol_id;
    }

    public void setProtocol_id(String protocol_id) {
        this.protocol_id = protocol_id;
    }

    public int getLock_type() {
        return lock_type;
    }

    public void setLock_type(int lock_type) {
        this.lock_type = lock_type;
    }

    public List<String> getCmd() {
        return cmd;
    }

    public void setCmd(List<String> cmd) {
        this.cmd = cmd;
    }
}
