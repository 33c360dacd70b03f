package com.veltetia.yiniu.bean;

import java.util.List;

/**
 * data of contract/list and contract/search.
 */
public class LeaseListBean {
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * type is 0 for a lease; the lists add title rows of type 1 that carry only contract_month.
     * status: "1" to be confirmed, "2" in force, "3" voided, "4" expired.
     */
    public static class ListsBean {
        private int type;
        private String contract_month;
        private String id;
        private String room_number;
        private String building_name;
        private String tenant_name;
        private String status;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContract_month() {
            return contract_month;
        }

        public void setContract_month(String contract_month) {
            this.contract_month = contract_month;
        }

        public String getId() {
            return id;
        }

        public String getRoom_number() {
            return room_number;
        }

        public String getBuilding_name() {
            return building_name;
        }

        public String getTenant_name() {
            return tenant_name;
        }

        public String getStatus() {
            return status;
        }
    }
}
