package com.veltetia.yiniu.activity.owner.Bean;

import java.util.List;

/**
 * data of the A/B card lists (manager and tenant).
 */
public class CardListBean {
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * type is null for a card; the screen appends one entry with type set ("添加AB卡"), shown as the
     * add row.
     */
    public static class ListsBean {
        private String type;
        private String id;
        private String to_customer_name;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public String getTo_customer_name() {
            return to_customer_name;
        }
    }
}
