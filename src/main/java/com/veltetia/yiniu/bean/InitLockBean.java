package com.veltetia.yiniu.bean;

import java.util.List;

/**
 * data of the lock endpoints (init, open, check time, change notify): cmd is the list of hex
 * commands to write to the lock in order.
 */
public class InitLockBean {
    private List<String> cmd;

    public List<String> getCmd() {
        return cmd;
    }
}
