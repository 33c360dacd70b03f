package com.veltetia.yiniu.activity.owner.Bean;

import java.util.List;

/**
 * data of device/brand/list and device/series/list.
 */
public class DeviceListBean {
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * select is not sent by the server: 1 marks the row chosen in the list, 0 the others.
     */
    public static class ListsBean {
        private String id;
        private String cate_id;
        private String name;
        private int select;

        public String getId() {
            return id;
        }

        public String getCate_id() {
            return cate_id;
        }

        public String getName() {
            return name;
        }

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }
    }
}
