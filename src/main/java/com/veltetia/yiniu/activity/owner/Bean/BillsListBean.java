/*
 * Holds one page of bill entries: a page number, a total amount and a row count kept as text, and
 * a list of ListsBean entries. Every String getter here and in ListsBean returns "" instead of
 * null, and getLists returns an empty list when none is set, so callers can read values without
 * null checks. setPage, setLists and every ListsBean setter return the object itself, so calls can
 * be chained, for example new ListsBean().setAmount("10").setRoom_number("101").
 */
package com.veltetia.yiniu.activity.owner.Bean;

import java.util.ArrayList;
import java.util.List;

public class BillsListBean {

    /**
     * A plain int, so it reads 0 when never set; no range check is made here.
     */
    private int page;
    /**
     * Kept as text rather than a number, so callers must parse it before any summing or
     * formatting, and must handle "" as a possible value.
     */
    private String total_amount;
    private String total_rows;
    private List<ListsBean> lists;

    public int getPage() {
        return page;
    }

    public BillsListBean setPage(int page) {
        this.page = page;
        return this;
    }

    public String getTotal_amount() {
        return total_amount == null ? "" : total_amount;
    }

    /**
     * Unlike setLists and the ListsBean setters, this setter replaces null with "" when storing.
     * After any call, the field never holds null. It returns void, so it cannot be chained.
     */
    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount == null ? "" : total_amount;
    }

    public String getTotal_rows() {
        return total_rows == null ? "" : total_rows;
    }

    /**
     * Same null-to-"" rule as setTotal_amount; the row count stays a String, so it must be parsed
     * before it can be compared with the size of getLists().
     */
    public void setTotal_rows(String total_rows) {
        this.total_rows = total_rows == null ? "" : total_rows;
    }

    /**
     * When lists is null, each call builds a fresh ArrayList that is not stored. Items added to
     * the returned list are therefore lost; call setLists first if additions must stick.
     */
    public List<ListsBean> getLists() {
        return lists == null ? new ArrayList<>() : lists;
    }

    /**
     * Stores the reference as given, including null; getLists hides a null behind an empty list.
     */
    public BillsListBean setLists(List<ListsBean> lists) {
        this.lists = lists;
        return this;
    }

    /**
     * A static nested class, so entries can be created without a BillsListBean instance. Every
     * field is a String, and every getter returns "" for null.
     */
    public static class ListsBean {
        /**
         * Amounts, quantities and ids are all text, so any numeric work needs parsing, and an
         * unset field reads as "", which will not parse as a number.
         */
        private String deposit_amount;
        private String power_amount;
        private String property_amount;
        private String rent_amount;
        private String water_amount;
        private String amount;
        private String building_id;
        private String building_name;
        private String room_number;
        private String customer_name;
        private String status;
        private String pay_status;
        private String id;
        private String bill_month;
        private String bill_sn;
        private String bill_type;
        private String power_quantity;
        private String water_quantity;
        private String other_amount;
        private String power_read_date_range;
        private String water_read_date_range;
        private String internet_amount;

        public String getDeposit_amount() {
            return deposit_amount == null ? "" : deposit_amount;
        }

        /**
         * Stores null unchanged, unlike the outer setTotal_amount. The getter still reports it as
         * "". Returning this lets several setters be chained on one new entry.
         */
        public ListsBean setDeposit_amount(String deposit_amount) {
            this.deposit_amount = deposit_amount;
            return  this;
        }

        public String getPower_amount() {
            return power_amount == null ? "" : power_amount;
        }

        public ListsBean setPower_amount(String power_amount) {
            this.power_amount = power_amount;
            return  this;
        }

        public String getProperty_amount() {
            return property_amount == null ? "" : property_amount;
        }

        public ListsBean setProperty_amount(String property_amount) {
            this.property_amount = property_amount;
            return  this;
        }

        public String getRent_amount() {
            return rent_amount == null ? "" : rent_amount;
        }

        public ListsBean setRent_amount(String rent_amount) {
            this.rent_amount = rent_amount;
            return  this;
        }

        public String getWater_amount() {
            return water_amount == null ? "" : water_amount;
        }

        public ListsBean setWater_amount(String water_amount) {
            this.water_amount = water_amount;
            return  this;
        }

        /**
         * Total for the entry as text. Nothing here checks it against the per-category amounts
         * such as rent_amount or water_amount.
         */
        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public ListsBean setAmount(String amount) {
            this.amount = amount;
            return  this;
        }

        public String getBuilding_id() {
            return building_id == null ? "" : building_id;
        }

        public ListsBean setBuilding_id(String building_id) {
            this.building_id = building_id;
            return  this;
        }

        public String getBuilding_name() {
            return building_name == null ? "" : building_name;
        }

        public ListsBean setBuilding_name(String building_name) {
            this.building_name = building_name;
            return  this;
        }

        public String getRoom_number() {
            return room_number == null ? "" : room_number;
        }

        public ListsBean setRoom_number(String room_number) {
            this.room_number = room_number;
            return  this;
        }

        public String getCustomer_name() {
            return customer_name == null ? "" : customer_name;
        }

        public ListsBean setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
            return  this;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public ListsBean setStatus(String status) {
            this.status = status;
            return  this;
        }

        public String getPay_status() {
            return pay_status == null ? "" : pay_status;
        }

        public ListsBean setPay_status(String pay_status) {
            this.pay_status = pay_status;
            return  this;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        /**
         * The id is a String, so matching entries by id is a text comparison; an unset id reads as
         * "".
         */
        public ListsBean setId(String id) {
            this.id = id;
            return  this;
        }

        public String getBill_month() {
            return bill_month == null ? "" : bill_month;
        }

        public ListsBean setBill_month(String bill_month) {
            this.bill_month = bill_month;
            return  this;
        }

        public String getBill_sn() {
            return bill_sn == null ? "" : bill_sn;
        }

        public ListsBean setBill_sn(String bill_sn) {
            this.bill_sn = bill_sn;
            return  this;
        }

        public String getBill_type() {
            return bill_type == null ? "" : bill_type;
        }

        public ListsBean setBill_type(String bill_type) {
            this.bill_type = bill_type;
            return  this;
        }

        public String getPower_quantity() {
            return power_quantity == null ? "" : power_quantity;
        }

        public ListsBean setPower_quantity(String power_quantity) {
            this.power_quantity = power_quantity;
            return  this;
        }

        public String getWater_quantity() {
            return water_quantity == null ? "" : water_quantity;
        }

        public ListsBean setWater_quantity(String water_quantity) {
            this.water_quantity = water_quantity;
            return  this;
        }

        public String getOther_amount() {
            return other_amount == null ? "" : other_amount;
        }

        public ListsBean setOther_amount(String other_amount) {
            this.other_amount = other_amount;
            return  this;
        }

        public String getPower_read_date_range() {
            return power_read_date_range == null ? "" : power_read_date_range;
        }

        public ListsBean setPower_read_date_range(String power_read_date_range) {
            this.power_read_date_range = power_read_date_range;
            return  this;
        }

        public String getWater_read_date_range() {
            return water_read_date_range == null ? "" : water_read_date_range;
        }

        public ListsBean setWater_read_date_range(String water_read_date_range) {
            this.water_read_date_range = water_read_date_range;
            return  this;
        }

        /**
         * Null reads as "", like every other getter in this class, so an empty string cannot be
         * told apart from a missing value.
         */
        public String getInternet_amount() {
            return internet_amount == null ? "" : internet_amount;
        }

        public ListsBean setInternet_amount(String internet_amount) {
            this.internet_amount = internet_amount;
            return  this;
        }
    }
}
