package com.veltetia.yiniu.activity.owner.Bean;

/**
 * One building manager of managers/list. type is null for a manager; the list adds one entry
 * with type set, shown as the add row.
 */
public class ManagersListBean {
    private String manager_id;
    private String manager_name;
    private String type;

    public String getManager_id() {
        return manager_id;
    }

    public String getManager_name() {
        return manager_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
