package com.veltetia.yiniu.bean;

import java.util.List;

/**
 * data of info/help/list: the help videos.
 */
public class HelpListBean {
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * bottom is never sent by the server: the help screen appends one entry with bottom set, which
     * the adapter shows as the footer.
     */
    public static class ListsBean {
        private String id;
        private String title;
        private String download_url;
        private String bottom;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDownload_url() {
            return download_url;
        }

        public String getBottom() {
            return bottom;
        }

        public void setBottom(String bottom) {
            this.bottom = bottom;
        }
    }
}
