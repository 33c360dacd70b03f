/*
 * Data holder for checking a tenant out of a room. It carries the deposit, the rent and property
 * deductions, the refund, and the closing water and power readings as Strings, the lock type as an
 * int, and a list of command strings. Every field has a plain getter and setter, and nothing is
 * calculated between fields.
 */
package com.veltetia.yiniu.bean;

import java.util.List;

public class CheckoutRoomBean {
    private String bill_month;
    private String building_name;
    private String checkout_id;
    /**
     * Stored and returned by reference: setCmd keeps the caller's list and getCmd hands back that
     * same list, so edits through either affect this bean. It is null until set.
     */
    private List<String> cmd;
    /**
     * The deduction amounts are Strings and must be parsed before use; this class does not
     * subtract them from anything.
     */
    private String deduct_property_amount;
    private String deduct_rent_amount;
    private String deposit_amount;
    /**
     * A plain int with no meaning fixed here; it reads 0 when never set.
     */
    private int lock_type;
    private String other_amount;
    private String power_amount;
    private String power_quantity;
    private String power_read_date_range;
    private String power_reading;
    private String property_amount;
    /**
     * Held on its own and never computed. A deposit of 1000 with deductions of 200 does not make
     * this 800; it holds whatever value was last set, or null.
     */
    private String refund_amount;
    private String rent_amount;
    private String room_number;
    private String water_amount;
    private String water_quantity;
    private String water_read_date_range;
    /**
     * Closing water reading as a String, like the power reading above it; no consumption is worked
     * out from the readings here.
     */
    private String water_reading;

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

    public String getCheckout_id() {
        return checkout_id;
    }

    public void setCheckout_id(String checkout_id) {
        this.checkout_id = checkout_id;
    }

    public String getDeduct_rent_amount() {
        return deduct_rent_amount;
    }

    public void setDeduct_rent_amount(String deduct_rent_amount) {
        this.deduct_rent_amount = deduct_rent_amount;
    }

    public String getDeposit_amount() {
        return deposit_amount;
    }

    public void setDeposit_amount(String deposit_amount) {
        this.deposit_amount = deposit_amount;
    }

    public int getLock_type() {
        return lock_type;
    }

    public void setLock_type(int lock_type) {
        this.lock_type = lock_type;
    }

    public String getOther_amount() {
        return other_amount;
    }

    public void setOther_amount(String other_amount) {
        this.other_amount = other_amount;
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

    public String getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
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

    public void setWater_reading(String water_reading) {
        this.water_reading = water_reading;
    }

    /**
     * Returns the live list, not a copy, so callers that need to change it should copy it first.
     */
    public List<String> getCmd() {
        return cmd;
    }

    public void setCmd(List<String> cmd) {
        this.cmd = cmd;
    }

    public String getDeduct_property_amount() {
        return deduct_property_amount;
    }

    /**
     * Only assigns; refund_amount does not change when a deduction changes.
     */
    public void setDeduct_property_amount(String deduct_property_amount) {
        this.deduct_property_amount = deduct_property_amount;
    }
}
