/*
 * Wraps a list of ListsBean entries, each holding id, cate_id, name and factory_id as Strings.
 * Getters return "" or an empty list instead of null. Setters store values unchanged and return
 * the object, so calls chain.
 */
package com.veltetia.yiniu.activity.owner.Bean;

import java.util.ArrayList;
import java.util.List;

public class BrandBean {


    private List<ListsBean> lists;

    /**
     * The empty list returned for a null field is new on each call and is not stored, so adding to
     * it does not change the bean.
     */
    public List<ListsBean> getLists() {
        return lists == null ? new ArrayList<>() : lists;
    }

    public BrandBean setLists(List<ListsBean> lists) {
        this.lists = lists;
        return this;
    }

    public static class ListsBean {
        private String id;
        private String cate_id;
        private String name;
        private String factory_id;

        public String getId() {
            return id == null ? "" : id;
        }

        /**
         * Stores null as given; getId still reports it as "".
         */
        public ListsBean setId(String id) {
            this.id = id;
            return this;
        }

        public String getCate_id() {
            return cate_id == null ? "" : cate_id;
        }

        public ListsBean setCate_id(String cate_id) {
            this.cate_id = cate_id;
            return this;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public ListsBean setName(String name) {
            this.name = name;
            return this;
        }

        public String getFactory_id() {
            return factory_id == null ? "" : factory_id;
        }

        public ListsBean setFactory_id(String factory_id) {
            this.factory_id = factory_id;
            return this;
        }
    }

}
