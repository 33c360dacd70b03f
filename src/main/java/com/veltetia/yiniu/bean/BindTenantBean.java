/*
 * Data holder for binding a tenant to a room with a first bill. It mixes number types: the total
 * and the rent are doubles, most utility, property and deposit values are ints, and the internet
 * and other amounts, ids, names, mobile number and date ranges are Strings. Each field has a plain
 * getter and setter with no checks.
 */
package com.veltetia.yiniu.bean;

public class BindTenantBean {
    /**
     * As a double, it can hold fractions but with binary rounding; for example, adding 0.1 and 0.2
     * gives 0.30000000000000004, so totals may need rounding before display.
     */
    private double amount;
    private String bill_month;
    private String checkin_id;
    /**
     * The int fields hold whole numbers only: a value such as 12.5 cannot be stored here without
     * being cut to 12 first. They read 0 when never set, while the String fields read null.
     */
    private int deposit_amount;
    /**
     * Unlike the int utility amounts next to them, the internet and other amounts are Strings, so
     * summing them with the rest needs parsing first.
     */
    private String internet_amount;
    private String other_amount;
    private int power_amount;
    private int power_quantity;
    private String power_read_date_range;
    private int power_reading;
    private int property_amount;
    private double rent_amount;
    /**
     * A separate int from rent_amount, which is a double; the two are not tied together in this
     * class.
     */
    private int rent_month_amount;
    /**
     * Kept as a String, so leading zeros or a plus sign in the number are kept as entered.
     */
    private String tenant_mobile;
    private String tenant_name;
    private int water_amount;
    private int water_quantity;
    private String water_read_date_range;
    private int water_reading;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getBill_month() {
        return bill_month;
    }

    public void setBill_month(String bill_month) {
        this.bill_month = bill_month;
    }

    public String getCheckin_id() {
        return checkin_id;
    }

    public void setCheckin_id(String checkin_id) {
        this.checkin_id = checkin_id;
    }

    public int getDeposit_amount() {
        return deposit_amount;
    }

    public void setDeposit_amount(int deposit_amount) {
        this.deposit_amount = deposit_amount;
    }

    public int getPower_amount() {
        return power_amount;
    }

    public void setPower_amount(int power_amount) {
        this.power_amount = power_amount;
    }

    public int getPower_quantity() {
        return power_quantity;
    }

    public void setPower_quantity(int power_quantity) {
        this.power_quantity = power_quantity;
    }

    public String getPower_read_date_range() {
        return power_read_date_range;
    }

    public void setPower_read_date_range(String power_read_date_range) {
        this.power_read_date_range = power_read_date_range;
    }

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

    public int getPower_reading() {
        return power_reading;
    }

    public void setPower_reading(int power_reading) {
        this.power_reading = power_reading;
    }

    public int getProperty_amount() {
        return property_amount;
    }

    public void setProperty_amount(int property_amount) {
        this.property_amount = property_amount;
    }

    public double getRent_amount() {
        return rent_amount;
    }

    public void setRent_amount(double rent_amount) {
        this.rent_amount = rent_amount;
    }

    public int getRent_month_amount() {
        return rent_month_amount;
    }

    public void setRent_month_amount(int rent_month_amount) {
        this.rent_month_amount = rent_month_amount;
    }

    public String getTenant_mobile() {
        return tenant_mobile;
    }

    public void setTenant_mobile(String tenant_mobile) {
        this.tenant_mobile = tenant_mobile;
    }

    public String getTenant_name() {
        return tenant_name;
    }

    public void setTenant_name(String tenant_name) {
        this.tenant_name = tenant_name;
    }

    public int getWater_amount() {
        return water_amount;
    }

    public void setWater_amount(int water_amount) {
        this.water_amount = water_amount;
    }

    public int getWater_quantity() {
        return water_quantity;
    }

    public void setWater_quantity(int water_quantity) {
        this.water_quantity = water_quantity;
    }

    public String getWater_read_date_range() {
        return water_read_date_range;
    }

    public void setWater_read_date_range(String water_read_date_range) {
        this.water_read_date_range = water_read_date_range;
    }

    public int getWater_reading() {
        return water_reading;
    }

    /**
     * Only assigns; no total or quantity is derived from the readings here, so amount does not
     * follow changes to its parts.
     */
    public void setWater_reading(int water_reading) {
        this.water_reading = water_reading;
    }
}
