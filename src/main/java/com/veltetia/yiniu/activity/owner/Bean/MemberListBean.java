package com.veltetia.yiniu.activity.owner.Bean;

import java.util.List;

/**
 * data of the tenant's family member list.
 */
public class MemberListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * type is null for a member; the screen appends one entry with type set ("添加家人"), shown as
     * the add row with that text.
     */
    public static class ListBean {
        private String id;
        private String customer_name;
        private String type;

        public String getId() {
            return id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
