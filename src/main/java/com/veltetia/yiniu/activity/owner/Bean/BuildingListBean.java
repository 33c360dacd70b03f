/*
 * Holds a page number and a list of building entries, and is the data type that OwnerApi's
 * getBuidingList and buildinglistSelect calls return inside BaseRequestBean. The outer bean and
 * the nested ListsBean share one pattern: private fields, getters for list and text fields that
 * replace null with an empty value, and setters that return the instance so several can be
 * chained. Each text getter in ListsBean turns null into an empty string, and getLists turns a
 * null list into an empty one, so readers never receive null from those getters.
 */
package com.veltetia.yiniu.activity.owner.Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level page wrapper: page is a plain int that reads 0 until setPage is called, and lists
 * holds the entries for that page.
 */
public class BuildingListBean {

    /**
     * page : 0
     * lists : [{"address":"","deposit_mode":"","id":"","lat":"","lng":"","location_id":"","manager_id":"","manager_name":"","name":"","power_price":"","property_price":"","rent_day":"","rent_limit_days":"","role_id":"","topic":"","total_floors":"","total_in_rooms":"","total_rooms":"","water_price":"","bill_day":"","device_series_id":""}]
     */

    private int page;
    /**
     * Null until a list is assigned; getLists keeps that null from reaching callers.
     */
    private List<ListsBean> lists;

    public int getPage() {
        return page;
    }

    /**
     * Returns this so calls chain; for example, new BuildingListBean().setPage(2).setLists(items)
     * sets both fields in one expression.
     */
    public BuildingListBean setPage(int page) {
        this.page = page;
        return this;
    }

    public List<ListsBean> getLists() {
        // When lists is null, each call builds a new empty ArrayList that is not stored. For
        // example, on such a bean getLists().add(entry) adds to a throwaway list, and the next
        // getLists() call is empty again. Call setLists first when additions must be kept.
        if (lists == null) {
            return new ArrayList<>();
        }
        // Otherwise the stored list itself is returned, so changes made through it change this
        // bean's contents.
        return lists;
    }

    /**
     * Stores the reference given, so later changes to that list show through getLists; passing
     * null brings back the empty-list fallback.
     */
    public BuildingListBean setLists(List<ListsBean> lists) {
        this.lists = lists;
        return this;
    }

    /**
     * One building entry. Every field except isSelect is a String, so any arithmetic on these
     * values needs parsing first. Each text getter returns "" for null, so a field that was never
     * set and one set to "" read the same, and callers cannot tell them apart.
     */
    public static class ListsBean {
        /**
         * address :
         * deposit_mode :
         * id :
         * lat :
         * lng :
         * location_id :
         * manager_id :
         * manager_name :
         * name :
         * power_price :
         * property_price :
         * rent_day :
         * rent_limit_days :
         * role_id :
         * topic :
         * total_floors :
         * total_in_rooms :
         * total_rooms :
         * water_price :
         * bill_day :
         * device_series_id :
         */

        private String address;
        private String deposit_mode;
        private String id;
        private String lat;
        private String lng;
        private String location_id;
        private String manager_id;
        private String manager_name;
        private String name;
        private String power_price;
        private String property_price;
        private String rent_day;
        private String rent_limit_days;
        private String role_id;
        private String topic;
        private String total_floors;
        private String total_in_rooms;
        private String total_rooms;
        private String water_price;
        private String bill_day;
        private String device_series_id;

        /**
         * With manager_name unset, getManager_name().length() is 0 instead of throwing
         * NullPointerException; the other text getters below behave the same way.
         */
        public String getManager_name() {
            if (manager_name == null) {
                return "";
            }
            return manager_name;
        }

        /**
         * Stores the argument as given, null included; the null only shows up as "" on the next
         * get.
         */
        public ListsBean setManager_name(String manager_name) {
            this.manager_name = manager_name;
            return this;
        }

        /**
         * isSelect is not in the sample field list above. As an int it starts at 0, and within
         * this class only setIsSelect changes it.
         */
        private int isSelect;

        public String getAddress() {
            if (address == null) {
                return "";
            }
            return address;
        }

        public ListsBean setAddress(String address) {
            this.address = address;
            return this;
        }

        public String getDeposit_mode() {

            if (deposit_mode == null) {
                return "";
            }
            return deposit_mode;
        }

