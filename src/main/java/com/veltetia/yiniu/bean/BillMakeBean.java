/*
 * Data holder for one generated bill. It carries the total and per-item amounts, the bill month,
 * building, room and tenant, and water and power readings, quantities and date ranges. Every field
 * is a String with a plain getter and setter and no checks.
 */
package com.veltetia.yiniu.bean;

/**
 * There are no serialization annotations, so a field-based JSON mapper such as Gson matches these
 * exact snake_case field names as keys. Renaming a field changes which key it reads.
 */
public class BillMakeBean {
    /**
     * Amounts and meter readings are Strings too, so callers must parse them before doing
     * arithmetic; a value never set stays null.
     */
    private String amount;
    private String bill_month;
    private String building_name;
    private String internet_amount;
    /**
     * Kept as an opaque String; nothing here checks that it is present or well formed.
     */
    private String make_id;
    private String other_amount;
    private String power_amount;
    private String power_quantity;
    /**
     * The date range is stored as one String, and no start and end are split out here.
     */
    private String power_read_date_range;
    private String power_reading;
    private String property_amount;
    private String rent_amount;
    private String room_number;
    private String tenant_name;
    private String water_amount;
    private String water_quantity;
    private String water_read_date_range;
    private String water_reading;

    public String getInternet_amount() {
        return internet_amount;
    }

    public void setInternet_amount(String internet_amount) {
        this.internet_amount = internet_amount;
    }

    public String getOther_amount() {
        return other_amount;
    }

    public void setOther_amount(String other_amount) {
        this.other_amount = other_amount;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Stores the value as given: no trimming, numeric check or null check, so an empty or
     * non-numeric amount passes through unchanged.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBill_month() {
        return bill_month;
    }

    public void setBill_month(String bill_month) {
        this.bill_month = bill_month;
    }

    public String getBuilding_name() {
        return building_name;
    }

    public void setBuilding_name(String building_name) {
        this.building_name = building_name;
    }

    public String getMake_id() {
        return make_id;
    }

    public void setMake_id(String make_id) {
        this.make_id = make_id;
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

    public String getPower_reading() {
        return power_reading;
    }

    public void setPower_reading(String power_reading) {
        this.power_reading = power_reading;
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

    public String getTenant_name() {
        return tenant_name;
    }

    public void setTenant_name(String tenant_name) {
        this.tenant_name = tenant_name;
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

    public String getWater_read_date_range() {
        return water_read_date_range;
    }

    public void setWater_read_date_range(String water_read_date_range) {
        this.water_read_date_range = water_read_date_range;
    }

    public String getWater_reading() {
        return water_reading;
    }

    /**
     * Like every setter here, this only assigns. No field is derived from another, so amount is
     * not recomputed when a part such as water_amount changes.
     */
    public void setWater_reading(String water_reading) {
        this.water_reading = water_reading;
    }
}
