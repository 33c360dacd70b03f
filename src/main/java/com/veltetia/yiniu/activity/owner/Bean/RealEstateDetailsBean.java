package com.veltetia.yiniu.activity.owner.Bean;

import java.util.List;

/**
 * data of manager/room/list and manager/room/search.
 */
public class RealEstateDetailsBean {
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * One room. pid is "0" for a main room, else its main room's id. in_status: "1" idle,
     * "3" rented, "4" expired. isHead is not sent by the server: the room chart adds floor title rows
     * with isHead 1 and current_floor like "3层".
     */
    public static class ListsBean {
        private String id;
        private String in_status;
        private String current_floor;
        private int isHead;
        private String room_id;
        private String pid;
        private String room_number;
        private String customer_name;
        private String lock_id;
        private String is_due;
        private String total_subrooms;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIn_status() {
            return in_status;
        }

        public void setIn_status(String in_status) {
            this.in_status = in_status;
        }

        public String getCurrent_floor() {
            return current_floor;
        }

        public void setCurrent_floor(String current_floor) {
            this.current_floor = current_floor;
        }

        public int getIsHead() {
            return isHead;
        }

        public void setIsHead(int isHead) {
            this.isHead = isHead;
        }

        public String getRoom_id() {
            return room_id;
        }

        public String getPid() {
            return pid;
        }

        public String getRoom_number() {
            return room_number;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public String getLock_id() {
            return lock_id;
        }

        public String getIs_due() {
            return is_due;
        }

        public String getTotal_subrooms() {
            return total_subrooms;
        }
    }
}
