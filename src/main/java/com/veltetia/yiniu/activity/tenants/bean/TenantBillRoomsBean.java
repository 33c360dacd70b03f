package com.veltetia.yiniu.activity.tenants.bean;

import java.util.List;

/**
 * data of the tenant's bill rooms: the rooms whose bills can be shown.
 */
public class TenantBillRoomsBean {
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {
        private String room_id;
        private String building_name;
        private String room_number;

        public String getRoom_id() {
            return room_id;
        }

        public String getBuilding_name() {
            return building_name;
        }

        public String getRoom_number() {
            return room_number;
        }
    }
}
