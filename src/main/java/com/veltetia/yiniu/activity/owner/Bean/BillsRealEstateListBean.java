/*
 * Holds one page of bill entries: a page number and a list of ListsBean, each with the same String
 * fields as BillsListBean.ListsBean plus is_payment_expired. Unlike BillsListBean, no getter here
 * replaces null. getLists and every field getter can return null, and callers must check before
 * use. Setters return void, so values are set one call at a time rather than chained. There is no
 * total amount or row count at this level.
 */
package com.veltetia.yiniu.activity.owner.Bean;

import java.util.List;

public class BillsRealEstateListBean {


    /**
     * Defaults to 0 when never set; no range check is made.
     */
    private int page;
    private List<ListsBean> lists;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Returns the stored list or null. There is no empty-list fallback as in
     * BillsListBean.getLists, so iterating the result directly fails when nothing was set.
     */
    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * Stores the reference as given, null included.
     */
    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * A static nested class, usable without an outer instance. Every field is a String that stays
     * null until its setter is called.
     */
    public static class ListsBean {

        private String amount;
        private String bill_month;
        private String bill_sn;
        private String bill_type;
        private String building_id;
        private String building_name;
        private String customer_name;
        private String deposit_amount;
        private String id;
        private String internet_amount;
        private String other_amount;
        private String pay_status;
        private String power_amount;
        private String power_quantity;
        private String power_read_date_range;
        private String property_amount;
        private String rent_amount;
        private String room_number;
        private String status;
        private String water_amount;
        private String water_quantity;
        private String water_read_date_range;
        /**
         * Kept as a String, not a boolean, so callers compare its text. It is null when never set.
         */
        private String is_payment_expired;

        public String getInternet_amount() {
            return internet_amount;
        }

        public void setInternet_amount(String internet_amount) {
            this.internet_amount = internet_amount;
        }

        /**
         * Returns the raw value, which may be null; unlike BillsListBean, there is no ""
         * substitution here.
         */
        public String getIs_payment_expired() {
            return is_payment_expired;
        }

        public void setIs_payment_expired(String is_payment_expired) {
            this.is_payment_expired = is_payment_expired;
        }

        /**
         * The amount is text, so parsing it and guarding against null are left to callers.
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBill_month() {
            return bill_month;
        }

        public void setBill_month(String bill_month) {
            this.bill_month = bill_month;
        }

        public String getBill_sn() {
            return bill_sn;
        }

        public void setBill_sn(String bill_sn) {
            this.bill_sn = bill_sn;
        }

        public String getBill_type() {
            return bill_type;
        }

        public void setBill_type(String bill_type) {
            this.bill_type = bill_type;
        }

        public String getBuilding_id() {
            return building_id;
        }

        public void setBuilding_id(String building_id) {
            this.building_id = building_id;
        }

        public String getBuilding_name() {
            return building_name;
        }

        public void setBuilding_name(String building_name) {
            this.building_name = building_name;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getDeposit_amount() {
            return deposit_amount;
        }

        public void setDeposit_amount(String deposit_amount) {
            this.deposit_amount = deposit_amount;
        }

        /**
         * The id is a String and null until set, so comparing it needs a null-aware check.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOther_amount() {
            return other_amount;
        }

        public void setOther_amount(String other_amount) {
            this.other_amount = other_amount;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public String getPower_amount() {
            return power_amount;
        }

        public void setPower_amount(String power_amount) {
            this.power_amount = power_amount;
        }

        public String getPower_quantity() {
            return power_quantity;
        }

        public void setPower_quantity(String power_quantity) {
            this.power_quantity = power_quantity;
        }

        /**
         * The date range is a single String; nothing here splits or validates it.
         */
        public String getPower_read_date_range() {
            return power_read_date_range;
        }

        public void setPower_read_date_range(String power_read_date_range) {
            this.power_read_date_range = power_read_date_range;
        }

        public String getProperty_amount() {
            return property_amount;
        }

        public void setProperty_amount(String property_amount) {
            this.property_amount = property_amount;
        }

        public String getRent_amount() {
            return rent_amount;
        }

        public void setRent_amount(String rent_amount) {
            this.rent_amount = rent_amount;
        }

        public String getRoom_number() {
            return room_number;
        }

        public void setRoom_number(String room_number) {
            this.room_number = room_number;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getWater_amount() {
            return water_amount;
        }

        public void setWater_amount(String water_amount) {
            this.water_amount = water_amount;
        }

        public String getWater_quantity() {
            return water_quantity;
        }

        public void setWater_quantity(String water_quantity) {
            this.water_quantity = water_quantity;
        }

        /**
         * Returns the raw value, possibly null, like every getter in this class.
         */
        public String getWater_read_date_range() {
            return water_read_date_range;
        }

        public void setWater_read_date_range(String water_read_date_range) {
            this.water_read_date_range = water_read_date_range;
        }
    }
}
