/*
 * Pairs a lock type and a lock id with an int Select value. All three are set together by the
 * constructor and can be changed later through plain setters. There is no no-argument constructor,
 * so callers supply every value up front.
 */
package com.veltetia.yiniu.activity.owner.Bean;

public class LockBrandBean {
    private String lockType;
    private String lockId;
    private int Select;

    public LockBrandBean(String lockType, String lockId, int select) {
        this.lockType = lockType;
        this.lockId = lockId;
        Select = select;
    }

    public String getLockType() {
        return lockType;
    }

    public void setLockType(String lockType) {
        this.lockType = lockType;
    }

    public String getLockId() {
        return lockId;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    public int getSelect() {
        return Select;
    }

    public void setSelect(int select) {
        Select = select;
    }
}
