package com.veltetia.yiniu.bean;

import java.util.List;

/**
 * data of the bill buildings list: one entry per building with its count of unpaid rooms.
 */
public class BillsDashboardListBean {
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {
        private String building_id;
        private String building_name;
        private String counts_unpaid;

        public String getBuilding_id() {
            return building_id;
        }

        public String getBuilding_name() {
            return building_name;
        }

        public String getCounts_unpaid() {
            return counts_unpaid;
        }
    }
}