        public ListsBean setDeposit_mode(String deposit_mode) {
            this.deposit_mode = deposit_mode;
            return this;
        }

        public String getId() {
            if (id == null) {
                return "";
            }
            return id;
        }

        public ListsBean setId(String id) {
            this.id = id;
            return this;
        }

        public String getLat() {
            if (lat == null) {
                return "";
            }
            return lat;
        }

        public ListsBean setLat(String lat) {
            this.lat = lat;
            return this;
        }

        public String getLng() {
            if (lng == null) {
                return "";
            }
            return lng;
        }

        public ListsBean setLng(String lng) {
            this.lng = lng;
            return this;
        }

        public String getLocation_id() {
            if (location_id == null) {
                return "";
            }
            return location_id;
        }

        public ListsBean setLocation_id(String location_id) {
            this.location_id = location_id;
            return this;
        }

        public String getManager_id() {
            if (manager_id == null) {
                return "";
            }
            return manager_id;
        }

        public ListsBean setManager_id(String manager_id) {
            this.manager_id = manager_id;
            return this;
        }

        public String getName() {
            if (name == null) {
                return "";
            }
            return name;
        }

        public ListsBean setName(String name) {
            this.name = name;
            return this;
        }

        public String getPower_price() {
            if (power_price == null) {
                return "";
            }
            return power_price;
        }

        public ListsBean setPower_price(String power_price) {
            this.power_price = power_price;
            return this;
        }

        public String getProperty_price() {
            if (property_price == null) {
                return "";
            }
            return property_price;
        }

        public ListsBean setProperty_price(String property_price) {
            this.property_price = property_price;
            return this;
        }

        public String getRent_day() {
            if (rent_day == null) {
                return "";
            }
            return rent_day;
        }

        public ListsBean setRent_day(String rent_day) {
            this.rent_day = rent_day;
            return this;
        }

        public String getRent_limit_days() {
            if (rent_limit_days == null) {
                return "";
            }
            return rent_limit_days;
        }

        public ListsBean setRent_limit_days(String rent_limit_days) {
            this.rent_limit_days = rent_limit_days;
            return this;
        }

        public String getRole_id() {
            if (role_id == null) {
                return "";
            }
            return role_id;
        }

        public ListsBean setRole_id(String role_id) {
            this.role_id = role_id;
            return this;
        }

        public String getTopic() {
            if (topic == null) {
                return "";
            }
            return topic;
        }

        public ListsBean setTopic(String topic) {
            this.topic = topic;
            return this;
        }

        public String getTotal_floors() {
            if (total_floors == null) {
                return "";
            }
            return total_floors;
        }

        public ListsBean setTotal_floors(String total_floors) {
            this.total_floors = total_floors;
            return this;
        }

        public String getTotal_in_rooms() {
            if (total_in_rooms == null) {
                return "";
            }
            return total_in_rooms;
        }

        public ListsBean setTotal_in_rooms(String total_in_rooms) {
            this.total_in_rooms = total_in_rooms;
            return this;
        }

        public String getTotal_rooms() {
            if (total_rooms == null) {
                return "";
            }
            return total_rooms;
        }

        public ListsBean setTotal_rooms(String total_rooms) {
            this.total_rooms = total_rooms;
            return this;
        }

        public String getWater_price() {
            if (water_price == null) {
                return "";
            }
            return water_price;
        }

        public ListsBean setWater_price(String water_price) {
            this.water_price = water_price;
            return this;
        }

        public String getBill_day() {
            if (bill_day == null) {
                return "";
            }
            return bill_day;
        }

        public ListsBean setBill_day(String bill_day) {
            this.bill_day = bill_day;
            return this;
        }

        public String getDevice_series_id() {
            if (device_series_id == null) {
                return "";
            }
            return device_series_id;
        }

        public ListsBean setDevice_series_id(String device_series_id) {
            this.device_series_id = device_series_id;
            return this;
        }

        /**
         * Unlike the text getters, this has no null case to handle and returns the raw int.
         */
        public int getIsSelect() {
            return isSelect;
        }

        /**
         * Any int is accepted, since nothing here limits it to particular values, and like every
         * setter here it returns this for chaining.
         */
        public ListsBean setIsSelect(int isSelect) {
            this.isSelect = isSelect;
            return this;
        }
    }
}
