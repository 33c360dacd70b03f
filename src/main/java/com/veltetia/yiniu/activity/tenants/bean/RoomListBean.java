package com.veltetia.yiniu.activity.tenants.bean;

import java.util.List;

/**
 * data of the tenant's room list; the whole reply is also cached as JSON for offline use.
 */
public class RoomListBean {
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * lock_id is "" when the room has no lock. role_id "1" is the main tenant; is_has_sub "0"
     * means no sub-tenant; is_low_vol "1" means the lock battery is low.
     */
    public static class ListsBean {
        private String room_id;
        private String room_number;
        private String building_id;
        private String building_name;
        private String lock_id;
        private String protocol_id;
        private String role_id;
        private String is_has_sub;
        private String is_low_vol;

        public String getRoom_id() {
            return room_id;
        }

        public String getRoom_number() {
            return room_number;
        }

        public String getBuilding_id() {
            return building_id;
        }

        public String getBuilding_name() {
            return building_name;
        }

        public String getLock_id() {
            return lock_id;
        }

        public String getProtocol_id() {
            return protocol_id;
        }

        public String getRole_id() {
            return role_id;
        }

        public String getIs_has_sub() {
            return is_has_sub;
        }

        public String getIs_low_vol() {
            return is_low_vol;
        }
    }
}
