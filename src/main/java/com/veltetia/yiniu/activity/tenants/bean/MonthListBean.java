/*
 * Holds a parsed bill-list response: an outer list of ListsBean rows, each describing one bill
 * with its room, building, period, per-item amounts and payment state. Every value is kept as a
 * String, amounts and quantities included, so the caller must parse them before doing arithmetic.
 * Only two accessors add defaults. latest_payment_time reads as an empty string when unset, and
 * bill_day reads as "30" when unset. Every other getter can return null.
 */
package com.veltetia.yiniu.activity.tenants.bean;

import java.util.List;

public class MonthListBean {

    /**
     * Not initialised, so getLists returns null until set; code that iterates it must check first.
     */
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * One bill row; being a static nested class, it can be created without an outer MonthListBean
     * instance.
     */
    public static class ListsBean {
        private String ali_collection_code;
        private String type;
        private String bill_month;
        private String bill_sn;
        private String bill_type;
        private String building_id;
        private String customer_name;
        private String deposit_amount;
        private String id;
        private String other_amount;
        private String pay_status;
        private String power_amount;
        private String power_quantity;
        /**
         * Reading ranges are one string each, for power and water alike, with no parsing into
         * dates or bounds.
         */
        private String power_read_date_range;
        private String property_amount;
        private String rent_amount;
        private String room_number;
        private String status;
        private String water_amount;
        private String water_quantity;
        private String water_read_date_range;
        private String amount;//总额
        private String building_name;
        private String bill_day;
        private String wx_collection_code;
        private String internet_amount;//互联网费用
        private String latest_payment_time;//交租时间

        /**
         * Turns a null field into "" so text views and string comparisons need no null check; a
         * field already holding text is returned unchanged.
         */
        public String getLatest_payment_time() {
            if (latest_payment_time == null) {
                return "";
            } else {
                return latest_payment_time;
            }
        }

        /**
         * Normalises null on the way in as well. The getter still checks, which covers a field
         * filled without passing through this setter.
         */
        public void setLatest_payment_time(String latest_payment_time) {
            if (latest_payment_time == null) {
                this.latest_payment_time = "";
            } else {
                this.latest_payment_time = latest_payment_time;
            }
        }

        /**
         * Defaults only null to "30"; an empty string is returned as is. The setter stores null
         * unchanged, so the default is applied at read time. For example, setBill_day(null) then
         * getBill_day() gives "30", while setBill_day("") gives "".
         */
        public String getBill_day() {
            if (bill_day == null) {
                return "30";
            }
            return bill_day;
        }

        public void setBill_day(String bill_day) {
            this.bill_day = bill_day;
        }

        /**
         * The two collection codes have plain accessors with no default, so either may be null.
         */
        public String getAli_collection_code() {
            return ali_collection_code;
        }

        public void setAli_collection_code(String ali_collection_code) {
            this.ali_collection_code = ali_collection_code;
        }

        public String getWx_collection_code() {
            return wx_collection_code;
        }

        public void setWx_collection_code(String wx_collection_code) {
            this.wx_collection_code = wx_collection_code;
        }

        /**
         * Unlike latest_payment_time, a missing internet amount stays null here.
         */
        public String getInternet_amount() {
            return internet_amount;
        }

        public void setInternet_amount(String internet_amount) {
            this.internet_amount = internet_amount;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * The total is stored as given. Nothing here checks it against the sum of the rent,
         * deposit, property, water, power, internet and other amounts.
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

        /**
         * pay_status and status are separate string fields with no value checks or defaults.
         */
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
         * Like every accessor apart from bill_day and latest_payment_time, this pair stores and
         * returns the value untouched.
         */
        public String getWater_read_date_range() {
            return water_read_date_range;
        }

        public void setWater_read_date_range(String water_read_date_range) {
            this.water_read_date_range = water_read_date_range;
        }


    }
}
